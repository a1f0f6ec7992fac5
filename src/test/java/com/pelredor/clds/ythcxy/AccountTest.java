/*
 * Robolectric tests that drive the account screens from MainActivity. They check the UI, such as
 * texts, toasts and started activities, and the rows the ServerRule holds. The helpers build a
 * screen, click views and drain the main looper so that posted work finishes before each
 * assertion; next follows the intent a screen last started into a new running activity. Most tests
 * first seed users or records through direct server calls and then act through the UI. Some end
 * with a direct Login call that uses the MD5 of the new password.
 */
package com.pelredor.clds.ythcxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelredor.clds.ythcxy.activity.LoginActivity;
import com.pelredor.clds.ythcxy.activity.LostPasswordActivity;
import com.pelredor.clds.ythcxy.activity.RegisterActivity;
import com.pelredor.clds.ythcxy.activity.SelectUserTypeActivity;
import com.pelredor.clds.ythcxy.activity.me.FeedbackActivity;
import com.pelredor.clds.ythcxy.activity.me.ForUsActivity;
import com.pelredor.clds.ythcxy.activity.me.InformainActivity;
import com.pelredor.clds.ythcxy.activity.me.RevisePasswordActivity;
import com.pelredor.clds.ythcxy.activity.me.VersionHistoryListActivity;
import com.pelredor.clds.ythcxy.model.Users;
import com.pelredor.clds.ythcxy.util.SharedPreferencesUtils;
import com.pelredor.clds.ythcxy.util.StrUtil;
import com.pelredor.clds.ythcxy.fragment.index.BusinewssRescueFragment;
import com.pelredor.clds.ythcxy.fragment.index.JoinFragment;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.umeng.socialize.ShareAction;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Account and the Me tab: log in, role, register, lost and changed password, log out,
 * the header, feedback and the tab's extras, driven from the app's start against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * JUnit makes a new AccountTest instance for each test method, so each test gets its own
     * ServerRule.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Set by meTab so a test can later pause and resume the same MainActivity. The header is only
     * checked again after that cycle.
     */
    private ActivityController<MainActivity> main;

    /**
     * Runs every task queued on the main looper, so work posted by a click, including results
     * delivered to the main thread, is done before the next assertion.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles after the click so that any toast, started intent or finished screen is already in
     * place when the helper returns.
     */
    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    /**
     * Only sets the text. Nothing is submitted until a later click.
     */
    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The screen that from started last, which must be a type, set up. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the shadow's queue, so calling next twice
        // on the same screen follows successive intents.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built from the started intent so that its extras reach onCreate, and
        // setup takes it through create, start and resume.
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return screen;
    }

    /** The app from its start, on the Me tab. */
    private MainActivity meTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // The Me tab is chosen only after the first idle, so the activity's start-up work has
        // finished.
        click(main.get(), R.id.tab_me);
        return main.get();
    }

    /** A registered user of that type, logged out. */
    private Users registered(String type) {
        Users user = server.user(type);
        // Cleared so the app starts with no current user, whatever server.user left there.
        MyApplication.user = null;
        return user;
    }

    private static Fragment visible(MainActivity app) {
        // Returns the first visible fragment, or null if none is visible. The tests use it to tell
        // which fragment the rescue tab shows.
        return app.getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible).findFirst().orElse(null);
    }

    private Users stored() {
        // Reads the user object saved under the key user; null means nothing is saved, which is
        // what the test expects after logging out.
        return new SharedPreferencesUtils(RuntimeEnvironment.getApplication(), "five").getObject("user", Users.class);
    }

    @Test
    public void logInFromTheMeTabThenTheHeaderAndRescueTabFollowTheUser() {
        Users user = registered("1");
        // Gives this type-1 user a company name, which the header shows once the user is logged
        // in.
        server.call("SaveExtendedUser", "UserId", user.getUserId() + "", "CompanyName", "顺达汽修");
        MainActivity app = meTab();
        // While logged out the rescue tab shows JoinFragment; after login the same tab shows
        // BusinewssRescueFragment.
        click(app, R.id.tab_rescue);
        assertTrue(visible(app) instanceof JoinFragment);
        click(app, R.id.tab_me);
        assertEquals("登录", text(app, R.id.my_company_name));
        click(app, R.id.head_sculpture);
        LoginActivity login = next(app, LoginActivity.class);

        // The checks run in order: an empty user name, then an empty password, then a wrong
        // password. Each gives its own toast.
        click(login, R.id.login_button);
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        type(login, R.id.UsersName, user.getUserName());
        click(login, R.id.login_button);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.PasswordMd5, "654321");
        click(login, R.id.login_button);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        // A wrong password must leave no current user.
        assertNull(MyApplication.user);

        // With the right password the login screen finishes, and the user is both in MyApplication
        // and saved in preferences.
        type(login, R.id.PasswordMd5, ServerRule.PASSWORD);
        click(login, R.id.login_button);
        assertTrue(login.isFinishing());
        assertEquals(user.getUserId(), MyApplication.user.getUserId());
        assertEquals(user.getUserId(), stored().getUserId());
        // The company name and the text_fabu label are only asserted after MainActivity is paused
        // and resumed.
        main.pause().resume();
        idle();
        assertEquals("顺达汽修", text(app, R.id.my_company_name));
        assertEquals("我的发布", text(app, R.id.text_fabu));
        click(app, R.id.tab_rescue);
        assertTrue(visible(app) instanceof BusinewssRescueFragment);
    }

    @Test
    public void firstLogInChoosesTheRoleThenLogsInAgain() {
        server.call("SendCodeRegister", "Mobile", "13911110000");
        // Registers a phone number with no role, using the code the server sent last for
        // SendCodeRegister.
        server.call("Regisiter", "Mobile", "13911110000", "PassWord", ServerRule.PASSWORD, "Code", server.lastCode());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.UsersName, "13911110000");
        type(login, R.id.PasswordMd5, ServerRule.PASSWORD);
        click(login, R.id.login_button);
        // A user with no role is not made current. LoginActivity instead starts
        // SelectUserTypeActivity for a result.
        assertNull(MyApplication.user);
        // The intent is peeked, not removed, so next can still take it and it can later be passed
        // to receiveResult.
        Intent choose = shadowOf(login).peekNextStartedActivityForResult().intent;
        SelectUserTypeActivity role = next(login, SelectUserTypeActivity.class);

        // Submitting with no role is refused. Choosing my_car stores UserType 2 on the only user
        // row.
        click(role, R.id.register_button);
        assertEquals("请选择您的身份", ShadowToast.getTextOfLatestToast());
        click(role, R.id.my_car);
        click(role, R.id.register_button);
        assertEquals("2", server.rows("user").get(0).get("UserType"));
        assertEquals(1008, shadowOf(role).getResultCode());
        // The role screen's result code and result intent are handed to the login screen by hand,
        // because the two activities were built separately. Only then does the login finish with
        // the new role.
        shadowOf(login).receiveResult(choose, 1008, shadowOf(role).getResultIntent());
        idle();
        assertEquals("2", MyApplication.user.getUserType());
        assertTrue(login.isFinishing());
    }

    @Test
    public void registerTakesTheCodeSentAndTheRole() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.first_register);
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.register_account, "13922223333");
        click(register, R.id.code_click);
        // The first code typed always differs from the one sent: 111111 if the last code was
        // 000000, otherwise 000000. So this submit must fail.
        type(register, R.id.code_text, server.lastCode().equals("000000") ? "111111" : "000000");
        type(register, R.id.register_password_confirm, "abc123");
        click(register, R.id.my_store);

        click(register, R.id.register_button);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A wrong code creates no user row.
        assertTrue(server.rows("user").isEmpty());
        click(register, R.id.code_click);
        // A new code is requested, and the typed code is the one the server sent last.
        type(register, R.id.code_text, server.lastCode());
        click(register, R.id.register_button);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", server.rows("user").get(0).get("UserType"));
        // Logs in directly with the MD5 of abc123, the password typed on the form. The user row
        // already holds UserType 1, the role my_store gives.
        server.call("Login", "UserName", "13922223333", "PassWord", StrUtil.getMD5Str("abc123"));
    }

    @Test
    public void aLostPasswordIsResetWithTheCode() {
        Users user = registered("2");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.miss_password);
        LostPasswordActivity lost = next(login, LostPasswordActivity.class);
        type(lost, R.id.lost_password_phone, user.getUserName());
        click(lost, R.id.lost_code_click);
        // lastCode is read after lost_code_click has run, so it is the code sent for this phone.
        type(lost, R.id.lost_code_text, server.lastCode());
        type(lost, R.id.new_password, "newpass");
        click(lost, R.id.keep_button);

        assertTrue(lost.isFinishing());
        // Logs in directly with the MD5 of the new password.
        server.call("Login", "UserName", user.getUserName(), "PassWord", StrUtil.getMD5Str("newpass"));
    }

    @Test
    public void anOwnerChangesThePasswordThenLogsOut() {
        Users user = server.user("2");
        // The user is saved in preferences before MainActivity is built, so head_sculpture opens
        // InformainActivity instead of the login screen.
        new SharedPreferencesUtils(RuntimeEnvironment.getApplication(), "five").setObject("user", user);
        MainActivity app = meTab();
        click(app, R.id.head_sculpture);
        InformainActivity info = next(app, InformainActivity.class);
        // For this type-2 user the company_abstract row is hidden.
        assertEquals(View.GONE, info.findViewById(R.id.company_abstract).getVisibility());
        click(info, R.id.revise_password);
        RevisePasswordActivity revise = next(info, RevisePasswordActivity.class);
        type(revise, R.id.old_password, ServerRule.PASSWORD);
        type(revise, R.id.new_password, "abc");
        // The two new passwords differ, so the save is refused with a toast.
        type(revise, R.id.new_password2, "abd");
        click(revise, R.id.updatePwd_save);
        assertEquals("两次密码输入的不一致", ShadowToast.getTextOfLatestToast());
        type(revise, R.id.new_password2, "abc");
        click(revise, R.id.updatePwd_save);
        assertTrue(revise.isFinishing());
        server.call("Login", "UserName", user.getUserName(), "PassWord", StrUtil.getMD5Str("abc"));

        // Logging out clears both MyApplication.user and the saved object. After a pause and
        // resume the header reads 登录 again.
        click(info, R.id.exit_login);
        assertNull(MyApplication.user);
        assertNull(stored());
        main.pause().resume();
        idle();
        assertEquals("登录", text(app, R.id.my_company_name));
    }

    @Test
    public void feedbackShowsTheRepliesAndSendsAMessage() {
        Users user = server.user("1");
        // Seeds one feedback row that already has a reply.
        server.call("SaveFeedBack", "UserId", user.getUserId() + "", "Description", "找不到附近的店", "ReplyDescription", "已加入更多店铺");
        MainActivity app = meTab();
        click(app, R.id.feedback);
        FeedbackActivity feedback = next(app, FeedbackActivity.class);
        RecyclerView list = (RecyclerView) feedback.findViewById(R.id.msg_recycler_view);
        // The single seeded row shows as 3 list items, and sending one message raises the count by
        // exactly 1.
        assertEquals(3, list.getAdapter().getItemCount());

        type(feedback, R.id.et_chat_message, "谢谢");
        click(feedback, R.id.btn_chat_message_send);
        assertEquals(4, list.getAdapter().getItemCount());
        // The sent message is the second feedback row, at index 1, after the seeded one.
        assertEquals("谢谢", server.rows("feedback").get(1).get("nvc_feedback_description"));
    }

    @Test
    public void theMeTabSharesTheAppDialsServiceAndShowsAboutAndVersions() {
        MainActivity app = meTab();
        click(app, R.id.feedback);
        // With no user logged in, feedback opens LoginActivity instead.
        next(app, LoginActivity.class);
        click(app, R.id.shareware);
        // The shared link is the DownloadHcxy page under BASE_URL, so it follows the hcxy.server
        // property.
        assertEquals(BasePresenter.BASE_URL + "Web/DownloadHcxy", ShareAction.getLastOpened().getMedia().toUrl());

        click(app, R.id.cus_phone);
        // The dial intent is only started after the dialog's positive button is pressed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13000000000", dial.getDataString());

        click(app, R.id.for_our);
        // The about text must contain the version and the service number on two lines.
        assertTrue(text(next(app, ForUsActivity.class), R.id.about_text).contains("版本 1.0\n客服电话 13000000000"));
        click(app, R.id.colophon);
        assertTrue(text(next(app, VersionHistoryListActivity.class), R.id.about_text).contains("1.0"));
    }

    @Test
    public void theRescueTabOfNobodyLeadsToLogIn() {
        // Nobody is logged in here, so the rescue tab opens a popup instead of a tab fragment.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get(), R.id.tab_rescue);
        // Both popup choices, chezhu and shangjia, start LoginActivity.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.chezhu).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        popup.findViewById(R.id.shangjia).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
