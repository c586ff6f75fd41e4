/*
 * Binds BookInfoBean items into book-list rows showing a cover, a corner tag, the title, the
 * description and up to two tag labels. The constructor fixes two settings for the adapter's
 * lifetime. maxItems lets getItemCount cap the rows. labelMode is read once in each new holder to
 * choose between the trial-reading view and the second label, and again on every bind to decide
 * whether the second label is written at all. Holders size the cover once, so binding only sets
 * padding, images, text and visibility.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.teltavik.bagus.R;
import com.teltavik.bagus.beans.BookInfoBean;
import com.teltavik.bagus.databinding.ItemBookListBinding;
import com.cyririx.lib.base.BaseAdapter_;
import com.cyririx.lib.base.BaseHolder;
import com.cyririx.lib.utils.Screen;

public class BookListAdapter extends BaseAdapter_<ItemBookListBinding, BookListAdapter.BookListHolder, BookInfoBean> {
    /**
     * Row limit; zero or a negative value means no limit, as getItemCount shows.
     */
    private int maxItems;
    /**
     * 0 shows trialReadingTv and hides the second label; any other value shows the second label,
     * but binding writes to it only when the value is exactly 1.
     */
    private int labelMode;

    public BookListAdapter(Context context, int maxItems, int labelMode) {
        super(context);
        this.maxItems = maxItems;
        this.labelMode = labelMode;
    }

    /**
     * Empties the inherited list and redraws, so getItemCount then returns 0 whether or not
     * maxItems is set.
     */
    public void clear() {
        this.list.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BookListHolder holder, int pos, ItemBookListBinding binding, BookInfoBean data) {
        try {
            // Only the first row gets 20dp top padding; the others get none, so each row's 20dp
            // bottom padding alone separates consecutive rows, giving 20dp gaps rather than 40dp.
            if (pos == 0) {
                binding.getRoot().setPadding(
                        Screen.get().dpToPxInt(15),
                        Screen.get().dpToPxInt(20),
                        Screen.get().dpToPxInt(15),
                        Screen.get().dpToPxInt(20)
                );
            } else {
                binding.getRoot().setPadding(
                        Screen.get().dpToPxInt(15),
                        0,
                        Screen.get().dpToPxInt(15),
                        Screen.get().dpToPxInt(20)
                );
            }

            // Placeholder and error share the default cover drawable, so a missing or failed thumb
            // shows the default cover.
            Glide.with(mContext)
                    .load(data.thumb)
                    .placeholder(R.drawable.book_cover_tx)
                    .error(R.drawable.book_cover_tx)
                    .into(binding.bookCoverLay.bookCoverIv);

            // book_type 3 takes priority, so such a book shows the short-drama tag even when it
            // also has discount info.
            if (data.book_type == 3) {
                binding.bookCoverLay.bookTagTv.setVisibility(View.VISIBLE);
                binding.bookCoverLay.bookTagTv.setText(R.string.text_short_drama);
            } else {
                if (!TextUtils.isEmpty(data.getDiscountInfo())) {
                    binding.bookCoverLay.bookTagTv.setVisibility(View.VISIBLE);
                    binding.bookCoverLay.bookTagTv.setText(String.format(mContext.getString(R.string.text_discount_desc), data.getDiscountInfo()));
                } else {
                    // The tag is hidden explicitly because holders are reused and a previous book
                    // may have left it visible.
                    binding.bookCoverLay.bookTagTv.setVisibility(View.GONE);
                }
            }

            binding.bookNameTv.setText(data.title);
            binding.bookContentTv.setText(data.description);

            if (data.tag != null && data.tag.size() > 0) {
                binding.bookLabel1Tv.setVisibility(View.VISIBLE);
                binding.bookLabel1Tv.setText(data.tag.get(0).tag_name);

                // The second tag is only written when labelMode is 1. In that mode bookLabel2Tv
                // is shown only when the book has a second tag.
                if (data.tag.size() > 1 && labelMode == 1) {
                    binding.bookLabel2Tv.setVisibility(View.VISIBLE);
                    binding.bookLabel2Tv.setText(data.tag.get(1).tag_name);
                } else if (labelMode == 1) {
                    binding.bookLabel2Tv.setVisibility(View.GONE);
                }
            } else {
                // With no tags, label 2 is hidden here only in mode 1; in mode 0 the holder
                // already hid it.
                binding.bookLabel1Tv.setVisibility(View.GONE);
                if (labelMode == 1) binding.bookLabel2Tv.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public BookListHolder onCreateViewHolder(ViewGroup parent) {
        ItemBookListBinding binding = ItemBookListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BookListHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A positive maxItems caps the number of shown items
        if (maxItems > 0) {
            // For example, 12 books with maxItems 6 gives 6 rows, while 3 books gives 3.
            return list == null ? 0 : Math.min(list.size(), maxItems);
        }

        return super.getItemCount();
    }

    class BookListHolder extends BaseHolder<ItemBookListBinding> {
        RelativeLayout.LayoutParams coverParams;

        BookListHolder(ItemBookListBinding binding) {
            super(binding);

            // The cover is 101dp wide with height = width × 1.3857, truncated; at 1px per dp that
            // is 101 × 1.3857 = 139.96, so 139px.
            coverParams = (RelativeLayout.LayoutParams) binding.bookCoverLay.bookCoverIv.getLayoutParams();
            coverParams.width = Screen.get().dpToPxInt(101);
            coverParams.height = (int) (coverParams.width * 1.3857f);
            binding.bookCoverLay.bookCoverIv.setLayoutParams(coverParams);

            // labelMode is fixed at construction, so the initial label visibility is set once per
            // holder.
            if (labelMode == 0) {
                binding.trialReadingTv.setVisibility(View.VISIBLE);
                binding.bookLabel2Tv.setVisibility(View.GONE);
            } else {
                binding.trialReadingTv.setVisibility(View.GONE);
                binding.bookLabel2Tv.setVisibility(View.VISIBLE);
            }
        }
    }
}
