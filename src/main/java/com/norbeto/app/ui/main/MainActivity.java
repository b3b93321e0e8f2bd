/*
 * Main screen with two tabs. Both fragments are added once to the same container, and the two tab
 * labels switch which one is visible, so each tab keeps its views and state while hidden.
 */
package com.norbeto.app.ui.main;

import android.view.View;
import android.widget.TextView;

import com.norbeto.app.R;
import com.norbeto.app.ui.base.BaseActivity;
import com.norbeto.app.ui.main.mainB.ListVipFragment;
import com.norbeto.app.ui.main.mainB.MyVipFrgment;

/**
 * Main screen: the product list tab (shown first) and the profile tab.
 */
public class MainActivity extends BaseActivity {
    private ListVipFragment listVipFragment;
    private MyVipFrgment myVipFrgment;
    private TextView tv_list, tv_my;

    @Override
    protected int setLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        super.initView();
        tv_list = findViewById(R.id.tv_main_list);
        tv_my = findViewById(R.id.tv_main_my);
        listVipFragment = new ListVipFragment();
        myVipFrgment = new MyVipFrgment();
        // Adding both and hiding the profile tab in one transaction makes the list tab the first
        // one shown.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_main, listVipFragment)
                .add(R.id.fl_main, myVipFrgment)
                .hide(myVipFrgment)
                .commit();
        // Selected state marks the active label, and showTab always keeps exactly one of the two
        // selected.
        tv_list.setSelected(true);
        tv_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(true);
            }
        });
        tv_my.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(false);
            }
        });
    }

    /**
     * Example: showTab(false) selects tv_my, shows myVipFrgment and hides listVipFragment. Showing
     * an already visible tab changes nothing.
     */
    private void showTab(boolean list) {
        tv_list.setSelected(list);
        tv_my.setSelected(!list);
        getSupportFragmentManager().beginTransaction()
                .show(list ? listVipFragment : myVipFrgment)
                .hide(list ? myVipFrgment : listVipFragment)
                .commit();
    }
}
