/*
 * Reward ranking response whose data is again a UserRewardBean, so the rank list and the user's
 * own UserRank are read under data.
 */
package com.teltavik.bagus.beans;

import com.cyririx.lib.base.BaseBean;

import java.util.List;

public class UserRewardBean extends BaseBean {
    public UserRewardBean data;
    public UserRank user;
    public List<RewardBean> rank;

    public class UserRank {
        public int id;//用户id
        public String nickname;//昵称
        public String avatar;//icon图片
        public int myCou;//用户打赏钱数
        public int myRank;//用户排名
    }
}
