/*
 * Base for dialogs whose subclasses supply a layout and override empty hooks. The constructor
 * inflates the layout, picks up optional text views and wires close, confirm and cancel views so
 * each runs its hooks and then dismisses; show, dismiss and cancel events reach onShow, onDismiss
 * and onCancel. The setup hooks run later, in onCreate, after the window is made transparent and
 * full width.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.drama.heartwarming.R;

/**
 * 通用弹窗基类：子类给出布局（getLayoutId 或 getLayoutRes），并按需覆写各个回调。
 * 创建时依次调用 initWindow、onInit / onCreate / initDialog / initView / initViews / setupViews /
 * configureDialog；布局中若有 tv_title / tv_content / tv_message、iv_close、btn_confirm、btn_cancel
 * （以及 btn_close → closeButton）则自动取出并绑定点击：关闭与取消按钮先回调再关闭弹窗。
 * 显示、关闭、取消分别回调 onShow、onDismiss、onCancel。
 */
public class BaseDialog extends Dialog {

    /**
     * The content frame that wraps the inflated layout, not the layout's own root; it stays null,
     * like the other view fields, when the layout id is 0.
     */
    public View rootView;
    public TextView titleText;
    public TextView contentText;
    public TextView messageView;
    /** 关闭按钮（布局中的 btn_close；布局没有时为一个不显示的按钮），点击时 onCloseClick 后关闭。 */
    public View closeButton;

    public BaseDialog(Context context) {
        super(context);
        // Has to come before setContentView, which fixes the window features; requesting a feature
        // afterwards throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Called from the base constructor, so a subclass override runs before the subclass's own
        // fields are set; returning a field assigned in the subclass constructor gives 0 and no
        // layout.
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
            rootView = findViewById(android.R.id.content);
            titleText = findViewById(R.id.tv_title);
            contentText = findViewById(R.id.tv_content);
            messageView = findViewById(R.id.tv_message);
            View close = findViewById(R.id.iv_close);
            if (close != null) {
                close.setOnClickListener(v -> {
                    onCloseClick();
                    dismiss();
                });
            }
            // With no btn_close in the layout a detached placeholder is used, so closeButton is
            // non-null whenever a layout is set, and performClick on it still closes the dialog.
            closeButton = findViewById(R.id.btn_close);
            if (closeButton == null) {
                closeButton = new View(context);
            }
            closeButton.setOnClickListener(v -> {
                onCloseClick();
                dismiss();
            });
            View confirm = findViewById(R.id.btn_confirm);
            if (confirm != null) {
                confirm.setOnClickListener(v -> {
                    onConfirmClick();
                    onPositiveClick();
                    dismiss();
                });
            }
            View cancel = findViewById(R.id.btn_cancel);
            if (cancel != null) {
                // Uses dismiss rather than cancel, so this button fires onDismiss but not
                // onCancel, which comes only from Dialog.cancel(), such as the back key.
                cancel.setOnClickListener(v -> {
                    onNegativeClick();
                    dismiss();
                });
            }
        }
        // These listeners are the only route to the hooks; a subclass that sets its own show,
        // dismiss or cancel listener replaces them and the matching hook stops firing.
        setOnShowListener(d -> onShow());
        setOnDismissListener(d -> onDismiss());
        setOnCancelListener(d -> onCancel());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs when the dialog is first created on show, not in the constructor, so these hooks
        // can use subclass fields; initWindow comes first so later hooks see the final window
        // attributes.
        initWindow();
        onInit();
        onCreate();
        initDialog();
        initView();
        initViews();
        setupViews();
        configureDialog();
    }

    /** 弹窗布局；默认取 getLayoutRes()。 */
    public int getLayoutId() {
        return getLayoutRes();
    }

    public int getLayoutRes() {
        return 0;
    }

    /** 默认宽度铺满、高度自适应。 */
    public WindowManager.LayoutParams getWindowParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = getWindow();
        if (window != null) {
            // Copies the current attributes first so only width and height change.
            params.copyFrom(window.getAttributes());
        }
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return params;
    }

    /** 透明背景并应用 getWindowParams()。 */
    public void initWindow() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setAttributes(getWindowParams());
        }
    }

    public void onInit() {
    }

    public void onCreate() {
    }

    public void initDialog() {
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void setupViews() {
    }

    public void configureDialog() {
    }

    public void onShow() {
    }

    public void onDismiss() {
    }

    public void onCancel() {
    }

    public void onCloseClick() {
    }

    public void onConfirmClick() {
    }

    public void onPositiveClick() {
    }

    public void onNegativeClick() {
    }

    public void dismissDialog() {
        dismiss();
    }
}
