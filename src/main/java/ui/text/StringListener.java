/*
 * Callback that receives plain message text and warning text.
 */
package ui.text;

public interface StringListener {
    void onMessage(String message);

    void onWarning(String message);
}
