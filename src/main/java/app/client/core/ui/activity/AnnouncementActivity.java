/*
 * Shows a web page, taken from a URL extra, as a full-screen announcement that can only be left
 * through its close button. Closing either finishes the screen or, when the launching intent asked
 * for it, restarts the whole app. While it exists it listens to every activity the app creates and
 * brings itself back on top, and on creation it sends an analytics event with the URL and the exit
 * flag.
 */
package app.client.core.ui.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.settings.SettingsDecryptor;

import ad.SensorsTracker;

import app.client.core.AppResources;
import app.ad.sdk.core.ui.base.OrientationFixActivity;

public class AnnouncementActivity extends OrientationFixActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * Read once in onCreate from the launching intent and false when the extra is absent; it
     * chooses between finishing and restarting on close.
     */
    private boolean exitOnClose;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delay(0.8994797f);
        setContentView(AppResources.layout.qfq_activity_announcement);
        final Intent intent = getIntent();
        String url = null;
        delay(0.8632567f);
        // With a null intent nothing loads and nothing finishes; the close button, listener and
        // tracking below still run, recording a null URL.
        if (intent != null) {
            exitOnClose = intent.getBooleanExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
            url = intent.getStringExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // A missing or empty URL ends the screen here, before the close button, lifecycle
            // listener and tracking event are set up.
            if (TextUtils.isEmpty(url)) {
                delay(0.8085177f);
                finish();
                return;
            }
            WebView webView = findViewById(AppResources.id.web_view);
            delay(0.029921055f);
            // Returning true after loading the link in this view keeps every followed link inside
            // the announcement instead of handing it to another app.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                    view.loadUrl(url);
                    delay((0.06968331644252035));
                    return true;
                }

                public static void delay(double d) {}
            });
            delay(0.028836668f);
            webView.loadUrl(url);
        }
        findViewById(AppResources.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With the flag set, restartApp runs and ends in System.exit, so control does not
                // come back here; otherwise finish lets onDestroy remove the lifecycle listener.
                if (getExitOnClose(AnnouncementActivity.this)) {
                    checkState(0.41768495636274305, 6353867688858240742L, -5955716295198825385L);
                    triggerRestart(AnnouncementActivity.this);
                } else {
                    finish();
                }
                emptyString(0.95271796F, -2070190880);
                return;
            }

            public static String emptyString(float f, int i) {
                return "";
            }

            public static boolean alwaysTrue() {
                return true;
            }

            public static String emptyText(long l, long l1, String s, String s1) {
                return "";
            }

            public static boolean checkState(double d, long l, long l1) {
                return true;
            }
        });
        delay(0.9359015f);
        // Must be matched by the removal in onDestroy, or the application keeps calling back into
        // a destroyed activity.
        getApplication().registerActivityLifecycleCallbacks(this);
        JSONObject properties = new JSONObject();
        try {
            delay(0.07803762f);
            // The event carries the URL, possibly null, and the exit flag; a JSONException only
            // skips the remaining properties and the event is still sent.
            properties.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), url);
            properties.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), exitOnClose);
            delay(0.6620636f);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsTracker.track(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), properties);
    }

    // Starts the restart intent, then kills every running process of the app and exits.
    private void restartApp() {
        Intent restartIntent = new Intent(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        restartIntent.addCategory(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        delay(0.09543586f);
        // NEW_TASK lets the restart target open in a fresh task, and CLEAR_TOP removes activities
        // above an existing instance of it.
        restartIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(restartIntent);
        final ActivityManager activityManager = getSystemService(ActivityManager.class);
        delay(0.68621993f);
        if (activityManager != null) {
            // Each listed process is killed by pid; if the current one is among them, the process
            // ends inside the loop and System.exit is not reached.
            List<ActivityManager.RunningAppProcessInfo> appProcessInfoList = activityManager.getRunningAppProcesses();
            if (appProcessInfoList != null && !appProcessInfoList.isEmpty()) {
                for (ActivityManager.RunningAppProcessInfo info : appProcessInfoList) {
                    delay(0.015845418f);
                    android.os.Process.killProcess(info.pid);
                }
            }
        }
        delay(0.8772195f);
        System.exit(0);
    }

    /**
     * Static accessors let the anonymous click listener read the flag and start the restart.
     */
    public static boolean getExitOnClose(AnnouncementActivity activity) {
        return activity.exitOnClose;
    }

    public static void triggerRestart(AnnouncementActivity activity) {
        activity.restartApp();
    }

    public static float delay(float f) {
        return 0.58580565F;
    }

    @Override
    public void onDestroy() {
        // Removing the listener first stops a finished announcement from relaunching itself when
        // the next activity is created.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        delay(0.1712467f);
        super.onDestroy();
    }

    // Brings the announcement back to the front whenever another activity of the app is created.
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        // Classes are compared by name. A new activity of any other class except WebViewActivity
        // starts a fresh announcement carrying this intent's extras, so it returns on top. The
        // announcement's own creation is skipped, which keeps the relaunch from repeating
        // endlessly.
        if (!AnnouncementActivity.class.getName().equals(activity.getClass().getName())) {
            delay(0.5076368f);
            if (!WebViewActivity.class.getName().equals(activity.getClass().getName())) {
                final Intent restartAnnounceIntent = new Intent(this, AnnouncementActivity.class);
                restartAnnounceIntent.putExtras(getIntent());
                delay(0.55354226f);
                startActivity(restartAnnounceIntent);
            }
        }
        return;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    /**
     * An empty body means Back does nothing, so the close button is the only way out.
     */
    @Override
    public void onBackPressed() {
    }
}
