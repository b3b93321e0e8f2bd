/*
 * Shows a centred consent popup from the xieyi_dialog layout that the back key cannot cancel. Its
 * title text carries two clickable ranges, and its two buttons report the user's choice through
 * ClickTiclket. Tapping a range reads the KEY_API setting and opens one activity from that range's
 * own set of nineteen, launched from the constructor's context. The buttons call click with 1 or 2
 * and then dismiss. If no listener is set they do nothing, and the dialog stays up. Callers
 * construct the dialog, call setClickTiclketl, then show.
 */
package com.norbeto.app.ui.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.norbeto.app.R;
import com.norbeto.app.Utils.SettingUtil;
import com.norbeto.app.apiurl.ApiYinSiZhengCeActivity;
import com.norbeto.app.apiurl.ApiZhuCeXieYiActivity;
import com.norbeto.app.apiurl1.Api1YinSiZhengCeActivity;
import com.norbeto.app.apiurl1.Api2ZhuCheXieYiAcitivity;
import com.norbeto.app.apiurl10.YinSiZhengCeLeHuaActivity;
import com.norbeto.app.apiurl10.ZhuCeXieYiLeHuaActivity;
import com.norbeto.app.apiurl11.YinSiZhengCeWei51Activity;
import com.norbeto.app.apiurl11.ZhuCeXieYiWei51Activity;
import com.norbeto.app.apiurl12.YinSiZhengCeHaoYouDuoActivity;
import com.norbeto.app.apiurl12.ZhuCeXieYiHaoYouDuoActivity;
import com.norbeto.app.apiurl13.YinSiZhengCeChengYiTActivity;
import com.norbeto.app.apiurl13.ZhuCeXieYiChengYiTActivity;
import com.norbeto.app.apiurl14.YinSiZhengCeYouYiActivity;
import com.norbeto.app.apiurl14.ZhuCeXieYiYouYiActivity;
import com.norbeto.app.apiurl15.YinSiZhengCeZhenXiangActivity;
import com.norbeto.app.apiurl15.ZhuCeXieYiZhenXiangActivity;
import com.norbeto.app.apiurl16.YinSiZhengCeHaoHanActivity;
import com.norbeto.app.apiurl16.ZhuCeXieYiHaoHanActivity;
import com.norbeto.app.apiurl17.YinSiZhengCeWeiHaoYongActivity;
import com.norbeto.app.apiurl17.ZhuCheXieYiWeiHaoYongAcitivity;
import com.norbeto.app.apiurl2.Api2YinSiZhengCeActivity;
import com.norbeto.app.apiurl2.Api2ZhuCeXieYiActivity;
import com.norbeto.app.apiurl3.Api3YinSiZhengCeActivity;
import com.norbeto.app.apiurl3.Api3ZhuCeXieYiActivity;
import com.norbeto.app.apiurl4.YinSiZhengCeQHTActivity;
import com.norbeto.app.apiurl4.ZhuCheXieYiQHTAcitivity;
import com.norbeto.app.apiurl5.YinSiZhengCeWYActivity;
import com.norbeto.app.apiurl5.ZhuCheXieYiWYAcitivity;
import com.norbeto.app.apiurl8.YinSiZhengCeJiXiangActivity;
import com.norbeto.app.apiurl8.ZhuCeXieYiJiXiangActivity;
import com.norbeto.app.apiurl9.YinSiZhengCePengYueActivity;
import com.norbeto.app.apiurl9.ZhuCeXieYiPengYueActivity;
import com.norbeto.app.ui.login.YiSiZhengCeActivity;
import com.norbeto.app.ui.login.ZhuCeXieYiActivity;

//设置一个dialog框方法
public class XieYiDialog extends Dialog {
    /**
     * Both span handlers start activities from this context. Their intents carry no
     * FLAG_ACTIVITY_NEW_TASK, so an Activity context is expected.
     */
    private Context context;
    private TextView btn_yes, btn_no;
    /**
     * Null until setClickTiclketl is called. Both buttons check it at tap time.
     */
    ClickTiclket mClickTiclketl;

    public XieYiDialog(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        View v = LayoutInflater.from(getContext()).inflate(
                R.layout.xieyi_dialog, null);
        btn_yes = v.findViewById(R.id.xieyi_dialog_yes);
        btn_no = v.findViewById(R.id.xieyi_dialog_no);

        TextView tv_title=v.findViewById(R.id.xieyi_dialog_title);
        // LinkMovementMethod routes taps on the text to the ClickableSpan handlers. Without it the
        // ranges would be drawn styled but would not respond.
        tv_title.setMovementMethod(LinkMovementMethod.getInstance());
        // The spans are laid over the title text exactly as inflated from the layout. The fixed
        // offsets below therefore only line up with that particular string.
        String msg =  tv_title.getText().toString();
        SpannableString spannableString = new SpannableString(msg);
        //文字点击事件
        ClickableSpan clickableSpanBegin = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //处理跳转逻辑
                if(SettingUtil.getString("KEY_API") != null && !SettingUtil.getString("KEY_API").isEmpty()){
                    if (SettingUtil.getString("KEY_API").equals("1")){
                        Intent intent =new Intent(context, Api1YinSiZhengCeActivity.class);
                        context.startActivity(intent);
                    }else if (SettingUtil.getString("KEY_API").equals("2")){
                        Intent intent =new Intent(context, Api2YinSiZhengCeActivity.class);
                        context.startActivity(intent);
                    }else if (SettingUtil.getString("KEY_API").equals("3")){
                        Intent intent =new Intent(context, ApiYinSiZhengCeActivity.class);
                        context.startActivity(intent);
                    }else if (SettingUtil.getString("KEY_API").equals("4")){
                        Intent intent =new Intent(context, YiSiZhengCeActivity.class);
                        context.startActivity(intent);
                    }else if (SettingUtil.getString("KEY_API").equals("5")){
                        Intent intent =new Intent(context, Api3YinSiZhengCeActivity.class);
                        context.startActivity(intent);
                    }else  if (SettingUtil.getString("KEY_API").equals("6")){
                        Intent intent =new Intent(context, YinSiZhengCeQHTActivity.class);
                        context.startActivity(intent);
                    }else if (SettingUtil.getString("KEY_API").equals("7")){
                        Intent intent =new Intent(context, YinSiZhengCeWYActivity.class);
                        context.startActivity(intent);
                    }else if (SettingUtil.getString("KEY_API").equals("8")){
                        Intent intent =new Intent(context, YiSiZhengCeActivity.class);
                        context.startActivity(intent);
                    }else if (SettingUtil.getString("KEY_API").equals("9")){
                        Intent intent =new Intent(context, YiSiZhengCeActivity.class);
                        context.startActivity(intent);
                    }else if (SettingUtil.getString("KEY_API").equals("10")){
                        Intent intent =new Intent(context, YinSiZhengCeJiXiangActivity.class);
                        context.startActivity(intent);
                    }else if (SettingUtil.getString("KEY_API").equals("11")){
                        Intent intent =new Intent(context, YinSiZhengCePengYueActivity.class);
                        context.startActivity(intent);
                    }else if (SettingUtil.getString("KEY_API").equals("12")){
                        Intent intent =new Intent(context, YinSiZhengCeLeHuaActivity.class);
                        context.startActivity(intent);
                    }else if (SettingUtil.getString("KEY_API").equals("13")){
                        Intent intent =new Intent(context, YinSiZhengCeWei51Activity.class);
                        context.startActivity(intent);
                    }else if (SettingUtil.getString("KEY_API").equals("14")){
                        Intent intent =new Intent(context, YinSiZhengCeHaoYouDuoActivity.class);
                        context.startActivity(intent);
                    }else if (SettingUtil.getString("KEY_API").equals("15")){
                        Intent intent =new Intent(context, YinSiZhengCeChengYiTActivity.class);
                        context.startActivity(intent);
                    }else if (SettingUtil.getString("KEY_API").equals("16")){
                        Intent intent =new Intent(context, YinSiZhengCeYouYiActivity.class);
                        context.startActivity(intent);
                    }else if (SettingUtil.getString("KEY_API").equals("17")){
                        Intent intent =new Intent(context, YinSiZhengCeZhenXiangActivity.class);
                        context.startActivity(intent);
                    }else if (SettingUtil.getString("KEY_API").equals("18")){
                        Intent intent =new Intent(context, YinSiZhengCeHaoHanActivity.class);
                        context.startActivity(intent);
                    }else if (SettingUtil.getString("KEY_API").equals("19")){
                        Intent intent =new Intent(context, YinSiZhengCeWeiHaoYongActivity.class);
                        context.startActivity(intent);
                    }
                }

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Super applies the default link styling from the text paint. The two lines after
                // it then force a fixed parsed colour and an underline, so both ranges look the
                // same whatever the theme supplies.
                super.updateDrawState(ds);
                //设置文字颜色
                ds.setColor(Color.parseColor("#165DFF"));
                // 显示下划线
                ds.setUnderlineText(true);
            }
        };
        //隐私政策：第48个到54个字符之间
        spannableString.setSpan(clickableSpanBegin, 48, 54, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
//服务条款
        ClickableSpan clickableSpanEnd = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //处理跳转逻辑
                if(SettingUtil.getString("KEY_API") != null && !SettingUtil.getString("KEY_API").isEmpty()){
                    if (SettingUtil.getString("KEY_API").equals("1")){
                        Intent intent =new Intent(context, Api2ZhuCheXieYiAcitivity.class);
                        context.startActivity(intent);
                    }else if (SettingUtil.getString("KEY_API").equals("2")){
                        Intent intent =new Intent(context, Api2ZhuCeXieYiActivity.class);
                        context.startActivity(intent);
                    }else if (SettingUtil.getString("KEY_API").equals("3")){
                        Intent intent =new Intent(context, ApiZhuCeXieYiActivity.class);
                        context.startActivity(intent);
                    }else if (SettingUtil.getString("KEY_API").equals("4")){
                        Intent intent =new Intent(context, ZhuCeXieYiActivity.class);
                        context.startActivity(intent);
                    }else if (SettingUtil.getString("KEY_API").equals("5")){
                        Intent intent =new Intent(context, Api3ZhuCeXieYiActivity.class);
                        context.startActivity(intent);
                    }else if (SettingUtil.getString("KEY_API").equals("6")){
                        Intent intent =new Intent(context, ZhuCheXieYiQHTAcitivity.class);
                        context.startActivity(intent);
                    }else if (SettingUtil.getString("KEY_API").equals("7")){
                        Intent intent =new Intent(context, ZhuCheXieYiWYAcitivity.class);
                        context.startActivity(intent);
                    }else if (SettingUtil.getString("KEY_API").equals("8")){
                        Intent intent =new Intent(context, ZhuCeXieYiActivity.class);
                        context.startActivity(intent);
                    }else if (SettingUtil.getString("KEY_API").equals("9")){
                        Intent intent =new Intent(context, ZhuCeXieYiActivity.class);
                        context.startActivity(intent);
                    }else if (SettingUtil.getString("KEY_API").equals("10")){
                        Intent intent =new Intent(context, ZhuCeXieYiJiXiangActivity.class);
                        context.startActivity(intent);
                    }else if (SettingUtil.getString("KEY_API").equals("11")){
                        Intent intent =new Intent(context, ZhuCeXieYiPengYueActivity.class);
                        context.startActivity(intent);
                    }else if (SettingUtil.getString("KEY_API").equals("12")){
                        Intent intent =new Intent(context, ZhuCeXieYiLeHuaActivity.class);
                        context.startActivity(intent);
                    }else if (SettingUtil.getString("KEY_API").equals("13")){
                        Intent intent =new Intent(context, ZhuCeXieYiWei51Activity.class);
                        context.startActivity(intent);
                    }else if (SettingUtil.getString("KEY_API").equals("14")){
                        Intent intent =new Intent(context, ZhuCeXieYiHaoYouDuoActivity.class);
                        context.startActivity(intent);
                    }else if (SettingUtil.getString("KEY_API").equals("15")){
                        Intent intent =new Intent(context, ZhuCeXieYiChengYiTActivity.class);
                        context.startActivity(intent);
                    }else if (SettingUtil.getString("KEY_API").equals("16")){
                        Intent intent =new Intent(context, ZhuCeXieYiYouYiActivity.class);
                        context.startActivity(intent);
                    }else if (SettingUtil.getString("KEY_API").equals("17")){
                        Intent intent =new Intent(context, ZhuCeXieYiZhenXiangActivity.class);
                        context.startActivity(intent);
                    }else if (SettingUtil.getString("KEY_API").equals("18")){
                        Intent intent =new Intent(context, ZhuCeXieYiHaoHanActivity.class);
                        context.startActivity(intent);
                    }else if (SettingUtil.getString("KEY_API").equals("19")){
                        Intent intent =new Intent(context, ZhuCheXieYiWeiHaoYongAcitivity.class);
                        context.startActivity(intent);
                    }
                }

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Same styling as the first range: the default link paint first, then the fixed
                // colour and underline.
                super.updateDrawState(ds);
                //设置文字颜色
                ds.setColor(Color.parseColor("#165DFF"));
                // 显示下划线
                ds.setUnderlineText(true);

            }
        };
        //服务条款：第39个到47个字符之间
        spannableString.setSpan(clickableSpanEnd, 39, 47, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Replaces the inflated plain title with the spanned copy. The characters are unchanged;
        // only the two clickable ranges are added.
        tv_title.setText(spannableString);





        btn_no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
               // Reports 1 and closes. With no listener, the tap is ignored and the dialog stays
               // open.
               if (mClickTiclketl!=null){
                   mClickTiclketl.click(1);
                   dismiss();
               }
            }
        });

        btn_yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reports 2 and closes. With no listener, the tap is ignored in the same way.
                if (mClickTiclketl!=null){
                    mClickTiclketl.click(2);
                    dismiss();
                }
            }
        });

        // The content is installed before the divider lookup below, which searches the dialog
        // window's views.
        setContentView(v);

        try {
            // Resolves the platform title divider by its full name. If it is missing, no view is
            // found and the resulting exception is caught and printed, so construction continues.
            int dividerId = getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
            View divider = this.findViewById(dividerId);
            divider.setBackgroundColor(Color.TRANSPARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Back-key and outside-touch cancellation are off, so the only ways out are the two
        // buttons, and each of those dismisses only when a listener is present.
        setCancelable(false);

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        //获得窗体对象
        dialogWindow.setWindowAnimations(R.style.SelectDialog);
        //设置窗口出现和消失的动画
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


    }

    /**
     * Adds nothing to Dialog.show. Everything the dialog needs is already set up by the
     * constructor.
     */
    public void show() {
        super.show();
    }
   public interface ClickTiclket{
       void click(int choose);//1.false,2.true
    }
    /**
     * Replaces any earlier listener. It can be called after show, since both button handlers read
     * the field when tapped.
     */
    public void setClickTiclketl(ClickTiclket mClickTiclketl){
        this.mClickTiclketl=mClickTiclketl;
    }
}
