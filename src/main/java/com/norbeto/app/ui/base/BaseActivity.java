/*
 * Base for screens: onCreate sets the subclass's layout before calling initView, so views can be
 * looked up there. It also offers a toast, a loading dialog that is never shown twice at once, and
 * event reports to two servers whose answers are ignored.
 */
package com.norbeto.app.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.norbeto.app.apiurl2.Api2HttpPost;
import com.norbeto.app.ui.Dialog.LoadingDialog;
import com.norbeto.app.url.HttpPost;

/**
 * Screen base: sets the layout of setLayout(), then calls initView().
 */
public abstract class BaseActivity extends FragmentActivity {
    /**
     * Created on first use and reused afterwards, so repeated shows never stack dialogs.
     */
    private LoadingDialog loadingDialog;

    protected abstract int setLayout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayout());
        initView();
    }

    public void initView() {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showBaseLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // Skipping a finishing screen and an already shown dialog makes repeated calls do nothing
        // extra.
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Does nothing if showBaseLoading was never called or the dialog is already closed.
     */
    public void hideBaseLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    //埋点，上报本平台
    public void MainDian(String type) {
        // No callback is passed, so the answer and any failure are dropped.
        HttpPost.event(type);
    }

    //埋点，上报apiurl2
    public void XAMainDian(String type) {
        Api2HttpPost.event(type);
    }
}
