/*
 * Dialog-style screen where the user first picks a payment channel and then a product, before
 * being sent to that channel's purchase screen. initViews reads the intent extras. When from
 * equals "活动", the product is already fixed and tapping a channel pays at once. Otherwise the same
 * RecyclerView switches from the channel adapter to a goods adapter, which getGoodsList fills from
 * Api.PAY_GOODS. toPay reports analytics for the purchase, opens the purchase screen through
 * ActivityNavigator and then finishes this activity.
 */
package com.teltavik.bagus.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.teltavik.bagus.R;
import com.teltavik.bagus.User;
import com.teltavik.bagus.databinding.ActivityPayBinding;
import com.teltavik.bagus.http.Api;
import com.teltavik.bagus.http.ApiUtil;
import com.cyririx.lib.Sera;
import com.cyririx.lib.base.OnItemClickListener;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.model.PayChannel;
import com.cyririx.lib.statistics.FbAndGg;
import com.cyririx.lib.statistics.HuoShan;
import com.cyririx.lib.utils.Language;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.ActivityNavigator;
import app.util.FacebookLauncher;

@Deprecated
public class ActivityPay extends Activity {

    /**
     * Read from the "bookId" extra with a default of 0 and passed to every purchase screen.
     */
    private int bookId;
    private String from;
    /**
     * These four fields are filled only when from equals "活動"-style fixed purchases arrive, that
     * is when from equals "活动"; otherwise they stay null or 0, and toPay receives values from the
     * chosen goods bean.
     */
    private String goods_id;
    private int activity_id;
    private String money;
    private String money_show;

    protected ActivityPayBinding mBinding;

    public void initViews() {
        // The dialog stays hidden until initPaymentView has filled the channel list and makes it
        // visible.
        mBinding.dialogLay.setVisibility(View.INVISIBLE);
        Language.get().applyChange(this);
        mBinding.pageStatus.hide();
        String sp = Language.get().getSp();

        Language.get().setLanguage(this, sp);

        Intent intent = getIntent();
        bookId = intent.getIntExtra("bookId", 0);
        String 来源 = intent.getStringExtra("来源");
        String 触点 = intent.getStringExtra("触点");
        // getStringExtra returns null for absent extras, so either argument may be null here.
        HuoShan.get().支付曝光(来源, 触点);
        from = intent.getStringExtra("from");
        if (TextUtils.equals(from, "活动")) {
            goods_id = intent.getStringExtra("goods_id");
            activity_id = intent.getIntExtra("activity_id", 0);
            money = intent.getStringExtra("money");
            money_show = intent.getStringExtra("money_show");
        }
        mBinding.cancelBtn.setOnClickListener(v -> ActivityPay.this.finish());
        ApiUtil.get().getCountry();
        initPaymentView();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPayBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The window spans the full screen width but only as tall as its content, so it sits like
        // a dialog.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setTips(TextView textView) {
        try {
            // The clickable part is exactly text2: for example, if text1 has 30 characters and
            // text2 has 8, both spans cover offsets 30 to 38.
            String text1 = getString(R.string.text_73) + "\n" + getString(R.string.text_74) + " ";
            String text2 = getString(R.string.text_75);
            int len1 = text1.length();
            int len2 = text2.length();

            SpannableStringBuilder text = new SpannableStringBuilder(text1 + text2);

            //设置文字的点击事件
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    FacebookLauncher.openFacebookPage(ActivityPay.this, 0);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(ds.linkColor);
                    ds.setTextSize(textView.getTextSize());
                    ds.setUnderlineText(true);
                }
            };
            text.setSpan(clickableSpan, len1, len1 + len2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new ForegroundColorSpan(getColor(R.color.text_red)), len1, len1 + len2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(text);
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    private void getGoodsList(int payType, AdapterGoods adapter) {
        // The currency is "RM" for Malay and empty for every other language.
        String currency = Language.get().马来语() ? "RM" : "";
        // Channel 2 maps to pay_type "4", channel 3 to "8", and channel 1 or any other value to
        // "2".
        String pay_type = "2";
        if (payType == 2) {
            pay_type = "4";
        } else if (payType == 3) {
            pay_type = "8";
        }
        HashMap<String, Object> params = User.params();
        params.put("pt", 1);
        params.put("currency", currency);
        params.put("pay_type", pay_type);
        params.put("countryLocation", User.getUser().country);

        new Http().get(Api.PAY_GOODS, params, new HttpCallBack() {
            @Override
            public void onResult(String data) {
                mBinding.pageStatus.hide();
                BeanGoods goodLData = new Gson().fromJson(data, BeanGoods.class);
                if (goodLData.error == 0) {
                    List<Object> goodsData = new ArrayList<>();
                    // Only activity offers with can_pay equal to 1 are kept, placed ahead of the
                    // regular goods, so the adapter list mixes two bean types that the click
                    // handler separates with instanceof.
                    for (BeanGoods.GDataBean.ActivityBean activityBean : goodLData.data.activity) {
                        if (activityBean.can_pay == 1) {
                            goodsData.add(activityBean);
                        }
                    }
                    goodsData.addAll(goodLData.data.goods);

                    // The yearly price prefix follows the language: Rp for Indonesian, RM for
                    // Malay, and $ otherwise.
                    if (Language.get().印尼语()) {
                        mBinding.goodsYearTv.setText("Rp " + goodLData.data.yearVip.money_show);
                    } else if (Language.get().马来语()) {
                        mBinding.goodsYearTv.setText("RM " + goodLData.data.yearVip.money_show);
                    } else {
                        mBinding.goodsYearTv.setText("$ " + goodLData.data.yearVip.money_show);
                    }
                    mBinding.goodsYearLay.setOnClickListener(v -> {
                        // A user id of 0 means not logged in, so the login dialog opens instead of
                        // the yearly purchase.
                        if (User.getUser().id == 0) {
                            ActivityNavigator.getInstance().openLoginDialog(ActivityPay.this, "PayActivity", "baonian");
                        } else {
                            ActivityNavigator.getInstance().openYearPay(ActivityPay.this, "PayActivity", "baonian", "pay_dialog", bookId);
                        }
                    });
                    // The yearly row and its tip appear only after a successful response, since
                    // initPaymentView hides them.
                    mBinding.goodsYearLay.setVisibility(View.VISIBLE);
                    mBinding.goodsYearTipTv.setVisibility(View.VISIBLE);
                    adapter.setData(goodsData);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Retry from the error view repeats the same request into the same adapter.
                mBinding.pageStatus.error(v -> getGoodsList(payType, adapter));
            }
        });
    }

    @SuppressLint("WrongConstant")
    private void initPaymentView() {
        mBinding.dialogTitleTv.setText(R.string.text_71);
        setTips(mBinding.toKefu);

        List<PayChannel> payChannels = new ArrayList<>();
        if (Language.get().印尼语()) {
            // The channel order depends on language: Indonesian lists UniPin, Google, PayerMax;
            // Malay lists only Google; others list Google, PayerMax; each channel appears only
            // when its flag equals 1.
            if (Sera.UniPin == 1) {
                payChannels.add(new PayChannel(2, R.drawable.ic_unipin, R.string.text_95, Sera.UniPin优惠 > 0));
            }
            if (Sera.Google == 1) {
                payChannels.add(new PayChannel(1, R.drawable.ic_google, R.string.text_93, false));
            }
            if (Sera.PayerMax == 1) {
                payChannels.add(new PayChannel(3, R.drawable.ic_payermax, R.string.text_94, false));
            }
        } else if (Language.get().马来语()) {
            if (Sera.Google == 1) {
                payChannels.add(new PayChannel(1, R.drawable.ic_google, R.string.text_93, false));
            }
        } else {
            if (Sera.Google == 1) {
                payChannels.add(new PayChannel(1, R.drawable.ic_google, R.string.text_93, false));
            }
            if (Sera.PayerMax == 1) {
                payChannels.add(new PayChannel(3, R.drawable.ic_payermax, R.string.text_94, false));
            }
        }
        // Hidden here so that the yearly offer shows only once getGoodsList succeeds.
        mBinding.goodsYearLay.setVisibility(View.GONE);
        mBinding.goodsYearTipTv.setVisibility(View.GONE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rv.setLayoutManager(manager);
        AdapterChannel adapterChannel = new AdapterChannel(this);
        mBinding.rv.setAdapter(adapterChannel);
        adapterChannel.setData(payChannels);
        adapterChannel.setOnItemClickListener((OnItemClickListener<PayChannel>) (position, data) -> {
            mBinding.dialogTitleTv.setText(R.string.text_76);
            // On the fixed-product path, the intent's goods values go straight to toPay and no
            // goods list is loaded.
            if (TextUtils.equals(from, "活动")) {
                toPay(data.paymentChannel, goods_id, activity_id, money, money_show);
            } else {
                mBinding.pageStatus.loading();
                AdapterGoods gooodsAdapter = new AdapterGoods(this);

                // Detaching first and then attaching the goods adapter replaces the channel list
                // in the same view.
                mBinding.rv.setAdapter(null);
                mBinding.rv.setAdapter(gooodsAdapter);
                gooodsAdapter.setOnItemClickListener((position1, data1) -> {
                    mBinding.dialogLay.setVisibility(View.INVISIBLE);
                    if (data1 instanceof BeanGoods.GDataBean.ActivityBean) {
                        BeanGoods.GDataBean.ActivityBean bean = (BeanGoods.GDataBean.ActivityBean) data1;
                        if (Language.get().印尼语()) {
                            // The money value stays the same, but the displayed amount is the IDR,
                            // RM or money_show field chosen by the language.
                            toPay(data.paymentChannel, bean.google_id, bean.activity_id, bean.money, String.valueOf(bean.IDR));
                        } else if (Language.get().马来语()) {
                            toPay(data.paymentChannel, bean.google_id, bean.activity_id, bean.money, String.valueOf(bean.RM));
                        } else {
                            toPay(data.paymentChannel, bean.google_id, bean.activity_id, bean.money, String.valueOf(bean.money_show));
                        }
                    } else if (data1 instanceof BeanGoods.GDataBean.GoodsBean) {
                        BeanGoods.GDataBean.GoodsBean bean = (BeanGoods.GDataBean.GoodsBean) data1;
                        // Regular goods carry no activity, so activity_id is passed as 0.
                        toPay(data.paymentChannel, bean.google_id, 0, bean.money, bean.money_show);
                    }

                });
                // The request is made after the goods adapter is attached, so a successful result
                // fills the visible list.
                getGoodsList(data.paymentChannel, gooodsAdapter);
            }
        });
        mBinding.dialogLay.setVisibility(View.VISIBLE);
    }

    // 支付渠道: 1 = Google, 2 = UniPin, 3 = PayerMax
    private void toPay(int paymentChannel, String google_id, int activity_id, String money, String money_show) {
        // Channel numbers match the first argument of each PayChannel built in initPaymentView;
        // any other value matches no case but still reaches finish.
        switch (paymentChannel) {
            case 1:
                // Double.parseDouble throws when money is null or not numeric, before any
                // navigation happens; the value is reported with the fixed currency code USD.
                FbAndGg.get().purchase(this, "google_pay", google_id, "USD", Double.parseDouble(money));
                HuoShan.get().purchase("google", "coins", "PayActivity", "buy", google_id, money);
                ActivityNavigator.getInstance().openGooglePay(this, "PayActivity", "buy", bookId, google_id, activity_id, money);
                break;
            case 2:
                HuoShan.get().purchase("unipin", "coins", "PayActivity", "buy", google_id, money);
                ActivityNavigator.getInstance().openUnipin(this, "PayActivity", "buy", bookId, google_id, activity_id, money, money_show);
                break;
            case 3:
                HuoShan.get().purchase("payermax", "coins", "PayActivity", "buy", google_id, money);
                ActivityNavigator.getInstance().openPayerMax(this, "PayActivity", "buy", bookId, google_id, activity_id, money, money_show);
                break;
        }
        // Finishing closes this dialog, so the chosen purchase screen is what the user sees next.
        finish();
    }
}
