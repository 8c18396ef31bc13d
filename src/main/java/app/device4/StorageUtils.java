/*
 * Reports whether external storage is mounted and how many bytes are free on internal and external
 * storage. Free space is computed as available blocks times block size from StatFs. The external
 * figure is -1 when storage is not mounted.
 */
package app.device4;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtils {
    /**
     * 判断外部存储媒介是否可用
     */
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 获取内部存储空间剩余容量(Byte)
     *
     * @return 获取内部存储空间剩余容量(Byte)
     */
    public static long getInternalAvailableBytes() {
        // Measures the volume holding the data directory, where app-private internal files live.
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        // Both factors are long, so the product can't overflow int. For example, 1,000,000 blocks
        // of 4096 bytes gives 4,096,000,000.
        return availableBlocks * blockSize;
    }


    /**
     * 获取外部存储空间剩余容量(Byte)
     *
     * @return 外部存储不可用时返回-1
     */
    public static long getExternalAvailableBytes(Context context) {
        // -1 is returned untouched when storage is unmounted, so callers must treat negatives as
        // unavailable.
        long result = -1;
        if (isExternalStorageMounted()) {
            // Measures the volume holding this app's external Downloads directory, which sits on
            // the primary external storage.
            File path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            result = blockSize * availableBlocks;
        }
        return result;
    }
}
