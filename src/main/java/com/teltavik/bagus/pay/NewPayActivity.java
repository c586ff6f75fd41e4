/*
 * Runs a payment sheet where the user picks a coin pack from a three-column grid and a payment
 * channel from a horizontal list, then starts the purchase. onCreate reads bookId and 来源 from the
 * intent and calls initViews, which builds both lists and their handlers and then calls getData,
 * whose callback fills allGoods and featuredGoods and gives one of them to the grid. When 来源 is
 * "reader" the sheet opens in the 收起 state with only the featured packs; otherwise 展开 shows every
 * pack on a white page. The submit button passes the selected goods and channel to toPay, and an
 * EventPay with payResult true closes the sheet.
 */
package com.teltavik.bagus.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.teltavik.bagus.R;
import com.teltavik.bagus.User;
import com.teltavik.bagus.beans.ResultBean;
import com.teltavik.bagus.databinding.ActivityNewPayBinding;
import com.teltavik.bagus.http.ApiUtil;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.event.EventPay;
import com.cyririx.lib.model.PayChannel;
import com.cyririx.lib.model.ViewHon;
import com.cyririx.lib.statistics.FbAndGg;
import com.cyririx.lib.statistics.HuoShan;
import com.cyririx.lib.utils.Language;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.utils.Toast;
import com.cyririx.lib.utils.ViewUtil;
import com.cyririx.lib.views.decoration.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import app.util.ActivityNavigator;
import app.util.FacebookLauncher;
import app.util.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewPayActivity  extends Activity {
    protected ActivityNewPayBinding mBinding;
    private NewGoodsAdapter goodsAdapter;
    private NewChannelAdapter channelAdapter;

    /**
     * Current pack; getData sets it to the grid adapter's initial item and each grid tap replaces
     * it. Submit shows a toast while it is null.
     */
    private BeanGoods.GDataBean.GoodsBean goods;
    /**
     * Current channel; starts as the channel adapter's initial item and may stay null, which makes
     * submit show a toast instead of paying.
     */
    private PayChannel channel;

    /**
     * From the "bookId" extra, 0 when absent; passed on to every payment and year-pay screen.
     */
    private int bookId;



    
    /**
     * Both lists are replaced with new empty ones before the request, so a 展开 or 收起 call made
     * while loading finds them empty and leaves the grid unchanged.
     */
    private void getData() {
        allGoods = new ArrayList<>();
        featuredGoods = new ArrayList<>();
        mBinding.pageStatus.loading();
        ApiUtil.get().getGoods(new OnSeraCallBack<ResultBean.DataBean>() {
            @Override
            public void onResult(int code, ResultBean.DataBean data) {
                mBinding.pageStatus.hide();
                // Only code 43 fills the lists; code 42 shows a network toast, and any other code
                // just hides the loader and leaves the lists empty.
                if (code == 43) {
                    allGoods.clear();
                    allGoods.addAll(data.goods);
                    featuredGoods.clear();

                    for (String id : new String[]{"com.teltavik.bagus_01", "com.teltavik.bagus_03", "com.teltavik.bagus_05"}) {
                        for (BeanGoods.GDataBean.GoodsBean goodsBean : data.goods) {
                            // featuredGoods takes only goods with these three ids, added in this id
                            // order, so it follows this order rather than the server's.
                            if (id.equals(goodsBean.google_id)) {
                                featuredGoods.add(goodsBean);
                            }
                        }
                    }

                    // Chooses the grid's list from 来源, matching the state picked in initViews. The
                    // loop keeps the last index whose recommend is 1, or -1 if there is none: with
                    // recommend values 0, 1, 1 it passes 2.
                    if (TextUtils.equals(来源, "reader")) {
                        int i = -1;
                        for (int j = 0; j < featuredGoods.size(); j++) {
                            if (featuredGoods.get(j).recommend==1) {
                                i = j;
                            }
                        }
                        goodsAdapter.setData(featuredGoods, i);
                    } else {
                        int i = -1;
                        for (int j = 0; j < allGoods.size(); j++) {
                            if (allGoods.get(j).recommend==1) {
                                i = j;
                            }
                        }
                        goodsAdapter.setData(allGoods, i);
                    }

                    // Must follow setData, since the initial item comes from the data just set;
                    // without it submit would report no pack selected until the user taps one.
                    goods = goodsAdapter.getInitItem();

                } else if (code == 42) {
                    Toast.singleToast(R.string.no_more_network);
                }
            }
        });

    }

    /**
     * Builds the help text so that only the contact text is clickable. The span starts after s1
     * and s2: if s1 has 20 characters and s2 has 8, a 10-character s3 covers indexes 28 to 38. Any
     * exception is printed and the view keeps its earlier text.
     */
    private void setTips(TextView tv) {
        try {
            String s1 = getString(R.string.payments_enquiries)+"\n";
            String s2 = getString(R.string.tips5)+" ";
            String s3 = getString(R.string.contact_us);
            int end_s1 = s1.length();
            int end_s2 = s2.length();
            int end_s3 = s3.length();

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(s1+s2+s3);
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View v) {
                    FacebookLauncher.openFacebookPage(NewPayActivity.this, 0);
                }


                @Override
                public void updateDrawState(TextPaint paint) {
                    // Draws the link at the TextView's own text size with an underline.
                    paint.setColor(paint.linkColor);
                    paint.setTextSize(tv.getTextSize());
                    paint.setUnderlineText(true);
                }
            }, end_s1+end_s2, end_s1+end_s2+end_s3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableStringBuilder.setSpan(new ForegroundColorSpan(getColor(R.color.red_fb)), end_s1+end_s2, end_s1+end_s2+end_s3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tv.setText(spannableStringBuilder);
            // Without LinkMovementMethod the ClickableSpan would not receive taps.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches on paymentChannel: 1 logs the purchase to both statistics helpers and opens
     * Google Pay, 2 opens Unipin and 3 opens PayerMax, the last two also taking moneyShow. Any
     * other value does nothing.
     */
    private void toPay(String googleId, String money, String moneyShow) {
        switch (channel.paymentChannel) {
            case 1:
                // money is parsed with Double.parseDouble, so it must be a numeric string here.
                FbAndGg.get().purchase(this,
                        "google_pay",
                        googleId,
                        "USD",
                        Double.parseDouble(money));
                HuoShan.get().purchase("google", "coins",
                        "pay", "buy", googleId, money);
                ActivityNavigator.getInstance().openGooglePay(this,
                        "pay", "buy", bookId, googleId,
                        0, money);
                break;
            case 2:
                HuoShan.get().purchase("unipin", "coins",
                        "pay", "buy", googleId, money);
                ActivityNavigator.getInstance().openUnipin(this,
                        "pay", "buy", bookId, googleId,
                        0, money, moneyShow);
                break;
            case 3:
                HuoShan.get().purchase("payermax", "coins",
                        "pay", "buy", googleId, money);
                ActivityNavigator.getInstance().openPayerMax(this,
                        "pay", "buy", bookId, googleId,
                        0, money, moneyShow);
                break;
        }
    }

    /**
     * Switches to the full view: every pack, white status bar and background, title shown, and the
     * dimmed area and view-all button hidden.
     */
    private void 展开() {
        mBinding.pageStatus.loading();
        // Skipped while allGoods is null or empty, which also covers the first call, made before
        // goodsAdapter exists.
        if (allGoods != null && allGoods.size() > 0) {
            int i = -1;
            for (int j = 0; j < allGoods.size(); j++) {
                if (allGoods.get(j).recommend==1) {
                    i = j;
                }
            }
            goodsAdapter.setData(allGoods, i);
        }
        StatusBarUtil.setStatusBarColor(this, R.color.white, true);
        mBinding.titleLay.setVisibility(View.VISIBLE);
        mBinding.view.setVisibility(View.GONE);
        mBinding.viewAllBtn.setVisibility(View.GONE);
        mBinding.rootLay.setBackgroundColor(getColor(R.color.white));
        mBinding.pageStatus.hide();
    }

    /**
     * Switches to the featured view: featured packs only, title hidden, and the dimmed area and
     * view-all button shown over a translucent black background. setData is skipped while
     * featuredGoods is null, as on the first call from initViews. The status bar color is left as
     * it was.
     */
    private void 收起() {
        mBinding.pageStatus.loading();
        if (featuredGoods != null && featuredGoods.size() > 0) {
            int i = -1;
            for (int j = 0; j < featuredGoods.size(); j++) {
                if (featuredGoods.get(j).recommend==1) {
                    i = j;
                }
            }
            goodsAdapter.setData(featuredGoods, i);
        }
        mBinding.titleLay.setVisibility(View.GONE);
        mBinding.view.setVisibility(View.VISIBLE);
        mBinding.viewAllBtn.setVisibility(View.VISIBLE);
        mBinding.rootLay.setBackgroundColor(getColor(R.color.transparent30black));
        mBinding.pageStatus.hide();
    }

    @SuppressLint("ResourceAsColor")
    public void initViews() {

        // Runs before goodsAdapter is created, so only the layout state takes effect here; the
        // grid gets its data later from getData.
        if (TextUtils.equals(来源, "reader")) {
            收起();
        } else {
            展开();
        }

        if (Language.get().印尼语() || Language.get().马来语()) {
            mBinding.svipBtn.setImageResource(R.mipmap.bt_go_ydex);
        } else {
            mBinding.svipBtn.setImageResource(R.mipmap.bt_go_ys);
        }

        mBinding.svipBtn.setOnClickListener(v -> {
            // A user id of 0 opens the login dialog instead of the year-pay screen.
            if (User.getUser().id == 0) {
                ActivityNavigator.getInstance().openLoginDialog(this,
                        "pay", "baonian");
            } else {
                ActivityNavigator.getInstance().openYearPay(this,
                        "pay", "baonian",
                        "pay_dialog", bookId);
            }
        });

        // set rv
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        SpaceItemDecoration decoration = new SpaceItemDecoration(Screen.get().dpToPxInt(16.0F), false, 1);
        mBinding.goodsRv.addItemDecoration(decoration);
        mBinding.goodsRv.setLayoutManager(gridLayoutManager);
        goodsAdapter = new NewGoodsAdapter(this);
        mBinding.goodsRv.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener((position, goodsBean) -> {
            goods = goodsBean;
            // The click both records the pack for submit and moves the adapter's highlight,
            // keeping the two in step.
            goodsAdapter.setSelect(position);
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        mBinding.channelRv.setLayoutManager(linearLayoutManager);
        channelAdapter = new NewChannelAdapter(this);
        mBinding.channelRv.setAdapter(channelAdapter);
        // The country decides PayerMax, so it is read before the channels are listed.
        ApiUtil.get().getCountry();
        channelAdapter.setData(ApiUtil.get().getChannels());

        channelAdapter.setOnItemClickListener((position, payChannel) -> {
            channel = payChannel;
            channelAdapter.setSelect(position);
        });

        // Read after setData so the default comes from the channels just listed.
        channel = channelAdapter.getInitItem();

        // Tapping the dimmed area outside the sheet closes it.
        mBinding.view.setOnClickListener(v -> finish());

        mBinding.cancelBtn.setOnClickListener(v -> {
            // When 来源 is "reader", cancel goes back to the featured view instead of closing;
            // otherwise it finishes.
            if (TextUtils.equals(来源, "reader")) {
                收起();
            } else {
                finish();
            }
        });

        mBinding.viewAllBtn.setOnClickListener(v -> 展开());

        mBinding.submitBtn.setOnClickListener(v -> {
            if (goods == null) {
                Toast.singleToast(R.string.please_select_goods);
                return;
            }

            if (channel == null) {
                Toast.singleToast(R.string.please_select_channel);
                return;
            }

            toPay(goods.google_id, goods.money, goods.money_show);
        });

        setTips(mBinding.toKefu);

        // Called last so that goodsAdapter exists when the callback calls setData.
        getData();
    }

    /**
     * allGoods holds every pack from the server and featuredGoods the subset picked in getData;
     * both stay null until getData runs.
     */
    private List<BeanGoods.GDataBean.GoodsBean> allGoods, featuredGoods;

    /**
     * From the "来源" extra; the value "reader" selects the featured view and changes what cancel
     * does.
     */
    private String 来源;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityNewPayBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
        getWindow().setLayout(-1, -1);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarLightMode(this, true);
        ViewUtil.get().setViewHon(this, new ViewHon<>(mBinding.viewHon));
        Language.get().applyChange(this);
        String s = Language.get().getSp();
        Language.get().setLanguage(this, s);
        // Registered here and unregistered in onDestroy, so EventPay results reach only an
        // activity that has not been destroyed.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        bookId = intent.getIntExtra("bookId", 0);
        来源 = intent.getStringExtra("来源");
        String stringExtra = intent.getStringExtra("触点");
        HuoShan.get().支付曝光(来源, stringExtra);
        // Must come after bookId and 来源 are read, since initViews and its handlers use them.
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventPay event) {
        // Delivered on the main thread; only a successful result closes the sheet, and a failed
        // one leaves it open for another try.
        if (event.payResult) {
            finish();
        }
    }
}
