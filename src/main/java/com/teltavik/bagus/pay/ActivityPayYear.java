/*
 * Shows a yearly VIP purchase page and sends the user to a payment screen. initViews reads the
 * intent extras, fills in the user header, sets up the book and comment lists, and calls getData.
 * getData sends two independent requests: one for the goods detail, which sets yearVip, the price
 * line and the recommended books, and one for the comments and their average star rating. The pay
 * button opens an in-layout dialog that lists the channels. Tapping a channel calls toPay with
 * either the intent-supplied values or the yearVip fields.
 */
package com.teltavik.bagus.pay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.teltavik.bagus.R;
import com.teltavik.bagus.User;
import com.teltavik.bagus.beans.ResultBean;
import com.teltavik.bagus.databinding.ActivityPayYearBinding;
import com.teltavik.bagus.databinding.ItemPaymentChannelBinding;
import com.teltavik.bagus.http.Api;
import com.teltavik.bagus.http.ApiUtil;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.base.BaseAdapter;
import com.cyririx.lib.base.OnItemClickListener;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.model.PayChannel;
import com.cyririx.lib.model.ViewHon;
import com.cyririx.lib.statistics.FbAndGg;
import com.cyririx.lib.statistics.HuoShan;
import com.cyririx.lib.utils.Language;
import com.cyririx.lib.utils.ViewUtil;

import app.adapter.AutoBookAdapter;
import app.adapter.CommentAdapter2;

import java.util.HashMap;

import app.util.ActivityNavigator;
import app.util.FacebookLauncher;
import app.util.StatusBarUtil;

public class ActivityPayYear extends BaseActivity<ActivityPayYearBinding> {
    /**
     * from decides which source selectChannel uses for the purchase values.
     */
    private String from;
    private int bookId;
    /**
     * goods_id, activity_id, money and money_show are read only when from equals "活动". Otherwise
     * they keep their defaults of null and 0.
     */
    private String goods_id;
    private int activity_id;
    private String money_show;
    private String money;
    private CommentAdapter2 commentAdapter;
    private AutoBookAdapter bookAdapter;

    @Override
    public ActivityPayYearBinding inflate(LayoutInflater inflater) {
        return ActivityPayYearBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarLightMode(this, false);
        ViewUtil.get().setViewHon(this, new ViewHon<>(mBinding.viewHon));
        mBinding.backBtn.setOnClickListener(v -> finish());
        // The channel dialog stays hidden until selectChannel shows it. Cancel hides it again
        // without choosing a channel.
        mBinding.dialogLay.setVisibility(View.INVISIBLE);
        mBinding.cancelBtn.setOnClickListener(v -> mBinding.dialogLay.setVisibility(View.INVISIBLE));
        // The loading state stays until the goods request answers. onResult hides it and onError
        // swaps it for an error view with a retry.
        mBinding.pageStatus.loading();
        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        // TextUtils.equals returns false for a null extra, so an intent without "from" takes the
        // yearVip path later.
        if (TextUtils.equals(from, "活动")) {
            goods_id = intent.getStringExtra("goods_id");
            activity_id = intent.getIntExtra("activity_id", 0);
            money = intent.getStringExtra("money");
            money_show = intent.getStringExtra("money_show");
        }
        // bookId defaults to 0 and is passed on to every payment navigator in toPay.
        bookId = intent.getIntExtra("bookId", 0);
        intent.getStringExtra("来源");
        intent.getStringExtra("触点");
        HuoShan.get().svip(from);
        ApiUtil.get().getCountry();
        Glide.with(this).load(User.getUser().avatar).dontAnimate().error(R.mipmap.ic_default_avatar).into(mBinding.userHeadIv);
        mBinding.userNameTv.setText(User.getUser().nickname);
        mBinding.userIdTv.setText("ID:" + User.getUser().id);
        // The pay button works before data arrives. selectChannel then only proceeds for the "活动"
        // case, since yearVip is still null.
        mBinding.payBtn.setOnClickListener(v -> selectChannel());
        bookAdapter = new AutoBookAdapter(this);
        mBinding.bookRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.bookRv.setAdapter(bookAdapter);
        commentAdapter = new CommentAdapter2(this);
        mBinding.commentsRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.commentsRv.setAdapter(commentAdapter);
        // getData runs last because its callbacks write into bookAdapter and commentAdapter, which
        // must already exist.
        getData();
    }

    /**
     * Stays null until a successful goods response. Any tap on a non-"活动" channel is ignored while
     * it is null.
     */
    BeanGoods.GDataBean.GoodsBean yearVip;

    private void getData() {
        // The currency parameter is "RM" only when 马来语() is true, otherwise an empty string.
        String currency = Language.get().马来语() ? "RM" : "";
        HashMap<String, Object> params = User.params();
        params.put("pt", 1);
        params.put("currency", currency);
        new Http().get(Api.包年商品详情, params, new HttpCallBack() {
            @Override
            public void onResult(String response) {
                // The page status is cleared for any response, even one with a nonzero error. In
                // that case the price text and the books are simply left unfilled.
                mBinding.pageStatus.hide();
                mBinding.pageStatus.setBackgroundColor(Color.TRANSPARENT);
                ResultBean rb = new Gson().fromJson(response, ResultBean.class);
                if (rb.error == 0) {
                    // Separate try blocks mean a missing yearVip does not stop the recommended
                    // books from loading, and the reverse.
                    try {
                        yearVip = rb.data.yearVip;
                        if (Language.get().印尼语()) {
                            // All branches share the same format string and differ only in the
                            // prefix. For example, a money_show of "99.00" becomes "Rp 99.00"
                            // here, "RM 99.00" or "$ 99.00" in the other branches.
                            mBinding.svipPayTips.setText(String.format(getString(R.string.new_90日VIP), "Rp "+rb.data.yearVip.money_show));
                        } else if (Language.get().马来语()) {
                            mBinding.svipPayTips.setText(String.format(getString(R.string.new_90日VIP), "RM "+rb.data.yearVip.money_show));
                        } else {
                            mBinding.svipPayTips.setText(String.format(getString(R.string.new_90日VIP), "$ "+rb.data.yearVip.money_show));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        bookAdapter.setData(rb.data.recommendBook);
                        mBinding.bookRv.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // The retry calls getData again, which resends both the goods request and the
                // comments request.
                mBinding.pageStatus.error(v -> getData());
            }
        });
        // The comments request runs in parallel with the goods request. Its errors are ignored, so
        // the comment section keeps its layout default on failure.
        new Http().get(Api.包年评论, User.params(), new HttpCallBack() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResult(String response) {
                try {
                    ResultBean rb = new Gson().fromJson(response, ResultBean.class);
                    if (rb.error == 0) {
                        if (rb.data.comment.size() > 0) {
                            // The adapter takes the list and returns the average star value, which
                            // drives both the rating bar and the text. For example, 4.5 is shown
                            // as "4.5".
                            float star = commentAdapter.setCommentsAndGetAverage(rb.data.comment);
                            mBinding.starRb.setStar(star);
                            mBinding.starTv.setText(star + "");
                            // Auto-scrolling starts only with more than three comments. With one
                            // to three, the list is shown but stays still.
                            if (rb.data.comment.size() > 3) {
                                mBinding.commentsRv.start();
                            }
                            mBinding.commentsRv.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.commentsRv.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Builds the text tip + "\n" + tip2 + " " + tipClickable and makes only the last part
     * clickable and red. The lengths a1 and a3 include the added newline and space, so the span
     * starts right after them.
     */
    private void setTips(TextView tipsView) {
        try {
            String tip = getString(R.string.template_发现后) + "\n";
            String tip2 = getString(R.string.template_3日) + " ";
            String tipClickable = getString(R.string.template_Pay_Dispute);
            int a1 = tip.length();
            int a2 = tipClickable.length();
            int a3 = tip2.length();
            SpannableStringBuilder builder = new SpannableStringBuilder(tip + tip2 + tipClickable);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    FacebookLauncher.openFacebookPage(ActivityPayYear.this, 0);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Uses the paint's link color, the view's own text size and an underline. The
                    // ForegroundColorSpan set on the same range also sets a color.
                    ds.setColor(ds.linkColor);
                    ds.setTextSize(tipsView.getTextSize());
                    ds.setUnderlineText(true);
                }
            };
            // Example: a 10-character tip gives a1 = 11, a 5-character tip2 gives a3 = 6, and a
            // 12-character link gives a2 = 12. The span therefore covers offsets 17 to 29, the end
            // of the text.
            builder.setSpan(clickableSpan, a1 + a3, a1 + a2 + a3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(getColor(R.color.red)), a1 + a3, a1 + a2 + a3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tipsView.setText(builder);
            // Without LinkMovementMethod the TextView does not send taps to the ClickableSpan.
            tipsView.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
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

    /**
     * pay_method is the channel's paymentChannel code. Codes other than 1, 2 and 3 match no case,
     * but the dialog is still hidden.
     */
    private void toPay(int pay_method, String goods_id, int local_id, String money, String priceInfo) {
        // 1 = Google Play, 2 = UniPin, 3 = PayerMax
        switch (pay_method) {
            case 1:
                // money must parse as a double. Otherwise parseDouble throws before the analytics
                // call and the navigation. The currency is always passed as "USD" here.
                FbAndGg.get().purchase(this, "google_pay", goods_id, "USD",
                        Double.parseDouble(money));
                HuoShan.get().purchase("google", "svip", "svip", "buy", goods_id, money);
                ActivityNavigator.getInstance().openGooglePay(this, "svip", "buy", bookId,
                        goods_id, local_id, money);
                break;
            case 2:
                HuoShan.get().purchase("unipin", "svip", "svip", "buy", goods_id, money);
                ActivityNavigator.getInstance().openUnipin(this, "svip", "buy", bookId,
                        goods_id, local_id, money, priceInfo);
                break;
            case 3:
                HuoShan.get().purchase("payermax", "svip", "svip", "buy", goods_id, money);
                ActivityNavigator.getInstance().openPayerMax(this, "svip", "buy", bookId,
                        goods_id, local_id, money, priceInfo);
                break;
        }
        // Runs after every case, including unmatched codes, so the dialog closes once a channel is
        // tapped.
        mBinding.dialogLay.setVisibility(View.GONE);
    }

    @SuppressLint("WrongConstant")
    private void selectChannel() {
        // Each call rebuilds the tips, the layout manager and a new adapter, so the list reflects
        // whatever getChannels returns at that moment.
        mBinding.dialogTitleTv.setText(R.string.pay_platform);
        setTips(mBinding.toKefu);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rv.setLayoutManager(layoutManager);
        BaseAdapter<ItemPaymentChannelBinding, PayChannel> adapter = new AdapterChannel(this);
        mBinding.rv.setAdapter(adapter);
        adapter.setData(ApiUtil.get().getChannels());
        // "活动" purchases use the intent values with activity_id as local_id. Otherwise yearVip's
        // google_id, money and money_show are used with local_id 0.
        adapter.setOnItemClickListener((OnItemClickListener<PayChannel>) (position, item) -> {
            if (TextUtils.equals(from, "活动")) {
                toPay(item.paymentChannel, goods_id, activity_id, money, money_show);
            } else if (yearVip != null) {
                toPay(item.paymentChannel, yearVip.google_id, 0, yearVip.money, yearVip.money_show);
            }
        });
        mBinding.dialogLay.setVisibility(View.VISIBLE);
    }
}
