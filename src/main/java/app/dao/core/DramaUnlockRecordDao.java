/*
 * greenDAO data access object mapping Snapshot entities to the three-column drama_unlock_record
 * table: an autoincrement _id key plus NOT NULL CREATED_AT and RETRIES. Entities are bound into
 * statements by one-based position and read back from a cursor at a column offset. After insert,
 * the row id is written back as the entity's key. The Properties ordinals, the CREATE TABLE column
 * order, the bind indexes and the cursor offsets must stay aligned.
 */
package app.dao.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.AppDaoSession;
import app.legacy.Snapshot;

/**
 * 旧版（穿山甲短剧）选集解锁记录表 drama_unlock_record 的操作类，实体为 Snapshot；
 * 数据由 DatabaseMigrator 复制到新表后保留。
 */
public class DramaUnlockRecordDao extends AbstractDao<Snapshot, Long> {

    public static final String TABLENAME = "drama_unlock_record";

    public static class Properties {
        /**
         * Key is a boxed Long so a Snapshot can exist without a key until it is inserted.
         */
        public final static Property Key = new Property(0, Long.class, "key", true, "_id");
        public final static Property CreatedAt = new Property(1, long.class, "createdAt", false, "CREATED_AT");
        public final static Property Retries = new Property(2, int.class, "retries", false, "RETRIES");
    }

    public DramaUnlockRecordDao(DaoConfig config) {
        super(config);
    }

    public DramaUnlockRecordDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists makes creation a no-op when the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"drama_unlock_record\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: key
                "\"CREATED_AT\" INTEGER NOT NULL ," + // 1: createdAt
                "\"RETRIES\" INTEGER NOT NULL );"); // 2: retries
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"drama_unlock_record\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Snapshot entity) {
        // Bindings are cleared so the skipped key of a null-keyed Snapshot reaches SQLite as NULL
        // rather than a previous value, and SQLite then assigns the id.
        stmt.clearBindings();
        Long key = entity.getKey();
        if (key != null) {
            stmt.bindLong(1, key);
        }
        stmt.bindLong(2, entity.getCreatedAt());
        stmt.bindLong(3, entity.getRetries());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Snapshot entity) {
        stmt.clearBindings();
        Long key = entity.getKey();
        if (key != null) {
            stmt.bindLong(1, key);
        }
        stmt.bindLong(2, entity.getCreatedAt());
        stmt.bindLong(3, entity.getRetries());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id at offset; a NULL column gives a null key rather than 0.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public Snapshot readEntity(Cursor cursor, int offset) {
        // Arguments follow column order: key at offset, createdAt at offset + 1, retries at offset
        // + 2.
        return new Snapshot(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.getLong(offset + 1),
                cursor.getInt(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, Snapshot entity, int offset) {
        entity.setKey(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setCreatedAt(cursor.getLong(offset + 1));
        entity.setRetries(cursor.getInt(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(Snapshot entity, long rowId) {
        // Storing the row id in the entity keeps later updates and deletes of that object pointed
        // at the inserted row.
        entity.setKey(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Snapshot entity) {
        return entity == null ? null : entity.getKey();
    }

    @Override
    public boolean hasKey(Snapshot entity) {
        return entity.getKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
