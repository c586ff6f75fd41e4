/*
 * Shows the unlock area under a locked chapter in the reader: init paints the backdrop and text
 * colours for a reading theme, and set picks one of six panels from the login state, the chapter
 * data and the unlock mode. set logs an exposure through HuoShan with a tag naming the chosen
 * branch. It then wires that panel's buttons to the matching OnUnLockCallBack method and calls one
 * panel method, which shows its container and hides the other five. Auto-buy rows share
 * setAutoBuy, which toggles the setting through ApiUtil and reads the new state back from User.
 * The binding is inflated in the constructor, so init and set may run any time after construction,
 * in either order.
 */
package com.teltavik.bagus.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.util.ActivityNavigator;
import app.util.TextFitUtils;
import com.cyririx.lib.R;
import com.teltavik.bagus.User;
import com.teltavik.bagus.databinding.ReaderUnlockBinding;
import com.teltavik.bagus.http.ApiUtil;
import com.teltavik.bagus.reader.NewChapterBean;
import com.cyririx.lib.Sera;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.statistics.HuoShan;
import com.cyririx.lib.utils.Language;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Timer;

public class LockLayout extends FrameLayout {
    /**
     * Inflated once in the two-argument constructor and attached to this layout; every other
     * method reads its views from here.
     */
    private ReaderUnlockBinding mBinding;
    /**
     * Kept for string, colour and login-dialog lookups.
     */
    private Context mContext;

    /**
     * Delegates with null attributes so that both constructors inflate the binding the same way.
     */
    public LockLayout(Context context) {
        this(context, null);
    }

    /**
     * Each panel method (ad, coins0, coins1, jiedu, login, svip) sets all six containers and
     * leaves exactly one VISIBLE. A new panel must be added to every one of them, or two panels
     * could show at once.
     */
    private void ad() {
        mBinding.unlockLogin.setVisibility(View.GONE);
        mBinding.unlockJiedu.setVisibility(View.GONE);
        mBinding.unlockAd.setVisibility(View.VISIBLE);
        mBinding.unlockEmptyCoins.setVisibility(View.GONE);
        mBinding.unlockCoins.setVisibility(View.GONE);
        mBinding.unlockSvipLimit.setVisibility(View.GONE);
    }

    private void coins0() {
        mBinding.unlockLogin.setVisibility(View.GONE);
        mBinding.unlockJiedu.setVisibility(View.GONE);
        mBinding.unlockAd.setVisibility(View.GONE);
        mBinding.unlockEmptyCoins.setVisibility(View.VISIBLE);
        mBinding.unlockCoins.setVisibility(View.GONE);
        mBinding.unlockSvipLimit.setVisibility(View.GONE);
    }

    private void coins1() {
        mBinding.unlockLogin.setVisibility(View.GONE);
        mBinding.unlockJiedu.setVisibility(View.GONE);
        mBinding.unlockAd.setVisibility(View.GONE);
        mBinding.unlockEmptyCoins.setVisibility(View.GONE);
        mBinding.unlockCoins.setVisibility(View.VISIBLE);
        mBinding.unlockSvipLimit.setVisibility(View.GONE);

        //自动购买提醒
        if (SP.get().getBoolean("自动购买_首次提示", true)) {
            mBinding.checkTheBox.setVisibility(View.VISIBLE);

            new Timer().start(3, second -> {
                if (second == 0) {
                    mBinding.checkTheBox.setVisibility(View.GONE);
                    SP.get().putBoolean("自动购买_首次提示", false);
                }
            });
        } else {
            mBinding.checkTheBox.setVisibility(View.GONE);
        }
    }

    /**
     * jieyueNum fills the placeholder of jiedu_unlock_tip2 and the fixed 14 fills
     * jiedu_unlock_tv2. Both strings go through TextFitUtils.setHighlightText with the blue0075DB
     * colour before the panel is shown.
     */
    private void jiedu(int jieyueNum) {
        TextFitUtils.setHighlightText(mBinding.tip2, String.format(mContext.getString(R.string.jiedu_unlock_tip2), jieyueNum), mContext.getColor(R.color.blue0075DB));
        TextFitUtils.setHighlightText(mBinding.tv2, String.format(mContext.getString(R.string.jiedu_unlock_tv2), 14), mContext.getColor(R.color.blue0075DB));

        mBinding.unlockLogin.setVisibility(View.GONE);
        mBinding.unlockJiedu.setVisibility(View.VISIBLE);
        mBinding.unlockAd.setVisibility(View.GONE);
        mBinding.unlockEmptyCoins.setVisibility(View.GONE);
        mBinding.unlockCoins.setVisibility(View.GONE);
        mBinding.unlockSvipLimit.setVisibility(View.GONE);
    }

    /**
     * Wires one auto-buy row: root takes the click and iv shows the current state through its
     * selected flag. A logged-out user (id 0) gets the login dialog instead of an API call.
     */
    private void setAutoBuy(LinearLayout root, ImageView iv, OnUnLockCallBack back) {
        root.setOnClickListener(v -> {
            if (User.getUser().id == 0) {
                ActivityNavigator.getInstance().openLoginDialog(mContext, "reader", "autobuy");
            } else {
                // Requests the opposite of what the icon shows: a selected icon sends 0, an
                // unselected one sends 1.
                int status = iv.isSelected() ? 0 : 1;
                ApiUtil.get().开启自动购买(status, new OnSeraCallBack<Integer>() {
                    @Override
                    public void onResult(int result) {
                        // Only a result of 43 changes anything. The icon is then set from
                        // User.getUser().auto_buy rather than from status, and back.自动购买() is
                        // called. Any other result leaves the icon as it was.
                        if (result == 43) {
                            iv.setSelected(User.getUser().auto_buy == 1);
                            back.自动购买();
                        }
                    }
                });
            }
        });

        // Sets the starting icon state when the row is wired, apart from any click; a logged-out
        // user always sees it unselected.
        if (User.getUser().id == 0) {
            iv.setSelected(false);
        } else {
            iv.setSelected(User.getUser().auto_buy == 1);
        }

    }

    private void login() {
        mBinding.unlockLogin.setVisibility(View.VISIBLE);
        mBinding.unlockJiedu.setVisibility(View.GONE);
        mBinding.unlockAd.setVisibility(View.GONE);
        mBinding.unlockEmptyCoins.setVisibility(View.GONE);
        mBinding.unlockCoins.setVisibility(View.GONE);
        mBinding.unlockSvipLimit.setVisibility(View.GONE);
    }


    /**
     * night chooses between two fixed palettes for the titles, the buttons and the auto-buy
     * labels. The button setColor calls take two colours each, the task buttons one.
     */
    private void setColor(boolean night) {
        mBinding.title1.setTextColor(Color.parseColor(night ? "#999999" : "#333333"));
        mBinding.title2.setTextColor(Color.parseColor(night ? "#999999" : "#333333"));
        mBinding.title3.setTextColor(Color.parseColor(night ? "#999999" : "#333333"));
        mBinding.title4.setTextColor(Color.parseColor(night ? "#999999" : "#333333"));
        mBinding.title5.setTextColor(Color.parseColor(night ? "#999999" : "#333333"));
        mBinding.title6.setTextColor(Color.parseColor(night ? "#999999" : "#333333"));

        mBinding.unlockBtn.setColor(night ? "#BA44BA" : "#FF5FFF", night ? "#C82357" : "#FE3172");
        mBinding.unlockBtn.setTextColor(Color.parseColor(night ? "#CCCCCC" : "#FFFFFF"));

        mBinding.unlockBtnVl.setColor(night ? "#BA44BA" : "#FF5FFF", night ? "#C82357" : "#FE3172");
        mBinding.unlockBtnVl.setTextColor(Color.parseColor(night ? "#CCCCCC" : "#FFFFFF"));

        mBinding.unlockBtnEc.setColor(night ? "#BA44BA" : "#FF5FFF", night ? "#C82357" : "#FE3172");
        mBinding.unlockBtnEc.setTextColor(Color.parseColor(night ? "#CCCCCC" : "#FFFFFF"));

        mBinding.unlockBtnAd.setColor(night ? "#BA44BA" : "#FF5FFF", night ? "#C82357" : "#FE3172");
        mBinding.unlockBtnAd.setTextColor(Color.parseColor(night ? "#CCCCCC" : "#FFFFFF"));

        mBinding.toJieduBtn.setColor(night ? "#BA44BA" : "#FF5FFF", night ? "#C82357" : "#FE3172");
        mBinding.toJieduBtn.setTextColor(Color.parseColor(night ? "#CCCCCC" : "#FFFFFF"));

        mBinding.toLoginBtn.setColor(night ? "#BA44BA" : "#FF5FFF", night ? "#C82357" : "#FE3172");
        mBinding.toLoginBtn.setTextColor(Color.parseColor(night ? "#CCCCCC" : "#FFFFFF"));


        mBinding.auto3.setTextColor(Color.parseColor(night ? "#666666" : "#999999"));
        mBinding.auto4.setTextColor(Color.parseColor(night ? "#666666" : "#999999"));
        mBinding.auto5.setTextColor(Color.parseColor(night ? "#666666" : "#999999"));
        mBinding.auto6.setTextColor(Color.parseColor(night ? "#666666" : "#999999"));
        mBinding.line.setTextColor(Color.parseColor(night ? "#4D4D4D" : "#DDDDDD"));

        mBinding.userCoinsTv.setTextColor(Color.parseColor(night ? "#999999" : "#666666"));
        mBinding.needCoinsTv.setTextColor(Color.parseColor(night ? "#666666" : "#999999"));

        mBinding.toTaskBtnEc.setColor(night ? "#65515C" : "#FFFFFF");

        mBinding.toTaskBtnVl.setColor(night ? "#65515C" : "#FFFFFF");
    }


    /**
     * Indonesian and Malay get their own SVIP tag image and every other language gets the default
     * one; a click goes to back.SVIP点击().
     */
    private void setSVip(ImageView svip_btn, OnUnLockCallBack back) {
        if (Language.get().印尼语() || Language.get().马来语()) {
            svip_btn.setImageResource(R.mipmap.svip_inner_tag_inatoin1);
        } else {
            svip_btn.setImageResource(R.mipmap.svip_inner_tag1);
        }

        svip_btn.setOnClickListener(v -> back.SVIP点击());
    }


    private void svip() {
        mBinding.unlockLogin.setVisibility(View.GONE);
        mBinding.unlockJiedu.setVisibility(View.GONE);
        mBinding.unlockAd.setVisibility(View.GONE);
        mBinding.unlockEmptyCoins.setVisibility(View.GONE);
        mBinding.unlockCoins.setVisibility(View.GONE);
        mBinding.unlockSvipLimit.setVisibility(View.VISIBLE);
    }


    /**
     * night overrides readTheme with theme 4, the black palette. Values 1 to 3 pick their own
     * tint, and any other value, such as 0 or 5, falls to the default. bgTop gets the base colour
     * at alpha 00, B3 and opaque, while bgBottom, vvS and vvE take it opaque. Example: night false
     * and readTheme 2 give #FAE0E1 with light text.
     */
    public void init(boolean night, int readTheme) {
        int theme = night ? 4 : readTheme;

        switch (theme) {
            case 1:
                mBinding.bgTop.setColor("#00EFDBBD", "#B3EFDBBD", "#EFDBBD");
                mBinding.bgBottom.setBackgroundColor(Color.parseColor("#EFDBBD"));
                mBinding.vvS.setBackgroundColor(Color.parseColor("#EFDBBD"));
                mBinding.vvE.setBackgroundColor(Color.parseColor("#EFDBBD"));
                break;
            case 2:
                mBinding.bgTop.setColor("#00FAE0E1", "#B3FAE0E1", "#FAE0E1");
                mBinding.bgBottom.setBackgroundColor(Color.parseColor("#FAE0E1"));
                mBinding.vvS.setBackgroundColor(Color.parseColor("#FAE0E1"));
                mBinding.vvE.setBackgroundColor(Color.parseColor("#FAE0E1"));
                break;
            case 3:
                mBinding.bgTop.setColor("#00D6E6C9", "#B3D6E6C9", "#D6E6C9");
                mBinding.bgBottom.setBackgroundColor(Color.parseColor("#D6E6C9"));
                mBinding.vvS.setBackgroundColor(Color.parseColor("#D6E6C9"));
                mBinding.vvE.setBackgroundColor(Color.parseColor("#D6E6C9"));
                break;
            case 4:
                mBinding.bgTop.setColor("#00000000", "#B3000000", "#000000");
                mBinding.bgBottom.setBackgroundColor(Color.parseColor("#000000"));
                mBinding.vvS.setBackgroundColor(Color.parseColor("#000000"));
                mBinding.vvE.setBackgroundColor(Color.parseColor("#000000"));
                break;
            default:
                mBinding.bgTop.setColor("#00F4F5F9", "#B3F4F5F9", "#F4F5F9");
                mBinding.bgBottom.setBackgroundColor(Color.parseColor("#F4F5F9"));
                mBinding.vvS.setBackgroundColor(Color.parseColor("#F4F5F9"));
                mBinding.vvE.setBackgroundColor(Color.parseColor("#F4F5F9"));
                break;
        }

        // The dark text palette follows theme 4, not the night flag alone, so readTheme 4 in day
        // mode also gets dark colours.
        setColor(theme == 4);
    }

    /**
     * dto must not be null, because its curId is read in every branch, the logged-out one
     * included. Branches are tried in order (logged out, jieyue == 1, unlockMode == 3, the Sera
     * SVIP flag, then the coin balance), and the first match wins. For example, a borrowable
     * chapter shows the borrow panel even when unlockMode is 3. Each call replaces listeners only
     * on the chosen panel; buttons on other panels keep whatever an earlier call set.
     */
    @SuppressLint("DefaultLocale")
    public void set(int bookId, int unlockMode, NewChapterBean dto, OnUnLockCallBack back) {
        if (User.getUser().id == 0) {
            HuoShan.get().解锁区曝光(bookId, dto.curId, "login");

            mBinding.toLoginBtn.setOnClickListener(v -> {
                back.登录点击();
            });

            // The balance row is hidden for logged-out users and shown in every logged-in branch.
            mBinding.coinsLay.setVisibility(GONE);
            login();
        } else {
            mBinding.coinsLay.setVisibility(VISIBLE);

            // Both amounts are shown with two decimals, so a balance of 3.5 reads as 3.50.
            mBinding.userCoinsTv.setText(String.format(mContext.getString(R.string.user_coins_format), String.format("%.2f", dto.user_coins)));
            mBinding.needCoinsTv.setText(String.format(mContext.getString(R.string.need_coins_format), String.format("%.2f", dto.chapter_price_d)));

            if (dto.jieyue == 1) {//借阅
                HuoShan.get().解锁区曝光(bookId, dto.curId, "jiedu");

                mBinding.toJieduBtn.setOnClickListener(v -> {
                    back.借读点击();
                });

                jiedu(dto.today_jieyue_num);
            } else if (unlockMode == 3) {//广告解锁
                HuoShan.get().解锁区曝光(bookId, dto.curId, "ad");

                mBinding.toAdBtn.setOnClickListener(v -> {
                    back.广告点击();
                });

                // dif is computed at click time from dto's current fields. Example: price 5.00 and
                // balance 3.50 give dif 1.50, so 购买点击 is called; a balance of 5.00 gives dif 0,
                // which counts as enough and calls 解锁点击.
                mBinding.unlockBtnAd.setOnClickListener(v -> {
                    double dif = dto.chapter_price_d - dto.user_coins;

                    if (dif > 0) {//余额不足
                        back.购买点击();
                    } else {//余额足够的情况
                        back.解锁点击();
                    }
                });

                setAutoBuy(mBinding.autoLayAd, mBinding.autoBuyCbAd, back);

                setSVip(mBinding.svipBtnAd, back);

                ad();
            } else if (Sera.ＳＶＩＰ临时失效) {
                HuoShan.get().解锁区曝光(bookId, dto.curId, "svip_limit");

                mBinding.unlockBtnVl.setOnClickListener(v -> {
                    double dif = dto.chapter_price_d - dto.user_coins;

                    if (dif > 0) {//余额不足
                        back.购买点击();
                    } else {//余额足够的情况
                        back.解锁点击();
                    }
                });

                setAutoBuy(mBinding.autoLayVl, mBinding.autoBuyCbVl, back);

                mBinding.toTaskBtnVl.setOnClickListener(v -> {
                    back.任务点击();
                });

                svip();
            } else {
                // Unlike the ad and SVIP branches, this balance check runs once, when set is
                // called, and it decides which panel is shown; equal price and balance counts as
                // enough.
                double dif = dto.chapter_price_d - dto.user_coins;

                if (dif > 0) {//余额不足
                    HuoShan.get().解锁区曝光(bookId, dto.curId, "no_coins");

                    mBinding.unlockBtnEc.setOnClickListener(v -> {
                        back.购买点击();
                    });

                    setAutoBuy(mBinding.autoLayEc, mBinding.autoBuyCbEc, back);

                    mBinding.toTaskBtnEc.setOnClickListener(v -> {
                        back.任务点击();
                    });

                    setSVip(mBinding.svipBtnEc, back);

                    coins0();
                } else {//余额足够的情况
                    HuoShan.get().解锁区曝光(bookId, dto.curId, "unlock_coins");

                    mBinding.unlockBtn.setOnClickListener(v -> {
                        back.解锁点击();
                    });

                    setAutoBuy(mBinding.autoLay, mBinding.autoBuyCb, back);

                    coins1();
                }
            }
        }
    }


    /**
     * Inflates the layout into this FrameLayout and stores mContext before any method that needs
     * it can run.
     */
    public LockLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mBinding = ReaderUnlockBinding.inflate(LayoutInflater.from(context), this);
    }

    /**
     * Each method stands for one user action in the unlock area. set wires the methods its branch
     * needs, and setAutoBuy calls 自动购买 after a toggle returns 43.
     */
    public interface OnUnLockCallBack {
        void 登录点击();

        void 借读点击();

        void 广告点击();

        void 购买点击();

        void 任务点击();

        void 解锁点击();

        void 自动购买();

        void SVIP点击();
    }
}
