/*
 * Application entry point that records itself as the shared instance, prepares TLS support on old
 * Android versions, and starts OneSignal push notifications. When a notification that carries
 * additional data is opened, the handler reads its "Id" field and restarts the UI at MainActivity
 * in a fresh task. The static instance is only the running application after onCreate has run, so
 * callers such as MainActivity rely on onCreate having completed first.
 */
package net.brarador.quekinhdich;

import android.content.Intent;
import android.os.Build;

import androidx.multidex.MultiDexApplication;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;

import net.brarador.quekinhdich.activities.MainActivity;
import net.brarador.quekinhdich.utils.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MyApplication extends MultiDexApplication {

    private static MyApplication mInstance;

    /**
     * Get MyApplication
     */
    public static MyApplication getInstance() {
        if (mInstance == null) {
            mInstance = new MyApplication();
        }
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // From here on getInstance returns the live application, whose Context methods like
        // getString work.
        mInstance = this;

        // Runs only on API levels up to KITKAT_WATCH (20); newer devices skip the provider and TLS
        // setup entirely.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH) {
            try {
                // Update the security provider and set up a TLS context on older devices
                ProviderInstaller.installIfNeeded(this);
                SSLContext sslcontext = SSLContext.getInstance("TLSv1.2");
                sslcontext.init(null, null, null);
                SSLEngine sslengine = sslcontext.createSSLEngine();
                String[] supportedProtocols = new String[]{"TLSv1", "TLSv1.1", "TLSv1.2", "SSLv3"};
                sslengine.setEnabledProtocols(supportedProtocols);

            } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException | NoSuchAlgorithmException | KeyManagementException e) {
                // Any Play Services or TLS setup failure is only logged, so startup continues and
                // OneSignal is still initialised below.
                CommonUtils.showLogDebug("fail: " + e.getMessage());
            }
        }

        // Notifications arriving while the app is in the foreground are shown as system
        // notifications, the device is unsubscribed when the user disables notifications, and
        // opens are routed to the handler below.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .setNotificationOpenedHandler(new ExampleNotificationOpenedHandler())
                .filterOtherGCMReceivers(false)
                .init();

    }

    /**
     * Inner class, so it can call the enclosing application's openActivity.
     */
    private class ExampleNotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {

        @Override
        public void notificationOpened(OSNotificationOpenResult result) {
            // Each level is checked because a notification without additional data is simply
            // ignored rather than opening any screen.
            if (result != null
                    && result.notification != null
                    && result.notification.payload != null
                    && result.notification.payload.additionalData != null) {
                JSONObject data = result.notification.payload.additionalData;
                try {
                    // getString throws JSONException when "Id" is absent, so such notifications
                    // are logged via the catch and no activity is started.
                    String key = data.getString("Id");
                    CommonUtils.showLogDebug("key_debug" + key);

                    //open main screen
                    openActivity(key);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Open Activity
     */
    private void openActivity(String id) {
        Intent it = new Intent(this, MainActivity.class);
        // NEW_TASK is required because the start comes from the Application context, not an
        // Activity; CLEAR_TASK discards any existing task so MainActivity becomes its only screen.
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(it);
    }
}
