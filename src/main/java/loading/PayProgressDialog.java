/*
 * Progress dialog that BaseDialog builds from the dialog_pay_progress layout; initDialog only
 * turns off closing by a touch outside.
 */
package loading;

import android.content.Context;

import com.drama.heartwarming.R;

import dialog.BaseDialog;

/**
 * 支付 / 加载中的进度弹窗：转圈加一行文字（messageView），默认不可点外部关闭。
 */
public class PayProgressDialog extends BaseDialog {

    public PayProgressDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pay_progress;
    }

    @Override
    public void initDialog() {
        setCanceledOnTouchOutside(false);
    }
}
