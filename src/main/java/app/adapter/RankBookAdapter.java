/*
 * Lays out a book ranking in which row 0 is a podium holding the first three books and every later
 * row is one book, from rank 4 on. setData moves up to three leading books out of the given list
 * into books and puts a null at index 0 before handing the list to the base class. As a result,
 * list positions and ranks stay offset by three. onBindViewHolder switches between the podium part
 * and the single-book part of the same item view, and bindCover sizes and tags the covers for
 * both.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teltavik.bagus.R;
import com.teltavik.bagus.beans.BookInfoBean;
import com.teltavik.bagus.beans.TagBean;
import com.teltavik.bagus.databinding.ItemRankBookListBinding;
import com.teltavik.bagus.databinding.LayoutBookCoverBinding;
import com.cyririx.lib.base.BaseAdapter;
import com.cyririx.lib.utils.Screen;

import java.util.ArrayList;
import java.util.List;

public class RankBookAdapter extends BaseAdapter<ItemRankBookListBinding, BookInfoBean> {
    /**
     * Up to three top-ranked books, shown in row 0. Null until setData first runs.
     */
    List<BookInfoBean> books;

    public RankBookAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemRankBookListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return ItemRankBookListBinding.inflate(inflater, parent, attach);
    }

    /**
     * The three click handlers pass the podium book at index 0, 1 or 2, together with the row
     * position, which is always 0 here.
     */
    private void onTop1Click(int p, View v) {
        listener.onItemClick(p, books.get(0));
    }

    private void onTop2Click(int p, View v) {
        listener.onItemClick(p, books.get(1));
    }

    private void onTop3Click(int p, View v) {
        listener.onItemClick(p, books.get(2));
    }

    private void bindCover(LayoutBookCoverBinding itemBean, BookInfoBean b, int coverW) {
        Glide.with(mContext).load(b.thumb).placeholder(R.mipmap.bg_placeholder_gray).
                error(R.mipmap.bg_placeholder_gray).into(itemBean.bookCoverIv);
        RelativeLayout.LayoutParams coverParams = (RelativeLayout.LayoutParams) itemBean.bookCoverIv.getLayoutParams();
        coverParams.width = coverW;
        // The height keeps a fixed 1.3857 ratio to the width. For example, a width of 200 px gives
        // (int) 277.14 = 277 px.
        coverParams.height = (int) (coverW * 1.3857f);
        itemBean.bookCoverIv.setLayoutParams(coverParams);
        // Book type 3 always shows the audio tag. The discount tag is used only for other types
        // and is hidden when it is empty.
        if (b.book_type == 3) {
            itemBean.bookTagTv.setVisibility(View.VISIBLE);
            itemBean.bookTagTv.setText(R.string.tag_type_audio);
        } else {
            if (!TextUtils.isEmpty(b.getDiscountInfo())) {
                itemBean.bookTagTv.setVisibility(View.VISIBLE);
                itemBean.bookTagTv.setText(b.getDiscountInfo());
            } else {
                itemBean.bookTagTv.setVisibility(View.GONE);
            }
        }
    }

    private void bindTopItem(LayoutBookCoverBinding itemBean, TextView tvName, TextView tvLabel, BookInfoBean b, int coverW) {
        try {
            bindCover(itemBean, b, coverW);
            tvName.setText(b.title);
            List<TagBean> tagBeans = b.tag;
            if (tagBeans != null && !tagBeans.isEmpty()) {
                tvLabel.setText(tagBeans.get(0).tag_name);
            } else {
                tvLabel.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @SuppressLint("SetTextI18n")
    private void bindOtherItem(int itemRank, ItemRankBookListBinding itemBean, BookInfoBean b) {
        try {
            // List rows use a fixed 70 dp cover width, converted to pixels by Screen.
            int dp70 = Screen.get().dpToPxInt(70.0f);
            bindCover(itemBean.bookCoverLay, b, dp70);
            itemBean.bookNameTv.setText(b.title);
            List<TagBean> tagBeans = b.tag;
            if (tagBeans != null && !tagBeans.isEmpty()) {
                itemBean.bookLabelTv.setText(tagBeans.get(0).tag_name);
            } else {
                itemBean.bookLabelTv.setText("");
            }
            itemBean.rankTv.setText("TOP " + itemRank);
            // Ranks 100 and above keep the label's space but hide it; position 97 is rank 100.
            if (itemRank < 100) {
                itemBean.rankTv.setVisibility(View.VISIBLE);
            } else {
                itemBean.rankTv.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(int position, ItemRankBookListBinding itemBean, BookInfoBean bookBean) {
        if (position == 0) {
            // With no top books, the podium is hidden and the row collapses.
            if (books != null && books.size() > 0) {
                // The first-place cover is a third of the screen width, and the second and third
                // covers are 25 dp narrower. For example, a 1080 px screen gives 360 px, and if 25
                // dp were 75 px the other two would be 285 px.
                int otherCoverW = (Screen.get().getWidth() / 3) - Screen.get().dpToPxInt(25.0f);
                itemBean.top1.getRoot().setVisibility(View.VISIBLE);
                itemBean.top1.topRankIv.setImageResource(R.mipmap.ic_rank_top1);
                bindTopItem(itemBean.top1.topCoverIv,
                        itemBean.top1.topNameTv, itemBean.top1.topLabelTv, books.get(0), Screen.get().getWidth() / 3);
                itemBean.top1.getRoot().setOnClickListener(v -> onTop1Click(position, v));
                if (books.size() > 1) {
                    itemBean.top2.getRoot().setVisibility(View.VISIBLE);
                    itemBean.top2.topRankIv.setImageResource(R.mipmap.ic_rank_top2);
                    bindTopItem(itemBean.top2.topCoverIv,
                            itemBean.top2.topNameTv, itemBean.top2.topLabelTv, books.get(1), otherCoverW);
                    itemBean.top2.getRoot().setOnClickListener(v -> onTop2Click(position, v));
                } else {
                    // INVISIBLE keeps the empty podium slot's space, so the remaining slots do not
                    // shift.
                    itemBean.top2.getRoot().setVisibility(View.INVISIBLE);
                }
                if (books.size() > 2) {
                    itemBean.top3.getRoot().setVisibility(View.VISIBLE);
                    itemBean.top3.topRankIv.setImageResource(R.mipmap.ic_rank_top3);
                    bindTopItem(itemBean.top3.topCoverIv,
                            itemBean.top3.topNameTv, itemBean.top3.topLabelTv, books.get(2), otherCoverW);
                    itemBean.top3.getRoot().setOnClickListener(v -> onTop3Click(position, v));
                } else {
                    itemBean.top3.getRoot().setVisibility(View.INVISIBLE);

                }

                itemBean.topLay.setVisibility(View.VISIBLE);
            } else {
                itemBean.topLay.setVisibility(View.GONE);
            }
            itemBean.topOtherLay.setVisibility(View.GONE);
        } else {
            // The three podium books share row 0, so position 1 holds the fourth book. For
            // example, position 1 is rank 4 and position 5 is rank 8.
            int itemRank = position + 3;
            bindOtherItem(itemRank, itemBean, bookBean);
            itemBean.topLay.setVisibility(View.GONE);
            itemBean.topOtherLay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setData(List<BookInfoBean> l) {
        books = new ArrayList<>();
        List<BookInfoBean> list = new ArrayList<>(l);
        int n = Math.min(list.size(), 3);
        for (int i = 0; i < n; i++) {
            BookInfoBean book = list.get(i);
            l.remove(book);
            books.add(book);
        }
        // The null occupies row 0, whose bean is never read because the podium reads books
        // instead.
        l.add(0, null);
        super.setData(l);
    }
}
