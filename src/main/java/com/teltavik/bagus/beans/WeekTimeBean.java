/*
 * Weekly reading sub-task response: the full task list and its finished subset, where each
 * TaskBean holds its reward, reading time, claim status and progress.
 */
package com.teltavik.bagus.beans;

import com.cyririx.lib.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class WeekTimeBean extends BaseBean {
    public DataBean data;

    public class DataBean {
        public List<TaskBean> finish;//已经完成的子任务
        public List<TaskBean> task;//总子任务

        public class TaskBean implements Serializable {
            public int coupon;//子任务的金额
            public int time;//阅读时常
            public int status;//任务领取状态 0：不可领取 1：可领取 2：已领取
            public int continue_num;//任务进度
        }
    }
}
