/*
 * Binds the activity_new_pay layout, holding its FrameLayout root and fourteen typed child views.
 * inflate creates the tree with the inflater and passes it to bind. bind walks the required IDs in
 * a fixed order, storing each found view in a local variable. It calls the constructor only when
 * none is null. Otherwise it turns the first missing ID into its resource name and throws a
 * NullPointerException with that name. Fields are final, so a binding's references never change
 * after bind returns.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.R;
import com.teltavik.bagus.views.PageStatusLayout;
import com.cyririx.lib.views.container.TextContainer;

public final class ActivityNewPayBinding implements ViewBinding {

    /**
     * Top of the inflated tree, which getRoot returns. It is separate from rootLay, which is a
     * LinearLayout found inside the tree under its own ID.
     */
    private final FrameLayout rootView;
    public final ImageView cancelBtn;
    public final RecyclerView channelRv;
    public final RecyclerView goodsRv;
    public final PageStatusLayout pageStatus;
    public final TextView productTv;
    public final LinearLayout rootLay;
    public final TextContainer submitBtn;
    public final ImageView svipBtn;
    public final RelativeLayout titleLay;
    public final TextView toKefu;
    public final TextView tv;
    public final View view;
    public final TextView viewAllBtn;
    public final View viewHon;

    /**
     * Private, so every instance goes through bind's null checks first.
     */
    private ActivityNewPayBinding(
            FrameLayout rootView,
            ImageView cancelBtn,
            RecyclerView channelRv,
            RecyclerView goodsRv,
            PageStatusLayout pageStatus,
            TextView productTv,
            LinearLayout rootLay,
            TextContainer submitBtn,
            ImageView svipBtn,
            RelativeLayout titleLay,
            TextView toKefu,
            TextView tv,
            View view,
            TextView viewAllBtn,
            View viewHon
    ) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.channelRv = channelRv;
        this.goodsRv = goodsRv;
        this.pageStatus = pageStatus;
        this.productTv = productTv;
        this.rootLay = rootLay;
        this.submitBtn = submitBtn;
        this.svipBtn = svipBtn;
        this.titleLay = titleLay;
        this.toKefu = toKefu;
        this.tv = tv;
        this.view = view;
        this.viewAllBtn = viewAllBtn;
        this.viewHon = viewHon;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is built without container layout params and is left
     * detached.
     */
    public static ActivityNewPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityNewPayBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps inflate's return value as the layout's top view even when a parent
        // is supplied. The parent then only supplies layout params for the root.
        View root = inflater.inflate(R.layout.activity_new_pay, parent, false);
        // Adds the root only on request, and needs parent to be non-null when attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a FrameLayout, or the cast at construction throws ClassCastException.
     */
    public static ActivityNewPayBinding bind(View rootView) {
        // Assigned before each lookup, so after a break it names the view that was not found.
        int id;
        // A null result at any step breaks out here, skipping the constructor and landing on the
        // throw below.
        missingId: {
            // Checks run in this order, so cancel_btn is reported before any later ID when several
            // are missing.
            id = R.id.cancel_btn;
            ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.channel_rv;
            RecyclerView channelRv = ViewBindings.findChildViewById(rootView, id);
            if (channelRv == null) {
                break missingId;
            }

            id = R.id.goods_rv;
            RecyclerView goodsRv = ViewBindings.findChildViewById(rootView, id);
            if (goodsRv == null) {
                break missingId;
            }

            id = R.id.page_status;
            PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
            if (pageStatus == null) {
                break missingId;
            }

            id = R.id.product_tv;
            TextView productTv = ViewBindings.findChildViewById(rootView, id);
            if (productTv == null) {
                break missingId;
            }

            id = R.id.root_lay;
            LinearLayout rootLay = ViewBindings.findChildViewById(rootView, id);
            if (rootLay == null) {
                break missingId;
            }

            id = R.id.submit_btn;
            // The local's type fixes what the generic lookup returns. A view of another class
            // under this ID fails with ClassCastException at assignment, not through the null
            // branch.
            TextContainer submitBtn = ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }

            id = R.id.svip_btn;
            ImageView svipBtn = ViewBindings.findChildViewById(rootView, id);
            if (svipBtn == null) {
                break missingId;
            }

            id = R.id.title_lay;
            RelativeLayout titleLay = ViewBindings.findChildViewById(rootView, id);
            if (titleLay == null) {
                break missingId;
            }

            id = R.id.to_kefu;
            TextView toKefu = ViewBindings.findChildViewById(rootView, id);
            if (toKefu == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view_all_btn;
            TextView viewAllBtn = ViewBindings.findChildViewById(rootView, id);
            if (viewAllBtn == null) {
                break missingId;
            }

            id = R.id.view_hon;
            View viewHon = ViewBindings.findChildViewById(rootView, id);
            if (viewHon == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups found their views.
            return new ActivityNewPayBinding((FrameLayout) rootView, cancelBtn, channelRv, goodsRv, pageStatus, productTv, rootLay, submitBtn, svipBtn, titleLay, toKefu, tv, view, viewAllBtn, viewHon);
        }
        // For example, if only view_hon is absent, every earlier check passes, id ends as
        // R.id.view_hon, and the message carries that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
