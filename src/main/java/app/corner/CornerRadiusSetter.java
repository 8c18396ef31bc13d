/*
 * Contract for setting corner radii, either one value for all four corners or a separate value for
 * each corner.
 */
package app.corner;

// 设置圆角半径（全角）
public interface CornerRadiusSetter {
    void setCornerRadius(float radius);

    // 设置每个角的半径
    void setCornerRadius(float radiusTopLeft, float radiusTopRight, float radiusBottomLeft, float radiusBottomRight);
}
