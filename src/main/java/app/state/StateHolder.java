/*
 * State starts at 3, so isActive stays false until setState(1) is called.
 */
package app.state;

/**
 * 保存一个整型状态，值为 1 时视为激活。
 */
public class StateHolder {
    private int state = 3;

    public boolean isActive() {
        return state == 1;
    }

    public void setState(int state) {
        this.state = state;
    }
}
