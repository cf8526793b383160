/*
 * A mutable record of ad fields. Strings start empty rather than null, priority starts at 1 and
 * enabled starts false.
 */
package app.video.player;

public class AdInfo {
    public boolean enabled;
    public String label = "";
    public String description = "";
    public String source = "";
    public String content = "";
    public int priority = 1;
    public String tag = "";
    public String extra = "";
    public String detail = "";
}
