/*
 * Limits an Android text field to a maximum character count by building the text an edit would
 * produce and rejecting the whole edit if that text would be too long.
 */
package game.taptap.realStockTrading.fragment.inputFilter;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterLength implements InputFilter {
    private int maxDigits;

    public InputFilterLength(int maxDigits) {
        this.maxDigits = maxDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 构建新的字符串以预测输入后的结果
        String addBefore = dest.toString().substring(0, dstart);
        String addAfter = dest.toString().substring(dend);
        // For example, with maxDigits 3 and dest "12", appending "34" gives "1234" (length 4), so
        // "" is returned and nothing is inserted; returning null keeps the edit unchanged.
        String newText = addBefore + source.toString().substring(start, end) + addAfter;

        // 检查输入后的总长度
        if (newText.length() > maxDigits) {
            return ""; // 不允许输入
        }

        return null; // 允许输入
    }
}
