/*
 * Extracts a zip stream into a directory and deletes files or directory trees, either directly or
 * on the thread pool. unzip creates the target and any entry folders through mkdirs and
 * createFile, streams each file entry into a new file, and closes both streams on every exit.
 * deleteAsync runs deleteRecursively while holding the class lock, so queued deletions never
 * overlap one another.
 */
package app.fileutil;

import android.os.Build;
import android.text.TextUtils;

import app.thread.SafeRunnable;
import app.thread.ThreadPool;
import app.util.Releasable;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Stack;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Android版本的文件ZipUtil
 */
public class ZipUtils {
    /**
     * Creates target and each missing ancestor, returning true only if every mkdir succeeds. If
     * the target already exists, nothing is created and the result is true.
     */
    private static boolean mkdirs(File target) {
        boolean isDirectoriesCreate;
        try {
            // Walks upward pushing each missing folder, so for /a/b/c with only /a present the
            // stack holds c, then b.
            Stack<File> folderHierachy = new Stack<File>();
            File folder = target;
            while (folder != null && !folder.exists()) {
                folderHierachy.push(folder);
                folder = folder.getParentFile();
            }

            isDirectoriesCreate = true;
            // Pops the outermost folder first, creating b before c; after the first failed mkdir
            // the && skips any further mkdir calls.
            while (folderHierachy.size() > 0) {
                File file = folderHierachy.pop();
                isDirectoriesCreate = isDirectoriesCreate && file.mkdir();
            }
        } catch (Exception e) {
            // Any exception, such as a SecurityException, reports failure instead of propagating.
            isDirectoriesCreate = false;
        }
        return isDirectoriesCreate;
    }

    /**
     * Returns at once; a null or empty path is ignored, and any error is only logged, never thrown
     * to the caller.
     */
    public static void deleteAsync(final String path) {
        ThreadPool.post(new SafeRunnable() {
            @Override
            public void execute() {
                try {
                    if (!TextUtils.isEmpty(path)) {
                        // Holding the class lock makes deletions queued by several callers run one
                        // at a time.
                        synchronized (ZipUtils.class) {
                            deleteRecursively(new File(path));
                        }
                    }
                } catch (Throwable e) {
                    Releasable.log("SafeRunnable", e.getMessage());
                }
            }
        });
    }

    /**
     * 解压inputstream里的ZipInputStream到对应的文件路径下
     *
     * @param dstPath 解压到的文件路径
     * @param source  inputstream，里面含有ziped文件
     */
    public static boolean unzip(String dstPath, InputStream source) {
        ZipInputStream zipInputStream = null;
        OutputStream outputStream = null;
        try {
            // Created when absent; if that fails, writing the first entry throws and unzip returns
            // false.
            File outFile = new File(dstPath);
            if (!outFile.exists()) {
                mkdirs(outFile);
            }
            // Entry names are appended to this prefix, so an entry dir/a.txt lands at
            // dstPath/dir/a.txt.
            String absPath = outFile.getAbsolutePath() + "/";
            // Android 7.0 及以上可指定 ZipEntry 文件名的编码，这里按 gbk 解析
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                zipInputStream = new ZipInputStream(source, Charset.forName("gbk"));
            } else {
                // Older releases lack the charset constructor, so entry names use ZipInputStream's
                // default UTF-8 decoding.
                zipInputStream = new ZipInputStream(source);
            }
            byte[] buffer = new byte[20480];
            int numRead;

            while (true) {
                // A null entry marks the end of the archive and leads to the true return.
                ZipEntry singleEntry = zipInputStream.getNextEntry();
                if (singleEntry == null) {
                    break;
                }
                String fileName = singleEntry.getName();
                File entryFile = new File(absPath + fileName);
                // Any name containing .. stops the whole extraction with false; entries already
                // written stay on disk.
                if (fileName.contains("..")) {
                    if (outputStream != null) {
                        try {
                            outputStream.flush();
                        } catch (Exception e) {
                            // ignore
                        }
                        ZipUtils.closeQuietly(outputStream);
                    }
                    if (zipInputStream != null) {
                        ZipUtils.closeQuietly(zipInputStream);
                    }
                    return false;
                }
                if (singleEntry.isDirectory()) {
                    mkdirs(entryFile);
                } else {
                    try {
                        // remove an existing file before creating it anew
                        if (entryFile.exists()) {
                            entryFile.delete();
                        }
                    } catch (Exception e) {
                        // protect, ignore
                    }
                    // Makes missing parent folders first, since an archive may list a file before
                    // its folder or omit folder entries.
                    ZipUtils.createFile(entryFile);
                    outputStream = new FileOutputStream(entryFile);

                    while (true) {
                        // A zero-length read is retried once; a second zero throws, which the
                        // outer catch turns into false. A negative count means the entry is
                        // exhausted.
                        numRead = zipInputStream.read(buffer, 0, 4096);
                        if (numRead == 0) {
                            numRead = zipInputStream.read(buffer, 0, 4096);
                        }
                        if (numRead < 0) {
                            // Each entry's file is closed before the next entry opens a new stream
                            // in outputStream.
                            ZipUtils.closeQuietly(outputStream);
                            break;
                        }
                        if (numRead == 0) {
                            ZipUtils.closeQuietly(outputStream);
                            throw new IOException("can't read when unzip inputstream");
                        }
                        outputStream.write(buffer, 0, numRead);
                    }
                }
            }
            return true;
        } catch (Exception e) {
            // Any failure, including an IOException from a bad archive, is logged and reported as
            // false rather than thrown.
            Releasable.log("demoAd_FileUtils", e.getMessage());
            if (outputStream != null) {
                try {
                    outputStream.flush();
                } catch (Exception e2) {
                    // ignore
                }
                ZipUtils.closeQuietly(outputStream);
            }
            if (zipInputStream != null) {
                ZipUtils.closeQuietly(zipInputStream);
            }
            return false;
        } finally {
            // Runs on every exit; closing the ZipInputStream also closes the caller's source
            // stream.
            if (outputStream != null) {
                try {
                    outputStream.flush();
                } catch (Exception e) {
                    // ignore
                }
                ZipUtils.closeQuietly(outputStream);
            }
            if (zipInputStream != null) {
                ZipUtils.closeQuietly(zipInputStream);
            }
        }
    }

    /**
     * Returns false when the file already exists; createNewFile throws IOException if the parent
     * still cannot be made.
     */
    private static boolean createFile(File entryFile) throws IOException {
        File parentFile = entryFile.getParentFile();
        if (parentFile != null && !parentFile.exists()) {
            mkdirs(parentFile);
        }
        // this method may throw an exception.
        return entryFile.createNewFile();
    }

    /**
     * 递归删除指定文件或文件夹
     *
     * @param fileOrDir 要删除的文件或文件夹
     */
    public static void deleteRecursively(File fileOrDir) {
        // A null or missing path does nothing.
        if (fileOrDir != null && fileOrDir.exists()) {
            if (fileOrDir.isDirectory()) {
                // Children go first because File.delete fails on a non-empty directory; listFiles
                // returns null on an I/O error, which leaves only the delete attempt.
                File[] children = fileOrDir.listFiles();
                if (children != null && children.length > 0) {
                    for (File child : children) {
                        deleteRecursively(child);
                    }
                }
            }
            // Failures are not reported; a file that cannot be removed simply remains.
            fileOrDir.delete();
        }
    }

    /**
     * Null is skipped and every Throwable from close is swallowed, so cleanup code never fails
     * here.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable e) {
                // nop
            }
        }
    }
}
