/*
 * Binds the activity_pay_year layout, holding its FrameLayout root and twenty-one typed child
 * views, several of them custom classes. Either inflate overload builds the view tree and passes
 * it to bind. bind looks up each required ID in a set order and keeps the results in locals. It
 * calls the private constructor only when every lookup succeeds. The first missing ID ends the
 * process with a NullPointerException carrying that ID's resource name. No field changes after
 * construction, so callers can hold these references for the life of the view tree.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.R;
import com.teltavik.bagus.views.PageStatusLayout;
import com.cyririx.lib.views.AutoPollRecyclerView;
import com.cyririx.lib.views.CircleImageView;
import com.cyririx.lib.views.RatingBar;
import com.cyririx.lib.views.container.TextContainer;

public final class ActivityPayYearBinding implements ViewBinding {

    /**
     * The inflated tree's top view, returned by getRoot.
     */
    private final FrameLayout rootView;
    /**
     * Each public view field here is non-null after a successful bind, because bind rejects any
     * null lookup before construction.
     */
    public final ImageView backBtn;
    public final AutoPollRecyclerView bookRv;
    public final ImageView cancelBtn;
    public final AutoPollRecyclerView commentsRv;
    /**
     * A FrameLayout looked up by its own ID inside the tree. It is distinct from rootView even
     * though both share a type.
     */
    public final FrameLayout dialogLay;
    public final TextView dialogTitleTv;
    public final ImageView freeImgTv;
    public final PageStatusLayout pageStatus;
    public final TextContainer payBtn;
    public final RecyclerView rv;
    public final RatingBar starRb;
    public final TextView starTv;
    public final TextContainer svipPayTips;
    public final TextView svipTips2;
    public final RelativeLayout titleLay;
    public final TextView toKefu;
    public final CircleImageView userHeadIv;
    public final TextView userIdTv;
    public final TextView userNameTv;
    public final View viewHon;
    public final ImageView vipIv;

    /**
     * Private, and takes all twenty-one children plus the root. Callers get an instance only
     * through bind.
     */
    private ActivityPayYearBinding(
            FrameLayout rootView,
            ImageView backBtn,
            AutoPollRecyclerView bookRv,
            ImageView cancelBtn,
            AutoPollRecyclerView commentsRv,
            FrameLayout dialogLay,
            TextView dialogTitleTv,
            ImageView freeImgTv,
            PageStatusLayout pageStatus,
            TextContainer payBtn,
            RecyclerView rv,
            RatingBar starRb,
            TextView starTv,
            TextContainer svipPayTips,
            TextView svipTips2,
            RelativeLayout titleLay,
            TextView toKefu,
            CircleImageView userHeadIv,
            TextView userIdTv,
            TextView userNameTv,
            View viewHon,
            ImageView vipIv
    ) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.bookRv = bookRv;
        this.cancelBtn = cancelBtn;
        this.commentsRv = commentsRv;
        this.dialogLay = dialogLay;
        this.dialogTitleTv = dialogTitleTv;
        this.freeImgTv = freeImgTv;
        this.pageStatus = pageStatus;
        this.payBtn = payBtn;
        this.rv = rv;
        this.starRb = starRb;
        this.starTv = starTv;
        this.svipPayTips = svipPayTips;
        this.svipTips2 = svipTips2;
        this.titleLay = titleLay;
        this.toKefu = toKefu;
        this.userHeadIv = userHeadIv;
        this.userIdTv = userIdTv;
        this.userNameTv = userNameTv;
        this.viewHon = viewHon;
        this.vipIv = vipIv;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root carries no container layout params and is not attached.
     */
    public static ActivityPayYearBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPayYearBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so the result is the layout's top view, with layout params
        // from the parent when one is given.
        View root = inflater.inflate(R.layout.activity_pay_year, parent, false);
        if (attachToParent) {
            // Adding the view here instead of through inflate keeps root as the view that bind
            // needs. It requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a FrameLayout, or the constructor call's cast throws ClassCastException.
     */
    public static ActivityPayYearBinding bind(View rootView) {
        // Set before every lookup, so a break out of the block leaves it naming the failed view.
        int id;
        // A null from any lookup breaks here, skipping construction and reaching the throw after
        // the block.
        missingId: {
            id = R.id.back_btn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.book_rv;
            // The lookup's type comes from the local, so a view of another class under this ID
            // throws ClassCastException here instead of taking the null branch.
            AutoPollRecyclerView bookRv = ViewBindings.findChildViewById(rootView, id);
            if (bookRv == null) {
                break missingId;
            }

            id = R.id.cancel_btn;
            ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.comments_rv;
            AutoPollRecyclerView commentsRv = ViewBindings.findChildViewById(rootView, id);
            if (commentsRv == null) {
                break missingId;
            }

            id = R.id.dialog_lay;
            FrameLayout dialogLay = ViewBindings.findChildViewById(rootView, id);
            if (dialogLay == null) {
                break missingId;
            }

            id = R.id.dialog_title_tv;
            TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitleTv == null) {
                break missingId;
            }

            id = R.id.free_img_tv;
            ImageView freeImgTv = ViewBindings.findChildViewById(rootView, id);
            if (freeImgTv == null) {
                break missingId;
            }

            id = R.id.page_status;
            PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
            if (pageStatus == null) {
                break missingId;
            }

            id = R.id.pay_btn;
            TextContainer payBtn = ViewBindings.findChildViewById(rootView, id);
            if (payBtn == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.star_rb;
            RatingBar starRb = ViewBindings.findChildViewById(rootView, id);
            if (starRb == null) {
                break missingId;
            }

            id = R.id.star_tv;
            TextView starTv = ViewBindings.findChildViewById(rootView, id);
            if (starTv == null) {
                break missingId;
            }

            id = R.id.svip_pay_tips;
            TextContainer svipPayTips = ViewBindings.findChildViewById(rootView, id);
            if (svipPayTips == null) {
                break missingId;
            }

            id = R.id.svip_tips2;
            TextView svipTips2 = ViewBindings.findChildViewById(rootView, id);
            if (svipTips2 == null) {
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

            id = R.id.user_head_iv;
            CircleImageView userHeadIv = ViewBindings.findChildViewById(rootView, id);
            if (userHeadIv == null) {
                break missingId;
            }

            id = R.id.user_id_tv;
            TextView userIdTv = ViewBindings.findChildViewById(rootView, id);
            if (userIdTv == null) {
                break missingId;
            }

            id = R.id.user_name_tv;
            TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
            if (userNameTv == null) {
                break missingId;
            }

            id = R.id.view_hon;
            View viewHon = ViewBindings.findChildViewById(rootView, id);
            if (viewHon == null) {
                break missingId;
            }

            id = R.id.vip_iv;
            ImageView vipIv = ViewBindings.findChildViewById(rootView, id);
            if (vipIv == null) {
                break missingId;
            }

            // Reached only after all twenty-one lookups returned views.
            return new ActivityPayYearBinding((FrameLayout) rootView, backBtn, bookRv, cancelBtn, commentsRv, dialogLay, dialogTitleTv, freeImgTv, pageStatus, payBtn, rv, starRb, starTv, svipPayTips, svipTips2, titleLay, toKefu, userHeadIv, userIdTv, userNameTv, viewHon, vipIv);
        }
        // Converts the numeric ID into its full resource name for the message. For example, with
        // both back_btn and vip_iv missing, only back_btn is named, because its check runs first
        // and breaks out immediately.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers never receive a binding with missing views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
