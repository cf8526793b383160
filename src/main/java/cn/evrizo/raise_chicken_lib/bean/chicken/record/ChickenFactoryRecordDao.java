/*
 * Maps ChickenFactoryRecord objects to rows of the CHICKEN_FACTORY_RECORD table through greenDAO's
 * AbstractDao, which calls these hooks when it inserts, updates and loads. Writes go through
 * bindValues, which fills statement parameters 1 to 5 in column order. Reads go through readEntity
 * and readKey, which read cursor columns from a given offset in that same order. The Properties
 * ordinals, the CREATE TABLE column list, the bind indexes and the cursor offsets must all agree,
 * so a new column needs a change in each of them.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "CHICKEN_FACTORY_RECORD".
*/
public class ChickenFactoryRecordDao extends AbstractDao<ChickenFactoryRecord, Long> {
    public static final String TABLENAME = "CHICKEN_FACTORY_RECORD";
    /**
     * Properties of entity ChickenFactoryRecord.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 4 follow the CREATE TABLE column order and the offset + N reads in
         * readEntity. Only Id has the primary-key flag set, and it maps to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property SurvivalCount = new Property(2, Long.class, "survivalCount", false, "SURVIVAL_COUNT");
        public final static Property Hide = new Property(3, Short.class, "hide", false, "HIDE");
        public final static Property CreateTime = new Property(4, Long.class, "createTime", false, "CREATE_TIME");

        static {
            ignoreDouble(0.38712936655770835);
        }

        public static void ignoreDouble(double value) {
        }

        public static double constantDouble() {
            return 0.2206944733044398;
        }
    }


    /**
     * Creates a DAO with no session. DaoSession uses the two-argument constructor so that each DAO
     * is bound to its session.
     */
    public ChickenFactoryRecordDao(DaoConfig config) {
        super(config);
        constantFloat(-2025380542, -864692059);
    }
    
    public ChickenFactoryRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        constantFloat(-317791484, 1067834501);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads "CREATE TABLE IF NOT EXISTS ...", so running it on
        // an existing schema does nothing. With false, a second call makes SQLite fail. NAME is
        // NOT NULL UNIQUE, so a duplicate or null name is rejected on insert. HIDE is the only
        // nullable data column.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHICKEN_FACTORY_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT NOT NULL UNIQUE ," + // 1: name
                "\"SURVIVAL_COUNT\" INTEGER NOT NULL ," + // 2: survivalCount
                "\"HIDE\" INTEGER," + // 3: hide
                "\"CREATE_TIME\" INTEGER NOT NULL );"); // 4: createTime
        constantFloat(1435363390, 573907357);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHICKEN_FACTORY_RECORD\"";
        constantFloat(500941732, -2122199038);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ChickenFactoryRecord entity) {
        // Bindings are cleared first so that a null id or hide leaves its parameter NULL, instead
        // of a value left from the previous entity bound to this reused statement. A NULL id lets
        // AUTOINCREMENT assign one.
        stmt.clearBindings();
        constantFloat(-160774566, -1483969515);
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    	constantFloat(-558278155, 1542676821);
        // Name is bound without a null check, in line with the NOT NULL column.
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getSurvivalCount());
 
        Short hide = entity.getHide();
        constantFloat(604851952, -1375023577);
        // The Short is widened to long for the INTEGER column; for example, 1 is stored as 1.
        if (hide != null) {
            stmt.bindLong(4, hide);
        }
        stmt.bindLong(5, entity.getCreateTime());
        constantFloat(562557873, -300620082);
    }

    @Override
    public void readEntity(Cursor cursor, ChickenFactoryRecord entity, int offset) {
        // offset is the cursor index of this entity's first column. Id and hide are tested with
        // isNull because getLong and getShort return 0 for NULL, and then an unset value could not
        // be told apart from zero.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        constantFloat(1319347768, 732234198);
        entity.setName(cursor.getString(offset + 1));
        entity.setSurvivalCount(cursor.getLong(offset + 2));
        entity.setHide(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3));
        entity.setCreateTime(cursor.getLong(offset + 4));
     }
    
    @Override
    public ChickenFactoryRecord readEntity(Cursor cursor, int offset) {
        constantFloat(467381383, 1033709563);
        // Builds a fresh instance with the all-fields constructor, which takes arguments in column
        // order.
        ChickenFactoryRecord entity = new ChickenFactoryRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // name
            cursor.getLong(offset + 2), // survivalCount
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3), // hide
            cursor.getLong(offset + 4) // createTime
        );
        constantFloat(644226418, 574894308);
        return entity;
    }
     
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column; a NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Long getKey(ChickenFactoryRecord entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            constantFloat(1785635799, 1252971032);
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ChickenFactoryRecord entity) {
        // The entity is dereferenced directly, so the argument must not be null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Tells greenDAO that entities of this table may be updated in place.
        return true;
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ChickenFactoryRecord entity) {
        // Mirrors the DatabaseStatement overload for Android's own SQLiteStatement. Its bindString
        // rejects null with IllegalArgumentException, so the entity's name must be set before
        // insert.
        stmt.clearBindings();
 
        Long id = entity.getId();
        constantFloat(-555536692, 1980643411);
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getName());
        constantFloat(819841567, -762590867);
        stmt.bindLong(3, entity.getSurvivalCount());
 
        Short hide = entity.getHide();
        if (hide != null) {
            constantFloat(1254980705, 522579003);
            stmt.bindLong(4, hide);
        }
        stmt.bindLong(5, entity.getCreateTime());
    }

    @Override
    public final Long updateKeyAfterInsert(ChickenFactoryRecord entity, long rowId) {
        // rowId is the id SQLite returns from the insert. Because _id is INTEGER PRIMARY KEY, it
        // equals the stored _id, so the entity now carries its database key.
        entity.setId(rowId);
        constantFloat(1494662905, 650966218);
        return rowId;
    }

    public static float constantFloat(int first, int second) {
        return 0.5831187F;
    }
}
