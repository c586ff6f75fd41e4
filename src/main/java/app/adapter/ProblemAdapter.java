/*
 * Drives an expandable list of ProblemBean groups. A group of type 1 expands into one clickable
 * row per contentList entry, whose web value goes to UrlClickListener; any other type expands into
 * a single row showing the group's content. Group and child views are recycled through holder
 * objects stored as view tags. Separator lines are switched so that the first group has no top
 * line and a bottom line appears only under the last group when collapsed, or under its last child
 * when expanded.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teltavik.bagus.R;
import com.teltavik.bagus.beans.ProblemBean;
import com.cyririx.lib.base.BaseAdapterElv;

public class ProblemAdapter extends BaseAdapterElv<ProblemBean, ProblemBean.ChildBean> {
    public UrlClickListener webListener;

    public ProblemAdapter(Context context) {
        super(context);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Type 1 gives one row per contentList entry, for example 4 entries give 4 rows; every
        // other type gives one content row.
        if (list.get(groupPosition).type == 1) {
            return list.get(groupPosition).contentList.size();
        }
        return 1;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        // A recycled view whose tag is not a ChildHolder is replaced by a fresh inflate.
        if (convertView == null || !convertView.getTag().getClass().equals(ChildHolder.class)) {
            holder = new ChildHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_problem_child, null);
            holder.nameTv = (TextView) convertView.findViewById(R.id.problem_name_tv);
            holder.contentTv = (TextView) convertView.findViewById(R.id.problem_content_tv);
            holder.divider = (View) convertView.findViewById(R.id.divider_line);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }

        ProblemBean problem = list.get(groupPosition);
        // Children of every group but the last hide the divider. In the last group only the final
        // child shows it, for example the child at index 2 of 3 entries; a null contentList shows
        // it on the single row.
        if (groupPosition < list.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            if (problem.contentList != null) {
                if (childPosition < problem.contentList.size() - 1) {
                    holder.divider.setVisibility(View.GONE);
                } else {
                    holder.divider.setVisibility(View.VISIBLE);
                }
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }
        }

        if (problem.type == 1) {
            holder.nameTv.setVisibility(View.VISIBLE);
            holder.contentTv.setVisibility(View.GONE);
            holder.nameTv.setText(problem.contentList.get(childPosition).name);
            convertView.setOnClickListener(v -> {
                onWebClick(problem, childPosition, v);
            });
        } else {
            holder.nameTv.setVisibility(View.GONE);
            holder.contentTv.setVisibility(View.VISIBLE);
            holder.contentTv.setText(problem.content);
            // A recycled row may carry a type-1 click, so it is removed and the row made
            // unclickable.
            convertView.setOnClickListener(null);
            convertView.setClickable(false);
        }

        return convertView;
    }

    private void onWebClick(ProblemBean problem, int childPosition, View v) {
        try {
            // Any failure here, such as no listener being set, is printed and the click does
            // nothing.
            webListener.onUrlClick(problem.contentList.get(childPosition).web);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setWebListener(UrlClickListener webListener) {
        this.webListener = webListener;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        if (convertView != null) {
            // Group views are reused without checking the tag type.
            holder = (GroupHolder) convertView.getTag();
        } else {
            holder = new GroupHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_problem_group, null);
            holder.topLine = (View) convertView.findViewById(R.id.top_line);
            holder.bottomLine = (View) convertView.findViewById(R.id.bottom_line);
            holder.titleTv = (TextView) convertView.findViewById(R.id.problem_title_tv);
            holder.arrowIv = (ImageView) convertView.findViewById(R.id.arrow_iv);
            convertView.setTag(holder);
        }

        if (groupPosition == 0) {
            holder.topLine.setVisibility(View.INVISIBLE);
        } else {
            holder.topLine.setVisibility(View.VISIBLE);
        }

        // When expanded the bottom line is hidden because children follow; when collapsed only the
        // last group shows it.
        if (isExpanded) {
            holder.bottomLine.setVisibility(View.INVISIBLE);
            Glide.with(mContext).load(R.drawable.icon_arrowup).into(holder.arrowIv);
        } else {
            if (groupPosition == list.size() - 1) {
                holder.bottomLine.setVisibility(View.VISIBLE);
            } else {
                holder.bottomLine.setVisibility(View.INVISIBLE);
            }
            Glide.with(mContext).load(R.drawable.icon_arrowdown).into(holder.arrowIv);
        }

        ProblemBean problem = list.get(groupPosition);
        // Numbering is 1-based, so position 0 shows "1." before the title.
        holder.titleTv.setText((groupPosition + 1) + "." + problem.title);
        return convertView;
    }

    public class GroupHolder {
        View topLine;
        View bottomLine;
        TextView titleTv;
        ImageView arrowIv;
    }

    public class ChildHolder {
        TextView nameTv;
        TextView contentTv;
        View divider;
    }

    public interface UrlClickListener {
        void onUrlClick(String url);
    }
}
