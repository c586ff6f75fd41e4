package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.teltavik.bagus.R;
import com.teltavik.bagus.User;
import com.teltavik.bagus.beans.Komentar;
import com.teltavik.bagus.databinding.ItemKomentarBinding;
import com.teltavik.bagus.http.ApiUtil;
import com.cyririx.lib.Sera;
import com.cyririx.lib.base.BaseAdapter;
import com.cyririx.lib.callback.OnSeraCallBack;

import app.dialog.TipOffDialog;
import app.util.TextFitUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The full comment list of a book or chapter (KomentarListActivity). Like CommentAdapter it drops
 * comments by users in Sera.屏蔽评论 whenever data is set and whenever a report blocks an author.
 */
public class KomentarAdapter extends BaseAdapter<ItemKomentarBinding, Komentar> {

    public KomentarAdapter(Context context) {
        super(context);
    }

    /**
     * 举报弹窗: the dialog returns dis and type, sent with the comment id through 举报. dis 1 also
     * blocks the author.
     */
    private void showReportDialog(Komentar komentar) {
        TipOffDialog dialog = new TipOffDialog(mContext, 1);
        dialog.setDialogCallBack(new OnSeraCallBack<Integer>() {
            @Override
            public void onResult(int i, Integer dis, Integer type) {
                HashMap<String, Object> map = User.params();
                map.put("comment_id", komentar.id);
                map.put("type", type);
                map.put("dis", dis);
                ApiUtil.get().举报(map);
                if (dis == 1) {
                    if (!Sera.屏蔽评论.contains(komentar.user_id)) {
                        Sera.屏蔽评论.add(komentar.user_id);
                    }
                    filterBlocked();
                }
            }
        });
        dialog.show();
    }

    /**
     * Removes the comments of blocked users from the list, walking a copy so the removal cannot
     * disturb the iteration.
     */
    private void filterBlocked() {
        List<Komentar> copy = new ArrayList<>(list);
        for (Integer id : Sera.屏蔽评论) {
            for (Komentar komentar : copy) {
                if (komentar != null && id == komentar.user_id) {
                    list.remove(komentar);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public ItemKomentarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return ItemKomentarBinding.inflate(inflater, parent, attach);
    }

    @Override
    public void onBindViewHolder(int position, ItemKomentarBinding binding, Komentar komentar) {
        try {
            Glide.with(mContext)
                    .load(komentar.avatar)
                    .dontAnimate()
                    .error(R.mipmap.icon_default_head)
                    .into(binding.komentarHeadIv);
            binding.komentarNameTv.setText(komentar.nickname);
            binding.bookScoreRb.setStar(komentar.score);
            binding.komentarContentTv.setText(komentar.content);
            binding.komentarTimeTv.setText(komentar.getTime());
            // Only a value of 0 hides the admin reply, as in CommentLayout.
            if (komentar.have_admin_reply == 0) {
                binding.replyContentTv.setVisibility(View.GONE);
            } else {
                binding.replyContentTv.setVisibility(View.VISIBLE);
                TextFitUtils.setReplyText(binding.replyContentTv, komentar.admin_name, komentar.admin_reply, mContext.getColor(R.color.colorPrimary));
            }
            binding.tipOffTv.setOnClickListener(v -> showReportDialog(komentar));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setData(List<Komentar> data) {
        super.setData(data);
        filterBlocked();
    }
}
