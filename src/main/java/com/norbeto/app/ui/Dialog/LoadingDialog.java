/*
 * Shows a progress layout with one message line, styled by SelectDialog and not closed by touches
 * outside it. Every dismissal is forwarded to an optional OnDialogDismiss callback.
 */
package com.norbeto.app.ui.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.norbeto.app.R;

public class LoadingDialog extends Dialog{

    private TextView tvMessage;
    OnDialogDismiss onDialogDismiss;

    public LoadingDialog(Context context) {
        super(context,R.style.SelectDialog);
        setCanceledOnTouchOutside(false);
        View view = View.inflate(context, R.layout.dialog_progress,null);
        tvMessage = view.findViewById(R.id.tv_message);
        setContentView(view);
        // This dismiss listener is registered once, here. Calling setOnDismissListener again would
        // replace it and stop the forwarding, so callers should use setOnDialogDismiss.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (onDialogDismiss != null) {
                    onDialogDismiss.onDismiss();
                }
            }
        });
    }

    /**
     * A null message falls back to "Loading...". The tvMessage check skips the update if the
     * layout lacked tv_message.
     */
    public void setMessage(String msg) {
        if(tvMessage!=null){
            if (msg!=null){
                tvMessage.setText(msg);
            }else {
                tvMessage.setText("Loading...");
            }
        }
    }

    public OnDialogDismiss getOnDialogDismiss() {
        return onDialogDismiss;
    }

    public void setOnDialogDismiss(OnDialogDismiss onDialogDismiss) {
        this.onDialogDismiss = onDialogDismiss;
    }

    /**
     * 监听dialog关闭
     */
    public interface OnDialogDismiss
    {
        public void onDismiss();
    }

}
