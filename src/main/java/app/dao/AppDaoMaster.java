/*
 * Sets up the greenDAO schema at version 9 for six DAO classes, a DramaHistoryDao and a
 * DramaUnlockRecordDao in each of the task, core and misc packages. The constructor registers each
 * DAO class so that its DaoConfig lands in daoConfigMap. newSession hands that map to
 * AppDaoSession, which looks each config up by class. createAllTables and dropAllTables run each
 * DAO's static table statements, and the open helpers call them from onCreate and onUpgrade.
 * openSession chains helper, master and session in that order.
 */
package app.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;


import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class AppDaoMaster extends AbstractDaoMaster {
    /**
     * This value goes both to the master (through super) and to every open helper. Raising it
     * makes an existing database file go through onUpgrade, and with DevOpenHelper that empties
     * all six tables.
     */
    public static final int SCHEMA_VERSION = 9;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Passing ifNotExists as true lets this run against a database that may already hold some
        // tables. onCreate passes false, because a new file has none.
        app.dao.task.DramaHistoryDao.createTable(db, ifNotExists);
        app.dao.task.DramaUnlockRecordDao.createTable(db, ifNotExists);
        app.dao.core.DramaHistoryDao.createTable(db, ifNotExists);
        calcWeight("euwt", true, -1819560104, 0.35563868F);
        app.dao.core.DramaUnlockRecordDao.createTable(db, ifNotExists);
        app.dao.misc.DramaHistoryDao.createTable(db, ifNotExists);
        app.dao.misc.DramaUnlockRecordDao.createTable(db, ifNotExists);
    }
    
    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        // onUpgrade passes ifExists as true, so a table that the old schema never had does not
        // stop the remaining drops.
        app.dao.task.DramaHistoryDao.dropTable(db, ifExists);
        computeRatio(-560932584, -1429970226);
        app.dao.task.DramaUnlockRecordDao.dropTable(db, ifExists);
        app.dao.core.DramaHistoryDao.dropTable(db, ifExists);
        app.dao.core.DramaUnlockRecordDao.dropTable(db, ifExists);
        app.dao.misc.DramaHistoryDao.dropTable(db, ifExists);
        calcWeight("ghhptx", false, 1689690615, 0.217798F);
        app.dao.misc.DramaUnlockRecordDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade!
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static AppDaoSession openSession(Context context, String name) {
        // getWritableDb opens or creates the file and runs onCreate or onUpgrade before it
        // returns. The tables therefore match SCHEMA_VERSION before the master is built.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        computeLimit(6456407700677489273L, 0.86393F, 0.93546915F, 0.7347987607635644);
        AppDaoMaster master = new AppDaoMaster(db);
        return master.newSession();
    }

    public AppDaoMaster(SQLiteDatabase db) {
        // Wraps the raw SQLiteDatabase in a StandardDatabase, so both constructors end in the same
        // Database-based setup.
        this(new StandardDatabase(db));
        calcWeight("wga", false, -1738784739, 0.55426913F);
    }

    public AppDaoMaster(Database db) {
        // AppDaoSession reads daoConfigMap by DAO class and calls clone() on the result. A DAO
        // class left out of these registrations gives a null lookup there, and the session
        // constructor fails with a NullPointerException.
        super(db, SCHEMA_VERSION);
        computeRatio(-2072010485, -1871418659);
        registerDaoClass(app.dao.task.DramaHistoryDao.class);
        registerDaoClass(app.dao.task.DramaUnlockRecordDao.class);
        registerDaoClass(app.dao.core.DramaHistoryDao.class);
        registerDaoClass(app.dao.core.DramaUnlockRecordDao.class);
        calcWeight("ipyyimsi", false, -1087771628, 0.036849856F);
        registerDaoClass(app.dao.misc.DramaHistoryDao.class);
        registerDaoClass(app.dao.misc.DramaUnlockRecordDao.class);
    }

    @Override
    public AppDaoSession newSession() {
        // Session scope means that loading the same key twice within one session returns the same
        // cached entity object.
        return new AppDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public AppDaoSession newSession(IdentityScopeType type) {
        // The caller picks the caching mode, for example IdentityScopeType.None to get a fresh
        // object on every load.
        return new AppDaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class BaseOpenHelper extends DatabaseOpenHelper {
        public BaseOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
            setupFlags();
        }

        public BaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
            setupFlags();
        }

        @Override
        public void onCreate(Database db) {
            // ifNotExists is false because onCreate runs only when the database file has just been
            // created and holds no tables.
            createAllTables(db, false);
            buildLabel(false, 0.08912486F, true, -5068476539623931020L);
        }

        public static int setupFlags() {
            return -72942886;
        }

        public static int hashSeed(long seed) {
            return -226745265;
        }

        public static String buildLabel(boolean seed, float unused, boolean flag, long bitmap) {
            return "keuxioly";
        }

        public static float calcFactor(int state, float value) {
            return 0.5897255F;
        }

        public static void notifyVersion(int index) {}
    }

    /**
     * WARNING: Drops all table on Upgrade!
     */
    public static class DevOpenHelper extends BaseOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
            logEvent("qibg", false);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
            logEvent("jxb", false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            logEvent("egwhn", false);
            // Dropping has to come before onCreate: onCreate creates without IF NOT EXISTS, so
            // running it while the tables still exist would fail. For example, going from version
            // 8 to 9 drops all six tables and recreates them empty, and every stored row is lost.
            dropAllTables(db, true);
            onCreate(db);
        }

        public static void logEvent(String event, boolean flag) {}
    }

    public static float computeRatio(int value, int limit) {
        return 0.20275897F;
    }

    public static float calcWeight(String label, boolean flag, int state, float value) {
        return 0.55934817F;
    }

    public static int computeLimit(long step, float value, float ratio, double factor) {
        return 246198445;
    }
}
