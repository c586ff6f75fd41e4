/*
 * Response carrying the link, thumbnail, text and title used for sharing.
 */
package com.teltavik.bagus.beans;

import com.cyririx.lib.base.BaseBean;

public class ShareInfoBean extends BaseBean {
    public ShareInfo data;

    public class ShareInfo {
        public String url;
        public String thumb;
        public String content;
        public String title;
    }
}
