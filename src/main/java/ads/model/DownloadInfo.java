/*
 * Carries one package download request across Android Parcel boundaries: URL, package name,
 * callback string, JSON option text, progress and the disAutoInstall int. writeToParcel and the
 * Parcel constructor mirror each other field by field, and CREATOR is the entry point Android uses
 * to rebuild instances.
 */
package ads.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadInfo implements Parcelable {
    /**
     * Android looks this field up by the exact name CREATOR, so renaming it breaks unparceling.
     */
    public static final Parcelable.Creator<DownloadInfo> CREATOR = new Parcelable.Creator<DownloadInfo>() {
        @Override
        public DownloadInfo[] newArray(int i) {
            return new DownloadInfo[i];
        }

        @Override
        public DownloadInfo createFromParcel(Parcel parcel) {
            return new DownloadInfo(parcel);
        }
    };
    public int disAutoInstall;
    public String jsonOpt;
    public String pgCallback;
    public String pkName;
    public String pkUrl;
    public int progress;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Sets disAutoInstall to 0; the six-argument constructor is the only one that accepts another
     * value.
     */
    public DownloadInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress) {
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        this.disAutoInstall = 0;
    }

    /**
     * Write order must match the reads in the Parcel constructor exactly. Swapping two writes
     * would hand one field's value to another, or misread strings as ints.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.pkUrl);
        parcel.writeString(this.pkName);
        parcel.writeString(this.pgCallback);
        parcel.writeString(this.jsonOpt);
        parcel.writeInt(this.progress);
        parcel.writeInt(this.disAutoInstall);
    }

    /**
     * Reads in the same order writeToParcel wrote: four strings, then progress, then
     * disAutoInstall.
     */
    public DownloadInfo(Parcel parcel) {
        this.pkUrl = parcel.readString();
        this.pkName = parcel.readString();
        this.pgCallback = parcel.readString();
        this.jsonOpt = parcel.readString();
        this.progress = parcel.readInt();
        this.disAutoInstall = parcel.readInt();
    }

    public DownloadInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress, int disAutoInstall) {
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        this.disAutoInstall = disAutoInstall;
    }
}
