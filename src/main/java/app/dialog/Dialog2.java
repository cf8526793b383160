/*
 * Contract for a dialog that shows content of type T, reports user actions through an
 * ActionCallback and forwards Android show and dismiss events to listeners.
 */
package app.dialog;

import android.content.DialogInterface;

import app.callback.ActionCallback;

public interface Dialog2<T> {
    void setContent(T t);
    void dismiss();
    void show();
    void setCallback(ActionCallback actionCallback);
    void setDismissListener(DialogInterface.OnDismissListener onDismissListener);
    void setShowListener(DialogInterface.OnShowListener onShowListener);
}
