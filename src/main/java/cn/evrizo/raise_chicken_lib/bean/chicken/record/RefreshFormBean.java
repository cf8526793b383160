/*
 * Carries the data for one update: the position of a record item, the position of an item inside
 * it, an alive count and the breed record concerned. Fields start at 0 or null, and the setters
 * store values without range checks, so callers must keep both positions valid for their lists.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

public class RefreshFormBean {
    /**
     * Kept separate from itemPosition; nothing here ties one index to the other.
     */
    private int recordItemPosition;
    private int itemPosition;
    private long aliveCount;
    /**
     * Stored by reference, so changes to the record after setChickenBreedRecord show through this
     * bean.
     */
    private ChickenBreedRecord chickenBreedRecord;

    public long getAliveCount() {
        return aliveCount;
    }

    public ChickenBreedRecord getChickenBreedRecord() {
        return chickenBreedRecord;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public int getRecordItemPosition() {
        return recordItemPosition;
    }

    public void setAliveCount(long aliveCount) {
        this.aliveCount = aliveCount;
    }

    public void setChickenBreedRecord(ChickenBreedRecord chickenBreedRecord) {
        this.chickenBreedRecord = chickenBreedRecord;
        ignoreDoubleLongString(0.9835392437810695, 1813866910526258765L, "kewlr", -8688114535978914458L);
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
        ignoreDoubleLongString(0.7575787141105966, 6349509760584483147L, "hrpf", 8285411067137290353L);
    }

    public void setRecordItemPosition(int recordItemPosition) {
        this.recordItemPosition = recordItemPosition;
        ignoreDoubleLongString(0.5035118226893832, 4992933937617395895L, "mjc", 6103909782369442852L);
    }

    public static long constantLongValue(boolean flag) {
        return 6396958943964415363L;
    }

    public static void ignoreDoubleLongString(double factor, long seed, String text, long offset) {
    }
}
