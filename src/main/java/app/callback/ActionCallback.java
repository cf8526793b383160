package app.callback;

/** Told which action a dialog's button took (an action code) with what the dialog showed. */
public interface ActionCallback {

    void onAction(int action, Object... data);
}
