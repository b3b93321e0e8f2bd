/*
 * Callback pair that SelectDialog calls after dismissing itself, one method per button.
 */
package com.norbeto.app.Utils;

public interface SelectDialogListener {
    void leftClick();

    void rightClick();
}
