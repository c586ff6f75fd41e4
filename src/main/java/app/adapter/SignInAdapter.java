/*
 * Draws a row of sign-in days, each showing its coupon amount. setSelection sets the current day
 * and whether it is highlighted, and every bind styles a cell by comparing its position with that
 * day.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltavik.bagus.R;
import com.teltavik.bagus.beans.TaskListBean;
import com.teltavik.bagus.databinding.ItemSignInBinding;
import com.cyririx.lib.base.BaseAdapter;

public class SignInAdapter extends BaseAdapter<ItemSignInBinding, TaskListBean.TaskData.SignCoupon> {
    /**
     * Days before this index are styled as already signed. It defaults to 0, so until setSelection
     * runs no day counts as signed and the first day is current.
     */
    private int selectedIndex;
    private boolean showSelected;

    public SignInAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public ItemSignInBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        return ItemSignInBinding.inflate(inflater, viewGroup, z);
    }

    @Override
    public void onBindViewHolder(int i, ItemSignInBinding itemSignInBinding, TaskListBean.TaskData.SignCoupon signCoupon) {
        // INVISIBLE hides the amount but keeps its space, so all cells keep the same size.
        if (i < selectedIndex) {//已签到样式
            itemSignInBinding.getRoot().setBackgroundResource(R.mipmap.sign_item_bg3);
            itemSignInBinding.itemTv.setVisibility(View.INVISIBLE);
        } else if (i == selectedIndex) {//当前
            // When true, the current day gets bg2 with white text; otherwise it looks like a
            // pending day.
            if (showSelected) {
                itemSignInBinding.getRoot().setBackgroundResource(R.mipmap.sign_item_bg2);
                itemSignInBinding.itemTv.setTextColor(Color.parseColor("#FFFFFFFF"));
            } else {
                itemSignInBinding.getRoot().setBackgroundResource(R.mipmap.sign_item_bg);
                itemSignInBinding.itemTv.setTextColor(Color.parseColor("#FFF84F70"));
            }
            itemSignInBinding.itemTv.setText(String.valueOf(signCoupon.coupon));
            itemSignInBinding.itemTv.setVisibility(View.VISIBLE);
        } else {//待签到
            itemSignInBinding.getRoot().setBackgroundResource(R.mipmap.sign_item_bg);
            itemSignInBinding.itemTv.setTextColor(Color.parseColor("#FFF84F70"));
            itemSignInBinding.itemTv.setText(String.valueOf(signCoupon.coupon));
            itemSignInBinding.itemTv.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(boolean showSelected, int selectedIndex) {
        this.showSelected = showSelected;
        this.selectedIndex = selectedIndex;
        // A full redraw is used because both the signed range and the current cell can change.
        this.notifyDataSetChanged();
    }
}
