/*
 * Robolectric test of the Settings screen: it checks the version and web labels, the four rows of
 * the settings list and the intent each row starts, then leaves Settings by the same icon. Starts
 * are read from the activity's shadow, which records intents without running them, and chooser
 * intents are opened through their EXTRA_INTENT to reach the mail or share intent inside.
 */
package net.brarador.quekinhdich;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.brarador.quekinhdich.activities.MainActivity;
import net.brarador.quekinhdich.fragment.HomeFragment;
import net.brarador.quekinhdich.fragment.SettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Store path for this package, checked both in the share text and as the web fallback for
     * rating.
     */
    private static final String STORE = "play.google.com/store/apps/details?id=net.brarador.quekinhdich";

    @Test
    public void rowsLabelsAndTheirIntents() {
        MainActivity activity = App.launch();
        App.tap(activity, R.id.ivSettingFragment);
        assertEquals(SettingsFragment.class, App.shown(activity).getClass());
        ShadowActivity started = shadowOf(activity);

        TextView version = activity.findViewById(R.id.tvPhienBan);
        assertEquals("Phiên bản 1.0.3 (3)", version.getText().toString());
        TextView web = activity.findViewById(R.id.tvWebServer);
        assertEquals(activity.getString(R.string.str_www_brarador_net), web.getText().toString());
        // The web label is drawn underlined through the paint flag, as are the three action rows
        // below.
        assertTrue((web.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        App.click(web);
        Intent browse = started.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals("http://www.fortune-site.example/", browse.getDataString());

        RecyclerView rows = activity.findViewById(R.id.rvTabUngDung);
        // Three action rows, then the other apps row at position 3.
        assertEquals(4, rows.getAdapter().getItemCount());
        int[] titles = {R.string.str_gui_phan_hoi, R.string.str_chia_se_ung_dung, R.string.str_danh_gia_ung_dung};
        for (int i = 0; i < titles.length; i++) {
            TextView title = row(rows, i).findViewById(R.id.tvNormal);
            assertEquals(activity.getString(titles[i]), title.getText().toString());
            assertTrue((title.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        }
        assertEquals(activity.getString(R.string.str_ung_dung_khac),
                ((TextView) row(rows, 3).findViewById(R.id.tvListApp)).getText().toString());

        // feedback: a mail to support, for result
        App.click(row(rows, 0));
        ShadowActivity.IntentForResult mail = started.getNextStartedActivityForResult();
        assertEquals(113, mail.requestCode);
        // Intent.createChooser wraps the mailto intent, which is read back from EXTRA_INTENT.
        Intent sendTo = mail.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, sendTo.getAction());
        assertEquals("mailto", sendTo.getScheme());
        assertEquals(activity.getString(R.string.email_support), sendTo.getData().getSchemeSpecificPart());
        assertEquals("Phản hồi về ứng dụng Quẻ Kinh Dịch", sendTo.getStringExtra(Intent.EXTRA_SUBJECT));
        String signature = sendTo.getStringExtra(Intent.EXTRA_TEXT);
        // The body carries the app version and ends with Build.MODEL, as the signature from
        // CommonUtils.generateSignature does.
        assertTrue(signature.contains("1.0.3") && signature.endsWith(Build.MODEL));

        // share: plain text with the store link
        App.click(row(rows, 1));
        Intent share = started.getNextStartedActivityForResult().intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(activity.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(STORE));

        // rate: the store app, or the web store when no app takes market:
        App.click(row(rows, 2));
        // By default Robolectric records any started intent, so the market: intent counts as
        // started though nothing handles it.
        assertEquals("market://details?id=net.brarador.quekinhdich", started.getNextStartedActivityForResult().intent.getDataString());
        // From here a start no activity resolves throws ActivityNotFoundException; only the web
        // store page gets a resolver, so the second tap has to fall back to it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent storePage = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + STORE));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(storePage, new ResolveInfo());
        App.click(row(rows, 2));
        assertEquals("http://" + STORE, started.getNextStartedActivityForResult().intent.getDataString());

        App.tap(activity, R.id.ivSettingFragment);
        // Tapping the settings icon again leaves Settings for Home.
        assertTrue(App.shown(activity) instanceof HomeFragment);
    }

    private static View row(RecyclerView rows, int position) {
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }
}
