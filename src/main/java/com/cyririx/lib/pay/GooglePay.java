/*
 * Credits Google Play in-app purchases that were bought but are still owned. initGooglePay
 * connects a BillingClient, queries owned INAPP purchases and passes each PURCHASED one to
 * getCoin. getCoin posts the purchase as JSON to the given api, and the purchase is consumed only
 * when the server answers error 0 or 2. The connection ends after a successful consume or on most
 * failures. The singleton shares one billingClient and book_id across calls, and Sera.谷歌支付失败 stays
 * true until a purchase is credited or none are owned.
 */
package com.cyririx.lib.pay;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.cyririx.lib.Sera;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.event.EventPay;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.statistics.FbAndGg;
import com.cyririx.lib.statistics.HuoShan;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class GooglePay {
    /**
     * volatile lets the double-checked locking in get() publish a fully built instance to other
     * threads.
     */
    private static volatile GooglePay instance;
    private BillingClient billingClient;
    private int book_id = 0;

    private GooglePay() {
    }

    public static GooglePay get() {
        if (instance == null) {
            synchronized (GooglePay.class) {
                if (instance == null) {
                    instance = new GooglePay();
                }
            }
        }
        return instance;
    }

    //消耗商品
    private void consumeGoogleGoods(final Purchase purchase) {
        try {
            //构造ConsumeParams对象
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            // Only a successful consume ends the connection here; any other response code leaves
            // it open.
            ConsumeResponseListener listener = (billingResult, s) -> {
                int responseCode = billingResult.getResponseCode();
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    //消耗成功后断开与google支付的连接
                    endConnection();
                }
            };
            //异步消耗商品
            billingClient.consumeAsync(consumeParams, listener);
        } catch (Exception e) {
            e.printStackTrace();
            endConnection();
        }
    }

    //清理该客户端与google支付的链接
    private void endConnection() {
        try {
            if (billingClient != null) {
                billingClient.endConnection();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void manualConsumeProduct() {
        //用固定的购买token手动消耗商品
        String purchaseToken = "eljmnealnidfelbjkpfacifk.AO-J1OwaI-k3THiFfky22bKE1_GLFLlzuQK5qm0IWVCDWnPJ3yeZc_Rlg5yxyZ3X9B2OlMb9AKfsKT_KlogMhIEtgozF3KKlcCpk4iK17sNh5hOIQXC-zryDZHmYQn4XZSlX9IICbso8";
        // 构造consumeParams参数
        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build();
        // 使用Token来consume
        ConsumeResponseListener listener2 = (billingResult, s) -> {
            int responseCode = billingResult.getResponseCode();
        };
        billingClient.consumeAsync(consumeParams, listener2);
    }

    public void getCoin(Context context, Purchase purchase, String api, HashMap<String, Object> params, long register_time, OnSeraCallBack<String> callBack) {
        // Marked as failed up front and cleared only when the server answers error 0 or 2.
        Sera.谷歌支付失败 = true;
        params.put("pt", 1);
        params.put("pay_way", 2);
        if (purchase.getAccountIdentifiers() != null) {
            if (!TextUtils.isEmpty(purchase.getAccountIdentifiers().getObfuscatedProfileId())) {
                try {
                    book_id = Integer.parseInt(purchase.getAccountIdentifiers().getObfuscatedProfileId());
                } catch (NumberFormatException e) {
                    book_id = 0;
                }
            } else {
                book_id = 0;
            }
        } else {
            book_id = 0;
        }
        // The caller's map is modified in place; from initGooglePay the same map is reused for
        // every owned purchase, so each call overwrites the previous purchase's keys.
        params.put("book_id", book_id);
        params.put("packageName", purchase.getPackageName());
        // Only the first product of the purchase is sent and reported.
        params.put("productId", purchase.getProducts().get(0));
        params.put("purchaseToken", purchase.getPurchaseToken());

        // onError ends the connection without consuming, so the purchase remains owned and a later
        // initGooglePay query finds it again.
        new Http().json(api, params, new HttpCallBack() {
            @Override
            public void onError(Throwable e) {
                HuoShan.get().支付失败("google_1", purchase.getProducts().get(0), 2001);
                endConnection();
            }

            @Override
            public void onResult(String result) {
                Log.e("zzs", "util   result == " + result);
                try {
                    JSONObject json = new JSONObject(result);
                    int error = json.optInt("error");
                    // On error 0 the purchase is credited: it is consumed, the "user" field is
                    // returned, EventPay is posted, and analytics receive pay_money as a USD
                    // amount. Error 2 consumes and clears the flag without reporting; any other
                    // value reports 2101 and leaves the purchase unconsumed.
                    if (error == 0) {
                        consumeGoogleGoods(purchase);
                        JSONObject data = json.optJSONObject("data");
                        String coupon = data.optString("coupon");
                        String pay_money = data.optString("pay_money");
                        callBack.onResult(0, data.optString("user"));
                        EventBus.getDefault().post(new EventPay(true, 1, purchase.getProducts().get(0), pay_money));
                        // If pay_money is not numeric, this throws, the remaining report and the
                        // flag reset are skipped, and the catch ends the connection.
                        FbAndGg.get().purchaseSuccess(context, purchase.getProducts().get(0), "USD", Double.parseDouble(pay_money));
                        HuoShan.get().purchaseSuccess("google_1", purchase.getProducts().get(0), pay_money, book_id, register_time);
                        Sera.谷歌支付失败 = false;
                    } else if (error == 2) {
                        consumeGoogleGoods(purchase);
                        Sera.谷歌支付失败 = false;
                    } else {
                        HuoShan.get().支付失败("google_1", purchase.getProducts().get(0), 2101);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    endConnection();
                }
            }
        });
    }

    public void initGooglePay(Context context, String api, HashMap<String, Object> param, long register_time, OnSeraCallBack<String> callBack) {
        // The purchases-updated listener does nothing, so this client is used only to query and
        // consume purchases that already exist.
        billingClient = BillingClient.newBuilder(context).setListener((billingResult, purchases) -> {
        }).enablePendingPurchases().build();
        // startConnection is asynchronous; the query runs only from onBillingSetupFinished, and
        // only when setup reports OK.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                endConnection();
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build();
                    billingClient.queryPurchasesAsync(params, (billingResult1, purchases) -> {
                        // 0 is BillingResponseCode.OK.
                        if (billingResult1.getResponseCode() == 0) {
                            // With no owned purchases there is nothing to credit, so the flag is
                            // cleared; owned purchases that are not in the PURCHASED state are
                            // skipped without clearing it.
                            if (purchases.size() > 0) {
                                Log.i("zzs", "util   补 谷歌未消耗商品订单");
                                //获取购买的东西
                                for (Purchase purchase : purchases) {
                                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                        getCoin(context, purchase, api, param, register_time, callBack);
                                    }
                                }
                            } else {
                                Sera.谷歌支付失败 = false;
                            }
                        } else {
                            endConnection();
                        }
                    });
                } else {
                    endConnection();
                }
            }
        });
    }
}
