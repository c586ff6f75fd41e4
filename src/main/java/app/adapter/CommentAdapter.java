/*
 * Lists book comments with avatar, name, text, time and star score, and lets the user report a
 * comment through a dialog. A report sends the comment id with the chosen type and dis value; when
 * dis is 1, the author's user id is also added to the shared Sera.屏蔽评论 list. Both setData and a
 * report run filterBlocked, which drops every comment by a listed user from the adapter's list and
 * redraws.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.teltavik.bagus.R;
import com.teltavik.bagus.User;
import com.teltavik.bagus.beans.Komentar;
import com.teltavik.bagus.databinding.ItemBookdetailKomentarBinding;
import com.teltavik.bagus.http.ApiUtil;
import com.cyririx.lib.Sera;
import com.cyririx.lib.base.BaseAdapter_;
import com.cyririx.lib.base.BaseHolder;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.utils.Screen;

import app.dialog.TipOffDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommentAdapter extends BaseAdapter_<ItemBookdetailKomentarBinding, CommentAdapter.CommentHolder, Komentar> {

    public CommentAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * 举报弹窗
     */
    private void showReportDialog(Komentar komentar, View v) {
        TipOffDialog mTipOffDialog = new TipOffDialog(mContext, 1);
        mTipOffDialog.setDialogCallBack(new OnSeraCallBack<Integer>() {
            @Override
            public void onResult(int i, Integer dis, Integer type) {
                HashMap<String, Object> map = User.params();
                map.put("comment_id", komentar.id);
                map.put("type", type);
                map.put("dis", dis);
                ApiUtil.get().举报(map);
                // Only dis 1 blocks the author, and the id is added only if it is not already
                // listed; in both paths the current list is filtered again, so that author's
                // comments disappear at once.
                if (dis == 1) {
                    for (Integer id : Sera.屏蔽评论) {
                        if (id == komentar.user_id) {
                            refreshBlocked(CommentAdapter.this, list);
                            return;
                        }
                    }
                    Sera.屏蔽评论.add(komentar.user_id);
                    refreshBlocked(CommentAdapter.this, list);
                }
            }
        });
        mTipOffDialog.show();
    }

    /**
     * Iterates a copy of src because src can be the adapter's own list, and removing from a list
     * while iterating it throws ConcurrentModificationException. Removals always go to the list
     * field, and null entries are skipped.
     */
    private void filterBlocked(List<Komentar> src) {
        List<Komentar> list2 = new ArrayList<>();
        list2.addAll(src);
        for (Integer id : Sera.屏蔽评论) {
            for (Komentar komentar1 : list2) {
                if(komentar1 != null){
                    if (id == komentar1.user_id) {
                        list.remove(komentar1);
                    }
                }

            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CommentHolder holder, int i, ItemBookdetailKomentarBinding binding, Komentar komentar) {
        try {
            // The first item gets 20dp left and 5dp right, the last item 20dp right, and the
            // others 5dp right. A single item takes the first branch, so it ends with 5dp on the
            // right.
            if (i == 0) {
                holder.layoutParams.setMargins(Screen.get().dpToPxInt(20), 0, Screen.get().dpToPxInt(5), 0);
            } else if (i == getItemCount() - 1) {
                holder.layoutParams.setMargins(0, 0, Screen.get().dpToPxInt(20), 0);
            } else {
                holder.layoutParams.setMargins(0, 0, Screen.get().dpToPxInt(5), 0);
            }
            // holder.layoutParams is the view's own params object and is changed on every bind;
            // setting it back makes the view lay out again with the new margins.
            binding.itemLay.setLayoutParams(holder.layoutParams);

            Glide.with(mContext)
                    .load(komentar.avatar)
                    .dontAnimate()
                    .error(R.mipmap.icon_default_head)
                    .into(binding.komentarHeadIv);
            binding.komentarNameTv.setText(komentar.nickname);
            binding.komentarContentTv.setText(komentar.content);
            binding.komentarTimeTv.setText(komentar.getTime());
            binding.tipOffTv.setOnClickListener(v -> {
                showReportDialog(komentar, v);
            });
            binding.commentScoreRb.setStar(komentar.score);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public CommentHolder onCreateViewHolder(ViewGroup viewGroup) {
        ItemBookdetailKomentarBinding binding = ItemBookdetailKomentarBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new CommentHolder(binding);
    }

    @Override
    public void setData(List<Komentar> list) {
        super.setData(list);
        // Filtering right after the data is stored keeps blocked authors out of freshly loaded
        // data too.
        filterBlocked(this.list);
    }

    /**
     * Callers pass the adapter's own list, so filterBlocked receives the same list it removes
     * from.
     */
    static void refreshBlocked(CommentAdapter commentAdapter, List<Komentar> list) {
        commentAdapter.filterBlocked(list);
    }

    class CommentHolder extends BaseHolder<ItemBookdetailKomentarBinding> {
        RelativeLayout.LayoutParams layoutParams;

        public CommentHolder(ItemBookdetailKomentarBinding binding) {
            super(binding);
            layoutParams = (RelativeLayout.LayoutParams) binding.itemLay.getLayoutParams();

        }
    }
}
