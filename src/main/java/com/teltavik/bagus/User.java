/*
 * Keeps the logged-in user, last read book and notice in SP under the keys "user",
 * "last_read_book" and "notice_info". Each static mutator reads the stored object, changes fields
 * and writes the whole object back, so the stored copy is the single source of truth. getUser
 * never returns null, which lets mutators change fields directly. The singleton from get exists
 * only for the two payment methods, which refresh the stored user from server JSON.
 */
package com.teltavik.bagus;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.teltavik.bagus.beans.BookSimpleBean;
import com.teltavik.bagus.beans.NoticeBean;
import com.teltavik.bagus.beans.UserBean;
import com.teltavik.bagus.beans.UserInfo;
import com.teltavik.bagus.http.Api;
import com.cyririx.lib.Sera;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.pay.GooglePay;
import com.cyririx.lib.pay.WebPay;
import com.cyririx.lib.statistics.PropertyValue;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Toast;

import java.util.HashMap;

/**
 * 当前登陆用户
 */
public class User {
    /**
     * Volatile so the double-checked locking in get publishes a fully built instance.
     */
    private static volatile User instance;

    /**
     * 自动购买
     */
    public static boolean autoBuy(int auto_buy) {
        // Always returns true; the read-modify-write is not synchronized.
        UserInfo user = getUser();
        user.auto_buy = auto_buy;
        setUser(user);
        return true;
    }

    /**
     * 绑定
     */
    public static void bind(String account) {
        UserInfo user = getUser();
        user.is_bind = 1;
        user.account = account;
        setUser(user);
    }

    /**
     * 修改 金币
     */
    public static void coupon(double coupon) {
        UserInfo user = getUser();
        // Adds to the balance rather than replacing it; for example, a balance of 10.0 plus 5.0
        // logs "10.0+5.0 --> 15.0".
        double coupon1 = user.coupon_float;
        user.coupon_float += coupon;
        setUser(user);
        Log.e("UserLog", "金币变化: " + coupon1 + (coupon > 0 ? "+" : "-") + coupon + " --> " + getUser().coupon_float);
    }

    public static User get() {
        if (instance == null) {
            synchronized (User.class) {
                if (instance == null) {
                    instance = new User();
                }
            }
        }
        return instance;
    }

    public static BookSimpleBean getBook() {
        return SP.get().getObject("last_read_book", BookSimpleBean.class);
    }

    public static NoticeBean getNotice() {
        return SP.get().getObject("notice_info", NoticeBean.class);
    }

    /**
     * Falls back to a new, unsaved UserInfo when nothing is stored; it is persisted only when a
     * setter writes it back.
     */
    public static UserInfo getUser() {
        UserInfo userInfo = SP.get().getObject("user", UserInfo.class);
        return userInfo == null ? new UserInfo() : userInfo;
    }

    /**
     * Starts from Sera.params and adds the stored user's id and token, reading storage twice.
     */
    public static HashMap<String, Object> params() {
        HashMap<String, Object> params = Sera.params();
        params.put("user_id", getUser().id);
        params.put("token", getUser().token);
        return params;
    }

    /**
     * Replaces the whole stored user, logging the balance read before and after the write.
     */
    public static void refresh(UserInfo user) {
        double coupon_float = getUser().coupon_float;
        setUser(user);
        double coupon_float1 = getUser().coupon_float;
        Log.e("UserLog", "同步用户:   VIP: " + user.vip_level + "   金币: " + coupon_float + " --> " + coupon_float1);
    }

    /**
     * Sets an absolute balance, unlike coupon, which adds a delta.
     */
    public static void refresh(double coupon) {
        UserInfo user = getUser();
        double coupon1 = user.coupon_float;
        user.coupon_float = coupon;
        setUser(user);
        Log.e("UserLog", "同步金币: " + coupon1 + " ---> " + getUser().coupon_float);
    }

    /**
     * Parse or refresh failures are printed and the stored user is left as it was.
     */
    public static void refresh(String json) {
        try {
            UserInfo info = new Gson().fromJson(json, UserInfo.class);
            refresh(info);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveBook(BookSimpleBean model) {
        SP.get().putObject("last_read_book", model);
    }

    /**
     * Copies server-provided URLs and values into SP string and int keys, and payment flags into
     * static Sera fields.
     */
    public static void saveConfig(UserBean.User user) {
        SP.get().putString("邀请好友——地址", user.invite_url);
        SP.get().putString("超级VIP——地址", user.svip_url);
        SP.get().putString("夺宝AD——地址", user.luckoneFunread);
        SP.get().putString("作者中心——地址", user.author_center);
        SP.get().putString("版权声明", user.copyRight);
        SP.get().putString("net_ip", user.ip);
        SP.get().putString("FB_客服_地址信息", user.custom);
        SP.get().putInt("bind_tip", user.bindTip);
        Sera.Google = user.google_pay;
        Sera.UniPin = user.unipin_pay;
        Sera.广告限免中 = user.adsBookTime;
        Sera.UniPin优惠 = user.unipin_send;
    }

    public static void saveNotice(NoticeBean info) {
        SP.get().putObject("notice_info", info);
    }

    public static void setUser(UserInfo user) {
        SP.get().putObject("user", user);
    }

    public static void updateBook(int chapter_id, String chapter_title, double coupon_float) {
        BookSimpleBean book = getBook();
        // Without a saved book this is a no-op.
        if (book != null) {
            book.chapter.id = chapter_id;
            book.chapter.chapter_title = chapter_title;
            book.chapter.coupon_float = coupon_float;
            saveBook(book);
        }
    }

    /**
     * 网页轮训支付
     */
    public void 网页轮询(@PropertyValue String pay_channel, String pay_goods_id) {
        try {
            // An id of 0 means no user is stored, so no polling starts.
            if (getUser().id == 0) {
                return;
            }
            WebPay.get().查询支付结果(pay_channel, pay_goods_id, Api.PAY_CHECK_ORDER, params(), getUser().register_time, new OnSeraCallBack<String>() {
                @Override
                public void onResult(int code, String json) {
                    // The code argument is ignored; any result shows the success toast and
                    // refreshes the user from the JSON.
                    Toast.singleToast(R.string.购买成功);
                    refresh(json);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 谷歌补单
     */
    public void 谷歌补单(Context context) {
        try {
            // Only runs when Sera.谷歌支付失败 is set and a user id exists.
            if (Sera.谷歌支付失败) {
                if (getUser().id == 0) {
                    return;
                }
                GooglePay.get().initGooglePay(context, Api.PAY_GOOGLE_NEW, params(), getUser().register_time, new OnSeraCallBack<String>() {
                    @Override
                    public void onResult(int code, String content) {
                        refresh(content);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
