/*
 * Holds one menu entry's title, key, icon resource id and optional subtitle and value in public
 * mutable fields, with three constructors that each set fewer of them.
 */
package app.checkin;

public class UserMenuItem {
    public String title;
    public String key;
    public int iconRes;
    public String subtitle;
    public String value;

    public UserMenuItem(String title, String key, int iconRes, String subtitle, String value) {
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
        this.subtitle = subtitle;
        this.value = value;
    }

    /**
     * Leaves value null, the default for an unset object field.
     */
    public UserMenuItem(String title, String key, int iconRes, String subtitle) {
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
        this.subtitle = subtitle;
    }

    /**
     * Leaves both subtitle and value null.
     */
    public UserMenuItem(String title, String key, int iconRes) {
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
    }
}
