/*
 * Checks dialogs and one helper against a MianZheShenMingActivity host under Robolectric, with no
 * server. It covers the home and agreement dialogs' buttons and callbacks, the loading dialog's
 * message and dismiss callback, BaseActivity's one-at-a-time loading dialog, and
 * MyVipFrgment.getPhone's masking. Which document page an agreement link opens depends on KEY_API
 * at the moment of the click.
 */
package com.norbeto.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.norbeto.app.R;
import com.norbeto.app.Utils.SettingUtil;
import com.norbeto.app.apiurl2.Api2YinSiZhengCeActivity;
import com.norbeto.app.apiurl2.Api2ZhuCeXieYiActivity;
import com.norbeto.app.ui.Dialog.HomeDialog;
import com.norbeto.app.ui.Dialog.LoadingDialog;
import com.norbeto.app.ui.Dialog.XieYiDialog;
import com.norbeto.app.ui.login.YiSiZhengCeActivity;
import com.norbeto.app.ui.login.ZhuCeXieYiActivity;
import com.norbeto.app.ui.main.mainB.MianZheShenMingActivity;
import com.norbeto.app.ui.main.mainB.MyVipFrgment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own host activity.
     */
    private final MianZheShenMingActivity host = Robolectric.buildActivity(MianZheShenMingActivity.class).setup().get();

    /**
     * Clicks the ClickableSpan covering the character right after offset at in the dialog title,
     * and returns the class of the activity it started. [0] throws if no link covers that
     * character.
     */
    private String openedBySpan(XieYiDialog dialog, int at) {
        TextView title = dialog.findViewById(R.id.xieyi_dialog_title);
        ((Spanned) title.getText()).getSpans(at + 1, at + 2, ClickableSpan.class)[0].onClick(title);
        // getNextStartedActivity consumes the intent, so each call sees only the start caused by
        // its own click.
        return shadowOf(host).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeDialogButtonRunsTheCallbackAndClosesAndTheIconCloses() {
        List<String> clicks = new ArrayList<>();
        HomeDialog dialog = new HomeDialog(host);
        dialog.setClickTiclketl(() -> clicks.add("click"));
        dialog.show();
        dialog.findViewById(R.id.home_dialog_no).performClick();
        // The button runs the callback once and closes the dialog.
        assertEquals(1, clicks.size());
        assertFalse(dialog.isShowing());
        dialog.show();
        dialog.findViewById(R.id.iv_home_dialog_close).performClick();
        assertFalse(dialog.isShowing());
        // The close icon only closes the dialog, so the count stays at 1.
        assertEquals(1, clicks.size());
    }

    @Test
    public void xieYiDialogLinksOpenTheBackendsPagesAndItsButtonsReportTheChoice() {
        List<Integer> choices = new ArrayList<>();
        XieYiDialog dialog = new XieYiDialog(host);
        dialog.setClickTiclketl(choices::add);
        // The link reads KEY_API when clicked, not when the dialog is built, so changing it on the
        // same dialog switches the targets.
        SettingUtil.putString("KEY_API", "8");
        assertEquals(ZhuCeXieYiActivity.class.getName(), openedBySpan(dialog, 39));
        assertEquals(YiSiZhengCeActivity.class.getName(), openedBySpan(dialog, 48));
        SettingUtil.putString("KEY_API", "2");
        assertEquals(Api2ZhuCeXieYiActivity.class.getName(), openedBySpan(dialog, 39));
        assertEquals(Api2YinSiZhengCeActivity.class.getName(), openedBySpan(dialog, 48));
        dialog.show();
        dialog.findViewById(R.id.xieyi_dialog_no).performClick();
        assertFalse(dialog.isShowing());
        dialog.show();
        dialog.findViewById(R.id.xieyi_dialog_yes).performClick();
        assertFalse(dialog.isShowing());
        // The no button reports 1 and the yes button reports 2, and each closes the dialog.
        assertEquals(List.of(1, 2), choices);
    }

    @Test
    public void loadingDialogShowsItsMessageOrLoadingAndTheScreenShowsOneAtATime() {
        LoadingDialog dialog = new LoadingDialog(host);
        TextView message = dialog.findViewById(R.id.tv_message);
        dialog.setMessage("请稍候");
        assertEquals("请稍候", message.getText().toString());
        dialog.setMessage(null);
        // A null message falls back to "Loading...".
        assertEquals("Loading...", message.getText().toString());
        List<String> dismissed = new ArrayList<>();
        dialog.setOnDialogDismiss(() -> dismissed.add("dismiss"));
        dialog.show();
        dialog.onBackPressed();
        // Idling runs whatever the dismissal posted to the main looper before the count is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, dismissed.size());

        host.showBaseLoading();
        LoadingDialog shown = (LoadingDialog) ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        host.showBaseLoading();
        // A second showBaseLoading reuses the same dialog instead of opening another.
        assertSame(shown, ShadowDialog.getLatestDialog());
        host.hideBaseLoading();
        assertFalse(shown.isShowing());
    }

    @Test
    public void getPhoneKeepsTheFirstThreeAndLastThreeOfElevenDigits() {
        MyVipFrgment my = new MyVipFrgment();
        // Eleven digits keep the first three and last three with five stars between. The other two
        // cases fix the output for twelve and five digits.
        assertEquals("138*****678", my.getPhone("13812345678"));
        assertEquals("*138*****678", my.getPhone("013812345678"));
        assertEquals("**345", my.getPhone("12345"));
    }
}
