package app.notch.core;

/** Told the window's insets after the status bar was set up. */
public interface InsetsListener {

    void onInsetsChanged(WindowInsets2 insets);
}
