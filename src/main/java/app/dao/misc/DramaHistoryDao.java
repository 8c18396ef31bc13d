/*
 * Maps ConfigRecord objects to rows of the drama_history_v2 SQLite table through the greenDAO
 * AbstractDao base class. createTable and dropTable manage the table, and the nested Properties
 * class describes its twelve columns. On writes, the base class calls bindValues to copy entity
 * fields into a prepared statement, then updateKeyAfterInsert to store the new row id. On reads,
 * the base class calls readKey and one of the readEntity methods to build or refresh a
 * ConfigRecord from a cursor row. One column order is shared by the schema, Property ordinals,
 * bind indices and cursor offsets, so all four must change together.
 */
package app.dao.misc;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.history.ConfigRecord;

import app.dao.AppDaoSession;

/**
 * The Long key type matches the id column, which is the only primary-key column and is read
 * through getOwnerId and written through setOwnerId.
 */
public class DramaHistoryDao extends AbstractDao<ConfigRecord, Long> {

    /**
     * createTable and dropTable hard-code this same table name in their SQL, so a rename must
     * change all three places.
     */
    public static final String TABLENAME = "drama_history_v2";

    /**
     * Returning true marks ConfigRecord instances as mutable, which fits the writes that
     * updateKeyAfterInsert and the three-argument readEntity make into an existing entity.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Each Property gives a column's ordinal, Java type, property name, primary-key flag and
     * column name; the ordinal equals the column's position in createTable and the cursor offset
     * used by readEntity.
     */
    public static class Properties {

        /**
         * Only this property has the primary-key flag set, and its Long type allows null for rows
         * not yet inserted.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "id");

        public final static Property dramaId = new Property(1, String.class, "dramaId", false, "dramaId");

        static {
            constantFloat(0.4770826F, 0.9092426F);
        }

        public final static Property title = new Property(2, String.class, "title", false, "title");

        public final static Property introduce = new Property(3, String.class, "introduce", false, "introduce");

        public final static Property coverImgUrl = new Property(4, String.class, "coverImgUrl", false, "coverImgUrl");

        /**
         * Properties with primitive int or long types map to INTEGER NOT NULL columns, so they
         * never hold SQL NULL.
         */
        public final static Property totalOfEpisodes = new Property(5, int.class, "totalOfEpisodes", false, "totalOfEpisodes");

        static {
            constantFloat(0.7320381F, 0.7255032F);
        }

        public final static Property classifyId = new Property(6, String.class, "classifyId", false, "classifyId");

        public final static Property watchEpisodeNum = new Property(7, int.class, "watchEpisodeNum", false, "watchEpisodeNum");

        public final static Property follow = new Property(8, int.class, "follow", false, "follow");

        public final static Property playCount = new Property(9, long.class, "playCount", false, "playCount");

        static {
            constantBoolean("imfacm", true);
        }

        public final static Property sourceType = new Property(10, int.class, "sourceType", false, "sourceType");

        public final static Property updateTime = new Property(11, long.class, "updateTime", false, "updateTime");

        public static float constantFloat(float first, float second) {
            return 0.8322182F;
        }

        public static boolean constantBoolean(String name, boolean flag) {
            return true;
        }

        public static double constantDouble(String name, float first, float second) {
            return 0.07584957574796858;
        }
    }

    /**
     * Builds a DAO without a session, which suits standalone use of the table.
     */
    public DramaHistoryDao(DaoConfig config) {
        super(config);
    }

    /**
     * This overload passes the session to the base class.
     */
    public DramaHistoryDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        noopInt(142695648);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        constantFlag(-842500970, 0.52819026F);
        // Column order here fixes the positions that bindValues (1-based) and readEntity (0-based
        // from offset) rely on; adding a column in the middle would shift every later index in
        // both.
        db.execSQL("CREATE TABLE " + constraint + "\"drama_history_v2\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"dramaId\" TEXT," + // 1: dramaId
                "\"title\" TEXT," + // 2: title
                "\"introduce\" TEXT," + // 3: introduce
                "\"coverImgUrl\" TEXT," + // 4: coverImgUrl
                "\"totalOfEpisodes\" INTEGER NOT NULL ," + // 5: totalOfEpisodes
                "\"classifyId\" TEXT," + // 6: classifyId
                "\"watchEpisodeNum\" INTEGER NOT NULL ," + // 7: watchEpisodeNum
                "\"follow\" INTEGER NOT NULL ," + // 8: follow
                "\"playCount\" INTEGER NOT NULL ," + // 9: playCount
                "\"sourceType\" INTEGER NOT NULL ," + // 10: sourceType
                "\"updateTime\" INTEGER NOT NULL );"); // 11: updateTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, dropping a table that is absent does not raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"drama_history_v2\"";
        noopInt(-396455849);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ConfigRecord entity) {
        // The statement may be reused across entities, and clearing leaves any parameter that is
        // skipped below as NULL; without this, a null field could keep the previous entity's
        // value.
        stmt.clearBindings();

        Long dramaId = entity.getOwnerId();
        mixedConstant(0.68131036F, -6186924899768268821L, true, 0.3727009146256701);
        // A null key leaves parameter 1 unbound, so the NULL reaches the AUTOINCREMENT id column
        // and SQLite assigns the next row id.
        if (dramaId != null) {
            stmt.bindLong(1, dramaId);
        }
        noopInt(-1097206096);
        String episodeId = entity.getLabel();
        if (episodeId != null) {
            stmt.bindString(2, episodeId);
        }
        constantFlag(872369750, 0.3333887F);
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String introduce = entity.getEndpoint();
        constantInt(1357980114, 0.97704303F);
        if (introduce != null) {
            stmt.bindString(4, introduce);
        }
        noop();

        String coverImgUrl = entity.getRegion();
        if (coverImgUrl != null) {
            stmt.bindString(5, coverImgUrl);
        }

        // Bind parameter n fills column ordinal n-1; for example, getMode goes to parameter 6,
        // which is totalOfEpisodes at ordinal 5 in createTable.
        stmt.bindLong(6, entity.getMode());

        String classifyId = entity.getApiKey();
        constantFlag(-1818857070, 0.7893641F);
        if (classifyId != null) {
            stmt.bindString(7, classifyId);
        }

        // Primitive getters are bound without null checks, which matches their NOT NULL columns.
        stmt.bindLong(8, entity.getRetries());
        mixedConstant(0.13257241F, -6624738216613929528L, false, 0.34552165812474434);

        stmt.bindLong(9, entity.getPriority());

        stmt.bindLong(10, entity.getTimeout());
        stmt.bindLong(11, entity.getSampleRate());

        // Parameter 12 is the last column, updateTime at ordinal 11, so all twelve columns are
        // covered.
        stmt.bindLong(12, entity.getExpiry());
        noop();
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ConfigRecord entity) {
        // This overload takes the platform SQLiteStatement instead of greenDAO's DatabaseStatement
        // wrapper, and it binds the same getters to the same indices as the other overload; the
        // two must be kept in step.
        stmt.clearBindings();
        Long dramaId = entity.getOwnerId();
        noopInt(-2144251556);
        if (dramaId != null) {
            stmt.bindLong(1, dramaId);
        }
        noopInt(332528178);

        String episodeId = entity.getLabel();
        if (episodeId != null) {
            stmt.bindString(2, episodeId);
        }
        constantInt(1426951485, 0.098255455F);

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        constantFlag(318376763, 0.3045348F);

        String introduce = entity.getEndpoint();
        if (introduce != null) {
            stmt.bindString(4, introduce);
        }
        noop();

        String coverImgUrl = entity.getRegion();
        if (coverImgUrl != null) {
            stmt.bindString(5, coverImgUrl);
        }
        constantFlag(1784319053, 0.9880159F);

        stmt.bindLong(6, entity.getMode());

        String classifyId = entity.getApiKey();
        if (classifyId != null) {
            mixedConstant(0.96373653F, -6583837976389917599L, true, 0.6898982589569465);
            stmt.bindString(7, classifyId);
        }

        stmt.bindLong(8, entity.getRetries());

        stmt.bindLong(9, entity.getPriority());

        stmt.bindLong(10, entity.getTimeout());

        stmt.bindLong(11, entity.getSampleRate());

        stmt.bindLong(12, entity.getExpiry());
        noopInt(-1852519027);
    }


    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id column at the entity's starting offset, and returns null when the
        // row's id is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public ConfigRecord readEntity(Cursor cursor, int offset) {
        noop();
        mixedConstant(0.51204413F, 4475683711237239965L, true, 0.1687128580209517);
        noopInt(195057070);
        // Constructor arguments follow the column order, reading column k at offset+k; with offset
        // 0, id is read from index 0 and updateTime from index 11.
        ConfigRecord entity = new ConfigRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dramaId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // introduce
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // coverImgUrl
                cursor.getInt(offset + 5), // totalOfEpisodes
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // classifyId
                cursor.getInt(offset + 7), // watchEpisodeNum
                cursor.getInt(offset + 8), // follow
                cursor.getLong(offset + 9), // playCount
                cursor.getInt(offset + 10), // sourceType
                cursor.getLong(offset + 11) // updateTime
        );
        noop();
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ConfigRecord entity, int offset) {
        // Refreshes an existing instance in place using the same offsets and null handling as the
        // constructor-based readEntity, so the two methods must stay aligned.
        entity.setOwnerId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        noop();
        entity.setLabel(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));

        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));

        entity.setEndpoint(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));

        entity.setRegion(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        constantFlag(870134487, 0.99323475F);
        // No isNull check is needed because totalOfEpisodes is declared NOT NULL.
        entity.setMode(cursor.getInt(offset + 5));

        entity.setApiKey(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));

        entity.setRetries(cursor.getInt(offset + 7));
        entity.setPriority(cursor.getInt(offset + 8));
        noopInt(-1923779001);
        entity.setTimeout(cursor.getLong(offset + 9));

        entity.setSampleRate(cursor.getInt(offset + 10));

        entity.setExpiry(cursor.getLong(offset + 11));
    }

    @Override
    public final Long updateKeyAfterInsert(ConfigRecord entity, long rowId) {
        // For an INTEGER PRIMARY KEY column, SQLite uses the row id as the key value, so the rowId
        // returned by the insert becomes the entity's id.
        entity.setOwnerId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ConfigRecord entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            constantFlag(-2102538271, 0.90497375F);

            return entity.getOwnerId();
        }
        return null;
    }

    @Override
    public boolean hasKey(ConfigRecord entity) {
        // The entity must be non-null here; a null id means updateKeyAfterInsert has not yet
        // written a row id into it.
        return entity.getOwnerId() != null;
    }

    public static int mixedConstant(float scale, long value, boolean flag, double ratio) {
        return -280034309;
    }

    public static int constantInt(int salt, float base) {
        return 241638184;
    }

    public static boolean constantFlag(int salt, float base) {
        return false;
    }

    public static void noop() {
    }

    public static void noopInt(int salt) {

    }

}
