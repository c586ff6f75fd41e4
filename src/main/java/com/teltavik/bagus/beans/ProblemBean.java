/*
 * Help entry filled by hand from a JSONObject through setData rather than by field mapping. The
 * type read first picks the branch: 2 fills formatted text in content, 1 fills contentList with
 * name and web pairs, and any other value sets neither.
 */
package com.teltavik.bagus.beans;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProblemBean {
    public int type; //问题类型 1:网页 2：文字
    public String title;//标题
    public String content;//文字内容
    public List<ChildBean> contentList;//网页集合

    public void setData(JSONObject data) {
        // optInt gives 0 and optString gives an empty string for a missing key, so an absent type
        // matches no branch.
        type = data.optInt("type");
        title = data.optString("title");
        if (type == 2) {
            content = data.optString("content");
            // Each newline becomes a blank line plus a tab, and the next step indents the first
            // paragraph too, e.g. "a\nb" ends as "\ta\n\n\tb".
            content = content.replaceAll("\n", "\n\n" + "\t");
            content = "\t" + content;
        } else if (type == 1) {
            JSONArray array;
            try {
                // getJSONArray throws when "web" is missing or is not an array; the catch prints
                // the trace and this call does not assign contentList.
                array = data.getJSONArray("web");
                contentList = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.optJSONObject(i);
                    ChildBean childBean = new ChildBean();
                    childBean.name = jsonObject.optString("name");
                    childBean.web = jsonObject.optString("web");
                    contentList.add(childBean);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public class ChildBean {
        public String name;//type ==1 标题
        public String web;//type ==1 网址
    }
}
