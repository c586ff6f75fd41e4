/*
 * Shows tag names as text labels in one of two styles chosen at construction, outlined or filled.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.teltavik.bagus.beans.TagBean;
import com.teltavik.bagus.databinding.ItemLabelBooktype1Binding;
import com.cyririx.lib.base.BaseAdapter;

public class TxtLabelAdapter extends BaseAdapter<ItemLabelBooktype1Binding, TagBean> {
    /**
     * A value of 1 gives a #FFF13B5E border of width 1 with corner 20, and any other value gives a
     * #FFFFF0F3 fill. The style is fixed for the adapter's life, so a recycled cell never has the
     * other style to undo.
     */
    private int borderStyle = 0;

    public TxtLabelAdapter(Context mContext, int type) {
        super(mContext);
        this.borderStyle = type;
    }

    @Override
    public ItemLabelBooktype1Binding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        return ItemLabelBooktype1Binding.inflate(inflater, viewGroup, z);
    }

    @Override
    public void onBindViewHolder(int i, ItemLabelBooktype1Binding binding, TagBean tagBean) {
        try {
            if (borderStyle == 1) {
                binding.txtLabelTv.setBorder(1, "#FFF13B5E");
                binding.txtLabelTv.setCorner(20);
            }else{
                binding.txtLabelTv.setColor("#FFFFF0F3");
            }
            binding.txtLabelTv.setText(tagBean.tag_name);
        }catch(Exception e) {
            e.printStackTrace();
        }
    }
}
