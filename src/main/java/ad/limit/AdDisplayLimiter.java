/*
 * Records ad display and click events in a local SQLite table. After each insert it compares
 * counts from that table with the thresholds of the current risk indicator config, and when one is
 * reached it shows an AdSdk notice or launches RiskWarningActivity. Callers use the eager
 * singleton: init opens the database, then recordDisplay and recordClick pass type 0 or 1 to
 * saveRecord, which queues the insert on a single-thread executor and then, unless the action is
 * 3, runs checkLimits on that same thread. checkKeyLimitAsync queues a per-key check on the same
 * executor, so inserts and checks run one at a time in submission order. The SQL, column names and
 * message formats all come from SettingsDecryptor, and each query helper catches any Exception and
 * returns 0 or what it had read, so a failed query reads as no activity.
 */
package ad.limit;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import ad.sdk.AdSdkManager;

import upload.HostFilter;

import app.settings.SettingsDecryptor;

import ads.bridge.AdSdk;

import app.ad.model.AppConfig;
import app.ad.model.AdConfig2;
import valsanix.drj6.jcquttofp2.pnslyf5.wgy2.RiskWarningActivity;

public class AdDisplayLimiter {
    /**
     * Built once in the static initializer, so getInstance never returns null. The constructor is
     * public as well, and any other instance gets its own executor and a null database until its
     * own init runs.
     */
    private static final AdDisplayLimiter instance;

    /**
     * Reason strings passed to showNotice, one per threshold kind that checkLimits or
     * checkKeyLimit can trip.
     */
    public static final String displayLimitMessage = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String ecpmLimitMessage = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String keyLimitMessage = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String multiClickLimitMessage = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String ctrLimitMessage = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * A single worker thread runs inserts and checks in order, so the check queued after an insert
     * sees that row.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Set only by init; until then every query here throws a NullPointerException, which the
     * helpers catch and turn into a count of 0.
     */
    private SQLiteDatabase database;
    /**
     * Each query is used by one method: rangeCountSql by countByRange, dailyCountSql by
     * queryDailyCount, recentCountSql by queryRecentCount, keyCountSql by checkKeyLimit,
     * ecpmRowsSql by countRecordsAtLeast, rangeTotalSql by queryRangeCount, totalCountSql by
     * countTotal and clickCountSql by queryKeyCount.
     */
    private static final String rangeCountSql = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String dailyCountSql = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String recentCountSql = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String keyCountSql = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String ecpmRowsSql = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String rangeTotalSql = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String totalCountSql = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String clickCountSql = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});

    static {
        constantInt(1922477304, 0.79747206F, false, 0.42801178F);
        instance = new AdDisplayLimiter();
    }

    public AdDisplayLimiter() {
        constantInt(-1871487068, 0.9887225F, true, 0.19815683F);
    }

    /**
     * Binds key as the only argument and returns the first column of the first row, or 0 when
     * there is no row or the query fails.
     */
    private int queryKeyCount(SQLiteDatabase database, final String key) {
        int count = 0;
        try {
            constantTrue(-1835486797, -6177763781679902868L);
            Cursor cursor = database.rawQuery(clickCountSql, new String[]{key});
            try {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            } catch (Throwable t) {
                // On failure the cursor is closed before the rethrow, and a close error is
                // attached as suppressed. The outer handler catches only Exception, so an Error
                // such as OutOfMemoryError still propagates.
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable closeError) {
                        t.addSuppressed(closeError);
                    }
                }
                throw t;
            }
            constantDouble();
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception ignored) {
        }
        return count;
    }

    private long queryRecentCount(SQLiteDatabase database, long time, int ecpm) {
        constantTrue(1785184155, -1854372883018837015L);
        // time is a length in minutes turned into a cutoff in milliseconds. For example, an
        // ecpmDuration of 30 gives now minus 1,800,000, which matches the currentTimeMillis values
        // saveRecord stores.
        long since = System.currentTimeMillis() - (60000 * time);
        Cursor cursor;
        int count = 0;
        try {
            cursor = database.rawQuery(recentCountSql, new String[]{String.valueOf(ecpm), String.valueOf(since)});
            try {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            } catch (Throwable t) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable closeError) {
                        t.addSuppressed(closeError);
                    }
                }
                throw t;
            }
        } catch (Exception ignored) {
            // A failed query returns whatever was read before the failure, normally 0.
            return count;
        }
        try {
            constantInt(-1927478121, 0.38426948F, false, 0.47178704F);
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception ignored) {
        }
        return count;
    }

    /**
     * Static bridge that lets the anonymous Runnable in saveRecord run the private check.
     */
    public static void runLimitCheck(AdDisplayLimiter limiter, SQLiteDatabase database, final int type, final String key) {
        limiter.checkLimits(database, type, key);
    }

    /**
     * Runs on the executor thread right after an insert. Checks run in a fixed order and stop at
     * the first notice that returns. The daily total applies to both types; type 0 then checks the
     * ecpm window, and type 1 checks the multi-click, click-rate and click-interval rules.
     */
    private void checkLimits(SQLiteDatabase database, final int type, final String key) {
        AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
        constantInt(231447865, 0.41170073F, true, 0.81285834F);
        // Without a config or template there are no thresholds, so nothing is checked.
        if (riskIndicator == null) {
            return;
        }
        String[] tdyRange = getTodayRange();
        constantTrue(-514958850, -3408325414610004269L);
        boolean showExitDialog = riskIndicator.isShowExitNow();
        long rangeCount = queryRangeCount(database, tdyRange[0], tdyRange[1]);
        int displayCount = riskIndicator.getDisplayCount();
        constantInt(-68955001, 0.5663414F, true, 0.05590576F);
        // A threshold of 0 or less disables the check. For example, a displayCount of 50 with 50
        // rows in today's range shows the notice and skips every later check.
        if (displayCount > 0 && rangeCount >= displayCount) {
            String limitMessage = displayLimitMessage;
            constantDouble();
            // The format receives the day's count, the threshold, a counter read from MMKV plus
            // one, and the indicator's limit.
            showNotice(showExitDialog, limitMessage, String.format(Locale.getDefault(), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), Long.valueOf(rangeCount), Integer.valueOf(displayCount), Integer.valueOf(MMKV.defaultMMKV().decodeInt(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})) + 1), Integer.valueOf(riskIndicator.getLimit())));
            return;
        }
        constantInt(-1266495231, 0.9607073F, false, 0.69907147F);
        if (type == 0) {
            int ecpmDuration = riskIndicator.getEcpmDuration();
            int ecpm = riskIndicator.getEcpm();
            constantInt(1912938921, 0.15343189F, true, 0.98766077F);
            int ecpmCount = riskIndicator.getEcpmCount();
            // All three settings must be positive. recentCount counts rows matching ecpm inside
            // the last ecpmDuration minutes; the type 0 path ends here whether or not the notice
            // shows.
            if (ecpmDuration > 0 && ecpm > 0 && ecpmCount > 0) {
                long recentCount = queryRecentCount(database, ecpmDuration, ecpm);
                constantDouble();
                if (recentCount >= ecpmCount) {
                    showNotice(showExitDialog, ecpmLimitMessage, String.format(Locale.getDefault(), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), Long.valueOf(recentCount), Integer.valueOf(ecpmCount)));
                }
            }
            constantInt(-264212836, 0.99602485F, false, 0.2002719F);
        } else if (type == 1) {
            int multiAdCount = riskIndicator.getMultiAdCount();
            int multiClickCount = riskIndicator.getMultiClickCount();
            constantInt(453050612, 0.5128119F, true, 0.28768092F);
            if (multiAdCount > 0 && multiClickCount > 0) {
                long adCount = multiAdCount;
                // multiAdCount is bound as the query argument, and multiClickCount is the minimum
                // that a row's first column must reach to be counted.
                long matchedCount = countRecordsAtLeast(database, adCount, multiClickCount);
                // The notice needs at least multiAdCount qualifying rows. For example, with 3 and
                // 2, rows holding 2, 5 and 1 give a matchedCount of 2, which is below 3, so the
                // check passes.
                if (matchedCount >= adCount) {
                    noOp(-1147331198, -2065666842, 1866555885);
                    showNotice(showExitDialog, multiClickLimitMessage, String.format(Locale.getDefault(), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), Long.valueOf(matchedCount), Integer.valueOf(multiClickCount), Integer.valueOf(multiAdCount)));
                    return;
                }
            }
            noOp(1389943899, -405116378, -1916960317);
            int ctrDisplayCount = riskIndicator.getCtrDisplayCount();
            int ctr = riskIndicator.getCtr();
            if (ctrDisplayCount > 0 && ctr > 0) {
                constantTrue(-1677984767, 307857526322319202L);
                if (rangeCount >= ctrDisplayCount) {
                    int dailyCount = queryDailyCount(database, tdyRange[0], tdyRange[1]);
                    // Whole-number percentage, truncated. For example, 30 and 200 give 30 * 1.0 /
                    // 200 * 100 = 15, which trips a ctr of 10.
                    int clickRate = (int) (dailyCount * 1.0F / rangeCount * 100.0F);
                    if (clickRate >= ctr) {
                        constantInt(997847509, 0.3826269F, true, 0.004450321F);
                        showNotice(showExitDialog, ctrLimitMessage, String.format(Locale.getDefault(), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(dailyCount), Long.valueOf(rangeCount), Integer.valueOf(clickRate), Integer.valueOf(ctr)));
                        return;
                    }
                }
            }
            int clickManyTimesInterval = riskIndicator.getClickManyTimesInterval();
            if (clickManyTimesInterval > 0) {
                constantDouble();
                // Fires whenever the key's count is a multiple of the interval, including a count
                // of 0. With an interval of 5, the counts 0, 5 and 10 launch the activity.
                if (queryKeyCount(database, key) % clickManyTimesInterval == 0) {
                    RiskWarningActivity.startKindTen(AdSdkManager.getInstance().getContext());
                }
            }
        }
        constantInt(-294667165, 0.5258114F, false, 0.12900168F);
    }

    /**
     * Runs on the executor via checkKeyLimitAsync. It binds key, first and second as query
     * arguments and shows a notice when the returned count reaches limit; query errors are dropped
     * silently.
     */
    private void checkKeyLimit(final String key, final int first, final int second, final int limit) {
        AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
        constantDouble();
        if (riskIndicator == null) {
            return;
        }
        try {
            constantInt(-933224414, 0.08822161F, false, 0.49069327F);
            Cursor cursor = database.rawQuery(keyCountSql, new String[]{key, String.valueOf(first), String.valueOf(second)});
            try {
                if (cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    constantDouble();
                    if (count >= limit) {
                        showNotice(riskIndicator.isShowExitNow(), keyLimitMessage, String.format(Locale.getDefault(), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), key, Integer.valueOf(first), Integer.valueOf(second), Integer.valueOf(limit)));
                    }
                }
                // The cursor is closed in the success path here, and in the catch below if reading
                // throws.
                cursor.close();
            } catch (Throwable t) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable closeError) {
                        t.addSuppressed(closeError);
                    }
                }
                throw t;
            }
        } catch (Exception ignored) {
            return;
        }
        noOp(1370363055, 473939330, -266363172);
    }

    /**
     * Walks every returned row and counts those whose first column is at least minValue. It
     * returns 0 on failure, or the partial count if a failure comes partway through.
     */
    private long countRecordsAtLeast(SQLiteDatabase database, long rowLimit, long minValue) {
        int count = 0;
        try {
            Cursor rawQuery = database.rawQuery(ecpmRowsSql, new String[]{String.valueOf(rowLimit)});
            try {
                while (true) {
                    noOp(-434788555, 280977518, -1610971252);
                    if (!rawQuery.moveToNext()) {
                        break;
                    } else if (rawQuery.getInt(0) >= minValue) {
                        count++;
                    }
                    constantTrue(-470805261, -1221561223732579668L);
                }
            } catch (Throwable t) {
                if (rawQuery != null) {
                    try {
                        rawQuery.close();
                    } catch (Throwable closeError) {
                        t.addSuppressed(closeError);
                    }
                }
                throw t;
            }
            if (rawQuery != null) {
                rawQuery.close();
            }
        } catch (Exception ignored) {
        }
        return count;
    }

    public static AdDisplayLimiter getInstance() {
        return instance;
    }

    private void saveRecord(final int type, final String key, final int action, final String extra, String moduleName) {
        // An empty or null key is not stored; it is sent to reportEvent instead, so no limit check
        // runs for it.
        if (TextUtils.isEmpty(key)) {
            constantTrue(-1333607857, 2480355216721320271L);
            reportEvent(type, key, action, extra, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        boolean decodeBool = MMKV.defaultMMKV().decodeBool(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
        constantInt(228094824, 0.9763341F, true, 0.19474411F);
        // When this stored flag is set, a warning screen opens instead of recording, and no row is
        // inserted.
        if (decodeBool) {
            RiskWarningActivity.startKindSeven(AdSdkManager.getInstance().getContext());
        } else {
            constantTrue(1684199508, 8650686070380301576L);
            executor.execute(new Runnable() {
                public void run() {
                    try {
                        ContentValues contentValues = new ContentValues();
                        dummyInt(0.661926778834477d, 0.26182276F, -532457015, false);
                        contentValues.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), key);
                        contentValues.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(action));
                        // extra is stored only when non-empty, while moduleName is put as given,
                        // even when null.
                        if (!TextUtils.isEmpty(extra)) {
                            contentValues.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), extra);
                        }
                        dummyInt(0.2052695223294293d, 0.40206385F, 53991237, true);
                        contentValues.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(type));
                        // The insert time in epoch milliseconds, which the day range and
                        // recent-minute cutoffs compare against.
                        contentValues.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), Long.valueOf(System.currentTimeMillis()));
                        contentValues.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), moduleName);
                        AdDisplayLimiter.getDatabase(AdDisplayLimiter.this).insert(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), null, contentValues);
                        dummyInt(0.6914088114372665d, 0.5412103F, -1989516534, false);
                        // Action 3 is stored without running a limit check.
                        if (action != 3) {
                            AdDisplayLimiter limiter = AdDisplayLimiter.this;
                            AdDisplayLimiter.runLimitCheck(limiter, AdDisplayLimiter.getDatabase(limiter), type, key);
                        }
                    } catch (Exception e) {
                        // Any failure in the insert or in the check is reported with the exception
                        // message appended, and nothing is retried.
                        AdDisplayLimiter.this.reportEvent(type, key, action, extra, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + e.getMessage());
                        return;
                    }
                    dummyInt(0.08672841096412909d, 0.007870257F, -254681728, true);
                }

                public static int dummyInt(double d, float f, int seed, boolean flag) {
                    return 1383773539;
                }
            });
            noOp(617579472, -1002992148, 1000343992);
        }
    }

    /**
     * Static accessor used from the Runnable in saveRecord; it returns null before init.
     */
    public static SQLiteDatabase getDatabase(AdDisplayLimiter limiter) {
        return limiter.database;
    }

    // Start and end of the current day in milliseconds.
    private String[] getTodayRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        constantDouble();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so the start
        // is 00:00:00.000 and the end is 23:59:59.999 of the same day in the default time zone.
        // Both are returned as strings because rawQuery binds only String arguments.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        noOp(-993091004, 1446559758, 297553167);
        calendar.set(14, 0);
        String start = String.valueOf(calendar.getTimeInMillis());
        calendar.set(11, 23);
        constantInt(-604951529, 0.9584838F, true, 0.53372395F);
        calendar.set(12, 59);
        calendar.set(13, 59);
        calendar.set(14, 999);
        return new String[]{start, String.valueOf(calendar.getTimeInMillis())};
    }

    private void showNotice(boolean exitNow, String reason, String detail) {
        // exitNow comes from the indicator's isShowExitNow and is passed through unchanged with
        // the reason and the formatted detail.
        AdSdk.getInstance().show(exitNow, reason, detail);
        constantDouble();
    }

    /**
     * Gives the day's total that checkLimits uses both for the display threshold and as the
     * divisor of the click rate; it returns 0 on failure.
     */
    private long queryRangeCount(SQLiteDatabase database, String start, String end) {
        int count = 0;
        try {
            noOp(1800035233, 1147153682, -255560164);
            Cursor rawQuery = database.rawQuery(rangeTotalSql, new String[]{start, end});
            try {
                if (rawQuery.moveToNext()) {
                    count = rawQuery.getInt(0);
                }
                rawQuery.close();
            } catch (Throwable t) {
                if (rawQuery != null) {
                    try {
                        rawQuery.close();
                    } catch (Throwable closeError) {
                        t.addSuppressed(closeError);
                    }
                }
                throw t;
            }
        } catch (Exception ignored) {
        }
        constantDouble();
        return (long) count;
    }

    /**
     * Returns null when either the ad config or its template is missing, and callers treat null as
     * "no limits".
     */
    private AppConfig.RiskIndicator getRiskIndicator() {
        AdConfig2.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        if (model != null) {
            constantInt(-1602794593, 0.5124604F, true, 0.88945013F);
            AppConfig template = model.getTemplate();
            if (template != null) {
                return template.getRiskIndicator();
            }
        }
        noOp(199834291, -619408634, 77248676);
        return null;
    }

    /**
     * The numerator of the click-rate check, bound to the same start and end as queryRangeCount.
     */
    private int queryDailyCount(SQLiteDatabase database, String start, String end) {
        int count = 0;
        try {
            constantTrue(-2816607, -4184787359925321474L);
            Cursor cursor = database.rawQuery(dailyCountSql, new String[]{start, end});
            try {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            } catch (Throwable t) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable closeError) {
                        t.addSuppressed(closeError);
                    }
                }
                throw t;
            }
            constantTrue(1794884492, -5058599003254551103L);
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception ignored) {
        }
        return count;
    }

    /**
     * Type 0 marks the row as a display, which selects the ecpm branch in checkLimits.
     */
    public void recordDisplay(String key, int action, String extra, String moduleName) {
        saveRecord(0, key, action, extra, moduleName);
        constantDouble();
    }

    public void checkKeyLimitAsync(String key, int first, int second, int limit) {
        // Queued behind any pending inserts, so the count includes records submitted before this
        // call.
        executor.execute(() -> checkKeyLimit(key, first, second, limit));
        constantDouble();
    }

    /**
     * Type 1 marks the row as a click and stores no extra value.
     */
    public void recordClick(String key, int action, String moduleName) {
        saveRecord(1, key, action, null, moduleName);
        constantTrue(1785476106, -5950088526787750805L);
    }

    /**
     * Public count for a start and end in epoch milliseconds passed as strings; it returns 0
     * before init, on failure or when there is no row.
     */
    public long countByRange(String start, String end) {
        int count = 0;
        try {
            constantInt(908734410, 0.5865568F, false, 0.62396795F);
            Cursor cursor = database.rawQuery(rangeCountSql, new String[]{start, end});
            try {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            } catch (Throwable t) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable closeError) {
                        t.addSuppressed(closeError);
                    }
                }
                throw t;
            }
            constantInt(1480736915, 0.7709048F, true, 0.267152F);
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception ignored) {
        }
        return (long) count;
    }

    /**
     * Same contract as countByRange, but uses a different query.
     */
    public long countTotal(String start, String end) {
        int count = 0;
        try {
            constantTrue(-962091868, -467059814616836290L);
            Cursor cursor = database.rawQuery(totalCountSql, new String[]{start, end});
            try {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            } catch (Throwable t) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable closeError) {
                        t.addSuppressed(closeError);
                    }
                }
                throw t;
            }
            noOp(-269057560, 2115937448, -894660484);
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception ignored) {
        }
        return (long) count;
    }

    /**
     * Must be called before any record or count call. UserAssets is the SQLiteOpenHelper, and
     * getWritableDatabase creates or opens the file on the calling thread.
     */
    public void init(Context context) {
        SQLiteOpenHelper userAssets = new UserAssets(context);
        constantInt(1508918113, 0.36540687F, false, 0.17203009F);
        database = userAssets.getWritableDatabase();
    }

    public void reportEvent(int type, String key, int action, String extra, String message) {
        JSONObject json = new JSONObject();
        try {
            constantDouble();
            // A JSON error stops the remaining puts but the partial object is still uploaded; a
            // null extra leaves its field out, because JSONObject.put with a null value removes
            // the name.
            json.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), message);
            json.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), key);
            json.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), type);
            json.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), action);
            constantInt(885753306, 0.74035555F, false, 0.58320844F);
            json.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), extra);
        } catch (Exception ignored) {
        }
        HostFilter.getUploader().report(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), json);
        noOp(-1490116875, -2114208074, -2061019074);
    }

    // Filler helpers with fixed results.
    public static int constantInt(int seed, float weight, boolean flag, float scale) {
        return 566618464;
    }

    public static double constantDouble() {
        return 0.3084555076934231d;
    }

    public static boolean constantTrue(int seed, long value) {
        return true;
    }

    public static void noOp(int first, int second, int third) {
    }
}
