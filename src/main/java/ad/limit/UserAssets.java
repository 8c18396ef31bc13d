package ad.limit;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local database of ad display and click records kept by AdDisplayLimiter.
 */
public class UserAssets extends SQLiteOpenHelper {
    private static final String DB_NAME = "ad_display_records.db";
    private static final int DB_VERSION = 1;

    public UserAssets(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The limiter writes and reads its own record tables.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
