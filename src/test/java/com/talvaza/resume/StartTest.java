/*
 * Drives a cold start under Robolectric. It resolves the launcher intent, runs Splash through its
 * lifecycle, then advances the main looper's clock so that the delayed start of MainActivity
 * fires. That same started intent is then used to build MainActivity, so the hand-off itself is
 * what gets tested.
 */
package com.talvaza.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.talvaza.resume.activity.MainActivity;
import com.talvaza.resume.activity.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The start: the launcher activity, through BApplication, until the home screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashAsksForStorageAndOpensTheHomeScreenAfterASecond() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BApplication);
        // Seeds a stale key so that the check at the end can prove this preferences file is
        // cleared at start. commit writes at once, so the key exists before Splash is built.
        app.getSharedPreferences("PrefTemplatesDetails", 0).edit().putString("old", "run").commit();

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Splash.class.getName(), launcher.getComponent().getClassName());
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class, launcher).create();
        // Checked right after create and before start, so the animation must already be attached
        // in onCreate.
        assertNotNull(controller.get().findViewById(R.id.image).getAnimation());
        Splash splash = controller.start().resume().visible().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(18, request.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);

        // (the bounce plays out as the screen shows, and with it the second that Splash waits)
        Screens.wait(1000);
        // nextStarted drops intents that have no component and whose action ends in
        // REQUEST_PERMISSIONS, so the storage request above does not hide the home screen's
        // intent.
        Intent home = Screens.nextStarted();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("AppStart", app.getSharedPreferences("App_Start", 0).getString("popupOpen", null));
        SharedPreferences details = app.getSharedPreferences("PrefTemplatesDetails", 0);
        assertFalse(details.contains("old"));

        // setup runs create, start, resume and visible, which lets isShown report true for the
        // button.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, home).setup();
        assertTrue(main.get().findViewById(R.id.btn_personal_details).isShown());
    }
}
