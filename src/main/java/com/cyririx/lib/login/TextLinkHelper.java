/*
 * Turns two phrases inside a TextView's text into tappable, coloured links. The first occurrence
 * of each phrase, found with indexOf, gets a ClickableSpan and a ForegroundColorSpan. A tap calls
 * callBack.onResult with 0 and then 1 for firstText or 2 for secondText. LinkMovementMethod is
 * installed so the spans receive touches, and any exception is printed and swallowed.
 */
package com.cyririx.lib.login;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.cyririx.lib.callback.OnSeraCallBack;

public class TextLinkHelper {
    public void set(final TextView tv, final int color, final String text, String firstText, String secondText, final OnSeraCallBack<Integer> callBack){
        try {
            // A phrase that is absent gives -1 and is skipped. Example: in "Read Terms and
            // Privacy", the firstText "Terms" is found at 5, so its spans cover 5 to 10.
            int indexUserAgreement = text.indexOf(firstText);
            int indexPrivacyAgreement = text.indexOf(secondText);
            int lengthUserAgreement = firstText.length();
            int lengthPrivacyAgreement = secondText.length();
            SpannableStringBuilder spannableStringTitle = new SpannableStringBuilder(text);
            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    callBack.onResult(0, 1);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Keeps the link at the TextView's own text size and removes the default link
                    // underline.
                    ds.setColor(ds.linkColor);
                    ds.setTextSize(tv.getTextSize());
                    ds.setUnderlineText(false);
                }
            };
            if (indexUserAgreement >= 0) {
                // SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing when text is inserted at
                // either edge.
                spannableStringTitle.setSpan(clickableSpan1, indexUserAgreement, indexUserAgreement + lengthUserAgreement, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringTitle.setSpan(new ForegroundColorSpan(color), indexUserAgreement, indexUserAgreement + lengthUserAgreement, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    //隐私政策
                    callBack.onResult(0, 2);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ds.linkColor);
                    ds.setTextSize(tv.getTextSize());
                    ds.setUnderlineText(false);
                }
            };
            if (indexPrivacyAgreement >= 0) {
                spannableStringTitle.setSpan(clickableSpan2, indexPrivacyAgreement, indexPrivacyAgreement + lengthPrivacyAgreement, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringTitle.setSpan(new ForegroundColorSpan(color), indexPrivacyAgreement, indexPrivacyAgreement + lengthPrivacyAgreement, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tv.setText(spannableStringTitle);
            // Without LinkMovementMethod the ClickableSpans would be drawn but would not respond
            // to taps.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
