/*
 * Binds the activity_pay layout, keeping its FrameLayout root and ten typed child views. The
 * inflate overloads build the tree and route it to bind. bind checks each required ID in order,
 * collects the found views, and creates the binding only if all are present. Otherwise it throws a
 * NullPointerException that names the first missing ID. Every field is final, fixed by the private
 * constructor.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.R;
import com.teltavik.bagus.views.PageStatusLayout;
import com.cyririx.lib.views.container.RelativeContainer;

public final class ActivityPayBinding implements ViewBinding {

    /**
     * Top view of the tree, returned by getRoot as a FrameLayout.
     */
    private final FrameLayout rootView;
    /**
     * Public view fields are non-null once bind succeeds, because each came from a lookup that
     * rejected null.
     */
    public final ImageView cancelBtn;
    public final LinearLayout dialogLay;
    public final TextView dialogTitleTv;
    public final RelativeContainer goodsYearLay;
    public final TextView goodsYearTipTv;
    public final TextView goodsYearTipsTv;
    public final TextView goodsYearTv;
    public final PageStatusLayout pageStatus;
    public final RecyclerView rv;
    public final TextView toKefu;

    /**
     * Called only from bind, after all ten lookups found their views.
     */
    private ActivityPayBinding(
            FrameLayout rootView,
            ImageView cancelBtn,
            LinearLayout dialogLay,
            TextView dialogTitleTv,
            RelativeContainer goodsYearLay,
            TextView goodsYearTipTv,
            TextView goodsYearTipsTv,
            TextView goodsYearTv,
            PageStatusLayout pageStatus,
            RecyclerView rv,
            TextView toKefu
    ) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.dialogLay = dialogLay;
        this.dialogTitleTv = dialogTitleTv;
        this.goodsYearLay = goodsYearLay;
        this.goodsYearTipTv = goodsYearTipTv;
        this.goodsYearTipsTv = goodsYearTipsTv;
        this.goodsYearTv = goodsYearTv;
        this.pageStatus = pageStatus;
        this.rv = rv;
        this.toKefu = toKefu;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root gets no container layout params and stays detached.
     */
    public static ActivityPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPayBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own top view. The parent, if any,
        // contributes only layout params.
        View root = inflater.inflate(R.layout.activity_pay, parent, false);
        if (attachToParent) {
            // The parent must be non-null when attaching is requested.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree from this layout whose root is a FrameLayout. Any other root type fails at
     * the cast.
     */
    public static ActivityPayBinding bind(View rootView) {
        // Updated before each lookup so that a break leaves it naming the missing view.
        int id;
        // Any failed check breaks out here, bypassing the constructor and reaching the throw.
        missingId: {
            id = R.id.cancel_btn;
            ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.dialog_lay;
            LinearLayout dialogLay = ViewBindings.findChildViewById(rootView, id);
            if (dialogLay == null) {
                break missingId;
            }

            id = R.id.dialog_title_tv;
            TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitleTv == null) {
                break missingId;
            }

            id = R.id.goods_year_lay;
            RelativeContainer goodsYearLay = ViewBindings.findChildViewById(rootView, id);
            if (goodsYearLay == null) {
                break missingId;
            }

            id = R.id.goods_year_tip_tv;
            TextView goodsYearTipTv = ViewBindings.findChildViewById(rootView, id);
            if (goodsYearTipTv == null) {
                break missingId;
            }

            // A separate required ID from goods_year_tip_tv. Both must be present, and each gets
            // its own null check.
            id = R.id.goods_year_tips_tv;
            TextView goodsYearTipsTv = ViewBindings.findChildViewById(rootView, id);
            if (goodsYearTipsTv == null) {
                break missingId;
            }

            id = R.id.goods_year_tv;
            TextView goodsYearTv = ViewBindings.findChildViewById(rootView, id);
            if (goodsYearTv == null) {
                break missingId;
            }

            id = R.id.page_status;
            PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
            if (pageStatus == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.to_kefu;
            TextView toKefu = ViewBindings.findChildViewById(rootView, id);
            if (toKefu == null) {
                break missingId;
            }

            // Every argument is non-null by this point.
            return new ActivityPayBinding((FrameLayout) rootView, cancelBtn, dialogLay, dialogTitleTv, goodsYearLay, goodsYearTipTv, goodsYearTipsTv, goodsYearTv, pageStatus, rv, toKefu);
        }
        // If both cancel_btn and to_kefu were missing, id would hold cancel_btn, since that check
        // runs first and breaks out before to_kefu is examined.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
