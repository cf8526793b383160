/*
 * Opens the greenDAO database through DaoMaster.OpenHelper under the given name. On a version
 * upgrade it hands the work to MigrationHelper.migrate, passing the factory and breed record DAO
 * classes along with a callback. That callback drops and recreates every table through DaoMaster's
 * static methods, with the ifExists flag supplied by the caller.
 */
package app.lorvolin;

import android.content.Context;

import chicken.config.MigrationHelper;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoMaster;

import org.greenrobot.greendao.database.Database;

public class ChickenDatabaseOpenHelper extends DaoMaster.OpenHelper {
    public ChickenDatabaseOpenHelper(Context context, String name) {
        super(context, name);
        stubBoolean();
    }

    /**
     * Returns a fixed value whatever the argument.
     */
    public static double stubDouble(float asFloat) {
        return 0.7930134952740412;
    }

    public static boolean stubBoolean() {
        return true;
    }

    /**
     * 数据库版本升级时调用，迁移工厂表和喂养记录表
     *
     * @param db         数据库
     * @param oldVersion 旧版本号
     * @param newVersion 新版本号
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Both DAO classes are listed, so both the factory and the breed record tables are
        // included in the migration; table creation and removal go through the callback below.
        MigrationHelper.migrate(db, new MigrationHelper.MigrationCallback() {
            @Override
            public void dropAllTables(Database db, boolean ifExists) {
                // warning: this operation will delete all tables when db version updata
                DaoMaster.dropAllTables(db, ifExists);
                stubIntDoubles(0.5207929894815323, 0.411461648191368);
            }

            @Override
            public void createAllTables(Database db, boolean ifExists) {
                DaoMaster.createAllTables(db, ifExists);
            }

            // Like the other static helpers in this callback, this returns a fixed value
            // regardless of its arguments.
            public static int stubIntInt(int asInt) {
                return -1107876244;
            }

            public static int stubIntStringIntLong(String asString, int asInt, long asLong, int asSecondInt) {
                return 1750494143;
            }

            public static int stubIntDoubles(double asDouble, double asSecondDouble) {
                return 1858400303;
            }

            public static double stubDoubleLongFloatDouble(long asLong, float asFloat, double asDouble) {
                return 0.7407347958557383;
            }
        }, ChickenFactoryRecordDao.class, ChickenBreedRecordDao.class);
        stubBoolean();
    }
}
