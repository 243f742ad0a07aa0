/*
 * Robolectric test of what tapping a OneSignal notification does once the app runs: tapped builds
 * the payload handed to handleNotificationOpen, and the test checks which taps start MainActivity
 * and with which flags.
 */
package net.brarador.quekinhdich;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.onesignal.OneSignal;

import net.brarador.quekinhdich.activities.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * What OneSignal hands over when a notification is tapped: its custom data holds the
     * additional data under "a".
     */
    private static JSONArray tapped(JSONObject additionalData) throws Exception {
        // putOpt leaves "a" out when additionalData is null, which gives the tap without
        // additional data.
        JSONObject custom = new JSONObject().put("i", "notification-1").putOpt("a", additionalData);
        return new JSONArray().put(new JSONObject().put("custom", custom.toString()));
    }

    @Test
    public void openedNotificationWithIdStartsMainActivity() throws Exception {
        App.launch();
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication started = shadowOf(app);
        // Drops the starts made by launch, so only those from the notification opens below are
        // seen.
        started.clearNextStartedActivities();

        // without "Id", or without additional data, nothing opens
        OneSignal.handleNotificationOpen(app, tapped(new JSONObject().put("other", "1")), false, "notification-1");
        OneSignal.handleNotificationOpen(app, tapped(null), false, "notification-1");
        App.idle(100);
        // Neither open without an Id key starts anything; idle first runs any work they posted.
        assertNull(started.getNextStartedActivity());

        OneSignal.handleNotificationOpen(app, tapped(new JSONObject().put("Id", "7")), false, "notification-1");
        App.idle(100);
        Intent intent = started.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Compares the whole flag set: exactly NEW_TASK and CLEAR_TASK, with no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
    }
}
