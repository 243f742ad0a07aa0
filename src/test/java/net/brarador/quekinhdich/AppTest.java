/*
 * Robolectric tests that launch the app from its launcher intent and check, through the App
 * driver, which fragment the navigation host shows after each tap or back press.
 */
package net.brarador.quekinhdich;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.brarador.quekinhdich.activities.MainActivity;
import net.brarador.quekinhdich.fragment.HomeFragment;
import net.brarador.quekinhdich.fragment.SettingsFragment;
import net.brarador.quekinhdich.fragment.StartFragment;
import net.brarador.quekinhdich.fragment.StepsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void launcherShowsHome() {
        assertTrue(App.shown(App.launch()) instanceof HomeFragment);
    }

    @Test
    public void tapsWalkHomeStartStepsAndSettings() {
        MainActivity activity = App.launch();
        App.tap(activity, R.id.ivBQHome);
        assertEquals(StartFragment.class, App.shown(activity).getClass());
        App.tap(activity, R.id.ivBackFragment);
        assertEquals(HomeFragment.class, App.shown(activity).getClass());

        // Same path App.openSteps takes.
        App.tap(activity, R.id.ivLHHome);
        App.tap(activity, R.id.ivCoinStart);
        assertEquals(StepsFragment.class, App.shown(activity).getClass());
        // Back from Steps shows Start, so Start sits beneath Steps on the back stack; idle lets
        // the pop run on the main looper before the check.
        activity.onBackPressed();
        App.idle(0);
        assertEquals(StartFragment.class, App.shown(activity).getClass());
        activity.onBackPressed();
        App.idle(0);
        assertEquals(HomeFragment.class, App.shown(activity).getClass());

        // The same settings icon opens Settings and, tapped again, goes back to Home.
        App.tap(activity, R.id.ivSettingFragment);
        assertEquals(SettingsFragment.class, App.shown(activity).getClass());
        App.tap(activity, R.id.ivSettingFragment);
        assertEquals(HomeFragment.class, App.shown(activity).getClass());
    }
}
