package app.clip.style;

/** The look of the danmaku screen, sized to the width of the view it draws on. */
public interface ClipShape {

    void setWidth(int width);
}
