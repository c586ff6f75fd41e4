/*
 * Shared helper that keeps the adapter's chapter list in order and styles reader views. insert
 * routes an incoming chapter by a position code to one of four placement methods, each returning
 * the index that now holds it, or -1. getColor maps a colour mode to a font and background pair.
 * 点赞 binds a like button, updates the count locally and reports through OnReaderListener.like.
 */
package com.teltavik.bagus.reader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.teltavik.bagus.R;
import com.teltavik.bagus.User;
import app.util.ActivityNavigator;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.views.container.FrameContainer;

import java.util.List;

public class Reader {


    /**
     * Volatile with a second null check inside the lock, so concurrent first calls to get() still
     * create a single instance.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile Reader instance;

    public static Reader get() {
        if (instance == null) {
            synchronized (Reader.class) {
                if (instance == null) {
                    instance = new Reader();
                }
            }
        }
        return instance;
    }

    /**
     * Code 10 replaces the chapter with the same curId, 11 puts it at the front, 12 at the end,
     * and 0 replaces the whole list. Any other code returns -1 and leaves the list alone, and
     * ReaderAdapter.setData then skips the redraw.
     */
    public int insert(List<NewChapterBean> list, NewChapterBean data, int where) {
        int position;
        if (where == 10) {
            position = this.重载(list, data);
        } else if (where == 11) {
            position = this.上一章(list, data);
        } else if (where == 12) {
            position = this.下一章(list, data);
        } else if (where == 0) {
            position = this.新一章(list, data);
        } else {
            position = -1;
        }
        return position;
    }


    /**
     * Linear search by curId; the first match is swapped for data and its index returned. If no
     * chapter has that id, the list is unchanged and -1 is returned. set is not a structural
     * change, so it is allowed inside the loop, and break ends the scan.
     */
    public int 重载(List<NewChapterBean> list, NewChapterBean data) {
        int position = -1;
        for (NewChapterBean bean : list) {
            if (data.curId == bean.curId) {
                position = list.indexOf(bean);
                list.set(position, data);
                break;
            }
        }
        return position;
    }

    /**
     * If the front already holds this curId it is replaced, otherwise data is prepended; both ways
     * it ends at index 0. The list must be non-empty because element 0 is read first.
     */
    private int 上一章(List<NewChapterBean> list, NewChapterBean data) {
        if (list.get(0).curId == data.curId) {
            list.set(0, data);
        } else {
            list.add(0, data);
        }
        return 0;
    }

    /**
     * Compares with the last chapter: with 3 items and a different id at the end, data is appended
     * and 3 is returned. With the same id, slot 2 is replaced and 2 is returned. An empty list
     * takes data at 0.
     */
    private int 下一章(List<NewChapterBean> list, NewChapterBean data) {
        int position;
        if (!list.isEmpty()) {
            int index = list.size() - 1;
            if (list.get(index).curId == data.curId) {
                list.set(index, data);
                position = index;
            } else {
                list.add(data);
                position = index + 1;
            }
        } else {
            list.add(data);
            position = 0;
        }
        return position;
    }

    /**
     * Drops every loaded chapter so the list holds only data.
     */
    private int 新一章(List<NewChapterBean> list, NewChapterBean data) {
        list.clear();
        list.add(data);
        return 0;
    }

    /**
     * Modes 1 to 4 pick their paired colour resources, and every other mode, including 0, falls
     * back to the white pair. The result is (font, background); ReaderAdapter passes 4 whenever
     * config.getDayOrNight() is true.
     */
    public Pair<Integer,Integer> getColor(Context context, int mode) {
        int fontColor, bgColor;
        switch (mode) {
            case 1 -> {
                fontColor = context.getColor(R.color.night_font_color);
                bgColor = context.getColor(R.color.night_bg_color);
            }
            case 2 -> {
                fontColor = context.getColor(R.color.eyecare_font_color);
                bgColor = context.getColor(R.color.eyecare_bg_color);
            }
            case 3 -> {
                fontColor = context.getColor(R.color.gold_font_color);
                bgColor = context.getColor(R.color.gold_bg_color);
            }
            case 4 -> {
                fontColor = context.getColor(R.color.sheepskin_font_color);
                bgColor = context.getColor(R.color.sheepskin_bg_color);
            }
            default -> {
                fontColor = context.getColor(R.color.white_font_color);
                bgColor = context.getColor(R.color.white_bg_color);
            }
        }
        return new Pair<>(fontColor,bgColor);
    }

    /**
     * swhile 0 gives the outline heart, any other value the red one. Bounds must be set because
     * setCompoundDrawables draws nothing without them; the icon goes on the left with 6dp right
     * padding.
     */
    private void 红心(Context context,TextView likeTv,int swhile) {
        Drawable drawable;
        if (swhile == 0) {
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_like);
        }else {
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_red_like);
        }
        drawable.setBounds(0,0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        likeTv.setCompoundDrawables(drawable,null,null,null);
        likeTv.setPadding(0,0, Screen.get().dpToPxInt(6f),0);
    }

    /**
     * Draws the current state, then binds the click. A guest (user id 0) gets listener.operate and
     * the login dialog, with no count change. A logged-in user who has not liked reports the like
     * and bumps the count locally, e.g. 12 to 13, then redraws. Once haveZan is 1, later clicks do
     * nothing.
     */
    public void 点赞(Context context, FrameContainer likeBtn, TextView likeTv, NewChapterBean bean, OnReaderListener listener) {
        红心(context,likeTv,bean.haveZan);
        likeTv.setText(String.format(context.getString(R.string.like_count), bean.zan));
        likeBtn.setOnClickListener(v -> {
            if (User.getUser().id == 0) {
                listener.operate(bean);
                ActivityNavigator.getInstance().openLoginDialog(context,"reader","like");
            }else {
                if (bean.haveZan == 0) {
                    listener.like(bean.curId);
                    bean.zan = bean.zan + 1;
                    bean.haveZan = 1;
                    红心(context,likeTv,1);
                    likeTv.setText(String.format(context.getString(R.string.like_count), bean.zan));
                }
            }

        });
    }

}
