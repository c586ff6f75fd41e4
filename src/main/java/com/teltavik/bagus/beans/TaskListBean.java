/*
 * Task-list response: the user's weekly reading time, one TaskInfoBean per task key, weekly-time
 * reward tiers and sign-in rewards. All three nested types are inner classes, so each instance is
 * tied to a TaskData.
 */
package com.teltavik.bagus.beans;

import com.cyririx.lib.base.BaseBean;

import java.util.List;

public class TaskListBean extends BaseBean {
    public TaskData data;

    public class TaskData {
        public int user_week_time;//user_week_time
        // Field names match the keys of the server's JSON response
        public TaskInfoBean a1;
        public TaskInfoBean a2;
        public TaskInfoBean a3;
        public TaskInfoBean a4;
        public TaskInfoBean a5;
        public TaskInfoBean a6;
        public TaskInfoBean a7;
        public TaskInfoBean a8;
        public TaskInfoBean a12;
        public TaskInfoBean a13;
        public TaskInfoBean a14;
        public TaskInfoBean a15;
        public TaskInfoBean a16;
        public TaskInfoBean a17;
        public TaskInfoBean a18;
        public List<WeekTimeCoupon> week_time_coupon;
        public List<SignCoupon> sign_coupon;

        /**
         * Shared shape of every task entry; progress is continue_num toward the target coupon_num,
         * e.g. 3 of 5.
         */
        public class TaskInfoBean {
            public int task_id;//任务id
            public String name;//任务名称
            public String desc;//任务描述
            public String desc2;//任务描述2
            public String icon;//任务icon链接
            public int status;//任务状态 0：不可领取 1：未完成 2：完成
            public int coupon_num;//任务进程目标
            public int continue_num;//任务进程
            /**
             * A string holding a set of book ids, not a single int id.
             */
            public String book_id;//自定义任务的书id集合
            public String read_time;//任务阅读的时间值
        }

        /**
         * One weekly tier: reaching time in weekly reading earns coupon.
         */
        public class WeekTimeCoupon {
            public int coupon;//领取金额
            public int time;//周阅读时间
        }

        public class SignCoupon {
            public int coupon;//领取金额
        }
    }
}
