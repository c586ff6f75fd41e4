/*
 * Shows tag labels in a ranked style: the icon and text color step down in three bands by
 * position, and the tag name is set as the text.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.teltavik.bagus.R;
import com.teltavik.bagus.beans.TagBean;
import com.teltavik.bagus.databinding.ItemLabelBooktype2Binding;
import com.cyririx.lib.base.BaseAdapter;

public class LabelAdapter extends BaseAdapter<ItemLabelBooktype2Binding, TagBean> {

    public LabelAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public ItemLabelBooktype2Binding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        return ItemLabelBooktype2Binding.inflate(inflater, viewGroup, z);
    }

    @Override
    public void onBindViewHolder(int i, ItemLabelBooktype2Binding binding, TagBean tagBean) {
        try {
            // Positions 0-3 use icon_22 with color_3d3d3d, 4-7 use icon_23 with #333333, and 8
            // onward use icon_24 with #999999; e.g. position 5 falls in the middle band.
            if (i < 4) {
                binding.labelIv.setImageResource(R.mipmap.icon_22);
                binding.labelNameTv.setTextColor(mContext.getColor(R.color.color_3d3d3d));
            } else if (i < 8) {
                binding.labelIv.setImageResource(R.mipmap.icon_23);
                binding.labelNameTv.setTextColor(Color.parseColor("#333333"));
            } else {
                binding.labelIv.setImageResource(R.mipmap.icon_24);
                binding.labelNameTv.setTextColor(Color.parseColor("#999999"));
            }
            binding.labelNameTv.setText(tagBean.tag_name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
