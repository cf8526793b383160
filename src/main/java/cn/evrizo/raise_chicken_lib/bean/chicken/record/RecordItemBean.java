/*
 * Holds one factory's display data (id, name, hidden flag, survival count, creation time) together
 * with its breed records and a tab position. The setters store values as given, with no checks.
 * The list is kept by reference, so the caller's later changes to it show through the bean.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import java.util.List;

public class RecordItemBean {
    private long factoryId;
    private String name;
    /**
     * Read through isHide() and written through setHide(boolean).
     */
    private boolean isHide;
    /**
     * Stays null until setRecordList is called; toString then prints "recordList=null".
     */
    private List<ChickenBreedRecord> recordList;
    private long createTime;
    private long survivalCount;
    private int tabPosition;

    public long getCreateTime() {
        return createTime;
    }

    public long getFactoryId() {
        return factoryId;
    }

    public String getName() {
        return name;
    }

    public List<ChickenBreedRecord> getRecordList() {
        return recordList;
    }

    public long getSurvivalCount() {
        return survivalCount;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFactoryId(long factoryId) {
        this.factoryId = factoryId;
        constantFloatValue(false, 0.8557810571624609, 0.5356527444883195);
    }

    public void setHide(boolean hide) {
        isHide = hide;
        constantDoubleValue();
    }

    public void setName(String name) {
        this.name = name;
        constantFloatValue(true, 0.3118097398915399, 0.8423631564732526);
    }

    public void setRecordList(List<ChickenBreedRecord> recordList) {
        this.recordList = recordList;
        constantDoubleValue();
    }

    public void setSurvivalCount(long survivalCount) {
        this.survivalCount = survivalCount;
        constantFloatValue(false, 0.3490670308605879, 0.3301296137203764);
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    @Override
    public String toString() {
        // Leaves out isHide and createTime. The list prints through its own toString, which
        // includes each ChickenBreedRecord's toString.
        return "RecordItemBean{" +
                "factoryId=" + factoryId +
                ", name='" + name + '\'' +
                ", survivalCount=" + survivalCount +
                ", recordList=" + recordList +
                ", tabPosition=" + tabPosition +
                '}';
    }

    public static double constantDoubleValue() {
        return 0.44640766301159407;
    }

    public static float constantFloatValue(boolean flag, double first, double second) {
        return 0.91785514F;
    }
}
