package app.notch.core;

/** The top inset (notch or status bar), the status bar height and the bottom inset, in pixels. */
public class WindowInsets2 {

    private int topInset;
    private int statusBarHeight;
    private int bottomInset;

    public int getTopInset() { return topInset; }

    public void setTopInset(int topInset) { this.topInset = topInset; }

    public int getStatusBarHeight() { return statusBarHeight; }

    public void setStatusBarHeight(int statusBarHeight) { this.statusBarHeight = statusBarHeight; }

    public int getBottomInset() { return bottomInset; }

    public void setBottomInset(int bottomInset) { this.bottomInset = bottomInset; }
}
