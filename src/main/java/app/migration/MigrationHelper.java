/*
 * Upgrades a greenDAO database schema while keeping data. migrate resolves each DAO's table name
 * and copies each existing table into a temporary table named with the _TEMP suffix. It then drops
 * and recreates tables through the caller's callback and copies rows back table by table. Only
 * columns present in both old and new tables carry over, and new NOT NULL columns without a
 * default get 0 or ''. The order copy, drop, create, restore is required, because dropping first
 * would lose the rows.
 */
package app.migration;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 数据库升级：先把各表数据复制到临时表，按新结构重建所有表，再把两边都有的列复制回来。
 */
public final class MigrationHelper {

    private static final String TAG = "MigrationHelper";
    /**
     * Appended to the table name; for example, NOTE is copied into NOTE_TEMP.
     */
    private static final String TEMP_SUFFIX = "_TEMP";

    /**
     * 由调用方给出建表与删表的方式（通常是 DaoMaster 的 createAllTables / dropAllTables）。
     */
    public interface MigrationCallback {
        void createTables(Database db, boolean ifNotExists);

        void dropTables(Database db, boolean ifExists);
    }

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database db, MigrationCallback callback,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        // Names are resolved up front so that the copy loop and the restore loop walk the same
        // list in the same order.
        List<String> tables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            tables.add(new DaoConfig(db, daoClass).tablename);
        }
        // Every copy finishes before the callback drops any table.
        for (String table : tables) {
            copyToTemp(db, table);
        }
        // Drop with ifExists true so missing tables do not fail, then create with ifNotExists
        // false since the tables were just dropped.
        callback.dropTables(db, true);
        callback.createTables(db, false);
        for (String table : tables) {
            restoreFromTemp(db, table);
        }
    }

    private static void copyToTemp(Database db, String table) {
        // A table absent from the old schema is skipped, so restore later finds no temp copy and
        // leaves the new table empty.
        if (!tableExists(db, table, false)) {
            return;
        }
        String temp = table + TEMP_SUFFIX;
        // Drops any temp table already under this name so that the CREATE below does not fail on
        // it.
        db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
        // CREATE TABLE AS copies rows and column names but no constraints or defaults; a TEMPORARY
        // table exists only for this database connection.
        db.execSQL("CREATE TEMPORARY TABLE \"" + temp + "\" AS SELECT * FROM \"" + table + "\"");
    }

    private static void restoreFromTemp(Database db, String table) {
        String temp = table + TEMP_SUFFIX;
        // Looks in sqlite_temp_master because the copy was created as a temporary table.
        if (!tableExists(db, temp, true)) {
            return;
        }
        // The column order follows the new table. For example, new (A,B,C) and old (A,C,D) give
        // common columns A and C, and D's values are dropped.
        List<String> newColumns = getColumns(db, table);
        List<String> oldColumns = getColumns(db, temp);
        List<String> common = new ArrayList<>();
        List<String> values = new ArrayList<>();
        for (String column : newColumns) {
            if (oldColumns.contains(column)) {
                common.add("\"" + column + "\"");
                values.add("\"" + column + "\"");
            }
        }
        try {
            // With no shared column, nothing is inserted and the table stays empty.
            if (!common.isEmpty()) {
                addNotNullDefaults(db, table, oldColumns, common, values);
                // columns and values stay the same length and order because every add goes to
                // both; values hold either quoted column names or 0 and '' literals.
                db.execSQL("INSERT INTO \"" + table + "\" (" + TextUtils.join(",", common) + ") SELECT "
                        + TextUtils.join(",", values) + " FROM \"" + temp + "\"");
            }
        } catch (Exception e) {
            // Any other failure is logged, and the old rows of this table are dropped.
            Log.e(TAG, "restore " + table + " failed", e);
        } finally {
            // The temp copy is dropped even when the insert failed, so a later migration does not
            // meet it.
            db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
        }
    }

    /**
     * A new NOT NULL column without a default gets 0 ('' for a text column), so the old rows still
     * fit the new table.
     */
    private static void addNotNullDefaults(Database db, String table, List<String> oldColumns,
                                           List<String> columns, List<String> values) {
        Cursor cursor = null;
        try {
            // table_info rows: cid, name, type, notnull, dflt_value, pk
            cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
            while (cursor != null && cursor.moveToNext()) {
                String name = cursor.getString(1);
                // Picks columns new to this table that are NOT NULL, have no default and are not
                // in the primary key; the insert would otherwise fail on them.
                if (!oldColumns.contains(name) && cursor.getInt(3) == 1 && cursor.isNull(4)
                        && cursor.getInt(5) == 0) {
                    columns.add("\"" + name + "\"");
                    // A declared type containing TEXT gets ''; any other type gets 0. For example,
                    // VARCHAR gets 0, because only the substring TEXT is tested.
                    values.add(cursor.getString(2).toUpperCase(Locale.US).contains("TEXT") ? "''" : "0");
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private static boolean tableExists(Database db, String table, boolean temporary) {
        // Temporary tables are listed in sqlite_temp_master, and regular ones in sqlite_master.
        String master = temporary ? "sqlite_temp_master" : "sqlite_master";
        Cursor cursor = null;
        try {
            // The name is bound as a parameter; a count above 0 means the table was found.
            cursor = db.rawQuery("SELECT COUNT(*) FROM " + master + " WHERE type = ? AND name = ?",
                    new String[]{"table", table});
            // An empty cursor or a count of 0 gives false.
            return cursor != null && cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private static List<String> getColumns(Database db, String table) {
        List<String> columns = new ArrayList<>();
        Cursor cursor = null;
        try {
            // LIMIT 0 returns no rows but still exposes the column names in table order.
            cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null);
            if (cursor != null) {
                for (String name : cursor.getColumnNames()) {
                    columns.add(name);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return columns;
    }
}
