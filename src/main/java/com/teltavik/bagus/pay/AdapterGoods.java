/*
 * Binds a list that mixes two item types, ActivityBean and GoodsBean, into the same goods row
 * layout. onBindViewHolder picks the binder by runtime type, and any other object leaves the
 * recycled row as it was. Both binders choose the price prefix the same way, through the Language
 * checks in a fixed order. Because rows are recycled, each path sets the visibility of the views
 * the other path changes.
 */
package com.teltavik.bagus.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltavik.bagus.R;
import com.teltavik.bagus.databinding.ItemGoodsBinding;
import com.cyririx.lib.base.BaseAdapter;
import com.cyririx.lib.utils.Language;

public class AdapterGoods extends BaseAdapter<ItemGoodsBinding, Object> {
    public AdapterGoods(Context context) {
        super(context);
    }

    @Override
    public ItemGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ItemGoodsBinding.inflate(inflater, parent, attachToParent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(int position, ItemGoodsBinding binding, Object obj) {
        try {
            // The description is visible only for activity rows. Setting it here in both branches
            // clears a value left over from a recycled row.
            if (obj instanceof BeanGoods.GDataBean.ActivityBean) {
                binding.goodsDescription.setVisibility(View.VISIBLE);
                bindActivity(binding, (BeanGoods.GDataBean.ActivityBean) obj);
            } else if (obj instanceof BeanGoods.GDataBean.GoodsBean) {
                binding.goodsDescription.setVisibility(View.GONE);
                bindGoods(binding, (BeanGoods.GDataBean.GoodsBean) obj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindGoods(ItemGoodsBinding binding, BeanGoods.GDataBean.GoodsBean item) {
        // Only recommend == 0 gets the plain white style. Any other value, including negative
        // ones, gets the highlighted background, icon and colors.
        if (item.recommend == 0) {
            binding.coinsIcon.setImageResource(R.mipmap.ic_coins);
            binding.itemLay.setBackgroundResource(R.drawable.shape_radius_2_white_bg);
            binding.itemGoodsSendTv.setBackgroundResource(R.drawable.shape_goods_send_tv);
            binding.itemGoodsPrice0Tv.setTextColor(Color.parseColor("#FF333333"));
            binding.itemGoodsSendTv.setTextColor(Color.parseColor("#FF333333"));
        } else {
            binding.coinsIcon.setImageResource(R.mipmap.new_本地化覆盖场景_选中态_背景);
            binding.itemLay.setBackgroundResource(R.mipmap.new_本地化覆盖场景_选中态);
            binding.itemGoodsSendTv.setBackgroundResource(R.drawable.shape_goods_send_tv_1);
            binding.itemGoodsPrice0Tv.setTextColor(Color.parseColor("#FFF84F70"));
            binding.itemGoodsSendTv.setTextColor(Color.parseColor("#FFFFFF"));
        }
        // The base coin amount is shown as a plain integer. The bonus follows separately as
        // "+send".
        binding.itemGoodsPrice0Tv.setText(String.valueOf(item.coupon));
        // The bonus label appears only for a positive send. For example, send 50 shows "+50",
        // while 0 or a negative value hides it.
        if (item.send > 0) {
            binding.itemGoodsSendTv.setVisibility(View.VISIBLE);
            binding.itemGoodsSendTv.setText("+" + item.send);
        } else {
            binding.itemGoodsSendTv.setVisibility(View.GONE);
        }
        // The first matching Language check wins, and "$ " is the fallback when none match.
        if (Language.get().印尼语()) {
            binding.itemGoodsPrice1Tv.setText("Rp "+item.money_show);
        } else if (Language.get().马来语()) {
            binding.itemGoodsPrice1Tv.setText("RM "+item.money_show);
        } else if (Language.get().越南语()) {
            binding.itemGoodsPrice1Tv.setText("đ "+item.money_show);
        } else {
            binding.itemGoodsPrice1Tv.setText("$ "+item.money_show);
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindActivity(ItemGoodsBinding binding, BeanGoods.GDataBean.ActivityBean item) {
        binding.coinsIcon.setImageResource(R.mipmap.ic_coins);
        binding.itemLay.setBackgroundResource(R.drawable.shape_radius_2_white_bg);
        binding.itemGoodsPrice0Tv.setTextColor(mContext.getColor(R.color.red));
        // The coupon number is joined directly to the recommend string with no space. For example,
        // 100 gives "100" followed by that string.
        binding.itemGoodsPrice0Tv.setText(item.coupon + mContext.getString(R.string.string_recommend));
        binding.itemGoodsSendTv.setVisibility(View.GONE);
        // The description can be null. That would leave the visible description view empty.
        binding.goodsDescription.setText(item.description);
        if (Language.get().印尼语()) {
            binding.itemGoodsPrice1Tv.setText("Rp "+item.money_show);
        } else if (Language.get().马来语()) {
            binding.itemGoodsPrice1Tv.setText("RM "+item.money_show);
        } else if (Language.get().越南语()) {
            binding.itemGoodsPrice1Tv.setText("đ "+item.money_show);
        } else {
            binding.itemGoodsPrice1Tv.setText("$ "+item.money_show);
        }
    }
}
