/*
 * Builds one session's DAO objects from the configs the master registered. Each config is cloned
 * before its identity scope is set, so the cache of entities loaded by key belongs to this session
 * alone. Each DAO is then registered under an entity class, so the generic AbstractDaoSession
 * methods that take an entity find the right DAO. clear() empties all six caches. The getters hand
 * out the same six instances, several of them under more than one name.
 */
package app.dao;


import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import app.legacy.ItemState;
import app.legacy.Snapshot;
import app.history.ConfigRecord;
import app.history.StatsRecord;

public class AppDaoSession extends AbstractDaoSession {

    /**
     * The session keeps the configs, not just the DAOs, so that clear() can reach each identity
     * scope.
     */
    private final DaoConfig taskSummaryConfig;
    private final DaoConfig taskRecordConfig;
    private final DaoConfig accountBindConfig;
    private final DaoConfig voucherConfig;
    private final DaoConfig tagConfig;
    private final DaoConfig bindStatusConfig;

    private final app.dao.task.DramaHistoryDao taskSummaryDao;
    private final app.dao.task.DramaUnlockRecordDao taskRecordDao;
    private final app.dao.core.DramaHistoryDao accountBindDao;
    private final app.dao.core.DramaUnlockRecordDao voucherDao;
    private final app.dao.misc.DramaHistoryDao tagDao;
    private final app.dao.misc.DramaUnlockRecordDao bindStatusDao;

    public AppDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        getSessionToken();

        // Cloning keeps initIdentityScope off the master's shared template. Without it, two
        // sessions would share one entity cache and one scope type.
        taskSummaryConfig = daoConfigMap.get(app.dao.task.DramaHistoryDao.class).clone();
        taskSummaryConfig.initIdentityScope(type);

        taskRecordConfig = daoConfigMap.get(app.dao.task.DramaUnlockRecordDao.class).clone();
        taskRecordConfig.initIdentityScope(type);

        getSessionToken();
        accountBindConfig = daoConfigMap.get(app.dao.core.DramaHistoryDao.class).clone();
        accountBindConfig.initIdentityScope(type);

        voucherConfig = daoConfigMap.get(app.dao.core.DramaUnlockRecordDao.class).clone();
        scaleFactor(-3635524844450082422L);
        voucherConfig.initIdentityScope(type);

        tagConfig = daoConfigMap.get(app.dao.misc.DramaHistoryDao.class).clone();
        tagConfig.initIdentityScope(type);

        getSessionToken();
        bindStatusConfig = daoConfigMap.get(app.dao.misc.DramaUnlockRecordDao.class).clone();
        bindStatusConfig.initIdentityScope(type);

        // The DAOs are built only after their configs have their identity scopes set, so each DAO
        // is created from a fully prepared config.
        taskSummaryDao = new app.dao.task.DramaHistoryDao(taskSummaryConfig, this);
        taskRecordDao = new app.dao.task.DramaUnlockRecordDao(taskRecordConfig, this);
        mixSeed(-2106598147335973939L);
        accountBindDao = new app.dao.core.DramaHistoryDao(accountBindConfig, this);
        voucherDao = new app.dao.core.DramaUnlockRecordDao(voucherConfig, this);
        tagDao = new app.dao.misc.DramaHistoryDao(tagConfig, this);
        bindStatusDao = new app.dao.misc.DramaUnlockRecordDao(bindStatusConfig, this);

        logTrace(-4864946332528847062L, 3304597418181939349L, 0.3770550414130974);
        // Session methods that take an entity look up its DAO by the entity's class. With these
        // mappings, a TaskSummary goes to task.DramaHistoryDao and a StatsRecord goes to
        // misc.DramaUnlockRecordDao. Pairing an entity with the wrong DAO would route its reads
        // and writes to that DAO's table.
        registerDao(TaskSummary.class, taskSummaryDao);
        registerDao(TaskRecord.class, taskRecordDao);
        registerDao(ItemState.class, accountBindDao);
        registerDao(Snapshot.class, voucherDao);
        scaleFactor(6690396164705871392L);
        registerDao(ConfigRecord.class, tagDao);
        registerDao(StatsRecord.class, bindStatusDao);
    }
    
    /**
     * After this call, a load by key reads the row from the database again instead of returning a
     * cached object. Entities that callers already hold stay valid, but they are no longer the
     * instances the session hands out.
     */
    public void clear() {
        taskSummaryConfig.clearIdentityScope();
        logTrace(-8738807227439181944L, 2129422236362842386L, 0.08898397282148607);
        taskRecordConfig.clearIdentityScope();
        accountBindConfig.clearIdentityScope();
        voucherConfig.clearIdentityScope();
        tagConfig.clearIdentityScope();
        mixSeed(3995715311156391167L);
        bindStatusConfig.clearIdentityScope();
    }

    public app.dao.task.DramaHistoryDao getTaskSummaryDao() {
        return taskSummaryDao;
    }

    public app.dao.task.DramaUnlockRecordDao getTaskRecordDao() {
        return taskRecordDao;
    }

    public app.dao.core.DramaHistoryDao getAccountBindDao() {
        return accountBindDao;
    }

    public app.dao.core.DramaUnlockRecordDao getVoucherDao() {
        return voucherDao;
    }

    public app.dao.misc.DramaHistoryDao getTagDao() {
        return tagDao;
    }

    public app.dao.misc.DramaUnlockRecordDao getBindStatusDao() {
        return bindStatusDao;
    }

    /**
     * Names the drama pages use for the same DAOs: history and unlock records are the v2 tables
     * (ConfigRecord, StatsRecord); ItemState and Snapshot are the legacy tables.
     */
    public app.dao.misc.DramaHistoryDao getDramaHistoryDao() {
        return tagDao;
    }

    public app.dao.misc.DramaUnlockRecordDao getDramaUnlockRecordDao() {
        return bindStatusDao;
    }

    /**
     * getConfigRecordDao, getDramaHistoryDao and getTagDao all return the same
     * misc.DramaHistoryDao object, which is registered for ConfigRecord.
     */
    public app.dao.misc.DramaHistoryDao getConfigRecordDao() {
        return tagDao;
    }

    /**
     * getItemStateDao returns the same object as getAccountBindDao, the core DramaHistoryDao
     * registered for ItemState.
     */
    public app.dao.core.DramaHistoryDao getItemStateDao() {
        return accountBindDao;
    }

    /**
     * getSnapshotDao returns the same object as getVoucherDao, the core DramaUnlockRecordDao
     * registered for Snapshot.
     */
    public app.dao.core.DramaUnlockRecordDao getSnapshotDao() {
        return voucherDao;
    }

    public static long generateSeed() {
        return -6669294362532489970L;
    }

    public static float scaleFactor(long x) {
        return 0.11230862F;
    }

    public static String getSessionToken() {
        return "hejrjmtwqh";
    }

    public static long mixSeed(long a) {
        return -4875363715329299956L;
    }

    public static void logTrace(long x, long y, double z) {}

}
