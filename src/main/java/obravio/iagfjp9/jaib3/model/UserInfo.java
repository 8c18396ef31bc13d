/*
 * Holds the signed-in user's session and account values: uid, token, day, two server-time strings,
 * the sc value, cash and coin balances, and ltype. Each private field has a plain getter and
 * setter pair, and no setter rejects or alters the value it is given, so null strings and any
 * numeric value are stored as passed.
 */
package obravio.iagfjp9.jaib3.model;

public class UserInfo {
    private String uid;
    private String token;

    private long today;

    /**
     * Server time and ts are kept as strings, so any parsing or comparison happens outside this
     * class.
     */
    private String systime;
    private String ts;
    private String sc;//签尾
    /**
     * Cash balance is a double and is kept apart from the integer coin count.
     */
    private double cash;

    private int coin;
    private int ltype;

    public String getUid() {
        return this.uid;
    }

    public String getToken() {
        return this.token;
    }

    public long getToday() {
        return this.today;
    }

    public String getTs() {
        return this.ts;
    }

    public String getSystime() {
        return this.systime;
    }

    public String getSc() {
        return this.sc;
    }

    public double getCash() {
        return this.cash;
    }

    public int getCoin() {
        return this.coin;
    }

    public int getLtype() {
        return this.ltype;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setToken(String token) {
        this.token = token;
        validateToken(-5404639586951272226l);
    }

    public static boolean validateToken(long k) {
        return false;
    }

    public void setToday(long today) {
        this.today = today;
        applySystimeUpdate(false, 878750671, false, 0.65919745f);
    }

    public static void applySystimeUpdate(boolean toggle, int count, boolean ready, float threshold1) {
    }

    public void setTs(String ts) {
        this.ts = ts;
        computeTsOffset(false, "yypivs", 0.07399428f, 0.7942349196523821);
    }

    public static long computeTsOffset(boolean toggle, String tag, float input, double seed) {
        return -5217004313032696439l;
    }

    public void setSystime(String systime) {
        this.systime = systime;
        applySystimeUpdate(true, -1875427787, true, 0.56716835f);
    }

    public void setSc(String sc) {
        this.sc = sc;
        getCashLabel();
    }

    public void setCash(double cash) {
        this.cash = cash;
        getCashLabel();
    }

    public void setCoin(int coin) {
        this.coin = coin;
        checkCoinChange(0.08096206f, true);
    }

    public static boolean checkCoinChange(float input, boolean toggle) {
        return false;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
    }

    public static String getCashLabel() {
        return "tcisenwnr";
    }
}
