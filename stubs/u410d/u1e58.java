// Stand-in for a file-download library (not served; kept under its shrunk names): one download
// task: fetches the url into the path on a worker thread and reports on the main thread.
package u410d;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class u1e58 {

    private final String url;
    private String path;
    private u1888_2 listener;

    u1e58(String url) {
        this.url = url;
    }

    public u1e58 setPath(String path) {
        this.path = path;
        return this;
    }

    /** Sets the listener. */
    public u1e58 㱟(u1888_2 listener) {
        this.listener = listener;
        return this;
    }

    public int start() {
        final Handler main = new Handler(Looper.getMainLooper());
        if (listener != null) {
            listener.ɿ(this, 0, 0);
        }
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                int total = connection.getContentLength();
                File file = new File(path);
                if (file.getParentFile() != null) {
                    file.getParentFile().mkdirs();
                }
                int soFar = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        soFar += read;
                    }
                }
                final int done = soFar;
                main.post(() -> {
                    if (listener != null) {
                        listener.㦽(this, done, total);
                        listener.ۆ(this);
                    }
                });
            } catch (Throwable e) {
                main.post(() -> {
                    if (listener != null) {
                        listener.ࡂ(this, e);
                    }
                });
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }).start();
        return url.hashCode();
    }
}
