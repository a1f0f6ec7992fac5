/*
 * Drives each presenter directly against the ServerRule's server, with its view replaced by a
 * dynamic proxy that files every callback's arguments in the shared calls map under the callback's
 * name. A test calls a presenter method, then answer() drains the main looper so the asynchronous
 * reply reaches the view, and takes out the recorded arguments. The tests cover login with the
 * right and a wrong password hash, registration accepted only with the code just sent, lubricant
 * search filtering and paging, and deleting a car so that the remaining one becomes the default.
 */
package com.pelredor.clds.ythcxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelredor.clds.ythcxy.constract.me.DeleteCarContract;
import com.pelredor.clds.ythcxy.constract.me.LoginContract;
import com.pelredor.clds.ythcxy.constract.me.MyCarContract;
import com.pelredor.clds.ythcxy.constract.me.RegisterContract;
import com.pelredor.clds.ythcxy.constract.me.SendCodeContract;
import com.pelredor.clds.ythcxy.constract.serch.SerchLubeFragmentContract;
import com.pelredor.clds.ythcxy.model.LuBe;
import com.pelredor.clds.ythcxy.model.MyCar;
import com.pelredor.clds.ythcxy.model.Users;
import com.pelredor.clds.ythcxy.presenter.me.DeleteCarPresenter;
import com.pelredor.clds.ythcxy.presenter.me.LoginPresenter;
import com.pelredor.clds.ythcxy.presenter.me.MyCarPresenter;
import com.pelredor.clds.ythcxy.presenter.me.RegisterPresenter;
import com.pelredor.clds.ythcxy.presenter.me.SendCodePresenter;
import com.pelredor.clds.ythcxy.presenter.serch.SerchLubeFragmentPresenter;
import com.pelredor.clds.ythcxy.util.ResultTwo;
import com.pelredor.clds.ythcxy.util.StrUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The data layer: the first commit's presenters against the server stand-in, through Apis.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Shared by every proxy view and answer(). Entries are keyed by callback name alone, so a
     * second call of the same callback before answer() overwrites the first. answer() removes the
     * entry, so each result is read at most once.
     */
    private final Map<String, Object[]> calls = new HashMap<>();

    /** A view that records the arguments of each call by the method's name. */
    private <V> V view(Class<V> type) {
        // Methods declared by Object, such as equals, hashCode and toString, are forwarded to the
        // calls map so the proxy acts as an ordinary object. Every interface method records its
        // arguments instead, and a no-argument callback records an empty array, so answer() still
        // returns non-null for it.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) ->
                method.getDeclaringClass() == Object.class ? method.invoke(calls, args) : calls.put(method.getName(), args == null ? new Object[0] : args)));
    }

    /** Lets the answers arrive; the arguments of the view's call named, or null. */
    private Object[] answer(String callback) {
        // Runs the tasks posted to the main looper; without this the presenter's reply may not
        // have reached the view yet, and remove would return null.
        shadowOf(Looper.getMainLooper()).idle();
        return calls.remove(callback);
    }

    @Test
    public void loginTakesTheRightPasswordHashOnly() {
        Users user = server.user("2");
        LoginPresenter login = new LoginPresenter();
        login.takeView(view(LoginContract.View.class));

        // The presenter is given the MD5 hash of the password, not the plain text. The second call
        // hashes a different password and must end in the error callback rather than LoginSuccess.
        login.getLogin(user.getUserName(), StrUtil.getMD5Str(ServerRule.PASSWORD));
        assertEquals(user.getUserId(), ((Users) answer("LoginSuccess")[0]).getUserId());

        login.getLogin(user.getUserName(), StrUtil.getMD5Str("654321"));
        assertEquals("用户名或密码错误", answer("onErrorInfo")[0]);
    }

    @Test
    public void registerTakesOnlyTheCodeSent() {
        SendCodePresenter send = new SendCodePresenter();
        send.takeView(view(SendCodeContract.View.class));
        RegisterPresenter register = new RegisterPresenter();
        register.takeView(view(RegisterContract.View.class));
        send.SendCodeRegister("13912345678", "hcxy");
        assertNotNull(answer("SendCodeSuccess"));
        // Picks a code certain to differ from the one the server sent: if the sent code is 000000,
        // use 111111, otherwise use 000000.
        String wrong = server.lastCode().equals("000000") ? "111111" : "000000";

        register.Register("4", "0315", "abc123", "13912345678", wrong, "hcxy", "4", "2");
        assertEquals("验证码错误", answer("onErrorInfo")[0]);
        // A rejected code must not create a user row.
        assertTrue(server.rows("user").isEmpty());

        register.Register("4", "0315", "abc123", "13912345678", server.lastCode(), "hcxy", "4", "2");
        assertNotNull(answer("RegisterSuccess"));
        assertEquals("13912345678", server.rows("user").get(0).get("UserName"));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void lubeSearchFiltersAndPages() {
        String merchant = server.user("1").getUserId() + "";
        // Four offers by the same merchant with brands 1, 2, 1 and 1, so three of them are brand 1
        // and all are 18L.
        for (String brand : new String[]{"1", "2", "1", "1"}) {
            server.call("SaveLubeHcxy", "UserId", merchant, "ProductName", "机油" + brand, "Price", "100", "BrandId", brand, "Cubage", "18L");
        }
        SerchLubeFragmentPresenter search = new SerchLubeFragmentPresenter();
        search.takeView(view(SerchLubeFragmentContract.View.class));

        // The filters keep the three brand-1 offers. With pages of two, the second page holds 3 −
        // 2 = 1 item, while the total count still reports all 3 matches.
        search.GetLubeHcxy("4", "0315", "serial", "0", true, 2, 2, null, "1", null, null, "18L", null, null, "118.18", "39.63");
        ResultTwo<List<LuBe>> page = (ResultTwo<List<LuBe>>) answer("GetLubeHcxySuccess")[0];
        assertEquals("3", page.getTotalCount());
        assertEquals(1, page.getData().size());
        assertEquals("长城", page.getData().get(0).getNvc_brand_name());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void deletedCarIsGoneAndTheOtherBecomesDefault() {
        String owner = server.user("2").getUserId() + "";
        // AddCarHcxy returns the new car's id, which is kept so that this first car can be
        // deleted.
        String first = (String) server.call("AddCarHcxy", "UserId", owner, "CarPlateNumber", "冀B12345", "CarBrandId", "1");
        server.call("AddCarHcxy", "UserId", owner, "CarPlateNumber", "冀B54321", "CarBrandId", "2");
        DeleteCarPresenter delete = new DeleteCarPresenter();
        delete.takeView(view(DeleteCarContract.View.class));
        MyCarPresenter cars = new MyCarPresenter();
        cars.takeView(view(MyCarContract.View.class));

        delete.DeleteCarHcxy(first);
        assertNotNull(answer("DeleteCarSuccess"));
        cars.GetMyCarInfo(owner, false, null, null, null);
        List<MyCar> left = (List<MyCar>) answer("GetMyCarInfoSuccess")[0];
        assertEquals(1, left.size());
        assertEquals("冀B54321", left.get(0).getNvc_car_plate_number());
        // The first car was deleted, so the one car left must now be flagged as the default.
        assertTrue(left.get(0).is_default());
    }
}
