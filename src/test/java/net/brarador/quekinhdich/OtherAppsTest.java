/*
 * Robolectric tests of the other apps list in Settings, fed by a MockWebServer rather than the
 * network. Before each test a fresh server serves seven apps and its base URL goes into the
 * quekinhdich.apps.url system property; each test then opens Settings and runs the main looper
 * until the answer shows. They check the paging into tabs, what a tap on an app starts, and how a
 * server error or a missing connection hides the spinner.
 */
package net.brarador.quekinhdich;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.function.BooleanSupplier;

import net.brarador.quekinhdich.activities.MainActivity;
import net.brarador.quekinhdich.ui.ChildTabHelpView;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OtherAppsTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void serveSevenApps() throws Exception {
        server.start();
        StringBuilder json = new StringBuilder("[");
        for (int i = 1; i <= 7; i++) {
            // App 4 carries this app's own package id; the test below expects it left out, which
            // leaves six apps.
            String bundle = i == 4 ? "net.brarador.quekinhdich" : "net.example.app" + i;
            json.append(i > 1 ? "," : "").append("{\"name\":\"App ").append(i)
                    .append("\",\"icon\":\"").append(server.url("/icon" + i + ".png"))
                    .append("\",\"android\":\"https://play.google.com/store/apps/details?id=").append(bundle)
                    .append("\",\"bundle\":\"").append(bundle).append("\"}");
        }
        String body = json.append("]").toString();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the exact path /tvpt_apps.json gets the list; any other path, such as the
                // icon URLs or the /missing/ base used below, gets 404.
                return "/tvpt_apps.json".equals(request.getPath())
                        ? new MockResponse().setBody(body) : new MockResponse().setResponseCode(404);
            }
        });
        System.setProperty("quekinhdich.apps.url", server.url("/").toString());
    }

    @After
    public void stop() throws Exception {
        // Runs after every test, so the property does not carry over to another test class.
        System.clearProperty("quekinhdich.apps.url");
        server.shutdown();
    }

    @Test
    public void pagesOfOtherAppsOpenTheAppOrItsStorePage() {
        // net.example.app1 is installed
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("net.example.app1");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "net.example.app1";
        info.activityInfo.name = "net.example.app1.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(launch, info);

        MainActivity activity = openSettings();
        ViewPager pager = activity.findViewById(R.id.vpUngDung);
        waitFor(() -> pager.getAdapter() != null);
        // Six apps at five slots a page give two pages: five on the first, one on the second.
        assertEquals(2, pager.getAdapter().getCount());
        TabLayout tabs = activity.findViewById(R.id.tlUngDung);
        assertEquals(2, tabs.getTabCount());
        assertTrue(tabs.getTabAt(0).getCustomView() instanceof ChildTabHelpView);
        // INVISIBLE after a successful load, against GONE after a failure in the tests below.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.pbLoadingAppMoreMenu).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivArrowRightUDKFragment).getVisibility());

        assertNull(slot(pager, "App 4"));
        App.click(slot(pager, "App 1"));
        // Read from the application's shadow, where a start from the application context is
        // recorded.
        assertEquals("net.example.app1", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getPackage());

        pager.setCurrentItem(1);
        // Advances the looper clock by 500 ms so the page change and the tab selection that
        // follows it have run.
        App.idle(500);
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivArrowLeftUDKFragment).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ivArrowRightUDKFragment).getVisibility());
        // the own app is left out, so App 7 is the sixth and last
        App.click(slot(pager, "App 7"));
        // App 7 has no launch intent, so its tap starts a market: view for its package from the
        // activity, for result.
        assertEquals("market://details?id=net.example.app7",
                shadowOf(activity).getNextStartedActivityForResult().intent.getDataString());
    }

    @Test
    public void rebindingTheRowKeepsOneTabAPage() {
        MainActivity activity = openSettings();
        ViewPager pager = activity.findViewById(R.id.vpUngDung);
        waitFor(() -> pager.getAdapter() != null);
        Object first = pager.getAdapter();
        RecyclerView rows = activity.findViewById(R.id.rvTabUngDung);
        // Rebinding every settings row rebuilds the pager; the tab count must still be two, not
        // four from tabs added twice.
        rows.getAdapter().notifyDataSetChanged();
        App.idle(0);
        waitFor(() -> pager.getAdapter() != first);
        assertEquals(2, ((TabLayout) activity.findViewById(R.id.tlUngDung)).getTabCount());
    }

    @Test
    public void serverErrorHidesTheSpinner() {
        // Under this base the list request lands on /missing/tvpt_apps.json, which the dispatcher
        // answers with 404.
        System.setProperty("quekinhdich.apps.url", server.url("/missing/").toString());
        MainActivity activity = openSettings();
        View spinner = activity.findViewById(R.id.pbLoadingAppMoreMenu);
        waitFor(() -> spinner.getVisibility() == View.GONE);
    }

    @Test
    public void offlineFailureHidesTheSpinnerAndTellsSo() throws Exception {
        // With the server stopped the request fails, and a null active network makes
        // ConnectivityManager report no connection.
        server.shutdown();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity activity = openSettings();
        View spinner = activity.findViewById(R.id.pbLoadingAppMoreMenu);
        waitFor(() -> spinner.getVisibility() == View.GONE);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.str_khong_co_ket_noi_vui_long_vvv), ShadowToast.getTextOfLatestToast());
    }

    private static MainActivity openSettings() {
        MainActivity activity = App.launch();
        App.tap(activity, R.id.ivSettingFragment);
        RecyclerView rows = activity.findViewById(R.id.rvTabUngDung);
        // Row 3 of the settings list holds the other apps views; the assert makes sure it is bound
        // before a test looks inside it.
        assertNotNull(rows.findViewHolderForAdapterPosition(3));
        return activity;
    }

    /**
     * Runs the main looper until the answer from the server has been shown, 10 s at most.
     */
    private static void waitFor(BooleanSupplier shown) {
        // Up to 200 rounds of 50 ms make the 10 s: each round runs due main-looper work on the
        // looper's clock, then sleeps in real time, since the HTTP answer arrives on another
        // thread.
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            App.idle(50);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // Fails the test if the condition still does not hold after the last round.
        assertEquals(true, shown.getAsBoolean());
    }

    /**
     * The slot of the page view that shows this app name.
     */
    private static View slot(View view, String name) {
        // Depth-first over the whole pager, pages off screen included; the parent of the matching
        // name view is the slot layout that holds the click listener.
        if (view instanceof TextView && name.equals(((TextView) view).getText().toString())) {
            return (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = slot(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
