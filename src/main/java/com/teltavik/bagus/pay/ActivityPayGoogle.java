/*
 * Runs one Google Play in-app purchase and credits it through the app's server. initViews connects
 * a BillingClient. Once connected, it first asks for owned INAPP purchases and sends each one to
 * handlePurchase. Only when there are none does it call launchBilling, which fetches details for
 * goodsId and opens the purchase sheet. Results from the sheet come back through the purchases
 * listener, which also calls handlePurchase. getCoin posts the purchase token to the server, and
 * consumeGoogleGoods consumes the purchase only after the server answers error 0 or 2. Failure
 * paths report to HuoShan 支付失败 with a distinct numeric code, and most of them also finish the
 * activity.
 */
package com.teltavik.bagus.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.teltavik.bagus.R;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.teltavik.bagus.User;
import com.teltavik.bagus.databinding.LayoutPayBinding;
import com.teltavik.bagus.http.Api;
import com.cyririx.lib.Sera;
import com.cyririx.lib.event.EventCoins;
import com.cyririx.lib.event.EventPay;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.statistics.FbAndGg;
import com.cyririx.lib.statistics.HuoShan;
import com.cyririx.lib.utils.Language;
import com.cyririx.lib.utils.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ActivityPayGoogle extends Activity {

    protected LayoutPayBinding mBinding;

    /**
     * Book id from the launching intent, 0 when absent. It is always sent to the server as
     * book_id, and it is attached to the billing flow only when above zero.
     */
    private int bookId;
    /**
     * Product id to buy. It is matched against the returned product details and passed to most
     * failure reports.
     */
    private String goodsId;

    /**
     * Passed unchanged, together with 触点, into every 支付失败 report.
     */
    private String 来源;
    private String 触点;

    /**
     * Built in initViews and ended in onDestroy; every query, the purchase sheet and every consume
     * go through this one connection.
     */
    private BillingClient billingClient;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mBinding = LayoutPayBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the window spans the full width but is
        // only as tall as its layout.
        getWindow().setLayout(-1, -2);
        initViews();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super has already run, so the activity is already finishing when User.get().谷歌补单
        // receives it.
        User.get().谷歌补单(this);
        return;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Releases the billing service connection; the null check covers an initViews run that
            // never reached the builder.
            if (billingClient != null) billingClient.endConnection();
        } catch (Exception e) {
            e.printStackTrace();
        }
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
        Intent intent = getIntent();
        bookId = intent.getIntExtra("bookId", 0);
        goodsId = intent.getStringExtra("goods_id");
        来源 = intent.getStringExtra("来源");
        触点 = intent.getStringExtra("触点");

        // Receives every outcome of the sheet opened by launchBilling. OK with purchases, and
        // ITEM_ALREADY_OWNED, both send each purchase to handlePurchase. OK with an empty list
        // reports 1201, a cancel reports 1202, and anything else 1203; each of these hides the
        // status view, shows a toast and finishes.
        billingClient = BillingClient.newBuilder(this).setListener((billingResult, list) -> {
            Log.e("zzs", "onPurchasesUpdated == " + billingResult.getResponseCode());
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                if (list.size() == 0) {
                    mBinding.pageStatus.hide();
                    Toast.singleToast(R.string.pay_fail);
                    HuoShan.get().支付失败("google_0", goodsId, 来源, 触点, 1201, billingResult.getResponseCode());
                    finish();
                } else for (Purchase purchase : list) handlePurchase(purchase);
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED && list != null) {
                for (Purchase purchase : list) handlePurchase(purchase);
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                mBinding.pageStatus.hide();
                Toast.singleToast(R.string.pay_cancel);
                HuoShan.get().支付失败("google_0", goodsId, 来源, 触点, 1202, billingResult.getResponseCode());
                finish();
            } else {
                mBinding.pageStatus.hide();
                Toast.singleToast(R.string.pay_fail);
                HuoShan.get().支付失败("google_0", goodsId, 来源, 触点, 1203, billingResult.getResponseCode());
                finish();
            }
        }).enablePendingPurchases().build();
        // The connection is asynchronous; nothing may be queried until onBillingSetupFinished
        // reports OK.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                // Only reports 1001; the activity is neither finished nor reconnected here.
                HuoShan.get().支付失败("google_0", goodsId, 来源, 触点, 1001);
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                Log.e("zzs", "onBillingSetupFinished == " + billingResult.getResponseCode());
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build();
                    // Finish any pending purchase first, otherwise start a new one
                    billingClient.queryPurchasesAsync(queryPurchasesParams, (billingResult1, list) -> {
                        // Response code 0 is OK. Each owned purchase returned goes to
                        // handlePurchase, and no new sheet opens on that run. A failed query
                        // reports 1003 and finishes.
                        if (billingResult1.getResponseCode() == 0)
                            if (list.size() > 0) for (Purchase purchase : list) handlePurchase(purchase);
                            else launchBilling(goodsId);
                        else {
                            mBinding.pageStatus.hide();
                            Toast.singleToast(R.string.network_error);
                            HuoShan.get().支付失败("google_0", goodsId, 来源, 触点, 1003, billingResult1.getResponseCode());
                            finish();
                        }
                    });

                } else {
                    // Setup did not return OK: reports 1002 with the setup response code and
                    // closes.
                    mBinding.pageStatus.hide();
                    Toast.singleToast(R.string.network_error);
                    HuoShan.get().支付失败("google_0", goodsId, 来源, 触点, 1002, billingResult.getResponseCode());
                    finish();
                }
            }
        });
    }

    /**
     * Queries details for the single INAPP product productGoods and, if found, opens the purchase
     * sheet for it. The sheet's outcome arrives in the listener set in initViews, not here.
     */
    private void launchBilling(String productGoods) {
        QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        productList.add(QueryProductDetailsParams.Product.newBuilder().setProductType(BillingClient.ProductType.INAPP).setProductId(productGoods).build());
        paramsBuilder.setProductList(productList);
        billingClient.queryProductDetailsAsync(paramsBuilder.build(), (billingResult, productDetailsList) -> {
            if (billingResult.getResponseCode() == 0) {
                for (ProductDetails productDetails : productDetailsList) {
                    // Only a detail whose id equals productGoods is used; the first match launches
                    // and returns, skipping the shared failure tail below.
                    if (productGoods.equals(productDetails.getProductId())) {
                        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
                        productDetailsParamsList.add(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build());
                        BillingFlowParams billingFlowParams;
                        // With a positive bookId the book id is set as the profile id; both
                        // branches attach the current user's id as the account id.
                        if (bookId > 0)
                            billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).setObfuscatedProfileId(String.valueOf(bookId)).setObfuscatedAccountId(String.valueOf(User.getUser().id)).build();
                        else
                            billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).setObfuscatedAccountId(String.valueOf(User.getUser().id)).build();
                        billingClient.launchBillingFlow(this, billingFlowParams);
                        // The activity stays open after the sheet launches so the listener can
                        // handle the result.
                        mBinding.pageStatus.hide();
                        return;
                    }
                }
                // No returned detail matched, reported as 1102 with the number of details that
                // came back, for example 0 when the store returns no product for that id.
                HuoShan.get().支付失败("google_0", productGoods, 来源, 触点, 1102, productDetailsList.size());
            } else
                HuoShan.get().支付失败("google_0", productGoods, 来源, 触点, 1101, billingResult.getResponseCode());
            mBinding.pageStatus.hide();
            // The toast is raised on a new thread that first prepares its own Looper, since Toast
            // needs a Looper on the calling thread. Looper.loop() then keeps that thread running.
            new Thread(() -> {
                Looper.prepare();
                Toast.singleToast(R.string.pay_fail);
                Looper.loop();
            }).start();
            finish();
        });
    }

    /**
     * Only PURCHASED purchases reach the server. Any other state, such as PENDING, is reported as
     * 1301 with the state value, and the activity is left open.
     */
    private void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) getCoin(purchase);
        else HuoShan.get().支付失败("google_0", goodsId, 来源, 触点, 1301, purchase.getPurchaseState());
    }

    private void getCoin(Purchase purchase) {
        try {
            // Raised before the server call and cleared only after error 0 or 2 completes. It
            // stays true after a network error, error 1, any other error value, or an exception
            // while reading the response.
            Sera.谷歌支付失败 = true;
            mBinding.pageStatus.loading();
            HashMap<String, Object> params = User.params();
            // pt and pay_way are fixed values on every request here; only the first product of the
            // purchase is sent.
            params.put("pt", 1);
            params.put("pay_way", 2);
            params.put("book_id", bookId);
            params.put("packageName", purchase.getPackageName());
            params.put("productId", purchase.getProducts().get(0));
            params.put("purchaseToken", purchase.getPurchaseToken());
            // The server checks the purchase by package name, product id and token. Every path
            // through onResult and onError ends by hiding the status view and finishing.
            new Http().json(Api.PAY_GOOGLE_NEW, params, new HttpCallBack() {
                @Override
                public void onResult(String result) {
                    Log.e("zzs", "result == " + result);
                    try {
                        JSONObject object = new JSONObject(result);
                        int error = object.optInt("error");
                        if (error == 0) {
                            // The consume request goes out before the body is read further. A
                            // later exception, such as pay_money being text Double.parseDouble
                            // cannot read, still reports 2102 with the purchase already being
                            // consumed.
                            consumeGoogleGoods(purchase);
                            JSONObject data = object.optJSONObject("data");
                            data.optString("coupon");
                            String pay_money = data.optString("pay_money");
                            User.refresh(data.optString("user"));
                            EventBus.getDefault().post(new EventCoins());
                            EventBus.getDefault().post(new EventPay(true, 0, purchase.getProducts().get(0), pay_money));
                            // pay_money is parsed as a double and reported as USD.
                            FbAndGg.get().purchaseSuccess(ActivityPayGoogle.this, purchase.getProducts().get(0), "USD", Double.parseDouble(pay_money));
                            HuoShan.get().purchaseSuccess("google_0", purchase.getProducts().get(0), pay_money, bookId, User.getUser().register_time);
                            Toast.singleToast(R.string.pay_success);
                            Sera.谷歌支付失败 = false;
                        } else if (error == 2) {
                            consumeGoogleGoods(purchase);
                            Sera.谷歌支付失败 = false;
                        } else if (error == 1) {
                            Toast.singleToast(R.string.pay_fail);
                            HuoShan.get().支付失败("google_0", purchase.getProducts().get(0), 来源, 触点, 2101);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        HuoShan.get().支付失败("google_0", purchase.getProducts().get(0), 来源, 触点, 2102);
                    }
                    mBinding.pageStatus.hide();
                    finish();
                }

                @Override
                public void onError(Throwable err) {
                    // Request failure: nothing is consumed, so the purchase remains owned and a
                    // later query picks it up again.
                    mBinding.pageStatus.hide();
                    HuoShan.get().支付失败("google_0", purchase.getProducts().get(0), 来源, 触点, 2001);
                    finish();
                }
            });
        } catch (Exception e) {
            // Catches failures while building or sending the request; reports 2002 and closes.
            e.printStackTrace();
            mBinding.pageStatus.hide();
            HuoShan.get().支付失败("google_0", purchase.getProducts().get(0), 来源, 触点, 2002);
            finish();
        }
    }

    /**
     * Consumes by purchase token so the same INAPP product can be bought again. It is called only
     * after the server returns error 0 or 2, and any exception from the call is only printed.
     */
    private void consumeGoogleGoods(Purchase purchase) {
        try {
            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            billingClient.consumeAsync(consumeParams, (billingResult, s) -> {
                billingResult.getResponseCode();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
