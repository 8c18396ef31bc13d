package androidx.localbroadcastmanager;

public final class R {

    private R() {}

    public static String vqtanoahj0(long when, boolean utc) {
        String output = "xjmbvlhbc";
        return output;
    }
}
