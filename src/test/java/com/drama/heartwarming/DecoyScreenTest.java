/*
 * Checks that StubAlphaActivity is declared in the manifest and that, started with the same
 * explicit intent, it shows a single text view holding the expected layout name.
 */
package com.drama.heartwarming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import filler.stub.screens.StubAlphaActivity;

/** A decoy screen opens through its manifest entry and shows the layout it names. */
@RunWith(RobolectricTestRunner.class)
public class DecoyScreenTest {

    @Test
    public void decoyScreenOpensFromManifestAndShowsItsLayout() {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(),
                StubAlphaActivity.class.getName());
        // resolveActivity returns null when the manifest declares no activity for this component,
        // so the assertion below stops the test before Robolectric tries to build the screen.
        ResolveInfo entry = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0);
        assertNotNull("no manifest entry", entry);

        Activity screen = Robolectric.buildActivity(StubAlphaActivity.class, intent).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The cast takes the content root's first child to be a TextView; any other view there
        // throws ClassCastException instead of failing the assertion.
        TextView shown = (TextView) content.getChildAt(0);
        assertEquals("junk0_cd8_tjvrogbgmyi24_activity_bxxigoxmb2", shown.getText().toString());
    }
}
