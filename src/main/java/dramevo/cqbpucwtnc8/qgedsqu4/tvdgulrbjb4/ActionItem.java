/*
 * Plain data holder for one action entry: an id, display texts, an action code and an optional
 * ActionSetting with its details.
 */
package dramevo.cqbpucwtnc8.qgedsqu4.tvdgulrbjb4;

public class ActionItem {

    public static String resolveActionTag(boolean flag) {
        return "lcsivkxw";
    }

    public int id;
    public String icon;
    public String title;
    public String subtitle;
    public String desc;
    public int action;
    public ActionSetting actionSetting;
}
