/*
 * Lists a book's chapters, each with its title, a date or free-time text, and a lock, borrow or
 * borrow-days indicator chosen from the chapter's is_free value. One row is highlighted. setData
 * hands the list to the base class and then selectChapter finds the row whose chapter id matches,
 * so the search runs over the new list. The highlight is stored as a list index, not as a chapter
 * id.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltavik.bagus.R;
import com.teltavik.bagus.databinding.ItemReaderChapterBinding;
import com.teltavik.bagus.db.ModelChapter1;
import com.cyririx.lib.base.BaseAdapter;

import java.util.List;

public class ChapterAdapter extends BaseAdapter<ItemReaderChapterBinding, ModelChapter1> {
    /**
     * Index into list of the highlighted chapter. It starts at 0, so the first row is highlighted
     * until a match is found.
     */
    private int selectedIndex;

    public ChapterAdapter(Context context) {
        super(context);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public ItemReaderChapterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return ItemReaderChapterBinding.inflate(inflater, parent, attach);
    }

    @Override
    public void onBindViewHolder(int position, ItemReaderChapterBinding itemBean, ModelChapter1 chapter) {
        try {
            itemBean.chapterNameTv.setText(chapter.getChapter_title());
            // An empty free-time string means the plain update date is shown in gray; otherwise
            // is_free decides which text appears.
            String fT = chapter.getFreeTimeStr(mContext);
            if (TextUtils.isEmpty(fT)) {
                itemBean.uploadDateTv.setTextColor(Color.parseColor("#999999"));
                itemBean.uploadDateTv.setText(chapter.getUpdatedStr());
            } else {
                // The free-time text in the primary color appears only for chapters with is_free
                // 0; all others fall back to the gray update date.
                if (chapter.getIs_free() == 0) {
                    itemBean.uploadDateTv.setTextColor(mContext.getColor(R.color.primary));
                    itemBean.uploadDateTv.setText(fT);
                } else {
                    itemBean.uploadDateTv.setTextColor(Color.parseColor("#999999"));
                    itemBean.uploadDateTv.setText(chapter.getUpdatedStr());
                }
            }

            // is_free 0 gets a borrow button or a lock icon, 1 gets an optional borrow-days label,
            // and 2 gets no indicator. Any other value leaves both views as the previous bind of
            // this row set them.
            if (chapter.getIs_free() == 0) {
                if (chapter.getIsBorrow() == 1) {//借阅
                    itemBean.chapterStateIv.setVisibility(View.GONE);
                    itemBean.chapterStateTv.setVisibility(View.VISIBLE);
                    itemBean.chapterStateTv.setBackgroundResource(R.drawable.bg_btn_primary);
                    itemBean.chapterStateTv.setTextColor(Color.WHITE);
                    itemBean.chapterStateTv.setText(R.string.borrow);
                } else {
                    itemBean.chapterStateTv.setVisibility(View.GONE);
                    itemBean.chapterStateIv.setVisibility(View.VISIBLE);
                    itemBean.chapterStateIv.setImageResource(R.mipmap.ic_lock);
                }
            } else if (chapter.getIs_free() == 1) {
                itemBean.chapterStateIv.setVisibility(View.GONE);
                if (chapter.getBorrowDay() > 0) {
                    itemBean.chapterStateTv.setVisibility(View.VISIBLE);
                    itemBean.chapterStateTv.setBackgroundColor(Color.TRANSPARENT);
                    itemBean.chapterStateTv.setTextColor(Color.parseColor("#CBCBCB"));
                    // Example: a borrow day count of 3 is formatted into the borrow_days string.
                    itemBean.chapterStateTv.setText(String.format(mContext.getString(R.string.borrow_days), chapter.getBorrowDay()));
                } else {
                    itemBean.chapterStateTv.setVisibility(View.GONE);
                }
            } else if (chapter.getIs_free() == 2) {
                itemBean.chapterStateIv.setVisibility(View.GONE);
                itemBean.chapterStateTv.setVisibility(View.GONE);
            }

            if (position == selectedIndex) {
                itemBean.chapterNameTv.setTextColor(mContext.getColor(R.color.primary));
            } else {
                itemBean.chapterNameTv.setTextColor(Color.parseColor("#333333"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Linear search by chapter id that stops at the first match. If none matches, selectedIndex
     * keeps its previous value. All rows are refreshed either way.
     */
    public void selectChapter(int chapterId) {
        int n = list.size();
        for (int i = 0; i < n; i++) {
            ModelChapter1 c = list.get(i);
            if (c.getChapterId() == chapterId) {
                selectedIndex = i;
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The base setData must run first so that the search in selectChapter looks at the new
     * chapters.
     */
    public void setData(List<ModelChapter1> list, int chapterId) {
        super.setData(list);
        selectChapter(chapterId);
    }
}
