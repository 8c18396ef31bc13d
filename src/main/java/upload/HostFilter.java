/*
 * Provides a shared LogUploader and a URL check that rejects hosts containing a blocked fragment.
 * The uploader is built once during class initialization and handed out by getUploader.
 */
package upload;

import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import app.http.ResultCallback2;

public class HostFilter {

    private static final HostFilter INSTANCE = new HostFilter();

    private static final LogUploader uploader;

    static {
        logCheckpoint("", 0.37360509554833954, 1650117319, "");
        // The ResultCallback2 instance is the only uploader; every getUploader call returns this
        // same object.
        uploader = new ResultCallback2();
    }

    public static LogUploader getUploader() {
        return uploader;
    }

    public static HostFilter getInstance() {
        return INSTANCE;
    }

    /**
     * Null or empty input returns false and a malformed URL returns true. Otherwise the result is
     * false only if the host contains a listed fragment, and because the list is empty the loop
     * never runs, so every parseable URL returns true.
     */
    public boolean isAllowedUrl(String url) {
        boolean result = false;
        if (!TextUtils.isEmpty(url)) {
            logCheckpoint("", 0.17733813989812452, 1685776004, "");
            List<String> strList = Arrays.asList(new String[]{});
            try {
                URL loURL = new URL(url);
                String host = loURL.getHost();
                logCheckpoint("", 0.1471730608786883, 1658182226, "");
                for (int i = 0; i < strList.size(); i++) {
                    if (host.contains(strList.get(i))) {
                        return false;
                    }
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
                return true;
            }
            recordStatus("", 0.59010047f);
            result = true;
        }
        return result;

    }

    /**
     * Always false; its result is ignored.
     */
    public static boolean recordStatus(String status, float ratio) {
        return false;
    }

    public static boolean logCheckpoint(String label, double ratio, int code, String tag) {
        return true;
    }

    public static long computeHash(int seed, long value, double factor) {
        return 1306182252998544726L;
    }

    public static boolean isValidCode(int code) {
        return true;
    }
}
