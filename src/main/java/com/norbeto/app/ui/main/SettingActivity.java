/*
 * Settings screen that attaches click handlers to five views in its layout. One view opens
 * MessageActivity. Two views each read the stored KEY_API string through SettingUtil and pick one
 * screen class per value from "1" to "19"; the two views use separate lists of classes. The last
 * two views show a SelectDialog whose left button calls SettingUtil.clear and then starts
 * LoginActivity in a fresh task. No fields are kept, so every click reads KEY_API again and a
 * value saved elsewhere takes effect on the next tap.
 */
package com.norbeto.app.ui.main;

import android.content.Intent;
import android.view.View;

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
import com.norbeto.app.ui.MessageActivity;
import com.norbeto.app.ui.base.BaseActivity;
import com.norbeto.app.ui.login.LoginActivity;
import com.norbeto.app.ui.login.YiSiZhengCeActivity;
import com.norbeto.app.ui.login.ZhuCeXieYiActivity;

public class SettingActivity extends BaseActivity {
    /**
     * Returns the layout whose views initView looks up by id. Each of the five ids used below must
     * exist in this layout, because findViewById returns null for a missing id and the chained
     * setOnClickListener call would then throw.
     */
    @Override
    protected int setLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        // The base implementation runs first, before any listener in this method is attached.
        super.initView();
        findViewById(R.id.tv_my_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MessageActivity directly, with no dependence on KEY_API.
                startActivity(MessageActivity.class);
            }
        });

        findViewById(R.id.tv_my_tousu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null is tested before isEmpty so that a missing KEY_API does not throw. For null
                // or an empty string the click does nothing at all.
                if (SettingUtil.getString("KEY_API") == null || SettingUtil.getString("KEY_API").isEmpty()) { }
                else {
                    // Each branch calls SettingUtil.getString again and compares with equals
                    // against an exact string, so "01" or " 1" match nothing. For KEY_API "12",
                    // the first eleven tests fail and ZhuCeXieYiLeHuaActivity is passed to
                    // startActivity. Any value outside "1" to "19" falls through every branch and
                    // starts nothing.
                    if (SettingUtil.getString("KEY_API").equals("1")) {
                        startActivity(Api2ZhuCheXieYiAcitivity.class);
                    } else if (SettingUtil.getString("KEY_API").equals("2")) {
                        startActivity(Api2ZhuCeXieYiActivity.class);
                    } else if (SettingUtil.getString("KEY_API").equals("3")) {
                        startActivity(ApiZhuCeXieYiActivity.class);
                    } else if (SettingUtil.getString("KEY_API").equals("4")) {
                        // Values "4", "8" and "9" all lead to ZhuCeXieYiActivity in this chain.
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
                        // From "10" on, the keys are two characters long, so equals keeps "1" and
                        // "10" apart. A prefix or startsWith test here would send "10" through
                        // "19" to the "1" branch.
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
        });

        findViewById(R.id.tv_my_yszc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same guard and the same nineteen keys as the tv_my_tousu handler, but
                // maps them to a second list of classes. When a KEY_API value is added, both
                // chains need a matching branch, or one view will react to it while the other
                // silently does nothing.
                if (SettingUtil.getString("KEY_API") == null || SettingUtil.getString("KEY_API").isEmpty()) {
                } else {
                    if (SettingUtil.getString("KEY_API").equals("1")) {
                        startActivity(Api1YinSiZhengCeActivity.class);
                    } else if (SettingUtil.getString("KEY_API").equals("2")) {
                        startActivity(Api2YinSiZhengCeActivity.class);
                    } else if (SettingUtil.getString("KEY_API").equals("3")) {
                        startActivity(ApiYinSiZhengCeActivity.class);
                    } else if (SettingUtil.getString("KEY_API").equals("4")) {
                        // Values "4", "8" and "9" share YiSiZhengCeActivity here, just as they
                        // share one class in the tv_my_tousu chain.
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
        });

        findViewById(R.id.tv_my_zxzh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built and shown on every click of this view. Only leftClick does
                // any work. rightClick has an empty body, so that choice leaves this screen as it
                // was apart from whatever SelectDialog does itself.
                new SelectDialog(SettingActivity.this)
                        .setTitle("确认注销账号？")
                        .setListener(new SelectDialogListener() {
                            @Override
                            public void leftClick() {
                                // SettingUtil.clear runs before the intent is started. Anything it
                                // resets, including the KEY_API value read by the handlers above,
                                // is therefore already gone when LoginActivity begins.
                                SettingUtil.clear();
                                Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                                // FLAG_ACTIVITY_NEW_TASK combined with FLAG_ACTIVITY_CLEAR_TASK
                                // discards every activity in the current task. Pressing Back from
                                // LoginActivity therefore cannot return to this settings screen or
                                // to any screen beneath it.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }

                            @Override
                            public void rightClick() {

                            }
                        })
                        .show();
            }
        });

        findViewById(R.id.iv_my_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Follows the same confirm-then-reset flow as the tv_my_zxzh handler, differing
                // only in the title text. The two leftClick bodies are copies, so a change to one
                // should be made to the other to keep both exits alike.
                new SelectDialog(SettingActivity.this)
                        .setTitle("确认退出登录？")
                        .setListener(new SelectDialogListener() {
                            @Override
                            public void leftClick() {
                                // Same order as the other dialog: clear first, then start
                                // LoginActivity in a cleared task so no earlier screen survives.
                                SettingUtil.clear();
                                Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }

                            // Left empty like the other dialog's rightClick, so declining keeps
                            // the user on this screen with nothing cleared.
                            @Override
                            public void rightClick() {

                            }
                        })
                        .show();
            }
        });
    }
}
