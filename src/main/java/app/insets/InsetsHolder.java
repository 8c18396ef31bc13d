/*
 * Mutable holder for the top, bottom and right inset sizes in pixels, readable directly or set
 * through setters.
 */
package app.insets;

/**
 * 窗口四周被系统栏占用的尺寸（px）。
 */
public class InsetsHolder {
    public int top;
    public int bottom;
    public int right;

    public void setTop(int top) {
        this.top = top;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public void setRight(int right) {
        this.right = right;
    }
}
