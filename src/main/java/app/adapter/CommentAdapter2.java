/*
 * Presents an endless strip of comments: getItemCount reports Integer.MAX_VALUE and each position
 * maps onto the stored list with a modulo, so the comments repeat in order.
 * setCommentsAndGetAverage loads the list, redraws, and returns the mean score. During binding the
 * context is cast to Activity so that avatar loads are skipped once the activity is finishing or
 * destroyed.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.teltavik.bagus.R;
import com.teltavik.bagus.beans.Comment;
import com.teltavik.bagus.databinding.ItemAutoCommentBinding;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter2 extends RecyclerView.Adapter<CommentAdapter2.CommentHolder> {
    private List<Comment> comments = new ArrayList<>();
    private final Context context;

    public CommentAdapter2(Context context) {
        this.context = context;
    }

    private boolean isActivityDestroyed(Activity activity) {
        // A null, finishing or destroyed activity all count as destroyed.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    @Override
    public void onBindViewHolder(CommentHolder holder, int pos) {
        try {
            if (comments.size() > 0) {
                // For example, with 3 comments position 7 maps to 7 % 3 = 1, the second comment;
                // an empty list binds nothing.
                int index = pos % comments.size();

                Comment comment = comments.get(index);
                if (comment != null) {
                    holder.binding.commentNameTv.setText(comment.nickname);
                    holder.binding.commentScoreRb.setStar(comment.score);
                    holder.binding.commentContentTv.setText(comment.message);
                    // context must be an Activity; any other Context fails this cast, and the
                    // catch below leaves the row unbound.
                    if (!isActivityDestroyed((Activity) context)) {
                        Glide.with(context)
                                .load(comment.avatar)
                                .dontAnimate()
                                .error(R.drawable.ic_header_default)
                                .into(holder.binding.commentHeadIv);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public CommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAutoCommentBinding binding = ItemAutoCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CommentHolder(binding);
    }

    /**
     * Parses each score string and divides the sum by the count; an empty list gives NaN from 0/0,
     * and an unparsable score throws NumberFormatException after the list has already been
     * replaced and redrawn.
     */
    public float setCommentsAndGetAverage(List<Comment> comments) {
        this.comments.clear();
        this.comments.addAll(comments);
        notifyDataSetChanged();

        float total = 0;
        for (Comment comment : comments) {
            total += Float.parseFloat(comment.score);
        }
        float average = total / comments.size();
        return average;
    }

    // Effectively endless; positions wrap around the comment list
    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }


    class CommentHolder extends RecyclerView.ViewHolder {

        public ItemAutoCommentBinding binding;

        public CommentHolder(ItemAutoCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
