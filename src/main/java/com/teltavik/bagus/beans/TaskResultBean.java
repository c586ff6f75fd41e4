/*
 * Result of a task action: the coin reward, the progress toward its target, and a tomorrow value.
 */
package com.teltavik.bagus.beans;

import com.cyririx.lib.base.BaseBean;

public class TaskResultBean extends BaseBean {
    public TaskData data;

    public class TaskData {
        public int coupon;//任务奖励金额
        public int continue_num;//任务的进程
        public int coupon_num;//任务的奖励数
        public int tomorrow;
    }

}
