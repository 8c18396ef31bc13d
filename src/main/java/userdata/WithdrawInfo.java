/*
 * Gson data holder for account session and balance. Gson maps "coin" and "cash" to coins and
 * cashAmount and every other field by its own name, so renaming an unannotated field changes the
 * JSON key it reads.
 */
package userdata;

import com.google.gson.annotations.SerializedName;

/**
 * 用户账户信息：服务端响应 "ext" 中的会话与余额字段，以及等级、时长、状态。
 * Gson fills it from the "ext" JSON, so the annotated keys must match the server's.
 */
public class WithdrawInfo {
    public String systime;
    public String ts;
    public String token;
    public int ltype;
    public String uid;
    public String sc;
    @SerializedName("coin")
    public int coins;
    public long today;
    @SerializedName("cash")
    public double cashAmount;
    public int level;
    public double duration;
    public int status;

    /**
     * No-argument constructor that lets Gson create the object before filling its fields.
     */
    public WithdrawInfo() {
    }

    /**
     * Leaves level, duration and status at their defaults of 0.
     */
    public WithdrawInfo(String systime, String ts, String token, int ltype, String uid, String sc, int coins,
                        long today, double cashAmount) {
        this.systime = systime;
        this.ts = ts;
        this.token = token;
        this.ltype = ltype;
        this.uid = uid;
        this.sc = sc;
        this.coins = coins;
        this.today = today;
        this.cashAmount = cashAmount;
    }
}
