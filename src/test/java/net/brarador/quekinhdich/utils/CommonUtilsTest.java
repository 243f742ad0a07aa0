/*
 * Checks CommonUtils text helpers: pulling the hexagram number from a title, handling blank or
 * null strings, and reading an asset by its full path.
 */
package net.brarador.quekinhdich.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {
    @Test
    public void hexagramTextRules() {
        // The number after the title word is parsed, 23 here; a title without digits or a null
        // gives 0, and delta 0 requires exact equality.
        assertEquals(23, CommonUtils.getNumberSolarForString("Quẻ 23: SƠN ĐỊA BÁC"), 0);
        assertEquals(0, CommonUtils.getNumberSolarForString("Quẻ: không số"), 0);
        assertEquals(0, CommonUtils.getNumberSolarForString(null), 0);
        assertFalse(CommonUtils.isStringDataValid(" \n"));
        assertFalse(CommonUtils.isStringDataValid(null));
        assertEquals("", CommonUtils.getStringData(null));

        // The asset must begin with its title line ended by a newline.
        String text = CommonUtils.readFileFromAssets("data/khon/khon_caa.txt");
        assertTrue(text, text.startsWith("Quẻ 23: SƠN ĐỊA BÁC\n"));
        // a bare file name is no asset path
        assertEquals("", CommonUtils.readFileFromAssets("khon_caa.txt"));
    }
}
