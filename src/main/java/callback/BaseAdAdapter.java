package callback;

/**
 * Default body of the feed ad listener's detail show event: it does nothing.
 */
public final class BaseAdAdapter {
    private BaseAdAdapter() {
    }

    public static void onAdShow(AdCallbacks.AdRequestListener listener, int interactionType, String buttonText) {
    }
}
