/*
 * Builds explicit Intents for the app's screens and starts them from a Context the caller
 * supplies, all through one shared instance created lazily. Each open method fills a fresh Intent
 * with string-keyed extras, and the target activity must read them under the same keys, so
 * renaming a key here must be matched on the receiving side. Every method that takes two
 * @PropertyValue strings stores the first under 来源 and the second under 触点, whatever the parameter
 * names say. createBindIntent only returns its Intent, and only openHelp, openKomentar,
 * openKomentarList and openReader catch failures from startActivity.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.teltavik.bagus.R;
import com.teltavik.bagus.beans.BookSimpleBean;
import com.teltavik.bagus.pay.ActivityPayGoogle;
import com.teltavik.bagus.pay.ActivityPayPayerMax;
import com.teltavik.bagus.pay.ActivityPayUNIPIN;
import com.teltavik.bagus.pay.ActivityPayYear;
import com.teltavik.bagus.pay.NewPayActivity;
import com.teltavik.bagus.reader.ReaderActivity;
import com.teltavik.bagus.ui.activity.BindActivity;
import com.teltavik.bagus.ui.activity.BookDetailActivity;
import com.teltavik.bagus.ui.activity.BookListActivity;
import com.teltavik.bagus.ui.activity.BookRankActivity;
import com.teltavik.bagus.ui.activity.Chapter3Activity;
import com.teltavik.bagus.ui.activity.HelpActivity;
import com.teltavik.bagus.ui.activity.KomentarActivity;
import com.teltavik.bagus.ui.activity.KomentarListActivity;
import com.teltavik.bagus.ui.activity.LoginDialogActivity;
import com.teltavik.bagus.ui.activity.SearchActivity;
import com.teltavik.bagus.ui.activity.TaskActivity;
import com.teltavik.bagus.web.WebViewActivity;
import com.cyririx.lib.statistics.PropertyValue;
import com.cyririx.lib.utils.Toast;

public class ActivityNavigator {


    /**
     * volatile means a thread that sees a non-null instance under double-checked locking also sees
     * it fully constructed.
     */
    private static volatile ActivityNavigator instance;

    private ActivityNavigator() {
    }

    /**
     * The outer null check skips the lock once the instance exists. The inner check, inside the
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static ActivityNavigator getInstance() {
        if (instance == null) {
            synchronized (ActivityNavigator.class) {
                if (instance == null) {
                    instance = new ActivityNavigator();
                }
            }
        }
        return instance;
    }

    //打开绑定账号界面
    public void openBind(Context ctx) {
        // Passes type 2. createBindIntent targets the same BindActivity with type 1 and also adds
        // the 来源 and 触点 extras.
        Intent intent = new Intent();
        intent.setClass(ctx, BindActivity.class);
        intent.putExtra("type", 2);
        ctx.startActivity(intent);
    }

    //打开书籍详情
    public void openBookDetail(Context ctx, int bookId) {
        Intent intent = new Intent();
        intent.setClass(ctx, BookDetailActivity.class);
        // The id travels as an int under book_id, the same key that openKomentar and
        // openKomentarList use.
        intent.putExtra("book_id", bookId);
        ctx.startActivity(intent);
    }

    //打开章节列表
    public void openChapter(Context ctx, BookSimpleBean info) {
        Intent intent = new Intent();
        intent.setClass(ctx, Chapter3Activity.class);
        // putExtra only accepts info because BookSimpleBean is Parcelable or Serializable.
        // openReader passes it under the same Book_Simple_Info key.
        intent.putExtra("Book_Simple_Info", info);
        ctx.startActivity(intent);
    }

    //打开GooglePay
    public void openGooglePay(Context context, @PropertyValue String tp, @PropertyValue String phoneBelong, int bookId,String goodsId, int activityId, String price){
        // goodsId, activityId and price pass through unchanged. price stays a String, and the book
        // id uses the key bookId rather than book_id.
        Intent intent = new Intent();
        intent.setClass(context, ActivityPayGoogle.class);
        intent.putExtra("来源",tp);
        intent.putExtra("触点",phoneBelong);
        intent.putExtra("bookId",bookId);
        intent.putExtra("goods_id",goodsId);
        intent.putExtra("activity_id",activityId);
        intent.putExtra("price",price);
        context.startActivity(intent);
    }


    //帮助页面
    public void openHelp(Context ctx) {
        // Any exception from startActivity, such as no matching activity, is printed and dropped,
        // so the caller gets no sign that nothing opened.
        try {
            ctx.startActivity(new Intent(ctx, HelpActivity.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //KomentarActivity
    public void openKomentar(Context ctx, int bookId,int chapterId) {
        try {
            // Carries the same extras as openKomentarList and differs only in the target activity.
            Intent intent = new Intent(ctx, KomentarActivity.class);
            intent.putExtra("book_id", bookId);
            intent.putExtra("chapter_id",chapterId);
            ctx.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //KomentarListActivity
    public void openKomentarList(Context ctx, int bookId,int chapterId) {
        try {
            Intent intent = new Intent(ctx, KomentarListActivity.class);
            intent.putExtra("book_id", bookId);
            intent.putExtra("chapter_id",chapterId);
            ctx.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //列表页面
    public void openBookList(Context ctx, int initialType) {
        // With -1 and "", openBookListFiltered leaves out both category extras, so the list opens
        // with only its type.
        openBookListFiltered(ctx, initialType, -1, "");
    }
    //列表页面
    public void openBookListFiltered(Context ctx, int initialType, int categoryId, String categoryName) {
        Intent intent = new Intent();
        intent.setClass(ctx, BookListActivity.class);
        intent.putExtra("书籍—列表—类型", initialType);
        // A negative id means no category and is left out. Any id of 0 or above is sent, so 0
        // counts as a real id here.
        if (categoryId >= 0) {
            intent.putExtra("书籍—分类—标签—ID", categoryId);
        }
        // TextUtils.isEmpty is true for both null and "", so neither value adds a name extra.
        if(!TextUtils.isEmpty(categoryName)) {
            intent.putExtra("书籍—分类—标签—名称", categoryName);
        }
        ctx.startActivity(intent);
    }

    //打开登陆界面
    public void openLoginDialog(Context ctx, @PropertyValue String tp, @PropertyValue String phoneBelong) {
        // The hint toast is shown before the login screen launches, so it still appears if
        // startActivity then fails.
        Toast.singleToast(R.string.byl_read_hint6);
        Intent intent = new Intent();
        intent.setClass(ctx, LoginDialogActivity.class);
        intent.putExtra("来源",tp);
        intent.putExtra("触点",phoneBelong);
        ctx.startActivity(intent);
    }

    //调用绑定账号
    public Intent createBindIntent(Context context,@PropertyValue String phoneBelong,@PropertyValue String tp) {
        // Nothing is launched here; the caller must start the returned Intent itself.
        Intent intent = new Intent();
        intent.setClass(context, BindActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("来源",phoneBelong);
        intent.putExtra("触点",tp);
        return intent;
    }

    /**
     * goodsType is stored under the bookId key, so the receiving screen reads it there as an int.
     */
    public void openNewPay(Context context,@PropertyValue String phoneBelong,@PropertyValue String tp,int goodsType){
        Intent intent = new Intent();
        intent.setClass(context, NewPayActivity.class);
        intent.putExtra("来源",phoneBelong);
        intent.putExtra("触点",tp);
        intent.putExtra("bookId",goodsType);
        context.startActivity(intent);
    }

    //打开YearPay
    public void openYearPay(Context context, @PropertyValue String from, @PropertyValue String TouchPoint,String from_item,int bookId){
        Intent intent = new Intent();
        intent.setClass(context, ActivityPayYear.class);
        intent.putExtra("来源",from);
        intent.putExtra("触点",TouchPoint);
        // from_item goes under the plain key from. This is separate from the 来源 extra, which holds
        // the first tracking string.
        intent.putExtra("from",from_item);
        intent.putExtra("bookId",bookId);
        context.startActivity(intent);
    }

    /**
     * Carries the same extras as openUnipin, including bookName stored under price_id; the two
     * differ only in the target activity.
     */
    public void openPayerMax(Context context, @PropertyValue String phoneBelong, @PropertyValue String tp,int bookId,String goodsId,int activityId,String price,String bookName){
        Intent intent = new Intent();
        intent.setClass(context, ActivityPayPayerMax.class);
        intent.putExtra("来源",phoneBelong);
        intent.putExtra("触点",tp);
        intent.putExtra("bookId",bookId);
        intent.putExtra("goods_id",goodsId);
        intent.putExtra("activity_id",activityId);
        intent.putExtra("price",price);
        intent.putExtra("price_id",bookName);
        context.startActivity(intent);
    }


    //打开排行榜页面
    public void openBookRank(Context context, int defaultIndex) {
        Intent intent = new Intent();
        intent.setClass(context, BookRankActivity.class);
        intent.putExtra("书籍—榜单—索引", defaultIndex);
        context.startActivity(intent);
        return;
    }

    //打开阅读器
    public void openReader(Context context, @PropertyValue String phoneBelong, @PropertyValue String tp, BookSimpleBean info,int  chapterId) {
        try{
            Intent intent = new Intent(context, ReaderActivity.class);
            intent.putExtra("来源" ,phoneBelong);
            intent.putExtra("触点" ,tp);
            intent.putExtra("Book_Simple_Info", info);
            intent.putExtra("chapterId",chapterId);
            // setFlags replaces any earlier flags with FLAG_ACTIVITY_SINGLE_TOP. If ReaderActivity
            // is already on top of the task, it is reused and receives the new Intent through
            // onNewIntent instead of a second copy opening.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //打开搜索页面
    public void openSearch(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SearchActivity.class);
        context.startActivity(intent);
    }

    //打开Task页面
    public void openTask(Context context,@PropertyValue String phoneBelong,@PropertyValue String tp) {
        Intent intent = new Intent();
        intent.setClass(context, TaskActivity.class);
        intent.putExtra("来源" ,phoneBelong);
        intent.putExtra("触点" ,tp);
        context.startActivity(intent);
    }


    public void openUnipin(Context context, @PropertyValue String from, @PropertyValue String TouchPoint,int bookId,String goodsId,int activityId,String price,String bookName){
        Intent intent = new Intent();
        intent.setClass(context, ActivityPayUNIPIN.class);
        intent.putExtra("来源",from);
        intent.putExtra("触点",TouchPoint);
        intent.putExtra("bookId",bookId);
        intent.putExtra("goods_id",goodsId);
        intent.putExtra("activity_id",activityId);
        intent.putExtra("price",price);
        intent.putExtra("price_id",bookName);
        context.startActivity(intent);
    }


    public void openWebView(Context ctx,String title,String url){
        // A null or empty url returns without starting anything. title may be null and is passed
        // through as is.
        if (TextUtils.isEmpty(url))return;
        Intent intent = new Intent();
        intent.setClass(ctx,WebViewActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("url",url);
        ctx.startActivity(intent);
    }


}
