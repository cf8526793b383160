/*
 * Shared home-screen state: one IndexData object plus MutableLiveData fields that views can
 * observe. Most methods read or change the mission list inside IndexData by matching a mission
 * type. Each of them does nothing, or returns zero or false, while no data has been set.
 * consumeMission and addFeed push values through setValue, which MutableLiveData requires on the
 * main thread. getInstance returns one shared instance, but the public constructor still allows
 * others to be created.
 */
package app.chicken;

import androidx.lifecycle.MutableLiveData;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;

/**
 * 首页状态管理器
 */
public class IndexStateHolder {

    /**
     * Null until setIndexData is called; every accessor below checks for that.
     */
    private IndexData indexData;

    public MutableLiveData<Boolean> isLoading;
    public MutableLiveData<Boolean> isSuccess;
    public MutableLiveData<Boolean> isEnabled;
    public MutableLiveData<Boolean> isFrozen;
    public MutableLiveData<Integer>selectedIndex;
    public MutableLiveData<Boolean>isRewarded;
    public MutableLiveData<Integer>feedCount;



    public IndexStateHolder(){
        isLoading = new MutableLiveData<>(false);
        isSuccess = new MutableLiveData<>(false);
        isEnabled = new MutableLiveData<>(true);
        isFrozen = new MutableLiveData<>(false);
        // selectedIndex starts at -1, below any list index that consumeMission can post.
        selectedIndex = new MutableLiveData<>(-1);
        isRewarded = new MutableLiveData<>(false);
        feedCount = new MutableLiveData<>(-1);
    }

    // 单例获取实例
    public static final IndexStateHolder getInstance() {
        return IndexStateHolder.InstanceHolder.getInstance();
    }

    // 内部静态类，用于持有单例实例
    public static class InstanceHolder {
        /**
         * Built when InstanceHolder is first initialized, which happens on the first getInstance
         * call; the JVM runs that initialization once, even across threads.
         */
        private final static IndexStateHolder instance = new IndexStateHolder();

        private InstanceHolder() {}

        // 获取单例实例
        public static IndexStateHolder getInstance() {
            return instance;
        }
    }

    /**
     * Read-and-reset: if addWeight is 3.5, the first call returns 3.5 and sets it to 0, so a
     * second call returns 0.
     */
    public double takeAddWeight(){
        double addWeight = 0;
        if(indexData != null){
            addWeight = indexData.getAddWeight();
            indexData.setAddWeight(0);
        }
        return addWeight;
    }
    /**
     * Only the first mission with a matching type counts; no match or no data gives 0.
     */
    public int getRemainByType(int type){
        int remain = 0;
        if(indexData != null && indexData.getIndexMissionDataList() != null && !indexData.getIndexMissionDataList().isEmpty()){
            for(IndexMissionData indexMissionData : indexData.getIndexMissionDataList()){
                if (indexMissionData.getType() == type) {
                    remain = indexMissionData.getRemain();
                    break;
                }
            }
        }
        return remain;
    }
    public int getFreezeSecondsByType(int type){
        int freezeseconds = 0;
        if(indexData != null && indexData.getIndexMissionDataList() != null && !indexData.getIndexMissionDataList().isEmpty()){
            for(IndexMissionData indexMissionData : indexData.getIndexMissionDataList()){
                if (indexMissionData.getType() == type) {
                    freezeseconds = indexMissionData.getFreezeseconds();
                    break;
                }
            }
        }
        return freezeseconds;
    }

    /**
     * Only the first type-1 mission is checked: 5 of 5 gives true, 4 of 5 gives false, and no
     * type-1 mission gives false.
     */
    public boolean isMissionFinished(){
        boolean isAllFinished = false;
        if(indexData != null && indexData.getIndexMissionDataList() != null && !indexData.getIndexMissionDataList().isEmpty()){
            for(IndexMissionData indexMissionData : indexData.getIndexMissionDataList()){
                if(indexMissionData.getType() == 1){
                    if (indexMissionData.getCurrentProgress() >=indexMissionData.getTotalProgress()) {
                        isAllFinished = true;
                    }
                    break;
                }
            }
        }
        return isAllFinished;
    }
    /**
     * 消费任务
     */
    public void consumeMission(int type){
        if(indexData != null){
            if(indexData.getIndexMissionDataList() != null && !indexData.getIndexMissionDataList().isEmpty()){
                // Indexes the list instead of iterating it so that the position i can be posted to
                // selectedIndex.
                for(int i =0;i<indexData.getIndexMissionDataList().size();i++) {
                    IndexMissionData indexMissionData = indexData.getIndexMissionDataList().get(i);
                    if (indexMissionData.getType() == type) {
                        indexMissionData.setRemain(indexMissionData.getRemain() - 1);

                        //处理冷却时间
                        if (type == 2) {
                            // For type 2 only, a 600-second cooldown is set and isFrozen becomes
                            // true while uses remain after the decrement. So remain 3 becoming 2
                            // freezes for 600 seconds, while remain 1 becoming 0 clears the
                            // cooldown.
                            if (indexMissionData.getRemain() > 0) {
                                indexMissionData.setFreezeseconds(10 * 60);
                                isFrozen.setValue(true);
                            } else {
                                indexMissionData.setFreezeseconds(0);
                            }
                        }
                        // Once remain reaches zero or below, the list position of that mission is
                        // posted to observers.
                        if (indexMissionData.getRemain() <=0) {
                            selectedIndex.setValue(i);
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Stores the reference as given, so later setters and consumeMission change this same object.
     */
    public void setIndexData(IndexData data){
        this.indexData = data;
    }

    public void setAddWeight(double weight){
        if(indexData != null){
            indexData.setAddWeight(weight);
        }
    }
    public void setWeight(double weight){
        if(indexData != null){
            indexData.setWeight(weight);
        }
    }
    public void setFeed(int feed){
        if(indexData != null){
            indexData.setFeed(feed);
        }
    }
    public void addFeed(int addCount, boolean isUpdateView){
        if(indexData != null){
            indexData.setFeed(indexData.getFeed()+addCount);
        }
        // Posts the added amount, not the new total: with feed 10, addFeed(5, true) stores 15 but
        // posts 5. It posts even when no data is set.
        if(isUpdateView){
            feedCount.setValue(addCount);
        }
    }
    public void clearFeed(){
        if(indexData != null){
            indexData.setFeed(0);
        }
    }
    public int getFeed() {
        if(indexData != null){
            return indexData.getFeed();
        }
        return 0;
    }
    public IndexData getIndexData(){
        return indexData;
    }
}
