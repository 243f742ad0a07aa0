package net.brarador.quekinhdich;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.time.Duration;

import net.brarador.quekinhdich.activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Drives the app as a person would: starts it from the launcher intent and taps views by id.
 */
final class App {
    private App() {
    }

    static MainActivity launch() {
        retrofitAsOnAPhone();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("net.brarador.quekinhdich");
        Class<? extends MainActivity> main;
        try {
            main = Class.forName(launch.getComponent().getClassName()).asSubclass(MainActivity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        MainActivity activity = Robolectric.buildActivity(main, launch).setup().get();
        idle(0);
        return activity;
    }

    /**
     * On a phone Retrofit calls back on the main thread; it takes that platform only on Dalvik,
     * by java.vm.name, once per sandbox.
     */
    private static void retrofitAsOnAPhone() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, App.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /**
     * Runs the main looper, advancing its clock by ms.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static void tap(MainActivity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * ButterKnife ignores a click until the main looper has run after the one before.
     */
    static void click(View view) {
        view.performClick();
        idle(0);
    }

    /**
     * Home → Start → Steps, where the first toss starts by itself.
     */
    static MainActivity openSteps() {
        MainActivity activity = launch();
        tap(activity, R.id.ivLHHome);
        tap(activity, R.id.ivCoinStart);
        return activity;
    }
}
