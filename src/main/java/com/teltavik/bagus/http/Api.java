/*
 * Holds the server endpoint URLs the app requests, each built once as a public static string by
 * appending a relative path to a base host. The base comes from the system property bagus.api.base
 * and falls back to the built-in host when that property is not set. Java runs these static
 * initializers in declaration order when the class is first used, so every URL is fixed at that
 * moment; changing BASE_HOST_PATH or the property afterwards does not update them. ApiUtil reads
 * several of these fields, among them AUTO_BUY, ADD_BOOKSHELF, REFRESH_TOKEN, PAY_GOODS and
 * BOOK_CHAPTER, and passes them to Http.
 */
package com.teltavik.bagus.http;

public class Api {
   private  static String BASE_HOST_PATH = System.getProperty("bagus.api.base", "https://api.bookservice.example/");


   /**
    * These fields are not final, so code anywhere can reassign a single endpoint at runtime; the
    * other fields built from the same base keep their values.
    */
   public  static String LOGIN_GOOGLE = BASE_HOST_PATH + "app/login/googleLogin";//google登陆
   public  static String LOGIN_FACEBOOK = BASE_HOST_PATH + "app/login/facebookLogin";//facebook 登陆
   public  static String LOGIN_TWITTER = BASE_HOST_PATH + "app/login/twitterLogin";//twitter登陆
   /**
    * ApiUtil.refreshToken sends a GET here with User.params plus site, v, google_ad_id and
    * google_device_token, and stores the returned sign, user, config, notice and ads_type.
    */
   public  static String REFRESH_TOKEN = BASE_HOST_PATH +"app/login/user";//刷新用户信息

   public  static String BOOK_DETAIL_DATA = BASE_HOST_PATH + "app/content/detail";//书籍详情
   public  static String BOOK_CHAPTER = BASE_HOST_PATH + "app/content/chapterAll";//章节列表
   public  static String GET_BOOKSHELF = BASE_HOST_PATH + "app/book/bookshelf";//获取书架列表
   /**
    * ApiUtil.加书架 requests this with book_id, chapter_id and fcm_token added to User.params; only
    * an error value of 0 in the reply leads to a local bookshelf save.
    */
   public  static String ADD_BOOKSHELF = BASE_HOST_PATH + "app/user/addBookshelf";//添加书籍到书架。
   public  static String REMOVE_BOOKSHELF = BASE_HOST_PATH + "app/user/removeBookshelf";//删除书架上的书籍。
   public  static String READ_TIME = BASE_HOST_PATH + "app/user/readTime";//阅读时间上传
   public  static String READ_CHAPTER = BASE_HOST_PATH + "app/user/readChapter";//上传已读章节
   public  static String CATEGORY = BASE_HOST_PATH + "app/category/category";//侧拉分类列表
   public  static String READ_HISTORY = BASE_HOST_PATH + "app/user/browse";//浏览历史
   public  static String CLEAR_HISTORY= BASE_HOST_PATH + "app/user/clearCollect";
   public  static String TASK_LIST = BASE_HOST_PATH + "app/task/index";//任务列表
   public  static String TASK_WEEKTIME = BASE_HOST_PATH + "app/task/weekTime";//时长信息
   public  static String TASK_SIGN = BASE_HOST_PATH + "app/task/sign";//签到
    public  static String TASK_REWARD = BASE_HOST_PATH + "app/task/lingqu";//领取奖励
    public  static String TASK_FINISH = BASE_HOST_PATH + "app/task/finish";//任务完成回调
    public  static String SHARE_TASK_FINISH = BASE_HOST_PATH + "app/user/shareFinish";//任务完成回调

    public  static String FEEDBACK = BASE_HOST_PATH + "app/index/feedback";//意见反馈
    /**
     * ApiUtil.开启自动购买 sends the requested state here as the type parameter.
     */
    public  static String AUTO_BUY = BASE_HOST_PATH + "app/user/autoBuy";//自动购买
    //书城
    public  static String BOOKSTORES_INDEX = BASE_HOST_PATH + "app/book/index";//进入书城-首页每日更新列表
    public  static String BOOKSTORES_COMPLETE = BASE_HOST_PATH + "app/category/complete";//进入书城-大家都在看
    public  static String BOOKSTORES_RANKLIST = BASE_HOST_PATH + "app/book/rank";//进入书城-排行榜
    public  static String GUESS_YOULIKE= BASE_HOST_PATH + "app/book/guessYouLike";//您可能喜欢的
    public  static String BOOKSTORES_LATEST = BASE_HOST_PATH +"app/category/latest";//书城最新书籍列表
    public  static String BOOKSTORES_FREE = BASE_HOST_PATH +"app/category/free";//书城免广告列表
    public  static String BOOKSTORES_ADSBOOK = BASE_HOST_PATH +"app/category/adsBook";//书城广告书
    public  static String BOOKSTORES_DISCOUNT_BOOK = BASE_HOST_PATH +"app/category/discountBook";//书城特价书籍 -下方
    public  static String BOOKSTORES_SHORT = BASE_HOST_PATH +"app/category/short";//书城短篇小说
    public  static String BOOKSTORES_HOT = BASE_HOST_PATH +"app/category/hot";//热门小说
    public  static String BOOKSTORES_BOY= BASE_HOST_PATH +"app/category/boy";//男生频道小说列表
    public  static String BOOKLIST_SHARE=BASE_HOST_PATH +"app/category/share";//书籍分享
    public  static String SHARE=BASE_HOST_PATH +"app/content/share";//书籍分享

    public  static String UPDATE=BASE_HOST_PATH +"app/index/update";//app版本更新
    public  static String BOOKDETAIL=BASE_HOST_PATH +"app/book/detail";//书籍详情
    /**
     * Unlike the other paths here, this one does not start with app/, so it points to a different
     * tree under the same base.
     */
    public  static String INVITE=BASE_HOST_PATH +"index/index/invite";//书友召集令
    public  static String SEARCH_RESULT=BASE_HOST_PATH +"app/search/search";//搜索结果
    public  static String SEARCH_INDEX=BASE_HOST_PATH +"app/search/index";//推荐搜索
    public  static String CHAPTER_LAST=BASE_HOST_PATH +"app/content/chapterLast";//章节
    public  static String BILLING_DETAILS = BASE_HOST_PATH + "app/user/coupon";//计费详情
    public  static String MONEY_BUY_CHAPTER= BASE_HOST_PATH + "app/content/preview_detail";//预览购买
    public  static String ADS_BUY_CHAPTER= BASE_HOST_PATH + "app/content/ads_detail";//预览购买--广告赠送
    public  static String PAY_PAYPAL = BASE_HOST_PATH +"app/pay/paypal";//充值 paypal支付
    public  static String PAY_CLIENTTOKEN = BASE_HOST_PATH +"app/pay/paypalClientToken";//paypal的客户端token 获取
    /**
     * ApiUtil.getGoods sends pt=1, currency and countryLocation here; currency is RM only for
     * Malay and an empty string otherwise.
     */
    public  static String PAY_GOODS = BASE_HOST_PATH + "app/pay/goods";// 充值套餐获取
    public  static String PAY_GOOGLE_ORDER = BASE_HOST_PATH + "app/pay/googleOrder";//google支付订单
    public  static String PAY_ORDER = BASE_HOST_PATH + "app/pay/OrderInit";
    public  static String PAY_UNIPIN_ORDER = BASE_HOST_PATH + "app/pay/yinni"; //Unipin支付
    public  static String PAY_PAYER_MAX_ORDER = BASE_HOST_PATH + "app/pay/payerMax";//Payer Max支付
    public  static String PAY_AHDI_ORDER = BASE_HOST_PATH + "app/pay/Ahdi";//印尼Ahdi支付
    /**
     * PAY_GOOGLE, PAY_GOOGLE2, PAY_GOOGLE_NEW and PAY_GOOGLE_ORDER are four distinct paths under
     * app/pay/; the strings, not the field names, decide which one is called.
     */
    public  static String PAY_GOOGLE = BASE_HOST_PATH + "app/pay/google";
    public  static String PAY_GOOGLE2 = BASE_HOST_PATH + "app/pay/google2";
    public  static String PAY_GOOGLE_NEW = BASE_HOST_PATH + "app/pay/googleReport";//Google支付
    public  static String PAY_VTC = BASE_HOST_PATH + "app/pay/vtc";//越南支付
    public  static String PAY_CHECK_ORDER = BASE_HOST_PATH + "app/pay/checkOrder";//单次订单查询，
    public  static String POST_USER_DEVICE = BASE_HOST_PATH +"app/index/device";//frb token 上报
    public  static String KOMENTAR_LIST = BASE_HOST_PATH + "app/comment/index";//评论列表
    public  static String MY_KOMENTAR_LIST = BASE_HOST_PATH + "app/comment/userComment";//我的评论列表
    /**
     * Java allows non-ASCII letters in identifiers, so this field and the other Chinese-named ones
     * are referenced by exactly these names, as ApiUtil does with 注册FCM_TOKEN.
     */
    public  static String 包年评论 = BASE_HOST_PATH + "app/comment/payment";//包年商品的 评论 攒一起了
    public  static String 包年商品详情 = BASE_HOST_PATH + "app/pay/payDetail";
    public  static String MY_KOMENTAR_DELETE= BASE_HOST_PATH + "app/comment/userCommentDelete";//删除自己评论
    public  static String POST_KOMENTAR = BASE_HOST_PATH + "app/comment/postComment";//评论上传
    public  static String PROBLEM =  BASE_HOST_PATH + "app/index/problem";//帮助与反馈 列表
    public  static String REWARD_INDEX =  BASE_HOST_PATH + "app/reward/index";//看广告页面信息接口
    public  static String REWARD_DOREWARD = BASE_HOST_PATH + "app/reward/doReward";//点击广告上报接口
    public  static String CONTENT_NEXT = BASE_HOST_PATH + "app/content/next";//获取下一页内容接口
    public  static String REWARD_RANK = BASE_HOST_PATH + "app/reward/rank";//观看广告积累 --- 排行榜
    public static  String WRITECODE = BASE_HOST_PATH +"app/user/writeCode";//填写邀请码
    /**
     * ApiUtil.收集错误信息 sends its reports here, with type set to bookContentDecrypt.
     */
    public static  String ERROR_LOG = BASE_HOST_PATH +"app/index/errorLog";//各种错误上报
    public  static String USER_VIP = BASE_HOST_PATH +"app/user/vip";//领取会员
    public  static String TEST = BASE_HOST_PATH +"app/test/tes";//test
    public static String BOOKLIST_NEW_BOOK = BASE_HOST_PATH +"app/book/latest";//新书推荐
    public static String BOOKLIST_ADS_BOOK = BASE_HOST_PATH +"app/book/free";//免广告的好书
    public static String BOOKLIST_DISCOUNT_BOOK = BASE_HOST_PATH +"app/book/discountBook";//热卖特价
    public static String BOOKLIST_SHORT_BOOK = BASE_HOST_PATH +"app/book/short";//短篇小说
    public static String BOOKLIST_HOT_BOOK = BASE_HOST_PATH +"app/book/hot";//热门小说
    public static String BOOKLIST_BOOK_LABEL = BASE_HOST_PATH +"app/book/tag"; //书籍标签
    public static String BOOKLIST_FRIEND_FAVORITE_BOOK = BASE_HOST_PATH +"app/book/book";//朋友喜爱书籍
    public static String BOOK_CATEGORY = BASE_HOST_PATH +"app/book/gener";//书籍分类
    public static String CHAPTER_DIG = BASE_HOST_PATH +"app/content/chapter_dig";//章节điểm số
    public static String BOOKLIST_BORROW = BASE_HOST_PATH +"app/book/borrowBook";//出借书籍
    public static String BOOKLIST_COMPLETE = BASE_HOST_PATH +"app/book/complete";//完结精品书
    /**
     * This path and LOGIN_DEVICE use a capital L in Login, unlike the lowercase login paths above;
     * the string is sent as written, so keep its case when editing.
     */
    public static String LOGIN_ACCOUNT = BASE_HOST_PATH+"app/Login/accountLogin";//账号注册登陆
    public static String BIND_ACCOUNT = BASE_HOST_PATH+"app/user/bind";//账号绑定
    public static String LOGIN_DEVICE = BASE_HOST_PATH+"app/Login/deviceLogin";//设备登陆
    /**
     * ApiUtil.举报 posts to this URL with Http.json and uses the caller's map as the whole body.
     */
    public static String REPORT_COMMENT = BASE_HOST_PATH+"app/comment/reportComment";//反馈评论
    public static String REPORT_BOOK = BASE_HOST_PATH+"app/comment/reportBook";//反馈书籍


    /**
     * ApiUtil.上报推送TOKEN sends the FCM token here with its own parameter map rather than
     * User.params.
     */
    public static String 注册FCM_TOKEN = BASE_HOST_PATH +"app/token/register";
    //配置接口
    public static String autoConfig = BASE_HOST_PATH +"app/index/config";

    private String msg = "https://api.bookservice.example/app/test/googleIosPush?site=2&dt=YOUR_FCM_DEVICE_TOKEN";

}
