// Stand-in for a file-download library (not served; kept under its shrunk names): setup and task factory.
package u410d;

import android.content.Context;

public class ua24_2 {

    private static final ua24_2 INSTANCE = new ua24_2();

    /** Setup with the application context (nothing to prepare here). */
    public static void ࠁ(Context context) {
    }

    /** The shared downloader. */
    public static ua24_2 㷞() {
        return INSTANCE;
    }

    /** Creates a download task for the url. */
    public u1e58 ࡂ(String url) {
        return new u1e58(url);
    }
}
