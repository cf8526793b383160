/*
 * Holds one breeding record, made of a factory id, survival, dead and egg counts, a feed amount, a
 * record time and a hide flag. Its fields are nullable boxed values so it can travel both through
 * an Android Parcel and through ChickenBreedRecordDao. In the Parcel form, each nullable field is
 * a presence byte followed by its value, and the Parcel constructor must read the fields back in
 * exactly the write order. ChickenBreedRecordDao calls the all-argument constructor when it builds
 * an entity from a cursor row.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.os.Parcel;
import android.os.Parcelable;

//养殖记列表
public class ChickenBreedRecord implements Parcelable {
    private Long id;
    private  Long factoryId;                  //工厂编号
    private  Long survivalCount;              //成活数量
    private  Long deadCount;                  //死亡数量
    private  Long eggCount;                   //鸡蛋数量
    private  Double feedAmount;               //饲料数量
    private  Long recordTime;                 //记录时间
    /**
     * Defaults to 0 for records made with the no-argument constructor; the all-argument
     * constructor and setHide(Short) store whatever boxed value they receive.
     */
    private Short hide = 0;

    public Long getDeadCount() {
        return deadCount;
    }

    public Long getEggCount() {
        return eggCount;
    }

    public Long getFactoryId() {
        return factoryId;
    }

    public Double getFeedAmount() {
        return feedAmount;
    }

    public short getHide() {
        return hide;
    }

    public Long getId() {
        return id;
    }

    public Long getRecordTime() {
        return recordTime;
    }

    public Long getSurvivalCount() {
        return survivalCount;
    }

    public void setDeadCount(Long deadCount) {
        this.deadCount = deadCount;
    }

    public void setEggCount(Long eggCount) {
        this.eggCount = eggCount;
    }

    public void setFactoryId(Long factoryId) {
        this.factoryId = factoryId;
    }

    public void setFeedAmount(Double feedAmount) {
        this.feedAmount = feedAmount;
    }

    public void setHide(short hide) {
        this.hide = hide;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRecordTime(Long recordTime) {
        this.recordTime = recordTime;
    }

    public void setSurvivalCount(Long survivalCount) {
        this.survivalCount = survivalCount;
    }

    @Override
    public String toString() {
        return "ChickenBreedRecord{" +
                "id=" + id +
                ", factoryId=" + factoryId +
                ", survivalCount=" + survivalCount +
                ", deadCount=" + deadCount +
                ", eggCount=" + eggCount +
                ", feedAmount=" + feedAmount +
                ", recordTime=" + recordTime +
                ", hide=" + hide +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        if (this.factoryId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.factoryId);
        }
        if (this.survivalCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.survivalCount);
        }
        if (this.deadCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.deadCount);
        }
        if (this.eggCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.eggCount);
        }
        if (this.feedAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.feedAmount);
        }
        if (this.recordTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.recordTime);
        }
        // hide has no presence byte; it is unboxed and written as a full int, which the Parcel
        // constructor narrows back to short.
        dest.writeInt(this.hide);
    }
    public ChickenBreedRecord() {
    }
    /**
     * Rebuilds a record from a Parcel filled by writeToParcel. Each presence byte decides whether
     * a long or double is read next, so the reads must stay in the write order or every later
     * field would be read from the wrong position.
     */
    public ChickenBreedRecord(Parcel in) {
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        if (in.readByte() == 0) {
            this.factoryId = null;
        } else {
            this.factoryId = in.readLong();
        }
        if (in.readByte() == 0) {
            this.survivalCount = null;
        } else {
            this.survivalCount = in.readLong();
        }
        if (in.readByte() == 0) {
            this.deadCount = null;
        } else {
            this.deadCount = in.readLong();
        }
        if (in.readByte() == 0) {
            this.eggCount = null;
        } else {
            this.eggCount = in.readLong();
        }
        if (in.readByte() == 0) {
            this.feedAmount = null;
        } else {
            this.feedAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.recordTime = null;
        } else {
            this.recordTime = in.readLong();
        }
        this.hide = (short) in.readInt();
    }

    /**
     * Lets Android recreate records, and arrays of them, from a Parcel; createFromParcel delegates
     * to the Parcel constructor.
     */
    public static final Parcelable.Creator<ChickenBreedRecord> CREATOR = new Parcelable.Creator<ChickenBreedRecord>() {
        @Override
        public ChickenBreedRecord createFromParcel(Parcel source) {
            return new ChickenBreedRecord(source);
        }

        @Override
        public ChickenBreedRecord[] newArray(int size) {
            return new ChickenBreedRecord[size];
        }
    };

    /**
     * Boxed overload that accepts null. A conditional that mixes null and a short, as in the DAO's
     * readEntity, has type Short and so resolves here rather than to setHide(short).
     */
    public void setHide(Short hide) {
        this.hide = hide;
    }

    /**
     * Assigns every field as given, including nulls; ChickenBreedRecordDao.readEntity passes
     * cursor values in the order of column indexes 0 to 7.
     */
    public ChickenBreedRecord(Long id, Long factoryId, Long survivalCount, Long deadCount, Long eggCount, Double feedAmount, Long recordTime, Short hide) {
        this.id = id;
        this.factoryId = factoryId;
        this.survivalCount = survivalCount;
        this.deadCount = deadCount;
        this.eggCount = eggCount;
        this.feedAmount = feedAmount;
        this.recordTime = recordTime;
        this.hide = hide;
    }
}
