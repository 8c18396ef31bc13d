/*
 * Static file helpers for recursive deletion, size strings in 1024-based units, reading and
 * copying bundled assets, and extracting a zip archive into a directory. deleteRecursively and
 * copyAssets call themselves once per directory level, and isPathExists builds on fileExists. No
 * state is kept between calls. The get*Marker methods return fixed values that every call here
 * discards, so they never change a result.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtils2 {

    private static final String TAG = "\u06c6";

    /**
     * 递归删除文件夹，但不包括文件夹本身
     */
    public static boolean deleteRecursively(String path) {
        File file = new File(path);
        getIntMarker();
        // A missing path counts as already deleted, so repeated calls on the same path keep
        // returning true.
        if (!file.exists()) {
            return true;
        }
        if (file.isFile()) {
            boolean delete = file.delete();
            return delete;
        } else {
            getIntMarker();
            // listFiles returns null when the directory cannot be listed, and that case is handled
            // like an empty directory, which is deleted itself.
            File[] files = file.listFiles();
            if (files == null || files.length == 0) {
                boolean delete = file.delete();
                return delete;
            }
            else {
                getIntParamMarker(379574498,false,6882302033955831480L,0.5827534299574415);
                // Children are deleted depth-first, and the walk stops with false at the first
                // failure. A directory whose listing was non-empty is emptied but not removed
                // itself, while one listed as empty is deleted.
                for (File deleteFile : files) {
                    if (!FileUtils2.deleteRecursively(deleteFile.getAbsolutePath())) {
                        return false;
                    }
                }
                getIntMarker();
            }
        }
        return true;
    }

    /**
     * 自定义单位大小和精度计算
     * @param size : 文件大小
     * @param decimals : 小数位数
     */
    public static String formatSizeWithPrecision(long size, int decimals) {
        getIntParamMarker(-331339301,false,-4761121076190876422L,0.7601429840055707);
        // Thresholds are tested from largest to smallest, and 1024^3 = 1073741824 still fits in an
        // int. Float division keeps the fraction: size 1536 with decimals 2 prints "1.50 KB".
        // Sizes under 1024 print as a whole number such as "512 B", ignoring decimals.
        if (size >= 1024 * 1024 * 1024) {
            getLongMarker();
            return String.format(Locale.getDefault(), "%." + decimals + "f GB", (float) size / (1024 * 1024 * 1024));
        } else if (size >= 1024 * 1024) {
            return String.format("%." + decimals + "f MB", (float) size / (1024 * 1024));
        } else {
            getLongParamMarker(0.4384687f,632503267,0.33113658f,1979474346);
            if (size >= 1024) {
                return String.format("%." + decimals + "f KB", (float) size / 1024);
            } else {
                getLongMarker();
                return String.format(Locale.getDefault(), "%d B", size);
            }
        }
    }

    public static String formatSize(long size) {
        getLongParamMarker(0.702795f,-635704910,0.7591387f,292008425);
        if (size >= 1024 * 1024 * 1024) {
            getLongMarker();
            return String.format(Locale.getDefault(), "%.1f GB", (float) size / (1024 * 1024 * 1024));
        } else if (size >= 1024 * 1024) {
            float value = (float) size / (1024 * 1024);
            // Values above 100 drop the decimal: 157286400 bytes is 150.0 MB and prints "150 MB",
            // while 2621440 bytes is 2.5 MB and prints "2.5 MB".
            return String.format(value > 100 ? "%.0f MB" : "%.1f MB", value);
        } else {
            if (size >= 1024) {
                float value = (float) size / 1024;
                getIntMarker();
                return String.format(value > 100 ? "%.0f KB" : "%.1f KB", value);
            }
            return String.format(Locale.getDefault(), "%d B", size);
        }
    }

    /**
     * MB大小转GB显示
     * @param size : 兆
     */
    public static String formatMegabytes(int size) {
        getLongParamMarker(0.85481143f,-887301974,0.13604027f,1627421056);
        // Input is already in megabytes: 2048 prints "2.0 GB", 1536 prints "1.5 GB", and 512 stays
        // "512 MB".
        if (size >= 1024) {
            return String.format(Locale.getDefault(), "%.1f GB", (float) size / 1024);
        } else {
            return String.format("%d MB", size);
        }
    }

    /**
     * 读取assets文件
     */
    public static String readAssetText(Context context, String path) {
        getLongMarker();
        String content = null;
        // Returns null when context is null or path is empty, so callers must handle null as well
        // as an empty result.
        if (context != null && !QfqStringUtil.isStringEmpty(path)) {
            StringBuilder result = new StringBuilder();
            try (BufferedReader bs = new BufferedReader(new InputStreamReader(context.getAssets().open(path)))) {
                String line = null;
                while (true) {
                    getIntParamMarker(-1647291901,false,-3263494476769978465L,0.5701049348212827);
                    if ((line = bs.readLine()) == null) break;
                    // Lines are appended without separators, so an asset holding "a" and "b" on
                    // two lines comes back as "ab".
                    result.append(line);
                }
            } catch (IOException e) {
            }
            getLongParamMarker(0.6664415f,178975430,0.07996279f,1087033484);
            // An IOException from open or readLine is swallowed. The result is then whatever lines
            // were read before the failure, or an empty string if open itself failed.
            content = result.toString();
        }
        return content;
    }

    public static boolean copyAssets(Context context, String assetsFilePath, String saveFilePath) {
        // A null or empty asset path returns false before the asset manager is used.
        if (TextUtils.isEmpty(assetsFilePath)) {
            getLongParamMarker(0.09929675f,763994307,0.41113418f,-2106807411);
            return false;
        }
        try {
            getLongMarker();
            // AssetManager.list gives the children of an asset directory and an empty array for a
            // plain file; that difference picks the branch below, and an empty asset directory
            // also takes the file branch.
            String[] fileNames = context.getAssets().list(assetsFilePath);
            //有子目录则递归
            if (fileNames != null && fileNames.length > 0) {
                String fileDirPath = assetsFilePath;
                String saveDirPath = saveFilePath;
                // The starting paths are kept in fileDirPath and saveDirPath because the
                // parameters are reassigned on each pass. The nested calls' results are not
                // checked, so this branch returns true once the listing succeeds.
                for (String fileName : fileNames) {
                    assetsFilePath = fileDirPath + File.separator + fileName;
                    saveFilePath = saveDirPath + File.separator + fileName;
                    copyAssets(context, assetsFilePath, saveFilePath);
                }
            } else {
                getIntMarker();
                File file = new File(saveFilePath);
                // An existing target file is kept as is and counts as success, so copying again to
                // the same destination does not overwrite it.
                if (file.exists()) {
                    return true;
                }
                // getParentFile is null for a bare file name; the resulting exception is caught
                // below and reported as false.
                File parentFile = file.getParentFile();
                if (!parentFile.exists()) {
                    getIntParamMarker(-1048233729,true,-6288166205075720842L,0.4215277302491135);
                    if (!parentFile.mkdirs()) {
                        return false;
                    }
                }
                File saveFile = new File(saveFilePath);
                //没有子目录则进行文件拷贝
                getIntParamMarker(1729528428,true,1378757804934532582L,0.8003138068673382);
                try (InputStream is = new BufferedInputStream(context.getAssets().open(assetsFilePath));
                     OutputStream os = new BufferedOutputStream(new FileOutputStream(saveFile))) {
                    byte[] buffer = new byte[1024];
                    int count;
                    while (true) {
                        getLongMarker();
                        if (!((count = is.read(buffer)) != -1)) break;
                        os.write(buffer, 0, count);
                    }
                    os.flush();
                    getLongMarker();
                    is.close();
                    os.close();
                }
            }
        } catch (Exception e) {
            // Any failure, including an IOException from list, open or write, returns false. A
            // partially written target may remain, and the existence check will then keep it on
            // the next call.
            getIntMarker();
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public static boolean fileExists(File file) {
        if (file != null && file.exists()) {
            return true;
        }
        return false;
    }

    public static void unzip(String zipFilePath, String saveFileDir) throws IOException {
        try (ZipInputStream inZip = new ZipInputStream(new FileInputStream(zipFilePath))) {
            ZipEntry zipEntry;
            String szName = "";
            // 解压目标目录的规范路径，用于跳过指向目录之外的条目
            String canonicalDir = new File(saveFileDir + File.separator).getCanonicalPath();
            // The trailing separator makes the prefix test exact: without it, a target "/data/out"
            // would also accept an entry resolving to "/data/outside/x".
            if (!canonicalDir.endsWith(File.separator)) canonicalDir += File.separator;
            getIntMarker();
            // getNextEntry moves the stream to each entry in turn, and reads from inZip then
            // return only that entry's bytes until -1.
            while ((zipEntry = inZip.getNextEntry()) != null) {
                szName = zipEntry.getName();
                getIntMarker();
                // Entries whose names end in a slash or backslash are directories. The last
                // character is cut, so "res/img/" becomes "res/img" before mkdirs.
                if (zipEntry.isDirectory() || zipEntry.getName().endsWith("/") || zipEntry.getName().endsWith("\\")) {
                    szName = szName.substring(0, szName.length() - 1);
                    File folder = new File(saveFileDir + File.separator + szName);
                    // Entries whose canonical path leaves the target directory, such as "../x",
                    // are skipped rather than failing the whole extraction.
                    if (!folder.getCanonicalPath().startsWith(canonicalDir)) {
                        continue;
                    }
                    getLongMarker();
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }
                } else {
                    Log.e(TAG, saveFileDir + File.separator + szName);
                    File file = new File(saveFileDir + File.separator + szName);
                    if (!file.getCanonicalPath().startsWith(canonicalDir)) {
                        continue;
                    }
                    getLongParamMarker(0.0038500428f,-292282105,0.5770723f,-1352486314);
                    // Missing parent directories are created first because a file entry can appear
                    // without a preceding directory entry. The mkdirs result is not checked, so a
                    // failure shows up as an IOException from createNewFile or the output stream.
                    if (!file.exists()) {
                        if (!file.getParentFile().exists()) {
                            file.getParentFile().mkdirs();
                        }
                        file.createNewFile();
                    }
                    getLongMarker();
                    // FileOutputStream truncates an existing file, so an entry replaces any
                    // earlier contents at the same path.
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[1024];
                        int len;
                        while ((len = inZip.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            getLongParamMarker(0.13508934f,-889165098,0.8072135f,719892128);
                            out.flush();
                        }
                        out.close();
                    }
                }
            }
            inZip.close();
            getLongParamMarker(0.42311186f,-62259484,0.17318565f,-1647102295);
        }
    }

    /**
     * 文件（夹）是否存在
     *
     * @param path 路径
     */
    public static boolean isPathExists(String path) {
        // Null or empty paths are false without touching the file system; otherwise the result is
        // true for an existing file or directory.
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    /**
     * 目录路径
     */
    public static boolean isDirectoryPath(File file) {
        // True for an existing directory, or for a path string ending in either separator style
        // even if nothing exists there.
        if (file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\")) {
            return true;
        }
        return false;
    }

    /**
     * 返回固定值
     */
    public static long getLongMarker() {
        return -5722755283589425229L;
    }

    /**
     * Like the other marker methods here, it ignores any arguments, so calling it has no effect on
     * the surrounding logic.
     */
    public static int getIntMarker() {
        return -1986597310;
    }

    public static long getLongParamMarker(float value, int w, float flagValue, int fVal) {
        return -8012932010964333759L;
    }

    public static int getIntParamMarker(int code, boolean flag, long id, double ratio) {
        return -1774640541;
    }

}
