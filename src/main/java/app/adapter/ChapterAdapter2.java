/*
 * Shows ModelChapter1 rows directly on a RecyclerView.Adapter and highlights the row whose chapter
 * id matches currentChapter. Chapters arrive through setData or through addChapters, which can
 * append or prepend a batch. setCurrentChapter marks the reader's chapter, and findCurrentIndex
 * returns that chapter's row position. Each bind attaches a click that reports the row's position
 * and chapter, then bindChapter sets the lock or free badge, the date text, the like and comment
 * counts, and the title colour.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.bagus.R;
import com.teltavik.bagus.beans.ChapterBean;
import com.teltavik.bagus.databinding.ItemChapterBinding;
import com.teltavik.bagus.db.ModelChapter1;
import com.cyririx.lib.base.BaseHolder;
import com.cyririx.lib.base.OnItemClickListener;
import com.cyririx.lib.utils.Format;

import java.util.ArrayList;
import java.util.List;

public class ChapterAdapter2 extends RecyclerView.Adapter<BaseHolder<ItemChapterBinding>> {
    protected Context context;

    /**
     * Never null; setData and addChapters change its contents in place.
     */
    private List<ModelChapter1> chapters = new ArrayList<>();
    private OnItemClickListener<ModelChapter1> itemClickListener;
    private ChapterBean currentChapter;

    public ChapterAdapter2(Context context) {
        this.context = context;
    }

    private void dispatchItemClick(int pos, ModelChapter1 data, View v) {
        try {
            // Forwards only when pos still lies inside the list and a listener is set.
            if (chapters != null && pos < chapters.size() && itemClickListener != null) {
                itemClickListener.onItemClick(pos, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isLast true appends the batch and false inserts it at the front; for example, [10, 11] with
     * batch [8, 9] and isLast false becomes [8, 9, 10, 11].
     */
    public void addChapters(List<ModelChapter1> chapters, boolean isLast) {
        if (isLast) {
            this.chapters.addAll(chapters);
        } else {
            this.chapters.addAll(0, chapters);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the first position whose chapter id equals currentChapter.id; with no current
     * chapter or no match it returns 0, the same as a match in the first row.
     */
    public int findCurrentIndex() {
        int index = 0;
        for (int i = 0; i < chapters.size(); i++) {
            if (currentChapter != null && chapters.get(i).getChapterId() == currentChapter.id) {
                index = i;
                break;
            }
        }

        return index;
    }

    public void bindChapter(int pos, ItemChapterBinding binding, ModelChapter1 data) {
        try {
            // is_free 0 shows a green free text badge when the chapter is borrowed, or else the
            // image badge. is_free 1 shows free-for-N-days text only when borrowDay is positive.
            // is_free 2 hides both badges, and any other value leaves what the reused row last
            // showed.
            if (data.getIs_free() == 0) {
                if (data.getIsBorrow() == 1) {
                    binding.chapterStateTv.setColor("#FF3AC46E");
                    binding.chapterStateTv.setTextColor(Color.WHITE);
                    binding.chapterStateTv.setText(R.string.text_free);
                    binding.chapterStateIv.setVisibility(View.GONE);
                    binding.chapterStateTv.setVisibility(View.VISIBLE);
                } else {
                    binding.chapterStateTv.setVisibility(View.GONE);
                    binding.chapterStateIv.setVisibility(View.VISIBLE);
                }
            } else if (data.getIs_free() == 1) {
                binding.chapterStateIv.setVisibility(View.GONE);
                if (data.getBorrowDay() > 0) {
                    binding.chapterStateTv.setColor("#003AC46E");
                    binding.chapterStateTv.setTextColor(Color.parseColor("#FFCBCBCB"));
                    binding.chapterStateTv.setText(String.format(context.getString(R.string.text_free_some_day), data.getBorrowDay()));
                    binding.chapterStateTv.setVisibility(View.VISIBLE);
                } else {
                    binding.chapterStateTv.setVisibility(View.GONE);
                }
            } else if (data.getIs_free() == 2) {
                binding.chapterStateIv.setVisibility(View.GONE);
                binding.chapterStateTv.setVisibility(View.GONE);
            }

            binding.chapterNameTv.setText(data.getChapter_title());

            // The free-time string is shown, in the accent colour, only for is_free 0 chapters; in
            // every other case the row shows the updated date in grey.
            String timeStr = data.getFreeTimeStr(context);
            if (TextUtils.isEmpty(timeStr)) {
                binding.chapterDateTv.setTextColor(Color.parseColor("#FFCBCBCB"));
                binding.chapterDateTv.setText(data.getUpdatedStr());
            } else {
                if (data.getIs_free() == 0) {
                    binding.chapterDateTv.setTextColor(context.getColor(R.color.b_accent));
                    binding.chapterDateTv.setText(timeStr);
                } else {
                    binding.chapterDateTv.setTextColor(Color.parseColor("#FFCBCBCB"));
                    binding.chapterDateTv.setText(data.getUpdatedStr());
                }
            }

            binding.chapterLikeTv.setText(Format.formatCount(data.getZan()));
            binding.chapterCommentsTv.setText(Format.formatCount(data.getComment()));

            // Set on every bind because a reused row may have held the current chapter before.
            if (currentChapter != null && data.getChapterId() == currentChapter.id) {
                binding.chapterNameTv.setTextColor(context.getColor(R.color.b_accent));
            } else {
                binding.chapterNameTv.setTextColor(Color.parseColor("#333333"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCurrentChapter(ChapterBean chapter) {
        this.currentChapter = chapter;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return chapters == null ? 0 : chapters.size();
    }

    /**
     * Replaces the contents without notifying the adapter.
     */
    public void setData(List<ModelChapter1> chapters) {
        this.chapters.clear();
        this.chapters.addAll(chapters);

    }

    public void setOnItemClickListener(OnItemClickListener<ModelChapter1> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(BaseHolder<ItemChapterBinding> holder, int position) {
        try {
            ModelChapter1 chapter = chapters.get(position);
            // The click keeps the position and chapter captured at bind time.
            holder.itemView.setOnClickListener(v -> dispatchItemClick(position, chapter, v));
            bindChapter(position, holder.mBinding, chapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public BaseHolder<ItemChapterBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemChapterBinding binding = ItemChapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new BaseHolder<>(binding);
    }
}
