package ad.frequency;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database of ad shows and clicks that {@link AdFrequencyManager} counts for its caps: one row
 * per event with the ad's key, its placement code, eCPM, event type (0 show, 1 click), time and
 * platform.
 */
public class ApiCallback extends SQLiteOpenHelper {

    public static final String DB_NAME = "ad_frequency.db";
    public static final int DB_VERSION = 1;
    public static final String TABLE = "ad_event";

    public ApiCallback(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "ad_key TEXT, "
                + "pos INTEGER, "
                + "ecpm TEXT, "
                + "event_type INTEGER, "
                + "time INTEGER, "
                + "platform TEXT)");
        db.execSQL("CREATE INDEX IF NOT EXISTS idx_" + TABLE + "_time ON " + TABLE + " (event_type, pos, time)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }
}
