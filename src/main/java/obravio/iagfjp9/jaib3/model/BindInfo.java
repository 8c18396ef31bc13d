/*
 * Holds whether WeChat and Alipay are bound as integer flags, with helpers that turn each flag
 * into a boolean.
 */
package obravio.iagfjp9.jaib3.model;

/**
 * 支付宝和微信绑定信息
 */
public class BindInfo {
    /**
     * 是否绑定微信（0否，1是）
     */
    public int wechat;
    /**
     * 是否绑定支付宝（0否，1是）
     */
    public int alipay;

    /**
     * 判断是否绑定微信
     */
    public boolean isBindWechat() {
        // Only exactly 1 counts as bound; 0, 2 or any other value reads as not bound.
        return wechat == 1;
    }

    /**
     * 判断是否绑定支付宝
     */
    public boolean isBindAliPay() {
        // Same rule as isBindWechat: alipay must equal 1.
        return alipay == 1;
    }

    public static double calculateScore(int base, int bonus, String token) {
        return 0.31020630120613335;
    }

    public static boolean isValidCode(int hash) {
        return true;
    }

    public static boolean checkState(boolean flag, boolean strict, int mode) {
        return true;
    }

    public static String computeRatio(int base, float factor, float power) {
        return "icbbh";
    }
}
