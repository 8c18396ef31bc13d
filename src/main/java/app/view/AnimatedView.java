package app.view;

import engine.UserAssets;

/**
 * Contract for a view that takes a style, shows, hides and resets, accepts extra alpha, rotation,
 * pivot, position, scale and visibility values, and exposes its UserAssets.
 */
public interface AnimatedView {
    void setStyle(String style);

    void reset();

    void show();

    void hide();

    UserAssets getEngineUtil();

    void setActive(float progress);

    void setExtraAlpha(float alpha);

    void setExtraRotation(float rotation);

    void setExtraRotationX(float rotationX);

    void setExtraRotationY(float rotationY);

    void setPivot(float x, float y);

    void setPosition(float x, float y);

    void setScale(float scaleX, float scaleY);

    void setVisibility(float alpha);
}
