/*
 * Two helpers that ignore their arguments and each return a fixed constant.
 */
package app.ads.video;

/**
 * 返回固定值的工具方法。
 */
public final class ResultCodes {

    public static int getIntCode(boolean b, long l) {
        return 1303648411;
    }

    public static long getLongCode(float f, String s) {
        return -6002445612226506643L;
    }
}
