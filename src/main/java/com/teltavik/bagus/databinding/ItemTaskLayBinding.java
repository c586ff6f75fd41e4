/*
 * Maps the item_task_lay layout, a RelativeLayout root with six required children, to typed
 * fields. Either inflate overload delegates to bind. bind fetches btn_pb, btn_status,
 * item_content, item_icon, item_title and task_content_lay in that order and casts each to its
 * declared class. It constructs the binding only when every lookup succeeds and otherwise throws
 * NullPointerException naming the first missing ID.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.bagus.R;
import com.cyririx.lib.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTaskLayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * btnPb is cast to ProgressBar in bind, so the layout must declare a ProgressBar or a subclass
     * under btn_pb; any other class throws ClassCastException.
     */
    @NonNull
    public final ProgressBar btnPb;
    /**
     * btnStatus is typed as the library TextContainer class rather than a platform widget, and its
     * cast in bind ties the layout to that class.
     */
    @NonNull
    public final TextContainer btnStatus;
    @NonNull
    public final TextView itemContent;
    @NonNull
    public final ImageView itemIcon;
    @NonNull
    public final TextView itemTitle;
    /**
     * taskContentLay is a LinearLayout nested inside the RelativeLayout root; it is looked up
     * last, so its absence is reported only when all other children exist.
     */
    @NonNull
    public final LinearLayout taskContentLay;
    private ItemTaskLayBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar btnPb,
            @NonNull TextContainer btnStatus, @NonNull TextView itemContent,
            @NonNull ImageView itemIcon, @NonNull TextView itemTitle,
            @NonNull LinearLayout taskContentLay) {
        this.rootView = rootView;
        this.btnPb = btnPb;
        this.btnStatus = btnStatus;
        this.itemContent = itemContent;
        this.itemIcon = itemIcon;
        this.itemTitle = itemTitle;
        this.taskContentLay = taskContentLay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent the root is inflated detached and without container-derived layout params.
     */
    @NonNull
    public static ItemTaskLayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with the attach flag false so the parent only shapes layout params;
        // addView then attaches manually, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_task_lay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskLayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup assigns id first, so if btn_pb is found but btn_status is not, id holds
            // btn_status when control leaves the block.
            id = R.id.btn_pb;
            ProgressBar btnPb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (btnPb != null) {
                id = R.id.btn_status;
                TextContainer btnStatus = (TextContainer) ViewBindings.findChildViewById(rootView, id);
                if (btnStatus != null) {
                    id = R.id.item_content;
                    TextView itemContent = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (itemContent != null) {
                        id = R.id.item_icon;
                        ImageView itemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (itemIcon != null) {
                            id = R.id.item_title;
                            TextView itemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (itemTitle != null) {
                                id = R.id.task_content_lay;
                                LinearLayout taskContentLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (taskContentLay != null) {
                                    // Casts the root to RelativeLayout; a root of another class
                                    // throws ClassCastException here.
                                    return new ItemTaskLayBinding((RelativeLayout) rootView, btnPb,
                                            btnStatus, itemContent, itemIcon, itemTitle,
                                            taskContentLay);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the failed id into its package:id/name form so the message
        // names the exact missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
