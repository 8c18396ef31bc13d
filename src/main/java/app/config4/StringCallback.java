/*
 * Single-method callback that receives a JSON string as plain text.
 */
package app.config4;

public interface StringCallback {
    void accept(final String json);
}
