package com.cyririx.lib.statistics;

/**
 * Holds string constants whose values mostly differ from their names. As annotation fields they
 * are compile-time constants, so referencing classes inline them and must be recompiled after a
 * value changes. Several values repeat, so the string alone cannot tell the repeated pairs apart.
 * Two constants with the same value also cannot both be case labels in one switch.
 */
public @interface PropertyValue {
    String 启动页 = "start";
    String 登录 = "login";
    String 登录页 = "login1";
    String 登录弹窗 = "login2";
    String 首页 = "home";
    String 书籍 = "book";
    String 做任务 = "task";
    String 任务页1 = "Welfare1";
    String 任务页2 = "Welfare2";
    String 签到弹窗 = "Welfare3";
    String 我的 = "my";
    String 签到 = "signin";
    String 书架 = "library";
    String 阅读历史记录 = "his";
    String 阅读器 = "reader";
    String 支付 = "pay";
    String 无金币 = "no_coins";
    String 有金币 = "unlock_coins";
    String 领取 = "get";
    String 完本书籍 = "All Completed";
    String 反馈页 = "feedback";
    String 设置页 = "setting";
    String 评论 = "comment";
    String 升级VIP = "vip";
    String 新书 = "New book";
    String 催更页 = "urge";
    String 排行 = "rank";
    String 阅读 = "read";
    String 绑定页 = "bind";
    /**
     * Same value as 评论, so a receiver cannot distinguish the two.
     */
    String 评论页 = "comment";
    String 打赏页 = "reward";
    String 广告书籍 = "Ads unlock";
    String SVIP = "svip";
    String 限免 = "free";
    String 降价 = "discount";
    String 短篇书籍 = "Short stories";
    String 流行标签 = "Popular tage";
    String 金刚区 = "king area";
    String 旧支付页 = "PayActivity";
    /**
     * Same value as 支付, while 旧支付页 has its own.
     */
    String 新支付页 = "pay";
    String 偏好设置页1 = "gender";
    String 分类 = "sort";
    String 详情页 = "info";
    String 更多 = "more";
    String 借阅 = "borrow";
    String 发布 = "post";
    String 问卷调查 = "wenjuan";
    String 邀请好友 = "invite";
    String 邀请码 = "invite_code";
    String 折扣书籍 = "offer";
    String 加书架 = "collection";
    String 默认 = "default";
    String 常规 = "normal";
    String 脸书登录 = "facebook";
    String 自动购买 = "autobuy";
    String UniPin支付 = "unipin";
    String 确认 = "confirm";
    String 删除书籍 = "remove";
    String 借读 = "jiedu";
    String 谷歌登录 = "google";
    String 账号登录 = "account";
    String 登录1 = "login_avatar";
    String 登录2 = "login_btn";
    String 谷歌支付 = "google_0";
    String 章节目录页 = "chapters";
    String 轮播 = "banner";
    String 谷歌补单 = "google_1";
    String 章节 = "chapter";
    String 广告 = "ad";

    String 网页 = "WebView";
    String 设备登录="device";
    String 购买="buy";
    String 喜欢="like";
    String 包年="baonian";
    String SVIP限制="svip_limit";
    String 分享="share";
    String 明细="billing";
    String PayerMax支付="payermax";
    /**
     * Same value as 分享.
     */
    String 分享列表="share";
    /**
     * Same value as 打赏页.
     */
    String 打赏="reward";

}
