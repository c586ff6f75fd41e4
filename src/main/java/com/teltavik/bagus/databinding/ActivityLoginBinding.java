/*
 * Wraps the inflated activity_login layout and keeps typed references to fourteen of its child
 * views, so callers never repeat findViewById lookups. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up every required child ID in a fixed order and builds an
 * instance only when all fourteen are found. A missing view stops the process with a
 * NullPointerException that names the first absent ID, so a partly filled binding can never exist.
 * After construction every field is final and never changes.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.R;
import com.teltavik.bagus.views.PageStatusLayout;

public final class ActivityLoginBinding implements ViewBinding {

    /**
     * Top view of the inflated tree. It is private and reached through getRoot, which returns it
     * already typed as FrameLayout, so callers need no cast.
     */
    private final FrameLayout rootView;
    /**
     * Each public view field is assigned once, from a lookup that bind has already checked for
     * null. So each one stays non-null for the life of the binding.
     */
    public final TextView accountBtn;
    public final View baseline;
    public final LinearLayout facebookBtn;
    public final ImageView fbIv;
    public final ImageView ggIv;
    public final LinearLayout googleBtn;
    public final ImageView lastLoginTag;
    public final PageStatusLayout pageStatus;
    public final ImageView priCb;
    public final LinearLayout priLay;
    public final TextView priTv;
    public final TextView skipBtn;
    public final NestedScrollView sw;
    public final View viewHon;

    /**
     * Private, so bind is the only route to an instance, and bind only gets here after every
     * argument was found.
     */
    private ActivityLoginBinding(
            FrameLayout rootView,
            TextView accountBtn,
            View baseline,
            LinearLayout facebookBtn,
            ImageView fbIv,
            ImageView ggIv,
            LinearLayout googleBtn,
            ImageView lastLoginTag,
            PageStatusLayout pageStatus,
            ImageView priCb,
            LinearLayout priLay,
            TextView priTv,
            TextView skipBtn,
            NestedScrollView sw,
            View viewHon
    ) {
        this.rootView = rootView;
        this.accountBtn = accountBtn;
        this.baseline = baseline;
        this.facebookBtn = facebookBtn;
        this.fbIv = fbIv;
        this.ggIv = ggIv;
        this.googleBtn = googleBtn;
        this.lastLoginTag = lastLoginTag;
        this.pageStatus = pageStatus;
        this.priCb = priCb;
        this.priLay = priLay;
        this.priTv = priTv;
        this.skipBtn = skipBtn;
        this.sw = sw;
        this.viewHon = viewHon;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root gets no layout params from any container and is attached
     * to nothing.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, so inflate returns the layout's own top view
        // rather than the parent. A non-null parent still supplies the root's layout params.
        // Attaching by hand afterwards keeps root pointing at the view that bind expects.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a tree inflated elsewhere from this layout. The root must be a FrameLayout, or
     * the cast at construction throws ClassCastException.
     */
    public static ActivityLoginBinding bind(View rootView) {
        // Set before each lookup, so when control leaves the labeled block it still holds the ID
        // of the view that failed.
        int id;
        // Each failed lookup breaks out of this block instead of returning. That skips the
        // constructor and falls through to the error path below.
        missingId: {
            id = R.id.account_btn;
            TextView accountBtn = ViewBindings.findChildViewById(rootView, id);
            if (accountBtn == null) {
                break missingId;
            }

            // Fully qualified here, but it names the same R class as the import, so it resolves
            // just like the other IDs.
            id = com.cyririx.lib.R.id.baseline;
            View baseline = ViewBindings.findChildViewById(rootView, id);
            if (baseline == null) {
                break missingId;
            }

            id = R.id.facebook_btn;
            LinearLayout facebookBtn = ViewBindings.findChildViewById(rootView, id);
            if (facebookBtn == null) {
                break missingId;
            }

            id = R.id.fb_iv;
            ImageView fbIv = ViewBindings.findChildViewById(rootView, id);
            if (fbIv == null) {
                break missingId;
            }

            id = R.id.gg_iv;
            ImageView ggIv = ViewBindings.findChildViewById(rootView, id);
            if (ggIv == null) {
                break missingId;
            }

            id = R.id.google_btn;
            LinearLayout googleBtn = ViewBindings.findChildViewById(rootView, id);
            if (googleBtn == null) {
                break missingId;
            }

            id = R.id.last_login_tag;
            ImageView lastLoginTag = ViewBindings.findChildViewById(rootView, id);
            if (lastLoginTag == null) {
                break missingId;
            }

            id = R.id.page_status;
            PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
            if (pageStatus == null) {
                break missingId;
            }

            id = R.id.pri_cb;
            ImageView priCb = ViewBindings.findChildViewById(rootView, id);
            if (priCb == null) {
                break missingId;
            }

            id = R.id.pri_lay;
            LinearLayout priLay = ViewBindings.findChildViewById(rootView, id);
            if (priLay == null) {
                break missingId;
            }

            id = R.id.pri_tv;
            TextView priTv = ViewBindings.findChildViewById(rootView, id);
            if (priTv == null) {
                break missingId;
            }

            id = R.id.skip_btn;
            TextView skipBtn = ViewBindings.findChildViewById(rootView, id);
            if (skipBtn == null) {
                break missingId;
            }

            id = R.id.sw;
            NestedScrollView sw = ViewBindings.findChildViewById(rootView, id);
            if (sw == null) {
                break missingId;
            }

            id = R.id.view_hon;
            View viewHon = ViewBindings.findChildViewById(rootView, id);
            if (viewHon == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeeded.
            return new ActivityLoginBinding((FrameLayout) rootView, accountBtn, baseline, facebookBtn, fbIv, ggIv, googleBtn, lastLoginTag, pageStatus, priCb, priLay, priTv, skipBtn, sw, viewHon);
        }
        // The order of the checks decides the message. For example, if both account_btn and
        // skip_btn are missing, only account_btn is reported, because its check runs first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
