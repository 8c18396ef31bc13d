/*
 * Base activity that prepares the window before super.onCreate (edge-to-edge layout flags,
 * theme-coloured status bar, screen orientation, optional transition suppression), then inflates
 * the subclass layout. After inflating, it applies getStatusBarColors, pads the toolbar container
 * by the top inset, wires the shared toolbar's back icon, and finally hands off to initContent.
 * Back presses and the back key go through allowsBack, and getResources pins the font scale to
 * 1.0. A handler-driven FIFO runs queued runnables one at a time, only while resumed; after each
 * head has run, scheduleDequeue must be called to remove it and let the next one be posted.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.core.common.R;
import app.module.common.widget.toolbar.ToolbarView;

import app.util.GradientUtil;
import app.util.ScreenUtil;

/**
 * 共通ヘッダー付きActivity基底クラス
 * 
 * <p>共通Toolbarのセットアップ等を行う抽象基底クラス。</p>
 * 
 * <p>使用例:</p>
 * <pre>{@code
 * public class MyDetailActivity extends BaseToolbarActivity {
 *     @Override
 *     public int getLayoutId() {
 *         return R.layout.activity_my_detail;
 *     }
 *
 *     @Override
 *     public void initContent(@Nullable Bundle savedInstanceState) {
 *         // レイアウトContent部分の初期化
 *     }
 * }
 * }</pre>
 * 
 */
public abstract class BaseToolbarActivity extends AppCompatActivity {
    
    /**
     * Idle means no run of the head runnable is posted, so the next enqueueRunnable or onResume
     * may post one.
     */
    private static final int STATE_IDLE = 0;
    /**
     * Pending means a run is posted or the head has run and is waiting for scheduleDequeue; while
     * in this state, scheduleNextPending posts nothing.
     */
    private static final int STATE_PENDING = 1;

    /**
     * Both references are assigned in onCreate and stay null before it; activityRef is the one
     * passed to ScreenUtil.getTopInset.
     */
    @Deprecated
    public WeakReference<BaseToolbarActivity> deprecatedActivityRef;
    public WeakReference<BaseToolbarActivity> activityRef;

    /**
     * Created in onCreate; calling enqueueRunnable before that reaches handler.postDelayed while
     * it is still null and throws NullPointerException.
     */
    public Handler handler;
    /**
     * Starts true so queued runnables wait for the first onResume even if they are enqueued during
     * onCreate.
     */
    public boolean isPaused = true;
    private int queueState;
    /**
     * FIFO of queued work; the head stays in the list while it runs and is removed only by
     * dequeueRunnable.
     */
    private List<Runnable> pendingRunnables;

    public BaseToolbarActivity () {
        pendingRunnables = new ArrayList<>();
    }

    /**
     * ActivityのレイアウトリソースID
     * 
     * @return レイアウトリソースID
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Content部分の初期化処理
     * 
     * <p>レイアウト設定・Toolbarセットアップ後に呼ばれる。</p>
     * 
     * @param savedInstanceState 復元用Bundle
     */
    public abstract void initContent(@Nullable Bundle savedInstanceState);

    /**
     * True once finish() has been called or the activity is destroyed; isActivityGone, isPageGone,
     * isViewGone and isActivityDestroyed return the same value.
     */
    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    @Deprecated
    public boolean isActiveLegacy () {
        return isFinishing() || isDestroyed();
    }

    /** 同 {@link #isFinishingOrDestroyed()}：页面正在关闭或已销毁（子类沿用的名字）。 */
    public boolean isActivityGone() {
        return isFinishingOrDestroyed();
    }

    public boolean isPageGone() {
        return isFinishingOrDestroyed();
    }

    public boolean isViewGone() {
        return isFinishingOrDestroyed();
    }

    /**
     * BackIconのリソースID（オプション、デフォルトで default_btn_back_white）
     * 
     * <p>独自のBackIconを使用したい場合はOverride。</p>
     * 
     * @return mipmapリソースID
     */
    public int getBackIconRes () {
        // Used as the navigation icon by findToolbar and by both branches of
        // setupToolbarNavigation.
        return R.mipmap.default_btn_back_white;
    }

    /**
     * Defaultタイトル
     * 
     * <p>デフォルトはnull。</p>
     * 
     * @return Defaultタイトル文字列、またはnull
     */
    @Deprecated
    public String getDefaultTitle () {
        return null;
    }

    /**
     * Content背景およびStatus Barに用いるカラー
     * 
     * <p>nullを返す場合は背景色設定を行わない。</p>
     * 
     * @return 色の配列、またはnull
     */
    public int[] getStatusBarColors () {
        // Returning null or an empty array makes applyBackground do nothing, so the status bar
        // keeps the theme colour set in onCreate.
        return null;
    }

    /**
     * Backが許可するかどうか
     * 
     * <p>デフォルトはtrue。falseの場合、Backボタンの反応をしない。</p>
     * 
     * @return Backを許可する場合true
     */
    public boolean allowsBack () {
        // Read by both onBackPressed and onKeyDown, so returning false also disables the toolbar
        // back icon, whose click routes through onBackPressed.
        return true;
    }
    
    /**
     * 画面遷移アニメーションを無効にするかどうか
     * 
     * <p>デフォルトはfalse。trueの場合、画面遷移時のアニメーションを無効にする。</p>
     * 
     * @return アニメーションを無効にする場合true
     */
    public boolean shouldDisableTransition () {
        return false;
    }
    
    /**
     * フォントスケール対策を適用するかどうか
     * 
     * <p>デフォルトはtrue。trueの場合、フォントスケールを1.0に固定する。</p>
     * 
     * @return フォントスケール対策を適用する場合true
     */
    public boolean shouldFixFontScale () {
        return true;
    }
    
    /**
     * ToolbarへのPaddingを調整するかどうか
     * 
     * <p>デフォルトはtrue。Toolbarが存在する場合、上部に{@link ScreenUtil#getTopInset}
     * の高さ分のPaddingを追加する。</p>
     * 
     * @return Paddingを調整する場合true
     */
    public boolean shouldAdjustPadding () {
        return true;
    }
    
    /**
     * レイアウトを調整するかどうか
     * 
     * <p>デフォルトはtrue。falseの場合、Paddingの調整を行わない。</p>
     * 
     * @return レイアウトを調整する場合true
     */
    @Deprecated
    public boolean shouldAdjustLayout() {
        return true;
    }

    /**
     * Only decides whether findToolbar attaches the back listener; the toolbar view is still found
     * and returned when this is false.
     */
    public boolean hasToolbar () {
        return true;
    }

    /**
     * Defaultの画面方向
     * 
     * <p>SCREEN_ORIENTATION_PORTRAIT
     * SCREEN_ORIENTATION_LANDSCAPE
     * SCREEN_ORIENTATION_REVERSE_PORTRAIT
     * SCREEN_ORIENTATION_REVERSE_LANDSCAPE
     * SCREEN_ORIENTATION_SENSOR
     * SCREEN_ORIENTATION_USER
     * などの値を指定。</p>
     *
     * @return 方向
     */
    public int getDefaultOrientation () {
        // Requested in onCreate before super.onCreate, except on Android 8.0 with a translucent or
        // floating window.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    private void onNavigationClicked (View view) {
        onBackPressed();
    }

    /**
     * 共通Toolbarを検出し、BackIconをセットアップ
     * 
     * <p>レイアウトに共通Toolbar（id: view_toolbar）が見つかった場合、
     * BackIconを設定し、onBackPressed()を呼び出すリスナーを設定します。
     * 見つからない場合はAppCompat Toolbar（id: toolbar）に同様の設定を行います。</p>
     */
    public void setupToolbarNavigation() {
        // 共通Toolbarを検出
        ToolbarView toolbar = findViewById(R.id.view_toolbar);
        // onCreate does not call this method; it calls findToolbar, which only handles
        // view_toolbar, so the AppCompat toolbar fallback applies only when this is called
        // explicitly.
        if (toolbar != null) {
            // 共通ToolbarBackIconを設定
            toolbar.setNavigationListener(getBackIconRes(), this::onBackClick);
        } else {
            // 既存のAppCompat Toolbarをセットアップ
            Toolbar appCompatToolbar = findViewById(R.id.toolbar);
            if (appCompatToolbar != null) {
                appCompatToolbar.setNavigationIcon(getBackIconRes());
                appCompatToolbar.setNavigationOnClickListener(this::onNavigationClicked);
            }
        }
    }

    /**
     * Backボタンのクリック処理
     * 
     * @param view クリックされたView
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * allowsBack()がfalseの場合はBackを無視する
     */
    @Override
    public void onBackPressed() {
        // Returning without calling super leaves the activity open and skips the default back
        // handling entirely.
        if (!allowsBack()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * allowsBack()がfalseの場合はBackキーを消費する
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the default key handling never sees it.
        if (KeyEvent.KEYCODE_BACK == keyCode && !allowsBack()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 共通Toolbarを取得
     * 
     * <p>レイアウトに共通Toolbarが含まれている場合、それを返します。
     * hasToolbar()がtrueの場合はBackIconも設定します。</p>
     * 
     * @return 共通Toolbarインスタンス、存在しない場合はnull
     */
    public ToolbarView findToolbar() {
        ToolbarView toolbar = findViewById(R.id.view_toolbar);
        // Called from onCreate after the padding step; the listener goes through onBackPressed, so
        // allowsBack still decides the outcome.
        if (toolbar != null && hasToolbar()) {
            toolbar.setNavigationListener(getBackIconRes(), this::onBackButtonClick);
        }
        return toolbar;
    }

    /**
     * ToolbarのContainerを取得
     *
     * @return Toolbarまたはその親Container、存在しない場合はnull
     */
    public View findToolbarContainer() {
        // The ll_toolbar wrapper wins over view_toolbar, so the top-inset padding lands on the
        // container and not on the toolbar itself.
        View toolbarContainer = findViewById(R.id.ll_toolbar);
        if (toolbarContainer != null) {
            return toolbarContainer;
        }
        return findViewById(R.id.view_toolbar);
    }
    /**
     * Backボタンのクリック処理
     * 
     * @param view クリックされたView
     */
    private void onBackButtonClick(View view) {
        onBackPressed();
    }

    // ==================== 共通ヘルパーメソッド ====================

    /**
     * Toolbarメニューのクリックリスナーを設定
     * 
     * @param listener メニュークリックリスナー
     * @param menuResId メニューリソースID
     */
    public void setToolbarMenuListener(
            Toolbar.OnMenuItemClickListener listener,
            int menuResId) {
        // Only the shared toolbar is handled; with no view_toolbar in the layout, the call does
        // nothing.
        ToolbarView toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null) {
            toolbar.setMenuItemClickListener(listener, menuResId);
        }
    }

    /**
     * テーマ色を取得
     * 
     * <p>main_theme_colorを取得します。Activity内で統一的に使用。</p>
     * 
     * @return テーマ色（ColorINT）
     */
    public int getThemeColor() {
        // Goes through the overridden getResources, so the lookup may use the font-fixed
        // configuration context.
        return getResources().getColor(R.color.main_theme_color);
    }

    /**
     * 共通Toolbarからナビゲーションリスナーをクリア
     */
    public void clearToolbarNavigation() {
        // Mirrors setupToolbarNavigation: the shared toolbar is cleared if present, otherwise the
        // AppCompat toolbar's icon and listener are set to null.
        ToolbarView toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null) {
            toolbar.clearNavigation();
        } else {
            // 既存のAppCompat Toolbarのナビゲーションをクリア
            Toolbar appCompatToolbar = findViewById(R.id.toolbar);
            if (appCompatToolbar != null) {
                appCompatToolbar.setNavigationIcon(null);
                appCompatToolbar.setNavigationOnClickListener(null);
            }
        }

    }

    /**
     * StatusBarのアイコン表示モードを切り替え
     *
     * @param lightMode trueの場合、StatusBarを明るい背景用（暗いアイコン）にする
     */
    public void setStatusBarLightMode(boolean lightMode) {
        // Each call replaces the whole visibility flag set, so both branches keep the two layout
        // flags that onCreate set to draw content under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            if (lightMode) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    /**
     * 指定されたIDのViewのテキストを設定し、Viewを返す
     * 
     * @param viewId ViewのリソースID
     * @param text  表示するテキスト
     * @return 見つかったTextView、見つからない場合はnull
     */
    public TextView setTextById(@IdRes int viewId, CharSequence text) {
        // The generic findViewById result is cast to TextView, so an id that names another view
        // type throws ClassCastException.
        TextView textView = findViewById(viewId);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    /**
     * このActivityのクラス名を取得
     * 
     * @return クラス名（完全修飾名）
     */
    public String getClassName() {
        return getClass().getName();
    }

    /**
     * Intentから指定IDのSerializableを取得
     */
    public <T extends Serializable> T getSerializableIntentExtra(String id, Class<T> clazz) {
        if (getIntent() == null) {
            return null;
        }

        // From Android 13 the typed overload is used; before that, the unchecked cast is not
        // checked here, and a mismatched type fails with ClassCastException where the caller uses
        // the result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return getIntent().getSerializableExtra(id, clazz);
        } else {
            return (T) getIntent().getSerializableExtra(id);
        }
    }

    @Override
    public void onCreate (@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the entry animation is replaced with none.
        if (shouldDisableTransition()) {
            overridePendingTransition(0, 0); // 入場/退場アニメを0にする
        }

        Window window = getWindow();
        if (null != window) {
            // Layout-fullscreen plus stable draws content behind the status bar, which is why
            // applyToolbarPadding later adds the top inset.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // FLAG_TRANSLUCENT_STATUS must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set
            // for setStatusBarColor to take effect; applyBackground may later override this
            // colour.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getThemeColor());
        }

        // Android 8.0で半透明/フローティングWindowの場合は画面方向の指定を解除する
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                && isWindowTranslucent()) {
            // Writes UNSPECIFIED into the activity's ActivityInfo by reflection; the boolean
            // result is ignored, so if reflection fails the manifest orientation stays.
            resetScreenOrientation();
        } else {
            // Goes through the overridden setRequestedOrientation, which repeats the Android 8.0
            // translucency check.
            if (getRequestedOrientation() != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }

        super.onCreate(savedInstanceState);

        deprecatedActivityRef = new WeakReference<>(this);
        activityRef = new WeakReference<>(this);
        // The references and handler exist before setContentView, so initContent and anything it
        // triggers can already enqueue runnables; the following steps must stay in order, because
        // background, padding and toolbar lookups all need the inflated layout.
        handler = new Handler();

        // レイアウトを設定
        setContentView(getLayoutId());

        // 背景を設定
        applyBackground();

        // Paddingを調整
        applyToolbarPadding();

        // 共通Toolbarをセットアップ
        findToolbar();

        // Content部分を初期化
        initContent(savedInstanceState);
    }


    /**
     * ToolbarへのPaddingを適用
     * 
     * <p>共通Toolbarが存在する場合、その親Containerの上部にStatusBar高さ分のPaddingを追加します。
     * shouldAdjustLayout()またはshouldAdjustPadding()がfalseの場合はスキップします。</p>
     */
    private void applyToolbarPadding() {
        // Paddingを調整するかどうかを確認
        if (!shouldAdjustLayout() || !shouldAdjustPadding()) {
            // Either flag returning false skips padding.
            return;
        }

        // 共通Toolbarを取得
        View toolbar = findToolbarContainer();

        // Toolbarが見つからない場合、content viewの最初の子Viewを使用
        if (toolbar == null) {
            // When no toolbar id exists, the layout root is used, but only if it is a ViewGroup; a
            // plain View root gets no padding.
            ViewGroup contentGroup = (ViewGroup) findViewById(android.R.id.content);
            if (contentGroup.getChildCount() > 0) {
                View firstChild = contentGroup.getChildAt(0);
                // 最初の子Viewがcontainerである場合、そのcontainerに対してPadding適用
                if (firstChild instanceof ViewGroup) {
                    toolbar = firstChild;
                }
            }
        }

        if (toolbar == null) {
            return;
        }

        // StatusBar高さを取得して上部Paddingに追加
        int topInset = ScreenUtil.getTopInset(activityRef.get());

        int currentPaddingTop = toolbar.getPaddingTop();
        // The inset is added to the existing padding, e.g. 8px from XML plus a 72px inset gives
        // 80px; a second call would add it again, and onCreate calls it once.
        int newPaddingTop = currentPaddingTop + topInset;

        // Paddingを適用
        toolbar.setPadding(
            toolbar.getPaddingStart(),
            newPaddingTop,
            toolbar.getPaddingEnd(),
            toolbar.getPaddingBottom()
        );
    }

    /**
     * 背景を設定
     * <p>getStatusBarColors()が返すColor配列に基づいて背景を設定します。</p>
     */
    public void applyBackground() {
        int[] colors = getStatusBarColors();
        // One colour, e.g. {0xFF112233}, paints the content solid and the status bar the same
        // colour; two or more colours become a top-to-bottom gradient.
        if (null != colors && colors.length > 0) {
            View contentView = findViewById(android.R.id.content);
            if (colors.length == 1) {
                // 単色の場合
                contentView.setBackgroundColor(colors[0]);
            } else {
                // グラデーションの場合
                contentView.setBackground(GradientUtil.createTopBottomGradientInts(colors));
            }
            if (getWindow() != null) {
                // 単色ならその色、グラデーションなら透明
                getWindow().setStatusBarColor(colors.length == 1 ? colors[0] : 0);
            }
        }
    }

    // ========== Runnable Queue ========== 

    /**
     * Runnableを登録
     * 
     * @param runnable 実行するRunnable
     */
    public void enqueueRunnable (Runnable runnable) {
        pendingRunnables.add(runnable);
        // Posts a run only if the queue is idle; otherwise the new item waits behind the head.
        scheduleNextPending();
    }
    
    /**
     * キュー先頭のpending runnableを実行するようにスケジュール
     * 
     * <p>キューが空の場合は待機状態に戻す。待機中の場合のみ300ms後の実行を予約する。</p>
     */
    public void scheduleNextPending () {
        // An empty list resets to idle so the next enqueue can post immediately.
        if (pendingRunnables.isEmpty()) {
            queueState = STATE_IDLE;
            return;
        }

        // A second call while pending posts nothing, so at most one delayed run is outstanding at
        // a time.
        if (queueState == STATE_IDLE ) {
            queueState = STATE_PENDING;
            handler.postDelayed(this::runNextPending, 300L);  // delay 300ms
        }
    }

    private void dequeueRunnable () {
        // Ignored unless pending, so a stray call while idle removes nothing. Example: with A and
        // B queued, A runs about 300ms after enqueue; scheduleDequeue removes A 100ms later,
        // returns to idle, and posts B another 300ms on.
        if (queueState == STATE_PENDING) {
            try {
                if (pendingRunnables.size() > 0) {
                    pendingRunnables.remove(0);
                }
            } catch (Exception e) {
            }
            queueState = STATE_IDLE;
            scheduleNextPending();
        }
    }

    private void runNextPending() {
        // When paused or empty, shouldRunPending resets to idle, so onResume can post the head
        // again later.
        if (shouldRunPending()) {
            try {
                // The head is not removed here, and the state stays pending until scheduleDequeue
                // runs dequeueRunnable.
                pendingRunnables.get(0).run();
            } catch (Exception e) {
                // On an exception the state goes idle but the head remains, so the next
                // scheduleNextPending posts the same runnable again.
                queueState = STATE_IDLE;
            }
        }
    }

    /**
     * 100ms後にキュー先頭のrunnableを取り除き、次をスケジュールする
     */
    public void scheduleDequeue() {
        // Must be called after each head has run; otherwise the queue stays pending and later
        // items never run.
        handler.postDelayed(this::dequeueRunnable, 100L);
    }

    /**
     * pending runnableを実行可能かどうかチェック
     * 
     * <p>以下の条件をすべて満たす場合のみ実行可能：
     * <ul>
     *   <li>Activityが一時停止中でない（{@link #isPaused}がfalse）</li>
     *   <li>pending queueにrunnableが存在する</li>
     * </ul>
     * 満たさない場合は待機状態に戻す。</p>
     *
     * @return 実行可能な場合true
     */
    private boolean shouldRunPending() {
        // isPaused is checked when the posted run fires, not when it was posted, so a pause during
        // the 300ms delay cancels the run and returns to idle.
        if (!isPaused && pendingRunnables.size() > 0) {
            return true;
        }
        else{
            queueState = STATE_IDLE;
            return false;
        }
    }

    /**
     * Activity一時停止時のcallback
     * 
     */
    @Override
    public void onPause () {
        super.onPause();
        // Runs already posted still fire, but shouldRunPending turns them into a reset to idle.
        isPaused = true;
    }

    /**
     * Activity再開時のcallback
     * 
     * <p>再開後、pending runnableの実行をスケジュールする。</p>
     */
    @Override
    public void onResume () {
        super.onResume();
        isPaused = false;
        // Restarts a queue that went idle while paused; if a run is still pending, nothing new is
        // posted.
        scheduleNextPending();
    }
    
    /**
     * Activity廃棄時のcallback
     * 
     * <p>すべてのpending runnableをキャンセルします。</p>
     */
    @Override
    public void onDestroy () {
        // 登録したRunnableをすべて削除
        if (handler != null) {
            // A null token removes every posted run and dequeue on this handler; the
            // pendingRunnables list itself is left as it is.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
    
    /**
     * View上のアニメーションをキャンセル
     * 
     * @param view アニメーションをキャンセルするView
     */
    public void cancelViewAnimation(View view) {
        // Both cancel and clearAnimation are used so the animation stops and is detached from the
        // view.
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }
    
    /**
     * Activity終了時の処理
     * 
     * <p>画面遷移アニメーションを無効にする設定を適用します。</p>
     */
    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the exit animation of this finish is replaced with none.
        if (shouldDisableTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Toolbarの表示モード（サブクラスで指定、既定は0）。
     */
    public int getToolbarMode() {
        return 0;
    }

    /**
     * ステータスバー色の切り替えを使うか（サブクラスで指定）。
     */
    public boolean useChangeColor() {
        return false;
    }

    /**
     * Activityが終了中または破棄済みかを返します（非同期コールバックで画面を触る前の確認用）。
     */
    public boolean isActivityDestroyed() {
        return isFinishing() || isDestroyed();
    }
    
    /**
     * Resourcesを取得（フォントスケール対策版）
     * 
     * <p>フォントスケールが1.0でない場合、デフォルト設定のResourcesを返します。</p>
     * 
     * @return Resourcesインスタンス
     */
    @Override
    public Resources getResources() {
        // Example: with a system fontScale of 1.3, resources come from a context built on a
        // Configuration reset by setToDefaults (fontScale 1.0), so sp sizes resolve as at 1.0; a
        // new context is created on each such call.
        if (shouldFixFontScale()) {
            Resources res = super.getResources();
            Configuration config = res.getConfiguration();
            if (config.fontScale != 1.0f) {
                Configuration newConfig = new Configuration();
                newConfig.setToDefaults(); // フォントスケールを1.0に固定
                Context configurationContext = this.createConfigurationContext(newConfig);
                return configurationContext.getResources();
            }
        }
        return super.getResources();
        }

    /**
     * WindowがTranslucentまたはFloatingかどうかを判定
     *
     * @return TranslucentまたはFloatingの場合true
     */
    private boolean isWindowTranslucent() {
        boolean result = false;
        try {
            // Any reflection failure is caught and printed, and the method then returns false, so
            // the window is treated as opaque.
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            int[] ActivityInfos = (int[]) windowField.get(null);

            TypedArray array = obtainStyledAttributes(ActivityInfos);
            Method isTranslucentOrFloatingMethod =
                    ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            isTranslucentOrFloatingMethod.setAccessible(true);
            result = (Boolean) isTranslucentOrFloatingMethod.invoke(null, array);
            // Recycled only on the success path; if invoke throws, the TypedArray is not recycled.
            array.recycle();
            isTranslucentOrFloatingMethod.setAccessible(false);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Activityの向きリセット復旧
     *
     * @return normally reset the state, then return true
     */
    private boolean resetScreenOrientation() {
        boolean success = false;
        try {
            // Replaces the orientation held in the activity's ActivityInfo; accessibility is
            // restored only when no exception occurs.
            Field activityInfo = Activity.class.getDeclaredField("mActivityInfo");
            activityInfo.setAccessible(true);
            ((ActivityInfo) activityInfo.get(this)).screenOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfo.setAccessible(false);
            success = true;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Drops every orientation request, including ones from subclasses, on Android 8.0 when the
        // window is translucent or floating, re-running the reflection check on each call.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()){
            // Android 8.0の半透明/フローティングWindowでは向きを指定しない
            return;
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }
}
