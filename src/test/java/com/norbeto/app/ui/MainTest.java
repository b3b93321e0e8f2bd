package com.norbeto.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norbeto.app.R;
import com.norbeto.app.Stub;
import com.norbeto.app.Utils.SettingUtil;
import com.norbeto.app.apiurl17.YinSiZhengCeWeiHaoYongActivity;
import com.norbeto.app.apiurl17.ZhuCheXieYiWeiHaoYongAcitivity;
import com.norbeto.app.apiurl3.Api3YinSiZhengCeActivity;
import com.norbeto.app.apiurl3.Api3ZhuCeXieYiActivity;
import com.norbeto.app.event.SubmitEvent;
import com.norbeto.app.ui.login.LoginActivity;
import com.norbeto.app.ui.main.MainActivity;
import com.norbeto.app.ui.main.SettingActivity;
import com.norbeto.app.ui.main.mainB.MianZheShenMingActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @BeforeClass
    public static void startStub() throws Exception {
        Stub.start("4");
    }

    @AfterClass
    public static void stopStub() throws Exception {
        Stub.stop();
    }

    public static class Taps {
        SubmitEvent last;

        @Subscribe
        public void on(SubmitEvent event) {
            last = event;
        }
    }

    private static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    private static String opened(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static String click(Activity a, View root, int id) {
        root.findViewById(id).performClick();
        return opened(a);
    }

    private static Fragment tab(FragmentActivity a, int index) {
        return a.getSupportFragmentManager().getFragments().get(index);
    }

    private static void pull(SwipeRefreshLayout swf) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swf.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swf)).onRefresh();
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    private static String row(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void mainShowsTheProductListFirstAndTheTabsSwitch() {
        MainActivity a = start(MainActivity.class);
        assertFalse(tab(a, 0).isHidden());
        assertTrue(tab(a, 1).isHidden());
        a.findViewById(R.id.tv_main_my).performClick();
        shadowOf(a.getMainLooper()).idle();
        assertTrue(tab(a, 0).isHidden());
        assertFalse(tab(a, 1).isHidden());
        a.findViewById(R.id.tv_main_list).performClick();
        shadowOf(a.getMainLooper()).idle();
        assertFalse(tab(a, 0).isHidden());
    }

    @Test
    public void pullLoadsPageOneTheLastRowAppendsTheNextAndATapPostsTheProduct() throws Exception {
        MainActivity a = start(MainActivity.class);
        SwipeRefreshLayout swf = a.findViewById(R.id.swf_center);
        RecyclerView list = a.findViewById(R.id.rcl_center_fragment_list);
        pull(swf);
        Stub.await(() -> list.getAdapter().getItemCount() == 10);
        assertFalse(swf.isRefreshing());
        layout(list);
        assertEquals("信用贷A", row(list, 0, R.id.tv_item_remen_home_name));
        assertEquals("￥50000", row(list, 0, R.id.tv_item_remen_home_money));
        assertEquals("7天-30天", row(list, 0, R.id.tv_item_remen_home_qixian));
        assertEquals("14天-3月", row(list, 2, R.id.tv_item_remen_home_qixian));
        assertEquals("日利率 ", row(list, 0, R.id.tv_item_remen_home_lilvtype));
        assertEquals("0.05%", row(list, 0, R.id.tv_item_remen_home_lilv));
        assertEquals("12850人已成功申请", row(list, 0, R.id.tv_item_remen_home_renshu));

        Taps taps = new Taps();
        EventBus.getDefault().register(taps);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        EventBus.getDefault().unregister(taps);
        assertEquals(1002, taps.last.productId);
        assertEquals("极速借", taps.last.name);
        assertEquals("http://127.0.0.1:8989/logo.png", taps.last.imgUrl);

        list.scrollToPosition(9);
        layout(list);
        Stub.await(() -> list.getAdapter().getItemCount() == 20);
        list.scrollToPosition(10);
        layout(list);
        assertEquals("轻松借", row(list, 10, R.id.tv_item_remen_home_name));
        pull(swf);
        Stub.await(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void profileShowsThePhoneAndOpensItsScreensAndTheBackendsPages() {
        SettingUtil.putString("KEY_PHON", "13812345678");
        SettingUtil.putString("KEY_API", "5");
        MainActivity a = start(MainActivity.class);
        View my = tab(a, 1).getView();
        assertEquals("13812345678", ((TextView) my.findViewById(R.id.tv_my_name)).getText().toString());
        assertEquals(FeedbackActivity.class.getName(), click(a, my, R.id.tv_my_setting1));
        assertEquals(MessageActivity.class.getName(), click(a, my, R.id.tv_my_sqjl));
        assertEquals(SettingActivity.class.getName(), click(a, my, R.id.tv_my_setting));
        assertEquals(Api3ZhuCeXieYiActivity.class.getName(), click(a, my, R.id.tv_my_tousu));
        assertEquals(Api3YinSiZhengCeActivity.class.getName(), click(a, my, R.id.tv_my_yszc));
    }

    @Test
    public void settingsOpenMessagesAndTheBackendsPages() {
        SettingUtil.putString("KEY_API", "19");
        SettingActivity s = start(SettingActivity.class);
        View root = s.getWindow().getDecorView();
        assertEquals(MessageActivity.class.getName(), click(s, root, R.id.tv_my_message));
        assertEquals(ZhuCheXieYiWeiHaoYongAcitivity.class.getName(), click(s, root, R.id.tv_my_tousu));
        assertEquals(YinSiZhengCeWeiHaoYongActivity.class.getName(), click(s, root, R.id.tv_my_yszc));
        SettingUtil.putString("KEY_API", "");
        assertNull(click(s, root, R.id.tv_my_yszc));
    }

    /** Cancel account and log out, in the profile tab and in settings: cancel keeps all, confirm clears and returns to login. */
    @Test
    public void cancelAccountAndLogoutAskThenClearTheSettingsAndReturnToLogin() {
        MainActivity a = start(MainActivity.class);
        SettingActivity s = start(SettingActivity.class);
        Object[][] cases = {{a, tab(a, 1).getView(), R.id.tv_my_zxzh, "确认注销账号？"}, {a, tab(a, 1).getView(), R.id.iv_my_setting, "确认退出登录？"},
                {s, s.getWindow().getDecorView(), R.id.tv_my_zxzh, "确认注销账号？"}, {s, s.getWindow().getDecorView(), R.id.iv_my_setting, "确认退出登录？"}};
        for (Object[] c : cases) {
            Activity host = (Activity) c[0];
            SettingUtil.putString("KEY_TOKEN", "t");
            ((View) c[1]).findViewById((int) c[2]).performClick();
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertEquals(c[3], ((TextView) dialog.findViewById(R.id.tv_select_title)).getText().toString());
            dialog.findViewById(R.id.tv_select_right).performClick();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals("t", SettingUtil.getString("KEY_TOKEN"));
            assertNull(opened(host));

            ((View) c[1]).findViewById((int) c[2]).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_left).performClick();
            assertEquals("", SettingUtil.getString("KEY_TOKEN"));
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        }
    }

    @Test
    public void aDocumentPageLoadsItsBackendsDocumentFromTheServer() throws Exception {
        WebView web = start(Api3YinSiZhengCeActivity.class).findViewById(R.id.web_view);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals("http://127.0.0.1:8989/apiurl3/yinsizhengce.html", url);
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("隐私政策"));
        }
    }

    @Test
    public void disclaimerMessageAndFeedbackScreensShowTheirTexts() {
        assertTrue(Stub.texts(start(MianZheShenMingActivity.class).getWindow().getDecorView()).contains("不直接发放贷款"));
        assertTrue(Stub.texts(start(MessageActivity.class).getWindow().getDecorView()).contains("暂无申请记录"));
        assertTrue(Stub.texts(start(FeedbackActivity.class).getWindow().getDecorView()).contains("意见反馈"));
    }
}
