/*
 * Hashes strings and files with MD5 and strings with SHA-1, returning lowercase hex built by
 * toHexString. String input is converted with the platform default charset, except in sha1, which
 * uses UTF-8. Failures are reported through the return value: false, an empty string or null
 * depending on the method.
 */
package app.util;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    /**
     * digest() resets the MessageDigest, so one instance can hash both strings in turn, and
     * MessageDigest.isEqual compares the two 16-byte results. A null argument throws, since only
     * NoSuchAlgorithmException is caught.
     */
    public static boolean isMd5Match(String string1, String string2) {
        boolean same = false;
        try {
            getFloatMarker(-1112435196,false,2029810100,0.9748101145571817);
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] result1 = digest.digest(string1.getBytes());
            digest.update(string2.getBytes());
            byte[] result2 = digest.digest();
            getFloatMarker(1175988190,true,1364044958,0.9609474260126316);
            same = MessageDigest.isEqual(result1, result2);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        getFloatMarker(1361419234,true,-1423672943,0.8262883249054576);
        return same;
    }

    public static String fileMd5(File file) {
        String value = "";
        FileInputStream in = null;
        try {
            getIntMarker2(0.22414981675159862);
            // A null or missing file yields "", as does any read error. The stream is read in 1 KB
            // chunks and closed both here and in finally, where a second close of a closed stream
            // has no effect.
            if (file != null && file.exists()) {
                MessageDigest digester = MessageDigest.getInstance("MD5");
                in = new FileInputStream(file);
                byte[] buffer = new byte[1024];
                int len = 0;
                while ((len = in.read(buffer)) != -1) {
                    getIntMarker2(0.5401675507423238);
                    digester.update(buffer, 0, len);
                }
                in.close();
                byte[] bytes = digester.digest();
                value = toHexString(bytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        getFloatMarker(890718343,false,-78325834,0.3464737232722578);
        return value;
    }

    public static String md5(String value) {
        // Null or empty input returns "" without hashing.
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        getIntMarker2(0.0894837355375897);
        String result = null;
        MessageDigest digester;
        try {
            digester = MessageDigest.getInstance("MD5");
            byte[] bytes = value.getBytes();
            getFloatMarker(-1505725347,true,-911418580,0.46458953251583324);
            digester.update(bytes);
            result = toHexString(digester.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return result;
        }
        getIntMarker2(0.27664758666519107);
        return result;
    }

    private static String toHexString(byte[] bytes) {
        getFloatMarker(1087294536,false,513307994,0.986417662854612);
        String md5Str = "";
        int value;
        // Each byte is masked to 0..255 and padded to two digits: byte -1 becomes 255 and "ff",
        // and byte 10 becomes "0a". An MD5 digest therefore gives 32 characters and a SHA-1 digest
        // 40.
        for (int i = 0; i < bytes.length; i++) {
            //将byte转换为int
            value = bytes[i] & 0xff;
            //将int转换为十六进制表示的字符串
            String hexString = Integer.toHexString(value);
            if (hexString.length() == 1) {
                //若hexString是十六进制的单字符（0~9、a~f），补0
                md5Str += "0" + hexString;
            } else {
                md5Str += hexString;
            }
        }
        return md5Str;
    }

    public static String sha1(String data) {
        String hashString = null;
        try {
            getIntMarker2(0.16727750445080225);
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            // Any exception, including one from a null argument, leaves hashString null.
            byte[] hash = digest.digest(data.getBytes("UTF-8"));
            hashString = toHexString(hash);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hashString;
    }

    /**
     * 返回固定值
     */
    public static float getFloatMarker(int w, boolean z, int i, double d) {
        return 0.52727515f;
    }

    /**
     * Ignores its argument, and every call in this class discards the result.
     */
    public static int getIntMarker2(double value) {
        return -1223905593;
    }
}
