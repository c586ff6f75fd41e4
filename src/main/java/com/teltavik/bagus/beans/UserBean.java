package com.teltavik.bagus.beans;

import com.cyririx.lib.base.BaseBean;

public class UserBean extends BaseBean {
    public User data;

    /**
     * Not Serializable, though it holds the Serializable UserInfo and NoticeBean.
     */
    public class User {
        public String custom;//客服url
        public String ip;//ip

        public String sign;
        public int ads_type;//广告开关
        public int adsBookTime;//广告书籍时长
        public String author_center;
        public UserInfo user;//用户信息
        public NoticeBean notice;//首页公告信息
        public String copyRight;//版权板块
        public String invite_url;//邀请url
        public String svip_url;//vip url
        public int bindTip;//绑定账号tip
        public String luckoneFunread;
        /**
         * The payment switches are ints, so compare against their values rather than treating them
         * as booleans.
         */
        public int unipin_pay;//是否开启unipin支付
        public int google_pay;//是否开启google支付
        public int unipin_send;//是否开启unipin优惠劵
    }
}
