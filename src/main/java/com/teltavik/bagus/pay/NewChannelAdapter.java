/*
 * Lists payment channels with a single selected index that starts at 0. setSelect changes the
 * index and redraws every row, so the old highlight disappears. getInitItem returns the channel at
 * that index, or null when the index is out of range or no list is set. Rows get a pink border
 * when selected and a grey one otherwise, plus 20dp of right padding on every row except the last.
 */
package com.teltavik.bagus.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.teltavik.bagus.databinding.ItemNewChannelBinding;
import com.cyririx.lib.base.BaseAdapter;
import com.cyririx.lib.model.PayChannel;
import com.cyririx.lib.utils.Screen;

import java.util.List;

public class NewChannelAdapter extends BaseAdapter<ItemNewChannelBinding, PayChannel> {
    private int select = 0;
    public NewChannelAdapter(Context context) {
        super(context);
    }

    public PayChannel getInitItem() {
        List<PayChannel> list = this.list;
        // Guards both ends. An empty list, a null list, a negative index or an index past the end
        // all return null.
        if (list != null && list.size() > select && select >= 0) {
            return list.get(select);
        } else {
            return null;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelect(int select) {
        this.select = select;
        // A full refresh rebinds every row, so the previously selected row also gets its grey
        // border back.
        notifyDataSetChanged();
    }

    @Override
    public ItemNewChannelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ItemNewChannelBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public void onBindViewHolder(int position, ItemNewChannelBinding binding, PayChannel item) {
        try {
            binding.channelIv.setImageResource(item.payIcon);
            binding.channelTv.setText(mContext.getString(item.payName));
            if (select == position) {
                binding.channelLay.setBorder(Screen.get().dpToPxInt(1.5f), "#F84F70");
            } else {
                binding.channelLay.setBorder(Screen.get().dpToPxInt(1.5f), "#F0F0F0");
            }
            // With three channels, positions 0 and 1 get the right gap and position 2 gets none.
            // The padding is set both ways because rows are recycled.
            if (position < getItemCount() - 1) {
                binding.getRoot().setPadding(0, 0, Screen.get().dpToPxInt(20f), 0);
            } else {
                binding.getRoot().setPadding(0, 0, 0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
