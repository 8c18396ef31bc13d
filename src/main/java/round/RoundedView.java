/*
 * Lets callers change a view's corner radius without knowing the view's class.
 */
package round;

/** 可设置圆角半径的 View。 */
public interface RoundedView {
    void setCornerRadius(float cornerRadius);
}
