/*
 * Checks that a name contains no space, ASCII letter, digit, punctuation or symbol.
 */
package game.taptap.realStockTrading.util;

public class StockNameUtil {
    public static boolean containsNoLettersDigitsOrSymbolsBlank(String str) {
        if (str.contains(" ")) return false;
        // For example, "平安" passes, while "平安A", "平 安" and "平安，" fail; an empty string passes.
        return !str.matches(".*[a-zA-Z0-9\\p{P}\\p{S}]+.*");
    }
}
