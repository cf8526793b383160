package nav.module;

/**
 * A navigation item that the app or the server describes for a tab: its badge text, icon and
 * animation, its label bubble, and whether its state is kept between starts (Gson bean).
 */
public class JsInterface {

    /** The page path the item belongs to (matched against a tab's url). */
    public String path;
    /** The module name the item belongs to. */
    public String name;
    public int state;
    /** Text of the label bubble shown over the tab. */
    public String label;
    /** Where the label bubble sits over the tab: "left" or "right" (default). */
    public String target;
    /** Text of the tab's dot; null hides it. */
    public String badgeText;
    /** Drawable name for the dot's background. */
    public String iconName;
    /** Animation name for the dot. */
    public String animName;
    /** The dot keeps a 1:1 ratio. */
    public boolean usesRatio;
    public boolean enabled;
    /** The item is stored again once the tab was opened. */
    public boolean persist;
    public String keyName;
    public String defaultKey;
    private String version;

    public String getVersion() {
        return version;
    }
}
