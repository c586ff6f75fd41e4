/*
 * A feedback screen with a text box capped at 500 characters and a second box named postbox. A
 * TextWatcher hides the hint when there is text, trims any text over the cap and updates the
 * counter. Touch listeners move focus between the two boxes and force the keyboard open. The
 * confirm and Facebook buttons both close the keyboard and call FacebookLauncher.openFacebookPage
 * with 0. Leaving through the title bar or the Back key closes the keyboard, then finishes the
 * activity.
 */
package com.teltavik.bagus.ui.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.teltavik.bagus.R;
import com.teltavik.bagus.databinding.ActivityFeedbackBinding;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.utils.KeyBoard;

import app.util.FacebookLauncher;
import app.util.StatusBarUtil;

public class FeedBackActivity extends BaseActivity<ActivityFeedbackBinding> {

    @Override
    public ActivityFeedbackBinding inflate(LayoutInflater inflater) {
        return ActivityFeedbackBinding.inflate(inflater);
    }

    /**
     * The title bar's back action uses this, so the keyboard closes before the activity finishes.
     */
    private void exitPage(){
        KeyBoard.closeKeybord(mBinding.feedBackEt,this);
        this.finish();
    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The watcher reads the whole field again rather than the changed span s, so the
            // length always covers the full text.
            String feedBackText = mBinding.feedBackEt.getText().toString();
            try {
                int textLength = feedBackText.length();

                // The hint is shown only while the field is empty.
                if (textLength > 0) {
                    mBinding.textTips.setVisibility(View.GONE);
                } else {
                    mBinding.textTips.setVisibility(View.VISIBLE);
                }
                // Input is capped at 500 characters. For example, pasting 523 keeps the first 500
                // and puts the cursor at the end. setText calls this watcher again with 500
                // characters, which does not exceed the cap, so it does not loop. The count then
                // shows the 500 characters kept.
                if (textLength > 500) {
                    showToast(R.string.dialog_report_limit_text);
                    String substr=feedBackText.substring(0, 500);
                    mBinding.feedBackEt.setText(substr);
                    mBinding.feedBackEt.setSelection(substr.length());
                    textLength = substr.length();
                }
                // The counter shows the kept length over the cap; for example, 37 characters show
                // as 37/500.
                mBinding.textCount.setText(textLength + "/500");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarColor(FeedBackActivity.this, R.color.title, true);

        mBinding.titleLay.setTitle(getString(R.string.feedback),()->exitPage());

        mBinding.feedBackEt.addTextChangedListener(mTextWatcher);
        // On ACTION_DOWN the listener re-enables the cursor, takes focus from postboxEt and forces
        // the keyboard open. Returning false lets the EditText still handle the touch itself, for
        // example to place the cursor.
        mBinding.feedBackEt.setOnTouchListener((v, event) -> {
            try {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mBinding.feedBackEt.setCursorVisible(true);// 再次点击显示光标
                    mBinding.feedBackEt.setTextIsSelectable(true);
                    mBinding.postboxEt.clearFocus();
                    mBinding.feedBackEt.requestFocus();

                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.showSoftInput(mBinding.feedBackEt, InputMethodManager.SHOW_FORCED);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        });
        // This mirrors the feedBackEt listener with the roles swapped, so only one box holds focus
        // after a touch.
        mBinding.postboxEt.setOnTouchListener((v, event) -> {
            try {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mBinding.postboxEt.setCursorVisible(true);
                    mBinding.postboxEt.setTextIsSelectable(true);
                    mBinding.feedBackEt.clearFocus();
                    mBinding.postboxEt.requestFocus();

                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.showSoftInput(mBinding.postboxEt, InputMethodManager.SHOW_FORCED);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        });

        bindClickListeners();
    }

    /**
     * Back closes the keyboard before finishing. Returning true consumes the Back key event.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            KeyBoard.closeKeybord(mBinding.feedBackEt, FeedBackActivity.this);
            FeedBackActivity.this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // This only calls through to the superclass.
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Both buttons run the same steps, so both open the same Facebook page.
     */
    public void bindClickListeners(){
        mBinding.confirmBtn.setOnClickListener(v -> {
            KeyBoard.closeKeybord(mBinding.feedBackEt, FeedBackActivity.this);
            FacebookLauncher.openFacebookPage(this,0);
        });
        mBinding.feedbackFacebookBtn.setOnClickListener(v -> {
            KeyBoard.closeKeybord(mBinding.feedBackEt, FeedBackActivity.this);
            FacebookLauncher.openFacebookPage(this,0);
        });
    }

    /**
     * This uses android.widget.Toast rather than the library's Toast, so it can centre the message
     * on screen.
     */
    private void showToast(int stringId) {
        Toast toast = Toast.makeText(FeedBackActivity.this, stringId, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
