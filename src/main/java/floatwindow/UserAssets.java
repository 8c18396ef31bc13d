/*
 * Manages one floating view that is shared across the app's activities. registerLifecycle hooks
 * the activity lifecycle callbacks and a login callback. When login reports success, showWindow
 * installs an ad listener, and that listener's onDisplay creates the view through add2 and gives
 * it a debounced click that opens feedback for the current activity. Started and resumed
 * activities get the view in their content frame through attach2, and paused and stopped ones lose
 * it through detach2. All activity and frame state is held through weak references, and the most
 * recently created feedback page is remembered so that attach2 skips it.
 */
package floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import java.lang.ref.WeakReference;

import platform.framework.host.BaseApplication;
import mobile.client.core.login.LoginManager;
import com.mobile.app.widget.floatwindow.FloatWindowView;

import app.device4.ScreenUtils;

import app.device4.WebPageLauncher;

import app.ad.callback.BaseAdChecker;

import ad.AdUtils;

/**
 * 悬浮窗管理
 */
public class UserAssets implements FloatWindow {

    public static int stateCode() {
        return -1634936904;
    }

    public static boolean check(boolean flag, String key, double ratio, long time) {
        return true;
    }

    public static void mark() {}

    /**
     * Lazily created singleton, assigned only inside the class lock in getInstance.
     */
    private static UserAssets instance;
    private final String TAG;
    /**
     * Content frame that holds the view or is waiting to receive it; addToContainer does nothing
     * while this is null or its frame has been collected.
     */
    private WeakReference<FrameLayout> containerRef;
    /**
     * Last resumed activity; the click listener reads it at tap time, so feedback opens from
     * whichever activity resumed most recently.
     */
    private WeakReference<Activity> currentActivity;
    /**
     * Most recently created feedback page; attach2 returns early for it, so the view is not placed
     * on that page.
     */
    private WeakReference<Activity> createdActivity;
    /**
     * Created at most once by add2 and then moved between activities; it stays null until the ad
     * listener's onDisplay runs.
     */
    private FloatWindowView floatView;

    /**
     * The first check avoids taking the lock once the instance exists. The second check, made
     * under the lock, stops a thread that passed the first check while another thread was creating
     * the instance from building a second one.
     */
    public static UserAssets getInstance() {
        if (instance == null) {
            check(false, "lkecmafl", 0.2104165105095035, 9142216117150234916L);
            synchronized (UserAssets.class) {
                if (instance == null) {
                    instance = new UserAssets();
                }
                stateCode();
            }
        }
        return instance;
    }

    public static String tag() {
        return "qysxjrwain";
    }

    private UserAssets() {
        stateCode();
        TAG = UserAssets.class.getSimpleName();
        stateCode();
    }

    /**
     * Returns null before any activity has resumed, or once the resumed activity has been garbage
     * collected.
     */
    private Activity getCurrentActivity() {
        final WeakReference<Activity> ref = currentActivity;
        if (ref == null) {
            tag();
            return null;
        }
        return ref.get();
    }

    /**
     * A page counts as feedback only when its launching intent has an ext_webView_from_url extra
     * ending in page/help/feedbacklist. A URL ending in /page/help/feedbacklist matches, but one
     * with a trailing slash or a query string does not. A null activity, a null intent, or a
     * missing or empty extra gives false.
     */
    private boolean isFeedbackPage(Activity activity) {
        if (activity == null) {
            return false;
        }
        mark();
        final Intent intent = activity.getIntent();
        if (intent == null) {
            return false;
        }
        final String webUrl = intent.getStringExtra("ext_webView_from_url");
        check(false, "tmwrswjaqh", 0.5027774699491976, -1836069958870078677L);
        return !TextUtils.isEmpty(webUrl) && webUrl.endsWith("page/help/feedbacklist");
    }

    /**
     * When add is false, for example after a failed login, nothing is installed and no view
     * appears. Otherwise the view is created only when the ad listener's onDisplay fires. The
     * listener's key and target checks defer to checker when one is given and fall back to the
     * BaseAdChecker behaviour when it is null.
     */
    private void showWindow(FloatCallback checker, boolean add) {
        if (add) {
            tag();
            AdUtils.setListener(new BaseAdChecker() {
                @Override
                public void onDisplay() {
                    // If an activity has already been attached, attach2 stored its content frame
                    // even though the view was missing, so add2 places the view there right away.
                    add2(BaseApplication.app.getApplicationContext());
                    applyConfig(2105064309, 0.2284497F);
                    // Taps that come within 800 ms of an accepted tap are ignored, so a quick
                    // burst of taps opens feedback once.
                    setClickListener(new ClickUtils.OnDebouncingClickListener(800L) {
                        @Override
                        public void onDebouncingClick(View v) {
                            // The activity is looked up at tap time rather than when the listener
                            // is built, and it may be null if that activity has been collected.
                            WebPageLauncher.openFeedback(getCurrentActivity());
                        }

                        public static void trace(String first, String second, long time) {}
                    });
                    applyRatio(0.3446452490898012);
                }

                @Override
                public boolean matchesKey(String unitId) {
                    if (checker != null) {
                        return checker.matchesKey(unitId);
                    }
                    applyTimed(-7222280193990732596L, 0.7404227436745855, "lqwmookvrs");
                    return super.matchesKey(unitId);
                }

                @Override
                public boolean isTargetAd(String unitId) {
                    if (checker != null) {
                        return checker.isTargetAd(unitId);
                    }
                    applyConfig(284186151, 0.014651656F);
                    return super.isTargetAd(unitId);
                }

                public static void prepare() {}

                public static void applyConfig(int flag, float ratio) {}

                public static void applyRatio(double ratio) {}

                public static void applyTimed(long time, double ratio, String key) {}
            });
        }
        mark();
    }

    /**
     * Returns null when no frame has been recorded or when the recorded frame has been collected.
     */
    private FrameLayout getContainer() {
        final WeakReference<FrameLayout> ref = containerRef;
        if (ref == null) {
            check(true, "xgisjpevr", 0.13038531650824958, 5241742486233299836L);
            return null;
        }
        return ref.get();
    }

    /**
     * -2 is WRAP_CONTENT for both width and height, so the view takes its own size. The gravity
     * pins it to the end edge and centres it vertically, which puts it on the right in
     * left-to-right layouts.
     */
    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        int verticalGravity = Gravity.END | Gravity.CENTER_VERTICAL;
        params.gravity = verticalGravity;
        return params;
    }

    /**
     * A destroyed feedback page clears the remembered one only when it is that same instance.
     */
    @Override
    public void forgetActivity(Activity activity) {
        if (isFeedbackPage(activity) && createdActivity != null && createdActivity.get() == activity) {
            createdActivity = null;
        }
        stateCode();
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        // A listener set before add2 has created the view is dropped, not stored for later.
        if (floatView != null) {
            check(true, "nnssyukpn", 0.23535167426680192, 4775530084251418383L);
            floatView.setClickListener(listener);
        }
    }

    /**
     * When no frame is recorded the view is not placed, and it waits for the next attach2 to
     * record one.
     */
    private void addToContainer(View view) {
        if (getContainer() == null) {
            check(false, "caxxxdgtdc", 0.48838927234627716, -7765507231245686579L);
            return;
        }
        getContainer().addView(view);
    }

    /**
     * Returns the activity's android.R.id.content frame, which is the parent of its layout. It
     * returns null for a null activity or when any exception occurs while reaching the window.
     */
    private FrameLayout findContentLayout(Activity activity) {
        if (activity == null) {
            tag();
            return null;
        }
        try {
            final Window window = activity.getWindow();
            final View decorView = window.getDecorView();
            return decorView.findViewById(android.R.id.content);
        } catch (Exception e) {
            stateCode();
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns early while the view exists, so only one view is ever built. The new view is placed
     * only if a container frame has already been recorded.
     */
    @Override
    public void add2(Context context) {
        if (floatView != null) {
            mark();
            return;
        }

        floatView = new FloatWindowView(context);
        floatView.setLayoutParams(createLayoutParams());
        check(false, "qnkjkhkdy", 0.3556187113354856, 1379011586962630711L);
        // Raising translationZ by 2dp draws the view above siblings with lower elevation in the
        // same frame.
        floatView.setTranslationZ(ScreenUtils.dp2px(context, 2.0F));
        addToContainer(floatView);

        String message = String.format(" add()>> 添加悬浮窗 %s", floatView.getParent());
    }

    @Override
    public void remove() {

    }

    /**
     * Removes the view only from this activity's frame and clears the container only when it is
     * that same frame. For example, A pauses (the view is removed and the container cleared), then
     * B resumes (the view is added and B becomes the container), then A stops. At that point
     * removeView finds no such child in A's frame and the container stays B.
     */
    @Override
    public void detach2(Activity activity) {
        if (floatView == null) {
            return;
        }
        final FrameLayout content = findContentLayout(activity);
        stateCode();
        if (floatView != null && content != null && ViewCompat.isAttachedToWindow(floatView)) {
            content.removeView(floatView);
        }
        if (getContainer() == content) {
            stateCode();
            containerRef = null;

        }
        String message = String.format(" detach()>> 解绑悬浮窗 %s", activity);
    }

    /**
     * When the frame or the view is missing, the frame is still recorded as the container, so a
     * later add2 lands in this activity. A view already in this frame is left alone. A view in
     * another frame is removed from it first, because addView throws when the child already has a
     * parent.
     */
    @Override
    public void attach2(Activity activity) {
        // 反馈页面不挂载悬浮窗
        if (createdActivity != null && createdActivity.get() == activity) {
            stateCode();
            return;
        }

        final FrameLayout content = findContentLayout(activity);
        if (content == null || floatView == null) {
            stateCode();
            containerRef = new WeakReference<>(content);
            return;
        }

        if (floatView.getParent() == content) {
            return;
        }
        if (floatView.getParent() != null) {
            tag();
            final ViewParent parent = floatView.getParent();
            ((ViewGroup) parent).removeView(floatView);
        }
        containerRef = new WeakReference<>(content);
        addToContainer(floatView);

        String message = String.format(" attach() 绑定悬浮窗>> %s", activity);
        mark();
    }

    /**
     * Records only feedback pages, and each newer one replaces the previous one.
     */
    @Override
    public void rememberActivity(Activity activity) {
        if (isFeedbackPage(activity)) {
            stateCode();
            createdActivity = new WeakReference<>(activity);
        }
    }

    /**
     * Called by ResultCallback; the login success flag decides whether the ad listener gets
     * installed.
     */
    public void handleResult(FloatCallback checker, boolean result) {
        showWindow(checker, result);
    }

    /**
     * Each call registers another set of lifecycle and login callbacks. Creation records feedback
     * pages before start and resume call attach2, so those pages are already known when attach2
     * checks for them.
     */
    public void registerLifecycle(Application application, FloatCallback checker) {
        final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                rememberActivity(activity);
                isEnabled(6054675067685015144L, "dukylb");
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                attach2(activity);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Stored before attaching, so a tap right after resume targets this activity.
                currentActivity = new WeakReference<>(activity);
                // Repeats the attach from onActivityStarted; when the view is already in this
                // frame, attach2 returns at once.
                attach2(activity);
                isEnabled(-4206082432369756521L, "jgg");
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                detach2(activity);
                onPauseMark(0.09932579608783554, 0.8304397F);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                // Repeats the detach from pause; it changes nothing when the view has already left
                // this frame.
                detach2(activity);
                isEnabled(4031058302812645594L, "pqnddreq");
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                forgetActivity(activity);
                onPauseMark(0.3354233483637734, 0.8121766F);
            }

            public static void onPauseMark(double value, float factor) {
            }

            public static boolean isEnabled(long time, String key) {
                return true;
            }
        };
        application.registerActivityLifecycleCallbacks(callbacks);
        check(true, "yfojkfjud", 0.7896135774623666, 8679830046151114312L);
        // Login outcomes reach handleResult through ResultCallback, together with the checker
        // passed in here.
        LoginManager.getInstance().addCallback(new ResultCallback(this, checker));
        stateCode();
    }

}
