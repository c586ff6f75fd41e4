/*
 * Binds the activity_my_komentar_list layout to seven typed child references plus its FrameLayout
 * root. The inflate overloads create the tree and delegate to bind. bind resolves each ID in turn
 * and, on the first absent one, throws a NullPointerException carrying that ID's resource name
 * instead of building the binding. Every field is final and set only by the private constructor.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.R;
import com.teltavik.bagus.views.PageStatusLayout;
import com.teltavik.bagus.views.TitleLayout;
import com.cyririx.lib.views.DataList;
import com.cyririx.lib.views.container.TextContainer;

public final class ActivityMyKomentarListBinding implements ViewBinding {

    /**
     * Top of the inflated tree, handed out by getRoot.
     */
    private final FrameLayout rootView;
    public final TextContainer cancelBtn;
    public final DataList dataLay;
    public final TextContainer deleteBtn;
    public final LinearLayout operateLay;
    public final PageStatusLayout pageStatus;
    public final TitleLayout titleLay;
    public final View viewHon;

    /**
     * Reached only from bind, after each of the seven lookups returned a view.
     */
    private ActivityMyKomentarListBinding(
            FrameLayout rootView,
            TextContainer cancelBtn,
            DataList dataLay,
            TextContainer deleteBtn,
            LinearLayout operateLay,
            PageStatusLayout pageStatus,
            TitleLayout titleLay,
            View viewHon
    ) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.dataLay = dataLay;
        this.deleteBtn = deleteBtn;
        this.operateLay = operateLay;
        this.pageStatus = pageStatus;
        this.titleLay = titleLay;
        this.viewHon = viewHon;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityMyKomentarListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMyKomentarListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent, when non-null, only shapes the root's layout params here. Attachment happens
        // separately below, so the returned root is the layout's own top view.
        View root = inflater.inflate(R.layout.activity_my_komentar_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a FrameLayout, since the constructor call casts it.
     */
    public static ActivityMyKomentarListBinding bind(View rootView) {
        int id;
        // Any null lookup jumps past the constructor to the throw, with id still holding the
        // failed ID.
        missingId: {
            id = R.id.cancel_btn;
            TextContainer cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.data_lay;
            // The lookup's return type comes from the variable type. If this ID belongs to a view
            // of another class, the failure is a ClassCastException at this assignment, not the
            // null branch.
            DataList dataLay = ViewBindings.findChildViewById(rootView, id);
            if (dataLay == null) {
                break missingId;
            }

            id = R.id.delete_btn;
            TextContainer deleteBtn = ViewBindings.findChildViewById(rootView, id);
            if (deleteBtn == null) {
                break missingId;
            }

            id = R.id.operate_lay;
            LinearLayout operateLay = ViewBindings.findChildViewById(rootView, id);
            if (operateLay == null) {
                break missingId;
            }

            id = R.id.page_status;
            PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
            if (pageStatus == null) {
                break missingId;
            }

            id = R.id.title_lay;
            TitleLayout titleLay = ViewBindings.findChildViewById(rootView, id);
            if (titleLay == null) {
                break missingId;
            }

            id = R.id.view_hon;
            View viewHon = ViewBindings.findChildViewById(rootView, id);
            if (viewHon == null) {
                break missingId;
            }

            // All seven checks passed, so every argument is non-null.
            return new ActivityMyKomentarListBinding((FrameLayout) rootView, cancelBtn, dataLay, deleteBtn, operateLay, pageStatus, titleLay, viewHon);
        }
        // Turns the numeric ID into its full resource name so the message shows which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
