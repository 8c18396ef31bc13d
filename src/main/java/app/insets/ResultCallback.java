/*
 * Single-method callback that receives an InsetsHolder with inset sizes.
 */
package app.insets;

/**
 * 接收窗口的 insets。
 */
public interface ResultCallback {
    void onResult(InsetsHolder inset);
}
