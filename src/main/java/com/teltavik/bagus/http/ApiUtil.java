/*
 * Wraps the app's calls to the backend: each public method builds a parameter map, usually
 * starting from User.params, sends it through Http to a URL from Api, parses the JSON reply with
 * Gson or org.json, and reports back through an OnSeraCallBack or HttpCallBack. Most callback
 * methods share one code scheme: 41 when building the request throws, 42 on a network error, 43
 * when the reply's error field is 0, 44 for any other error value, and 45 when parsing throws,
 * with exceptions noted at each method. Successful replies also update shared state such as User,
 * Sera flags, SP, the chapter database and ACache. One instance is shared through get().
 */
package com.teltavik.bagus.http;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.teltavik.bagus.R;
import com.teltavik.bagus.User;
import com.teltavik.bagus.beans.ResultBean;
import com.teltavik.bagus.beans.UserBean;
import com.teltavik.bagus.beans.UserInfo;
import com.teltavik.bagus.db.CollectionUtils;
import com.teltavik.bagus.db.DbOperateUtil;
import com.teltavik.bagus.db.ModelChapter1;
import com.cyririx.lib.Sera;
import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.event.EventBook;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.model.PayChannel;
import com.cyririx.lib.model.RegionInfo;
import com.cyririx.lib.statistics.FbAndGg;
import com.cyririx.lib.statistics.HuoShan;
import com.cyririx.lib.utils.ACache;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.Device;
import com.cyririx.lib.utils.Encrypt;
import com.cyririx.lib.utils.InitSDK;
import com.cyririx.lib.utils.Language;
import com.cyririx.lib.utils.Log;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Toast;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import util.SignUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

public class ApiUtil {

    /**
     * Set once under the class lock in get(); volatile makes the fully built instance visible to
     * threads that read it outside the lock.
     */
    private static volatile ApiUtil instance;

    //保存数据到 第一次进入的数据
    boolean 网络数据 = false;



    /**
     * Double-checked locking: the first check skips the lock once the instance exists, and the
     * second check, inside synchronized, stops two threads that both saw null from each creating
     * an instance.
     */
    public static ApiUtil get() {
        if (instance == null) {
            synchronized (ApiUtil.class) {
                if (instance == null) {
                    instance = new ApiUtil();
                }
            }
        }
        return instance;
    }


    //获取可以充值的渠道
    public List<PayChannel> getChannels() {
        // Builds the payment channels from the current language and the Sera switches, where a
        // switch enables a channel only when it equals 1. Channel ids are fixed (1 Google, 2
        // UniPin, 3 PayerMax), and the list keeps the order in which they are added. Example:
        // Indonesian with Google=1, UniPin=1, UniPin优惠=5 and PayerMax=0 yields Google, then UniPin
        // with its last argument true; the same switches under Malay yield only Google. The list
        // is empty when no switch matches.
        List<PayChannel> datas = new ArrayList<>();

        if (Language.get().印尼语()) {

            if (Sera.Google == 1) {
                datas.add(new PayChannel(1, R.drawable.google, R.string.pay_google, false));
            }

            if (Sera.UniPin == 1) {
                datas.add(new PayChannel(2, R.drawable.unipin, R.string.pay_unipin, Sera.UniPin优惠 > 0));
            }

            if (Sera.PayerMax == 1) {
                datas.add(new PayChannel(3, R.drawable.payer_max, R.string.pay_payer_max, false));
            }
        } else if (Language.get().马来语()) {
            if (Sera.Google == 1) {
                datas.add(new PayChannel(1, R.drawable.google, R.string.pay_google, false));
            }
        } else {
            // Any language other than Indonesian or Malay lands here and can get Google and
            // PayerMax, but never UniPin.
            if (Sera.Google == 1) {
                datas.add(new PayChannel(1, R.drawable.google, R.string.pay_google, false));
            }
            if (Sera.PayerMax == 1) {
                datas.add(new PayChannel(3, R.drawable.payer_max, R.string.pay_payer_max, false));
            }
        }
        return datas;
    }

    /**
     * Asks the server to set auto-buy to isAuto and, when the error value is 0, saves the setting
     * locally through User.autoBuy. Code 43 is delivered only when User.autoBuy returns true; if
     * it returns false, the callback is not called at all.
     */
    public void 开启自动购买(int isAuto, OnSeraCallBack<Integer> callBack) {
        try {
            HashMap<String, Object> map = User.params();
            map.put("type", isAuto);
            new Http().get(Api.AUTO_BUY, map, new HttpCallBack() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    callBack.onResult(42);
                }

                @Override
                public void onResult(String result) {
                    try {
                        BaseBean baseBean = new Gson().fromJson(result, BaseBean.class);
                        if (baseBean.error == 0) {
                            if (User.autoBuy(isAuto)) {
                                callBack.onResult(43);
                            }

                        } else {
                            //失败
                            callBack.onResult(44);
                        }
                    } catch (Exception e) {
                        callBack.onResult(45);
                    }
                }
            });
        } catch (Exception e) {
            callBack.onResult(41);
        }
    }

    /**
     * Adds a book to the server bookshelf. On success it records the book locally with
     * CollectionUtils.addBook, logs the collect event to HuoShan with the 源 value and to FbAndGg,
     * reports 43, and only then posts EventBook(1) on EventBus.
     */
    public void 加书架(Context context, String 源, int bookId, int chapterId, OnSeraCallBack<Integer> callBack) {
        try {
            HashMap<String, Object> map = User.params();
            String fcmToken = InitSDK.get().getFCMToken();
            map.put("fcm_token", fcmToken);
            map.put("book_id", bookId);
            map.put("chapter_id", chapterId);
            new Http().get(Api.ADD_BOOKSHELF, map, new HttpCallBack() {
                @Override
                public void onError(Throwable e) {
                    Toast.singleToast(R.string.go_on_intending);
                    callBack.onResult(42);
                }

                @Override
                public void onResult(String result) {
                    try {
                        BaseBean baseBean = new Gson().fromJson(result, BaseBean.class);
                        if (baseBean.error == 0) {
                            CollectionUtils.addBook(bookId, chapterId);

                            HuoShan.get().boobCollect(bookId, 源, true, true);
                            //谷歌
                            FbAndGg.get().collection(context);

                            callBack.onResult(43);
                            EventBus.getDefault().post(new EventBook(1));
                        } else {
                            //失败
                            callBack.onResult(44);
                            // Every non-zero error value shows the have_bookshelf toast, whatever
                            // reason the server gave.
                            Toast.singleToast(R.string.have_bookshelf);
                        }
                    } catch (Exception e) {
                        callBack.onResult(45);
                    }
                }
            });
        } catch (Exception e) {
            callBack.onResult(41);
        }
    }

    /**
     * Compares md5(md5(SignUtil.getSign())) with the md5 argument and reports only when the two
     * differ. The report goes to ERROR_LOG with site 1, the SDK level and device model joined by
     * an underscore, and a data string that holds from, the computed value, the given md5 and log.
     * The reply is ignored and any exception is only printed, so the caller is never told whether
     * a report was sent.
     */
    public void 收集错误信息(String from, String md5, String log) {
        try {
            String sign = Encrypt.md5(Encrypt.md5(SignUtil.getSign()));
            if (!TextUtils.equals(sign, md5)) {
                String model = Device.getAndroidSDK() + "_" + Device.getDeviceModel();
                String data = from + "SIGN:" + sign + "_|_MD5(SIGN):" + md5 + "_|_LOG:" + log;

                HashMap<String, Object> map = User.params();
                map.put("site", 1);
                map.put("user_model", model);
                map.put("type", "bookContentDecrypt");
                map.put("data", data);

                new Http().get(Api.ERROR_LOG, map, new HttpCallBack() {

                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Registers the FCM token with the server and skips the call when the FCM token or the UUID is
     * empty. The map is built from scratch instead of from User.params, so it lists user id and
     * token, language, version, brand, package name, time zone, gender and site explicitly. The
     * reply is not read.
     */
    public void 上报推送TOKEN(){
        try {
            String fcmToken = InitSDK.get().getFCMToken();
            String uuid = InitSDK.get().getUUID();

            if (TextUtils.isEmpty(fcmToken)||TextUtils.isEmpty(uuid)){
                return;
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("uuid", uuid);
            map.put("user_id", User.getUser().id);
            map.put("token", User.getUser().token);
            map.put("language", Sera.getLanguage());
            map.put("versioncode", App.get().getVersionCode());
            // versionName gets a v prefix, so 2.1 is sent as v2.1 next to the numeric versioncode.
            map.put("version", "v" + App.get().getVersionName());
            map.put("brand",  Device.getDeviceBrand());

            map.put("fb_token", fcmToken);
            map.put("a", App.get().getPackageName());
            map.put("time_zone",Device.getCurrentTimeZone());
            map.put("gender",Sera.getGender());
            map.put("site",App.get().getSite());

            new Http().get(Api.注册FCM_TOKEN, map, new HttpCallBack() {
                @Override
                public void onResult(String result) {
                    super.onResult(result);
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    //刷新用户信息
    public void refreshToken(OnSeraCallBack<Integer> callBack) {
        try {
            HashMap<String, Object> map = User.params();
            map.put("site", 1);
            map.put("v", App.get().getVersionCode());
            map.put("google_ad_id", InitSDK.get().getGAID());
            map.put("google_device_token", InitSDK.get().getFCMToken());
            new Http().get(Api.REFRESH_TOKEN, map, new HttpCallBack() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    callBack.onResult(42);
                }

                @Override
                public void onResult(String result) {
                    super.onResult(result);
                    try {
                        UserBean userBean = new Gson().fromJson(result, UserBean.class);
                        if (userBean.error == 0) {
                            // All five stores run before 43 is reported, so the callback sees the
                            // refreshed sign, user, config, notice and ads_type. If one store
                            // throws, the catch below reports 44 and the stores after it are
                            // skipped.
                            Sera.setSign(userBean.data.sign);
                            User.setUser(userBean.data.user);
                            User.saveConfig(userBean.data);
                            User.saveNotice(userBean.data.notice);//保存公告
                            SP.get().putInt("ads_type", userBean.data.ads_type);

                            callBack.onResult(43);
                        } else {
                            callBack.onResult(44);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A parse or storage failure reports 44 here, not the 45 that the other
                        // methods use.
                        callBack.onResult(44);
                    }
                }
            });
        } catch (Exception e) {
            callBack.onResult(41);
        }
    }

    //套餐列表
    public void getGoods(OnSeraCallBack<ResultBean.DataBean> callBack) {
        try {
            // Only Malay sets a currency; every other language sends an empty string.
            String currency = "";
            if (Language.get().马来语()) {
                currency = "RM";
            }
            HashMap<String, Object> map = User.params();
            map.put("pt", 1);
            map.put("currency", currency);
            map.put("countryLocation", User.getUser().country);

            new Http().get(Api.PAY_GOODS, map, new HttpCallBack() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    callBack.onResult(42, null);
                }

                @Override
                public void onResult(String result) {
                    try {
                        ResultBean payBean = new Gson().fromJson(result, ResultBean.class);
                        if (payBean.error == 0) {
                            callBack.onResult(43, payBean.data);
                        } else {
                            callBack.onResult(44, null);
                        }
                    } catch (Exception e) {
                        callBack.onResult(45, null);
                    }
                }
            });
        } catch (Exception e) {
            callBack.onResult(41, null);
        }
    }

    /**
     * First sets Sera.PayerMax from the stored country name: 1 when the name contains either
     * listed name, otherwise 0. When the country is empty or equals API and an IP is stored under
     * net_ip, it then looks the IP up asynchronously. That lookup can later switch PayerMax on but
     * never off, and a getChannels call made before the reply arrives still sees the first value.
     */
    public void getCountry() {
        if (User.getUser().country.contains("印尼") || User.getUser().country.contains("印度尼西亚")) {
            Sera.PayerMax = 1;
        } else {
            Sera.PayerMax = 0;
        }

        try {
            if (TextUtils.isEmpty(User.getUser().country) || User.getUser().country.equals("API")) {
                String ip = SP.get().getString("net_ip");
                if (!TextUtils.isEmpty(ip)) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("lang", "zh-CN");
                    // The lookup asks for names in lang zh-CN, so the country saved below is in
                    // that form, and the contains checks above read it on the next call.
                    new Http().get(System.getProperty("bagus.api.base", "http://ip-api.com/") + "json/" + ip, map, new HttpCallBack() {
                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onResult(String result) {
                            try {
                                RegionInfo info = new Gson().fromJson(result, RegionInfo.class);
                                // A reply without countryCode leaves both the user and PayerMax
                                // unchanged.
                                if (info == null || info.countryCode == null) {
                                    return;
                                }
                                UserInfo userInfo = User.getUser();
                                userInfo.country = info.country;
                                User.setUser(userInfo);
                                if (info.countryCode.contains("ID")) {
                                    Sera.PayerMax = 1;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches a book's whole chapter list. The callback first gets 40 with null lists; on success
     * it gets 43 with the chapters in server order plus a reversed copy, and every other outcome
     * gives 42, 44 or 45 with nulls. The copy is a new list, so reversing it leaves the first list
     * intact: [c1, c2, c3] arrives as the second argument and [c3, c2, c1] as the third.
     */
    public void getChapters(final int bookId, final OnSeraCallBack<List<ModelChapter1>> callBack) {
        try {
            callBack.onResult(40, null, null);
            HashMap<String, Object> map = User.params();
            map.put("book_id", bookId);
            new Http().get(Api.BOOK_CHAPTER, map, new HttpCallBack() {
                @Override
                public void onResult(String s) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        if (jsonObject.optInt("error") == 0) {
                            JSONObject data = jsonObject.optJSONObject("data");
                            if (data != null) {
                                JSONArray chapterArray = data.optJSONArray("chapter");
                                if (chapterArray != null) {
                                    List<ModelChapter1> 详细列表 = new ArrayList<>();
                                    for (int i = 0; i < chapterArray.length(); i++) {
                                        JSONObject jsonObject1 = chapterArray.optJSONObject(i);
                                        ModelChapter1 modelChapter = new ModelChapter1();
                                        modelChapter.setData(bookId, jsonObject1);
                                        详细列表.add(modelChapter);
                                    }
                                    List<ModelChapter1> 反转列表 = new ArrayList<>(详细列表);
                                    Collections.reverse(反转列表);
                                    callBack.onResult(43, 详细列表, 反转列表);
                                    // This book's stored chapters are replaced only when there are
                                    // fewer than the server's. An empty server list never triggers a
                                    // save. The save runs after the callback.
                                    if (DbOperateUtil.getChapterList(bookId).size() < 详细列表.size()) {
                                        // Deleting this book's rows first keeps the save from
                                        // adding a second copy of chapters already stored. A
                                        // failure in this step is caught below and reports 45
                                        // after 43 has already been delivered.
                                        DataSupport.deleteAll(ModelChapter1.class, "bookId = ?", String.valueOf(bookId));
                                        DbOperateUtil.saveChapterList(bookId, 详细列表);
                                    }
                                } else {
                                    callBack.onResult(44, null, null);
                                }
                            } else {
                                callBack.onResult(44, null, null);
                            }
                        } else {
                            callBack.onResult(44, null, null);
                        }
                    } catch (Exception e) {
                        callBack.onResult(45, null, null);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    callBack.onResult(42, null, null);
                }
            });
        } catch (Exception e) {
            callBack.onResult(41, null, null);
        }
    }

    private void openTelegramSupport(Context context) {
        try {
            Uri uri = Uri.parse("http://t.me/support_example");      //跳转到Telegram
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendFeedbackToTelegram() {
        String Token = "YOUR_TELEGRAM_BOT_TOKEN";
        String url = "https://api.telegram.org/bot" + Token + "/sendMessage";
        HashMap<String, Object> map = new HashMap<>();
        map.put("chat_id=", 2116124936);
        map.put("text=", "有问题要反馈！");

        new Http().get(url, map, new HttpCallBack() {
            @Override
            public void onResult(String result) {
                super.onResult(result);
                App.get().launch("org.telegram.messenger.web", "org.telegram.ui.LaunchActivity");
            }
        });
    }

    /**
     * Posts the caller's map as a JSON body to REPORT_COMMENT without adding User.params, so the
     * caller must supply every field. Only a network error is surfaced, as the go_on_intending
     * toast; the reply is not read.
     */
    public void 举报(HashMap<String, Object> map) {

        try {
            new Http().json(Api.REPORT_COMMENT, map, new HttpCallBack() {
                @Override
                public void onError(Throwable e) {

                    Toast.singleToast(R.string.go_on_intending);

                }


            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //通过 rxjava 一起执行 回调两次
    @SuppressLint("CheckResult")
    public void getData(String[] val, String url, HashMap<String, Object> map, HttpCallBack back) {

        // Emits the cached string stored under key val[1] in the ACache named val[0], if one
        // exists, then completes; val needs at least two entries. concat subscribes to netData
        // only after this completes, so back can get onResult twice (cached value first, network
        // value second), or onResult and then onError when the cache has a value and the request
        // fails. subscribeOn runs the cache read on the io scheduler, and observeOn delivers every
        // result on the Android main thread.
        Observable<String> localData = Observable.create(emitter -> {
            ACache aCache = ACache.getACache(val[0]);
            String list = (String) aCache.getAsObject(val[1]);
            if (list != null) {
                Log.i("ApiUtil",val[0]+" --> "+val[1]);
                // A cache hit is passed on first; back then also receives the network result.
                emitter.onNext(list);
            }
            // Set whether or not the cache had a value, and never set back to false in this class.
            // It is an instance field of the shared singleton, so every getData call sees it.
            网络数据 = true;
            emitter.onComplete();
        });

        // Http().get without a callback returns the request as an Observable<String>, which is
        // used here as the second stage.
        Observable<String> netData = new Http().get(url, map);

        Observable.concat(localData,netData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    if (网络数据){
                        Log.i("ApiUtil", "网络数据");
                        // Each result that arrives while 网络数据 is true is saved under the same
                        // val[0] and val[1], so the next call's cache step returns it. The cast
                        // works because the value is a String, which is Serializable.
                        ACache.getACache(val[0]).put(val[1], (Serializable) r);
                    }
                    back.onResult(r);

                }, e -> {
                    Log.e("ApiUtil", "失败: " + e.getMessage());
                    // An error from either source ends the stream, so no later value reaches back.
                    back.onError(e);
                });



    }
    
}
