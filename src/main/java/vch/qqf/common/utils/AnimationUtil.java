/*
 * Uses reflection on ValueAnimator's static duration scale so property animations keep their
 * length when the system scale is zero.
 */
package vch.qqf.common.utils;

import android.animation.ValueAnimator;

import java.lang.reflect.Field;

/**
 * 动画工具。
 */
public class AnimationUtil {

    private AnimationUtil() {
    }

    /**
     * 开发者选项把"动画程序时长缩放"关掉（0）时，属性动画会直接跳到结束；
     * 这里把本进程的缩放恢复为 1，其余情况不变。
     */
    public static void fixDurationScale() {
        try {
            Field field = ValueAnimator.class.getDeclaredField("sDurationScale");
            field.setAccessible(true);
            // Only an exact zero is changed; any other user setting, such as 0.5 or 2, is kept.
            if (field.getFloat(null) == 0f) {
                field.setFloat(null, 1f);
            }
        } catch (Throwable ignored) {
            // 字段不存在或不可访问时保持系统设置
        }
    }
}
