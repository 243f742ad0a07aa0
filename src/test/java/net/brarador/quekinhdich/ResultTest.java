/*
 * Robolectric test of the result screen: it tosses six times through Steps, overwrites the random
 * cast in the Common singleton with a fixed one, taps btnGetQue and reads the header and three
 * hexagram rows from the result list. The tall screen set by the qualifiers lets the list lay out
 * all four rows, since RecyclerView keeps holders only for laid-out rows and
 * findViewHolderForAdapterPosition would otherwise return null.
 */
package net.brarador.quekinhdich;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.brarador.quekinhdich.activities.MainActivity;
import net.brarador.quekinhdich.data.LocalStorage;
import net.brarador.quekinhdich.fragment.ResultFragment;
import net.brarador.quekinhdich.utils.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class ResultTest {
    @Test
    public void getQueShowsTheThreeHexagramsAndCountsTheAd() {
        MainActivity activity = App.openSteps();
        App.idle(StepsTest.TOSS_MS);
        // The first toss starts by itself, so five taps, each followed by a toss's time on the
        // looper clock, make six.
        for (int i = 1; i < 6; i++) {
            App.tap(activity, R.id.ivCoinStart);
            App.idle(StepsTest.TOSS_MS);
        }
        // The cast is random: set it by hand to lines 1 and 5 yang, line 1 moving
        int[] chu = Common.getInstance().getArrayChu();
        int[] cast = {1, 0, 0, 0, 1, 0};
        System.arraycopy(cast, 0, chu, 0, 6);
        List<Integer> moving = Common.getInstance().getIndexDongList();
        moving.clear();
        moving.add(0);

        int adsBefore = LocalStorage.getShareInstance().getCountShowAdsFull();
        App.tap(activity, R.id.btnGetQue);
        App.idle(100);
        assertEquals(ResultFragment.class, App.shown(activity).getClass());
        assertEquals(adsBefore + 1, LocalStorage.getShareInstance().getCountShowAdsFull());

        RecyclerView rv = activity.findViewById(R.id.rvFragment);
        View header = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(0.5f, header.findViewById(R.id.ivHaoChinhQuaiOne).getAlpha(), 0f);
        assertEquals(1f, header.findViewById(R.id.ivHaoChinhQuaiTwo).getAlpha(), 0f);
        assertRow(rv, 1, "Quẻ Chủ", "(Quẻ số 3)", "Thủy Lôi Truân", "Khảm (Thủy)", R.drawable.hao_2);
        assertRow(rv, 2, "Quẻ Hỗ", "(Quẻ số 23)", "Sơn Địa Bác", "Cấn (Sơn)", R.drawable.hao_1);
        assertRow(rv, 3, "Quẻ Biến", "(Quẻ số 8)", "Thủy Địa Tỷ", "Khảm (Thủy)", R.drawable.hao_1);
    }

    private static void assertRow(RecyclerView rv, int position, String type, String number, String name,
                                  String upper, int firstLine) {
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(type, text(row, R.id.tvNameLoaiQue));
        assertEquals(number, text(row, R.id.tvSoQue));
        assertEquals(name, text(row, R.id.tvTenQueQue));
        assertTrue(text(row, R.id.tvContentQue).contains("Thượng quái: " + upper));
        // Each getDrawable call gives a new Drawable, so the test compares the ConstantState that
        // drawables from the same resource share.
        assertSame(ContextCompat.getDrawable(row.getContext(), firstLine).getConstantState(),
                ((ImageView) row.findViewById(R.id.ivHaoOne)).getDrawable().getConstantState());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
