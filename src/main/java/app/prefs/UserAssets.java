/*
 * One static helper reads a small text file, by a path relative to the external storage root, into
 * a single buffer.
 */
package app.prefs;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * 读取外部存储根目录下的配置文件。
 */
public final class UserAssets {

    private UserAssets() {
    }

    /**
     * 读取外部存储根目录下 path 文件的全部内容（去掉首尾空白）；文件不存在或读取失败时返回 ""。
     */
    public static String loadFile(String path) {
        try {
            File file = new File(Environment.getExternalStorageDirectory(), path);
            if (!file.isFile()) {
                return "";
            }
            try (InputStream in = new FileInputStream(file)) {
                byte[] data = new byte[(int) file.length()];
                int off = 0;
                int read;
                // Reads until the buffer is full or read returns -1 or 0; off counts the bytes
                // actually read.
                while (off < data.length && (read = in.read(data, off, data.length - off)) > 0) {
                    off += read;
                }
                // Only the first off bytes are decoded as UTF-8, so a file that shrank during the
                // read yields a shorter string.
                return new String(data, 0, off, StandardCharsets.UTF_8).trim();
            }
        } catch (Throwable e) {
            return "";
        }
    }
}
