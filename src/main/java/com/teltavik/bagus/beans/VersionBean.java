package com.teltavik.bagus.beans;

import com.cyririx.lib.base.BaseBean;

import java.io.Serializable;

public class VersionBean extends BaseBean {
    public AppVersionInfo data;

    /**
     * A non-static inner class, so serializing it also involves the enclosing VersionBean.
     */
    public class AppVersionInfo implements Serializable {
        public String version;//服务器版本名称
        public int version_code;//服务器版本号 int类型
        public String update_info;//更新日志
        public String down_url;//JSON中的URL地址
        public int force;//是否强制更新 0:可选择更新 1:强制更新
        public int version_size;//apk大小
        public String md5;//apk  MD5
        public String p;
        public int type;//是否是更新包
    }
}
