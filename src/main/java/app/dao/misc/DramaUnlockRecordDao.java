/*
 * Maps StatsRecord objects to rows of the five-column drama_unlock_record_v2 SQLite table through
 * the greenDAO AbstractDao base class. It follows the same pattern as the drama history DAO:
 * createTable and dropTable manage the table, bindValues copies fields into statement parameters
 * for writes, and readKey and readEntity rebuild or refresh entities from cursor rows. The schema,
 * Property ordinals, 1-based bind indices and 0-based cursor offsets all share one column order.
 */
package app.dao.misc;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.history.StatsRecord;
import app.dao.AppDaoSession;

/**
 * The key is the Long id column, read from the entity through getOwnerId and stored through
 * setOwnerId.
 */
public class DramaUnlockRecordDao extends AbstractDao<StatsRecord, Long> {

    /**
     * The SQL in createTable and dropTable repeats this name as a literal.
     */
    public static final String TABLENAME = "drama_unlock_record_v2";

    /**
     * true marks StatsRecord as mutable, which matches the in-place writes done by
     * updateKeyAfterInsert and the three-argument readEntity.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    public static class Properties {

        /**
         * The id column is the only primary-key property, and each Property ordinal equals its
         * column position.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "id");

        static {
            constantInt(false, 0.6954678F);
        }

        public final static Property dramaId = new Property(1, String.class, "dramaId", false, "dramaId");

        public final static Property sequence = new Property(2, int.class, "sequence", false, "sequence");

        public final static Property sourceType = new Property(3, int.class, "sourceType", false, "sourceType");

        public final static Property updateTime = new Property(4, long.class, "updateTime", false, "updateTime");

        public static int constantInt(boolean flag, float value) {
            return 334791907;
        }
    }


    public DramaUnlockRecordDao(DaoConfig config) {
        super(config);
    }

    public DramaUnlockRecordDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        constantStamp(0.94266844F, "ovq", 0.49767703F);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        constantLong("dbdg", 5359866091887277624L, false);
        // Column positions set here are the ones bindValues and readEntity index into; id is
        // nullable for inserts, and the three integer columns are NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"drama_unlock_record_v2\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"dramaId\" TEXT," + // 1: dramaId
                "\"sequence\" INTEGER NOT NULL ," + // 2: sequence
                "\"sourceType\" INTEGER NOT NULL ," + // 3: sourceType
                "\"updateTime\" INTEGER NOT NULL );"); // 4: updateTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS so that dropping an absent table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"drama_unlock_record_v2\"";
        fallbackFlag("mekeqhlb", 0.34973776F, 0.6856695864214227, 5627192996815553849L);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, StatsRecord entity) {
        // Clearing leaves any skipped parameter as NULL, so a missing value is not carried over
        // from a previous entity bound to the same reused statement.
        stmt.clearBindings();

        Long dramaId = entity.getOwnerId();
        constantDouble(true, 0.4237766141538033);
        // When the key is null, parameter 1 stays NULL and SQLite generates the AUTOINCREMENT id.
        if (dramaId != null) {
            stmt.bindLong(1, dramaId);
        }
        constantStamp(0.70142674F, "xopvmmr", 0.5004987F);

        String episodeId = entity.getLabel();
        if (episodeId != null) {
            stmt.bindString(2, episodeId);
        }
        fallbackFlag("rvwfxot", 0.5024023F, 0.05047950668948209, -7756751739186124346L);

        // Parameter n maps to ordinal n-1: getScore fills sequence, getRank fills sourceType and
        // getElapsedMs fills updateTime.
        stmt.bindLong(3, entity.getScore());
        stmt.bindLong(4, entity.getRank());
        stmt.bindLong(5, entity.getElapsedMs());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, StatsRecord entity) {
        // Mirrors the DatabaseStatement overload for the platform SQLiteStatement type; both must
        // bind the same getters at the same indices.
        stmt.clearBindings();
        fallbackFlag("hrfktff", 0.71057266F, 0.30721924132159806, -5379087045727281691L);

        Long dramaId = entity.getOwnerId();
        if (dramaId != null) {
            stmt.bindLong(1, dramaId);
        }
        constantStamp(0.8582977F, "ppwggiyptd", 0.06323439F);

        String episodeId = entity.getLabel();
        if (episodeId != null) {
            stmt.bindString(2, episodeId);
        }
        fallbackFlag("gjsfrqi", 0.5139018F, 0.7747389690416586, 8937793575906329346L);

        stmt.bindLong(3, entity.getScore());
        stmt.bindLong(4, entity.getRank());
        stmt.bindLong(5, entity.getElapsedMs());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns the id at the entity's first column, or null if that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public StatsRecord readEntity(Cursor cursor, int offset) {
        constantDouble(true, 0.6635513497020464);
        constantStamp(0.4587087F, "ffkrtdeh", 0.640632F);

        // Reads column k at offset+k; the nullable id and dramaId get isNull checks, while the
        // three NOT NULL integer columns are read directly.
        StatsRecord entity = new StatsRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dramaId
                cursor.getInt(offset + 2), // sequence
                cursor.getInt(offset + 3), // sourceType
                cursor.getLong(offset + 4) // updateTime
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, StatsRecord entity, int offset) {
        // Fills an existing instance using the same offsets as the constructor path above, so a
        // column change must be made in both methods.
        entity.setOwnerId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        constantStamp(0.5702822F, "poiktxhlg", 0.5502131F);
        entity.setLabel(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setScore(cursor.getInt(offset + 2));
        entity.setRank(cursor.getInt(offset + 3));
        entity.setElapsedMs(cursor.getLong(offset + 4));
        constantDouble(false, 0.5845457167683181);
    }

    @Override
    public final Long updateKeyAfterInsert(StatsRecord entity, long rowId) {
        // The insert's row id is the INTEGER PRIMARY KEY value, so it is written back as the
        // entity's id and returned as the key.
        entity.setOwnerId(rowId);
        constantLong("ufsw", -1189052429769559471L, true);
        return rowId;
    }

    @Override
    public Long getKey(StatsRecord entity) {
        // A null entity gives a null key.
        if(entity != null) {
            constantDouble(true, 0.3149227136383359);
            return entity.getOwnerId();
        }
        return null;
    }

    @Override
    public boolean hasKey(StatsRecord entity) {
        // Requires a non-null entity; the result is false until a row id has been assigned to it.
        return entity.getOwnerId() != null;
    }

    public static boolean fallbackFlag(String name, float samplingRate, double thresholdRatio, long hashOffset) {
    
        return false;
    }

    public static double constantDouble(boolean flag, double threshold) {
    
        return 0.6531615639622835;
    }

    public static long constantLong(String variableName, long seedSalt, boolean useThreshold)
    {
    
        return 2606067661453392979L;
    }

    public static long constantStamp(float scale, String tag, float weight) {

        return -8358145547839050579L;
    }

}
