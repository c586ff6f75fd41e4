/*
 * Creates a server order for one product, shows its payment page, and then hands the order to
 * polling. initViews reads product, price and tracking values from the intent, logs a purchase
 * start through FbAndGg, and requests the order. A successful reply stores orderNum and opens
 * UnipinWebActivity at payUrl. When that page comes back with result code 2002, toService passes
 * orderNum to User.get().网页轮询 and finishes.
 */
package com.teltavik.bagus.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.teltavik.bagus.User;
import com.teltavik.bagus.databinding.LayoutPayBinding;
import com.teltavik.bagus.http.Api;
import com.teltavik.bagus.web.UnipinWebActivity;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.statistics.FbAndGg;
import com.cyririx.lib.statistics.HuoShan;
import com.cyririx.lib.utils.Language;

import java.util.HashMap;

import org.json.JSONObject;

public class ActivityPayUNIPIN extends Activity {

    protected LayoutPayBinding mBinding;
    private int bookId, activity_id;
    private String goods_id;
    private String price, price_id;
    private String 来源;
    private String 触点;
    /**
     * Stays null unless the order reply has error "0"; onResult uses that null to decide whether
     * to finish.
     */
    String orderNum;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mBinding = LayoutPayBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        getWindow().setLayout(-1, -2);
        initViews();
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
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    public void initViews() {
        Language.get().applyChange(this);
        mBinding.pageStatus.loadPage(0);
        bookId = getIntent().getIntExtra("bookId", 0);
        goods_id = getIntent().getStringExtra("goods_id");
        activity_id = getIntent().getIntExtra("activity_id", 0);
        price = getIntent().getStringExtra("price");
        price_id = getIntent().getStringExtra("price_id");
        来源 = getIntent().getStringExtra("来源");
        触点 = getIntent().getStringExtra("触点");

        // Double.parseDouble needs price to be numeric text, e.g. "1.99"; null or other text
        // throws here.
        FbAndGg.get().purchase(ActivityPayUNIPIN.this, "Unipin_pay", goods_id, "USD", Double.parseDouble(price));
        HashMap<String, Object> params = User.params();
        params.put("pt", 1);
        params.put("book_id", bookId);
        params.put("goods_id", goods_id);
        params.put("activity_id", activity_id);
        // price_id goes out as money and the price string as money_us.
        params.put("money", price_id);
        params.put("money_us", price);
        new Http().get(Api.PAY_UNIPIN_ORDER, params, new HttpCallBack() {
            @Override
            public void onResult(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // error is compared as text, so a numeric 0 in the JSON also matches through
                    // optString; any other value reports 3002.
                    if ("0".equals(jsonObject.optString("error"))) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        orderNum = data.optString("orderNum");
                        String payUrl = data.optString("payUrl");
                        data.optString("paySignature");
                        toWeb(payUrl);
                    } else
                        HuoShan.get().支付失败("unipin", goods_id, 来源, 触点, 3002);
                } catch (Exception e) {
                    // A missing data object throws before orderNum is assigned; the exception is
                    // only printed and the activity then finishes without a report.
                    e.printStackTrace();
                }
                mBinding.pageStatus.hide();
                // Stays open while the pay page shows, so the page's result reaches onActivityResult.
                if (orderNum == null) finish();
            }

            @Override
            public void onError(Throwable err) {
                mBinding.pageStatus.hide();
                HuoShan.get().支付失败("unipin", goods_id, 来源, 触点, 3001);
                finish();
            }
        });
    }

    private void toWeb(String url) {
        // The page is started with request code 2002; onActivityResult tests only the result code.
        startActivityForResult(new Intent(this, UnipinWebActivity.class).putExtra("url", url), 2002);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Polling starts only for result code 2002; any other result leaves this activity open.
        if (resultCode == 2002) toService();
    }

    private void toService() {
        // If the reply lacked orderNum, optString gave an empty string, and that empty value is
        // what gets passed here.
        User.get().网页轮询("unipin", orderNum);
        finish();
    }
}
