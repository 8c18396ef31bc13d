package lib.base.ui.dialog.activity;

import android.text.TextUtils;

import app.ui.base.BaseToolbarActivity;
import app.util.ToastHelper;

/**
 * 以弹窗样式展示的 Activity：与 BaseToolbarActivity 同样由 getLayoutId / initContent 搭建页面，
 * 另有 showError：提示错误信息后关闭弹窗。
 */
public abstract class BaseDialogActivity extends BaseToolbarActivity {

    /** 提示 msg（为空时不提示）并关闭弹窗。 */
    public void showError(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastHelper.showToast(msg);
        }
        if (!isActivityDestroyed()) {
            finish();
        }
    }
}
