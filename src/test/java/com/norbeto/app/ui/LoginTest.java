/*
 * Drives LoginActivity under Robolectric against one stub server process started for the whole
 * class. Tests pick a backend by storing KEY_API before building the screen. They read the stub's
 * printed lines to learn sent codes and reported events, and wait on stored settings, toasts or
 * the loading dialog to know a request has finished. The stub's output queue is shared, so a line
 * read by one wait is gone for later ones.
 */
package com.norbeto.app.ui;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.norbeto.app.MyApplication;
import com.norbeto.app.R;
import com.norbeto.app.Stub;
import com.norbeto.app.Utils.SettingUtil;
import com.norbeto.app.apiurl15.YinSiZhengCeZhenXiangActivity;
import com.norbeto.app.apiurl15.ZhuCeXieYiZhenXiangActivity;
import com.norbeto.app.ui.login.FenXianGaoZHiActivity;
import com.norbeto.app.ui.login.GeRenXinXiActivity;
import com.norbeto.app.ui.login.LoginActivity;
import com.norbeto.app.ui.login.YiSiZhengCeActivity;
import com.norbeto.app.ui.login.ZhuCeXieYiActivity;
import com.norbeto.app.ui.main.MainActivity;

import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Eleven digits starting with 1, a form the phone check accepts, unlike the ten-digit number
     * tried below.
     */
    private static final String PHONE = "13812345678";
    /**
     * Toast expected whenever an action needs the agreement box ticked first.
     */
    private static final String AGREE = "请认真阅读《注册协议》和《隐私政策》并勾选同意进行登录";

    @BeforeClass
    public static void startStub() throws Exception {
        // The stub's answer to the app is expected to store KEY_API "2", as the first test checks.
        Stub.start("2");
    }

    @AfterClass
    public static void stopStub() throws Exception {
        Stub.stop();
    }

    /**
     * A null api leaves KEY_API untouched, so the fresh-install and gateway tests can observe what
     * the server's answer does. Any other value picks that backend before onCreate runs.
     */
    private static LoginActivity login(String api) {
        if (api != null) {
            SettingUtil.putString("KEY_API", api);
        }
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String opened(Activity a) {
        // Returns null when nothing was started. Reading the intent removes it, so a later call
        // sees only later starts.
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static String openedBySpan(Activity a, int at) {
        // Clicks the link covering the character after offset at in the agreement line; [0] throws
        // if none covers it.
        TextView xieyi = a.findViewById(R.id.tv_login_xieyi);
        ((Spanned) xieyi.getText()).getSpans(at + 1, at + 2, ClickableSpan.class)[0].onClick(xieyi);
        return opened(a);
    }

    /** Fills in the phone, ticks the box, asks for a code and returns the one the stub sent. */
    private static String requestCode(LoginActivity a) throws Exception {
        ((EditText) a.findViewById(R.id.et_login_phione)).setText(PHONE);
        ((CheckBox) a.findViewById(R.id.cb_login)).setChecked(true);
        a.findViewById(R.id.tv_login_getcode).performClick();
        // Reading the code from the stub's SMS line also idles the looper, so the app's answer can
        // arrive meanwhile.
        String code = Stub.code(PHONE);
        // Waiting for the button to turn disabled makes sure the countdown has started before the
        // caller goes on.
        Stub.await(() -> !a.findViewById(R.id.tv_login_getcode).isEnabled());
        return code;
    }

    private static void submit(LoginActivity a, int id, String value) throws Exception {
        // Reset so the toast checked afterwards comes from this submission only.
        ShadowToast.reset();
        ((EditText) a.findViewById(id)).setText(value);
        // Entering the value alone starts the request, as the tests below rely on, and the loading
        // dialog closing marks its end.
        Stub.await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private static String wrong(String code) {
        // Changes only the last digit: "123456" becomes "123450" and "123450" becomes "123451", so
        // the result always differs from code.
        return code.substring(0, 5) + (code.charAt(5) == '0' ? '1' : '0');
    }

    @Test
    public void freshInstallStoresTheServersBackendAndStartsInCodeLogin() throws Exception {
        LoginActivity a = login(null);
        // Nothing in the test sets KEY_API, so the "2" must come from the stub's answer.
        Stub.await(() -> SettingUtil.getString("KEY_API").equals("2"));
        // Waits for the stub to print the ACCESS_UV event it received for apiurl2.
        Stub.line("EVENT apiurl2 ACCESS_UV");
        // Code login is the starting mode: the hint offers password login, and the code row and
        // button are visible.
        assertEquals("密码登录", text(a, R.id.tv_login_tishi));
        assertEquals("验证码登录", text(a, R.id.tv_login_type));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_login_yanzhengma).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_login_getcode).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rl_login_mima).getVisibility());
    }

    @Test
    public void linksOpenTheDocumentsOfTheStoredBackendAndAnUnknownOneOpensNothing() {
        LoginActivity a = login("4");
        // Each offset picks one of the four links in the agreement line, and with "4" all four
        // open the login package's pages.
        assertEquals(ZhuCeXieYiActivity.class.getName(), openedBySpan(a, 7));
        assertEquals(YiSiZhengCeActivity.class.getName(), openedBySpan(a, 13));
        assertEquals(FenXianGaoZHiActivity.class.getName(), openedBySpan(a, 19));
        assertEquals(GeRenXinXiActivity.class.getName(), openedBySpan(a, 28));
        // Changing KEY_API on the same screen retargets the links, so they read it at click time.
        SettingUtil.putString("KEY_API", "17");
        assertEquals(ZhuCeXieYiZhenXiangActivity.class.getName(), openedBySpan(a, 7));
        assertEquals(YinSiZhengCeZhenXiangActivity.class.getName(), openedBySpan(a, 13));
        SettingUtil.putString("KEY_API", "20");
        // With "20" the links start nothing.
        assertNull(openedBySpan(a, 7));
        assertNull(openedBySpan(a, 13));
    }

    @Test
    public void eyeShowsAndHidesThePasswordAndTheHintSwitchesTheLoginMode() {
        LoginActivity a = login("4");
        EditText password = a.findViewById(R.id.et_login_password);
        a.findViewById(R.id.iv_login_password).performClick();
        // The eye toggles the password field between shown and hidden text.
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        a.findViewById(R.id.iv_login_password).performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        // The hint switches to password mode, swapping the rows and both labels, and a second
        // click switches back.
        a.findViewById(R.id.tv_login_tishi).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_login_mima).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rl_login_yanzhengma).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tv_login_getcode).getVisibility());
        assertEquals("验证码登录", text(a, R.id.tv_login_tishi));
        assertEquals("密码登录", text(a, R.id.tv_login_type));
        a.findViewById(R.id.tv_login_tishi).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.rl_login_mima).getVisibility());
        assertEquals("密码登录", text(a, R.id.tv_login_tishi));
    }

    @Test
    public void getCodeStoresDeviceIdsRefusesBadInputAndCountsDown() throws Exception {
        // Set before the screen is built, so the stored KEY_ANDID can be compared with it.
        Settings.Secure.putString(MyApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        LoginActivity a = login("4");
        View getcode = a.findViewById(R.id.tv_login_getcode);
        getcode.performClick();
        // The first click with an empty phone already stores the device id before the phone check
        // refuses it.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertEquals("a1b2c3d4", SettingUtil.getString("KEY_ANDID"));
        ((EditText) a.findViewById(R.id.et_login_phione)).setText("2381234567");
        getcode.performClick();
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_login_phione)).setText(PHONE);
        getcode.performClick();
        // With a valid phone but the box unticked, the agreement check refuses next.
        assertEquals(AGREE, ShadowToast.getTextOfLatestToast());

        requestCode(a);
        // Two digits followed by 秒 show that the countdown is running.
        assertTrue(text(a, R.id.tv_login_getcode).matches("\\d\\d秒\\s*"));
        getcode.performClick();
        // A click during the countdown is refused.
        assertEquals("请求验证码过于频繁", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void codeLoginByTheButtonStoresTheSessionAndOpensMain() throws Exception {
        LoginActivity a = login("4");
        String code = requestCode(a);
        ((CheckBox) a.findViewById(R.id.cb_login)).setChecked(false);
        ((EditText) a.findViewById(R.id.et_login_code)).setText(code);
        // The code was entered while the box was unticked, so login is refused with the agreement
        // toast.
        assertEquals(AGREE, ShadowToast.getTextOfLatestToast());
        ((CheckBox) a.findViewById(R.id.cb_login)).setChecked(true);
        // With the box ticked, the button sends the same code.
        a.findViewById(R.id.tv_login_login).performClick();
        // The stored token marks a finished login.
        Stub.await(() -> !SettingUtil.getString("KEY_TOKEN").isEmpty());
        assertEquals(PHONE, SettingUtil.getString("KEY_PHON"));
        assertEquals(MainActivity.class.getName(), opened(a));
    }

    @Test
    public void codeLoginStartsAtTheSixthDigitAndAWrongCodeShowsTheServersMessage() throws Exception {
        LoginActivity a = login("4");
        String code = requestCode(a);
        // A code with a changed last digit gets the server's own error message and opens nothing.
        submit(a, R.id.et_login_code, wrong(code));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(opened(a));
        // The right code on the same screen then logs in.
        submit(a, R.id.et_login_code, code);
        assertEquals(MainActivity.class.getName(), opened(a));
        assertFalse(SettingUtil.getString("KEY_TOKEN").isEmpty());
    }

    @Test
    public void passwordLoginChecksTheAccount() throws Exception {
        LoginActivity a = login("4");
        // Switches to password mode before filling the fields.
        a.findViewById(R.id.tv_login_tishi).performClick();
        ((EditText) a.findViewById(R.id.et_login_phione)).setText("13800000001");
        ((CheckBox) a.findViewById(R.id.cb_login)).setChecked(true);
        a.findViewById(R.id.tv_login_login).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_login_password)).setText("abc124");
        a.findViewById(R.id.tv_login_login).performClick();
        // Waits on the toast, since a refused password leaves no setting to watch. The stub
        // refuses abc124 for this phone and accepts abc123.
        Stub.await(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) a.findViewById(R.id.et_login_password)).setText("abc123");
        a.findViewById(R.id.tv_login_login).performClick();
        Stub.await(() -> !SettingUtil.getString("KEY_TOKEN").isEmpty());
        assertEquals("13800000001", SettingUtil.getString("KEY_PHON"));
        assertEquals(MainActivity.class.getName(), opened(a));
    }

    /** Every partner backend: a wrong code shows its message, the right one logs in and reports the sign-up. */
    @Test
    public void everyPartnerDialectLogsInAndRefusesAWrongCode() throws Exception {
        // Every backend except "4", which the other tests cover. Each round builds a new screen.
        for (String api : new String[]{"1", "2", "3", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19"}) {
            // Cleared each round so a token left by the previous backend cannot pass the checks
            // below, in particular the empty token expected for "12".
            SettingUtil.putString("KEY_TOKEN", "");
            LoginActivity a = login(api);
            String code = requestCode(a);
            submit(a, R.id.et_login_code, wrong(code));
            assertEquals(api, "验证码错误", ShadowToast.getTextOfLatestToast());
            submit(a, R.id.et_login_code, code);
            assertEquals(api, MainActivity.class.getName(), opened(a));
            assertEquals(api, PHONE, SettingUtil.getString("KEY_PHON"));
            String token = SettingUtil.getString("KEY_TOKEN");
            // Backends differ in what they store as the token: "3" stores the phone, "12" stores
            // nothing, and the rest store a 36-character id of hex digits and dashes.
            if (api.equals("3")) {
                assertEquals(PHONE, token);
            } else if (api.equals("12")) {
                assertEquals("", token);
            } else {
                assertTrue(api, token.matches("[0-9a-f-]{36}"));
            }
            // Each login also makes the stub print a sign-up report for the phone; earlier lines
            // that don't match are skipped.
            Stub.line("EVENT own zhuce " + PHONE);
        }
    }

    /** A gateway's error page in place of every server: each step says it failed, and none crashes or hangs. */
    @Test
    public void aGatewayErrorPageIsReportedAndLeavesNoLoadingShown() throws Exception {
        // The stub is stopped so only the gateway below answers. Every request then gets a 502
        // with an HTML page, which HttpPost.call hands to error as an HttpException.
        Stub.stop();
        HttpServer gateway = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 8989), 0);
        gateway.createContext("/", x -> {
            byte[] page = "<html><body><h1>502 Bad Gateway</h1></body></html>".getBytes(UTF_8);
            x.sendResponseHeaders(502, page.length);
            x.getResponseBody().write(page);
            x.close();
        });
        gateway.start();
        try {
            LoginActivity a = login(null);
            // login(null) sets no backend, so the screen relies on the server's answer, which
            // fails here with the network error toast.
            Stub.await(() -> "网络异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
            ((EditText) a.findViewById(R.id.et_login_phione)).setText(PHONE);
            ((CheckBox) a.findViewById(R.id.cb_login)).setChecked(true);
            ShadowToast.reset();
            a.findViewById(R.id.tv_login_getcode).performClick();
            // Checked right after the click, with no wait, because the failure must already have
            // closed the loading dialog and shown the toast.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());

            SettingUtil.putString("KEY_API", "5");
            a.findViewById(R.id.tv_login_getcode).performClick();
            // With backend "5", the failed code request shows its own message instead of the
            // network one.
            Stub.await(() -> "验证码发送失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
            // Both backends' code logins fail alike. Each submits six digits, so the request
            // starts without pressing the button.
            for (String api : new String[]{"5", "18"}) {
                SettingUtil.putString("KEY_API", api);
                submit(a, R.id.et_login_code, api.equals("5") ? "123456" : "654321");
                assertEquals(api, "登录失败，请重试", ShadowToast.getTextOfLatestToast());
            }
        } finally {
            gateway.stop(0);
            // Restarting in finally gives later tests and stopStub a running stub again, even when
            // an assertion failed.
            Stub.start("2");
        }
    }
}
