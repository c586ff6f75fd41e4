package app.util;

import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.teltavik.bagus.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Coloured parts of a text, and where a text's lines end in a TextView.
 */
public class TextFitUtils {

    /**
     * A number as it appears in the formatted tips: digits, optionally with "." or "," groups
     * (e.g. 7, 1.5, 1,000).
     */
    private static final Pattern NUMBER = Pattern.compile("\\d+(?:[.,]\\d+)*");

    private static void colorRange(SpannableString span, int start, int end, int color) {
        span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Shows text with every number in it in color, e.g. "Sign in 3 days, get 20 coins" with 3 and
     * 20 coloured.
     */
    public static void setHighlightText(TextView textView, String text, int color) {
        SpannableString span = new SpannableString(text);
        Matcher m = NUMBER.matcher(text);
        while (m.find()) {
            colorRange(span, m.start(), m.end(), color);
        }
        textView.setText(span);
    }

    /**
     * Shows text followed by highlight, the highlight in color, e.g. "My rank: " + "Not listed".
     */
    public static void setHighlightText(TextView textView, String text, String highlight, int color) {
        String prefix = text == null ? "" : text;
        String part = highlight == null ? "" : highlight;
        SpannableString span = new SpannableString(prefix + part);
        colorRange(span, prefix.length(), prefix.length() + part.length(), color);
        textView.setText(span);
    }

    /**
     * Shows text with the first occurrence of each of the two parts in the accent colour. A part
     * that does not occur stays plain. When both parts are equal, the second occurrence is taken
     * for part2 (e.g. "day 7 of 7").
     */
    public static void highlightParts(TextView textView, String text, String part1, String part2) {
        int color = ContextCompat.getColor(textView.getContext(), R.color.colorAccent);
        SpannableString span = new SpannableString(text);
        int end1 = -1;
        if (!TextUtils.isEmpty(part1)) {
            int start1 = text.indexOf(part1);
            if (start1 >= 0) {
                end1 = start1 + part1.length();
                colorRange(span, start1, end1, color);
            }
        }
        if (!TextUtils.isEmpty(part2)) {
            int start2 = text.indexOf(part2, Math.max(end1, 0));
            if (start2 < 0) {
                start2 = text.indexOf(part2);
            }
            if (start2 >= 0) {
                colorRange(span, start2, start2 + part2.length(), color);
            }
        }
        textView.setText(span);
    }

    /**
     * An admin reply line: "name: reply" with the name in color.
     */
    public static void setReplyText(TextView textView, String name, String reply, int color) {
        String who = name == null ? "" : name + ": ";
        SpannableString span = new SpannableString(who + (reply == null ? "" : reply));
        colorRange(span, 0, who.length(), color);
        textView.setText(span);
    }

    /**
     * The index in text where line number maxLines ends when text is laid out at the width and
     * text paint of textView, or -1 when text fits in maxLines lines or textView has no width yet.
     */
    public static int getLineEnd(String text, TextView textView, int maxLines) {
        int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        if (width <= 0 || TextUtils.isEmpty(text)) {
            return -1;
        }
        StaticLayout layout = new StaticLayout(text, textView.getPaint(), width,
                Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(),
                textView.getLineSpacingExtra(), textView.getIncludeFontPadding());
        if (layout.getLineCount() <= maxLines) {
            return -1;
        }
        return layout.getLineEnd(maxLines - 1);
    }
}
