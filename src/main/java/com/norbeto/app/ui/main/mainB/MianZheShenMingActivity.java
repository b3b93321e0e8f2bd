/*
 * Screen that only supplies its layout, activity_mianzhe, to BaseActivity.
 */
package com.norbeto.app.ui.main.mainB;

import com.norbeto.app.R;
import com.norbeto.app.ui.base.BaseActivity;

public class MianZheShenMingActivity extends BaseActivity {
    @Override
    protected int setLayout() {
        return R.layout.activity_mianzhe;
    }
}
