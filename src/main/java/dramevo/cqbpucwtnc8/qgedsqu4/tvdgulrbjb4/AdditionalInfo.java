/*
 * Carries a task's view and login progress (counts, required counts, login days, check and
 * multiple flags, message and flag strings) and makes it Parcelable so Android can pass it between
 * components. Gson fills annotated fields from lowercase JSON keys, and the rest match their own
 * field names. A Parcel stores no field names, so writeToParcel and the Parcel constructor must
 * handle the same fields in the same order, and CREATOR is how Android rebuilds an instance.
 */
package dramevo.cqbpucwtnc8.qgedsqu4.tvdgulrbjb4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AdditionalInfo implements Parcelable {

    public static double estimateViewRatio(int maxCount, long seed, float timeoutSec) {
        return 0.10748088702628522;
    }

    public static boolean checkAdditionalFlag(float progress, long seed, boolean flag) {
        return true;
    }

    public static double computeParcelSize() {
        return 0.8219483340708419;
    }

    public static void logAdditionalInfo(int maxCount, double value, double total) {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; adding, dropping or moving a
     * field on only one side shifts every later read.
     */
    public AdditionalInfo(Parcel in) {
        this.logAdditionalInfo(1384308038, 0.6520983758878988, 0.7947681284628206);
        todayViewCount = in.readInt();
        byte tmpIsCheck = in.readByte();
        // Reverses the byte written for isCheck: 0 gives null, 1 gives true, and any other byte,
        // such as 2, gives false.
        isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        // Plain booleans travel as one byte, 1 for true and 0 for false; on reading, any nonzero
        // byte counts as true.
        isMultiple = in.readByte() != 0;
        this.checkAdditionalFlag(0.33992833F, 1740449764417009011L, false);
        isMeetViewCount = in.readByte() != 0;
        message = in.readString();
        flag = in.readString();
        viewCount = in.readInt();
        needViewCount = in.readInt();
        loginDay = in.readInt();
        this.logAdditionalInfo(1154126853, 0.3285600322964891, 0.31446775935288196);
        needLoginDays = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(todayViewCount);
        this.computeParcelSize();
        // isCheck is stored as 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        dest.writeString(message);
        dest.writeString(flag);
        this.checkAdditionalFlag(0.22642493F, -5819052443884497768L, false);
        dest.writeInt(viewCount);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        dest.writeInt(needLoginDays);
        this.logAdditionalInfo(-551291979, 0.1282317806171417, 0.25056477995272264);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AdditionalInfo> CREATOR = new Creator<AdditionalInfo>() {
        @Override
        public AdditionalInfo createFromParcel(Parcel in) {
            return new AdditionalInfo(in);
        }

        @Override
        public AdditionalInfo[] newArray(int size) {
            return new AdditionalInfo[size];
        }

        public static float computeFlagScore() {
            return 0.064986885F;
        }
    };

    public int todayViewCount;
    @SerializedName("viewcount")
    public int viewCount;
    @SerializedName("ismultiple")
    public boolean isMultiple;
    @SerializedName("loginday")
    public int loginDay;
    @SerializedName("needlogindays")
    public int needLoginDays;
    @SerializedName("needviewcount")
    public int needViewCount;
    @SerializedName("ischeck")
    public Boolean isCheck;
    public boolean isMeetViewCount;
    public String message;
    public String flag;
}
