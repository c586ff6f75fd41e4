/*
 * Response for the store home page: an expiry timestamp, carousel FocusBean items, tags, reward
 * entries and many BookInfoBean lists. Each list holds one shelf section, such as latest,
 * complete, borrowable, today's hot, discounted or short books, and each section is its own field.
 */
package com.teltavik.bagus.beans;

import com.cyririx.lib.base.BaseBean;

import java.util.List;

public class BookStoresBean extends BaseBean {
    public DataBean data;

    public class DataBean {
        public long ads_view_due;//到期时间
        public List<FocusBean> focus;//首页轮播图
        public List<TagBean> tag;//首页类型标签
        public List<BookInfoBean> latest;//最新上架
        public List<BookInfoBean> adsBook;//首页广告数据
        public List<BookInfoBean> complete;//完结书籍
        public List<BookInfoBean> borrowBook;//可借阅数据
        public List<BookInfoBean> todayHot;//今日热门数据
        public List<BookInfoBean> discountBook;//限时折扣数据
        public List<BookInfoBean> shortBook;//短篇数据
        public List<BookInfoBean> book;//总推荐数据
        public List<BookInfoBean> updateMax;//更新最新数据
        public List<Reward> reward;//打赏
    }
}
