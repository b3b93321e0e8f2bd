/*
 * Builds the account screen. It shows the stored KEY_PHON value and wires rows that open the
 * feedback, message and settings screens. Two rows open a screen chosen by the stored KEY_API
 * value, and two rows log out or cancel the account after a confirmation dialog. Every handler
 * reads SettingUtil at click time, so a KEY_API written after the view is built still takes
 * effect. Both confirmations wipe SettingUtil and restart the task at LoginActivity. getPhone
 * masks a string, but initView does not call it.
 */
package com.norbeto.app.ui.main.mainB;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.norbeto.app.R;
import com.norbeto.app.Utils.SelectDialogListener;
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
import com.norbeto.app.dialog.SelectDialog;
import com.norbeto.app.ui.FeedbackActivity;
import com.norbeto.app.ui.MessageActivity;
import com.norbeto.app.ui.base.BaseFragemnt;
import com.norbeto.app.ui.login.LoginActivity;
import com.norbeto.app.ui.login.YiSiZhengCeActivity;
import com.norbeto.app.ui.login.ZhuCeXieYiActivity;
import com.norbeto.app.ui.main.SettingActivity;

public class MyVipFrgment extends BaseFragemnt {
    private TextView tv_name;
    @Override
    public void initView(View view) {
        super.initView(view);
        tv_name=view.findViewById(R.id.tv_my_name);

        // Displayed as stored; getPhone's masking is not applied here.
        tv_name.setText(SettingUtil.getString("KEY_PHON"));

        // This row and the next two open fixed screens through startActivity(Class), inherited
        // from BaseFragemnt.
        view.findViewById(R.id.tv_my_setting1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(FeedbackActivity.class);
            }
        });
        view.findViewById(R.id.tv_my_sqjl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MessageActivity.class);
            }
        });
        view.findViewById(R.id.tv_my_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SettingActivity.class);
            }
        });
        view.findViewById(R.id.tv_my_tousu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps each KEY_API value from "1" to "19" to one screen. A null, empty or
                // unmatched value makes the click do nothing. The key is read again for every
                // comparison, so each branch sees the value as stored at that moment.
                if (SettingUtil.getString("KEY_API") != null && !SettingUtil.getString("KEY_API").isEmpty()){
                    if (SettingUtil.getString("KEY_API").equals("1")) {
                        startActivity(Api2ZhuCheXieYiAcitivity.class);
                    }else if(SettingUtil.getString("KEY_API").equals("2")){
                        startActivity(Api2ZhuCeXieYiActivity.class);
                    }else if(SettingUtil.getString("KEY_API").equals("3")){
                        startActivity(ApiZhuCeXieYiActivity.class);
                    }else if(SettingUtil.getString("KEY_API").equals("4")){
                        // "4", "8" and "9" all lead to ZhuCeXieYiActivity, so several KEY_API
                        // values share one screen.
                        startActivity(ZhuCeXieYiActivity.class);
                    }else if(SettingUtil.getString("KEY_API").equals("5")){
                        startActivity(Api3ZhuCeXieYiActivity.class);
                    }else if(SettingUtil.getString("KEY_API").equals("6")){
                        startActivity(ZhuCheXieYiQHTAcitivity.class);
                    }else if(SettingUtil.getString("KEY_API").equals("7")){
                        startActivity(ZhuCheXieYiWYAcitivity.class);
                    }else if(SettingUtil.getString("KEY_API").equals("8")){
                        startActivity(ZhuCeXieYiActivity.class);
                    }else if(SettingUtil.getString("KEY_API").equals("9")){
                        startActivity(ZhuCeXieYiActivity.class);
                    }else if (SettingUtil.getString("KEY_API").equals("10")) {
                        startActivity(ZhuCeXieYiJiXiangActivity.class);
                    }else if (SettingUtil.getString("KEY_API").equals("11")) {
                        startActivity(ZhuCeXieYiPengYueActivity.class);
                    }else if (SettingUtil.getString("KEY_API").equals("12")) {
                        startActivity(ZhuCeXieYiLeHuaActivity.class);
                    }else if (SettingUtil.getString("KEY_API").equals("13")) {
                        startActivity(ZhuCeXieYiWei51Activity.class);
                    }else if (SettingUtil.getString("KEY_API").equals("14")) {
                        startActivity(ZhuCeXieYiHaoYouDuoActivity.class);
                    }else if (SettingUtil.getString("KEY_API").equals("15")) {
                        startActivity(ZhuCeXieYiChengYiTActivity.class);
                    }else if (SettingUtil.getString("KEY_API").equals("16")) {
                        startActivity(ZhuCeXieYiYouYiActivity.class);
                    }else if (SettingUtil.getString("KEY_API").equals("17")) {
                        startActivity(ZhuCeXieYiZhenXiangActivity.class);
                    }else if (SettingUtil.getString("KEY_API").equals("18")) {
                        startActivity(ZhuCeXieYiHaoHanActivity.class);
                    }else if (SettingUtil.getString("KEY_API").equals("19")) {
                        startActivity(ZhuCheXieYiWeiHaoYongAcitivity.class);
                    }
                }

            }
        });
        view.findViewById(R.id.tv_my_yszc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same KEY_API dispatch as the tv_my_tousu row. For every value, both handlers
                // open a screen from the same package, e.g. "10" opens apiurl8 screens in both and
                // "19" opens apiurl17 screens in both. Unmatched values do nothing.
                if (SettingUtil.getString("KEY_API") != null && !SettingUtil.getString("KEY_API").isEmpty()){
                    if(SettingUtil.getString("KEY_API").equals("1")){
                        startActivity(Api1YinSiZhengCeActivity.class);
                    }else if(SettingUtil.getString("KEY_API").equals("2")){
                        startActivity(Api2YinSiZhengCeActivity.class);
                    }else if(SettingUtil.getString("KEY_API").equals("3")){
                        startActivity(ApiYinSiZhengCeActivity.class);
                    }else if(SettingUtil.getString("KEY_API").equals("4")){
                        // As in the other handler, "4", "8" and "9" share a single screen,
                        // YiSiZhengCeActivity.
                        startActivity(YiSiZhengCeActivity.class);
                    }else if(SettingUtil.getString("KEY_API").equals("5")){
                        startActivity(Api3YinSiZhengCeActivity.class);
                    }else if(SettingUtil.getString("KEY_API").equals("6")){
                        startActivity(YinSiZhengCeQHTActivity.class);
                    }else if(SettingUtil.getString("KEY_API").equals("7")){
                        startActivity(YinSiZhengCeWYActivity.class);
                    }else if(SettingUtil.getString("KEY_API").equals("8")){
                        startActivity(YiSiZhengCeActivity.class);
                    }else if(SettingUtil.getString("KEY_API").equals("9")){
                        startActivity(YiSiZhengCeActivity.class);
                    }else if (SettingUtil.getString("KEY_API").equals("10")) {
                        startActivity(YinSiZhengCeJiXiangActivity.class);
                    }else if (SettingUtil.getString("KEY_API").equals("11")) {
                        startActivity(YinSiZhengCePengYueActivity.class);
                    }else if (SettingUtil.getString("KEY_API").equals("12")) {
                        startActivity(YinSiZhengCeLeHuaActivity.class);
                    }
                    else if (SettingUtil.getString("KEY_API").equals("13")) {
                        startActivity(YinSiZhengCeWei51Activity.class);
                    }
                    else if (SettingUtil.getString("KEY_API").equals("14")) {
                        startActivity(YinSiZhengCeHaoYouDuoActivity.class);
                    }
                    else if (SettingUtil.getString("KEY_API").equals("15")) {
                        startActivity(YinSiZhengCeChengYiTActivity.class);
                    }
                    else if (SettingUtil.getString("KEY_API").equals("16")) {
                        startActivity(YinSiZhengCeYouYiActivity.class);
                    }
                    else if (SettingUtil.getString("KEY_API").equals("17")) {
                        startActivity(YinSiZhengCeZhenXiangActivity.class);
                    }
                    else if (SettingUtil.getString("KEY_API").equals("18")) {
                        startActivity(YinSiZhengCeHaoHanActivity.class);
                    } else if (SettingUtil.getString("KEY_API").equals("19")) {
                        startActivity(YinSiZhengCeWeiHaoYongActivity.class);
                    }
                }


            }
        });
        view.findViewById(R.id.tv_my_zxzh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Account cancellation needs confirmation: the left button confirms, and the right
                // button's handler is empty.
                new SelectDialog(getActivity())
                        .setTitle("确认注销账号？")
                        .setListener(new SelectDialogListener() {
                            @Override
                            public void leftClick() {
                                // Stored values are wiped before LoginActivity starts. NEW_TASK
                                // together with CLEAR_TASK removes every existing activity in the
                                // task, so Back cannot return to this screen.
                                SettingUtil.clear();
                                Intent intent=new Intent(getActivity(),LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }

                            @Override
                            public void rightClick() {

                            }
                        })
                        .show();
            }
        });

        view.findViewById(R.id.iv_my_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout runs the same steps as account cancellation. In the shown code both only
                // clear SettingUtil and restart at LoginActivity, with no request sent.
                new SelectDialog(getActivity())
                        .setTitle("确认退出登录？")
                        .setListener(new SelectDialogListener() {
                            @Override
                            public void leftClick() {
                                SettingUtil.clear();
                                Intent intent=new Intent(getActivity(),LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }

                            @Override
                            public void rightClick() {

                            }
                        })
                        .show();
            }
        });
    }

    /**
     * Keeps the characters at offsets 11, 10 and 9 from the end and the last three characters, and
     * replaces every other character with '*'. For example, "abcdefghijk" becomes "abc*****ijk",
     * and a 13-character "0123456789abc" becomes "**234*****abc", because the kept positions count
     * from the end, not the start.
     */
    public String getPhone(String phone){
        String ph="";
        // A null phone throws NullPointerException at phone.length(). An empty one skips the loop
        // and returns an empty string.
        for (int i = 0; i < phone.length(); i++) {
            if (i==phone.length()-11){
                ph+=phone.charAt(i);
            }else if (i==phone.length()-10){
                ph+=phone.charAt(i);
            }else if(i==phone.length()-9){
                ph+=phone.charAt(i);
            }
            else if(i==phone.length()-3){
                ph+=phone.charAt(i);
            }
            else if(i==phone.length()-2){
                ph+=phone.charAt(i);
            }
            else if(i==phone.length()-1){
                ph+=phone.charAt(i);
            }
            else{
                // Indices not matched above become '*'. Below length 11 the first three targets
                // are negative and never match, so "abcde" becomes "**cde".
                ph+="*";
            }
        }
        return ph;
    }

    @Override
    protected int setLayout() {
        // Layout resource id this fragment hands to BaseFragemnt.
        return R.layout.fragment_vipmy;
    }
}
