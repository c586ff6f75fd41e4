/*
 * Forwards app events to Facebook's AppEventsLogger and Firebase Analytics through one shared
 * instance obtained from get. Each public method takes a Context and builds a fresh Bundle per
 * event. It either logs to Facebook alone, or sends a Firebase event first and then one or more
 * Facebook events. Each SDK section sits in its own try block that prints and swallows any
 * Exception, so an Exception in the Firebase part never stops the Facebook part and never reaches
 * the caller. The class keeps no state besides the singleton field, so calls may come in any
 * order.
 */
package com.cyririx.lib.statistics;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.math.BigDecimal;
import java.util.Currency;

public class FbAndGg {

    /**
     * Written once inside the class lock; volatile makes the fully built instance visible to
     * threads that read it without locking.
     */
    private static volatile FbAndGg singleton;

    /**
     * Double-checked locking: the outer null test avoids taking the lock after the first call, and
     * the inner test stops two threads that both saw null from each creating an instance.
     */
    public static FbAndGg get() {
        if (singleton == null) {
            synchronized (FbAndGg.class) {
                if (singleton == null) {
                    singleton = new FbAndGg();
                }
            }
        }
        return singleton;
    }

    /**
     * Facebook only. type is sent as its decimal string, so type 3 becomes ad_type "3", and adname
     * goes under fb_description.
     */
    public void adClick(Context context, int type, String adname) {
        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            Bundle params = new Bundle();
            params.putString("ad_type", String.valueOf(type));
            params.putString("fb_description", adname);
            logger.logEvent("AdClick", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs two Facebook events that share one Bundle, AdImpression and then
     * fb_mobile_achievement_unlocked, with the same ad_type and fb_description values that adClick
     * sends.
     */
    public void adReward(Context context, int type, String adname) {
        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            Bundle params = new Bundle();
            params.putString("ad_type", String.valueOf(type));
            params.putString("fb_description", adname);
            logger.logEvent("AdImpression", params);
            logger.logEvent("fb_mobile_achievement_unlocked", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Facebook-only event with no parameters.
     */
    public void collection(Context context) {
        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            logger.logEvent("collection");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Firebase records this as SIGN_UP with method as its parameter. Facebook gets login_app with
     * no parameters, then fb_mobile_complete_registration with the same method under
     * fb_registration_method.
     */
    public void login(Context context, String method) {
        try {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString("method", method);
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            logger.logEvent("login_app");

            Bundle bundle = new Bundle();
            bundle.putString("fb_registration_method", method);
            logger.logEvent("fb_mobile_complete_registration", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends Firebase APP_OPEN with an empty Bundle, then the Facebook events open_app and
     * fb_mobile_activate_app, neither with parameters.
     */
    public void openApp(Context context) {
        try {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.APP_OPEN, new Bundle());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            logger.logEvent("open_app");

            logger.logEvent("fb_mobile_activate_app");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void purchase(Context context, String bookName, String bookId, String currencyCode, double price) {
        try {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            // Firebase gets BEGIN_CHECKOUT with bookName under CONTENT_TYPE and bookId under
            // TRANSACTION_ID. Quantity is fixed at 1, and price is sent under both VALUE and
            // PRICE.
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, bookName);
            bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, bookId);
            bundle.putInt(FirebaseAnalytics.Param.QUANTITY, 1);
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, currencyCode);
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, price);
            bundle.putDouble(FirebaseAnalytics.Param.PRICE, price);
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            // Facebook logs pay first, then fb_mobile_initiated_checkout. That event carries price
            // as its value to sum rather than inside the Bundle, and fb_payment_info_available is
            // always 1.
            logger.logEvent("pay");

            Bundle bundle = new Bundle();
            bundle.putString("fb_description", bookName);
            bundle.putString("fb_content_id", bookId);
            bundle.putInt("fb_num_items", 1);
            bundle.putInt("fb_payment_info_available", 1);
            bundle.putString("fb_currency", currencyCode);
            logger.logEvent("fb_mobile_initiated_checkout", price, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike purchase, Firebase gets a literal event name rather than a FirebaseAnalytics.Event
     * constant, and no book name is sent.
     */
    public void purchaseSuccess(Context context, String bookId, String currencyCode, double price) {
        try {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, bookId);
            bundle.putInt(FirebaseAnalytics.Param.QUANTITY, 1);
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, currencyCode);
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, price);
            bundle.putDouble(FirebaseAnalytics.Param.PRICE, price);
            mFirebaseAnalytics.logEvent("ecommerce_purchase", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            logger.logEvent("pay_success");

            // The threshold is inclusive and checks the raw price whatever currencyCode is: 2.99
            // logs the extra event, 2.98 does not.
            if (price >= 2.99) {
                logger.logEvent("pay_success_price_more_than_2.99");
            }

            Bundle bundle = new Bundle();
            bundle.putInt("fb_num_items", 1);
            bundle.putString("fb_content_id", bookId);
            bundle.putString("fb_currency", currencyCode);
            // BigDecimal.valueOf goes through the double's shortest decimal string, so 4.99
            // becomes exactly 4.99 rather than its long binary expansion.
            BigDecimal decimal = BigDecimal.valueOf(price);
            // Currency.getInstance throws for a null or unknown ISO 4217 code. The catch then
            // skips logPurchase, although pay_success and any threshold event were already logged.
            Currency currency = Currency.getInstance(currencyCode);
            logger.logPurchase(decimal, currency, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Facebook only: read, then fb_mobile_content_view, both without parameters.
     */
    public void reader(Context context) {
        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            logger.logEvent("read");

            logger.logEvent("fb_mobile_content_view");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The same key goes to Firebase as SEARCH_TERM and to Facebook under fb_search_string, the
     * latter after a parameterless search event.
     */
    public void search(Context context, String key) {
        try {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, key);
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            logger.logEvent("search");

            Bundle bundle = new Bundle();
            bundle.putString("fb_search_string", key);
            logger.logEvent("fb_mobile_search", bundle);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void unlockByCoins(Context context, double num) {
        try {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            // The currency name is fixed. num is sent unchanged as VALUE, so spending 30 coins
            // sends 30.0.
            bundle.putString(FirebaseAnalytics.Param.VIRTUAL_CURRENCY_NAME, "Gold Coin");
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, num);
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SPEND_VIRTUAL_CURRENCY, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            logger.logEvent("buy_chapter");

            // num travels as this event's value to sum, after a parameterless buy_chapter event.
            logger.logEvent("Subscribe", num);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
