/*
 * Inflates dialog_select under the SelectDialog style; each button dismisses the dialog first and
 * then calls the listener's matching method, left or right. setTitle and setListener return the
 * dialog for chaining, and since clicks read the listener field when they happen, it may be set
 * any time before a tap.
 */
package com.norbeto.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.norbeto.app.R;
import com.norbeto.app.Utils.SelectDialogListener;

//确认对话框，左边确定，右边取消
public class SelectDialog extends Dialog {
    private TextView tv_title;
    private SelectDialogListener listener;

    public SelectDialog(Context context) {
        super(context, R.style.SelectDialog);
        View v = View.inflate(context, R.layout.dialog_select, null);
        tv_title = v.findViewById(R.id.tv_select_title);
        v.findViewById(R.id.tv_select_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing before the callback means the dialog closes even when no listener is
                // set.
                dismiss();
                if (listener != null) {
                    listener.leftClick();
                }
            }
        });
        v.findViewById(R.id.tv_select_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (listener != null) {
                    listener.rightClick();
                }
            }
        });
        // Must follow the listener wiring only in that v is complete here; the views found above
        // belong to this layout.
        setContentView(v);
    }

    /**
     * A String argument resolves to this overload rather than Dialog's setTitle(CharSequence), so
     * it sets tv_select_title instead of the window title.
     */
    public SelectDialog setTitle(String title) {
        tv_title.setText(title);
        return this;
    }

    public SelectDialog setListener(SelectDialogListener listener) {
        this.listener = listener;
        return this;
    }
}
