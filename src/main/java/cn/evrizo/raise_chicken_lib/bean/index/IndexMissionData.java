/*
 * Serializable mission entry holding a type, an icon resource id, a remaining count, a freeze time
 * in seconds, current and total progress and a flag. getStatus derives a status code from these
 * fields for types 1 and 2 and writes it back into status. Setters that change progress, remain or
 * freezeseconds should therefore run before getStatus is read, and toString shows the last value
 * stored.
 */
package cn.evrizo.raise_chicken_lib.bean.index;

import java.io.Serializable;

@SuppressWarnings("All")
public class IndexMissionData implements Serializable {
    private int iconRes;
    private int type; //类型
    private int remain;
    private int freezeseconds;
    /**
     * Changes only through setStatus or getStatus; for any type other than 1 or 2, getStatus
     * returns whatever was last stored here.
     */
    private int status = 0;//0 默认状态
    private float currentProgress;
    private float totalProgress;
    private boolean isChickData;

    public IndexMissionData() {
    }

    public IndexMissionData(int type, int iconRes) {
        this.iconRes = iconRes;
        this.type = type;
    }

    public float getCurrentProgress() {
        return currentProgress;
    }

    public int getFreezeseconds() {
        return freezeseconds;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getRemain() {
        return remain;
    }

    /**
     * For type 1, reaching the total comes first: current 5 of total 5 gives 4 even when remain is
     * 0; otherwise remain 0 or less gives 3, else 1. For type 2, remain 0 gives 3 before
     * freezeseconds is checked; then freezeseconds 0 or less gives 1, and a positive value such as
     * 30 gives 2.
     */
    public int getStatus() {
        if (type == 1) {
            if (currentProgress >= totalProgress) {
                status = 4;//已完成全部任务
            } else if(remain<=0){ //已经看完当前次数的广告
                status = 3;
            }else {
                status = 1;
            }
        } else if (type == 2) {
            if (remain<=0) { //已经签到
                status = 3;
            } else if (freezeseconds <= 0) {
                status = 1;
            } else {
                status = 2;
            }
        }
        return status;
    }

    public float getTotalProgress() {
        return totalProgress;
    }

    public int getType() {
        return type;
    }

    public boolean isChickData() {
        return isChickData;
    }

    public void setChickData(boolean chickData) {
        isChickData = chickData;
    }

    public void setCurrentProgress(float currentProgress) {
        this.currentProgress = currentProgress;
    }

    public void setFreezeseconds(int freezeseconds) {
        this.freezeseconds = freezeseconds;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalProgress(float totalProgress) {
        this.totalProgress = totalProgress;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "IndexMissionData{" +
                "iconRes=" + iconRes +
                ", type=" + type +
                ", remain=" + remain +
                ", freezeseconds=" + freezeseconds +
                ", status=" + status +
                ", currentProgress=" + currentProgress +
                ", totalProgress=" + totalProgress +
                ", isChickData=" + isChickData +
                '}';
    }
}
