/*
 * Runs the phone-number login screen, where a stored backend selector, "KEY_API" with values "1"
 * to "19", picks one of nineteen request paths for every code request, code login and agreement
 * link. initView finds the views, starts background lookups of device identifiers, fetches the
 * selector if none is stored, and attaches every listener. The get-code button validates input and
 * calls getcode. A successful reply there starts a 60-second countdown through initCodeDown, and
 * the remaining seconds kept in time block repeat requests. The login button, or a six-character
 * code, leads to codelogin or passworlogin, which store KEY_TOKEN and KEY_PHON through SettingUtil
 * before opening MainActivity.
 */
package com.norbeto.app.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.Formatter;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.github.gzuliyujiang.oaid.IGetter;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.norbeto.app.MyApplication;
import com.norbeto.app.R;
import com.norbeto.app.Utils.SettingUtil;
import com.norbeto.app.apiurl.ApiBody;
import com.norbeto.app.apiurl.ApiHttpPost;
import com.norbeto.app.apiurl.ApiYinSiZhengCeActivity;
import com.norbeto.app.apiurl.ApiZhuCeXieYiActivity;
import com.norbeto.app.apiurl1.Api1HttpPost;
import com.norbeto.app.apiurl1.Api1YinSiZhengCeActivity;
import com.norbeto.app.apiurl1.Api2ZhuCheXieYiAcitivity;
import com.norbeto.app.apiurl10.LeHuaHttpPost;
import com.norbeto.app.apiurl10.YinSiZhengCeLeHuaActivity;
import com.norbeto.app.apiurl10.ZhuCeXieYiLeHuaActivity;
import com.norbeto.app.apiurl11.Wei51HttpPost;
import com.norbeto.app.apiurl11.YinSiZhengCeWei51Activity;
import com.norbeto.app.apiurl11.ZhuCeXieYiWei51Activity;
import com.norbeto.app.apiurl12.HaoYouDuoHttpPost;
import com.norbeto.app.apiurl12.YinSiZhengCeHaoYouDuoActivity;
import com.norbeto.app.apiurl12.ZhuCeXieYiHaoYouDuoActivity;
import com.norbeto.app.apiurl13.ChengYiTHttpPost;
import com.norbeto.app.apiurl13.YinSiZhengCeChengYiTActivity;
import com.norbeto.app.apiurl13.ZhuCeXieYiChengYiTActivity;
import com.norbeto.app.apiurl14.YinSiZhengCeYouYiActivity;
import com.norbeto.app.apiurl14.YouYiHttpPost;
import com.norbeto.app.apiurl14.ZhuCeXieYiYouYiActivity;
import com.norbeto.app.apiurl15.YinSiZhengCeZhenXiangActivity;
import com.norbeto.app.apiurl15.ZhenXiangHttpPost;
import com.norbeto.app.apiurl15.ZhuCeXieYiZhenXiangActivity;
import com.norbeto.app.apiurl16.HaoHanHttpPost;
import com.norbeto.app.apiurl16.YinSiZhengCeHaoHanActivity;
import com.norbeto.app.apiurl16.ZhuCeXieYiHaoHanActivity;
import com.norbeto.app.apiurl17.WeiHaoYongAESUtil;
import com.norbeto.app.apiurl17.WeiHaoYongBody;
import com.norbeto.app.apiurl17.WeiHaoYongHttpPost;
import com.norbeto.app.apiurl17.YinSiZhengCeWeiHaoYongActivity;
import com.norbeto.app.apiurl17.ZhuCheXieYiWeiHaoYongAcitivity;
import com.norbeto.app.apiurl2.Api2BaseBean;
import com.norbeto.app.apiurl2.Api2Body;
import com.norbeto.app.apiurl2.Api2HttpPost;
import com.norbeto.app.apiurl2.Api2YinSiZhengCeActivity;
import com.norbeto.app.apiurl2.Api2ZhuCeXieYiActivity;
import com.norbeto.app.apiurl3.Api3Bean;
import com.norbeto.app.apiurl3.Api3Body;
import com.norbeto.app.apiurl3.Api3HttpPost;
import com.norbeto.app.apiurl3.Api3YinSiZhengCeActivity;
import com.norbeto.app.apiurl3.Api3ZhuCeXieYiActivity;
import com.norbeto.app.apiurl4.AESUtil;
import com.norbeto.app.apiurl4.Api4HttpPost;
import com.norbeto.app.apiurl4.ApiQHTBody;
import com.norbeto.app.apiurl4.YinSiZhengCeQHTActivity;
import com.norbeto.app.apiurl4.ZhuCheXieYiQHTAcitivity;
import com.norbeto.app.apiurl5.Api5HttpPost;
import com.norbeto.app.apiurl5.ApiWYBody;
import com.norbeto.app.apiurl5.WYAESUtil;
import com.norbeto.app.apiurl5.YinSiZhengCeWYActivity;
import com.norbeto.app.apiurl5.ZhuCheXieYiWYAcitivity;
import com.norbeto.app.apiurl6.JiDaiHttpPost;
import com.norbeto.app.apiurl7.Api7HttpPost;
import com.norbeto.app.apiurl8.JiXiangHttpPost;
import com.norbeto.app.apiurl8.YinSiZhengCeJiXiangActivity;
import com.norbeto.app.apiurl8.ZhuCeXieYiJiXiangActivity;
import com.norbeto.app.apiurl9.PengYueHttpPost;
import com.norbeto.app.apiurl9.YinSiZhengCePengYueActivity;
import com.norbeto.app.apiurl9.ZhuCeXieYiPengYueActivity;
import com.norbeto.app.bean.ApiLoginBean;
import com.norbeto.app.bean.BaseBean;
import com.norbeto.app.bean.LoginBean;
import com.norbeto.app.ui.base.BaseActivity;
import com.norbeto.app.ui.main.MainActivity;
import com.norbeto.app.url.HttpPost;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * Screen state is held in these fields and in SettingUtil keys. Later screens read the SettingUtil
 * keys, so the key names must stay as they are.
 */
public class LoginActivity extends BaseActivity {
    /**
     * tv_getcode is both the get-code button and the countdown display. tv_tis switches between
     * the two login modes, tv_type shows the current mode's title, and tv_xieyi holds the
     * agreement text that gets clickable spans.
     */
    private TextView tv_getcode, tv_tis, tv_type, tv_xieyi;
    /**
     * et_Phione feeds every request as raw text. Only the login button's validation trims it, so
     * the text sent to a backend can still hold surrounding spaces.
     */
    private EditText et_Phione, et_code,  et_password;
    //隐藏显示密码
    private ImageView iv_password;
    //密码登录，验证码登录界面布局
    private RelativeLayout rl_code, rl_mima;
    //登录按钮
    private TextView tv_Login;

    /**
     * This agreement checkbox must be checked before a code request, a button login or an
     * automatic six-character login goes ahead.
     */
    private CheckBox cb_login;

    private String ver = "421BE784475E2AD404016CA742E973BC21620AF3DDB59DE52E1C7995EF285D1F9679A29034E37986B72BC2AEEAB0C679F069C8A5AB73CF73584FA1503161A9FCF36FEA30525A11061A49E7D16623595C9C3BDE0F3D5C29ADD0A174E07AC3581553FFCD81895EDA0A";

    /**
     * Starts true, so the screen opens in code mode. Each tap on tv_tis flips it, and both the
     * login button and the code watcher branch on it.
     */
    private boolean isVerify = true;//是否是验证码登录

    /**
     * False means the password is masked. Each tap on iv_password flips it.
     */
    private boolean passwordvisible = false;

    private boolean isSee = true;

    private int ab = 0;

    @Override
    protected int setLayout() {
        // The text of tv_login_xieyi in this layout must be at least 45 characters long, because
        // initView sets spans up to offset 45.
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        // The base setup runs before the views are looked up. Every listener below assumes these
        // lookups found their views.
        super.initView();

        et_Phione = findViewById(R.id.et_login_phione);
        tv_Login = findViewById(R.id.tv_login_login);
        tv_getcode = findViewById(R.id.tv_login_getcode);

        tv_tis = findViewById(R.id.tv_login_tishi);
        et_code = findViewById(R.id.et_login_code);
        et_password = findViewById(R.id.et_login_password);
        iv_password = findViewById(R.id.iv_login_password);
        rl_mima = findViewById(R.id.rl_login_mima);
        rl_code = findViewById(R.id.rl_login_yanzhengma);
        cb_login = findViewById(R.id.cb_login);
        tv_type = findViewById(R.id.tv_login_type);
        // Registers the identifier library with the application context. The get-code handler and
        // obtainDeviceId query it later.
        DeviceIdentifier.register(MyApplication.getInstance());
        // AdvertisingIdClient.getAdvertisingIdInfo blocks and must not run on the main thread, so
        // it runs on a separate thread here. The result arrives at some later point and is stored
        // under KEY_GOID.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(LoginActivity.this);
                    // Stores the ID only when info is returned. If Play services is missing or
                    // repairable, or the lookup fails with an I/O error, the trace is printed and
                    // KEY_GOID is left unchanged.
                    if (adInfo != null) {
                        SettingUtil.putString("KEY_GOID", adInfo.getId());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (GooglePlayServicesNotAvailableException e) {
                    e.printStackTrace();
                } catch (GooglePlayServicesRepairableException e) {
                    e.printStackTrace();
                }
            }
        }).start();

        // An empty selector means no backend has been chosen yet, so one is requested. A reply
        // with code 0 stores its apiType. Until a value is stored, getcode and codelogin only show
        // a network-error toast and both agreement links do nothing.
        if (SettingUtil.getString("KEY_API").isEmpty()) {
            HttpPost.getApi(new HttpPost.Get<BaseBean<LoginBean>>() {
                @Override
                public void success(BaseBean<LoginBean> data) {
                    if (data.getCode() == 0) {
                        SettingUtil.putString("KEY_API", data.getData().getApiType());
                        // XAMainDian("ACCESS_UV") is called for selector "2" in both paths: right
                        // after the first fetch stores it, and on every later creation that finds
                        // "2" already stored.
                        if (data.getData().getApiType().equals("2")) {
                            XAMainDian("ACCESS_UV");
                        }
                    }

                }

                @Override
                public void error(Throwable throwable) {
                    // A failed fetch leaves KEY_API empty, so the next creation of this screen
                    // asks again.
                    showToast("网络异常，请稍后重试");
                }
            });
        } else {
            if (SettingUtil.getString("KEY_API").equals("2")) {
                XAMainDian("ACCESS_UV");
            }
        }
        tv_xieyi = findViewById(R.id.tv_login_xieyi);
        // ClickableSpan receives clicks only when the TextView uses a link movement method, so
        // this must be set for the spans below to respond.
        tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance());
        // The spans are laid on a copy of the layout text. Their offsets therefore depend on that
        // exact string, and changing the text means changing the offsets.
        String str = tv_xieyi.getText().toString();
        SpannableString spannable = new SpannableString(str);
        // Opens the registration-agreement screen that matches KEY_API. Selectors "4", "8" and "9"
        // share ZhuCeXieYiActivity, and a value outside "1" to "19" does nothing.
        ClickableSpan zhucexieyi = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Each comparison reads the setting again through SettingUtil.getString instead of
                // using one local copy. All the comparisons see the same value unless something
                // writes the key during the click.
                if (SettingUtil.getString("KEY_API") != null && !SettingUtil.getString("KEY_API").isEmpty()) {
                    if (SettingUtil.getString("KEY_API").equals("1")) {
                        startActivity(Api2ZhuCheXieYiAcitivity.class);
                    } else if (SettingUtil.getString("KEY_API").equals("2")) {
                        startActivity(Api2ZhuCeXieYiActivity.class);
                    } else if (SettingUtil.getString("KEY_API").equals("3")) {
                        startActivity(ApiZhuCeXieYiActivity.class);
                    } else if (SettingUtil.getString("KEY_API").equals("4")) {
                        startActivity(ZhuCeXieYiActivity.class);
                    } else if (SettingUtil.getString("KEY_API").equals("5")) {
                        startActivity(Api3ZhuCeXieYiActivity.class);
                    } else if (SettingUtil.getString("KEY_API").equals("6")) {
                        startActivity(ZhuCheXieYiQHTAcitivity.class);
                    } else if (SettingUtil.getString("KEY_API").equals("7")) {
                        startActivity(ZhuCheXieYiWYAcitivity.class);
                    } else if (SettingUtil.getString("KEY_API").equals("8")) {
                        startActivity(ZhuCeXieYiActivity.class);
                    } else if (SettingUtil.getString("KEY_API").equals("9")) {
                        startActivity(ZhuCeXieYiActivity.class);
                    } else if (SettingUtil.getString("KEY_API").equals("10")) {
                        startActivity(ZhuCeXieYiJiXiangActivity.class);
                    } else if (SettingUtil.getString("KEY_API").equals("11")) {
                        startActivity(ZhuCeXieYiPengYueActivity.class);
                    } else if (SettingUtil.getString("KEY_API").equals("12")) {
                        startActivity(ZhuCeXieYiLeHuaActivity.class);
                    } else if (SettingUtil.getString("KEY_API").equals("13")) {
                        startActivity(ZhuCeXieYiWei51Activity.class);
                    } else if (SettingUtil.getString("KEY_API").equals("14")) {
                        startActivity(ZhuCeXieYiHaoYouDuoActivity.class);
                    } else if (SettingUtil.getString("KEY_API").equals("15")) {
                        startActivity(ZhuCeXieYiChengYiTActivity.class);
                    } else if (SettingUtil.getString("KEY_API").equals("16")) {
                        startActivity(ZhuCeXieYiYouYiActivity.class);
                    } else if (SettingUtil.getString("KEY_API").equals("17")) {
                        startActivity(ZhuCeXieYiZhenXiangActivity.class);
                    } else if (SettingUtil.getString("KEY_API").equals("18")) {
                        startActivity(ZhuCeXieYiHaoHanActivity.class);
                    } else if (SettingUtil.getString("KEY_API").equals("19")) {
                        startActivity(ZhuCheXieYiWeiHaoYongAcitivity.class);
                    }
                }

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // super sets the default link style first, and these two calls override it with a
                // fixed colour and no underline. The other three spans use the same styling.
                ds.setColor(Color.parseColor("#6236FF"));
                ds.setUnderlineText(false);
            }
        };
        // Opens the privacy-policy screen for KEY_API, with the same number-to-screen chain as the
        // agreement span. Selectors "4", "8" and "9" share YiSiZhengCeActivity, so a new backend
        // needs an entry in both chains.
        ClickableSpan yinsizhengce = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (SettingUtil.getString("KEY_API") != null && !SettingUtil.getString("KEY_API").isEmpty()) {
                    if (SettingUtil.getString("KEY_API").equals("1")) {
                        startActivity(Api1YinSiZhengCeActivity.class);
                    } else if (SettingUtil.getString("KEY_API").equals("2")) {
                        startActivity(Api2YinSiZhengCeActivity.class);
                    } else if (SettingUtil.getString("KEY_API").equals("3")) {
                        startActivity(ApiYinSiZhengCeActivity.class);
                    } else if (SettingUtil.getString("KEY_API").equals("4")) {
                        startActivity(YiSiZhengCeActivity.class);
                    } else if (SettingUtil.getString("KEY_API").equals("5")) {
                        startActivity(Api3YinSiZhengCeActivity.class);
                    } else if (SettingUtil.getString("KEY_API").equals("6")) {
                        startActivity(YinSiZhengCeQHTActivity.class);
                    } else if (SettingUtil.getString("KEY_API").equals("7")) {
                        startActivity(YinSiZhengCeWYActivity.class);
                    } else if (SettingUtil.getString("KEY_API").equals("8")) {
                        startActivity(YiSiZhengCeActivity.class);
                    } else if (SettingUtil.getString("KEY_API").equals("9")) {
                        startActivity(YiSiZhengCeActivity.class);
                    } else if (SettingUtil.getString("KEY_API").equals("10")) {
                        startActivity(YinSiZhengCeJiXiangActivity.class);
                    } else if (SettingUtil.getString("KEY_API").equals("11")) {
                        startActivity(YinSiZhengCePengYueActivity.class);
                    } else if (SettingUtil.getString("KEY_API").equals("12")) {
                        startActivity(YinSiZhengCeLeHuaActivity.class);
                    } else if (SettingUtil.getString("KEY_API").equals("13")) {
                        startActivity(YinSiZhengCeWei51Activity.class);
                    } else if (SettingUtil.getString("KEY_API").equals("14")) {
                        startActivity(YinSiZhengCeHaoYouDuoActivity.class);
                    } else if (SettingUtil.getString("KEY_API").equals("15")) {
                        startActivity(YinSiZhengCeChengYiTActivity.class);
                    } else if (SettingUtil.getString("KEY_API").equals("16")) {
                        startActivity(YinSiZhengCeYouYiActivity.class);
                    } else if (SettingUtil.getString("KEY_API").equals("17")) {
                        startActivity(YinSiZhengCeZhenXiangActivity.class);
                    } else if (SettingUtil.getString("KEY_API").equals("18")) {
                        startActivity(YinSiZhengCeHaoHanActivity.class);
                    } else if (SettingUtil.getString("KEY_API").equals("19")) {
                        startActivity(YinSiZhengCeWeiHaoYongActivity.class);
                    }
                }

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#6236FF"));
                ds.setUnderlineText(false);
            }
        };
        // Opens FenXianGaoZHiActivity whatever the selector, so this link works even before
        // KEY_API is stored.
        ClickableSpan fenxian = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, FenXianGaoZHiActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#6236FF"));
                ds.setUnderlineText(false);
            }
        };
        // Opens GeRenXinXiActivity whatever the selector, like the previous span.
        ClickableSpan geren = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, GeRenXinXiActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#6236FF"));
                ds.setUnderlineText(false);
            }
        };
        // The offsets are half-open and contiguous: [7,13) is six characters for the agreement,
        // [13,19) the policy, [19,28) nine characters, and [28,45) seventeen. Characters 0 to 6
        // stay plain. With text shorter than 45 characters, setSpan throws
        // IndexOutOfBoundsException.
        spannable.setSpan(zhucexieyi, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(yinsizhengce, 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(fenxian, 19, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(geren, 28, 45, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The text is set only after all four spans are attached, so the view shows them together.
        tv_xieyi.setText(spannable);

        iv_password.setOnClickListener(view -> {
            // "^= true" flips the flag and the condition tests the new value. From the starting
            // false, the first tap yields true and shows plain text, and the second tap yields
            // false and masks it again.
            if (passwordvisible ^= true) {
                et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });

        tv_tis.setOnClickListener(view -> {
            // The same flip-and-test works here. isVerify starts true, so the first tap yields
            // false and takes the else branch, which switches to password mode.
            if (isVerify ^= true) {
                rl_mima.setVisibility(View.GONE);
                rl_code.setVisibility(View.VISIBLE);
                tv_getcode.setVisibility(View.VISIBLE);
                tv_tis.setText("密码登录");
                tv_type.setText("验证码登录");
            } else {
                rl_code.setVisibility(View.GONE);

                // Only the password branch makes the login button visible again. The code branch
                // leaves it as it is.
                tv_Login.setVisibility(View.VISIBLE);
                rl_mima.setVisibility(View.VISIBLE);
                tv_getcode.setVisibility(View.GONE);
                tv_tis.setText("验证码登录");
                tv_type.setText("密码登录");
            }

        });

        tv_getcode.setOnClickListener(view -> {
            // The three identifiers are stored before any input check. They are therefore written
            // even when the request is refused further down.
            SettingUtil.putString("KEY_IMEI",DeviceIdentifier.getIMEI(MyApplication.getInstance()));
            SettingUtil.putString("KEY_OAID",DeviceIdentifier.getOAID(MyApplication.getInstance()));
            SettingUtil.putString("KEY_ANDID",DeviceIdentifier.getAndroidID(MyApplication.getInstance()));

            // Logs the identifiers and may fill KEY_OAID if it is still empty. Part of its work
            // finishes later in a callback.
            obtainDeviceId();
            // The checks run in order (empty phone, phone format, agreement, countdown), and the
            // first one that fails shows a toast and stops. The phone is not trimmed here, so "
            // 13812345678" fails the format check.
            if (et_Phione.getText().toString() == null || et_Phione.getText().toString().isEmpty()) {
                showToast("请输入手机号");
                return;
            }
            if (!isMobile(et_Phione.getText().toString())) {
                showToast("请输入正确手机号");
                return;
            }
            // When the agreement is unchecked, the soft keyboard is also hidden. The login button
            // and the code watcher repeat this same block.
            if (!cb_login.isChecked()) {
                showToast("请认真阅读《注册协议》和《隐私政策》并勾选同意进行登录");
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                return;
            }
            // time holds the remaining countdown seconds and is nonzero while a countdown shows.
            // For example, with 42 seconds left a second tap only shows the "too frequent" toast.
            if (time != 0) {
                showToast("请求验证码过于频繁");
                return;
            }
            // getcode calls showBaseLoading again as soon as it starts.
            showBaseLoading();
            getcode();
        });
        // The agreement check comes before any field check, so an unchecked box hides the keyboard
        // even when the fields are empty.
        tv_Login.setOnClickListener(view -> {
            if (!cb_login.isChecked()) {
                showToast("请认真阅读《注册协议》和《隐私政策》并勾选同意进行登录");
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                return;
            }
            String phone = et_Phione.getText().toString().trim();

            // Code mode checks only that the phone is non-empty, not its format, and needs a code
            // of at least four characters after trimming. For example, "123" is refused and "1234"
            // goes to codelogin.
            if (isVerify) {
                String code = et_code.getText().toString().trim();
                if (phone.isEmpty()) {
                    showToast("请输入验证码");
                } else if (code.isEmpty() || code.length() < 4) {
                    showToast("请输入正确的验证码");
                } else {
                    codelogin();
                }
            } else {
                // Password mode checks emptiness on the trimmed phone but checks the format on the
                // untrimmed text, so a phone number with spaces around it is refused as malformed.
                String password = et_password.getText().toString().trim();
                if (phone.isEmpty()) {
                    showToast("手机号不能为空");
                } else if (!isMobile(et_Phione.getText().toString())) {
                    showToast("请输入正确手机号");
                } else if (password.isEmpty()) {
                    showToast("请输入密码");
                } else {
                    passworlogin();
                }
            }

        });

        // Only onTextChanged acts. The other two callbacks are required by TextWatcher and are
        // left empty.
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // 验证码输满6位时自动登录
                if (isVerify) {
                    // The length is tested after every change, so exactly six characters triggers
                    // codelogin. Pasting six at once triggers once, a seventh character does not
                    // trigger, and deleting back to six triggers again, sending another request
                    // each time.
                    if (charSequence.toString().length() == 6) {
                        if (!cb_login.isChecked()) {
                            showToast("请认真阅读《注册协议》和《隐私政策》并勾选同意进行登录");
                            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (inputMethodManager != null) {
                                inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                            }
                            return;
                        }
                        codelogin();
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });


    }

    /**
     * 获取验证码
     */
    private void getcode() {
        // Chooses the code-request call by KEY_API. Backends differ in the success field and value
        // they check. Every callback hides the loading view, success starts the countdown through
        // initCodeDown, and failure shows the server message or a fixed retry text.
        showBaseLoading();
        if (SettingUtil.getString("KEY_API") != null && !SettingUtil.getString("KEY_API").isEmpty()) {
            // Selector "1" counts getStatus() == 1 as success and shows getInfo() otherwise.
            if (SettingUtil.getString("KEY_API").equals("1")) {
                Api1HttpPost.loginCode(et_Phione.getText().toString(), new Api1HttpPost.Get<BaseBean>() {
                    @Override
                    public void success(BaseBean data) {
                        hideBaseLoading();
                        if (data.getStatus() == 1) {
                            initCodeDown();
                        } else {
                            showToast(data.getInfo());
                        }
                    }

                    @Override
                    public void error(Throwable throwable) {
                        hideBaseLoading();
                        showToast("验证码发送失败，请重试");
                    }
                });
            } else if (SettingUtil.getString("KEY_API").equals("2")) {
                // Selector "2" sends the phone with type "2" and treats code 200 as success. The
                // XAMainDian call below sits outside the callback, so it runs whether or not the
                // request succeeds.
                Api2Body body = new Api2Body();
                body.setPhone(et_Phione.getText().toString());
                body.setType("2");
                Api2HttpPost.loginCode(body, new Api2HttpPost.Get<BaseBean>() {

                    @Override
                    public void success(BaseBean data) {
                        hideBaseLoading();
                        if (data.getCode() == 200) {
                            initCodeDown();
                        } else {
                            showToast(data.getMsg());
                        }
                    }

                    @Override
                    public void error(Throwable t) {
                        hideBaseLoading();
                        showToast("验证码发送失败，请重试");
                    }
                });
                XAMainDian("RECOMMENDED_PAGE_UV");
            } else if (SettingUtil.getString("KEY_API").equals("3")) {
                // Selector "3" sends the phone as phoneNum, treats code 200 as success and shows
                // getMessage() otherwise.
                ApiBody body = new ApiBody();
                body.setPhoneNum(et_Phione.getText().toString());
                ApiHttpPost.loginCode(body, new ApiHttpPost.Get<BaseBean>() {
                    @Override
                    public void error(Throwable throwable) {
                        hideBaseLoading();
                        showToast("获取验证码失败");
                    }

                    @Override
                    public void success(BaseBean data) {
                        hideBaseLoading();
                        if (data.getCode() == 200) {
                            initCodeDown();
                        } else {
                            showToast(data.getMessage());
                        }
                    }
                });
            } else if (SettingUtil.getString("KEY_API").equals("4")) {
                // Selector "4" sends the phone through HttpPost and treats code 0 as success.
                HttpPost.loginCode(et_Phione.getText().toString(), new HttpPost.Get<BaseBean>() {
                    @Override
                    public void success(BaseBean data) {
                        hideBaseLoading();
                        if (data.getCode() == 0) {
                            initCodeDown();
                        } else {
                            showToast(data.getMessage());

                        }
                    }

                    @Override
                    public void error(Throwable throwable) {
                        hideBaseLoading();
                        showToast("验证码发送失败，请重试");
                    }
                });
            } else if (SettingUtil.getString("KEY_API").equals("5")) {
                // Selector "5" checks no code: reaching success means the code was sent. Refusals
                // arrive in error as an HttpException.
                Api3Body body = new Api3Body();
                body.setPhone(et_Phione.getText().toString());
                Api3HttpPost.loginCode(body, new Api3HttpPost.Get<Api3Bean>() {
                    @Override
                    public void success(Api3Bean data) {
                        hideBaseLoading();
                        initCodeDown();
                    }

                    @Override
                    public void error(Throwable throwable) {
                        hideBaseLoading();
                        // For an HTTP error, the error body is read as JSON. If it has an "error"
                        // field, that text is shown, for example {"error":"..."} shows its value.
                        // A body without the field, an unparsable body or a non-HTTP failure all
                        // show the fixed retry text.
                        if (throwable instanceof HttpException) {
                            ResponseBody responseBody = ((HttpException) throwable).response().errorBody();
                            if (responseBody != null) {
                                try {
                                    String errorJson = responseBody.string();
                                    JSONObject jsonObject = new JSONObject(errorJson);
                                    if (jsonObject.has("error")) {
                                        showToast(jsonObject.getString("error"));
                                    } else {
                                        showToast("验证码发送失败，请重试");
                                    }
                                    Log.e("throwable", errorJson);
                                } catch (IOException e) {
                                    // A failure to read the body is rethrown unchecked, while a
                                    // JSON parse failure falls back to the fixed text.
                                    throw new RuntimeException(e);
                                } catch (JSONException e) {
                                    showToast("验证码发送失败，请重试");
                                }
                            } else {
                                showToast("验证码发送失败，请重试");
                            }
                        } else {
                            showToast("验证码发送失败，请重试");
                        }
                    }
                });
            } else if (SettingUtil.getString("KEY_API").equals("6")) {
                // Selector "6" sends the phone encrypted with AESUtil. If encryption throws, the
                // exception is rethrown unchecked and no request is made, leaving the loading view
                // shown.
                ApiQHTBody body = new ApiQHTBody();
                try {
                    body.setPhone(AESUtil.encrypt(et_Phione.getText().toString()));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

                Api4HttpPost.loginCode(body, new Api4HttpPost.Get<BaseBean>() {

                    @Override
                    public void success(BaseBean data) {
                        hideBaseLoading();
                        if (data.getCode() == 0) {
                            initCodeDown();
                        } else {
                            showToast(data.getMessage());
                        }

                    }

                    @Override
                    public void error(Throwable throwable) {
                        hideBaseLoading();
                        showToast("验证码发送失败，请重试");
                    }
                });
            } else if (SettingUtil.getString("KEY_API").equals("7")) {
                // Selector "7" is the same as "6" but uses WYAESUtil and Api5HttpPost, with code 0
                // as success.
                ApiWYBody body = new ApiWYBody();
                try {
                    body.setPhone(WYAESUtil.encrypt(et_Phione.getText().toString()));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

                Api5HttpPost.loginCode(body, new Api5HttpPost.Get<BaseBean>() {

                    @Override
                    public void success(BaseBean data) {
                        hideBaseLoading();
                        if (data.getCode() == 0) {
                            initCodeDown();
                        } else {
                            showToast(data.getMessage());
                        }

                    }

                    @Override
                    public void error(Throwable throwable) {
                        hideBaseLoading();
                        showToast("验证码发送失败，请重试");
                    }
                });
            } else if (SettingUtil.getString("KEY_API").equals("8")) {
                // Selector "8" uses JiDaiHttpPost with code 200 as success and shows getMessage()
                // on failure.
                JiDaiHttpPost.jidaiapiphoneCode(et_Phione.getText().toString(), new JiDaiHttpPost.Get<BaseBean>() {
                    @Override
                    public void success(BaseBean data) {
                        hideBaseLoading();
                        if (data.getCode() == 200) {
                            initCodeDown();
                        } else {
                            showToast(data.getMessage());
                        }
                    }

                    @Override
                    public void error(Throwable throwable) {
                        hideBaseLoading();
                        showToast("验证码发送失败，请重试");
                    }
                });
            } else if (SettingUtil.getString("KEY_API").equals("9")) {
                // Selector "9" uses Api7HttpPost with code 200 as success and shows getMessage()
                // on failure.
                Api7HttpPost.phoneCode(et_Phione.getText().toString(), new Api7HttpPost.Get<BaseBean>() {
                    @Override
                    public void success(BaseBean data) {
                        hideBaseLoading();
                        if (data.getCode() == 200) {
                            initCodeDown();
                        } else {
                            showToast(data.getMessage());
                        }
                    }

                    @Override
                    public void error(Throwable throwable) {
                        hideBaseLoading();
                        showToast("验证码发送失败，请重试");
                    }
                });
            } else if (SettingUtil.getString("KEY_API").equals("10")) {
                // Selectors "10" to "13" follow one pattern: code 200 is success and getMsg()
                // gives the failure text.
                JiXiangHttpPost.phoneCode(et_Phione.getText().toString(), new JiXiangHttpPost.Get<BaseBean>() {
                    @Override
                    public void success(BaseBean data) {
                        hideBaseLoading();
                        if (data.getCode() == 200) {
                            initCodeDown();
                        } else {
                            showToast(data.getMsg());
                        }
                    }

                    @Override
                    public void error(Throwable throwable) {
                        hideBaseLoading();
                        showToast("验证码发送失败，请重试");
                    }
                });
            } else if (SettingUtil.getString("KEY_API").equals("11")) {
                PengYueHttpPost.phoneCode(et_Phione.getText().toString(), new PengYueHttpPost.Get<BaseBean>() {
                    @Override
                    public void success(BaseBean data) {
                        hideBaseLoading();
                        if (data.getCode() == 200) {
                            initCodeDown();
                        } else {
                            showToast(data.getMsg());
                        }
                    }

                    @Override
                    public void error(Throwable throwable) {
                        hideBaseLoading();
                        showToast("验证码发送失败，请重试");
                    }
                });
            } else if (SettingUtil.getString("KEY_API").equals("12")) {
                LeHuaHttpPost.phoneCode(et_Phione.getText().toString(), new LeHuaHttpPost.Get<BaseBean>() {
                    @Override
                    public void success(BaseBean data) {
                        hideBaseLoading();
                        if (data.getCode() == 200) {
                            initCodeDown();
                        } else {
                            showToast(data.getMsg());
                        }
                    }

                    @Override
                    public void error(Throwable throwable) {
                        hideBaseLoading();
                        showToast("验证码发送失败，请重试");
                    }
                });
            } else if (SettingUtil.getString("KEY_API").equals("13")) {
                Wei51HttpPost.phoneCode(et_Phione.getText().toString(), new Wei51HttpPost.Get<BaseBean>() {
                    @Override
                    public void success(BaseBean data) {
                        hideBaseLoading();
                        if (data.getCode() == 200) {
                            initCodeDown();
                        } else {
                            showToast(data.getMsg());
                        }
                    }

                    @Override
                    public void error(Throwable throwable) {
                        hideBaseLoading();
                        showToast("验证码发送失败，请重试");
                    }
                });
            } else if (SettingUtil.getString("KEY_API").equals("14")) {

                // 先获取渠道令牌，再发送验证码
                HaoYouDuoHttpPost.channel(new HaoYouDuoHttpPost.Get<BaseBean<LoginBean>>() {

                    @Override
                    public void success(BaseBean<LoginBean> data) {

                        if (data.getCode() == 0) {
                            // Selector "14" needs two calls: a channel request whose code 0 reply
                            // gives a token, stored here under KEY_HYDCHANNEL, then the code
                            // request. codelogin refuses selector "14" while this key is empty.
                            SettingUtil.putString("KEY_HYDCHANNEL", data.getData().getChannelToken());


                            // The second argument is passed empty. The loading view stays up until
                            // this inner callback returns.
                            HaoYouDuoHttpPost.phoneCode(et_Phione.getText().toString(), "", new HaoYouDuoHttpPost.Get<BaseBean>() {
                                @Override
                                public void success(BaseBean data) {

                                    hideBaseLoading();
                                    if (data.getCode() == 0) {
                                        initCodeDown();
                                    } else {
                                        showToast(data.getMsg());
                                    }
                                }

                                @Override
                                public void error(Throwable t) {
                                    showToast("验证码发送失败，请重试");
                                    hideBaseLoading();

                                }
                            });
                        } else {
                            // A nonzero channel code stops there: no code request is made and
                            // KEY_HYDCHANNEL keeps any earlier value.
                            showToast("验证码发送失败，请重试");
                            hideBaseLoading();
                        }
                    }

                    @Override
                    public void error(Throwable t) {
                        hideBaseLoading();
                        showToast("验证码发送失败，请重试");
                    }
                });
            } else if (SettingUtil.getString("KEY_API").equals("15")) {
                // Selector "15" counts code 1000 as success.
                ChengYiTHttpPost.phoneCode(et_Phione.getText().toString(), new ChengYiTHttpPost.Get<BaseBean>() {
                    @Override
                    public void success(BaseBean data) {
                        hideBaseLoading();
                        if (data.getCode() == 1000) {
                            initCodeDown();
                        } else {
                            showToast(data.getMessage());
                        }
                    }

                    @Override
                    public void error(Throwable throwable) {
                        hideBaseLoading();
                        showToast("验证码发送失败，请重试");

                    }
                });
            } else if (SettingUtil.getString("KEY_API").equals("16")) {
                // Selector "16" counts code 200 as success and shows getMsg() otherwise.
                YouYiHttpPost.phoneCode(et_Phione.getText().toString(), new YouYiHttpPost.Get<BaseBean>() {

                    @Override
                    public void success(BaseBean data) {
                        hideBaseLoading();
                        if (data.getCode() == 200) {
                            initCodeDown();
                        } else {
                            showToast(data.getMsg());
                        }
                    }

                    @Override
                    public void error(Throwable throwable) {
                        hideBaseLoading();
                        showToast("验证码发送失败，请重试");
                    }
                });
            } else if (SettingUtil.getString("KEY_API").equals("17")) {
                // Selector "17" checks getRspCode() == 1 instead of getCode().
                ZhenXiangHttpPost.phoneCode(et_Phione.getText().toString(), new ZhenXiangHttpPost.Get<BaseBean>() {

                    @Override
                    public void success(BaseBean data) {
                        hideBaseLoading();
                        if (data.getRspCode() == 1) {
                            initCodeDown();
                        } else {
                            showToast(data.getMsg());
                        }
                    }

                    @Override
                    public void error(Throwable throwable) {
                        hideBaseLoading();
                        showToast("验证码发送失败，请重试");
                    }
                });
            } else if (SettingUtil.getString("KEY_API").equals("18")) {
                // Selector "18" checks no code: any reply that reaches success starts the
                // countdown.
                HaoHanHttpPost.phoneCode(et_Phione.getText().toString(), new HaoHanHttpPost.Get<BaseBean>() {
                    @Override
                    public void success(BaseBean data) {
                        hideBaseLoading();
                        initCodeDown();
                    }

                    @Override
                    public void error(Throwable throwable) {
                        hideBaseLoading();
                        showToast("验证码发送失败，请重试");
                    }
                });
            } else if (SettingUtil.getString("KEY_API").equals("19")) {
                // Selector "19" encrypts the phone with WeiHaoYongAESUtil, with the same rethrow
                // on failure as "6" and "7", and counts code 0 as success.
                WeiHaoYongBody body = new WeiHaoYongBody();
                try {
                    body.setPhone(WeiHaoYongAESUtil.encrypt(et_Phione.getText().toString()));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

                WeiHaoYongHttpPost.loginCode(body, new WeiHaoYongHttpPost.Get<BaseBean>() {

                    @Override
                    public void success(BaseBean data) {
                        hideBaseLoading();
                        if (data.getCode() == 0) {
                            initCodeDown();
                        } else {
                            showToast(data.getMessage());
                        }

                    }

                    @Override
                    public void error(Throwable throwable) {
                        hideBaseLoading();
                        showToast("验证码发送失败，请重试");
                    }
                });
            }
        } else {
            // With no selector stored, nothing is sent and the loading view is hidden at once.
            hideBaseLoading();
            showToast("网络异常，请稍后重试");
        }

    }

    /**
     * 验证码登录
     */
    private void codelogin() {
        // Logs in with the typed code through the backend chosen by KEY_API. On success it stores
        // a token under KEY_TOKEN and the typed phone under KEY_PHON, usually calls
        // MainDian("zhuce"), and opens MainActivity. Failures show the server message or a fixed
        // login-failed text.
        showBaseLoading();
        if (SettingUtil.getString("KEY_API") != null && !SettingUtil.getString("KEY_API").isEmpty()) {
            if (SettingUtil.getString("KEY_API").equals("1")) {
                Api1HttpPost.CodeLogin(et_Phione.getText().toString(), et_code.getText().toString(), new Api1HttpPost.Get<BaseBean<LoginBean>>() {
                    @Override
                    public void success(BaseBean<LoginBean> data) {
                        hideBaseLoading();
                        if (data.getStatus() == 1) {
                            // Selector "1" reads the token from getAccess_token() and counts
                            // status 1 as success.
                            SettingUtil.putString("KEY_TOKEN", data.getData().getAccess_token());
                            SettingUtil.putString("KEY_PHON", et_Phione.getText().toString());
                            Intent intent = new Intent(LoginActivity.this, MainActivity.class);

                            // NEW_TASK with CLEAR_TASK starts MainActivity in a fresh task and
                            // removes this screen, so Back does not return to login. Selectors "1"
                            // to "3" rely on this, while the others call finish().
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            MainDian("zhuce");
                        } else {
                            showToast(data.getInfo());
                        }

                    }

                    @Override
                    public void error(Throwable t) {
                        hideBaseLoading();
                        showToast("登录失败，请重试");
                    }
                });
            } else if (SettingUtil.getString("KEY_API").equals("2")) {
                // Selector "2" sends type "2" together with phone and code, and reads the token
                // from an Api2BaseBean on code 200.
                Api2Body body = new Api2Body();
                body.setPhone(et_Phione.getText().toString());
                body.setType("2");
                body.setCode(et_code.getText().toString());
                Api2HttpPost.CodeLogin(body, new Api2HttpPost.Get<Api2BaseBean>() {

                    @Override
                    public void success(Api2BaseBean data) {
                        hideBaseLoading();
                        if (data.getCode() == 200) {
                            SettingUtil.putString("KEY_TOKEN", data.getData().getToken());
                            SettingUtil.putString("KEY_PHON", et_Phione.getText().toString());
                            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            MainDian("zhuce");
                        } else {
                            showToast(data.getMsg());
                        }
                    }

                    @Override
                    public void error(Throwable t) {
                        hideBaseLoading();
                        showToast("登录失败，请重试");
                    }
                });
            } else if (SettingUtil.getString("KEY_API").equals("3")) {
                ApiBody body = new ApiBody();
                body.setPhoneNum(et_Phione.getText().toString());
                body.setCode(et_code.getText().toString());
                // Selector "3" adds the device's Wi-Fi address and uses a fixed fallback address
                // when getip() returns empty. getip() runs twice, and each call queries Wi-Fi
                // again.
                body.setIp(getip().isEmpty() ? "114.114.114.114" : getip());
                ApiHttpPost.CodeLogin(body, new ApiHttpPost.Get<ApiLoginBean>() {

                    @Override
                    public void success(ApiLoginBean data) {
                        hideBaseLoading();
                        if (data.getCode() == 200) {
                            // Selector "3" stores the typed phone number itself under KEY_TOKEN,
                            // because this response supplies no token here. MainDian is called
                            // before MainActivity is started.
                            SettingUtil.putString("KEY_TOKEN", et_Phione.getText().toString());
                            SettingUtil.putString("KEY_PHON", et_Phione.getText().toString());
                            MainDian("zhuce");
                            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else {
                            showToast(data.getMsg());
                        }

                    }

                    @Override
                    public void error(Throwable throwable) {
                        hideBaseLoading();
                        showToast("登录失败，请重试");
                    }
                });
            } else if (SettingUtil.getString("KEY_API").equals("4")) {
                HttpPost.CodeLogin(et_Phione.getText().toString(), et_code.getText().toString(), new HttpPost.Get<BaseBean<LoginBean>>() {
                    @Override
                    public void success(BaseBean<LoginBean> data) {
                        hideBaseLoading();
                        if (data.getCode() == 0) {
                            SettingUtil.putString("KEY_TOKEN", data.getData().getToken());
                            // Selector "4" writes the same token under both KEY_TOKEN and
                            // KEY_HTTOKEN, and it is the only code-login branch that does not call
                            // MainDian.
                            SettingUtil.putString("KEY_HTTOKEN", data.getData().getToken());
                            SettingUtil.putString("KEY_PHON", et_Phione.getText().toString());
                            startActivity(MainActivity.class);
                            finish();
                        } else {
                            showToast(data.getMessage());
                        }
                    }

                    @Override
                    public void error(Throwable throwable) {
                        hideBaseLoading();
                        showToast("登录失败，请重试");
                    }
                });
            } else if (SettingUtil.getString("KEY_API").equals("5")) {

                Api3Body body = new Api3Body();
                body.setPhone(et_Phione.getText().toString());
                body.setCode(et_code.getText().toString());
                // Selector "5" sends KEY_OAID, which is filled by the get-code handler or by
                // obtainDeviceId. It is empty if neither has produced an OAID.
                body.setIdentification(SettingUtil.getString("KEY_OAID"));
                Api3HttpPost.CodeLogin(body, new Api3HttpPost.Get<Api3Bean>() {
                    @Override
                    public void success(Api3Bean data) {
                        hideBaseLoading();
                        // Any reply reaching success counts as a login here. The token comes
                        // straight from the Api3Bean without a status check.
                        SettingUtil.putString("KEY_TOKEN", data.getToken());
                        SettingUtil.putString("KEY_PHON", et_Phione.getText().toString());
                        MainDian("zhuce");
                        startActivity(MainActivity.class);
                        finish();
                    }

                    @Override
                    public void error(Throwable throwable) {
                        hideBaseLoading();
                        if (throwable instanceof HttpException) {
                            ResponseBody responseBody = ((HttpException) throwable).response().errorBody();
                            if (responseBody != null) {
                                try {
                                    String errorJson = responseBody.string();
                                    JSONObject jsonObject = new JSONObject(errorJson);
                                    if (jsonObject.has("error")) {
                                        showToast(jsonObject.getString("error"));
                                    } else {
                                        showToast("登录失败，请重试");
                                    }
                                    Log.e("throwable", errorJson);
                                } catch (IOException e) {
                                    throw new RuntimeException(e);
                                } catch (JSONException e) {
                                    showToast("登录失败，请重试");
                                }
                            } else {
                                showToast("登录失败，请重试");
                            }
                        } else {
                            showToast("登录失败，请重试");
                        }
                    }
                });
            } else if (SettingUtil.getString("KEY_API").equals("6")) {
                ApiQHTBody body = new ApiQHTBody();
                try {
                    body.setPhone(AESUtil.encrypt(et_Phione.getText().toString()));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

                // Only the phone is encrypted. The code goes in plain text, with type "1".
                body.setVcode(et_code.getText().toString());
                body.setType("1");
                Api4HttpPost.CodeLogin(body, new Api4HttpPost.Get<BaseBean<LoginBean>>() {
                    @Override
                    public void success(BaseBean<LoginBean> data) {
                        hideBaseLoading();
                        if (data.getCode() == 0) {
                            SettingUtil.putString("KEY_TOKEN", data.getData().getToken());
                            SettingUtil.putString("KEY_PHON", et_Phione.getText().toString());
                            MainDian("zhuce");
                            startActivity(MainActivity.class);
                            finish();
                        } else {
                            showToast(data.getMessage());
                        }
                    }

                    @Override
                    public void error(Throwable throwable) {
                        hideBaseLoading();
                        showToast("登录失败，请重试");
                    }
                });
            } else if (SettingUtil.getString("KEY_API").equals("7")) {
                ApiWYBody body = new ApiWYBody();
                try {
                    body.setPhone(WYAESUtil.encrypt(et_Phione.getText().toString()));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

                body.setVcode(et_code.getText().toString());
                Api5HttpPost.CodeLogin(body, new Api5HttpPost.Get<BaseBean<LoginBean>>() {
                    @Override
                    public void success(BaseBean<LoginBean> data) {
                        hideBaseLoading();
                        if (data.getCode() == 0) {
                            SettingUtil.putString("KEY_TOKEN", data.getData().getToken());
                            SettingUtil.putString("KEY_PHON", et_Phione.getText().toString());
                            MainDian("zhuce");
                            startActivity(MainActivity.class);
                            finish();
                        } else {
                            showToast(data.getMsg());
                        }
                    }

                    @Override
                    public void error(Throwable throwable) {
                        hideBaseLoading();
                        showToast("登录失败，请重试");
                    }
                });
            } else if (SettingUtil.getString("KEY_API").equals("8")) {
                JiDaiHttpPost.jidaiapiregisterPhoneCode(et_Phione.getText().toString(), et_code.getText().toString(), new JiDaiHttpPost.Get<BaseBean<LoginBean>>() {

                    @Override
                    public void success(BaseBean<LoginBean> data) {
                        hideBaseLoading();
                        if (data.getCode() == 200) {
                            SettingUtil.putString("KEY_TOKEN", data.getData().getToken());
                            SettingUtil.putString("KEY_PHON", et_Phione.getText().toString());
                            // Selector "8" also stores getH5BiaodanDay() under KEY_ISH5 for use by
                            // later screens.
                            SettingUtil.putString("KEY_ISH5", data.getData().getH5BiaodanDay());
                            MainDian("zhuce");
                            startActivity(MainActivity.class);
                            finish();
                        } else {
                            showToast(data.getMessage());
                        }
                    }

                    @Override
                    public void error(Throwable throwable) {
                        hideBaseLoading();
                        showToast("登录失败，请重试");
                    }
                });
            } else if (SettingUtil.getString("KEY_API").equals("9")) {
                Api7HttpPost.registerPhoneCode(et_Phione.getText().toString(), et_code.getText().toString(), new Api7HttpPost.Get<BaseBean<LoginBean>>() {
                    @Override
                    public void success(BaseBean<LoginBean> data) {
                        hideBaseLoading();
                        if (data.getCode() == 200) {
                            SettingUtil.putString("KEY_TOKEN", data.getData().getToken());
                            SettingUtil.putString("KEY_PHON", et_Phione.getText().toString());
                            MainDian("zhuce");
                            startActivity(MainActivity.class);
                            finish();
                        } else {
                            showToast(data.getMessage());
                        }
                    }

                    @Override
                    public void error(Throwable throwable) {
                        hideBaseLoading();
                        showToast("登录失败，请重试");
                    }
                });
            } else if (SettingUtil.getString("KEY_API").equals("10")) {
                JiXiangHttpPost.registerPhoneCode(et_Phione.getText().toString(), et_code.getText().toString(), new JiXiangHttpPost.Get<BaseBean<LoginBean>>() {

                    @Override
                    public void success(BaseBean<LoginBean> data) {
                        hideBaseLoading();
                        if (data.getCode() == 200) {
                            SettingUtil.putString("KEY_TOKEN", data.getData().getToken());
                            SettingUtil.putString("KEY_PHON", et_Phione.getText().toString());
                            MainDian("zhuce");
                            startActivity(MainActivity.class);
                            finish();
                        } else {
                            showToast(data.getMsg());
                        }
                    }

                    @Override
                    public void error(Throwable t) {
                        hideBaseLoading();
                        showToast("登录失败，请重试");
                    }
                });
            } else if (SettingUtil.getString("KEY_API").equals("11")) {
                PengYueHttpPost.registerPhoneCode(et_Phione.getText().toString(), et_code.getText().toString(), new PengYueHttpPost.Get<BaseBean<LoginBean>>() {

                    @Override
                    public void success(BaseBean<LoginBean> data) {
                        hideBaseLoading();
                        if (data.getCode() == 200) {
                            SettingUtil.putString("KEY_TOKEN", data.getData().getToken());
                            SettingUtil.putString("KEY_PHON", et_Phione.getText().toString());
                            MainDian("zhuce");
                            startActivity(MainActivity.class);
                            finish();
                        } else {
                            showToast(data.getMsg());
                        }
                    }

                    @Override
                    public void error(Throwable t) {
                        hideBaseLoading();
                        showToast("登录失败，请重试");
                    }
                });
            } else if (SettingUtil.getString("KEY_API").equals("12")) {
                // Selector "12" writes no KEY_TOKEN, so any token stored earlier stays in place.
                LeHuaHttpPost.registerPhoneCode(et_Phione.getText().toString(), et_code.getText().toString(), new LeHuaHttpPost.Get<BaseBean<LoginBean>>() {
                    @Override
                    public void success(BaseBean<LoginBean> data) {
                        hideBaseLoading();
                        if (data.getCode() == 200) {
                            SettingUtil.putString("KEY_PHON", et_Phione.getText().toString());
                            MainDian("zhuce");
                            startActivity(MainActivity.class);
                            finish();
                        } else {
                            showToast(data.getMsg());
                        }
                    }

                    @Override
                    public void error(Throwable t) {
                        hideBaseLoading();
                        showToast("登录失败，请重试");
                    }
                });
            } else if (SettingUtil.getString("KEY_API").equals("13")) {
                Wei51HttpPost.registerPhoneCode(et_Phione.getText().toString(), et_code.getText().toString(), new Wei51HttpPost.Get<BaseBean<LoginBean>>() {

                    @Override
                    public void success(BaseBean<LoginBean> data) {
                        hideBaseLoading();
                        if (data.getCode() == 200) {
                            // Selector "13" takes the token from getOnly().
                            SettingUtil.putString("KEY_TOKEN", data.getData().getOnly());
                            SettingUtil.putString("KEY_PHON", et_Phione.getText().toString());
                            MainDian("zhuce");
                            startActivity(MainActivity.class);
                            finish();
                        } else {
                            showToast(data.getMsg());
                        }
                    }

                    @Override
                    public void error(Throwable t) {
                        hideBaseLoading();
                        showToast("登录失败，请重试");
                    }
                });
            } else if (SettingUtil.getString("KEY_API").equals("14")) {
                // This needs the channel token saved by getcode's selector "14" path. Without it
                // the user is asked to request a code again and no login call is made.
                if (SettingUtil.getString("KEY_HYDCHANNEL").isEmpty()) {
                    hideBaseLoading();
                    showToast("请重新获取验证码");
                    return;
                }
                HaoYouDuoHttpPost.registerPhoneCode(et_Phione.getText().toString(), et_code.getText().toString(), new HaoYouDuoHttpPost.Get<BaseBean<LoginBean>>() {

                    @Override
                    public void success(BaseBean<LoginBean> data) {
                        hideBaseLoading();
                        if (data.getCode() == 0) {
                            // Selector "14" takes the token from getLicence() and counts code 0 as
                            // success.
                            SettingUtil.putString("KEY_TOKEN", data.getData().getLicence());
                            SettingUtil.putString("KEY_PHON", et_Phione.getText().toString());
                            MainDian("zhuce");
                            startActivity(MainActivity.class);
                            finish();
                        } else {
                            showToast(data.getMsg());
                        }
                    }

                    @Override
                    public void error(Throwable t) {
                        hideBaseLoading();
                        showToast("登录失败，请重试");
                    }
                });
            } else if (SettingUtil.getString("KEY_API").equals("15")) {
                ChengYiTHttpPost.registerPhoneCode(et_Phione.getText().toString(), et_code.getText().toString(), new ChengYiTHttpPost.Get<BaseBean<LoginBean>>() {

                    @Override
                    public void success(BaseBean<LoginBean> data) {
                        hideBaseLoading();
                        // Selector "15" counts code 1000 as success, as its code request does.
                        if (data.getCode() == 1000) {
                            SettingUtil.putString("KEY_TOKEN", data.getData().getToken());
                            SettingUtil.putString("KEY_PHON", et_Phione.getText().toString());
                            MainDian("zhuce");
                            startActivity(MainActivity.class);
                            finish();
                        } else {
                            showToast(data.getMessage());
                        }
                    }

                    @Override
                    public void error(Throwable t) {
                        hideBaseLoading();
                        showToast("登录失败，请重试");
                    }
                });
            } else if (SettingUtil.getString("KEY_API").equals("16")) {
                YouYiHttpPost.registerPhoneCode(et_Phione.getText().toString(), et_code.getText().toString(), new YouYiHttpPost.Get<BaseBean<LoginBean>>() {
                    @Override
                    public void success(BaseBean<LoginBean> data) {
                        hideBaseLoading();
                        if (data.getCode() == 200) {
                            SettingUtil.putString("KEY_TOKEN", data.getData().getToken());
                            SettingUtil.putString("KEY_PHON", et_Phione.getText().toString());
                            MainDian("zhuce");
                            startActivity(MainActivity.class);
                            finish();
                        } else {
                            showToast(data.getMsg());
                        }
                    }

                    @Override
                    public void error(Throwable t) {
                        hideBaseLoading();
                        showToast("登录失败，请重试");
                    }
                });
            } else if (SettingUtil.getString("KEY_API").equals("17")) {
                ZhenXiangHttpPost.registerPhoneCode(et_Phione.getText().toString(), et_code.getText().toString(), new ZhenXiangHttpPost.Get<BaseBean<LoginBean>>() {
                    @Override
                    public void success(BaseBean<LoginBean> data) {
                        hideBaseLoading();
                        // Selector "17" counts rspCode 1 as success and shows getRspMsg() on
                        // failure, whereas its code request shows getMsg().
                        if (data.getRspCode() == 1) {
                            SettingUtil.putString("KEY_TOKEN", data.getData().getToken());
                            SettingUtil.putString("KEY_PHON", et_Phione.getText().toString());
                            MainDian("zhuce");
                            startActivity(MainActivity.class);
                            finish();
                        } else {
                            showToast(data.getRspMsg());
                        }
                    }

                    @Override
                    public void error(Throwable t) {
                        hideBaseLoading();
                        showToast("登录失败，请重试");
                    }
                });
            } else if (SettingUtil.getString("KEY_API").equals("18")) {
                // Selector "18" receives a bare LoginBean with no code envelope, so reaching
                // success is success. Refusals are parsed from the HTTP error body the same way as
                // selector "5".
                HaoHanHttpPost.registerPhoneCode(et_Phione.getText().toString(), et_code.getText().toString(), new HaoHanHttpPost.Get<LoginBean>() {

                    @Override
                    public void success(LoginBean data) {

                        hideBaseLoading();

                        SettingUtil.putString("KEY_TOKEN", data.getToken());
                        SettingUtil.putString("KEY_PHON", et_Phione.getText().toString());
                        MainDian("zhuce");
                        startActivity(MainActivity.class);
                        finish();


                    }

                    @Override
                    public void error(Throwable throwable) {
                        hideBaseLoading();
                        if (throwable instanceof HttpException) {
                            ResponseBody responseBody = ((HttpException) throwable).response().errorBody();
                            if (responseBody != null) {
                                try {
                                    String errorJson = responseBody.string();
                                    JSONObject jsonObject = new JSONObject(errorJson);
                                    if (jsonObject.has("error")) {
                                        showToast(jsonObject.getString("error"));
                                    } else {
                                        showToast("登录失败，请重试");
                                    }
                                    Log.e("throwable", errorJson);
                                } catch (IOException e) {
                                    throw new RuntimeException(e);
                                } catch (JSONException e) {
                                    showToast("登录失败，请重试");
                                }
                            } else {
                                showToast("登录失败，请重试");
                            }
                        } else {
                            showToast("登录失败，请重试");
                        }

                    }
                });
            } else if (SettingUtil.getString("KEY_API").equals("19")) {
                // Selector "19" encrypts only the phone with WeiHaoYongAESUtil and sends the code
                // as plain vcode. Code 0 is success.
                WeiHaoYongBody body = new WeiHaoYongBody();
                try {
                    body.setPhone(WeiHaoYongAESUtil.encrypt(et_Phione.getText().toString()));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

                body.setVcode(et_code.getText().toString());
                WeiHaoYongHttpPost.CodeLogin(body, new WeiHaoYongHttpPost.Get<BaseBean<LoginBean>>() {
                    @Override
                    public void success(BaseBean<LoginBean> data) {
                        hideBaseLoading();
                        if (data.getCode() == 0) {
                            SettingUtil.putString("KEY_TOKEN", data.getData().getToken());
                            SettingUtil.putString("KEY_PHON", et_Phione.getText().toString());
                            MainDian("zhuce");
                            startActivity(MainActivity.class);
                            finish();
                        } else {
                            showToast(data.getMsg());
                        }
                    }

                    @Override
                    public void error(Throwable throwable) {
                        hideBaseLoading();
                        showToast("登录失败，请重试");
                    }
                });
            }
        } else {
            // Same fallback as getcode: with no selector, nothing is sent.
            hideBaseLoading();
            showToast("网络异常，请稍后重试");
        }


    }

    /**
     * 密码登录
     */
    private void passworlogin() {
        // Password login always uses HttpPost whatever KEY_API holds and counts code 0 as success.
        // The untrimmed password is sent, even though the check before it looked at the trimmed
        // text.
        showBaseLoading();
        HttpPost.passwordLogin(et_Phione.getText().toString(), et_password.getText().toString(), new HttpPost.Get<BaseBean<LoginBean>>() {
            @Override
            public void success(BaseBean<LoginBean> data) {
                hideBaseLoading();
                if (data.getCode() == 0) {
                    SettingUtil.putString("KEY_TOKEN", data.getData().getToken());
                    SettingUtil.putString("KEY_PHON", et_Phione.getText().toString());
                    startActivity(MainActivity.class);
                    finish();
                } else {
                    showToast(data.getMessage());
                }
            }

            @Override
            public void error(Throwable t) {
                hideBaseLoading();
                showToast("登录失败，请重试");
            }
        });
    }

    /**
     * Created lazily on the first successful code request and reused afterwards.
     */
    private CountDownTimer timer;
    /**
     * Remaining countdown seconds copied from the timer's ticks. Zero means no countdown is
     * running, and the get-code handler refuses requests while it is nonzero.
     */
    private int time;

    /**
     * Disables the get-code button for 60,000 ms with 1,000 ms ticks. Calling start() on the
     * existing timer restarts it from the full minute.
     */
    private void initCodeDown() {
        tv_getcode.setEnabled(false);
        if (timer == null) {
            timer = new CountDownTimer(1000 * 60, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    updateTimeTv(millis2Seconds(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    updateTimeTv(null);
                }
            };
        }
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks and onFinish calls once the screen is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Formats the millisecond count as a date and keeps only the seconds-of-minute field. For
     * example, 59,990 becomes "59" and 5,000 becomes "05". Values of a full minute or more wrap,
     * so 60,000 gives "00", which is why this is only fed values from a sub-minute countdown.
     */
    public String millis2Seconds(long millis) {
        SimpleDateFormat sdf = new SimpleDateFormat("ss", Locale.getDefault());
        return sdf.format(millis);
    }

    private void updateTimeTv(String m) {
        // No view or time update happens once the activity is finishing, so late ticks after the
        // user leaves change nothing.
        if (!isFinishing() && tv_getcode != null) {
            if (m == null) {
                // onFinish passes null. Resetting time to 0 and re-enabling the button allows a
                // new code request.
                time = 0;
                tv_getcode.setText("重新获取验证码");
                tv_getcode.setEnabled(true);
            } else {
                // Integer.valueOf parses the two-digit text, so "05" gives 5. The last tick
                // typically leaves 1 until onFinish clears it.
                time = Integer.valueOf(m);
                Log.e("tagtime", time + "------------------------");
                tv_getcode.setText(m + "秒  ");
            }
        }
    }

    /**
     * The match must cover the whole string, so surrounding spaces or a country prefix fail.
     */
    public boolean isMobile(String mobile) {
        return Pattern.matches(REGEX_MOBILE, mobile);
    }

    /**
     * Exactly eleven digits starting with 1. For example, "13812345678" matches, while
     * "1381234567" (ten digits) and "+8613812345678" do not.
     */
    public static final String REGEX_MOBILE = "^1\\d{10}$";

    private String getip() {
        try {
            // Asks WifiManager through the application context for the current connection. Any
            // exception is swallowed and an empty string is returned.
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                // 本地IP
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                // Formatter.formatIpAddress turns the int address into dotted form. An int of 0
                // means no Wi-Fi address, and that case returns "" so the caller can substitute
                // its fallback.
                String ipAddress = Formatter.formatIpAddress(wifiInfo.getIpAddress());
                Log.e("TAG", "本机IP：" + ipAddress);
                return wifiInfo.getIpAddress() == 0 ? "" : ipAddress;
            }
        } catch (Exception e) {
        }
        return "";
    }


    /**
     * Builds a log text of IMEI, Android ID, pseudo ID, GUID, OAID support and OAID. It stores an
     * OAID under KEY_OAID only while that key is empty, so the first non-empty value obtained
     * stays.
     */
    private void obtainDeviceId() {
        StringBuilder builder = new StringBuilder();
        builder.append("IMEI: ");
        String imei = DeviceIdentifier.getIMEI(this);
        // An empty IMEI or Android ID is logged as a fixed failure text instead of a blank.
        if (TextUtils.isEmpty(imei)) {
            builder.append("DID/IMEI/MEID获取失败");
        } else {
            builder.append(imei);
        }
        builder.append("\n");
        builder.append("AndroidID: ");
        String androidID = DeviceIdentifier.getAndroidID(this);
        if (TextUtils.isEmpty(androidID)) {
            builder.append("AndroidID获取失败");
        } else {
            builder.append(androidID);
        }
        builder.append("\n");
        builder.append("PseudoID: ").append(DeviceIdentifier.getPseudoID()).append("\n");
        builder.append("GUID: ").append(DeviceIdentifier.getGUID(this)).append("\n");
        builder.append("supported: ").append(DeviceID.supportedOAID(this)).append("\n");
        builder.append("OAID: ").append(DeviceIdentifier.getOAID(this));
        // The OAID fetched directly from DeviceIdentifier is stored first, if it is non-empty. The
        // asynchronous lookup below can still fill the key if this left it empty.
        if (SettingUtil.getString("KEY_OAID").isEmpty()) {
            if (!DeviceIdentifier.getOAID(this).isEmpty()) {
                SettingUtil.putString("KEY_OAID", DeviceIdentifier.getOAID(this));
            }
        }
        builder.append("\n");
        // This callback may run after the method returns. The builder it captures then gets the
        // OAID/AAID line appended and is logged as a whole.
        DeviceID.getOAID(this, new IGetter() {
            @Override
            public void onOAIDGetComplete(String result) {
                builder.append("OAID/AAID: ").append(result);
                Log.e("oaid", String.valueOf(builder));
                if (SettingUtil.getString("KEY_OAID").isEmpty()) {
                    // The asynchronous result is stored only if KEY_OAID is still empty, so it
                    // never replaces a value saved earlier.
                    SettingUtil.putString("KEY_OAID", result);
                }
            }

            @Override
            public void onOAIDGetError(Exception error) {
                // A failed lookup is only appended and logged. KEY_OAID is left as it was.
                builder.append("OAID/AAID: ").append(error);
                Log.e("oaid", String.valueOf(builder));

            }
        });


    }


}
