/*
 * Callback that receives two boolean flags together in one dispatch call.
 */
package refresh.layout.listener;

/**
 * 两个boolean状态通知器
 */
public interface DualFlagListener {
    void dispatchFlags(boolean flag1, boolean flag2);
}
