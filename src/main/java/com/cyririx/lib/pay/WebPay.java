/*
 * Polls a server for the result of a web payment order, with at most three requests per WebPay
 * instance and a longer delay before each one. Each request adds the order number to params and
 * reads error, data.status and the paid fields. Status 1 counts as paid: it reports 0 with the
 * user field and posts an EventPay. Any other answer, a parse failure or a network error schedules
 * the next poll.
 */
package com.cyririx.lib.pay;

import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.callback.OnTimerCallBack;
import com.cyririx.lib.event.EventPay;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.statistics.HuoShan;
import com.cyririx.lib.statistics.PropertyValue;
import com.cyririx.lib.utils.Timer;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WebPay {

    /**
     * Number of the next poll. It lives on the singleton and is only ever increased, so every call
     * shares the same budget of three polls.
     */
    private int count = 1;
    private volatile static WebPay singleton;

    private WebPay() { }

    public static WebPay get(){
        if (singleton == null){
            synchronized (WebPay.class){
                if (singleton == null){
                    singleton = new WebPay();
                }
            }
        }
        return singleton;
    }

    /** get查询支付结果，最多查询三次，每次延时递增
     * @param orderNum     订单号
     * @param api          查询支付结果 api
     * @param registerTime 注册时间
     */
    public void 查询支付结果(@PropertyValue String channel, String orderNum, String api, HashMap<String, Object> params, long registerTime, OnSeraCallBack<String> callBack) {
        // Trace: count 1 waits 2, count 2 waits 4 and count 3 waits 6. The next call sees count 4
        // and returns, so an order that never reaches status 1 gets no callback at all.
        if (count > 3)return;
        new Timer().start(count * 2, new OnTimerCallBack() {
            @Override
            public void time(long l) {
                if (l == 0){
                    // Incremented before the request so that a retry from either handler moves on
                    // to the next step.
                    count ++;
                    params.put("orderNum", orderNum);
                    new Http().get(api, params, new HttpCallBack() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            查询支付结果(channel, orderNum, api, params, registerTime, callBack);
                        }

                        @Override
                        public void onResult(String result) {
                            super.onResult(result);
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                int error = jsonObject.optInt("error");
                                if (error == 0 ){
                                    JSONObject data = jsonObject.optJSONObject("data");
                                    int status = data.optInt("status");
                                    // Any status other than 1, and any nonzero error, falls
                                    // through to the retry below.
                                    if (status == 1){
                                        data.optInt("coupon");
                                        String payMoney = data.optString("pay_money");
                                        String goodsId = data.optString("goods_id");
                                        int pay_type = data.optInt("pay_type");
                                        int bookId = data.optInt("book_id");
                                        callBack.onResult(0, data.optString("user"));
                                        EventBus.getDefault().post(new EventPay(true, pay_type, goodsId, payMoney));
                                        // Only pay types 4 and 8 are recorded with HuoShan. Other
                                        // types still get the callback and the event.
                                        if (pay_type == 4){
                                            HuoShan.get().purchaseSuccess(channel, goodsId, payMoney, bookId, registerTime);
                                        }else if (pay_type == 8){
                                            HuoShan.get().purchaseSuccess(channel, goodsId, payMoney, bookId, registerTime);
                                        }
                                        // Returning here is what stops polling once the order is
                                        // paid.
                                        return;
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            查询支付结果(channel, orderNum, api, params, registerTime, callBack);
                        }
                    });
                }
            }
        });
    }

}
