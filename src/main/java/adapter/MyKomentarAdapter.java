/*
 * Fills one row per MyKomentar with the writer's avatar, name, time and text, plus the cover,
 * title and author of the book commented on. Deleting takes two steps: a tap on the delete button
 * only passes the bean to the OnOperateListener, and the list itself changes only when removeItem
 * is later called with that bean.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.teltavik.bagus.R;
import com.teltavik.bagus.beans.MyKomentar;
import com.teltavik.bagus.databinding.ItemMyKomentarBinding;
import com.cyririx.lib.base.BaseAdapter;

/**
 * The user's own comments (MyKomentarListActivity), each with the book it was written on. The
 * delete button only reports the comment to the operate listener; the activity asks and then
 * calls removeItem.
 */
public class MyKomentarAdapter extends BaseAdapter<ItemMyKomentarBinding, MyKomentar> {

    public interface OnOperateListener {
        void onOperate(MyKomentar komentar);
    }

    /**
     * Stays null until setOnOperateListener runs; while it is null, a tap on delete does nothing.
     */
    private OnOperateListener operateListener;

    public MyKomentarAdapter(Context context) {
        super(context);
    }

    public void setOnOperateListener(OnOperateListener operateListener) {
        this.operateListener = operateListener;
    }

    /**
     * Takes one comment out of the list, e.g. after the user deleted it.
     */
    public void removeItem(MyKomentar komentar) {
        // indexOf compares with equals, so the bean passed in must be the one that was bound or an
        // equal one. An unknown bean gives -1 and the list is left unchanged.
        int index = list.indexOf(komentar);
        if (index >= 0) {
            list.remove(index);
            // Only this one row is animated out instead of redrawing the whole list; the rows
            // after it each move up one position.
            notifyItemRemoved(index);
        }
    }

    @Override
    public ItemMyKomentarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return ItemMyKomentarBinding.inflate(inflater, parent, attach);
    }

    @Override
    public void onBindViewHolder(int position, ItemMyKomentarBinding binding, MyKomentar komentar) {
        // An exception while filling the row is printed, and the row stays partly filled instead
        // of the list failing.
        try {
            Glide.with(mContext)
                    .load(komentar.avatar)
                    .dontAnimate()
                    .error(R.mipmap.icon_default_head)
                    .into(binding.headIv);
            binding.nameTv.setText(komentar.nickname);
            binding.dateTimeTv.setText(komentar.getTime());
            binding.contentTv.setText(komentar.content);
            Glide.with(mContext)
                    .load(komentar.book_thumb)
                    .into(binding.bookIv);
            binding.bookNameTv.setText(komentar.book_title);
            binding.authorLabelTv.setText(komentar.book_author);
            // The lambda keeps the bean bound here, so the listener gets this row's comment even
            // if positions shift later.
            binding.deleteBtn.setOnClickListener(v -> {
                if (operateListener != null) {
                    operateListener.onOperate(komentar);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
