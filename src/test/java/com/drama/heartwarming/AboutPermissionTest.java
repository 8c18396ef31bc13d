/*
 * Drives the about screen, the permission list and the permission tip under Robolectric, checking
 * what each screen shows and which activity starts or finishes after a click. The permission list
 * is static state handed to PermissionActivity before the screen is built. So the second test sets
 * it, then sets null to reach the blank page. The tip test expects a second showPermissionTip with
 * the same builder to start nothing, even after finishExisting.
 */
package com.drama.heartwarming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.redpacket.home.RedPacketHomeActivity;
import app.sdk.core.settings.AboutActivity;
import app.sdk.core.settings.PermissionActivity;
import app.ui.permission.PermissionTipView;
import com.app.common.ui.permission.PermissionTipActivity;

/** The about screen, the permission list and the permission tip. */
@RunWith(RobolectricTestRunner.class)
public class AboutPermissionTest {

    @Test
    public void aboutShowsTheVersionAndBackCloses() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("v1.0.0", Screens.text(about, R.id.tv_version));
        assertNotNull(((ImageView) about.findViewById(R.id.iv_logo)).getDrawable());
        about.findViewById(R.id.iv_back).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void permissionRowsOpenTheAppsSystemSettingsAndNoListShowsTheBlankPage() {
        Application app = RuntimeEnvironment.getApplication();
        // The home hands its permission list over once its tabs are ready (onTabsReady).
        RedPacketHomeActivity home = Robolectric.buildActivity(RedPacketHomeActivity.class).setup().get();
        PermissionActivity.setPermissionItems(home.buildPermissionList());
        // Drains every intent started so far, so the next getNextStartedActivity is the one the
        // row tap starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the splash the launcher starts
        }
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // Lays out the screen so the RecyclerView binds its rows and the tap can find the row
        // text.
        Screens.layout(screen);
        RecyclerView list = screen.findViewById(R.id.rv_list);
        // Four rows, as built by the home's buildPermissionList.
        assertEquals(4, list.getAdapter().getItemCount());
        Screens.tap(screen, "地理位置权限");
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent targets this app through a package: URI built from its own package
        // name.
        assertEquals("package:" + app.getPackageName(), settings.getDataString());

        PermissionActivity.setPermissionItems(null);
        // A new screen is needed because the list is read when the activity is set up; a null list
        // must show the blank layout.
        screen = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_blank).getVisibility());
    }

    @Test
    public void permissionTipShowsOncePerTitleAndClosesOnTap() {
        Application app = RuntimeEnvironment.getApplication();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionTipView.Builder builder = new PermissionTipView.Builder(from)
                .setTitle("storage_tip").setMessage("用于保存铃声文件");
        PermissionTipActivity.showPermissionTip(builder);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionTipActivity.class.getName(), started.getComponent().getClassName());
        // Built from the intent that was really started, so the builder's message reaches the tip
        // through its extras.
        PermissionTipActivity tip = Robolectric.buildActivity(PermissionTipActivity.class, started).setup().get();
        assertEquals("用于保存铃声文件", Screens.text(tip, R.id.tv_message));
        tip.findViewById(android.R.id.content).performClick();
        assertTrue(tip.isFinishing());

        PermissionTipActivity.finishExisting();
        PermissionTipActivity.showPermissionTip(builder);
        // No intent is started for the same title a second time.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
