/*
 * Shows a task list in which each row has an icon chosen by task id, a title, a coupon reward line
 * and a status button. Status 0, 1 or 2 picks the button's text, colors and arrow, and for status
 * 0 isClaimable further chooses between a pink and a grey look. Task 1 can instead show a progress
 * text set through setProgress, which redraws all rows. Tapping the button passes the row's task
 * to the callback.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.teltavik.bagus.R;
import com.teltavik.bagus.beans.TaskListBean;
import com.teltavik.bagus.databinding.ItemTaskLayBinding;
import com.cyririx.lib.base.BaseAdapter;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.views.container.TextContainer;

import app.util.TextFitUtils;

public class TaskAdapter extends BaseAdapter<ItemTaskLayBinding, TaskListBean.TaskData.TaskInfoBean> {
    /**
     * Must be set before any button is tapped, because onTaskClick calls it directly.
     */
    private OnSeraCallBack<TaskListBean.TaskData.TaskInfoBean> callBack;
    /**
     * Affects only task id 1; every other row always shows its status.
     */
    private boolean showProgress;
    private String progressText;

    public TaskAdapter(Context mContext) {
        super(mContext);
    }

    private void setArrowIcon(TextContainer textContainer) {
        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.cm04);
        // setCompoundDrawables draws with the drawable's own bounds, so without setting them the
        // arrow would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textContainer.setCompoundDrawables(null, null, drawable, null);
        textContainer.setPadding(0, 0, Screen.get().dpToPxInt(15), 0);
    }

    private void onTaskClick(TaskListBean.TaskData.TaskInfoBean bean, View v) {
        callBack.onResult(0, bean);
    }

    private void bindStatus(int task_id, TextContainer tv, int status) {
        // Statuses 2 and 1 add the arrow and 15dp of right padding. Status 0 removes both, so a
        // recycled row does not keep an arrow.
        if (status == 2) {
            setArrowIcon(tv);
            tv.setText(R.string.已成就);
            tv.setTextColor(Color.parseColor("#FFF84F70"));
            tv.setColor("#FFFFFFFF");
        } else if (status == 1) {
            setArrowIcon(tv);
            tv.setText(R.string.领取);
            tv.setTextColor(Color.parseColor("#FFF84F70"));
            tv.setColor("#FFFFF0F3");
        } else if (status == 0) {
            tv.setCompoundDrawables(null, null, null, null);
            tv.setPadding(0, 0, 0, 0);
            tv.setText(R.string.未完成);
            // E.g. task 15 lies in 13-17 and gets white text on pink, while task 2 is not in the
            // claimable set and gets grey text on a light background.
            if (isClaimable(task_id)) {
                tv.setTextColor(Color.parseColor("#FFFFFFFF"));
                tv.setColor("#FFF84F70");
            } else {
                tv.setTextColor(Color.parseColor("#FFCBCBCB"));
                tv.setColor("#FFF8F8F8");
            }
        }
    }

    private void loadTaskIcon(ImageView imageView, int task_id) {
        // Ids 13-17 share one icon, and ids 2 and 12 share the recharge icon; ids 8 to 11 and any
        // id above 18 issue no load.
        if (task_id == 1) {
            Glide.with(mContext).load(R.mipmap.icon_task_bookshelf).into(imageView);
        } else if (task_id == 2) {
            Glide.with(mContext).load(R.mipmap.icon_task_recharge).into(imageView);
        } else if (task_id == 3) {
            Glide.with(mContext).load(R.mipmap.icon_task_feedback).into(imageView);
        } else if (task_id == 4) {
            Glide.with(mContext).load(R.mipmap.icon_task_recharge2).into(imageView);
        } else if (task_id == 5) {
            Glide.with(mContext).load(R.mipmap.icon_task_explore_collect).into(imageView);
        } else if (task_id == 6) {
            Glide.with(mContext).load(R.mipmap.icon_task_profile).into(imageView);
        } else if (task_id == 7) {
            Glide.with(mContext).load(R.mipmap.icon_task_comment).into(imageView);
        } else if (task_id == 12) {
            Glide.with(mContext).load(R.mipmap.icon_task_recharge).into(imageView);
        } else if (12 < task_id && task_id < 18) {
            Glide.with(mContext).load(R.mipmap.icon_sub_book).into(imageView);
        } else if (task_id == 18) {
            Glide.with(mContext).load(R.mipmap.icon_sitin).into(imageView);
        }
    }

    @Override
    public ItemTaskLayBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        return ItemTaskLayBinding.inflate(inflater, viewGroup, z);
    }

    @Override
    public void onBindViewHolder(int position, ItemTaskLayBinding binding, TaskListBean.TaskData.TaskInfoBean taskInfoBean) {
        if (taskInfoBean != null) {
            try {
                loadTaskIcon(binding.itemIcon, taskInfoBean.task_id);
                binding.itemTitle.setText(taskInfoBean.desc2);

                TextFitUtils.setHighlightText(binding.itemContent,
                        String.format(mContext.getString(R.string.coupon内容), taskInfoBean.coupon_num),
                        mContext.getColor(R.color.color_3d3d3d));

                // The typeface is reset first because progress mode switches it to MONOSPACE and
                // holders are recycled between rows.
                binding.btnStatus.setTypeface(Typeface.DEFAULT);
                if (taskInfoBean.task_id == 1) {
                    binding.btnStatus.setTextColor(Color.parseColor("#FF333333"));
                    // In progress mode, progressText replaces the status label in the dark color
                    // set just above, and bindStatus is skipped.
                    if (showProgress) {
                        binding.btnStatus.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL));
                        binding.btnStatus.setText(progressText);
                    } else {
                        bindStatus(taskInfoBean.task_id, binding.btnStatus, taskInfoBean.status);
                    }
                } else {
                    // btnPb is hidden for every row except task 1, whose visibility this method
                    // leaves unchanged.
                    binding.btnPb.setVisibility(View.GONE);
                    bindStatus(taskInfoBean.task_id, binding.btnStatus, taskInfoBean.status);
                }

                binding.btnStatus.setOnClickListener(v -> {
                    onTaskClick(taskInfoBean, v);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * True for ids 1, 5, 6, 7, 12, 13 through 17, and 18; any other id, such as 2, 3 or 4, gives
     * false.
     */
    private boolean isClaimable(int taskId) {
        return taskId == 1 || taskId == 5 || taskId == 6 || taskId == 7
                || taskId == 12 || (13 <= taskId && taskId <= 17) || taskId == 18;
    }

    public void setCallBack(OnSeraCallBack<TaskListBean.TaskData.TaskInfoBean> callBack) {
        this.callBack = callBack;
    }

    /**
     * Every row is redrawn even though only the task 1 row reads these fields.
     */
    public void setProgress(boolean isShow, String progressText) {
        this.showProgress = isShow;
        this.progressText = progressText;
        this.notifyDataSetChanged();
    }
}
