package app.danmu;

/** Told where a tap that hit no clickable item landed: on an empty screen, or among items. */
public interface ParentTouchListener {

    void onTouchOutside();

    void onTouchInside();
}
