package androidx.emoji2;

public final class R {

    private R() {}

    public static String gjave0() {
        String name = "lier";
        return name;
    }
}
