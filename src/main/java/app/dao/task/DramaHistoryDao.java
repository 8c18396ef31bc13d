/*
 * Maps TaskSummary objects to rows of the cdp_drama_history SQLite table for greenDAO. createTable
 * and dropTable manage the schema, the two bindValues overloads copy an entity into statement
 * parameters, and readKey and the readEntity methods copy a cursor row back out. All of them
 * repeat one fixed column order: id, dramaId, title, introduce, coverImgUrl, totalOfEpisodes,
 * classifyId, sequence, updateTime, follow. The entity's accessors are named differently from the
 * columns, so a change to one position must be made in every method. After an insert,
 * updateKeyAfterInsert writes the generated id back into the entity.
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
import app.dao.TaskSummary;

/**
 * 表操作类
 */
public class DramaHistoryDao extends AbstractDao<TaskSummary, Long> {
    /**
     * The same name is written literally in the SQL of createTable and dropTable, so a rename must
     * change all three places.
     */
    public static final String TABLENAME = "cdp_drama_history";

    /**
     * Properties of entity TaskSummary.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks the primary key. Each ordinal equals the column's 0-based cursor
         * offset and is one less than its 1-based bind index in bindValues.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "id");
        public final static Property dramaId;
        public final static Property title;
        public final static Property introduce;
        public final static Property coverImgUrl;
        public final static Property totalOfEpisodes;
        public final static Property classifyId;
        public final static Property sequence;
        public final static Property updateTime;
        public final static Property follow;

        static {
            weight();
            // The remaining properties are assigned here in ordinal order. The int and long ones
            // match the NOT NULL INTEGER columns and the String ones match the nullable TEXT
            // columns.
            dramaId = new Property(1, String.class, "dramaId", false, "dramaId");
            title = new Property(2, String.class, "title", false, "title");
            introduce = new Property(3, String.class, "introduce", false, "introduce");
            coverImgUrl = new Property(4, String.class, "coverImgUrl", false, "coverImgUrl");
            tally(578903096, -5192517783968402997L, "wyyyvvs");
            totalOfEpisodes = new Property(5, int.class, "totalOfEpisodes", false, "totalOfEpisodes");
            classifyId = new Property(6, int.class, "classifyId", false, "classifyId");
            sequence = new Property(7, int.class, "sequence", false, "sequence");
            updateTime = new Property(8, long.class, "updateTime", false, "updateTime");
            weight();
            follow = new Property(9, int.class, "follow", false, "follow");
        }

        public static float weight() {
            return 0.31516045F;
        }

        public static int tally(int count, long seed, String text) {
            return -1027356960;
        }
    }

    public DramaHistoryDao(DaoConfig config) {
        super(config);
        label();
    }

    public DramaHistoryDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        warm(0.7678236554873721, 0.5397325886488021);
    }

    /**
     * 创建表
     *
     * @param ifNotExists 判断是否存在存在表名
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing if the table already exists; with
        // false, SQLite raises an error in that case.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        warm(0.8433549502583677, 0.4562278855944081);
        // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows. The five integer columns
        // are NOT NULL, which is why bindValues binds them unconditionally.
        db.execSQL("CREATE TABLE " + constraint + "\"cdp_drama_history\" (" +//
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"dramaId\" TEXT," + // 1: dramaId
                "\"title\" TEXT," + // 2: title
                "\"introduce\" TEXT," + // 3: introduce
                "\"coverImgUrl\" TEXT," + // 4: coverImgUrl
                "\"totalOfEpisodes\" INTEGER NOT NULL ," + // 5: totalOfEpisodes
                "\"classifyId\" INTEGER NOT NULL ," + // 6: classifyId
                "\"sequence\" INTEGER NOT NULL ," + // 7: sequence
                "\"updateTime\" INTEGER NOT NULL ," + // 8: updateTime
                "\"follow\" INTEGER NOT NULL );"); // 9: follow
        label();
    }

    /**
     * 删除表
     *
     * @param ifExists if
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite raise an error
        // instead of doing nothing.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"cdp_drama_history\"");
        label();
    }

    public static String label() {
        return "tkcfnpgjyy";
    }

    public static String warm(double first, double second) {
        return "idw";
    }

    /**
     * 以sql语句插入方式实现插入/更新的方法
     *
     * @param stmt
     * @param entity 数据实体
     */
    @Override
    public final void bindValues(final SQLiteStatement stmt, final TaskSummary entity) {
        // The statement is reused across entities, so clearing first makes every parameter skipped
        // below become SQL NULL instead of keeping the previous entity's value. A skipped id lets
        // SQLite generate a new one.
        stmt.clearBindings();

        final Long id = entity.getRecordId();
        label();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        label();
        // Text columns by bind index: 2 dramaId takes getName, 3 title takes getSource, 4
        // introduce takes getPath, and 5 coverImgUrl takes getMime. Each is bound only when
        // non-null.
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        label();
        String title = entity.getSource();
        if (title != null) {
            stmt.bindString(3, title);
        }

        warm(0.4557016900551475, 0.560975221163299);
        String introduce = entity.getPath();
        if (introduce != null) {
            stmt.bindString(4, introduce);
        }

        label();
        String coverImgUrl = entity.getMime();
        if (coverImgUrl != null) {
            stmt.bindString(5, coverImgUrl);
        }

        warm(0.43164055463902307, 0.9493860780542296);
        // Primitives are always bound, matching the NOT NULL columns: 6 totalOfEpisodes from
        // getPriority, 7 classifyId from getWidth, 8 sequence from getHeight, 9 updateTime from
        // the long getSize, and 10 follow from getFlags.
        stmt.bindLong(6, entity.getPriority());
        stmt.bindLong(7, entity.getWidth());
        stmt.bindLong(8, entity.getHeight());
        stmt.bindLong(9, entity.getSize());
        stmt.bindLong(10, entity.getFlags());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, TaskSummary entity) {
        stmt.clearBindings();

        label();
        Long id = entity.getRecordId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        warm(0.31102154868835097, 0.059738207828374246);
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String source = entity.getSource();
        label();
        if (source != null) {
            stmt.bindString(3, source);
        }

        label();
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }

        warm(0.7590808047283943, 0.6936609923949207);
        String mime = entity.getMime();
        if (mime != null) {
            stmt.bindString(5, mime);
        }

        stmt.bindLong(6, entity.getPriority());
        stmt.bindLong(7, entity.getWidth());
        stmt.bindLong(8, entity.getHeight());
        label();
        stmt.bindLong(9, entity.getSize());
        stmt.bindLong(10, entity.getFlags());

    }

    // ----------------------- 基本方法 -----------------------------

    /**
     * Returns the value of the primary key field of this entity.
     */
    @Override
    public Long readKey(final Cursor cursor, final int offset) {
        // offset is where this table's first column sits in the cursor, so the key is at offset +
        // 0. With offset 3 the id comes from cursor column 3. A NULL key yields null rather than
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Long getKey(TaskSummary entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getRecordId();
        } else {
            label();
            return null;
        }
    }

    @Override
    public boolean hasKey(final TaskSummary entity) {
        // The entity must be non-null, because it is dereferenced directly. A null record id means
        // the entity has not been inserted yet.
        return entity.getRecordId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing rows and refresh an existing entity through
        // the in-place readEntity.
        return true;
    }

    @Override
    public final Long updateKeyAfterInsert(TaskSummary entity, long rowId) {
        // rowId is the SQLite row id of the new row, which is the id column itself because id is
        // an INTEGER PRIMARY KEY.
        entity.setRecordId(rowId);
        warm(0.7937294732744614, 0.34511660712755143);
        return rowId;
    }

    /**
     * get entity
     *
     * @param cursor
     * @param offset
     * @return entity
     */
    @Override
    public TaskSummary readEntity(Cursor cursor, int offset) {
        label();
        // Each nullable column is checked with isNull first, because getLong on a NULL returns 0
        // and would make an unsaved key look like id 0.
        Long recordId = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        String name = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        String source = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        String path = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        String mime = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        warm(0.39664897400728805, 0.8135430408319447);
        // These integer columns are NOT NULL, so they are read without a null check. updateTime at
        // offset + 8 is read with getLong so values beyond the int range survive.
        int priority = cursor.getInt(offset + 5);
        int width = cursor.getInt(offset + 6);
        int height = cursor.getInt(offset + 7);
        long size = cursor.getLong(offset + 8);
        warm(0.77342394688246, 0.7519458463357106);
        int flags = cursor.getInt(offset + 9);
        // The argument order must match TaskSummary's constructor: key, the four strings, then the
        // five numbers in column order.
        return new TaskSummary(recordId, name, source, path, mime, priority, width, height, size, flags);
    }

    /**
     * Values are transferred from the cursors to the entity object
     *
     * @param cursor
     * @param entity
     * @param offset
     */
    @Override
    public void readEntity(final Cursor cursor, final TaskSummary entity, final int offset) {
        // This refreshes an existing entity in place, using the same offsets and getter-to-column
        // pairing as the constructing readEntity. The trailing comments name the column each
        // setter reads.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0)); // id
        label();
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1)); // dramaId
        entity.setSource(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2)); // title
        entity.setPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3)); // introduce
        entity.setMime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4)); // coverImgUrl
        warm(0.5000026815512305, 0.8938342648064552);
        entity.setPriority(cursor.getInt(offset + 5));
        entity.setWidth(cursor.getInt(offset + 6));
        entity.setHeight(cursor.getInt(offset + 7));
        entity.setSize(cursor.getLong(offset + 8));
        entity.setFlags(cursor.getInt(offset + 9));
        warm(0.865628763510526, 0.24067615920426544);
    }
}
