/*
 * Shows a screen whose only content is the activity_message layout, with no behaviour of its own.
 */
package com.norbeto.app.ui;

import com.norbeto.app.R;
import com.norbeto.app.ui.base.BaseActivity;

/**
 * 申请记录: a screen that only supplies activity_message.
 */
public class MessageActivity extends BaseActivity {
    @Override
    protected int setLayout() {
        return R.layout.activity_message;
    }
}
