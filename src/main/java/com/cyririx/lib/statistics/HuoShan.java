/*
 * Reports reading, login, collection and payment events to AppLog through one shared instance, and
 * also sets AppLog's user id and header entries. Each event method builds a fresh JSONObject,
 * mostly from PropertyName keys, and catches JSONException while filling it. It then hands the
 * object to post under an EventName value, so a put that throws still leaves the fields added
 * before it to be posted. The login method that takes a user id calls setUser before posting;
 * removeUser and the header methods act on AppLog directly. Several public overloads fill in
 * defaults and delegate to the two private builders.
 */
package com.cyririx.lib.statistics;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.TextUtils;

import com.cyririx.lib.utils.Format;
import com.cyririx.lib.utils.Log;

import java.util.HashMap;

import com.bytedance.applog.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds JSON events and hands them to AppLog.onEventV3, then writes each one to the debug log.
 */
public class HuoShan {

    private static volatile HuoShan singleton;

    /**
     * Double-checked locking: volatile publishes the instance built inside the synchronized block
     * to threads that skip the lock.
     */
    public static HuoShan get() {
        if (singleton == null) {
            synchronized (HuoShan.class) {
                if (singleton == null) {
                    singleton = new HuoShan();
                }
            }
        }
        return singleton;
    }

    private void log(String string) {
        Log.d("火山log", string);
    }

    /**
     * Sends first, then logs the event name and the JSON text on separate lines.
     */
    private void post(String name, JSONObject jsonObject) {
        AppLog.onEventV3(name, jsonObject);
        log(name + ":\n" + jsonObject.toString());
    }

    /**
     * Optional fields are left out rather than sent empty: book_id only when bookid is positive,
     * and button_name only when name is non-empty. position is always put, though Android's
     * org.json drops a key whose value is null.
     */
    private void 推荐位(String position, int bookid, String name) {
        JSONObject json = new JSONObject();
        try {
            json.put(PropertyName.position_name, position);
            if (bookid > 0) {
                json.put(PropertyName.book_id, bookid);
            }
            if (!TextUtils.isEmpty(name)) {
                json.put(PropertyName.button_name, name);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(EventName.operaposition_click, json);
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void 支付失败(String channel, String goodsId, String source, String info, String error) {
        JSONObject json = new JSONObject();
        try {
            json.put(PropertyName.channel, channel);
            json.put(PropertyName.goods_id, goodsId);
            json.put(PropertyName.page_source, source);
            json.put(PropertyName.button_name, info);
            json.put(PropertyName.fail_reason, error);
            // Stamped with the time of this call, as epoch milliseconds formatted by
            // Format.formatDate with a pattern down to seconds.
            json.put(PropertyName.time, Format.formatDate(System.currentTimeMillis(), "yyyy/MM/dd HH:mm:ss"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(EventName.purchase_fail, json);
    }

    /**
     * collect goes under is_collect and s under is_success, both as JSON booleans; id is sent even
     * when zero or negative.
     */
    public void boobCollect(int id, String source, boolean collect, boolean s) {
        JSONObject json = new JSONObject();
        try {
            json.put(PropertyName.book_id, id);
            json.put(PropertyName.page_source, source);
            json.put(PropertyName.is_collect, collect);
            json.put(PropertyName.is_success, s);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(EventName.book_collect, json);
    }

    /**
     * No field is optional here: book_id and chapter_id are sent even when zero.
     */
    public void bookRead(int id, int chapter, String str) {
        JSONObject json = new JSONObject();
        try {
            json.put(PropertyName.book_id, id);
            json.put(PropertyName.chapter_id, chapter);
            json.put(PropertyName.page_source, str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(EventName.book_read, json);
    }

    /**
     * Same shape as bookRead, except str goes under chapter_operate instead of page_source.
     */
    public void chapter(int id, int chapter, String str) {
        JSONObject json = new JSONObject();
        try {
            json.put(PropertyName.book_id, id);
            json.put(PropertyName.chapter_id, chapter);
            json.put(PropertyName.chapter_operate, str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(EventName.chapter, json);
    }

    /**
     * Adds the fixed header entry key_public=value_public. removeAllPub and
     * removePub("key_public") are the calls that pass that key to removeHeaderInfo.
     */
    public void initPub() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("key_public", "value_public");
        AppLog.setHeaderInfo(map);
    }

    /**
     * setUser runs first so AppLog has the id before the event is posted; an id of 0 or less
     * leaves the current user id unchanged. is_success is always true, and ad is sent as
     * is_register.
     */
    public void login(int id, String type, String page, boolean ad) {
        setUser(id);
        JSONObject json = new JSONObject();
        try {
            json.put(PropertyName.login_type, type);
            json.put(PropertyName.page_source, page);
            json.put(PropertyName.is_register, ad);
            json.put(PropertyName.is_success, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(EventName.login, json);
    }

    /**
     * id goes under page_id, not book_id. button_name is put only when click is true, so
     * click=false with any name sends just three fields.
     */
    public void loginShow(int id, String page, boolean click, String name) {
        JSONObject json = new JSONObject();
        try {
            json.put(PropertyName.page_id, id);
            json.put(PropertyName.page_source, page);
            json.put(PropertyName.is_user_click, click);
            if (click) {
                json.put(PropertyName.button_name, name);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(EventName.loginpage_show, json);
    }

    // Only these failure codes are reported; all others are ignored.
    public void login(String type, String page, int code, String name) {
        // For example, code 201 posts an event with fail_reason 201, while code 203 returns at
        // once.
        switch (code) {
            case 100:
            case 101:
            case 102:
            case 200:
            case 201:
            case 202:
            case 701:
            case 702:
            case 801:
            case 803:
                break;
            default:
                return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(PropertyName.login_type, type);
            json.put(PropertyName.page_source, page);
            json.put(PropertyName.is_success, false);
            // fail_reason is an int here, but 支付失败 sends it as a string.
            json.put(PropertyName.fail_reason, code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(EventName.login, json);
    }

    /**
     * reason goes out as an int quit_cause next to the success flag.
     */
    public void logout(boolean success, int reason) {
        JSONObject json = new JSONObject();
        try {
            json.put(PropertyName.is_success, success);
            json.put(PropertyName.quit_cause, reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(EventName.logout, json);
    }

    public void purchase(String channel, String type, String source, String info, String goodsId, String price) {
        JSONObject json = new JSONObject();
        try {
            json.put(PropertyName.channel, channel);
            json.put(PropertyName.type, type);
            json.put(PropertyName.goods_id, goodsId);
            // Only JSONException is caught, so a null or non-numeric price throws out of this
            // method before post. The text "NaN" parses but makes put throw JSONException, so the
            // event posts with only channel, type and goods_id.
            json.put(PropertyName.value, Double.parseDouble(price));
            json.put(PropertyName.page_source, source);
            json.put(PropertyName.button_name, info);
            json.put(PropertyName.time, Format.formatDate(System.currentTimeMillis(), "yyyy/MM/dd HH:mm:ss"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(EventName.purchase, json);
    }

    /**
     * purchaseTransactionId is sent as goods_id, and checkoutPrice parses under the same rules as
     * price in purchase.
     */
    public void purchaseSuccess(String channel, String purchaseTransactionId, String checkoutPrice, int bookId, long time) {
        JSONObject json = new JSONObject();
        try {
            json.put(PropertyName.channel, channel);
            json.put(PropertyName.goods_id, purchaseTransactionId);
            json.put(PropertyName.value, Double.parseDouble(checkoutPrice));
            json.put(PropertyName.book_id, bookId);
            json.put(PropertyName.time, Format.formatDate(System.currentTimeMillis(), "yyyy/MM/dd HH:mm:ss"));
            // time is in seconds and is scaled to milliseconds for Format.formatDate; for example
            // 1500000000 becomes 1500000000000.
            json.put(PropertyName.user_register_app_time, Format.formatDate(time * 1000, "yyyy/MM/dd HH:mm:ss"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(EventName.purchase_success, json);
    }

    /**
     * Empty body: this and the three deprecated methods below post nothing.
     */
    @Deprecated
    public void discover(String eventsource) {
    }

    @Deprecated
    public void book(int id, String eventsource) {
    }

    @Deprecated
    public void reader(int bookId, int chapterId) {
    }

    @Deprecated
    public void home(String eventsource) {
    }

    public void removeAllPub() {
        removePub("key_public");
        removePub("key_public");
    }

    /**
     * value is passed to AppLog.removeHeaderInfo as the header key to drop.
     */
    public void removePub(String value) {
        AppLog.removeHeaderInfo(value);
    }

    public void removeUser() {
        // A null id passed to AppLog.setUserUniqueID clears the user. Any exception is printed and swallowed.
        try {
            AppLog.setUserUniqueID(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call sends a one-entry map, so header entries are set one key at a time.
     */
    public void setPub(String key, Object value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        AppLog.setHeaderInfo(map);
    }

    /**
     * Ids of 0 or below are skipped without clearing the current user. The id goes to AppLog as
     * its decimal string, so 42 becomes "42".
     */
    public void setUser(int id) {
        if (id > 0) {
            try {
                AppLog.setUserUniqueID(id + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A null or empty source returns without posting. The key here is the literal "from", not a
     * PropertyName constant.
     */
    public void svip(String eventsource) {
        if (TextUtils.isEmpty(eventsource)) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("from", eventsource);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(EventName.svip, json);
    }

    public void unlock(int id, int chapter, String str) {
        JSONObject json = new JSONObject();
        try {
            json.put(PropertyName.book_id, id);
            json.put(PropertyName.chapter_id, chapter);
            json.put(PropertyName.unlock, str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(EventName.chapter_unlock, json);
    }

    /**
     * Both strings are put as given; neither is checked for empty.
     */
    public void 支付曝光(String source, String info) {
        JSONObject json = new JSONObject();
        try {
            json.put(PropertyName.page_source, source);
            json.put(PropertyName.button_name, info);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(EventName.purchase_page_show, json);
    }

    /**
     * source is sent under page_type, not page_source.
     */
    public void 解锁区曝光(int book, int chapter, String source) {
        JSONObject json = new JSONObject();
        try {
            json.put(PropertyName.book_id, book);
            json.put(PropertyName.chapter_id, chapter);
            json.put(PropertyName.page_type, source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(EventName.reader_page_show, json);
    }

    /**
     * Passing "" keeps button_name out of the event.
     */
    public void 推荐位(String position, int bookid) {
        推荐位(position, bookid, "");
    }

    /**
     * Passing 0 keeps book_id out, so only position and name are sent.
     */
    public void 推荐位(String position, String name) {
        推荐位(position, 0, name);
    }

    /**
     * Source and info default to empty strings, which are still sent; error 5 becomes fail_reason
     * "5".
     */
    public void 支付失败(String channel, String goodsId, int error) {
        支付失败(channel, goodsId, "", "", error + "");
    }

    public void 支付失败(String channel, String goodsId, String source, String info, int error) {
        支付失败(channel, goodsId, source, info, error + "");
    }

    /**
     * Joins both numbers with a dash, so error 3 and code 7 send fail_reason "3-7".
     */
    public void 支付失败(String channel, String goodsId, String source, String info, int error, int code) {
        支付失败(channel, goodsId, source, info, error + "-" + code);
    }

}
