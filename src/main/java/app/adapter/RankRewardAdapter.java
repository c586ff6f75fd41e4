/*
 * Shows a reward ranking with the same shape as the book ranking: row 0 holds the top three
 * entries side by side, and later rows list the rest from rank 4. setData moves up to three
 * leading entries into rewards and inserts a null at index 0 before handing the list to the base
 * class. onBindViewHolder then chooses between the podium part and the single-row part of the item
 * view by position.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltavik.bagus.beans.RewardBean;
import com.teltavik.bagus.databinding.ItemRankRewardListBinding;
import com.cyririx.lib.base.BaseAdapter;
import com.cyririx.lib.utils.Format;
import com.cyririx.lib.utils.Screen;

import java.util.ArrayList;
import java.util.List;

public class RankRewardAdapter extends BaseAdapter<ItemRankRewardListBinding, RewardBean> {
    /**
     * The top three entries for row 0. Null until setData first runs.
     */
    List<RewardBean> rewards;

    public RankRewardAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemRankRewardListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return ItemRankRewardListBinding.inflate(inflater, parent, attach);
    }

    @Override
    public void onBindViewHolder(int position, ItemRankRewardListBinding itemBean, RewardBean rewardBean) {
        if (position == 0) {
            if (rewards != null && rewards.size() > 0) {
                RewardBean r = rewards.get(0);
                // Only the first-place avatar gets a border, 4 dp wide in a fixed ARGB color.
                itemBean.avatar1Lay.setBorder(Screen.get().dpToPxInt(4.0f), Color.parseColor("#FFE6C990"));
                itemBean.avatar1Lay.setAvatar(r.avatar);
                itemBean.top1NameTv.setText(r.nickname);
                itemBean.top1CoinsTv.setText(Format.formatCount(r.coupon));
                itemBean.top1.setVisibility(View.VISIBLE);
                if (rewards.size() > 1) {
                    r = rewards.get(1);
                    itemBean.avatar2Lay.setAvatar(r.avatar);
                    itemBean.top2NameTv.setText(r.nickname);
                    itemBean.top2CoinsTv.setText(Format.formatCount(r.coupon));
                    itemBean.top2.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the slot's space, so the other podium entries keep their
                    // places.
                    itemBean.top2.setVisibility(View.INVISIBLE);

                }
                if (rewards.size() > 2) {
                    r = rewards.get(2);
                    itemBean.avatar3Lay.setAvatar(r.avatar);
                    itemBean.top3NameTv.setText(r.nickname);
                    itemBean.top3CoinsTv.setText(Format.formatCount(r.coupon));
                    itemBean.top3.setVisibility(View.VISIBLE);
                } else {
                    itemBean.top3.setVisibility(View.INVISIBLE);
                }
                itemBean.topLay.setVisibility(View.VISIBLE);
            } else {
                itemBean.topLay.setVisibility(View.GONE);
            }
            itemBean.topOtherLay.setVisibility(View.GONE);
        } else {
            // Position 1 is rank 4, since row 0 holds the first three entries. The number is shown
            // as plain text.
            itemBean.rankTv.setText((position + 3) + "");
            itemBean.avatarLay.setAvatar(rewardBean.avatar);
            itemBean.nameTv.setText(rewardBean.nickname);
            itemBean.coinsTv.setText(Format.formatCount(rewardBean.coupon));

            itemBean.topLay.setVisibility(View.GONE);
            itemBean.topOtherLay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setData(List<RewardBean> l) {
        rewards = new ArrayList<>();
        List<RewardBean> list = new ArrayList<>(l);
        int n = Math.min(list.size(), 3);
        for (int i = 0; i < n; i++) {
            RewardBean book = list.get(i);
            l.remove(book);
            rewards.add(book);
        }
        l.add(0, null);
        super.setData(l);
    }
}
