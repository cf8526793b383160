/*
 * Serializable holder for one selectable item, with a selection flag, a string flag, an award
 * weight, remaining seconds, a type, and a minimum and current coin count; it has only plain
 * getters and setters and no logic of its own.
 */
package cn.evrizo.raise_chicken_lib.bean.withdraw;

import java.io.Serializable;

@SuppressWarnings("All")
public class WithDrawItemBean implements Serializable {
    /**
     * Exposed as isSelect() and setSelect(); it defaults to false, so a new item starts unselected
     * until setSelect(true) is called.
     */
    private boolean isSelect;
    private String flag;
    private int awardWeight;
    private int remainTimeSeconds;
    private int type;
    private int minCoin;
    private int currentCoin;

    public int getAwardWeight() {
        return awardWeight;
    }

    public int getCurrentCoin() {
        return currentCoin;
    }

    public String getFlag() {
        return flag;
    }

    public int getMinCoin() {
        return minCoin;
    }

    public int getRemainTimeSeconds() {
        return remainTimeSeconds;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAwardWeight(int awardWeight) {
        this.awardWeight = awardWeight;
    }

    public void setCurrentCoin(int currentCoin) {
        this.currentCoin = currentCoin;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setMinCoin(int minCoin) {
        this.minCoin = minCoin;
    }

    public void setRemainTimeSeconds(int remainTimeSeconds) {
        this.remainTimeSeconds = remainTimeSeconds;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setType(int type) {
        this.type = type;
    }
}
