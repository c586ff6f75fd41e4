/*
 * Binds billing records into rows whose label, sign and description depend on the type given to
 * the constructor. Type 3 rows show a book title and a chapter title with a minus sign. Every
 * other type shows the record name with a plus sign and hides the description line.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltavik.bagus.R;
import com.teltavik.bagus.beans.BillingBean;
import com.teltavik.bagus.databinding.ItemBillingBinding;
import com.cyririx.lib.base.BaseAdapter;
import com.cyririx.lib.utils.Format;
import com.cyririx.lib.utils.Language;

public class BillingAdapter extends BaseAdapter<ItemBillingBinding, BillingBean> {

    private int type;

    public BillingAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public ItemBillingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return ItemBillingBinding.inflate(inflater, parent, attach);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(int position, ItemBillingBinding itemBean, BillingBean bean) {
        try {
            // Reads the record from the base class list at this position.
            BillingBean b = list.get(position);
            if (type == 3) {
                itemBean.tvItemName.setText(b.book_title);
                itemBean.tvItemDescription.setVisibility(View.VISIBLE);
                itemBean.tvItemDescription.setText(b.chapter_title);
                itemBean.tvItemNum1.setText("-");
            } else {
                itemBean.tvItemName.setText(b.name);
                itemBean.tvItemDescription.setVisibility(View.GONE);
                itemBean.tvItemNum1.setText("+");
            }
            // The amount shown comes from coupon_float, formatted by Format.formatCount.
            itemBean.tvItemNum2.setText(Format.formatCount(b.coupon_float));
            // When Language.get().英语() is true, "s" is appended to the coins string only when the
            // integer coupon is above 1. For example, coupon 2 gets the suffix, but coupon 1 or 0
            // does not. Otherwise the coins string is shown as is.
            if (Language.get().英语()) {
                if (b.coupon > 1) {
                    itemBean.tvItemNum3.setText(mContext.getString(R.string.coins) + "s");
                } else {
                    itemBean.tvItemNum3.setText(mContext.getString(R.string.coins));
                }
            } else {
                itemBean.tvItemNum3.setText(mContext.getString(R.string.coins));
            }
            itemBean.tvItemTime.setText(b.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
