package app.ads3;

/**
 * Holder of the adapters' hidden-string alias under the name the error paths use.
 */
public final class ErrorStrings {
    private ErrorStrings() {
    }

    public static class StringDecoder extends app.ads3.StringDecoder {
    }
}
