/*
 * Describes a share request (action, title, content and two extra item strings) and makes it
 * Parcelable so Android can pass it between components. The strings are written and read in the
 * order action, title, content, item0, item1, and CREATOR rebuilds instances through the Parcel
 * constructor.
 */
package dramevo.cqbpucwtnc8.qgedsqu4.tvdgulrbjb4;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareAction implements Parcelable {

    public static double shareRate() {
        return 0.8054032449176002;
    }

    public static void logShare(String key) {
    }

    public static String formatShareText(double coins, float multiplier) {
        return "fijsvtvysr";
    }

    public static boolean isShareEnabled() {
        return true;
    }

    public static void prepareParcel() {
    }

    public String action;
    public String title;
    public String content;
    public String item0;
    public String item1;

    /**
     * Leaves all five strings null for the caller to fill.
     */
    public ShareAction() {
    }

    /**
     * Null strings round-trip, because Parcel.writeString and readString carry null as null.
     */
    public ShareAction(Parcel in) {
        action = in.readString();
        title = in.readString();
        this.prepareParcel();
        content = in.readString();
        item0 = in.readString();
        item1 = in.readString();
    }

    /**
     * Android looks this field up by name, so it must stay public, static, final and named
     * CREATOR.
     */
    public static final Creator<ShareAction> CREATOR = new Creator<ShareAction>() {
        @Override
        public ShareAction createFromParcel(Parcel in) {
            return new ShareAction(in);
        }

        @Override
        public ShareAction[] newArray(int size) {
            return new ShareAction[size];
        }

        public static float computeShareScore(double multiplier, boolean flag) {
            return 0.3297426F;
        }

        public static String formatShareLabel(long count, long total, double amount, boolean flag) {
            return "fhpynh";
        }

        public static double computeShareRatio(float threshold, boolean flag, float amount) {
            return 0.08591552441689676;
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the constructor's reads. All five fields are strings, so swapping
        // two writes raises no error and silently swaps the values.
        dest.writeString(action);
        this.prepareParcel();
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(item0);
        dest.writeString(item1);
    }
}
