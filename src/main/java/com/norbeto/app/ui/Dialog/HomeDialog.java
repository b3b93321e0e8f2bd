/*
 * Builds a centred popup from the home_dialog layout that the back key cannot cancel, with two
 * ways out: a close icon that always dismisses it and a button that reports the tap through
 * ClickTiclket before dismissing. A caller constructs it with an Activity, registers a listener
 * with setClickTiclketl, then calls show. The listener is read at the moment of the tap, so it can
 * be set at any time before the user presses the button.
 */
package com.norbeto.app.ui.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.norbeto.app.R;

//设置一个dialog框方法
public class HomeDialog extends Dialog {
    private Context context;
    private TextView btn_no;
    /**
     * Listener for btn_no. While it is null the button does nothing, and because the dialog is not
     * cancelable, only the close icon can dismiss it.
     */
    ClickTiclket mClickTiclketl;
    private ImageView iv_bg;
    private ImageView iv_close;
    /**
     * Holds the same Activity as context. Only takeScreenShot takes an Activity, and it receives
     * one as a parameter.
     */
    private Activity activity;

    public HomeDialog(Activity context) {

        super(context);
        this.context = context;
        activity=context;
        init();
    }

    private void init() {
        View v = LayoutInflater.from(getContext()).inflate(
                R.layout.home_dialog, null);

        btn_no = v.findViewById(R.id.home_dialog_no);
        iv_close=v.findViewById(R.id.iv_home_dialog_close);

        // Dismisses without consulting the listener, so closing here never triggers click.
        iv_close.setOnClickListener(view -> {
            dismiss();
        });
        btn_no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mClickTiclketl!=null){
                    mClickTiclketl.click();
                    dismiss();
                }
            }
        });


        setContentView(v);
        try {
            // Looks up the platform title divider by its full resource name. When that divider is
            // absent, no view is found and the resulting exception is caught, so the dialog is
            // still built.
            int dividerId = getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
            View divider = this.findViewById(dividerId);
            divider.setBackgroundColor(Color.TRANSPARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }

        setCancelable(false);

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        //获得窗体对象
        dialogWindow.setWindowAnimations(R.style.SelectDialog);
        //设置窗口出现和消失的动画
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Replaces the window's default background with an empty drawable, so no framework
        // background shows around the inflated layout.
        this.getWindow().setBackgroundDrawable(new BitmapDrawable());
    }

    public void show() {
        super.show();
    }
    public interface ClickTiclket{
        void click();
    }
    /**
     * Replaces any earlier listener. This can be called after show, because the button handler
     * reads the field at tap time.
     */
    public void setClickTiclketl(ClickTiclket mClickTiclketl){
        this.mClickTiclketl=mClickTiclketl;
    }
    /* 获取全屏截图 */
    private Bitmap takeScreenShot(Activity activity) {
        // View是你需要截图的View
        View view = activity.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap b1 = view.getDrawingCache();
        // 获取屏幕长和高
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        // Crops the decor view's cached drawing to the display width and height, starting at the
        // top-left corner. Bitmap.createBitmap throws if that size exceeds the cached bitmap.
        Bitmap b = Bitmap.createBitmap(b1, 0, 0, width, height);
        view.destroyDrawingCache();
        return b;
    }
}
