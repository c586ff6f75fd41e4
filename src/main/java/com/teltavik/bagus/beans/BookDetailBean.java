package com.teltavik.bagus.beans;

import com.cyririx.lib.base.BaseBean;

import java.util.List;

public class BookDetailBean extends BaseBean {
    public DataBean data;

    public class DataBean {
        public int gift;//礼物数量
        public int hotSaleNum;//热销数量
        public int reads;//阅读数量
        /**
         * collection is an int flag, not a count like gift or reads.
         */
        public int collection;//是否收藏
        public String copyRight;//版权信息
        public BookInfoBean book_info;//书籍数据
        public List<BookInfoBean> recommend;//推荐数据
        /**
         * Uses Komentar, not Comment; commentCount is sent apart from this list.
         */
        public List<Komentar> comment;//评论集合
        public int commentCount;//评论数量
        public List<RewardBean> reward;//打赏数据
        public List<RewardBean> giftNew;//新礼物数据
        public List<RewardBean> rewardNew;//新打赏数据
    }
}
