/*
 * Text view that shows the shared yuanbao balance from FollowEventHolder while attached to a
 * window: it subscribes in onAttachedToWindow and unsubscribes in onDetachedFromWindow.
 * updateBalance pushes a new value to the holder, not to this view, so every observer refreshes.
 */
package cn.widget.sdk.yuanbao;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import follow.FollowEventHolder;

/**
 * 元宝余额文字：挂到窗口期间观察 FollowEventHolder，显示最新的元宝余额。
 * updateBalance 更新全局的元宝余额（所有观察者随之刷新）。
 */
public class YuanBaoWithdrawView extends AppCompatTextView {

    public YuanBaoWithdrawView(Context context) {
        this(context, null);
    }

    public YuanBaoWithdrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void updateBalance(int yuanBao) {
        FollowEventHolder.getInstance().updateYuanBaoCount(yuanBao);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only the yuanbao field is shown; the draw amount is ignored.
        FollowEventHolder.getInstance().observe(this, assets -> setText(String.valueOf(assets.yuanbao)));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unsubscribes before super, so observation ends when the view leaves the window.
        FollowEventHolder.getInstance().stopObserving(this);
        super.onDetachedFromWindow();
    }
}
