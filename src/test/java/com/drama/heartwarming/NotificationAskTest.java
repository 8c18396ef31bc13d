/*
 * Checks the daily notification ask under Robolectric. NotificationPermissionActivity.showIfNeeded
 * writes today's date under the MMKV key TIME_ASK_PERMISSION only once the shadowed
 * NotificationManager reports notifications off. The ask screen's go button opens the app's system
 * notification settings and, after a delay, starts NotificationGuideActivity, which finishes
 * itself later. The close button only finishes the screen. Tests that expect the ask first turn
 * notifications off through the manager returned by the notifications helper.
 */
package com.drama.heartwarming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import app.push.permission.NotificationGuideActivity;
import app.push.permission.NotificationPermissionActivity;

/** Asking for notifications once a day, the ask screen and its guide. */
@RunWith(RobolectricTestRunner.class)
public class NotificationAskTest {

    @Test
    public void theAskIsStoredOncePerDayOnlyWhileNotificationsAreOff() {
        Application app = RuntimeEnvironment.getApplication();
        // Notifications have not been turned off yet, so this call must write nothing; the
        // empty-string default of decodeString is what the assert sees when the key is absent.
        NotificationPermissionActivity.showIfNeeded(app);
        assertEquals("", MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", ""));

        shadowOf(notifications(app)).setNotificationsEnabled(false);
        NotificationPermissionActivity.showIfNeeded(app);
        // The expected value is the current local date formatted as yyyy-MM-dd in the default
        // locale, matching the stored value character for character.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        assertEquals(today, MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", ""));
        // No push SDK is bundled (no GeTui or Umeng initializer on the startup provider), so the
        // day counts as asked without a screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void confirmOpensTheSystemSettingsThenTheGuideWhichClosesItself() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(notifications(app)).setNotificationsEnabled(false);
        // setup() takes the ask screen through create, start and resume, so its views exist for
        // findViewById below.
        NotificationPermissionActivity ask = Robolectric.buildActivity(NotificationPermissionActivity.class).setup().get();
        // Back must not close the ask screen; only its go and close buttons end it.
        ask.onBackPressed();
        assertFalse(ask.isFinishing());

        // tv_go is the confirm button: it finishes the screen at once and starts the settings
        // intent.
        ask.findViewById(R.id.tv_go).performClick();
        assertTrue(ask.isFinishing());
        // getNextStartedActivity removes intents in the order they were started, so the settings
        // intent is read before the guide.
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        // The guide is posted on the main looper with a delay; idling 800 ms runs it, so that
        // delay is no more than 800 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        Intent guide = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationGuideActivity.class.getName(), guide.getComponent().getClassName());

        // Building the guide from the intent that was actually started gives it the same extras
        // the app sent.
        NotificationGuideActivity shown = Robolectric.buildActivity(NotificationGuideActivity.class, guide).setup().get();
        assertFalse(shown.isFinishing());
        // The guide stays open until its own timer runs; idling 5000 ms reaches that timer and
        // finishes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertTrue(shown.isFinishing());
    }

    @Test
    public void closeLeavesWithoutOpeningTheSettings() {
        // The screen is built directly, so the notification state plays no part in what close
        // does.
        NotificationPermissionActivity ask = Robolectric.buildActivity(NotificationPermissionActivity.class).setup().get();
        ask.findViewById(R.id.iv_close).performClick();
        assertTrue(ask.isFinishing());
        // An empty queue shows that close started neither the settings nor the guide.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static NotificationManager notifications(Context context) {
        // The cast is needed because getSystemService returns Object; the shadow of this manager
        // controls the enabled state.
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
