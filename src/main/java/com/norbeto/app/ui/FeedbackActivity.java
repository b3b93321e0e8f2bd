/*
 * Overrides BaseActivity's setLayout hook to return R.layout.activity_feedback and adds no
 * behaviour of its own.
 */
package com.norbeto.app.ui;

import com.norbeto.app.R;
import com.norbeto.app.ui.base.BaseActivity;

/**
 * 意见反馈: a screen that only supplies activity_feedback.
 */
public class FeedbackActivity extends BaseActivity {
    @Override
    protected int setLayout() {
        return R.layout.activity_feedback;
    }
}
