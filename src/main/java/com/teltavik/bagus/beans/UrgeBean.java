/*
 * Reward screen response for a book: finish state, reward amount, the user's balance as int and
 * double, preset reward choices, past rewarders and recommended books. Both nested item types are
 * inner classes of UrgeInfo.
 */
package com.teltavik.bagus.beans;

import com.cyririx.lib.base.BaseBean;

import java.util.List;

public class UrgeBean extends BaseBean {
    public UrgeInfo data;

    public class UrgeInfo {
        public int is_finish;//书籍完结状态
        public int reward_money;//打赏金额
        public int userCoupon;//用户余额
        public double userCoupon_float;//用户余额
        public List<RewardInIt> reward_init;//打赏集合
        public List<RewardInfo> reward_info;//打赏信息
        public List<BookInfoBean> recommend;//推荐书籍

        public class RewardInfo {
            public int id;
            public String avatar;//头像
            public String nickname;//昵称
            public String realname;//名称
        }

        /**
         * One preset reward choice: a coin amount and its label.
         */
        public class RewardInIt {
            public int coupon;//金额
            public String name;//名称
        }
    }
}
