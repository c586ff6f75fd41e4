/*
 * Builds the account page: a profile header, coin balance, membership badge and menu rows that
 * open payment, web, task, comment, invite, settings and help screens. Most actions treat
 * User.getUser().id of 0 as logged out and open a login dialog, tagged with source "my" and a
 * touch-point string, instead of the target. The EventBus login handler matches those same tags to
 * replay the action after a successful login. refreshUserViews redraws the header on start,
 * resume, visibility and login. The fragment registers with EventBus in initViews and unregisters
 * in onDestroy, and a payment event updates the coin text.
 */
package app.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.teltavik.bagus.R;
import com.teltavik.bagus.User;
import com.teltavik.bagus.databinding.FragmentP3Binding;
import com.teltavik.bagus.ui.activity.BillingDetailsActivity;
import com.teltavik.bagus.ui.activity.FeedBackActivity;
import com.teltavik.bagus.ui.activity.InviteCodeActivity;
import com.teltavik.bagus.ui.activity.MyKomentarListActivity;
import com.teltavik.bagus.ui.activity.SettingsActivity;
import com.cyririx.lib.Sera;
import com.cyririx.lib.base.BaseFragment;
import com.cyririx.lib.event.EventCoins;
import com.cyririx.lib.event.EventLogin;
import com.cyririx.lib.event.EventPay;
import com.cyririx.lib.model.ViewHon;
import com.cyririx.lib.statistics.FbAndGg;
import com.cyririx.lib.utils.Format;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.utils.Toast;
import com.cyririx.lib.utils.ViewUtil;

import app.util.ActivityNavigator;
import app.util.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<FragmentP3Binding> {

    /**
     * Each row maps to one private handler; called at the end of initViews, after the header has
     * first been drawn.
     */
    @SuppressLint("NewApi")
    public void bindClickListeners() {
        mBinding.userAvatarLay.setOnClickListener(this::onAvatarClick);
        mBinding.toLoginTv.setOnClickListener(this::onLoginClick);
        mBinding.mineToCopy.setOnClickListener(this::onCopyIdClick);
        mBinding.mineToPayBtn.setOnClickListener(this::onBuyClick);
        mBinding.toVipLay.setOnClickListener(this::onVipClick);
        mBinding.baoNian.setOnClickListener(this::onBaoNianClick);
        mBinding.itemAuthorCenterLay.setOnClickListener(this::onAuthorCenterClick);
        mBinding.itemWenjuandiaochaLay.setOnClickListener(this::onQuestionnaireClick);
        mBinding.itemBillingLay.setOnClickListener(this::onBillingClick);
        mBinding.itemMissionLay.setOnClickListener(this::onMissionClick);
        mBinding.itemMyCommentsLay.setOnClickListener(this::onCommentsClick);
        mBinding.itemInviteCodeLay.setOnClickListener(this::onInviteCodeClick);
        mBinding.itemInviteLay.setOnClickListener(this::onInviteClick);
        mBinding.itemBindLay.setOnClickListener(this::onBindClick);
        mBinding.itemSetLay.setOnClickListener(this::onSettingsClick);
        mBinding.itemFaqLay.setOnClickListener(this::onFaqClick);
        mBinding.itemKefuLay.setOnClickListener(this::onKefuClick);
        mBinding.itemFeedbackLay.setOnClickListener(this::onFeedbackClick);
    }

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarLightMode(requireActivity(), true);
        ViewUtil.get().setViewHon(requireActivity(), new ViewHon<>(mBinding.viewHon), new ViewHon<>(mBinding.bookDetailToolbar));
        bindToolbarScroll(mContext, mBinding.appbarLayout, mBinding.bookDetailToolbar);
        // Registers for the login and payment events handled below; onDestroy holds the matching
        // unregister, and the two must stay paired.
        EventBus.getDefault().register(this);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.userAvatarLay.getLayoutParams();
        // Makes the avatar square at 70/360 of the screen width, e.g. a 1080 px wide screen gives
        // 210 px on each side.
        params.height = params.width = (int) (Screen.get().getWidth() * 70 / 360f);
        mBinding.userAvatarLay.setLayoutParams(params);
        refreshUserViews();
        bindClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only acts when logged out; the login_avatar tag has no branch in the login handler, so
     * logging in from here only redraws the page.
     */
    private void onAvatarClick(View view) {
        if (User.getUser().id == 0) {
            ActivityNavigator.getInstance().openLoginDialog(mContext, "my", "login_avatar");
        }
    }

    private void onLoginClick(View view) {
        if (User.getUser().id == 0) {
            ActivityNavigator.getInstance().openLoginDialog(mContext, "my", "login_btn");
        }
    }

    /**
     * Copies the numeric user id as plain text, so a logged-out user copies 0. Any exception from
     * the clipboard calls is printed, and no toast appears then.
     */
    private void onCopyIdClick(View view) {
        try {
            ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Label", String.valueOf(User.getUser().id));
            cmb.setPrimaryClip(clipData);
            Toast.singleToast(R.string.mine_bund_copy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls 谷歌补单 on the user before opening the purchase page; the login handler runs the same
     * pair for the buy tag.
     */
    private void onBuyClick(View view) {
        if (User.getUser().id == 0) {
            ActivityNavigator.getInstance().openLoginDialog(mContext, "my", "buy");
        } else {
            User user = User.get();
            user.谷歌补单(mContext);
            ActivityNavigator.getInstance().openNewPay(mContext, "my", "buy", 0);
        }
    }

    /**
     * The page address is the string SP holds under the key shown; the login handler's vip branch
     * repeats this call.
     */
    private void onVipClick(View view) {
        if (User.getUser().id == 0) {
            ActivityNavigator.getInstance().openLoginDialog(mContext, "my", "vip");
        } else {
            ActivityNavigator.getInstance().openWebView(mContext, getString(R.string.vip),
                    SP.get().getString("超级VIP——地址"));
        }
    }

    private void onBaoNianClick(View view) {
        if (User.getUser().id == 0) {
            ActivityNavigator.getInstance().openLoginDialog(mContext, "my", "baonian");
        } else {
            ActivityNavigator.getInstance().openYearPay(mContext, "my", "baonian", "mine_svip", 0);
        }
    }

    /**
     * No login check here; refreshUserViews shows this row only when an address is stored under
     * that key.
     */
    private void onAuthorCenterClick(View view) {
        ActivityNavigator.getInstance().openWebView(mContext, getString(R.string.zzzx),
                SP.get().getString("作者中心——地址"));
    }

    /**
     * The address comes per user from question_url; refreshUserViews sets this row to gone on each
     * redraw.
     */
    private void onQuestionnaireClick(View view) {
        if (User.getUser().id == 0) {
            ActivityNavigator.getInstance().openLoginDialog(mContext, "my", "wenjuan");
        } else {
            ActivityNavigator.getInstance().openWebView(mContext, getString(R.string.wenjuandiaocha), User.getUser().question_url);
        }
    }

    /**
     * Runs the same 谷歌补单 step as the buy path, then opens the billing history.
     */
    private void onBillingClick(View view) {
        if (User.getUser().id == 0) {
            ActivityNavigator.getInstance().openLoginDialog(mContext, "my", "billing");
        } else {
            User user = User.get();
            user.谷歌补单(mContext);
            Intent intent = new Intent(mContext, BillingDetailsActivity.class);
            mContext.startActivity(intent);
        }
    }

    private void onMissionClick(View view) {
        if (User.getUser().id == 0) {
            ActivityNavigator.getInstance().openLoginDialog(mContext, "my", "task");
        } else {
            ActivityNavigator.getInstance().openTask(mContext, "my", "task");
        }
    }

    private void onCommentsClick(View view) {
        if (User.getUser().id == 0) {
            ActivityNavigator.getInstance().openLoginDialog(mContext, "my", "comment");
        } else {
            Intent intent = new Intent(mContext, MyKomentarListActivity.class);
            mContext.startActivity(intent);
        }
    }

    private void onInviteCodeClick(View view) {
        if (User.getUser().id == 0) {
            ActivityNavigator.getInstance().openLoginDialog(mContext, "my", "invite_code");
        } else {
            Intent intent = new Intent(mContext, InviteCodeActivity.class);
            mContext.startActivity(intent);
        }
    }

    private void onInviteClick(View view) {
        if (User.getUser().id == 0) {
            ActivityNavigator.getInstance().openLoginDialog(mContext, "my", "invite");
        } else {
            ActivityNavigator.getInstance().openWebView(mContext, getString(R.string.yqhy),
                    SP.get().getString("邀请好友——地址"));
        }
    }

    /**
     * Reachable in any state here, though refreshUserViews shows this row only when logged in.
     */
    private void onBindClick(View view) {
        ActivityNavigator.getInstance().openBind(mContext);
    }

    private void onSettingsClick(View view) {
        Intent intent = new Intent(mContext, SettingsActivity.class);
        mContext.startActivity(intent);
    }

    private void onFeedbackClick(View view) {
        Intent intent = new Intent(mContext, FeedBackActivity.class);
        mContext.startActivity(intent);
    }

    private void onFaqClick(View view) {
        ActivityNavigator.getInstance().openHelp(mContext);
    }

    private void onKefuClick(View view) {
        ActivityNavigator.getInstance().openHelp(mContext);
    }

    /**
     * Public so other code can refresh the task dot: it is shown while Sera.待领取任务奖励 is above zero
     * and hidden otherwise, and exceptions are only printed.
     */
    public void updateMissionDot() {
        try {
            if (Sera.待领取任务奖励 > 0) {
                mBinding.itemMissionDotIv.setVisibility(View.VISIBLE);
            } else {
                mBinding.itemMissionDotIv.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Fades the toolbar background in as the app bar collapses
    private static void updateToolbarColor(Toolbar toolbar, Context context, AppBarLayout appBarLayout, int verticalOffset) {
        if (null == toolbar) return;
        int height = appBarLayout.getTotalScrollRange();
        int dy = Math.abs(verticalOffset);
        // Alpha is the fraction of the collapse range scrolled: with a range of 300 and an offset
        // of -150, white is drawn at 0.5, and it reaches full opacity once fully collapsed.
        float alpha = ((float) dy * 1f / height);
        toolbar.setBackgroundColor(StatusBarUtil.colorWithAlpha(context.getColor(R.color.white), alpha));
    }

    /**
     * The listener captures this toolbar and context once; with a null app bar no listener is
     * added and the toolbar colour is left as it is.
     */
    private void bindToolbarScroll(Context context, AppBarLayout appBarLayout, Toolbar toolbar) {
        if (null != appBarLayout) {
            appBarLayout.addOnOffsetChangedListener((appBarLayout1, verticalOffset) -> {
                updateToolbarColor(toolbar, context, appBarLayout1, verticalOffset);
            });
        }
    }

    @SuppressLint("SetTextI18n")
    @TargetApi(Build.VERSION_CODES.O)
    private void refreshUserViews() {
        // Login state is read once per redraw, and each block below sits in its own try so a
        // failing view does not stop the rest from updating.
        boolean isLogin = User.getUser().id != 0;
        try {
            if (isLogin) {
                mBinding.toLoginTv.setVisibility(View.INVISIBLE);
            } else {
                mBinding.toLoginTv.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (isLogin) {
                mBinding.userNameTv.setText(User.getUser().nickname);
                mBinding.userNameTv.setVisibility(View.VISIBLE);
            } else {
                mBinding.userNameTv.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (isLogin) {
               mBinding.userAvatarLay.setAvatar(User.getUser().avatar);
            } else {
               mBinding.userAvatarLay.setEmpty();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (isLogin) {
                // Balance is formatted from coupon_float; logged-out users see a dash instead.
                mBinding.mineMyCoins.setText(Format.formatDouble(User.getUser().coupon_float));
            } else {
                mBinding.mineMyCoins.setText("——");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (isLogin) {
                mBinding.userInfoLay.setVisibility(View.VISIBLE);
                // Set visible on each redraw because the default level case below can hide it.
                mBinding.levelIv.setVisibility(View.VISIBLE);
                mBinding.useridTv.setText("ID:" + User.getUser().id);
                // user_type 1 shows the top badge with an end date; vip_end is multiplied by 1000
                // to turn seconds into milliseconds for formatting.
                if (User.getUser().user_type == 1) {
                    mBinding.levelIv.setImageResource(R.drawable.icon_mine_level_svip);
                    mBinding.dateEndTv.setText(String.format(getString(R.string.vip_end_date_to),
                            Format.formatDate(User.getUser().vip_end * 1000L, "yyyy-MM-dd")));
                } else {
                    // Levels 1 to 5 pick an icon, any other value hides the badge, and the date
                    // text is emptied in this branch.
                    switch (User.getUser().vip_level) {
                        case 1: {
                            mBinding.levelIv.setImageResource(R.drawable.icon_mine_level_1);
                            break;
                        }
                        case 2: {
                            mBinding.levelIv.setImageResource(R.drawable.icon_mine_level_2);
                            break;
                        }
                        case 3: {
                            mBinding.levelIv.setImageResource(R.drawable.icon_mine_level_3);
                            break;
                        }
                        case 4: {
                            mBinding.levelIv.setImageResource(R.drawable.icon_mine_level_4);
                            break;
                        }
                        case 5: {
                            mBinding.levelIv.setImageResource(R.drawable.icon_mine_level_5);
                            break;
                        }
                        default: {
                            mBinding.levelIv.setVisibility(View.GONE);
                            break;
                        }
                    }

                    mBinding.dateEndTv.setText("");
                }
                mBinding.dateEndTv.setVisibility(View.VISIBLE);
            } else {
                mBinding.dateEndTv.setVisibility(View.GONE);
                mBinding.userInfoLay.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (isLogin) {
                mBinding.itemBindLay.setVisibility(View.VISIBLE);
            } else {
                mBinding.itemBindLay.setVisibility(View.GONE);
            }
            // Shown only when a non-empty string is stored under the same key onAuthorCenterClick
            // opens.
            if (TextUtils.isEmpty(SP.get().getString("作者中心——地址"))) {
                mBinding.itemAuthorCenterLay.setVisibility(View.GONE);
            } else {
                mBinding.itemAuthorCenterLay.setVisibility(View.VISIBLE);
            }
            mBinding.itemWenjuandiaochaLay.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Runs on the main thread. It always redraws the header, then, only for a successful login
     * that came from this page, opens the screen chosen by the touch-point tag given to
     * openLoginDialog. Tags with no branch, such as login_avatar and login_btn, do nothing more,
     * so a tag changed on one side alone stops that replay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventLogin eventLogin) {
        refreshUserViews();
        if (eventLogin.login && TextUtils.equals("my", eventLogin.来源)) {
            if (TextUtils.equals(eventLogin.触点, "buy")) {
                User user = User.get();
                user.谷歌补单(mContext);
                ActivityNavigator.getInstance().openNewPay(mContext, "my", "buy", 0);
            } else if (TextUtils.equals(eventLogin.触点, "vip")) {
                ActivityNavigator.getInstance().openWebView(mContext, getString(R.string.vip),
                        SP.get().getString("超级VIP——地址"));
            } else if (TextUtils.equals(eventLogin.触点, "baonian")) {
                ActivityNavigator.getInstance().openYearPay(mContext, "my", "baonian", "mine_svip", 0);
            } else if (TextUtils.equals(eventLogin.触点, "wenjuan")) {
                ActivityNavigator.getInstance().openWebView(mContext, getString(R.string.wenjuandiaocha), User.getUser().question_url);
            } else if (TextUtils.equals(eventLogin.触点, "billing")) {
                User user = User.get();
                user.谷歌补单(mContext);
                Intent intent = new Intent(mContext, BillingDetailsActivity.class);
                mContext.startActivity(intent);
            } else if (TextUtils.equals(eventLogin.触点, "task")) {
                ActivityNavigator.getInstance().openTask(mContext, "my", "task");
            } else if (TextUtils.equals(eventLogin.触点, "comment")) {
                Intent intent = new Intent(mContext, MyKomentarListActivity.class);
                mContext.startActivity(intent);
            } else if (TextUtils.equals(eventLogin.触点, "invite_code")) {
                Intent intent = new Intent(mContext, InviteCodeActivity.class);
                mContext.startActivity(intent);
            } else if (TextUtils.equals(eventLogin.触点, "invite")) {
                ActivityNavigator.getInstance().openWebView(mContext, getString(R.string.yqhy),
                        SP.get().getString("邀请好友——地址"));
            }
        }
    }

    /**
     * Redraws whenever the page resumes, so login or balance changes made in other screens show
     * here.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshUserViews();
    }

    /**
     * Also redraws when the page becomes visible; any exception is only printed.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            try {
                refreshUserViews();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public FragmentP3Binding inflate(LayoutInflater inflater) {
        return FragmentP3Binding.inflate(inflater);
    }

    /**
     * On success it reports the purchase in USD with the price parsed from the event, posts
     * EventCoins for other subscribers, and shows the current user's balance with a wait message.
     * If price is not a number, parsing throws before the post, so the coin text and toasts stay
     * unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventPay eventPay) {
        try {
            if (eventPay.payResult) {
                FbAndGg.get().purchaseSuccess(mContext, eventPay.goods_id, "USD",
                        Double.parseDouble(eventPay.price));
                EventBus.getDefault().post(new EventCoins());
                mBinding.mineMyCoins.setText(Format.formatDouble(User.getUser().coupon_float));
                Toast.singleToast(R.string.wait_refresh);
            } else {
                Toast.singleToast(R.string.pay_failed);
            }
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }
    }

}
