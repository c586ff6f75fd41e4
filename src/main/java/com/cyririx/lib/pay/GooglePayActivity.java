/*
 * Wraps the Play Billing client for one-time in-app products in a lazily created singleton and
 * reports each outcome to an OnPayCallBack as a numeric code. init must run first. It builds the
 * client, registers the listener that later receives purchase results, connects, and replays owned
 * purchases that are still pending. launchBilling looks up one product and opens the purchase
 * sheet, but the sheet's result comes back through the listener set in init, not through
 * launchBilling's own callback. getCoin sends a bought purchase to the server, and only server
 * answers 0 and 2 lead to consuming it, which also closes the connection.
 */
package com.cyririx.lib.pay;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.cyririx.lib.Sera;
import com.cyririx.lib.callback.OnPayCallBack;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.event.EventCoins;
import com.cyririx.lib.event.EventPay;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.statistics.FbAndGg;
import com.cyririx.lib.statistics.HuoShan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class GooglePayActivity {

    /**
     * Volatile so the double-checked locking in get never hands another thread a partly
     * constructed instance.
     */
    private volatile static GooglePayActivity singleton;
    /**
     * Replaced on each init and shared by launchBilling, consumeGoogleGoods and endConnection. It
     * is null until init runs, so calling launchBilling before that throws a NullPointerException.
     */
    private BillingClient billingClient;

    private GooglePayActivity() { }

    public static GooglePayActivity get(){
        if (singleton == null){
            synchronized (GooglePayActivity.class){
                if (singleton == null){
                    singleton = new GooglePayActivity();
                }
            }
        }
        return singleton;
    }

    public void init(Context context, final OnPayCallBack callBack){
        // This listener receives the result of every billing flow launched on this client, so
        // launchBilling outcomes reach the callBack passed to init. OK with purchases goes to
        // handlePurchase, OK with an empty list gives 1201, already owned goes to handlePurchase,
        // a user cancel gives 1202, and anything else gives 1203 with the response code.
        billingClient = BillingClient.newBuilder(context).setListener((billingResult, purchases) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                    && purchases != null) {
                if (purchases.size() == 0){
                    callBack.fail(1201, 0);
                }else {
                    handlePurchase(purchases, callBack);
                }
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED && purchases != null) {
                handlePurchase(purchases, callBack);
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                callBack.fail(1202, 1);
            } else {
                callBack.fail(1203, billingResult.getResponseCode());
            }
        })
                .enablePendingPurchases()
                .build();
        // Setup finishes asynchronously, so launchBilling should wait until this listener has
        // reported 1000 or passed purchases to handlePurchase.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                callBack.fail(1001);
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build();
                    billingClient.queryPurchasesAsync(params, (result, purchases) -> {
                        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK){
                            // Owned INAPP purchases found at start-up are not consumed yet, so
                            // they go to handlePurchase again. An empty list means nothing is
                            // pending, and setup reports 1000.
                            if (purchases.size() > 0){
                                handlePurchase(purchases, callBack);
                            }else {
                                callBack.success(1000, callBack);
                            }
                        }else {
                            callBack.fail(1003, result.getResponseCode());
                        }
                    });
                }else {
                    callBack.fail(1002, billingResult.getResponseCode());
                }
            }
        });
    }

    /**
     * Queries the details of one INAPP product and opens the purchase sheet only if the answer
     * contains that id. A failed query gives 1101 with the response code. An id missing from the
     * answer gives 1102 with the list size, for example 1102 with 0 for an unknown product.
     */
    public void launchBilling(Activity activity, int userId, int profileId, String productId, OnPayCallBack callback) {
        QueryProductDetailsParams.Builder params = QueryProductDetailsParams.newBuilder();
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        productList.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .setProductId(productId)
                .build());
        params.setProductList(productList);
        billingClient.queryProductDetailsAsync(params.build(), (billingResult, productDetailsList) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){
                for (ProductDetails details : productDetailsList){
                    if (productId.equals(details.getProductId())){
                        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
                        productDetailsParamsList.add(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(details)
                                        .build());
                        BillingFlowParams billingFlowParams;
                        // userId is always sent as the account id. profileId is added as the
                        // profile id only when it is positive, so 0 leaves it out.
                        if (profileId > 0){
                            billingFlowParams = BillingFlowParams.newBuilder()
                                    .setProductDetailsParamsList(productDetailsParamsList)
                                    .setObfuscatedProfileId(String.valueOf(profileId))
                                    .setObfuscatedAccountId(String.valueOf(userId))
                                    .build();
                        }else {
                            billingFlowParams = BillingFlowParams.newBuilder()
                                    .setProductDetailsParamsList(productDetailsParamsList)
                                    .setObfuscatedAccountId(String.valueOf(userId))
                                    .build();
                        }
                        // Perform the purchase
                        billingClient.launchBillingFlow(activity, billingFlowParams);
                        return;
                    }
                }
                callback.fail(1102, productDetailsList.size());
            }else {
                callback.fail(1101, billingResult.getResponseCode());
            }
        });
    }

    /**
     * Reports progress through callBack codes: 40 at the start, 41 if building the request throws,
     * 42 on a network error, 43 with the user field on success, 44 for server error 1, and 45 when
     * the answer cannot be parsed. The payment fields are written into the caller's own params
     * map.
     */
    public void getCoin(Context context, final Purchase purchase, final int bookId, String url, final HashMap<String, Object> params, final long register_time, OnSeraCallBack<String> callBack){
        try{
            // Set before anything else and cleared only on server errors 0 and 2. Any other
            // outcome, including an error code not handled below, leaves it true.
            Sera.谷歌支付失败 = true;
            callBack.onResult(40);
            params.put("pt", 1);
            params.put("pay_way", 2);
            params.put("book_id", bookId);
            params.put("packageName", purchase.getPackageName());
            // Only the first product of the purchase is sent. A purchase with no products throws
            // here and ends in 41.
            String product = purchase.getProducts().get(0);
            params.put("productId", product);
            params.put("purchaseToken", purchase.getPurchaseToken());
            Http http = new Http();
            http.json(url, params, new HttpCallBack() {
                @Override
                public void onResult(String result) {
                    Log.e("zzs", "result == " + result);
                    try{
                        JSONObject jsonObject = new JSONObject(result);
                        int error = jsonObject.optInt("error");
                        // Error 0 means the server credited the purchase. It is consumed, the user
                        // field is returned with 43, coin and pay events are posted, and both
                        // analytics trackers are told.
                        if (error == 0){
                            consumeGoogleGoods(purchase);
                            JSONObject data = jsonObject.optJSONObject("data");
                            data.optString("coupon");
                            String payMoney = data.optString("pay_money");
                            callBack.onResult(43, data.optString("user"));
                            EventBus.getDefault().post(new EventCoins());
                            EventBus.getDefault().post(new EventPay(true, 0, product, payMoney));
                            // If pay_money does not parse as a double, the NumberFormatException
                            // reaches the catch after 43 and the events have already gone out. The
                            // caller then also gets 45, and the flag stays set.
                            FbAndGg.get().purchaseSuccess(context, product, "USD", Double.parseDouble(payMoney));
                            HuoShan.get().purchaseSuccess("google_0", product, payMoney, bookId, register_time);
                            Sera.谷歌支付失败 = false;
                        }else if (error == 2){
                            consumeGoogleGoods(purchase);
                            Sera.谷歌支付失败 = false;
                        }else if (error == 1){
                            callBack.onResult(44);
                        }
                    }catch (Exception e){
                        callBack.onResult(45);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    callBack.onResult(42);
                }
            });
        }catch (Exception e){
            callBack.onResult(41);
        }
    }

    /**
     * Each purchase is judged on its own, so a list of three gives three callbacks. PURCHASED
     * gives 1300 with the purchase, and any other state, such as pending, gives 1301 with that
     * state.
     */
    private void handlePurchase(List<Purchase> purchases, final OnPayCallBack callBack) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                callBack.success(1300, purchase, callBack);
            }else {
                callBack.fail(1301, purchase.getPurchaseState());
            }
        }
    }

    /** 消耗已发货的商品，成功后断开连接
     * */
    private void consumeGoogleGoods(Purchase purchase)  {
        // Consuming lets the same product be bought again. The connection closes after an OK
        // consume or if building the request throws, but stays open when consumeAsync returns any
        // other code.
        try {
            ConsumeParams params = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            billingClient.consumeAsync(params, (billingResult, s) -> {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    endConnection();
                }
            });
        }catch (Exception e){
            endConnection();
        }
    }

    /**
     * Does nothing before init, and exceptions from the client are printed rather than thrown.
     * After this, init must build a new client before launchBilling is used again.
     */
    public void endConnection(){
        try{
            if (billingClient != null){
                billingClient.endConnection();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
