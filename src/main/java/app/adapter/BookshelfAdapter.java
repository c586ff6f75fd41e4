/*
 * Binds bookshelf rows for BookInfoBean items and keeps two kinds of side state: UpdateBook
 * records that mark which books have new chapters, and the books ticked in delete mode.
 * setBooksAndUpdates supplies both the books and the records. Each bind matches the book's id
 * against updateBooks to show the update badge and stores that record's index on updateProTv. A
 * row click passes that index to UpdateClickListener, and the caller can pass it back to
 * clearUpdateFlag. setDeleteMode shows or hides the checkboxes and resets the selection that
 * getSelectedBooks exposes.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.teltavik.bagus.R;
import com.teltavik.bagus.beans.BookBean;
import com.teltavik.bagus.beans.BookInfoBean;
import com.teltavik.bagus.databinding.ItemBookshelfV1Binding;
import com.cyririx.lib.base.BaseAdapter_;
import com.cyririx.lib.base.BaseHolder;
import com.cyririx.lib.utils.Screen;

import java.util.ArrayList;
import java.util.List;

public class BookshelfAdapter extends BaseAdapter_<ItemBookshelfV1Binding, BookshelfAdapter.BookshelfHolder, BookInfoBean> {
    /**
     * The adapter's own list; setBooksAndUpdates replaces its contents, never the reference.
     */
    private List<BookBean.BookData.UpdateBook> updateBooks = new ArrayList<>();
    private UpdateClickListener updateListener;
    private LongClickListener longClickListener;
    /**
     * Books ticked in delete mode, matched with contains and remove, so BookInfoBean equality
     * decides membership.
     */
    private List<BookInfoBean> selectedBooks = new ArrayList<>();
    private boolean deleteMode = false;

    public BookshelfAdapter(Context context) {
        super(context);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BookshelfHolder holder, final int pos, ItemBookshelfV1Binding binding, BookInfoBean data) throws Exception {
        try {
            // Set on every bind because rows are reused across the mode switch.
            if (deleteMode) {
                binding.checkDeleteTv.setVisibility(View.VISIBLE);
            } else {
                binding.checkDeleteTv.setVisibility(View.GONE);
            }
            // The book is read from list at pos and used in place of the data parameter for
            // everything below.
            BookInfoBean book = list.get(pos);
            Glide.with(mContext)
                    .load(book.thumb)
                    .placeholder(R.drawable.book_cover_tx)
                    .error(R.drawable.book_cover_tx)
                    .into(binding.bookCoverIv);

            if (book.book_type == 3) {
                binding.bookTagTv.setVisibility(View.VISIBLE);
                binding.bookTagTv.setText(R.string.text_short_drama);
                // tagParams is one object per holder, mutated and reassigned on each bind, so each
                // visible-tag branch sets all four margins: 2dp top and right for short drama, all
                // zero for a discount.
                holder.tagParams.setMargins(0, Screen.get().dpToPxInt(2), Screen.get().dpToPxInt(2), 0);
                binding.bookTagTv.setLayoutParams(holder.tagParams);
            } else {
                if (!TextUtils.isEmpty(book.getDiscountInfo())) {
                    binding.bookTagTv.setVisibility(View.VISIBLE);
                    binding.bookTagTv.setText(String.format(mContext.getString(R.string.text_discount_desc), book.getDiscountInfo()));
                    holder.tagParams.setMargins(0, 0, 0, 0);
                    binding.bookTagTv.setLayoutParams(holder.tagParams);
                } else {
                    // INVISIBLE keeps the tag's space in the layout; the margins from an earlier
                    // bind are left as they were.
                    binding.bookTagTv.setVisibility(View.INVISIBLE);
                }
            }
            binding.bookNameTv.setText(book.title);

            // is_finish 0 appends the last chapter name to the update prefix; any other value
            // appends the finished text.
            if (book.is_finish == 0) {
                binding.updateProTv.setText(mContext.getString(R.string.text_update) + book.last_chapter_name);
            } else {
                binding.updateProTv.setText(mContext.getString(R.string.text_update) + mContext.getString(R.string.text_novel_over));
            }

            // have_read 0 shows the not-read text; otherwise the current chapter title follows the
            // read prefix.
            if (book.have_read == 0) {
                binding.readStatusTv.setText(mContext.getString(R.string.text_no_read));
            } else {
                binding.readStatusTv.setText(mContext.getString(R.string.text_read) + book.chapter.chapter_title);
            }

            // Clears an index left by the previous book in this reused row, so an unmatched book
            // keeps a null tag and its click reports -1.
            binding.updateProTv.setTag(null);
            if (updateBooks.size() > 0) {
                // Stops at the first record whose book_id equals the book's id, and any
                // non-matching record before it hides the badge. For example, records for ids [5,
                // 9] with have_update [0, 1] and book id 9: index 0 hides the badge, then index 1
                // stores tag 1 and shows it.
                for (int i = 0; i < updateBooks.size(); i++) {
                    if (updateBooks.get(i).book_id == book.id) {
                        if (updateBooks.get(i).have_update == 1) {
                            // The index into updateBooks is kept for the click callback
                            binding.updateProTv.setTag(i);
                            binding.updateStatusTv.setVisibility(View.VISIBLE);
                        } else {
                            binding.updateStatusTv.setVisibility(View.GONE);
                        }
                        break;
                    } else {
                        binding.updateStatusTv.setVisibility(View.GONE);
                    }
                }
            } else {
                binding.updateStatusTv.setVisibility(View.GONE);
            }


            binding.getRoot().setOnClickListener(v -> {
                // The listener is read at click time, so one set after binding still receives
                // clicks.
                if (updateListener != null) {
                    int tag = -1;
                    try {
                        // The tag holds an Integer index; a null tag throws in toString, is
                        // caught, and tag stays -1.
                        tag = Integer.parseInt(binding.updateProTv.getTag().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    updateListener.onUpdateClick(book, pos, tag);
                }
            });

            binding.getRoot().setOnLongClickListener(v -> {
                longClickListener.onLongClick();
                // Returning false reports the long press as not consumed.
                return false;
            });
            // Each bind ticks the row only if its book is already in selectedBooks.
            binding.checkDeleteTv.setSelected(selectedBooks.contains(book));
            // Toggles the view's selected state and mirrors it into selectedBooks without
            // notifying the adapter.
            binding.checkDeleteTv.setOnClickListener(v -> {
                if (v.isSelected()) {
                    v.setSelected(false);
                    selectedBooks.remove(book);
                } else {
                    v.setSelected(true);
                    selectedBooks.add(book);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the live list rather than a copy, so caller changes affect the adapter, and
     * setDeleteMode empties it.
     */
    public List<BookInfoBean> getSelectedBooks() {
        return selectedBooks;
    }

    @Override
    public BookshelfHolder onCreateViewHolder(ViewGroup parent) {
        ItemBookshelfV1Binding binding = ItemBookshelfV1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BookshelfHolder(binding);
    }

    public class BookshelfHolder extends BaseHolder<ItemBookshelfV1Binding> {
        RelativeLayout.LayoutParams coverParams;
        RelativeLayout.LayoutParams tagParams;

        public BookshelfHolder(ItemBookshelfV1Binding binding) {
            super(binding);

            binding.checkDeleteTv.setVisibility(View.GONE);

            coverParams = (RelativeLayout.LayoutParams) binding.bookCoverIv.getLayoutParams();
            // The cover is 70dp wide with height = width × 1.3857, truncated; at 1px per dp, 70 ×
            // 1.3857 = 96.999, so 96px.
            coverParams.width = Screen.get().dpToPxInt(70);
            coverParams.height = (int) (coverParams.width * 1.3857f);
            binding.bookCoverIv.setLayoutParams(coverParams);
            // Kept so each bind can change the tag margins without casting again.
            tagParams = (RelativeLayout.LayoutParams) binding.bookTagTv.getLayoutParams();
        }
    }

    /**
     * tag must be a valid index into updateBooks, such as a non-negative tag from onUpdateClick;
     * -1 throws. The full redraw then hides that book's badge.
     */
    public void clearUpdateFlag(int id, int tag) {
        updateBooks.get(tag).have_update = 0;
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter, so the rows change only on the next refresh.
     */
    public void removeBook(BookInfoBean book) {
        this.list.remove(book);
    }

    public interface UpdateClickListener {
        /**
         * tag is the updateBooks index of the clicked book when that record has have_update 1,
         * otherwise -1.
         */
        void onUpdateClick(BookInfoBean book, final int pos, int tag);
    }

    public void setBooksAndUpdates(List<BookInfoBean> books, List<BookBean.BookData.UpdateBook> updateBooks) {
        super.setData(books);
        this.updateBooks.clear();
        this.updateBooks.addAll(updateBooks);
    }

    public void setUpdateListener(UpdateClickListener updateListener) {
        this.updateListener = updateListener;
    }

    public interface LongClickListener {
        void onLongClick();
    }

    public void setLongClickListener(LongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    /**
     * Every switch, in or out, empties the selection so no ticks carry over, and the full redraw
     * shows or hides every checkbox.
     */
    public void setDeleteMode(boolean edit) {
        this.selectedBooks.clear();
        this.deleteMode = edit;
        notifyDataSetChanged();
    }
}
