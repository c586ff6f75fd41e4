/*
 * Binds each PayChannel to a payment-channel row: its icon, its name looked up from a string
 * resource, and a recommend badge shown only for channels flagged recommend. The badge text joins
 * the recommend string with the percentage held in Sera.UniPin优惠. For example, a value of 5 gives
 * "<recommend> +5%". Exceptions while binding are only logged, so a row can be left partly filled.
 */
package com.teltavik.bagus.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltavik.bagus.R;
import com.teltavik.bagus.databinding.ItemPaymentChannelBinding;
import com.cyririx.lib.Sera;
import com.cyririx.lib.base.BaseAdapter;
import com.cyririx.lib.model.PayChannel;

public class AdapterChannel extends BaseAdapter<ItemPaymentChannelBinding, PayChannel> {
    public AdapterChannel(Context context) {
        super(context);
    }

    @Override
    public ItemPaymentChannelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ItemPaymentChannelBinding.inflate(inflater, parent, attachToParent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(int position, ItemPaymentChannelBinding binding, PayChannel item) {
        try {
            binding.payIcon.setImageResource(item.payIcon);
            binding.payName.setText(mContext.getString(item.payName));
            if (item.recommend) {
                binding.payRecommend.setVisibility(View.VISIBLE);
                binding.payRecommend.setText(mContext.getString(R.string.string_recommend) + " +" + Sera.UniPin优惠 + "%");
            } else {
                binding.payRecommend.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
