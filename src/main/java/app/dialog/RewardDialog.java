/*
 * Animated dialog where the user picks one of six reward tiers and confirms a coupon reward for a
 * book. updateInfo fills the tier labels and balance from an UrgeInfo. The tier buttons,
 * styleRewardButton and onConfirmClicked share selectedTier (1 to 6). Confirm checks the balance,
 * the amount and login before requestReward sends the request and reports progress to the caller
 * through callBack.onResult codes 40 to 45. The confirm and pay buttons do nothing until
 * updateInfo has attached their listeners. Every close goes through dismissWithAnimation.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cyririx.lib.R;
import com.teltavik.bagus.User;
import com.teltavik.bagus.beans.UrgeBean;
import com.teltavik.bagus.databinding.DialogRewardBinding;
import com.teltavik.bagus.http.Api;
import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.base.BaseDialog;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.statistics.PropertyValue;
import com.cyririx.lib.utils.Toast;
import com.cyririx.lib.views.container.LinearContainer;

import java.util.HashMap;

import app.util.ActivityNavigator;

public class RewardDialog extends BaseDialog<DialogRewardBinding, OnSeraCallBack<Integer>> {
    /**
     * Book id as a string, forwarded to the pay screen along with the int book that updateInfo
     * receives.
     */
    private String bookId;
    /**
     * This is a tier number from 1 to 6, not a list index: onConfirmClicked subtracts 1, so tier 3
     * reads reward_init entry 2. It starts at 1, matching the button that onCreate clicks.
     */
    private int selectedTier = 1;

    public RewardDialog(Context context, @PropertyValue String bookId) {
        super(context, R.style.baseDialog);
        setCancelable(true);
        this.bookId = bookId;
    }

    /**
     * Each selectTierN sets selectedTier and restyles all six buttons so exactly one is
     * highlighted; the six methods differ only in the number stored and which call passes true.
     */
    private void selectTier1(View view) {
        selectedTier = 1;
        styleRewardButton(mBinding.btn1Lay, mBinding.btn1Iv, mBinding.btn1Tv, true);
        styleRewardButton(mBinding.btn2Lay, mBinding.btn2Iv, mBinding.btn2Tv, false);
        styleRewardButton(mBinding.btn3Lay, mBinding.btn3Iv, mBinding.btn3Tv, false);
        styleRewardButton(mBinding.btn4Lay, mBinding.btn4Iv, mBinding.btn4Tv, false);
        styleRewardButton(mBinding.btn5Lay, mBinding.btn5Iv, mBinding.btn5Tv, false);
        styleRewardButton(mBinding.btn6Lay, mBinding.btn6Iv, mBinding.btn6Tv, false);
    }

    private void selectTier2(View view) {
        selectedTier = 2;
        styleRewardButton(mBinding.btn1Lay, mBinding.btn1Iv, mBinding.btn1Tv, false);
        styleRewardButton(mBinding.btn2Lay, mBinding.btn2Iv, mBinding.btn2Tv, true);
        styleRewardButton(mBinding.btn3Lay, mBinding.btn3Iv, mBinding.btn3Tv, false);
        styleRewardButton(mBinding.btn4Lay, mBinding.btn4Iv, mBinding.btn4Tv, false);
        styleRewardButton(mBinding.btn5Lay, mBinding.btn5Iv, mBinding.btn5Tv, false);
        styleRewardButton(mBinding.btn6Lay, mBinding.btn6Iv, mBinding.btn6Tv, false);
    }

    private void selectTier3(View view) {
        selectedTier = 3;
        styleRewardButton(mBinding.btn1Lay, mBinding.btn1Iv, mBinding.btn1Tv, false);
        styleRewardButton(mBinding.btn2Lay, mBinding.btn2Iv, mBinding.btn2Tv, false);
        styleRewardButton(mBinding.btn3Lay, mBinding.btn3Iv, mBinding.btn3Tv, true);
        styleRewardButton(mBinding.btn4Lay, mBinding.btn4Iv, mBinding.btn4Tv, false);
        styleRewardButton(mBinding.btn5Lay, mBinding.btn5Iv, mBinding.btn5Tv, false);
        styleRewardButton(mBinding.btn6Lay, mBinding.btn6Iv, mBinding.btn6Tv, false);
    }

    private void selectTier4(View view) {
        selectedTier = 4;
        styleRewardButton(mBinding.btn1Lay, mBinding.btn1Iv, mBinding.btn1Tv, false);
        styleRewardButton(mBinding.btn2Lay, mBinding.btn2Iv, mBinding.btn2Tv, false);
        styleRewardButton(mBinding.btn3Lay, mBinding.btn3Iv, mBinding.btn3Tv, false);
        styleRewardButton(mBinding.btn4Lay, mBinding.btn4Iv, mBinding.btn4Tv, true);
        styleRewardButton(mBinding.btn5Lay, mBinding.btn5Iv, mBinding.btn5Tv, false);
        styleRewardButton(mBinding.btn6Lay, mBinding.btn6Iv, mBinding.btn6Tv, false);
    }

    private void selectTier5(View view) {
        selectedTier = 5;
        styleRewardButton(mBinding.btn1Lay, mBinding.btn1Iv, mBinding.btn1Tv, false);
        styleRewardButton(mBinding.btn2Lay, mBinding.btn2Iv, mBinding.btn2Tv, false);
        styleRewardButton(mBinding.btn3Lay, mBinding.btn3Iv, mBinding.btn3Tv, false);
        styleRewardButton(mBinding.btn4Lay, mBinding.btn4Iv, mBinding.btn4Tv, false);
        styleRewardButton(mBinding.btn5Lay, mBinding.btn5Iv, mBinding.btn5Tv, true);
        styleRewardButton(mBinding.btn6Lay, mBinding.btn6Iv, mBinding.btn6Tv, false);
    }

    private void selectTier6(View view) {
        selectedTier = 6;
        styleRewardButton(mBinding.btn1Lay, mBinding.btn1Iv, mBinding.btn1Tv, false);
        styleRewardButton(mBinding.btn2Lay, mBinding.btn2Iv, mBinding.btn2Tv, false);
        styleRewardButton(mBinding.btn3Lay, mBinding.btn3Iv, mBinding.btn3Tv, false);
        styleRewardButton(mBinding.btn4Lay, mBinding.btn4Iv, mBinding.btn4Tv, false);
        styleRewardButton(mBinding.btn5Lay, mBinding.btn5Iv, mBinding.btn5Tv, false);
        styleRewardButton(mBinding.btn6Lay, mBinding.btn6Iv, mBinding.btn6Tv, true);
    }

    private void onRootClicked(View view) {
        dismissWithAnimation();
    }

    /**
     * Opens the pay screen in "buy" mode; the confirm path uses "pay" when the balance is short.
     */
    private void buyWithCoins(int book, View view) {
        ActivityNavigator.getInstance().openNewPay(mContext, bookId, "buy", book);
    }

    /**
     * Checks run in order: the chosen tier's cost must not exceed the balance, then it must be
     * positive, then the user must be logged in. Example: with a balance of 30 and tier 2 costing
     * 50, the not-enough toast appears, the pay screen opens and nothing is sent.
     */
    private void onConfirmClicked(UrgeBean.UrgeInfo info, int book, View view) {
        int numPay = info.reward_init.get(selectedTier - 1).coupon;

        if (numPay > info.userCoupon_float) {
            Toast.singleToast(R.string.reward_enough);
            ActivityNavigator.getInstance().openNewPay(mContext, bookId, "pay", book);
            return;
        }

        if (numPay <= 0) {
            Toast.singleToast(R.string.reward_wrong);
            return;
        }

        // user info check
        if (User.getUser().id == 0) {
            ActivityNavigator.getInstance().openLoginDialog(mContext, "reward", "reward_confirm");
        } else {
            // info.is_finish is sent as the request's type parameter.
            requestReward(book, info.is_finish, numPay);
        }
    }

    /**
     * Reports 40 before the request starts. It reports 41 if building or sending throws at once,
     * 42 on a network error, 43 on success, 44 when the server returns a nonzero error and 45 when
     * the response cannot be parsed.
     */
    private void requestReward(int book, int type, int numPay) {
        try {
            callBack.onResult(40);

            // The common user parameters from User.params() are extended with the three reward
            // fields.
            HashMap<String, Object> params = User.params();
            params.put("type", type);
            params.put("coupon", numPay);
            params.put("book_id", book);
            new Http().get(Api.REWARD_DOREWARD, params, new HttpCallBack() {
                @Override
                public void onError(Throwable error) {
                    Toast.singleToast(R.string.network_err);
                    callBack.onResult(42);
                    dismissWithAnimation();
                }

                @Override
                public void onResult(String response) {
                    try {
                        BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                        // The server message is shown whatever its error value is.
                        Toast.singleToast(baseBean.msg);

                        if (baseBean.error == 0) {
                            // On success the local coupon balance drops by the amount paid (numPay
                            // 50 passes -50). The method then returns before dismissWithAnimation,
                            // so the dialog stays open.
                            User.coupon(-numPay);
                            callBack.onResult(43);
                            return;
                        } else {
                            callBack.onResult(44);
                        }
                    } catch (Exception e) {
                        callBack.onResult(45);
                    }
                    // Reached after a nonzero error or a parse failure, once the matching code has
                    // been reported.
                    dismissWithAnimation();
                }
            });
        } catch (Exception e) {
            callBack.onResult(41);
        }
    }

    /**
     * A selected button gets the accent fill, the selected icon and white text. An unselected one
     * gets a grey border of width 1, a matching grey fill, the plain icon and dark text.
     */
    private void styleRewardButton(LinearContainer containerLay, ImageView iconIv, TextView coinTv, boolean selected) {
        if (selected) {
            containerLay.setColor("#FFF84F70");
            iconIv.setImageResource(R.mipmap.fill_reward_icon_selected);
            coinTv.setTextColor(Color.parseColor("#FFFFFFFF"));
        } else {
            containerLay.setBorder(1, "#FFD8D5E4");
            containerLay.setColor("#FFD8D5E4");
            iconIv.setImageResource(R.mipmap.fill_reward_icon);
            coinTv.setTextColor(Color.parseColor("#FF333333"));
        }
    }

    /**
     * Starts two exit animations together, one on rootLay and one on the whole root view. The
     * dialog is dismissed only when the root's animation ends, so it stays visible while both run.
     */
    public void dismissWithAnimation() {
        final Animation exit1 = AnimationUtils.loadAnimation(mContext, R.anim.base_bottom_exit);
        mBinding.rootLay.startAnimation(exit1);

        final Animation exit = AnimationUtils.loadAnimation(mContext, R.anim.base_dialog_exit);
        exit.setAnimationListener(new Animation.AnimationListener() { //监听动画结束，弹窗消失
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mBinding.getRoot().startAnimation(exit);
    }

    @Override
    public DialogRewardBinding inflate(LayoutInflater inflater) {
        return DialogRewardBinding.inflate(inflater);
    }

    /**
     * Back press uses the animated close instead of an immediate dismiss.
     */
    @Override
    public void onBackPressed() {
        dismissWithAnimation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These listeners are attached before performClick below, so that click runs selectTier1
        // and sets the starting highlight.
        mBinding.btn1Lay.setOnClickListener(this::selectTier1);
        mBinding.btn2Lay.setOnClickListener(this::selectTier2);
        mBinding.btn3Lay.setOnClickListener(this::selectTier3);
        mBinding.btn4Lay.setOnClickListener(this::selectTier4);
        mBinding.btn5Lay.setOnClickListener(this::selectTier5);
        mBinding.btn6Lay.setOnClickListener(this::selectTier6);

        mBinding.btn1Lay.performClick();
        // Clicks on the root view that no child consumes close the dialog.
        mBinding.getRoot().setOnClickListener(this::onRootClicked);
    }

    @Override
    public void show() {
        // Dialog.show() runs onCreate on the first show, so the views are wired before the enter
        // animations start on rootLay and the root.
        super.show();

        Animation enter = AnimationUtils.loadAnimation(mContext, R.anim.base_bottom_enter);
        mBinding.rootLay.startAnimation(enter);

        final Animation show = AnimationUtils.loadAnimation(mContext, R.anim.base_dialog_enter);
        mBinding.getRoot().startAnimation(show);
    }

    /**
     * Shows the balance and copies it into the cached user when the two differ, labels the six
     * tiers from reward_init entries 0 to 5, then binds the pay and confirm buttons to this book
     * and info.
     */
    public void updateInfo(int book, UrgeBean.UrgeInfo info) {
        try {
            mBinding.mineCoins.setText(String.valueOf(info.userCoupon_float));
            if (info.userCoupon_float != User.getUser().coupon_float) {
                User.refresh(info.userCoupon_float);
            }

            // reward_init needs at least six entries. With fewer, get throws and the catch prints
            // the error, so the remaining labels stay unset, but the listeners below are still
            // attached.
            mBinding.btn1Tv.setText(String.valueOf(info.reward_init.get(0).coupon));
            mBinding.btn2Tv.setText(String.valueOf(info.reward_init.get(1).coupon));
            mBinding.btn3Tv.setText(String.valueOf(info.reward_init.get(2).coupon));
            mBinding.btn4Tv.setText(String.valueOf(info.reward_init.get(3).coupon));
            mBinding.btn5Tv.setText(String.valueOf(info.reward_init.get(4).coupon));
            mBinding.btn6Tv.setText(String.valueOf(info.reward_init.get(5).coupon));
        } catch (Exception e) {
            e.printStackTrace();
        }

        mBinding.payCoinsBtn.setOnClickListener(view -> buyWithCoins(book, view));
        mBinding.confirmBtn.setOnClickListener(view -> onConfirmClicked(info, book, view));
    }
}
