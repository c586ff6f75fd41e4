/*
 * Binds the item_task_readtime_lay layout, a RelativeLayout root with three TextView children, to
 * typed fields. Both inflate overloads hand the new view to bind, which finds tv_item_btn,
 * tv_item_content and tv_item_title in that order. It throws NullPointerException naming the first
 * one absent, and otherwise builds the binding.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.bagus.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTaskReadtimeLayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * tvItemBtn is typed as a TextView, so whatever view the layout declares under tv_item_btn
     * must be a TextView or a subclass, or the cast in bind fails.
     */
    @NonNull
    public final TextView tvItemBtn;
    @NonNull
    public final TextView tvItemContent;
    @NonNull
    public final TextView tvItemTitle;
    private ItemTaskReadtimeLayBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvItemBtn,
            @NonNull TextView tvItemContent, @NonNull TextView tvItemTitle) {
        this.rootView = rootView;
        this.tvItemBtn = tvItemBtn;
        this.tvItemContent = tvItemContent;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskReadtimeLayBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root stays detached and gets no container-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskReadtimeLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False goes to the inflater so a given parent only supplies layout params; attaching is
        // left to addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_task_readtime_lay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskReadtimeLayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_item_btn;
            // A null result falls through the cast and is caught by the check below, leaving id
            // set to tv_item_btn for the error message.
            TextView tvItemBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvItemBtn != null) {
                id = R.id.tv_item_content;
                TextView tvItemContent = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvItemContent != null) {
                    id = R.id.tv_item_title;
                    TextView tvItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvItemTitle != null) {
                        // The root is cast to RelativeLayout, so only layouts with that root class
                        // bind without a ClassCastException.
                        return new ItemTaskReadtimeLayBinding((RelativeLayout) rootView, tvItemBtn,
                                tvItemContent, tvItemTitle);
                    }
                }
            }
        }
        // Reached only if one of the three lookups failed; the message names the first failed ID
        // in its package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
