// Replacement for the unserved XDroidMvp library (its text kit): money amounts with
// two decimals, and colouring part of a TextView's text.
package cn.droidlover.xdroidmvp.utils;

import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class TextKit {

    /** The amount rounded half up to two decimals, e.g. 1.5 gives "1.50". */
    public static String toMoney(double amount) {
        return toMoney(String.valueOf(amount));
    }

    public static String toMoney(String amount) {
        return new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Shows text in the view with the characters [start, end) in the colour resource colorRes. */
    public static void setText(TextView view, String text, int start, int end, int colorRes) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(view.getContext(), colorRes)),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(span);
    }
}
