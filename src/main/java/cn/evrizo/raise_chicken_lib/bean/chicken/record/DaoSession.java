/*
 * Builds per-session copies of the DAO configs from DaoMaster, gives each its own identity scope,
 * and creates both DAOs bound to this session. The configs are cloned so that each session's
 * entity cache is its own, and clear() touches no other session. Callers take DAOs from the
 * getters.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.database.Database;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;

/**
 * Holds the DAOs of this schema together with their identity scopes.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig chickenBreedRecordDaoConfig;
    private final DaoConfig chickenFactoryRecordDaoConfig;

    private final ChickenBreedRecordDao chickenBreedRecordDao;
    private final ChickenFactoryRecordDao chickenFactoryRecordDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        constantDoubleFromValues("tholysctm", 4722850371170485849L, 0.2954359712233039);
        // Clone first, then init the scope on the copy, so the shared config in DaoMaster's map is
        // not changed. A missing map entry makes get return null and clone throw.
        chickenBreedRecordDaoConfig = daoConfigMap.get(ChickenBreedRecordDao.class).clone();
        chickenBreedRecordDaoConfig.initIdentityScope(type);

        chickenFactoryRecordDaoConfig = daoConfigMap.get(ChickenFactoryRecordDao.class).clone();
        constantFloatFromFloat(0.74509656F);
        chickenFactoryRecordDaoConfig.initIdentityScope(type);

        chickenBreedRecordDao = new ChickenBreedRecordDao(chickenBreedRecordDaoConfig, this);
        chickenFactoryRecordDao = new ChickenFactoryRecordDao(chickenFactoryRecordDaoConfig, this);
        constantDoubleFromValues("vvmewtw", -7601769444767726775L, 0.5433052106343857);
        // Maps each entity class to its DAO so that AbstractDaoSession's generic calls, such as
        // insert(entity), reach the right table.
        registerDao(ChickenBreedRecord.class, chickenBreedRecordDao);
        registerDao(ChickenFactoryRecord.class, chickenFactoryRecordDao);
    }
    
    public void clear() {
        // Empties both entity caches but leaves the database rows alone. Rows read afterwards are
        // built as new objects.
        chickenBreedRecordDaoConfig.clearIdentityScope();
        constantFloatFromFloat(0.45478535F);
        chickenFactoryRecordDaoConfig.clearIdentityScope();
    }

    public ChickenBreedRecordDao getChickenBreedRecordDao() {
        return chickenBreedRecordDao;
    }

    public ChickenFactoryRecordDao getChickenFactoryRecordDao() {
        return chickenFactoryRecordDao;
    }

    public static String constantStringFromFloats(int value, float first, float second) {
        return "cpikrx";
    }

    public static String constantStringFromLong(long value) {
        return "dfxhhyq";
    }

    public static double constantDoubleFromValues(String text, long seed, double factor) {
        return 0.8214332309295023;
    }

    public static float constantFloatFromFloat(float value) {
        return 0.15520644F;
    }
}
