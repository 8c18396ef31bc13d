/*
 * greenDAO data access object mapping ItemState entities to the eleven-column drama_history table.
 * createTable and dropTable manage the schema. bindValues writes an entity into a statement by
 * parameter position, readEntity and readKey rebuild values from a cursor row starting at a column
 * offset, and updateKeyAfterInsert stores the generated row id in the entity. The Properties
 * ordinals, the createTable column order, the bind indexes and the cursor offsets must stay
 * aligned, so adding or moving a column means changing each of them.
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
import app.legacy.ItemState;

/**
 * 旧版（穿山甲短剧）观看历史表 drama_history 的操作类，实体为 ItemState；
 * 数据由 DatabaseMigrator 复制到新表后保留。
 */
public class DramaHistoryDao extends AbstractDao<ItemState, Long> {

    public static final String TABLENAME = "drama_history";

    /**
     * Ordinals are column positions: readEntity reads offset + ordinal, bindValues binds ordinal + 1.
     */
    public static class Properties {
        /**
         * OwnerId is the primary key on _id; its boxed Long type lets it be null until the row is
         * inserted.
         */
        public final static Property OwnerId = new Property(0, Long.class, "ownerId", true, "_id");
        /**
         * Primitive-typed properties map to NOT NULL columns; the String ones (title, author,
         * summary, tag) map to nullable TEXT.
         */
        public final static Property Timestamp = new Property(1, long.class, "timestamp", false, "TIMESTAMP");
        public final static Property Priority = new Property(2, int.class, "priority", false, "PRIORITY");
        public final static Property Width = new Property(3, int.class, "width", false, "WIDTH");
        public final static Property Height = new Property(4, int.class, "height", false, "HEIGHT");
        public final static Property Title = new Property(5, String.class, "title", false, "TITLE");
        public final static Property Author = new Property(6, String.class, "author", false, "AUTHOR");
        public final static Property Summary = new Property(7, String.class, "summary", false, "SUMMARY");
        public final static Property Tag = new Property(8, String.class, "tag", false, "TAG");
        public final static Property Duration = new Property(9, long.class, "duration", false, "DURATION");
        public final static Property Count = new Property(10, int.class, "count", false, "COUNT");
    }

    public DramaHistoryDao(DaoConfig config) {
        super(config);
    }

    public DramaHistoryDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating an existing table is a no-op instead of an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT on _id makes SQLite assign a new id when none is bound and not reuse ids
        // of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"drama_history\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: ownerId
                "\"TIMESTAMP\" INTEGER NOT NULL ," + // 1: timestamp
                "\"PRIORITY\" INTEGER NOT NULL ," + // 2: priority
                "\"WIDTH\" INTEGER NOT NULL ," + // 3: width
                "\"HEIGHT\" INTEGER NOT NULL ," + // 4: height
                "\"TITLE\" TEXT," + // 5: title
                "\"AUTHOR\" TEXT," + // 6: author
                "\"SUMMARY\" TEXT," + // 7: summary
                "\"TAG\" TEXT," + // 8: tag
                "\"DURATION\" INTEGER NOT NULL ," + // 9: duration
                "\"COUNT\" INTEGER NOT NULL );"); // 10: count
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"drama_history\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ItemState entity) {
        // Clearing first matters because null values are skipped below; without it, a reused
        // statement would keep the previous entity's value in that slot instead of NULL.
        stmt.clearBindings();
        Long ownerId = entity.getOwnerId();
        // Leaving index 1 unbound inserts NULL for _id, so SQLite generates the key; a new
        // ItemState with ownerId null gets the next row id.
        if (ownerId != null) {
            stmt.bindLong(1, ownerId);
        }
        stmt.bindLong(2, entity.getTimestamp());
        stmt.bindLong(3, entity.getPriority());
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());
        // Bind indexes are one-based, so title with property ordinal 5 binds at 6.
        bindText(stmt, 6, entity.getTitle());
        bindText(stmt, 7, entity.getAuthor());
        bindText(stmt, 8, entity.getSummary());
        bindText(stmt, 9, entity.getTag());
        stmt.bindLong(10, entity.getDuration());
        stmt.bindLong(11, entity.getCount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ItemState entity) {
        stmt.clearBindings();
        Long ownerId = entity.getOwnerId();
        if (ownerId != null) {
            stmt.bindLong(1, ownerId);
        }
        stmt.bindLong(2, entity.getTimestamp());
        stmt.bindLong(3, entity.getPriority());
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());
        // Same bindings as the DatabaseStatement variant, written out for the platform
        // SQLiteStatement; the two must change together.
        if (entity.getTitle() != null) {
            stmt.bindString(6, entity.getTitle());
        }
        if (entity.getAuthor() != null) {
            stmt.bindString(7, entity.getAuthor());
        }
        if (entity.getSummary() != null) {
            stmt.bindString(8, entity.getSummary());
        }
        if (entity.getTag() != null) {
            stmt.bindString(9, entity.getTag());
        }
        stmt.bindLong(10, entity.getDuration());
        stmt.bindLong(11, entity.getCount());
    }

    private static void bindText(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column at offset; a NULL _id gives a null key rather than 0.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public ItemState readEntity(Cursor cursor, int offset) {
        // Arguments follow property order; nullable text columns go through isNull so they come
        // back as null, while NOT NULL numeric columns are read directly.
        return new ItemState(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.getLong(offset + 1),
                cursor.getInt(offset + 2),
                cursor.getInt(offset + 3),
                cursor.getInt(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8),
                cursor.getLong(offset + 9),
                cursor.getInt(offset + 10));
    }

    @Override
    public void readEntity(Cursor cursor, ItemState entity, int offset) {
        // Fills an existing instance in place with the same offsets as the constructor form, so an
        // entity can be reloaded without allocating a new one.
        entity.setOwnerId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setTimestamp(cursor.getLong(offset + 1));
        entity.setPriority(cursor.getInt(offset + 2));
        entity.setWidth(cursor.getInt(offset + 3));
        entity.setHeight(cursor.getInt(offset + 4));
        entity.setTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAuthor(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSummary(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTag(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDuration(cursor.getLong(offset + 9));
        entity.setCount(cursor.getInt(offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(ItemState entity, long rowId) {
        // The generated row id becomes ownerId, so a later update or delete of the same object
        // targets that row.
        entity.setOwnerId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ItemState entity) {
        // A null entity yields a null key.
        return entity == null ? null : entity.getOwnerId();
    }

    @Override
    public boolean hasKey(ItemState entity) {
        return entity.getOwnerId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update rows of these entities by key.
        return true;
    }
}
