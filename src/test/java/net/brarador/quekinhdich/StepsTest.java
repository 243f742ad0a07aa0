/*
 * Drives the six-toss coin screen through App helpers: each tap on the coin is followed by one
 * toss length of idling before the screen is checked. After six lines it compares every label,
 * colour, line image, coin image and alpha with the values the Common singleton holds, read only
 * once the tosses are done. It also checks that the get button appears and the coin hides once the
 * sixth line is cast.
 */
package net.brarador.quekinhdich;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import net.brarador.quekinhdich.activities.MainActivity;
import net.brarador.quekinhdich.utils.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StepsTest {
    /**
     * LABELS, LINES and COINS run in parallel from line one to six, so index i in each array names
     * the same line.
     */
    private static final int[] LABELS = {R.id.tvADCoinStepOne, R.id.tvADCoinStepTwo, R.id.tvADCoinStepThree,
            R.id.tvADCoinStepFour, R.id.tvADCoinStepFive, R.id.tvADCoinStepSix};
    private static final int[] LINES = {R.id.ivHaoOne, R.id.ivHaoTwo, R.id.ivHaoThree,
            R.id.ivHaoFour, R.id.ivHaoFive, R.id.ivHaoSix};
    private static final int[] COINS = {R.id.ivCoinStepOne, R.id.ivCoinStepTwo, R.id.ivCoinStepThree,
            R.id.ivCoinStepFour, R.id.ivCoinStepFive, R.id.ivCoinStepSix};

    /**
     * Time for one toss: the coin animation and the check that sees its last frame.
     */
    static final long TOSS_MS = 1500;

    @Test
    public void sixTossesCastSixLines() {
        MainActivity activity = App.openSteps();
        // No tap comes before this wait, yet label 0 must be visible after it, so the first toss
        // starts as the screen opens.
        App.idle(TOSS_MS);
        assertEquals(View.VISIBLE, activity.findViewById(LABELS[0]).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(LABELS[1]).getVisibility());

        // a tap during a toss is ignored
        App.tap(activity, R.id.ivCoinStart);
        // This second tap lands before the first tapped toss ends; after one toss only label 1 has
        // turned visible and label 2 is still hidden, showing it cast no extra line.
        App.tap(activity, R.id.ivCoinStart);
        App.idle(TOSS_MS);
        assertEquals(View.VISIBLE, activity.findViewById(LABELS[1]).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(LABELS[2]).getVisibility());
        // The get button must stay hidden while fewer than six lines exist.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.btnGetQue).getVisibility());

        // Indexes 2 to 5 cast the four remaining lines, one tap and one full toss each, for six in
        // all.
        for (int i = 2; i < 6; i++) {
            App.tap(activity, R.id.ivCoinStart);
            App.idle(TOSS_MS);
        }

        // chu holds one value per line; 0 counts as yin and any other value as yang. For example
        // chu[3] == 0 expects str_am text in color078e07, image hao_1 and coin img_xu_mat_3 on
        // line four.
        int[] chu = Common.getInstance().getArrayChu();
        for (int i = 0; i < 6; i++) {
            boolean yin = chu[i] == 0;
            TextView label = activity.findViewById(LABELS[i]);
            assertEquals(activity.getString(yin ? R.string.str_am : R.string.str_duong), label.getText().toString());
            assertEquals(ContextCompat.getColor(activity, yin ? R.color.color078e07 : R.color.colorff00000), label.getCurrentTextColor());
            ImageView line = activity.findViewById(LINES[i]);
            assertSameImage(activity, yin ? R.drawable.hao_1 : R.drawable.hao_2, line.getDrawable());
            assertSameImage(activity, yin ? R.drawable.img_xu_mat_3 : R.drawable.img_xu_mat_2,
                    ((ImageView) activity.findViewById(COINS[i])).getDrawable());
            // A delta of 0 demands exact alpha: 0.5 for a line whose index is in getIndexDongList,
            // 1 for every other line.
            assertEquals(Common.getInstance().getIndexDongList().contains(i) ? 0.5f : 1f, line.getAlpha(), 0f);
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnGetQue).getVisibility());
        // Hiding the coin once six lines exist leaves no way to start a seventh toss.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ivCoinStart).getVisibility());
        // The heading is checked against a literal, not a string resource.
        assertEquals("Quý Vị Đã Có Sáu Hào Và Đã Nhận Được Quẻ",
                ((TextView) activity.findViewById(R.id.tvQuiViDaFragment)).getText().toString());
        TextView prompt = activity.findViewById(R.id.tvMoiQuiViFragment);
        assertEquals(activity.getString(R.string.str_moi_quy_vi_nhan_que), prompt.getText().toString());
        assertEquals(ContextCompat.getColor(activity, R.color.colorff00000), prompt.getCurrentTextColor());
    }

    private static void assertSameImage(MainActivity activity, int resId, Drawable drawable) {
        // Drawables loaded from one resource share a ConstantState, so identical states show the
        // view holds that resource's image; a lookalike built another way fails.
        assertSame(ContextCompat.getDrawable(activity, resId).getConstantState(), drawable.getConstantState());
    }
}
