package com.pelredor.clds.ythcxy;

import com.google.gson.Gson;
import com.pelredor.clds.ythcxy.model.Users;
import com.pelredor.clds.ythcxy.util.StrUtil;

import org.junit.rules.ExternalResource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import stubserver.Store;
import stubserver.StubServer;

/**
 * The server stand-in for a test: {@code @Rule public ServerRule server = new ServerRule();}. It runs
 * the stand-in in this JVM on the port of BasePresenter.BASE_URL (started once, emptied before each
 * test, nobody logged in) and runs RxJava's io work at once, so a request's answer only waits for
 * the main looper: {@code shadowOf(Looper.getMainLooper()).idle()}.
 */
public class ServerRule extends ExternalResource {

    /** The password of the users that user() registers. */
    public static final String PASSWORD = "123456";

    /** How many users user() has registered, for their phone numbers. */
    private int users;

    /** Starts the stand-in once, empties it, makes io work synchronous and logs out. */
    @Override
    protected void before() throws Throwable {
        StubServer.start();
        StubServer.reset();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        MyApplication.user = null;
    }

    /** Gives RxJava its own schedulers back. */
    @Override
    protected void after() {
        RxJavaPlugins.reset();
    }

    /** Registers a user of type "1" (merchant) or "2" (car owner) with PASSWORD and logs it in as MyApplication.user. */
    public Users user(String type) {
        String mobile = String.format("1390000%04d", ++users);
        call("SendCodeRegister", "Mobile", mobile);
        call("Regisiter", "Mobile", mobile, "PassWord", PASSWORD, "Code", lastCode(), "UserType", type, "ResourcePlatform", "0315");
        Gson gson = new Gson();
        MyApplication.user = gson.fromJson(gson.toJson(call("Login", "UserName", mobile, "PassWord", StrUtil.getMD5Str(PASSWORD))), Users.class);
        return MyApplication.user;
    }

    /** The last SMS code the stand-in sent. */
    public String lastCode() {
        return StubServer.store().lastCode();
    }

    /** Runs a stand-in route (an Apis method's name) with these field names and values; returns its data or throws Store.Fail. */
    public Object call(String route, String... fieldsAndValues) {
        Map<String, String> fields = new HashMap<>();
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            fields.put(fieldsAndValues[i], fieldsAndValues[i + 1]);
        }
        return StubServer.store().call(route, new Store.Req(fields, new ArrayList<>()));
    }

    /** What the stand-in holds of a kind: user, car, rescue, history, lube, tain, oilgas, tyre, follow, contact, album, feedback. */
    public List<Map<String, Object>> rows(String kind) {
        return new ArrayList<>(StubServer.store().rows(kind));
    }
}
