/*
 * Binds the item_rank_tab layout, whose LinearLayout root holds two plain views and one TextView,
 * to typed fields. Both inflate overloads end in bind, which looks up space_view, tab_line and
 * tab_tv in that order. It throws NullPointerException with the name of the first one missing, and
 * otherwise returns a binding with all three set.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.bagus.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRankTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * spaceView and tabLine are stored as plain View, with no cast in bind, so they accept any
     * view class with the matching ID.
     */
    @NonNull
    public final View spaceView;
    @NonNull
    public final View tabLine;
    @NonNull
    public final TextView tabTv;
    private ItemRankTabBinding(@NonNull LinearLayout rootView, @NonNull View spaceView,
            @NonNull View tabLine, @NonNull TextView tabTv) {
        this.rootView = rootView;
        this.spaceView = spaceView;
        this.tabLine = tabLine;
        this.tabTv = tabTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRankTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRankTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params because the attach flag passed to
        // the inflater is always false. Attaching is done by addView, which requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_rank_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRankTabBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is left by falling through the nested ifs; the id variable then still
        // names the lookup that returned null.
        missingId: {
            id = R.id.space_view;
            View spaceView = ViewBindings.findChildViewById(rootView, id);
            if (spaceView != null) {
                id = R.id.tab_line;
                View tabLine = ViewBindings.findChildViewById(rootView, id);
                if (tabLine != null) {
                    id = R.id.tab_tv;
                    TextView tabTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tabTv != null) {
                        // The root is cast to LinearLayout, so a layout whose root is another
                        // class throws ClassCastException here.
                        return new ItemRankTabBinding((LinearLayout) rootView, spaceView, tabLine,
                                tabTv);
                    }
                }
            }
        }
        // getResourceName expands the failed id to its package:id/name form for the exception
        // message, for example ending in id/tab_line when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
