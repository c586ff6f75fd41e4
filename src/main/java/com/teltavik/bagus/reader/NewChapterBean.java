/*
 * Holds one chapter's reader state: its id and its neighbours' ids, title and text, coin and price
 * fields, like state and comments. The reader helpers and the adapter pass it around and change
 * its public fields in place. Only the content goes through an accessor pair; the constructor
 * stores the text as given, while the setter reformats it.
 */
package com.teltavik.bagus.reader;

import com.teltavik.bagus.beans.Komentar;

import java.util.List;

public class NewChapterBean {
    public int curId;
    public int preId;
    public int nextId;
    public String name;
    private String content;                   // 内容

    public double user_coins;                  // 金币余额
    public int chapter_price_i;
    public double chapter_price_d;
    public int zhekou;                        // 折扣

    /**
     * The adapter shows the full chapter with like, reward and comments when this is 0, and the
     * unlock panel for any other value.
     */
    public int yulan;

    public int jieyue;

    public int today_jieyue_num;

//     点赞
    public int haveZan;
    public int zan;

//     评论列表
    public List<Komentar> komentars;

    public NewChapterBean(int id, int preId, int nextId, String name, String content,
                          double user_coins, int chapter_price_i, double chapter_price_d, int zhekou,
                          int yulan, int jieyue, int today_jieyue_num, int haveZan, int zan, List<Komentar> komentars) {
        this.curId = id;
        this.preId = preId;
        this.nextId = nextId;
        this.name = name;
        this.content = content;
        this.user_coins = user_coins;
        this.chapter_price_i = chapter_price_i;
        this.chapter_price_d = chapter_price_d;
        this.zhekou = zhekou;
        this.yulan = yulan;
        this.jieyue = jieyue;
        this.today_jieyue_num = today_jieyue_num;
        this.haveZan = haveZan;
        this.zan = zan;
        this.komentars = komentars;
    }



    public String getContent() {
        return content;
    }

    /**
     * Adds three tabs after every blank-line break to indent each paragraph, then turns the first
     * break into a single newline, e.g. "A\n\nB\n\nC" becomes "A\n\t\t\tB\n\n\t\t\tC".
     */
    public void setContent(String content) {
        this.content = content.replaceAll("\n\n","\n\n\t\t\t")
                .replaceFirst("\n\n","\n");
    }
}
