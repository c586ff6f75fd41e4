/*
 * Lists coin goods with a single selected index and marks the selected row with a pink border and
 * a tinted price background. setGoods picks the tag: a rounded-up bonus percentage when send is
 * positive, otherwise a most-popular tag when recommend equals 1, otherwise no tag. The price
 * prefix comes from the Language checks, with "$ " as the fallback. getInitItem returns the
 * selected goods, or null when the index is out of range.
 */
package com.teltavik.bagus.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltavik.bagus.R;
import com.teltavik.bagus.databinding.ItemNewGoodsBinding;
import com.cyririx.lib.base.BaseAdapter;
import com.cyririx.lib.utils.Language;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.views.container.ContainerGo;

import java.util.List;

public class NewGoodsAdapter extends BaseAdapter<ItemNewGoodsBinding, BeanGoods.GDataBean.GoodsBean> {
    /**
     * Defaults to 0 until setData or setSelect changes it.
     */
    private int select;
    public NewGoodsAdapter(Context context) {
        super(context);
    }

    @SuppressLint("SetTextI18n")
    private void setGoods(ItemNewGoodsBinding binding, BeanGoods.GDataBean.GoodsBean item) {
        binding.coinsTv.setText(String.valueOf(item.coupon));
        if (item.send > 0) {
            binding.sendLay.setVisibility(View.VISIBLE);
            binding.sendTv.setText("+" + item.send);
            binding.goodsTagTv.setVisibility(View.VISIBLE);
            binding.goodsTagTv.setGo(ContainerGo.LEFT_RIGHT);
            binding.goodsTagTv.setColor("#FF56D4", "#FF5A8D");
            // bonus as a percentage of the base coins, rounded up
            int bonusPercent = (int) Math.ceil(item.send * 100.d / item.coupon);
            binding.goodsTagTv.setText("+"+bonusPercent+"%");
        } else {
            // INVISIBLE, unlike GONE, keeps the space of the send area, so rows with and without a
            // bonus keep the same layout.
            binding.sendLay.setVisibility(View.INVISIBLE);
            if (item.recommend == 1) {
                binding.goodsTagTv.setVisibility(View.VISIBLE);
                binding.goodsTagTv.setGo(ContainerGo.LEFT_RIGHT);
                binding.goodsTagTv.setColor("#FFA7A4", "#FF6C5A");
                binding.goodsTagTv.setText(R.string.goods_most_popular);
            } else {
                binding.goodsTagTv.setVisibility(View.GONE);
            }
        }
        if (Language.get().印尼语()) {
            binding.goodsPriceTv.setText("Rp "+item.money_show);
        } else if (Language.get().马来语()) {
            binding.goodsPriceTv.setText("RM "+item.money_show);
        } else if (Language.get().越南语()) {
            binding.goodsPriceTv.setText("đ "+item.money_show);
        } else {
            binding.goodsPriceTv.setText("$ "+item.money_show);
        }
    }

    public BeanGoods.GDataBean.GoodsBean getInitItem() {
        List<BeanGoods.GDataBean.GoodsBean> list = this.list;
        if (list != null && list.size() > select && select >= 0) {
            return list.get(select);
        } else {
            return null;
        }
    }

    public void setData(List<BeanGoods.GDataBean.GoodsBean> data, int select) {
        // select is stored before the base setData so that the rows bound after the new data
        // already use the new index.
        this.select = select;
        super.setData(data);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    @Override
    public ItemNewGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ItemNewGoodsBinding.inflate(inflater, parent, attachToParent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(int position, ItemNewGoodsBinding binding, BeanGoods.GDataBean.GoodsBean item) {
        try {
            // The border and the price background both depend on the selected index. Both are set
            // in each branch because rows are recycled.
            if (select == position) {
                binding.goodsLay.setBorder(Screen.get().dpToPxInt(1.5f), "#F84F70");
                binding.goodsPriceTv.setColor("#FFF0F3");
            } else {
                binding.goodsLay.setBorder(Screen.get().dpToPxInt(1.5f), "#F0F0F0");
                binding.goodsPriceTv.setColor("#F6F6F6");
            }
            setGoods(binding, item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
