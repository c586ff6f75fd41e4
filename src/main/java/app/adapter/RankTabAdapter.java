/*
 * Renders ranking tab titles from string resource ids and marks one tab as selected.
 * setSelectedIndex stores the index and rebinds every tab, so both the old and the new selection
 * redraw.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltavik.bagus.databinding.ItemRankTabBinding;
import com.cyririx.lib.base.BaseAdapter;

public class RankTabAdapter extends BaseAdapter<ItemRankTabBinding, Integer> {
    /**
     * Position of the selected tab; it starts at 0, so the first tab is selected until told
     * otherwise.
     */
    int selectedIndex;

    public RankTabAdapter(Context context) {
        super(context);
        selectedIndex = 0;
    }

    @Override
    public ItemRankTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return ItemRankTabBinding.inflate(inflater, parent, attach);
    }

    @Override
    public void onBindViewHolder(int position, ItemRankTabBinding itemBean, Integer strId) {
        try {
            // Only the first tab shows the leading spacer view.
            if (position == 0) {
                itemBean.spaceView.setVisibility(View.VISIBLE);
            } else {
                itemBean.spaceView.setVisibility(View.GONE);
            }
            // The item is a string resource id, so setText(int) looks up the text from resources.
            itemBean.tabTv.setText(strId);
            // The selected tab is bold, darker and 18 sp, with its underline shown. The others are
            // normal weight, lighter and 14 sp, with the underline set INVISIBLE so its space
            // stays and the row does not shift.
            if (selectedIndex == position) {
                itemBean.tabTv.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
                itemBean.tabTv.setTextColor(Color.parseColor("#FF333333"));
                itemBean.tabTv.setTextSize(18f);
                itemBean.tabLine.setVisibility(View.VISIBLE);
            } else {
                itemBean.tabTv.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL));
                itemBean.tabTv.setTextColor(Color.parseColor("#FF666666"));
                itemBean.tabTv.setTextSize(14f);
                itemBean.tabLine.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }
}
