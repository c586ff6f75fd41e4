/*
 * Shows reading-time tasks in two sections, each led by a title row. setSections flattens both
 * task lists into one items list, with a null placeholder before each section. getItemViewType
 * maps null to type 1 (title) and everything else to type 2 (task), and onCreateViewHolder and
 * onBindViewHolder dispatch on those types. Tapping a task's button hands that task to the
 * callback set through setCallBack.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.bagus.R;
import com.teltavik.bagus.beans.WeekTimeBean;
import com.teltavik.bagus.databinding.ItemTaskReadtimeLayBinding;
import com.teltavik.bagus.databinding.ItemTitleLayBinding;
import com.cyririx.lib.base.BaseHolder;
import com.cyririx.lib.callback.OnSeraCallBack;

import java.util.ArrayList;
import java.util.List;

import app.util.TextFitUtils;

/**
 * 阅读时长页
 */
public class ReadTimeTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null entries are section headers, not missing data; every index lines up with an adapter
     * position.
     */
    List<WeekTimeBean.DataBean.TaskBean> items = new ArrayList();
    private OnSeraCallBack<WeekTimeBean.DataBean.TaskBean> callBack;
    Context context;

    public ReadTimeTaskAdapter(Context ctx) {
        this.context = ctx;
    }

    /**
     * Reports code 0 with the tapped task; setCallBack must have been called before any button is
     * tapped.
     */
    private void onClaimClick(WeekTimeBean.DataBean.TaskBean bean, View v) {
        callBack.onResult(0, bean);
    }

    private void bindTaskItem(TaskHolder holder, int i) {
        WeekTimeBean.DataBean.TaskBean item = items.get(i);
        // The minutes value fills the first format string and the coupon value fills the second,
        // and TextFitUtils applies the highlight color to that text.
        holder.mBinding.tvItemTitle.setText(String.format(context.getString(R.string.d分钟), item.time));
        TextFitUtils.setHighlightText(holder.mBinding.tvItemContent, String.format(context.getString(R.string.a赠送b书币), item.coupon),
                Color.parseColor("#EF563F"));
        int status = item.status;
        // 阅读时长状态 0 不可领 1 可领 2 已领
        if (status == 0) {
            holder.mBinding.tvItemBtn.setText(R.string.未达成);
            holder.mBinding.tvItemBtn.setTextColor(Color.parseColor("#FFA0A0A0"));
            holder.mBinding.tvItemBtn.setBackgroundResource(R.drawable.bt8);
        } else if (status == 1) {
            holder.mBinding.tvItemBtn.setText(R.string.领取);
            holder.mBinding.tvItemBtn.setTextColor(Color.parseColor("#FFFFFFFF"));
            holder.mBinding.tvItemBtn.setBackgroundResource(R.drawable.bt7);
        } else if (status == 2) {
            holder.mBinding.tvItemBtn.setText(R.string.已成就);
            holder.mBinding.tvItemBtn.setTextColor(Color.parseColor("#FFA0A0A0"));
            holder.mBinding.tvItemBtn.setBackgroundResource(R.drawable.bt6);
        }
        // The listener captures this row's task object, so a tap reports the task that was bound,
        // not the current position.
        holder.mBinding.tvItemBtn.setOnClickListener(v -> {
            onClaimClick(item, v);
        });
    }

    private void bindTitleItem(TitleHolder holder, int i) {
        // Only the header at position 0 gets the 每周任务 title. The second header sits at position
        // doings.size() + 1 and gets 已成就; e.g. with 3 ongoing tasks it is at index 4.
        if (i == 0) {
            holder.mBinding.tvItemText.setText(R.string.每周任务);
        } else {
            holder.mBinding.tvItemText.setText(R.string.已成就);
        }
    }

    public void setSections(List<WeekTimeBean.DataBean.TaskBean> doings, List<WeekTimeBean.DataBean.TaskBean> dones) {
        try {
            // The resulting layout is [null, doings..., null, dones...]; e.g. 3 doings and 2 dones
            // give 7 items, with headers at 0 and 4. An exception here, such as addAll on a null
            // list, is printed, and the items keep what was added before it.
            items.clear();
            items.add(null);
            items.addAll(doings);
            items.add(null);
            items.addAll(dones);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCallBack(OnSeraCallBack<WeekTimeBean.DataBean.TaskBean> callBack) {
        this.callBack = callBack;
    }

    @Override
    public int getItemCount() {
        // Counts the two header placeholders too, so an empty pair of lists still yields 2 rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Type 1 is a title row and type 2 a task row; onCreateViewHolder uses the same two
        // numbers.
        if (items.get(i) == null)
            return 1;
        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof ReadTimeTaskAdapter.TaskHolder) {
            bindTaskItem((TaskHolder) holder, i);
        } else if (holder instanceof TitleHolder) {
            bindTitleItem((TitleHolder) holder, i);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 2) {
            ItemTaskReadtimeLayBinding mbinding = ItemTaskReadtimeLayBinding.inflate(LayoutInflater.from(
                    viewGroup.getContext()
            ), viewGroup, false);
            return new TaskHolder(mbinding);
        } else if (viewType == 1) {
            ItemTitleLayBinding mbinding = ItemTitleLayBinding.inflate(LayoutInflater.from(
                    viewGroup.getContext()
            ), viewGroup, false);
            return new TitleHolder(mbinding);
        }
        return null;
    }

    class TaskHolder extends BaseHolder<ItemTaskReadtimeLayBinding> {
        public TaskHolder(ItemTaskReadtimeLayBinding itemView) {
            super(itemView);
        }
    }

    class TitleHolder extends BaseHolder<ItemTitleLayBinding> {
        public TitleHolder(ItemTitleLayBinding itemView) {
            super(itemView);
        }
    }
}
