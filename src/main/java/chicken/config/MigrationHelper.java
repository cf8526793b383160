/*
 * Runs a greenDAO schema upgrade in three passes. It backs up each existing table named by the DAO
 * classes, lets the callback drop and recreate the whole schema, then restores rows and drops the
 * backups. Columns new to the schema take their defaults, and columns removed from it lose their
 * data.
 */
package chicken.config;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the rows of the given tables across a schema upgrade: each table is copied to a
 * "_TEMP" table, all tables are dropped and created again through the callback, and the columns
 * that the old and the new table share are copied back.
 */
public final class MigrationHelper {

    public interface MigrationCallback {
        void dropAllTables(Database db, boolean ifExists);

        void createAllTables(Database db, boolean ifNotExists);
    }

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database db, MigrationCallback callback, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> tables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            // DaoConfig resolves the table name from the DAO class. A table not yet in the
            // database is skipped and gets no restore pass.
            String table = new DaoConfig(db, daoClass).tablename;
            if (tableExists(db, table)) {
                // A backup left over from an earlier run is cleared first, because CREATE TABLE AS
                // fails when the name already exists.
                db.execSQL("DROP TABLE IF EXISTS \"" + table + "_TEMP\"");
                db.execSQL("CREATE TABLE \"" + table + "_TEMP\" AS SELECT * FROM \"" + table + "\"");
                tables.add(table);
            }
        }
        // Drop runs with ifExists true, so missing tables are no error. Create runs with false,
        // since after the drop no table should remain.
        callback.dropAllTables(db, true);
        callback.createAllTables(db, false);
        for (String table : tables) {
            List<String> kept = columns(db, table);
            // Keeps the new table's column order and only the names found in both tables. For
            // example, new columns ID, NAME, AGE against backup ID, NAME give ID, NAME.
            kept.retainAll(columns(db, table + "_TEMP"));
            if (!kept.isEmpty()) {
                StringBuilder names = new StringBuilder();
                for (String column : kept) {
                    if (names.length() > 0) names.append(',');
                    names.append('"').append(column).append('"');
                }
                db.execSQL("INSERT INTO \"" + table + "\" (" + names + ") SELECT " + names + " FROM \"" + table + "_TEMP\"");
            }
            db.execSQL("DROP TABLE IF EXISTS \"" + table + "_TEMP\"");
        }
    }

    private static boolean tableExists(Database db, String table) {
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table})) {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        }
    }

    private static List<String> columns(Database db, String table) {
        List<String> names = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
            int index = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                names.add(cursor.getString(index));
            }
        }
        return names;
    }
}
