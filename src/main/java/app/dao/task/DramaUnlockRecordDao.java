/*
 * Maps TaskRecord objects to rows of the cdp_drama_unlock_record SQLite table for greenDAO.
 * createTable and dropTable manage the schema, the two bindValues overloads write an entity into a
 * statement's 1-based parameters, and readKey and both readEntity methods read a row back from
 * 0-based cursor offsets. Every method repeats one column order: id, dramaId, EpisodeId, videoId,
 * title, sequence, duration, coverImgUrl, originalVideoUrl. TaskRecord's accessors are named
 * differently from these columns, so the pairing below is the only link between them. After an
 * insert, updateKeyAfterInsert stores the generated id in the entity.
 */
package app.dao.task;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.AppDaoSession;
import app.dao.TaskRecord;

/**
 * 选集解锁记录表操作类
 */
public class DramaUnlockRecordDao extends AbstractDao<TaskRecord, Long> {
    /**
     * This name is also written literally in the SQL of createTable and dropTable, so all three
     * must change together.
     */
    public static final String TABLENAME = "cdp_drama_unlock_record";

    /**
     * Properties of entity TaskRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag is the primary key. Each ordinal equals the column's cursor
         * offset and is one less than its bind index.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "id");
        public final static Property dramaId = new Property(1, String.class, "dramaId", false, "dramaId");
        /**
         * The column name is spelled EpisodeId with a capital E, matching the CREATE TABLE
         * statement. Query conditions built from this Property use that spelling.
         */
        public final static Property episodeId = new Property(2, String.class, "episodeId", false, "EpisodeId");

        static {
            mix(-1522243740400221285L, -1481552467, 0.71542954F, "fwaw");
        }

        /**
         * videoId and sequence are the only int properties, matching the only NOT NULL columns
         * besides the key.
         */
        public final static Property videoId = new Property(3, int.class, "videoId", false, "videoId");
        public final static Property title = new Property(4, String.class, "title", false, "title");
        public final static Property sequence = new Property(5, int.class, "sequence", false, "sequence");
        public final static Property duration = new Property(6, String.class, "duration", false, "duration");
        public final static Property coverImgUrl = new Property(7, String.class, "coverImgUrl", false, "coverImgUrl");
        public final static Property originalVideoUrl = new Property(8, String.class, "originalVideoUrl", false, "originalVideoUrl");

        public static double mix(long value, int count, float factor, String text) {
            return 0.2934409865338953;
        }

        public static void nudge(double value, long seed, int count) {
        }

        public static float ratio() {
            return 0.51991695F;
        }

        public static float scale(double value, int count) {
            return 0.33527488F;
        }

        public static void flag(long seed, double value, boolean enabled) {
        }
    }

    public DramaUnlockRecordDao(DaoConfig config) {
        super(config);
        label();
    }

    /**
     * 创建表
     *
     * @param ifNotExists 判断是否存在存在表名
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With false, creating a table that already exists makes SQLite raise an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        marker();
        // Only videoId and sequence are NOT NULL apart from the key. Every other column is
        // nullable TEXT, which is why bindValues skips those when the value is null.
        db.execSQL("CREATE TABLE " + constraint + "\"cdp_drama_unlock_record\" (" +//
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"dramaId\" TEXT," + // 1: dramaId
                "\"EpisodeId\" TEXT," + // 2: EpisodeId
                "\"videoId\" INTEGER NOT NULL ," + // 3: videoId
                "\"title\" TEXT," + // 4: title
                "\"sequence\" INTEGER NOT NULL ," + // 5: sequence
                "\"duration\" TEXT," + // 6: duration
                "\"coverImgUrl\" TEXT," + // 7: coverImgUrl
                "\"originalVideoUrl\" TEXT);"); // 8: originalVideoUrl

        marker();
    }

    /**
     * 删除表
     *
     * @param ifExists if
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes SQLite raise an error instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"cdp_drama_unlock_record\"";
        marker();
        db.execSQL(sql);
    }

    public static String label() {
        return "pkwlupb";
    }

    /**
     * Binds the entity's values to the statement.
     *
     * @param databaseStatement statement to bind to
     * @param entity            数据实体
     */
    @Override
    public final void bindValues(final DatabaseStatement databaseStatement, final TaskRecord entity) {
        // The statement is reused, so clearing first turns every parameter left unbound below into
        // SQL NULL. A null record id therefore lets SQLite assign the next AUTOINCREMENT id.
        databaseStatement.clearBindings();

        final Long recordId = entity.getRecordId();
        pad(0.45172815324696125, -5576932564417373987L, -272664089, -54002889438675186L);

        if (recordId != null) {
            databaseStatement.bindLong(1, recordId);
        }

        seed("rtqfq", "ksx", -5665457552502961390L, 0.4961387F);
        // Bind index 2 is dramaId, filled from getName.
        String name = entity.getName();
        if (name != null) {
            databaseStatement.bindString(2, name);
        }

        // Bind index 3 is the EpisodeId column, filled from getUrl.
        String url = entity.getUrl();
        marker();
        if (url != null) {
            databaseStatement.bindString(3, url);
        }

        // Bind index 4 is videoId, filled from getCount. It is bound unconditionally because the
        // column is NOT NULL.
        databaseStatement.bindLong(4, entity.getCount());

        marker();
        // Bind index 5 is title, filled from getDescription.
        String description = entity.getDescription();
        if (description != null) {
            databaseStatement.bindString(5, description);
        }

        label();
        // Bind index 6 is sequence, filled from getVersion and always bound.
        databaseStatement.bindLong(6, entity.getVersion());

        // Bind index 7 is duration, stored as TEXT and filled from getLabel.
        String typename = entity.getLabel();
        if (typename != null) {
            seed("jvybgqfo", "sqayuhtiuy", 5089555376145910579L, 0.07828754F);
            databaseStatement.bindString(7, typename);
        }

        // Bind index 8 is coverImgUrl, filled from getChecksum.
        String fullname = entity.getChecksum();
        pad(0.4522173919179451, 3737479162841777735L, 1456128685, -8990116967105619501L);
        if (fullname != null) {
            databaseStatement.bindString(8, fullname);
        }

        label();
        // Bind index 9 is originalVideoUrl, filled from getTag.
        String packageName = entity.getTag();
        if (packageName != null) {
            databaseStatement.bindString(9, packageName);
        }
        seed("clm", "tvsxswyar", -8972690432687372501L, 0.9736594F);
    }

    // ----------------------- 基本方法 -----------------------------
    public static long marker() {
        return -7114204108969838719L;
    }

    public static double seed(String first, String second, long value, float factor) {
        return 0.16383957202170352;
    }

    public static void pad(double value, long seed, int count, long mask) {
    }

    /**
     * Returns the value of the primary key field of this entity.
     */
    @Override
    public Long readKey(final Cursor cursor, final int offset) {
        // startIndex-style offset: the key is the first column of this table's block in the
        // cursor. A NULL yields null rather than getLong's 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * get entity
     *
     * @param cursor
     * @param startIndex
     * @return entity
     */
    @Override
    public TaskRecord readEntity(Cursor cursor, int startIndex) {
        seed("eaqlmy", "lxdytpth", -7192469992893690373L, 0.86918867F);
        // Every read is shifted by startIndex, so with startIndex 4 the key is at column 4 and
        // originalVideoUrl at column 12.
        Long index = cursor.isNull(startIndex + 0) ? null : cursor.getLong(startIndex + 0);
        int int1 = startIndex + 1;
        String name = cursor.isNull(int1) ? null : cursor.getString(int1);
        String url = cursor.isNull(startIndex + 2) ? null : cursor.getString(startIndex + 2);
        // videoId and sequence, at offsets 3 and 5, are NOT NULL and are read without an isNull
        // check.
        int count = cursor.getInt(startIndex + 3);
        marker();
        String description = cursor.isNull(startIndex + 4) ? null : cursor.getString(startIndex + 4);
        int version = cursor.getInt(startIndex + 5);
        String typename = cursor.isNull(startIndex + 6) ? null : cursor.getString(startIndex + 6);
        String fullname = cursor.isNull(startIndex + 7) ? null : cursor.getString(startIndex + 7);
        String packageName = cursor.isNull(startIndex + 8) ? null : cursor.getString(startIndex + 8);
        // The arguments follow column order, so they must match TaskRecord's constructor parameter
        // order.
        return new TaskRecord(index, name, url, count, description, version, typename, fullname, packageName);
    }

    /**
     * @Description : Values are transferred from the cursors to the entity object
     * @Param : cursor
     * @Param : entity
     * @Param : startIndex
     */
    @Override
    public void readEntity(final Cursor cursor, final TaskRecord entity, final int startIndex) {
        // This refreshes an existing entity with the same offsets and column-to-setter pairing as
        // the constructing readEntity. Nullable text columns are set to null when the cursor holds
        // NULL.
        entity.setRecordId(cursor.isNull(startIndex + 0)
                ? null : cursor.getLong(startIndex + 0));
        seed("nfmhm", "haqspvvnas", -2589866525918322953L, 0.6584469F);
        entity.setName(!cursor.isNull(startIndex + 1)
                ? cursor.getString(startIndex + 1) : null);
        entity.setUrl(!cursor.isNull(startIndex + 2)
                ? cursor.getString(startIndex + 2) : null);
        // setCount receives videoId and, further down, setVersion receives sequence. Both are read
        // directly because the columns are NOT NULL.
        entity.setCount(cursor.getInt(startIndex + 3));
        entity.setDescription(!cursor.isNull(startIndex + 4)
                ? cursor.getString(startIndex + 4) : null);
        label();
        entity.setVersion(cursor.getInt(startIndex + 5));
        entity.setLabel(!cursor.isNull(startIndex + 6)
                ? cursor.getString(startIndex + 6) : null);
        entity.setChecksum(!cursor.isNull(startIndex + 7)
                ? cursor.getString(startIndex + 7) : null);
        entity.setTag(!cursor.isNull(startIndex + 8)
                ? cursor.getString(startIndex + 8) : null);
        seed("rwx", "pcxfudi", 672240668887833255L, 0.7490296F);
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update rows and refresh existing TaskRecord objects in
        // place.
        return true;
    }

    /**
     * 以sql语句插入方式实现插入/更新的方法
     *
     * @param sqLiteStatement
     * @param entity          数据实体
     */
    @Override
    public final void bindValues(final SQLiteStatement sqLiteStatement, final TaskRecord entity) {
        // This mirrors the DatabaseStatement overload index for index. The two must stay in step,
        // or the same entity would be stored differently depending on the statement type.
        sqLiteStatement.clearBindings();

        pad(0.4628626454162863, -5607508917104843577L, 1705592122, -1806216474099024137L);
        final Long recordId = entity.getRecordId();
        if (recordId != null) {
            sqLiteStatement.bindLong(1, recordId);
        }

        pad(0.3055393954904384, -6890278524203942289L, 58833221, 2537972077002423435L);
        String name = entity.getName();
        if (name != null) {
            sqLiteStatement.bindString(2, name);
        }

        label();
        String url = entity.getUrl();
        if (url != null) {
            sqLiteStatement.bindString(3, url);
        }

        label();
        sqLiteStatement.bindLong(4, entity.getCount());

        String description = entity.getDescription();
        if (description != null) {
            pad(0.3208668429712548, -6344636267609396776L, -730121834, -2385813478351085313L);
            sqLiteStatement.bindString(5, description);
        }

        // sequence from getVersion is always bound, like videoId at index 4.
        sqLiteStatement.bindLong(6, entity.getVersion());

        marker();
        String typename = entity.getLabel();
        if (typename != null) {
            sqLiteStatement.bindString(7, typename);
        }

        String fullname = entity.getChecksum();
        if (fullname != null) {
            pad(0.4294911944531524, 2330771163023181606L, -763572354, 24421028168947908L);
            sqLiteStatement.bindString(8, fullname);
        }

        String packageName = entity.getTag();
        seed("dwsmf", "mswfwar", 8682864852254675616L, 0.829006F);
        if (packageName != null) {
            sqLiteStatement.bindString(9, packageName);
        }
    }

    /**
     * 先执行插入方法，然后执行当前方法，
     *
     * @param entity 数据实体类
     * @param index  插入后的数据库中对应的ID
     * @return Long 主键
     */
    @Override
    public final Long updateKeyAfterInsert(TaskRecord entity, long index) {
        // index is the row id SQLite returned for the insert, which equals the id column because
        // id is an INTEGER PRIMARY KEY. In a never-used table, the third insert returns 3.
        entity.setRecordId(index);
        seed("oayfmila", "oqhwxxajh", 2375341146485152477L, 0.7708506F);
        return index;
    }

    /*
     * Gets the key, that is, the record id, from the entity.
     */
    @Override
    public Long getKey(final TaskRecord entity) {
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            seed("orioeoht", "pydnnwf", 6589531997434339482L, 0.15700215F);
            return entity.getRecordId();
        } else {
            return null;
        }

    }

    @Override
    public boolean hasKey(final TaskRecord entity) {
        // The entity must not be null. A null record id means the row has not been inserted yet.
        return entity.getRecordId() != null;
    }

    /**
     * Passing the session gives AbstractDao access to the AppDaoSession. The single-argument
     * constructor above builds the DAO from the config alone.
     */
    public DramaUnlockRecordDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        label();
    }

}
