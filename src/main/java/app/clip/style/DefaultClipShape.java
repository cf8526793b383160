package app.clip.style;

/** The default look: it only remembers the screen width. */
public class DefaultClipShape implements ClipShape {

    private int width;

    @Override
    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }
}
