/*
 * Response whose static DataBean holds the yearly VIP and book payment goods, the purchasable
 * goods list, comments and recommended books.
 */
package com.teltavik.bagus.beans;

import com.teltavik.bagus.pay.BeanGoods;
import com.cyririx.lib.base.BaseBean;

import java.util.List;

public class ResultBean extends BaseBean {
    public DataBean data;

   public static class DataBean {
        public BeanGoods.GDataBean.GoodsBean yearVip;//年费vip金额
        public BeanGoods.GDataBean.GoodsBean book_pay;//支付金额
        public List<BeanGoods.GDataBean.GoodsBean> goods;//内购商品列表
        public List<Comment> comment;//评论
        public List<BookInfoBean> recommendBook;//推荐书籍
    }
}
