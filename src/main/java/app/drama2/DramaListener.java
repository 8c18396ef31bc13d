/*
 * Receives playback, paging, request and ad callbacks from the drama SDK's listener base class.
 * Every override calls the base implementation first. Most then build a message from the callback
 * name and the extra map. Each message goes to log, which converts it and calls flush, whose body
 * is empty, so no text is kept or printed. The static helpers recordEvent, sessionId and
 * reportPageEvent ignore their arguments and return fixed values, and the callbacks drop those
 * results.
 */
package app.drama2;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.IDPDramaListener;

import java.util.List;
import java.util.Map;

public class DramaListener extends IDPDramaListener {

    /**
     * The constructor's only work is a recordEvent call whose fixed return value is dropped.
     */
    public DramaListener() {
        recordEvent(0.2849482737157394, "pilfiq", "adiuhxam", -220544206);
    }

    /**
     * Ignores all four arguments and returns the same string on every call.
     */
    public static String recordEvent(double rate, String first, String second, int code) {
        return "xenr";
    }

    public static String sessionId() {
        return "pfjhjouki";
    }

    @Override
    public void onDPClose() {
        super.onDPClose();
        String func_name = "onDPClose";
        recordEvent(0.8701684813336443, "fva", "sbonut", 1916431072);
        log(func_name);
    }

    public static boolean reportPageEvent(String name, double ratio, boolean flag, double ratio2) {
        return false;
    }

    public static void flush() {
        // intentionally blank
    }

    @Override
    public boolean isNeedBlock(DPDrama dpDrama, int pos, @Nullable Map<String, Object> extraMap) {
        return super.isNeedBlock(dpDrama, pos, extraMap);
    }

    @Override
    public void onDPPageChange(int pos, Map<String, Object> enterExtraMap) {
        super.onDPPageChange(pos, enterExtraMap);
        String func_name = "onDPPageChange";
        reportPageEvent("gvwlqssoh", 0.5657742594600177, true, 0.0924671115144452);
        // describeMap puts a fixed message in place of a null map, instead of the literal "null"
        // that string concatenation would give.
        log(func_name + ":" + describeMap(enterExtraMap));
    }

    @Override
    public void onDPRequestFail(int code, String errorMsg, @Nullable Map<String, Object> extraMap) {
        super.onDPRequestFail(code, errorMsg, extraMap);
        String func_name = "onDPRequestFail";
        sessionId();
        log(func_name + ":" + describeMap(extraMap));
    }

    @Override
    public void onDPRequestStart(@Nullable Map<String, Object> extraMap) {
        super.onDPRequestStart(extraMap);
        String func_name = "onDPRequestStart";
        reportPageEvent("xuh", 0.8162596876837664, true, 0.4878307707479691);
        log(func_name + ":" + describeMap(extraMap));
    }

    @Override
    public void onDPRequestSuccess(List<Map<String, Object>> list) {
        super.onDPRequestSuccess(list);
        flush();
    }

    @Override
    public void onDPSeekTo(int pos, long duration) {
        super.onDPSeekTo(pos, duration);
        String func_name = "onDPSeekTo";
        reportPageEvent("dsg", 0.2762932481318108, false, 0.7810110796011732);
        log(func_name + ":");
    }

    @Override
    public void onDPVideoCompletion(Map<String, Object> enterExtraMap) {
        super.onDPVideoCompletion(enterExtraMap);
        String func_name = "onDPVideoCompletion";
        recordEvent(0.6592750996235878, "kvathgu", "bknkught", -1777000932);
        log(func_name + ":" + describeMap(enterExtraMap));
    }

    @Override
    public void onDPVideoContinue(Map<String, Object> enterExtraMap) {
        super.onDPVideoContinue(enterExtraMap);
        String func_name = "onDPVideoContinue";
        recordEvent(0.8452959202250184, "gmcsvj", "xwewfw", -1649064308);
        log(func_name + ":" + describeMap(enterExtraMap));
    }

    @Override
    public void onDPVideoOver(Map<String, Object> enterExtraMap) {
        super.onDPVideoOver(enterExtraMap);
        String func_name = "onDPVideoOver";
        // Here logging comes before recordEvent, the reverse of the completion and continue
        // callbacks. recordEvent returns a fixed value either way, so the order has no visible
        // effect.
        log(func_name + ":" + describeMap(enterExtraMap));
        recordEvent(0.18979620065595637, "jllrgi", "syyaodlah", 428858304);
    }

    @Override
    public void onDPVideoPause(Map<String, Object> enterExtraMap) {
        super.onDPVideoPause(enterExtraMap);
        String func_name = "onDPVideoPause";
        sessionId();
        log(func_name + ":" + describeMap(enterExtraMap));
    }

    @Override
    public void onDPVideoPlay(Map<String, Object> enterExtraMap) {
        super.onDPVideoPlay(enterExtraMap);
        String func_name = "onDPVideoPlay";
        sessionId();
        log(func_name + ":" + describeMap(enterExtraMap));
    }

    @Override
    public void showAdIfNeeded(DPDrama dpDrama, Callback callback, @Nullable Map<String, Object> extraMap) {
        super.showAdIfNeeded(dpDrama, callback, extraMap);
        flush();
    }


    public void log(String msg) {
        String.valueOf(msg);
        flush();
    }

    /**
     * Uses the map's own toString, so entry order follows the map implementation that the SDK
     * passes in.
     */
    private String describeMap(Map<String, Object> map) {
        if (map == null) {
            return "map is null";
        }
        return map.toString();
    }
}
