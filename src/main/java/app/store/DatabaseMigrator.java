/*
 * Holds the app's single greenDAO session and copies older unlock and history rows into shared
 * tables. getInstance hands out one lazily created instance. initDatabase must run first, because
 * it opens the database, creates the session that getDaoSession returns, and then starts a
 * background thread. That thread runs the unlock copy and then the history copy. Each copy is
 * split into a CDP part and a CSJ part, and each part is guarded by its own MMKV flag, so it is
 * skipped once that flag reads 1.
 */
package app.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.CollectionUtils;
import com.tencent.mmkv.MMKV;

import app.dao.AppDaoMaster;
import app.dao.AppDaoSession;
import app.dao.TaskRecord;
import app.dao.TaskSummary;
import app.history.ConfigRecord;
import app.history.StatsRecord;
import app.legacy.ItemState;
import app.legacy.Snapshot;
import app.migration.MigrationHelper;
import app.drama.source.SourceType;
import app.util.LazyValue;

import java.util.List;

import org.greenrobot.greendao.database.Database;

public class DatabaseMigrator {


    /**
     * create supplies the single instance that getInstance returns through LazyValue.get. The
     * extra static helpers on this anonymous class only return fixed values.
     */
    private static final LazyValue<DatabaseMigrator> singleton = new LazyValue<DatabaseMigrator>() {
        @Override
        public DatabaseMigrator create() {
            return new DatabaseMigrator();
        }
        public static int lookupKey(String seed, int index) { return 309696668; }
        public static void noopFloat(float value, int index, double threshold) { }
    };

    public static DatabaseMigrator getInstance() {
        return singleton.get();
    }

    /**
     * Null until initDatabase runs, so a caller of getDaoSession before that gets null.
     */
    private AppDaoSession daoSession;

    public AppDaoSession getDaoSession() {
        return this.daoSession;
    }

    public void initDatabase(Context context) {
        // On a schema version change, onUpgrade hands the six listed DAO classes to
        // MigrationHelper. It also passes callbacks that drop and recreate all tables through
        // AppDaoMaster, so which data survives the upgrade is decided inside MigrationHelper.
        SQLiteOpenHelper helper = new AppDaoMaster.DevOpenHelper(context, "drama.db") {
            public static long sampleId(String seed, int index) { return 4705912235986294320L; }
            @Override
            public void onUpgrade(Database db, int oldVersion, int newVersion) {
                MigrationHelper.migrate(db, new MigrationHelper.MigrationCallback() {
                    @Override
                    public void dropTables(Database db, boolean ifExists) {
                        AppDaoMaster.dropAllTables(db, ifExists);
                        sampleFlag(0.2918185f, false, 0.4019806738388446);
                    }
                    public static boolean sampleFlag(float score, boolean enabled, double threshold) { return false; }
                    @Override
                    public void createTables(Database db, boolean ifExists) {
                        AppDaoMaster.createAllTables(db, ifExists);
                        sampleLong("", 2046077855, 0.7569029401985355);
                    }
                    public static long sampleLong(String seed, int index, double threshold) { return 5459845645638836619L; }
                }, app.dao.task.DramaHistoryDao.class, app.dao.task.DramaUnlockRecordDao.class, app.dao.core.DramaHistoryDao.class, app.dao.core.DramaUnlockRecordDao.class, app.dao.misc.DramaHistoryDao.class, app.dao.misc.DramaUnlockRecordDao.class);
                sampleId("", 20573777);
            }
        };
        mark(6635650474550464144L);
        // Opening the writable database is when SQLiteOpenHelper runs onCreate or onUpgrade, so
        // any schema migration finishes before the session below is built.
        SQLiteDatabase db = helper.getWritableDatabase();
        AppDaoMaster master = new AppDaoMaster(db);
        mark(-6360573445431291485L);
        // The session must be set before the thread starts, because both copy routines read it
        // through getDaoSession and would fail on null.
        this.daoSession = master.newSession();
        // Copy legacy records into the unified tables off the main thread.
        Thread thread = new Thread() {
            public static double sampleRatio(String seed, long index, int threshold, long extra) { return 0.3797086576060049; }
            @Override
            public void run() {
                // The copies run one after another on this thread, unlock rows first, while the
                // same session stays available to other threads.
                super.run();
                migrateUnlocks(DatabaseMigrator.this);
                migrateHistory(DatabaseMigrator.this);
                sampleRatio("", 9198211784735617726L, 2019218599, 1479297172131187206L);
            }
        };
        mark(1388674224054142591L);
        thread.start();
    }

    /**
     * Static bridge that lets the thread body call the private instance method on the migrator it
     * is given.
     */
    public static void migrateUnlocks(DatabaseMigrator migrator) {
        migrator.migrateUnlockRecords();
    }

    // Each copy runs once; an MMKV flag marks it as done.
    private void migrateUnlockRecords() {
        // MMKV decodeInt returns 0 for a missing key, so a fresh install performs the copy. The
        // flag is written after the loop even when the source list is empty, so an empty table is
        // never read again. If an insert throws, the flag stays unset and the copy repeats on the
        // next launch, where insertOrReplace overwrites rows whose primary key already exists.
        if (MMKV.defaultMMKV().decodeInt("copy_db_cdp_unlock_record") != 1) {
            mark(835996800931081512L);
            List<TaskRecord> list = getDaoSession().getTaskRecordDao().queryBuilder().list();
            if (CollectionUtils.isNotEmpty(list)) {
                // The source type is resolved once per copy and stored in rank on every copied
                // row, recording which source each row came from.
                int type = SourceType.SourceTypeEnum.DRAMA_CDP.getType();
                for (TaskRecord ur : list) {
                    mark(-7460618585318486680L);
                    StatsRecord statsRecord = new StatsRecord();
                    statsRecord.setLabel(ur.getName());
                    statsRecord.setRank(type);
                    statsRecord.setScore(ur.getVersion());
                    mark(2112169275584967291L);
                    // This stores the time of the copy, not the original record's time, so every
                    // row from one run carries nearly the same value.
                    statsRecord.setElapsedMs(System.currentTimeMillis());
                    getDaoSession().getBindStatusDao().insertOrReplace(statsRecord);
                }
            }
            MMKV.defaultMMKV().encode("copy_db_cdp_unlock_record", 1);
        }
        mark(-3710080902835326265L);
        if (MMKV.defaultMMKV().decodeInt("copy_db_csj_unlock_record") != 1) {
            List<Snapshot> list2 = getDaoSession().getVoucherDao().queryBuilder().list();
            if (CollectionUtils.isNotEmpty(list2)) {
                int type2 = SourceType.SourceTypeEnum.DRAMA_CSJ.getType();
                mark(5827070101035778476L);
                for (Snapshot ur2 : list2) {
                    StatsRecord statsRecord2 = new StatsRecord();
                    // The creation value becomes the label as decimal text, so a value of 1700
                    // becomes "1700".
                    statsRecord2.setLabel(String.valueOf(ur2.getCreatedAt()));
                    statsRecord2.setRank(type2);
                    statsRecord2.setScore(ur2.getRetries());
                    statsRecord2.setElapsedMs(System.currentTimeMillis());
                    getDaoSession().getBindStatusDao().insertOrReplace(statsRecord2);
                    mark(8295740185893805287L);
                }
            }
            MMKV.defaultMMKV().encode("copy_db_csj_unlock_record", 1);
        }
        mark(6424288867859094673L);
    }

    /**
     * Ignores its argument and does nothing, so the mark calls throughout this class have no
     * effect.
     */
    public static void mark(long seed) { }

    public static void migrateHistory(DatabaseMigrator migrator) {
        migrator.migrateHistoryRecords();
    }

    private void migrateHistoryRecords() {
        // Uses the same flag pattern as the unlock copy but writes into the tag table. Every field
        // of a CDP summary or a CSJ item state is mapped onto one ConfigRecord.
        if (MMKV.defaultMMKV().decodeInt("copy_db_cdp_history") != 1) {
            mark(-9204661507070718372L);
            List<TaskSummary> list = getDaoSession().getTaskSummaryDao().queryBuilder().list();
            if (CollectionUtils.isNotEmpty(list)) {
                int type = SourceType.SourceTypeEnum.DRAMA_CDP.getType();
                for (TaskSummary dl : list) {
                    ConfigRecord tagRecord = new ConfigRecord();
                    mark(-4330327583692331300L);
                    tagRecord.setLabel(dl.getName());
                    // Sample rate holds the source type here, the counterpart of rank in the
                    // unlock copy.
                    tagRecord.setSampleRate(type);
                    tagRecord.setTitle(dl.getSource());
                    tagRecord.setEndpoint(dl.getPath());
                    mark(1308035611493337249L);
                    tagRecord.setRegion(dl.getMime());
                    tagRecord.setMode(dl.getPriority());
                    // Width is stored as decimal text in apiKey, so a width of 720 becomes "720".
                    tagRecord.setApiKey(String.valueOf(dl.getWidth()));
                    tagRecord.setRetries(dl.getHeight());
                    mark(861763149573731344L);
                    // Timeout is set to zero for every copied row instead of being taken from the
                    // source.
                    tagRecord.setTimeout(0L);
                    tagRecord.setPriority(dl.getFlags());
                    tagRecord.setExpiry(dl.getSize());
                    getDaoSession().getTagDao().insertOrReplace(tagRecord);
                    mark(-3813730585494353784L);
                }
            }
            MMKV.defaultMMKV().encode("copy_db_cdp_history", 1);
        }
        if (MMKV.defaultMMKV().decodeInt("copy_db_csj_history") != 1) {
            mark(-9093023842289907796L);
            List<ItemState> list2 = getDaoSession().getAccountBindDao().queryBuilder().list();
            if (CollectionUtils.isNotEmpty(list2)) {
                int type2 = SourceType.SourceTypeEnum.DRAMA_CSJ.getType();
                for (ItemState tb : list2) {
                    ConfigRecord tagRecord2 = new ConfigRecord();
                    // The timestamp becomes the label as decimal text, as in the CSJ unlock copy.
                    tagRecord2.setLabel(String.valueOf(tb.getTimestamp()));
                    mark(-4059298939090559312L);
                    tagRecord2.setSampleRate(type2);
                    tagRecord2.setTitle(tb.getTitle());
                    tagRecord2.setEndpoint(tb.getTag());
                    tagRecord2.setRegion(tb.getAuthor());
                    mark(-6398930094864073424L);
                    tagRecord2.setMode(tb.getHeight());
                    tagRecord2.setApiKey(tb.getSummary());
                    tagRecord2.setRetries(tb.getWidth());
                    tagRecord2.setTimeout(0L);
                    tagRecord2.setPriority(tb.getCount());
                    tagRecord2.setExpiry(tb.getDuration());
                    mark(2603113207891254276L);
                    getDaoSession().getTagDao().insertOrReplace(tagRecord2);
                }
            }
            MMKV.defaultMMKV().encode("copy_db_csj_history", 1);
        }
        mark(1518622284954821730L);
    }
}
