/*
 * Checks that a stock name made only of Chinese characters passes. A Latin letter, a digit, a
 * symbol, a full-width comma or a space anywhere in the name makes it fail.
 */
package game.taptap.realStockTrading.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StockNameUtilTest {

    @Test
    public void chineseNamePassesLettersDigitsSymbolsAndSpaceAreRefused() {
        assertTrue(StockNameUtil.containsNoLettersDigitsOrSymbolsBlank("星辰科技"));

        assertFalse(StockNameUtil.containsNoLettersDigitsOrSymbolsBlank("星辰A"));
        assertFalse(StockNameUtil.containsNoLettersDigitsOrSymbolsBlank("星辰8"));
        assertFalse(StockNameUtil.containsNoLettersDigitsOrSymbolsBlank("星辰$"));
        // The full-width comma counts as a symbol as well.
        assertFalse(StockNameUtil.containsNoLettersDigitsOrSymbolsBlank("星辰，科技"));
        assertFalse(StockNameUtil.containsNoLettersDigitsOrSymbolsBlank("星辰 科技"));
    }
}
