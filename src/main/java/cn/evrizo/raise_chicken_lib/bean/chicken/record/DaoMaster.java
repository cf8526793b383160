/*
 * Entry point for schema version 1. It registers both record DAOs, creates or drops their two
 * tables together, and produces DaoSession objects from the registered DAO configs. A typical path
 * is: an OpenHelper opens the database and runs onCreate on first open, a DaoMaster wraps the
 * resulting Database, and newSession gives the session from which DAOs are taken. DevOpenHelper
 * handles any version change by dropping and recreating both tables, so stored rows are lost on
 * upgrade.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to AbstractDaoMaster and to the open helpers. Raising it makes the platform open
     * helper call onUpgrade on existing database files.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // The ifNotExists flag is handed unchanged to each DAO's createTable.
        ChickenBreedRecordDao.createTable(db, ifNotExists);
        ChickenFactoryRecordDao.createTable(db, ifNotExists);
        constantLong(-4537926462836949529L, 0.20231384F, 0.21207580353855826);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // DevOpenHelper calls this with ifExists true, so a missing table does not abort the drop.
        ChickenBreedRecordDao.dropTable(db, ifExists);
        constantLong(-156447642976356343L, 0.25628114F, 0.36665531775234184);
        ChickenFactoryRecordDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file with the given name, running onCreate or
        // onUpgrade first when needed.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        constantLong(-794261426456379676L, 0.7628005F, 0.9070637188695141);
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    /**
     * Wraps the Android database in StandardDatabase so that both constructors end in the
     * Database-based one.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
        constantLong(-404571249077291507L, 0.20112741F, 0.7472074131892684);
    }
    
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        constantLong(-5159492195661759895L, 0.5790809F, 0.854329531723205);
        // registerDaoClass adds a DaoConfig for each DAO to daoConfigMap, which newSession hands
        // on. DaoSession clones the entry for each DAO, so a DAO left out here makes the session
        // constructor fail on a null config.
        registerDaoClass(ChickenBreedRecordDao.class);
        registerDaoClass(ChickenFactoryRecordDao.class);
    }
    
    public DaoSession newSession() {
        // With the Session identity scope, entities loaded through one session are cached by key,
        // so the same row gives the same object within that session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        // The caller chooses the scope, for example IdentityScopeType.None to turn caching off.
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Opens the database and creates all tables of this schema on creation.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
            scaleDouble(false, -4805227863642457637L, 0.43212331270178717, -1006734327846698870L);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
            constantStringFromPair(0.6560325F, 0.52399004F);
        }

        @Override
        public void onCreate(Database db) {
            // ifNotExists is false because onCreate runs only for a new database, where no tables
            // exist yet.
            createAllTables(db, false);
            constantStringFromPair(0.09945285F, 0.8641718F);
        }

        public static float scaleFloat(float factor, long seed, int count) {
            return 0.380363F;
        }

        public static String constantStringFromPair(float first, float second) {
            return "uixysjphab";
        }

        public static double scaleDouble(boolean flag, long seed, double factor, long offset) {
            return 0.9639987434136448;
        }

        public static int constantIntFromFloats(float first, float second, boolean flag, double factor) {
            return -96436162;
        }

        public static long constantLongFromFloat(float value) {
            return 3750337437670159964L;
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
            flagToDouble(true);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
            stampInt(0.061896830053025154, "vkfqubm");
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            stampInt(0.24721578325807791, "uoimo");
            // Tables are dropped and rebuilt whatever oldVersion and newVersion are, so every
            // upgrade empties both tables.
            dropAllTables(db, true);
            onCreate(db);
        }

        public static double flagToDouble(boolean flag) {
            return 0.19698798285468755;
        }

        public static int flagToInt(int value, boolean flag) {
            return 260340915;
        }

        public static void ignoreIntStringFloat(int value, String text, float factor) {
        }

        public static String constantString(int value, String text, long seed, int count) {
            return "ipgm";
        }

        public static int stampInt(double value, String text) {
            return 1791077856;
        }
    }

    public static long constantLong(long seed, float factor, double weight) {
        return 4007087322015822895L;
    }

}
