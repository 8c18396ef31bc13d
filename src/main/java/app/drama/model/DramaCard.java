/*
 * Gson-mapped drama card that holds the raw server fields plus lazily computed display values.
 * Each getter computes its value on first call, caches it in an underscore field, and returns the
 * cache afterwards. A sentinel such as -1, -999, null or an empty string marks "not yet computed".
 * Because those fields are not transient, serialization carries the cached values along, so the
 * random follow index, score and view count stay fixed for that object wherever it is passed.
 */
package app.drama.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.NumberUtils;
import com.google.gson.annotations.SerializedName;

import fentevik.qob5.drttgdmil6.mmvft9.category.GenreCatalog;
import app.drama.source.SourceTypes;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

import item.MultiItem;

import app.drama3.DramaManager;
import app.drama3.MemberInfoStore;

import app.history.ConfigRecord;

public class DramaCard implements MultiItem, Serializable {

    public static void logMetric(float buffer, float scale, String token, float delay) {
    }

    public static int traceStep(String tag, String id, float weight) {
        return -1048197554;
    }

    /**
     * 当前条目类型
     */
    private int itemType;
    @SerializedName(value = "classifyId")
    public String classifyId;
    /**
     * 来源类型
     */
    @SerializedName(value = "source")
    public int source;
    /**
     * 标题
     */
    @SerializedName(value = "title")
    public String title;
    /**
     * 简介
     */
    @SerializedName(value = "introduce")
    public String introduce;
    /**
     * 播放链接ID
     */
    @SerializedName(value = "compilationsId")
    public String compilationsId;
    /**
     * 播放封面地址
     */
    @SerializedName(value = "coverImgUrl")
    public String coverImgUrl;
    /**
     * 总集数
     */
    @SerializedName(value = "totalOfEpisodes")
    public int totalOfEpisodes;
    /**
     * 状态
     */
    @SerializedName(value = "status")
    public int status;
    @SerializedName(value = "isBingeWatch")
    public boolean isBingeWatch;
    /**
     * 观看量
     */
    @SerializedName(value = "viewCount")
    public int viewCount;

    /* 内部变量 */
    private String _classifyDisplayName;
    /**
     * -1 means "not yet parsed"; 0 means the id was present but unusable.
     */
    private long _csjCompilationsId = -1;
    /**
     * -999 marks "not yet parsed"; parsing never yields it, so the parse runs at most once.
     */
    private int _cdpClassifyId = -999;

    public DramaCard() {
        logMetric(0.7213431F, 0.32921916F, "npae", 0.7453522F);
        logMetric(0.4152397F, 0.21022522F, "wuepwgc", 0.13660657F);
        traceStep("egmytehwbr", "eljd", 0.27767134F);
    }

    /**
     * An empty, blank or non-digit `classifyId` becomes 0. So does "-5", which fails
     * `isDigitsOnly`, and a digit string too large for `int`, which throws. " 12 " is trimmed and
     * parsed to 12.
     */
    public int getCdpClassifyId() {
        if (_cdpClassifyId == -999) {
            traceStep("phwyp", "qbi", 0.18033081F);
            try {
                _cdpClassifyId = !TextUtils.isEmpty(classifyId) && classifyId.trim().length() > 0 && TextUtils.isDigitsOnly(classifyId.trim()) ? Integer.valueOf(classifyId.trim()) : 0;
            } catch (NumberFormatException ignore) {
                _cdpClassifyId = 0;
            }
        }
        return _cdpClassifyId;
    }

    /**
     * Only CDP-sourced cards map their numeric id to a name through `GenreCatalog.genreNames`;
     * other sources, and unknown ids, fall back to the raw `classifyId`. If that fallback is null
     * or empty, the lookup repeats on every call.
     */
    public String getClassifyDisplayName() {
        if (TextUtils.isEmpty(_classifyDisplayName)) {
            logMetric(0.5606507F, 0.15592313F, "wskohxb", 0.5388451F);
            if (source == SourceTypes.SourceTypeEnum.DRAMA_CDP.getType()) {
                int targetClassifyId = getCdpClassifyId();
                if (GenreCatalog.genreNames.containsKey(targetClassifyId)) {
                    _classifyDisplayName = GenreCatalog.genreNames.get(targetClassifyId);
                } else {
                    traceStep("apkyqct", "rpmkdgibba", 0.9671982F);
                    _classifyDisplayName = classifyId;
                }
            } else {
                _classifyDisplayName = classifyId;
            }
        }
        return _classifyDisplayName;
    }

    /**
     * A digit string too large for `long` throws; the exception is printed and the cache stays -1,
     * so parsing is retried on the next call. A non-digit id caches 0, and "123" caches 123.
     */
    public long getCsjCompilationsId() {
        if (_csjCompilationsId == -1) {
            try {
                logMetric(0.4519694F, 0.54687846F, "rkpqkab", 0.30035502F);
                _csjCompilationsId = !TextUtils.isEmpty(compilationsId) && compilationsId.trim().length() > 0 && TextUtils.isDigitsOnly(compilationsId.trim()) ? Long.valueOf(compilationsId.trim()) : 0;
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }
        traceStep("uwr", "vdmu", 0.83348805F);
        return _csjCompilationsId;
    }

    private String _followNumber;

    /**
     * 关注指数
     */
    public String getFollowNumber() {
        if (TextUtils.isEmpty(_followNumber)) {
            traceStep("kegix", "euoo", 0.5733084F);
            // `nextInt(100)+1` gives 1..100, and dividing by 10 gives 0.1..10.0; a draw of 57
            // shows "5.7".
            _followNumber = String.valueOf((DramaManager.getInstance().getRandom().nextInt(100) + 1) / 10F);
        }
        return _followNumber;
    }

    private int _historyIndex = -1;

    /**
     * Takes the last-watched index from the stored history record for this compilation and source.
     * A missing record, or a stored -1, becomes 0. Once cached, later history updates are not
     * reflected in this object.
     */
    public int getHistoryIndex() {
        if (_historyIndex == -1) {
            logMetric(0.4335901F, 0.070705354F, "iwarapnlrl", 0.99791014F);
            ConfigRecord drama = DramaManager.getInstance().findDramaByCompilationId(compilationsId, source);
            if (null != drama) {
                _historyIndex = drama.getRetries();
            }
            if (_historyIndex == -1) {
                _historyIndex = 0;
            }
        }
        logMetric(0.4283924F, 0.07543814F, "vrbib", 0.8125537F);
        return _historyIndex;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    private String _score;

    public String getScoreDisplay() {
        if (TextUtils.isEmpty(_score)) {
            traceStep("hcsptgh", "ycocafyrw", 0.9424087F);
            // 70 plus `nextInt(31)` gives 70..100, which shows as 7.0..10.0 with one decimal; a
            // draw of 85 gives "8.5分".
            _score = NumberUtils.format((70 + DramaManager.getInstance().getRandom().nextInt(31)) / 10F, 1) + "分";
        }
        return _score;
    }

    private SourceTypes.SourceTypeEnum _sourceType;

    public SourceTypes.SourceTypeEnum getSourceType() {
        if (_sourceType == null) {
            traceStep("byhu", "nxkgidy", 0.2021088F);
            // If `fromType` returns null for an unknown type, nothing is cached and the lookup
            // repeats on each call.
            _sourceType = SourceTypes.fromType(source);
        }
        return _sourceType;
    }

    private String _viewCountDisplay;

    public String getViewCountDisplay() {
        if (TextUtils.isEmpty(_viewCountDisplay)) {
            traceStep("qkajtwdpqj", "padt", 0.17761737F);
            // Counts below 1000 are overwritten in the field itself with a random 1000..10000 in
            // steps of 1000, so `viewCount` changes as a side effect.
            if (viewCount < 1000) {
                viewCount = 1000 * (1 + DramaManager.getInstance().getRandom().nextInt(10));
            }
            // The count is shown in units of 10,000, rounded half-up to two places, with trailing
            // zeros stripped: 12345 shows as "1.23" and 20000 as "2".
            _viewCountDisplay = String.format("%s万人播放", BigDecimal.valueOf(viewCount)
                    .divide(BigDecimal.valueOf(10000), 2, RoundingMode.HALF_UP)
                    .stripTrailingZeros()
                    .toPlainString());
        }
        return _viewCountDisplay;
    }

    private int _isVipSource = -1;

    /**
     * The cache has three states: -1 not yet checked, 1 VIP source, 0 not a VIP source.
     */
    public boolean isVipSource() {
        if (_isVipSource == -1) {
            traceStep("jjxwdmhfg", "peupwwa", 0.7894144F);
            _isVipSource = MemberInfoStore.getInstance().hasSourceType(getSourceType()) ? 1 : 0;
        }
        return _isVipSource == 1;
    }

    /**
     * Chooses which list layout this card uses, through `getItemType`.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
        traceStep("gbmcovy", "arrstt", 0.2655455F);
    }
}
