package app.client.core.ui.jsonviewer.style;

/**
 * Colours of the JSON viewer.
 */
public final class ColorRes2 {

    /** Plain text (brackets, commas, collapsed hints). */
    public static final int TEXT_COLOR = 0xFF333333;

    private ColorRes2() {
    }
}
