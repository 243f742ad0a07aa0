package net.brarador.quekinhdich.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.brarador.quekinhdich.MyApplication;
import net.brarador.quekinhdich.interfaces.IResultListener;

/**
 * Static helpers shared by the screens: logging, strings, assets, network, toasts and the
 * intents that leave the app.
 */
public class CommonUtils {
    private static final String TAG = "QueKinhDich";

    /**
     * How often checkIfAnimationDone looks at the animation's current frame.
     */
    private static final long ANIMATION_CHECK_INTERVAL_MS = 100;

    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");

    public static void showLogDebug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    /**
     * True when the string is neither null nor blank.
     */
    public static boolean isStringDataValid(String data) {
        return data != null && !data.trim().isEmpty();
    }

    /**
     * The string itself, or "" for null.
     */
    public static String getStringData(String data) {
        return data == null ? "" : data;
    }

    /**
     * The whole UTF-8 text of an asset, line breaks kept, or "" when it can't be read.
     */
    public static String readFileFromAssets(String path) {
        try (InputStream in = MyApplication.getInstance().getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            showLogDebug("readFileFromAssets " + path + ": " + e.getMessage());
            return "";
        }
    }

    /**
     * The first number in the string, e.g. 12 for "Quẻ 12: ...", or 0 when there is none.
     */
    public static double getNumberSolarForString(String data) {
        if (data == null) {
            return 0;
        }
        Matcher matcher = NUMBER.matcher(data);
        return matcher.find() ? Double.parseDouble(matcher.group()) : 0;
    }

    /**
     * Looks at the animation from a main-thread Handler every ANIMATION_CHECK_INTERVAL_MS, and
     * calls listener.onSuccess(true) there once it shows its last frame.
     */
    public static void checkIfAnimationDone(AnimationDrawable anim, IResultListener<Boolean> listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (anim.getCurrent() != anim.getFrame(anim.getNumberOfFrames() - 1)) {
                    handler.postDelayed(this, ANIMATION_CHECK_INTERVAL_MS);
                } else if (listener != null) {
                    listener.onSuccess(true);
                }
            }
        }, ANIMATION_CHECK_INTERVAL_MS);
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) MyApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Shows a short toast. It is posted to the main thread, so any thread may call it.
     */
    public static void showToast(String message) {
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(MyApplication.getInstance(), message, Toast.LENGTH_SHORT).show());
    }

    /**
     * Starts, for result, a chooser over the mail apps with a mail to toEmail.
     */
    public static void openEmailClient(Activity activity, String title, int requestCode, String toEmail, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", toEmail, null));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{toEmail});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        activity.startActivityForResult(Intent.createChooser(intent, title), requestCode);
    }

    /**
     * Mail body: a blank space to write in, then the name (when given), the app version and the
     * device's Android version and model.
     */
    public static String generateSignature(String fullName) {
        Context context = MyApplication.getInstance();
        StringBuilder signature = new StringBuilder("\n\n\n--\n");
        if (isStringDataValid(fullName)) {
            signature.append(fullName).append("\n");
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            signature.append("App: ").append(info.versionName).append(" (").append(info.versionCode).append(")\n");
        } catch (PackageManager.NameNotFoundException e) {
            showLogDebug("generateSignature: " + e.getMessage());
        }
        signature.append("Android: ").append(Build.VERSION.RELEASE).append(" (API ").append(Build.VERSION.SDK_INT).append(")\n");
        signature.append("Device: ").append(Build.MANUFACTURER).append(" ").append(Build.MODEL);
        return signature.toString();
    }

    /**
     * Starts a chooser over the apps that take plain text.
     */
    public static void openShareIntent(Activity activity, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        activity.startActivity(Intent.createChooser(intent, subject));
    }

    /**
     * Starts the installed app with this package id and calls onSuccess, or calls onFail when no
     * such app can be launched.
     */
    public static void openApp(String packageName, IResultListener<Boolean> listener) {
        Context context = MyApplication.getInstance();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            listener.onFail("Not installed: " + packageName);
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        listener.onSuccess(true);
    }
}
