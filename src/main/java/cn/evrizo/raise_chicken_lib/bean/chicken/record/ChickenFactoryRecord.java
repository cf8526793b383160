/*
 * Holds one factory record (id, name, current survival count, hide flag and creation time) and
 * carries it across an Android Parcel. Nullable numeric fields use the same presence-byte scheme
 * as ChickenBreedRecord. The extra isChange flag lives only in memory: writeToParcel skips it, so
 * a copy rebuilt through CREATOR starts with false.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.os.Parcel;
import android.os.Parcelable;

public class ChickenFactoryRecord implements Parcelable {
    private Long id;//工厂ID
    private String name;//工厂名称
    private Long survivalCount;//当前成活数量
    /**
     * Defaults to 0 for the no-argument constructor; the five-argument constructor and
     * setHide(Short) store the boxed value as given.
     */
    private Short hide = 0;// 是否隐藏
    private Long createTime;//创建时间
    @Override
    public String toString() {
        return "ChickenFactoryRecord{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", survivalCount=" + survivalCount +
                ", hide=" + hide +
                ", createTime=" + createTime +
                '}';
    }

    public Long getCreateTime() {
        return createTime;
    }

    public short getHide() {
        return hide;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getSurvivalCount() {
        return survivalCount;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setHide(short hide) {
        this.hide = hide;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSurvivalCount(Long survivalCount) {
        this.survivalCount = survivalCount;
    }

    /**
     * Reports the in-memory change flag, which stays false until setChange is called and is not
     * part of the Parcel form.
     */
    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    //是否发生了改变
    private boolean isChange;


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in this order: id (presence byte then long), name, survivalCount (presence
     * byte then long), hide as an int, and createTime (presence byte then long). For example, a
     * null createTime ends the parcel with a single 0 byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        // writeString accepts null, so name needs no presence byte; readString gives null back.
        dest.writeString(this.name);
        if (this.survivalCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.survivalCount);
        }
        dest.writeInt(this.hide);
        if (this.createTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.createTime);
        }
    }
    public ChickenFactoryRecord() {
    }
    /**
     * Reads the fields back in the write order; hide is narrowed from int to short, and isChange
     * keeps its default false.
     */
    public ChickenFactoryRecord(Parcel in) {
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        this.name = in.readString();
        if (in.readByte() == 0) {
            this.survivalCount = null;
        } else {
            this.survivalCount = in.readLong();
        }
        this.hide = (short) in.readInt();
        if (in.readByte() == 0) {
            this.createTime = null;
        } else {
            this.createTime = in.readLong();
        }
    }

    /**
     * Parcelable factory that Android uses to rebuild records, and arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<ChickenFactoryRecord> CREATOR = new Parcelable.Creator<ChickenFactoryRecord>() {
        @Override
        public ChickenFactoryRecord createFromParcel(Parcel source) {
            return new ChickenFactoryRecord(source);
        }

        @Override
        public ChickenFactoryRecord[] newArray(int size) {
            return new ChickenFactoryRecord[size];
        }
    };

    public void setHide(Short hide) {
        this.hide = hide;
    }

    /**
     * Sets the five stored fields directly, including nulls; isChange is left false.
     */
    public ChickenFactoryRecord(Long id, String name, Long survivalCount, Short hide, Long createTime) {
        this.id = id;
        this.name = name;
        this.survivalCount = survivalCount;
        this.hide = hide;
        this.createTime = createTime;
    }
}
