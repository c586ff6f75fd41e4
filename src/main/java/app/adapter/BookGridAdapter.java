/*
 * Shows books as grid cells with a cover image, a title and an optional label taken from the first
 * tag. Cover size and label visibility are fixed once, when each holder is created;
 * onBindViewHolder only fills in the content.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.teltavik.bagus.R;
import com.teltavik.bagus.beans.BookInfoBean;
import com.teltavik.bagus.databinding.ItemBookGridBinding;
import com.cyririx.lib.base.BaseAdapter_;
import com.cyririx.lib.base.BaseHolder;
import com.cyririx.lib.utils.Screen;

public class BookGridAdapter extends BaseAdapter_<ItemBookGridBinding, BookGridAdapter.BookGridHolder, BookInfoBean> {
    /**
     * Zero hides the label view in every holder, and any other value shows it; the value is read
     * only when a holder is created.
     */
    private int labelMode;

    public BookGridAdapter(Context mContext, int size, int labelMode) {
        super(mContext);
        this.labelMode = labelMode;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BookGridHolder viewHolder, int i, ItemBookGridBinding binding, BookInfoBean bookInfoBean) {
        if (bookInfoBean != null) {
            Glide.with(mContext).load(bookInfoBean.thumb).placeholder(R.mipmap.bi2).error(R.mipmap.bi2).into(binding.bookCoverLay.bookCoverIv);
            binding.bookNameTv.setText(bookInfoBean.title);
            // An empty string is set when there is no tag, so text left over in a recycled cell is
            // cleared.
            binding.bookLabelTv.setText(bookInfoBean.tag != null && !bookInfoBean.tag.isEmpty() ? bookInfoBean.tag.get(0).tag_name : "");
        }
    }

    @Override
    public BookGridHolder onCreateViewHolder(ViewGroup viewGroup) {
        ItemBookGridBinding mbinding = ItemBookGridBinding.inflate(LayoutInflater.from(
                viewGroup.getContext()
        ), viewGroup, false);
        return new BookGridHolder(mbinding);
    }

    class BookGridHolder extends BaseHolder<ItemBookGridBinding> {
        RelativeLayout.LayoutParams coverParams;

        public BookGridHolder(ItemBookGridBinding itemView) {
            super(itemView);
            coverParams = (RelativeLayout.LayoutParams) itemView.bookCoverLay.bookCoverIv.getLayoutParams();
            // Three covers share the screen width minus 60dp; e.g. a 1080px screen at density 3
            // gives (1080 - 180) / 3 = 300px.
            coverParams.width = (Screen.get().getWidth() - Screen.get().dpToPxInt(60)) / 3;
            // The height keeps a fixed aspect ratio to the width, so the 300px example becomes
            // (int) 415.71 = 415px.
            coverParams.height = (int)(coverParams.width * 1.3857f);
            itemView.bookCoverLay.bookCoverIv.setLayoutParams(coverParams);
            if (labelMode == 0) {
                itemView.bookLabelTv.setVisibility(View.GONE);
            } else {
                itemView.bookLabelTv.setVisibility(View.VISIBLE);
            }
        }
    }
}
