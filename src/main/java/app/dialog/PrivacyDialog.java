/*
 * Full-screen consent dialog for the user protocol and the privacy policy. onCreate loads the body
 * text, turns two titled phrases inside it into tappable links that open TextActivity, and wires
 * the agree and disagree buttons. Each button writes the consent flag to SP under one shared key,
 * true or false, and then reports 31 or 32 to the callback. That callback must be set before a
 * button is tapped.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;

import com.teltavik.bagus.databinding.DialogTextBinding;
import com.teltavik.bagus.ui.activity.TextActivity;
import com.cyririx.lib.R;
import com.cyririx.lib.base.BaseDialog;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.utils.SP;

public class PrivacyDialog extends BaseDialog<DialogTextBinding, OnSeraCallBack<Integer>> {

    public PrivacyDialog(Context context) {
        super(context, R.style.sera_dialog);
    }

    @Override
    public DialogTextBinding inflate(LayoutInflater inflater) {
        return DialogTextBinding.inflate(inflater);
    }

    @SuppressLint({
            "CutPasteId",
            "ClickableViewAccessibility"
    })
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(Color.parseColor("#b7000000"), true);
        getWindow().setWindowAnimations(R.style.sera_anim_fade);
        getWindow().setLayout(-1, -1);
        String content = mContext.getString(R.string.dialog_privacy_content);
        // LinkMovementMethod is what lets the ClickableSpans below respond to taps; without it the
        // phrases would only be colored.
        mBinding.textContentTv.setMovementMethod(LinkMovementMethod.getInstance());
        setupLinks(content);
        mBinding.confirmTv.setOnClickListener(v -> {
            SP.get().putBoolean("行为规范&隐私政策--已同意", true);
            callBack.onResult(31);
        });
        mBinding.cancelTv.setOnClickListener(v -> onDisagreeClick(v));
    }

    /**
     * Both phrases are searched for in the unmodified content string, so each span's indices match
     * the SpannableString built from it. Type 1 is passed for the protocol title and type 2 for
     * the privacy phrase, and each value reaches TextActivity as its "type" extra.
     */
    private void setupLinks(String content) {
        SpannableString spannableString = new SpannableString(content);
        applyLinkSpan(content, spannableString, mContext.getString(R.string.setup_user_protocol_title), 1);
        applyLinkSpan(content, spannableString, mContext.getString(R.string.dialog_privacy_watch_privacy), 2);
        mBinding.textContentTv.setText(spannableString);
    }

    private void onDisagreeClick(View v) {
        SP.get().putBoolean("行为规范&隐私政策--已同意", false);
        callBack.onResult(32);
    }

    /**
     * Finds the first occurrence of key and covers it with three spans. The first is a pink
     * foreground color, the second is a ClickableSpan that starts TextActivity with the given
     * type, and the third is an UnderlineSpan whose draw state reapplies the pink and turns the
     * underline off. For example, a key of length 6 found at index 10 covers the range 10 to 16.
     * The string resource must contain the key, because indexOf returns -1 otherwise and setSpan
     * rejects a negative start.
     */
    private void applyLinkSpan(String content, SpannableString spannableString, String key, int type) {
        int indexOf = content.indexOf(key);
        int endIndex = key.length() + indexOf;
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF84F70")), indexOf, endIndex, 34);

        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(mContext, TextActivity.class);
                intent.putExtra("type", type);
                mContext.startActivity(intent);
            }
        }, indexOf, endIndex, 34);
        spannableString.setSpan(new UnderlineSpan() {

            @Override
            public void updateDrawState(TextPaint textPaint) {
                textPaint.setColor(Color.parseColor("#FFF84F70"));
                textPaint.setUnderlineText(false);
            }
        }, indexOf, endIndex, 33);
    }

    /**
     * Same status-bar setup used by onCreate: the light-status-bar flag when isDarkColor is true,
     * otherwise only layout-stable, followed by the given tint.
     */
    private void setStyle(int color, boolean isDarkColor) {
        getWindow()
                .getDecorView()
                .setSystemUiVisibility(isDarkColor ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(color);
    }
}
