/*
 * Wraps the greenDAO session for factory records and their per-day breed records, reached through
 * one eagerly created singleton whose session must be injected with setDaoSession before any
 * query. Read methods build greenDAO queries that mostly keep rows with Hide 0 and sort newest
 * first. The composite methods stack these: getVerifyIndex sums today's breed rows from
 * listTodayBreedRecords, which calls getBreedRecordOnDay for each visible factory, and
 * listRecordItems pairs a page of factories with their latest breed rows. syncSurvivalCount copies
 * the newest breed row's survival count back onto its factory, and initDefaultData seeds one
 * sample factory once, guarded by an MMKV flag.
 */
package app.lorvolin;

import android.content.Context;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoSession;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.VerifyIndexBean;

import com.blankj.utilcode.util.TimeUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import vch.qfq.raise_chicken_lib.R;

public class ChickenDatabaseHelper {
    private static final String TAG = "ChickenDatabaseHelper";

    /**
     * Null until setDaoSession runs; volatile so a session set on one thread is seen by queries on
     * other threads.
     */
    private volatile DaoSession daoSession;

    private ChickenDatabaseHelper() {
    }

    public static ChickenDatabaseHelper getInstance() {
        return Holder.getInstance();
    }

    /**
     * INSTANCE is built when Holder is first loaded, so every getInstance call shares one helper
     * and therefore one session.
     */
    public static class Holder {
        private static ChickenDatabaseHelper INSTANCE = new ChickenDatabaseHelper();

        public static ChickenDatabaseHelper getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Both DAO getters read the session on each call, so they pick up a session later replaced by
     * setDaoSession.
     */
    private ChickenFactoryRecordDao getChickenFactoryRecordDao2() {
        return getDaoSession().getChickenFactoryRecordDao();
    }

    private ChickenBreedRecordDao getChickenBreedRecordDao2() {
        return getDaoSession().getChickenBreedRecordDao();
    }

    /**
     * Hidden factories are included here, unlike in listFactoryRecordPage.
     */
    public List<ChickenFactoryRecord> listFactoryRecords() {
        // 查询所有数据，并按创建时间倒序排序
        return getChickenFactoryRecordDao2()
                .queryBuilder()
                .orderDesc(ChickenFactoryRecordDao.Properties.CreateTime)
                .build()
                .forCurrentThread()
                .list();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * 插入鸡苗历史数据
     *
     * @param chickenFactoryRecord 实体类
     * @return 返回主键ID
     */
    public long insertFactoryRecord(ChickenFactoryRecord chickenFactoryRecord) {
        return getChickenFactoryRecordDao2().insert(chickenFactoryRecord);
    }

    public void updateFactoryRecord(ChickenFactoryRecord chickenFactoryRecord) {
        getChickenFactoryRecordDao2().update(chickenFactoryRecord);
    }

    /**
     * 查询指定主键下的喂养数据
     *
     * @param factoryId 工厂ID
     * @return 喂养记录列表
     */
    public List<ChickenBreedRecord> listBreedRecords(long factoryId) {
        // The where calls are combined with AND, so this yields at most the ten visible rows of
        // this factory with the largest RecordTime.
        QueryBuilder<ChickenBreedRecord> queryBuilder = getChickenBreedRecordDao2().queryBuilder();
        // 查询主键
        queryBuilder.where(ChickenBreedRecordDao.Properties.FactoryId.eq(factoryId));
        // 查询不隐藏
        queryBuilder.where(ChickenBreedRecordDao.Properties.Hide.eq((short) 0));
        // 限制 10 个
        queryBuilder.limit(10);

        // 降序排列
        List<ChickenBreedRecord> chickenBreedRecords = queryBuilder.orderDesc(ChickenBreedRecordDao.Properties.RecordTime)
                .build().forCurrentThread().list();

        if (chickenBreedRecords != null) {
            for (ChickenBreedRecord chickenBreedRecord : chickenBreedRecords) {
                chickenBreedRecord.toString();
            }
        }
        return chickenBreedRecords;
    }

    /**
     * 获取未隐藏工厂的成活数总和
     *
     * @return 成活数总和
     */
    public long sumSurvivalCount() {
        // Only factories with Hide 0 count, and null rows or counts add nothing: factories holding
        // 50, null and 30 give 80.
        long sumSurvivalCount = 0;
        // 查询不隐藏
        List<ChickenFactoryRecord> list = getChickenFactoryRecordDao2().queryBuilder().where(ChickenFactoryRecordDao.Properties.Hide.eq(0))
                .build().forCurrentThread().list();
        if (list != null) {
            for (ChickenFactoryRecord chickenFactoryRecord : list) {
                if (chickenFactoryRecord == null || chickenFactoryRecord.getSurvivalCount() == null) {
                    continue;
                }
                sumSurvivalCount += chickenFactoryRecord.getSurvivalCount();
            }
        }

        return sumSurvivalCount;
    }

    /**
     * 根据主键获取对应的 工厂
     *
     * @param factoryId 工厂ID
     * @return 工厂记录
     */
    public ChickenFactoryRecord getFactoryRecord(long factoryId) {

        // The primary key matches at most one row; unique gives null when the id does not exist.
        return getChickenFactoryRecordDao2().queryBuilder()
                // 查询主键
                .where(ChickenFactoryRecordDao.Properties.Id.eq(factoryId))
                .unique();
    }

    public void updateBreedRecord(ChickenBreedRecord chickenBreedRecord) {
        getChickenBreedRecordDao2().update(chickenBreedRecord);
    }

    /**
     * 获取最高的一个喂养记录
     *
     * @param factoryId 工厂ID
     * @return 喂养记录
     */
    public ChickenBreedRecord getLatestBreedRecord(long factoryId) {
        // Ordering by RecordTime descending with limit 1 leaves the newest visible row, or null
        // when the factory has none.
        return getChickenBreedRecordDao2()
                .queryBuilder()
                // 查询主键
                .where(ChickenBreedRecordDao.Properties.FactoryId.eq(factoryId))
                .where(ChickenBreedRecordDao.Properties.Hide.eq(0))
                .orderDesc(ChickenBreedRecordDao.Properties.RecordTime).limit(1)
                .unique();
    }

    /**
     * 获取验证 对比指数
     *
     * @return 对比指数
     */
    public VerifyIndexBean getVerifyIndex() {
        VerifyIndexBean verifyIndexBean = new VerifyIndexBean();

        // 成活数统计
        long sumSurvivalCount = sumSurvivalCount();
        // 喂养记录
        List<ChickenBreedRecord> breedRecords = listTodayBreedRecords();

        // 累计消耗鸡料
        BigDecimal sumConsumeFeed = BigDecimal.ZERO;
        long sumEgg = 0;
        long sumDeaded = 0;

        // The alive total covers all visible factories, while the egg, death and feed sums come
        // only from today's rows.
        verifyIndexBean.setTotalAliveCount(sumSurvivalCount);
        // listTodayBreedRecords returns null when no factory has a row today; the three today
        // fields are then not set.
        if (breedRecords != null) {
            for (ChickenBreedRecord breedRecord : breedRecords) {
                // getBreedRecordOnDay does not filter on Hide, so hidden rows are skipped here
                // instead.
                if (breedRecord.getHide() == 1) continue;

                // new BigDecimal(double) keeps the exact binary value, and rounding after each add
                // keeps two decimals: a feed of 0.1 becomes 0.10, and 4.5 plus 5.75 sums to 10.25.
                if (breedRecord.getFeedAmount() != null) {
                    sumConsumeFeed = sumConsumeFeed.add(new BigDecimal(breedRecord.getFeedAmount()))
                            // 保留 2位小数，四舍五入
                            .setScale(2, RoundingMode.HALF_UP);
                }
                if (breedRecord.getEggCount() != null) {
                    sumEgg += breedRecord.getEggCount();
                }
                if (breedRecord.getDeadCount() != null) {
                    sumDeaded += breedRecord.getDeadCount();
                }
            }

            verifyIndexBean.setTodayEggCount(sumEgg);
            verifyIndexBean.setTodayDeadCount(sumDeaded);
            // Going through the plain string makes the rounded value, such as 10.25, the one
            // stored as a double.
            verifyIndexBean.setTodayConsumeFeed(Double.parseDouble(sumConsumeFeed.toPlainString()));
        }

        return verifyIndexBean;
    }

    public List<ChickenFactoryRecord> listFactoryRecordPage(int pageNum, int pageSize) {
        // 分页查询不隐藏的工厂
        return getChickenFactoryRecordDao2()
                .queryBuilder()
                .where(ChickenFactoryRecordDao.Properties.Hide.eq(0))
                .orderDesc(ChickenFactoryRecordDao.Properties.CreateTime)
                .offset((pageNum - 1) * pageSize)
                .limit(pageSize)
                .build()
                .forCurrentThread()
                .list();
    }

    /**
     * Must run before any query method, since the DAO getters use this session without a null
     * check.
     */
    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * 插入喂养记录
     *
     * @param chickenBreedRecord 实体
     * @return 返回主键ID
     */
    public long insertBreedRecord(ChickenBreedRecord chickenBreedRecord) {
        return getChickenBreedRecordDao2().insert(chickenBreedRecord);
    }


    /**
     * 获取需要工厂在 指定时间段 的喂养记录
     *
     * @param factoryId 工厂ID
     * @param dayStart  查询日期 00:00:00
     * @return 喂养记录信息
     */
    public ChickenBreedRecord getBreedRecordOnDay(long factoryId, long dayStart) {
        QueryBuilder<ChickenBreedRecord> queryBuilder = getChickenBreedRecordDao2().queryBuilder();
        // 查询指定工厂
        queryBuilder.where(ChickenBreedRecordDao.Properties.FactoryId.eq(factoryId));
        // 指定时间段查询
        queryBuilder.where(ChickenBreedRecordDao.Properties.RecordTime.ge(dayStart));
        // The window is half-open, from dayStart up to but not including dayStart plus 86,400,000
        // ms, one 24-hour day; the int product fits without overflow.
        queryBuilder.where(ChickenBreedRecordDao.Properties.RecordTime.lt(dayStart + (24 * 60 * 60 * 1000)));

        // unique expects at most one row per factory in the day and returns null when none falls
        // in the window.
        return queryBuilder.build().unique();
    }

    /**
     * Unlike listFactoryRecordPage, this page is not filtered on Hide, so hidden factories are
     * included; the offset uses the same 1-based arithmetic.
     */
    public List<ChickenFactoryRecord> loadFactoryRecordPage(int pageNum, int pageSize) {
        if (daoSession != null) {
            // 清空实体缓存，从数据库重新读取最新数据
            daoSession.clear();
        }
        QueryBuilder<ChickenFactoryRecord> queryBuilder = getChickenFactoryRecordDao2()
                .queryBuilder();
        // 限定范围
        queryBuilder.offset((pageNum - 1) * pageSize).limit(pageSize);

        List<ChickenFactoryRecord> factoryRecords = queryBuilder
                // 降序排列
                .orderDesc(ChickenFactoryRecordDao.Properties.CreateTime)
                .build()
                .forCurrentThread()
                .list();
        return factoryRecords;
    }

    public List<ChickenBreedRecord> listTodayBreedRecords() {
        // Stays null unless some factory has a row today, so callers get null rather than an empty
        // list.
        List<ChickenBreedRecord> list = null;
        List<ChickenFactoryRecord> factoryList = getChickenFactoryRecordDao2().queryBuilder().where(ChickenFactoryRecordDao.Properties.Hide.eq(0)).build().forCurrentThread().list();

        if (factoryList != null) {
            for (ChickenFactoryRecord factory : factoryList) {
                // Factories without an id are skipped because the day query needs one.
                if (factory == null || factory.getId() == null) continue;
                // 当天 00:00 时间戳
                String todayYMD = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd");
                long todayZeroMillis = TimeUtils.string2Millis(todayYMD, "yyyy/MM/dd");
                // 获取指定日期 的喂养记录
                ChickenBreedRecord factoryRecord = getBreedRecordOnDay(factory.getId(), todayZeroMillis);
                if (factoryRecord != null) {
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    list.add(factoryRecord);
                }
            }
        }

        return list;
    }

    public void initDefaultData(Context context) {
        // The MMKV flag makes the seeding run only until it is first set; since finally sets it, a
        // failed insert is not retried on later calls.
        boolean isAddedData = MMKV.defaultMMKV().decodeBool("INIT_DB_DATA", false);

        if (isAddedData) return;
        try {
            // 测试添加一组数据
            ChickenFactoryRecord chickenFactoryRecord = new ChickenFactoryRecord();
            chickenFactoryRecord.setCreateTime(TimeUtils.string2Millis("2022/07/01", "yyyy/MM/dd"));
            // Without a context the name falls back to a fixed literal.
            chickenFactoryRecord.setName(context == null ? "参考模板1" : context.getResources().getString(R.string.reference_template));
            chickenFactoryRecord.setSurvivalCount(50L);
            long factoryId = ChickenDatabaseHelper.getInstance().insertFactoryRecord(chickenFactoryRecord);

            // The returned key is put on the entity so each breed row below points at this
            // factory.
            chickenFactoryRecord.setId(factoryId);

            double[] arrays = new double[]{
                    4.5D, 4.5D, 4.5D, 4.5D, 5.0D, 5.75D
            };
            // Six rows, one per entry of arrays, each with survival 50, 100 eggs and no deaths.
            for (int i = 0; i < 6; ++i) {
                ChickenBreedRecord chickenBreedRecord = new ChickenBreedRecord();
                chickenBreedRecord.setFactoryId(chickenFactoryRecord.getId());
                // Rows fall on consecutive days from the start date: i of 5 adds 5 × 86,400,000 =
                // 432,000,000 ms, which still fits in an int.
                chickenBreedRecord.setRecordTime(TimeUtils.string2Millis("2022/07/01", "yyyy/MM/dd") + i * 24 * 60 * 60 * 1000);
                chickenBreedRecord.setFeedAmount(arrays[i]);
                chickenBreedRecord.setSurvivalCount(50L);
                chickenBreedRecord.setEggCount(100L);
                chickenBreedRecord.setDeadCount(0L);
                // The second row is hidden, so queries on Hide 0 skip it.
                if (i == 1) {
                    chickenBreedRecord.setHide((short) 1);
                }
                ChickenDatabaseHelper.getInstance().insertBreedRecord(chickenBreedRecord);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            MMKV.defaultMMKV().encode("INIT_DB_DATA", true);
        }
    }

    public List<RecordItemBean> listRecordItems(int pageNum, int pageSize) {
        if (daoSession != null) {
            // 清空实体缓存，从数据库重新读取最新数据
            daoSession.clear();
        }
        // Only visible factories appear, with 1-based paging; each item carries up to ten of that
        // factory's newest visible breed rows from listBreedRecords.
        List<ChickenFactoryRecord> factoryRecords = listFactoryRecordPage(pageNum, pageSize);
        if (factoryRecords == null) return null;
        // Created lazily, so a page with no factory rows yields null, not an empty list.
        List<RecordItemBean> recordItems = null;
        for (ChickenFactoryRecord factoryRecord : factoryRecords) {
            if (factoryRecord != null) {
                if (recordItems == null) {
                    recordItems = new ArrayList<>();
                }
                RecordItemBean recordItemBean = new RecordItemBean();
                recordItemBean.setFactoryId(factoryRecord.getId());
                recordItemBean.setName(factoryRecord.getName());
                recordItemBean.setSurvivalCount(factoryRecord.getSurvivalCount());
                // A Hide value of 1 maps to true and any other value maps to false.
                recordItemBean.setHide(factoryRecord.getHide() == 1);
                recordItemBean.setCreateTime(factoryRecord.getCreateTime());
                recordItemBean.setRecordList(listBreedRecords(factoryRecord.getId()));

                recordItems.add(recordItemBean);
            }
        }

        return recordItems;
    }

    /**
     * 同步成活数，根据最高日期的喂养记录 更新工厂数据信息
     *
     * @param factoryId 工厂ID
     * @return 返回最新成活数
     */
    public long syncSurvivalCount(long factoryId) {
        // Latest means the visible breed row with the greatest RecordTime.
        ChickenBreedRecord latestBreedRecord = getLatestBreedRecord(factoryId);

        ChickenFactoryRecord factoryRecord = getFactoryRecord(factoryId);
        // With no visible breed row, the factory's count is reset to 0 and saved, and 0 is
        // returned.
        if (latestBreedRecord == null) {
            if (factoryRecord != null) {
                factoryRecord.setSurvivalCount(0L);
                updateFactoryRecord(factoryRecord);
            }
            return 0;
        } else {
            if (latestBreedRecord != null && factoryRecord != null) {
                // The factory is written only when the counts differ: a factory at 50 whose newest
                // row says 48 is updated to 48, and 48 is returned.
                if (latestBreedRecord.getSurvivalCount().longValue() != factoryRecord.getSurvivalCount().longValue()) {
                    factoryRecord.setSurvivalCount(latestBreedRecord.getSurvivalCount());
                    updateFactoryRecord(factoryRecord);
                }
            }

        }
        return latestBreedRecord != null ? latestBreedRecord.getSurvivalCount() : 0;
    }

}
