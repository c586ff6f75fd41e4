/*
 * Holds the goods response data: regular goods, activity offers, guide entries and a single
 * yearVip goods item. All nested types are non-static inner classes. Both goods types format
 * coupon_float through Format.formatDouble in getCoupon, apart from the integer coupon.
 */
package com.teltavik.bagus.pay;

import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.utils.Format;

import java.util.List;

public class BeanGoods extends BaseBean {
    public GDataBean data;

    public class GDataBean {
        public List<GoodsBean>      goods;
        public List<ActivityBean>   activity;
        public List<FAQBean>        guide;
        /**
         * Has the same GoodsBean shape as the items in goods.
         */
        public GoodsBean            yearVip;

        public class GoodsBean {
            public String google_id;
            public String money;
            public int    coupon;
            public String money_show;
            public int    send;
            public double coupon_float;
            /**
             * Adapters treat 0 as not recommended. AdapterGoods highlights any other value, while
             * NewGoodsAdapter's popular tag needs exactly 1.
             */
            public int    recommend;

            public String getCoupon() {
                return Format.formatDouble(coupon_float);
            }
        }

        public class ActivityBean {
            public String google_id;
            public String money;
            public String money_show;
            public int    coupon;
            public int    send;
            public String description;
            public int    can_pay;
            public int    activity_id;
            public int    IDR;
            public double RM;
            public double coupon_float;

            public String getCoupon() {
                return Format.formatDouble(coupon_float);
            }
        }

        public class FAQBean {
            public String name;
            public String url;
        }
    }
}
