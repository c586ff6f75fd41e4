/*
 * Response body that splits billing rows into task entries and consume entries, both typed as
 * BillingBean.
 */
package com.teltavik.bagus.beans;

import com.cyririx.lib.base.BaseBean;

import java.util.List;

public class BillingListBean extends BaseBean {
    public DataBean data;

    public class DataBean {
        public List<BillingBean> task;//任务集合
        public List<BillingBean> consume;//消费集合
    }
}
