/*
 * Screen for rating and commenting on a book chapter, identified by the book_id and chapter_id
 * extras, which default to 0. A text watcher caps the body at 500 characters and updates the
 * counter and hint, and the rating bar stores a rounded-up score. The confirm button shows the
 * comment-rules dialog until a stored flag says the rules were read; after that it validates and
 * posts. A successful post clears the field and closes the screen, while a user id of 0 opens the
 * login dialog instead of sending.
 */
package com.teltavik.bagus.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import app.dialog.CommentSpecDialog;
import app.util.ActivityNavigator;
import app.util.StatusBarUtil;
import app.util.TextFitUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.teltavik.bagus.R;
import com.teltavik.bagus.User;
import com.teltavik.bagus.databinding.ActivityKomentarBinding;
import com.teltavik.bagus.http.Api;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.utils.KeyBoard;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Toast;

import java.util.HashMap;

public class KomentarActivity extends BaseActivity<ActivityKomentarBinding> {
    /**
     * Star rating sent with the comment. It starts at 5 and is replaced on each rating change, so
     * an untouched bar submits 5.
     */
    int score = 5;
    int bookId, chapterId;

    /**
     * Runs on every edit. The hint shows only while the field is empty, and the counter reads
     * length/500.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String txt = mBinding.komentarContentEt.getText().toString();
            try {
                int sumText = txt.length();
                if (sumText > 0) {
                    mBinding.textTips.setVisibility(View.GONE);
                } else {
                    mBinding.textTips.setVisibility(View.VISIBLE);
                }

                // Input past the limit is cut to its first 500 characters. The setText call fires
                // this watcher again, but that pass sees exactly 500 characters and stops. For
                // example, 620 pasted characters become 500 and the counter shows 500/500.
                if (sumText > 500) {
                    Toast.singleToast(R.string.komentar_indicated_txt);
                    mBinding.komentarContentEt.setText(txt.substring(0, 500));
                    // keep the cursor inside the truncated text
                    sumText = 500;
                    mBinding.komentarContentEt.setSelection(sumText);
                }
                String curText = sumText + "/" + 500;
                mBinding.textCount.setText(curText);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private void setScore(float rating) {
        // Rounds fractional ratings up: 3.5 becomes 4 and 0.2 becomes 1. Only a rating of exactly
        // 0 gives 0, which submitComment rejects.
        score = (int) Math.ceil(rating);
    }

    private void onConfirmClicked(CommentSpecDialog rulesDia, View view) {
        KeyBoard.closeKeybord(mBinding.komentarContentEt, this);
        // The flag defaults to false, so while no true value is stored under this key, every
        // confirm tap only opens the rules dialog.
        boolean rulesRead = SP.get().getBoolean("已阅读_评论规范", false);
        if (!rulesRead) {
            rulesDia.show();
        } else {
            submitComment();
        }
    }

    private static void showRules(CommentSpecDialog rulesDia, View v) {
        rulesDia.show();
    }

    private void submitComment() {
        // Checks run on the trimmed text in this order: empty, over 500 characters, then score.
        // The first check that fails shows a toast and returns without posting.
        String komentarContent = mBinding.komentarContentEt.getText().toString().trim();
        if (TextUtils.isEmpty(komentarContent)) {
            Toast.singleToast(R.string.komentar_gak_boleh_kosong);
            return;
        }

        if (komentarContent.length() > 500) {
            Toast.singleToast(R.string.komentar_indicated_txt);
            return;
        }

        if (score <= 0) {
            Toast.singleToast(R.string.komentar_ga_boleh_kosong);
            return;
        }
        postComment(komentarContent, score);
    }

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarColor(this, R.color.white, true);
        mBinding.titleLay.setTitle(getString(R.string.komentar_title), this::finish);

        Intent intent = getIntent();
        bookId = intent.getIntExtra("book_id", 0);
        chapterId = intent.getIntExtra("chapter_id", 0);

        mBinding.bookScoreRb.setOnRatingChangeListener(rating -> {
            setScore(rating);
        });

        mBinding.komentarContentEt.addTextChangedListener(textWatcher);

        String tipText = getString(R.string.komentar_comment_spec);
        String tipSpec = getString(R.string.komentar_comment_rule);
        TextFitUtils.setHighlightText(mBinding.tipsTv, tipText, tipSpec, Color.parseColor("#F95738"));

        initRulesDialog();
    }
    @Override
    public ActivityKomentarBinding inflate(LayoutInflater inflater) {
        return ActivityKomentarBinding.inflate(inflater);
    }

    /**
     * 按键响应
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back hides the keyboard before finishing and is consumed. Other keys go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            KeyBoard.closeKeybord(mBinding.komentarContentEt, this);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    public void postComment(String komentarTxt, int score) {
        // A user id of 0 counts as not logged in: the login dialog opens with the "comment" and
        // "post" arguments and no request is sent.
        if (User.getUser().id == 0) {
            ActivityNavigator.getInstance().openLoginDialog(this, "comment", "post");
            return;
        }
        HashMap<String, Object> params = User.params();
        params.put("book_id", bookId);
        params.put("chapter_id", chapterId);
        params.put("content", komentarTxt);
        params.put("score", score);
        Http http = new Http();
        http.json(Api.POST_KOMENTAR, params, new HttpCallBack() {
            @Override
            public void onError(Throwable e) {
                Toast.singleToast(R.string.https_failed);
            }

            @Override
            public void onResult(String s) {
                try {
                    // Error code 0 means success. Any other code shows the server message and
                    // keeps the text for editing. Only JSON syntax errors are caught here.
                    BaseBean bean = new Gson().fromJson(s, BaseBean.class);
                    if (bean.error == 0) {
                        mBinding.komentarContentEt.setText("");
                        Toast.singleToast(R.string.post_komentar_ok);
                        finish();
                    } else {
                        Toast.singleToast(bean.msg);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    Toast.singleToast(R.string.https_failed);
                }
            }
        });
    }

    public void initRulesDialog() {
        // One dialog instance is shared by both listeners, so the confirm button and the tips text
        // open the same dialog.
        CommentSpecDialog rulesDia = new CommentSpecDialog(this);
        mBinding.confirmBtn.setOnClickListener((v) -> {
            onConfirmClicked(rulesDia, v);
        });
        mBinding.tipsTv.setOnClickListener(v -> {
            showRules(rulesDia, v);
        });
    }
}
