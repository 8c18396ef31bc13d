/*
 * Shows a dimmed overlay tip inside an Activity's content frame, configured through Builder. show
 * reads the activity from the builder's weak reference. It returns early if a tip with the shared
 * tag is already in the content, or if the builder's MMKV key holds true. Otherwise it creates the
 * view, inflates the chosen or default layout into it, and adds it to the content. Binding stores
 * true under the key, so later show calls with the same key do nothing. The tip leaves through
 * dismiss, which finds it by tag, or on a click when dismissOnClick is set.
 */
package app.ui.permission;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import app.lib.common.AppResourcesCommon;

public class PermissionTipView extends LinearLayout {
    public static void show(Builder builder) {
        Activity activity = builder.getActivity();
        if (activity == null) {
            return;
        }
        ViewGroup content = (ViewGroup)activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }

        String doNotShowKey = builder.getDoNotShowKey();
        // findViewWithTag searches the whole content subtree; the same tag is set on new tips and
        // looked up by dismiss.
        boolean hasView = content.findViewWithTag("qrfx5") instanceof PermissionTipView;
        // An empty or null key turns off the once-only check.
        boolean doNotShow = !TextUtils.isEmpty(doNotShowKey) && MMKV.defaultMMKV().decodeBool(doNotShowKey);

        if (hasView || doNotShow) {
            return;
        }

        PermissionTipView view = new PermissionTipView(activity);
        view.setTag("qrfx5");
        view.bindBuilder(builder);
        content.addView(view);
    }

    private void onTipClicked(Builder builder, View view) {
        if (builder.isDismissOnClick()) {
            // The click removes the view only when its context is the Activity itself.
            if (getContext() instanceof Activity) {
                ((ViewGroup) ((Activity) getContext()).findViewById(android.R.id.content)).removeView(this);
            }
        }
    }

    private void bindBuilder(Builder builder) {
        int layoutRes = builder.getLayoutRes();
        // A layoutRes of 0, the Builder default, selects the shared default layout.
        LayoutInflater.from(getContext()).inflate((layoutRes == 0 ? AppResourcesCommon.layout.pub_view_permission_tip : layoutRes), this);
        setOnClickListener(view -> onTipClicked(builder, view));

        if (!TextUtils.isEmpty(builder.getTitle())) {
            // Custom layouts need TextViews with the tv_title and tv_message ids whenever the
            // title or message is non-empty.
            TextView title = (TextView) findViewById(AppResourcesCommon.id.tv_title);
            title.setText(builder.getTitle());
        }

        if (!TextUtils.isEmpty(builder.getMessage())) {
            TextView message = (TextView) findViewById(AppResourcesCommon.id.tv_message);
            message.setText(builder.getMessage());
        }

        // Remember that the tip was shown so it is not shown again
        if (!TextUtils.isEmpty(builder.getDoNotShowKey())) {
            // The key is written when the view is bound, before the user has seen or clicked it.
            MMKV.defaultMMKV().encode(builder.getDoNotShowKey(), true);
        }
    }

    public static void dismiss(Activity activity) {
        if (activity == null) {
            return;
        }
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        // Removes only the first tagged view found; show allows just one per content frame.
        View tip = content.findViewWithTag("qrfx5");
        if (tip != null) {
            content.removeView(tip);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Fills the whole view with black at alpha 0x90 before the children are drawn, dimming the
        // screen behind the tip.
        canvas.drawColor(Color.parseColor("#90000000"));
        super.dispatchDraw(canvas);
    }

    public PermissionTipView(Context context) {
        this(context, null);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PermissionTipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public static final class Builder {
        public Builder(Activity activity) {
            // The weak reference keeps a stored builder from holding the Activity alive;
            // getActivity returns null once it is collected, and show then does nothing.
            activityRef = new WeakReference<>(activity);
        }

        public String getTitle() {
            return title;
        }

        public Activity getActivity() {
            return activityRef == null ? null : activityRef.get();
        }

        public Builder setActivity(Activity activity) {
            activityRef = new WeakReference<>(activity);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getDoNotShowKey() {
            return doNotShowKey;
        }

        public Builder setDoNotShowKey(String doNotShowKey) {
            this.doNotShowKey = doNotShowKey;
            return this;
        }

        public String getMessage() {
            return message;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        @LayoutRes
        private int layoutRes;
        private String title;
        private String doNotShowKey;
        private String message;
        private WeakReference<Activity> activityRef;

        /**
         * Defaults to false, so a click does not remove the tip unless this is called.
         */
        public Builder setDismissOnClick(boolean dismissOnClick) {
            this.dismissOnClick = dismissOnClick;
            return this;
        }

        public int getLayoutRes() {
            return layoutRes;
        }

        public Builder setLayoutRes(int layRes) {
            this.layoutRes = layRes;
            return this;
        }

        public boolean isDismissOnClick() {
            return dismissOnClick;
        }

        private boolean dismissOnClick;
    }

    public static double markUsage(boolean passed, double score) {
        return 0.36862465954246626d;
    }
}
