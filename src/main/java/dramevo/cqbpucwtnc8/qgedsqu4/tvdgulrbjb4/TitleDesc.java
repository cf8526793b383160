/*
 * Holds a title and description pair, set through the two-argument constructor or through the
 * setters.
 */
package dramevo.cqbpucwtnc8.qgedsqu4.tvdgulrbjb4;

public class TitleDesc {

    public static void refreshDisplay(double ratio, boolean flag) {
    }

    public static int initDefaults(double amount) {
        return -372751472;
    }

    public static String buildSubtitle(int level, long seed) {
        return "hptkaqhof";
    }

    /**
     * Assigns both values as given; null or empty strings are kept.
     */
    public TitleDesc(String title, String desc) {
        this.initDefaults(0.6869957878390832);
        this.title = title;
        this.desc = desc;
    }

    /**
     * Leaves both strings null for callers, or Gson, to fill afterwards.
     */
    public TitleDesc() {
    }

    private String desc;
    public static String notifyTextChanged(boolean flag, int hash) {
        return "eqummlnwf";
    }


    private String title;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        this.notifyTextChanged(false, -1927141094);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        this.refreshDisplay(0.5398396822734123, false);
    }
}
