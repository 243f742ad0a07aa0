/*
 * Plain JUnit tests of the file names Common derives from a cast: six line values, bottom first,
 * plus the indexes of moving lines. The cast helper writes both into the Common singleton, so each
 * test overwrites whatever an earlier test left there. The test of main checks only the shape of
 * what it prints.
 */
package net.brarador.quekinhdich;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.brarador.quekinhdich.utils.Common;

import org.junit.Test;

public class CommonTest {
    /**
     * Copies the first six entries of lines into getArrayChu and replaces the moving list,
     * clearing it first so indexes from an earlier test don't stay.
     */
    private static Common cast(int[] lines, Integer... moving) {
        Common common = Common.getInstance();
        System.arraycopy(lines, 0, common.getArrayChu(), 0, 6);
        List<Integer> list = common.getIndexDongList();
        list.clear();
        for (Integer index : moving) {
            list.add(index);
        }
        return common;
    }

    @Test
    public void namesOfAHandMadeCastWithOneMovingLine() {
        // lines 1 to 6, bottom up: Chấn below Khảm, line 1 moving
        Common common = cast(new int[]{1, 0, 0, 0, 1, 0}, 0);
        assertEquals("chan_kham.txt", common.generateDataChuFirst());
        assertEquals("khon_kham.txt", common.generateFileBienName());
        // lines 2 to 4 below, 3 to 5 above
        assertEquals("khon_caa.txt", common.generateFileHoName());
    }

    @Test
    public void withoutMovingLinesBienIsChu() {
        // With no moving index nothing flips, so both names come from the same six lines.
        Common common = cast(new int[]{1, 1, 0, 1, 0, 1});
        assertEquals(common.generateDataChuFirst(), common.generateFileBienName());
    }

    @Test
    public void mainPrintsACastsThreeFileNames() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Common.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String[] lines = new String(printed.toByteArray(), StandardCharsets.UTF_8).split("\n");
        assertEquals("----------------------------------", lines[0]);
        assertEquals("0", lines[1]);
        String name = "(khon|chan|kham|doai|caa|ly|ton|can)_(khon|chan|kham|doai|caa|ly|ton|can)\\.txt";
        assertTrue(lines[2], lines[2].matches("\\.\\.\\.File name:" + name));
        assertTrue(lines[3], lines[3].matches("\\.\\.\\.File generateFileBienName:" + name));
        assertTrue(lines[4], lines[4].matches("\\.\\.\\.File generateFileHoName:" + name));
    }
}
