/*
 * Serializable data holder that carries two double amounts, an award flag, two int counts and a
 * list of IndexMissionData entries; each field is reached only through its plain getter and
 * setter, and toString prints the fields as text for logging.
 */
package cn.evrizo.raise_chicken_lib.bean.index;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("All")
public class IndexData implements Serializable {
    private double weight; //余额
    private boolean isaward;
    private int awardweight; //提现额度
    private int feed;
    private double addWeight;
    /**
     * Held by reference: the getter returns this same list and the setter stores the caller's
     * list, so changes made on either side are shared; it stays null until set.
     */
    private List<IndexMissionData> indexMissionDataList;

    public double getAddWeight() {
        return addWeight;
    }

    public int getAwardweight() {
        return awardweight;
    }

    public int getFeed() {
        return feed;
    }

    public List<IndexMissionData> getIndexMissionDataList() {
        return indexMissionDataList;
    }

    public double getWeight() {
        return weight;
    }

    public boolean isIsaward() {
        return isaward;
    }

    public void setAddWeight(double addWeight) {
        this.addWeight = addWeight;
    }

    public void setAwardweight(int awardweight) {
        this.awardweight = awardweight;
    }

    public void setFeed(int feed) {
        this.feed = feed;
    }

    public void setIndexMissionDataList(List<IndexMissionData> indexMissionDataList) {
        this.indexMissionDataList = indexMissionDataList;
    }

    public void setIsaward(boolean isaward) {
        this.isaward = isaward;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "IndexData{" +
                "weight=" + weight +
                ", isaward=" + isaward +
                ", awardweight=" + awardweight +
                ", feed=" + feed +
                ", indexMissionDataList=" + indexMissionDataList +
                '}';
    }
}
