/*
 * Ties the views of the item_rank_book_list layout to typed fields so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind, and a caller can also hand an
 * existing view straight to bind. bind looks up each required child by ID and wraps the cover
 * child and the three top children in their own nested binding objects. It then passes everything
 * to the private constructor, or throws if any child is absent, so no partly filled binding is
 * ever returned.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.bagus.R;
import com.cyririx.lib.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRankBookListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * The book_cover_lay child is held as a LayoutBookCoverBinding, built in bind by calling
     * LayoutBookCoverBinding.bind on the found view, rather than as a raw View.
     */
    @NonNull
    public final LayoutBookCoverBinding bookCoverLay;
    @NonNull
    public final TextContainer bookLabelTv;
    @NonNull
    public final TextView bookNameTv;
    @NonNull
    public final TextContainer rankTv;
    /**
     * top1, top2 and top3 are three separate LayoutRankTopBinding instances, one for each of the
     * children top_1, top_2 and top_3, each bound on its own.
     */
    @NonNull
    public final LayoutRankTopBinding top1;
    @NonNull
    public final LayoutRankTopBinding top2;
    @NonNull
    public final LayoutRankTopBinding top3;
    @NonNull
    public final LinearLayout topLay;
    @NonNull
    public final RelativeLayout topOtherLay;
    /**
     * The constructor is private, so bind is the only way to get an instance, and bind calls it
     * only after every lookup returned a non-null view.
     */
    private ItemRankBookListBinding(@NonNull LinearLayout rootView, @NonNull LayoutBookCoverBinding bookCoverLay,
            @NonNull TextContainer bookLabelTv, @NonNull TextView bookNameTv,
            @NonNull TextContainer rankTv, @NonNull LayoutRankTopBinding top1,
            @NonNull LayoutRankTopBinding top2, @NonNull LayoutRankTopBinding top3,
            @NonNull LinearLayout topLay, @NonNull RelativeLayout topOtherLay) {
        this.rootView = rootView;
        this.bookCoverLay = bookCoverLay;
        this.bookLabelTv = bookLabelTv;
        this.bookNameTv = bookNameTv;
        this.rankTv = rankTv;
        this.top1 = top1;
        this.top2 = top2;
        this.top3 = top3;
        this.topLay = topLay;
        this.topOtherLay = topOtherLay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflated root gets no layout params from any container and is
     * not attached anywhere.
     */
    @NonNull
    public static ItemRankBookListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRankBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed to the inflater, so a given parent only supplies layout params
        // and the attach happens separately below. When attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_rank_book_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRankBookListBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a lookup returns null it still holds the ID that
        // failed, and the code after the labeled block can report it.
        int id;
        missingId: {
            id = R.id.book_cover_lay;
            // findChildViewById returns null when no matching child exists. The nested ifs then
            // fall through to the end of the missingId block, skipping every later lookup.
            View bookCoverLay = ViewBindings.findChildViewById(rootView, id);
            if (bookCoverLay != null) {
                LayoutBookCoverBinding binding_bookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);
                id = R.id.book_label_tv;
                TextContainer bookLabelTv = (TextContainer) ViewBindings.findChildViewById(rootView, id);
                if (bookLabelTv != null) {
                    id = R.id.book_name_tv;
                    TextView bookNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (bookNameTv != null) {
                        id = R.id.rank_tv;
                        TextContainer rankTv = (TextContainer) ViewBindings.findChildViewById(rootView, id);
                        if (rankTv != null) {
                            id = R.id.top_1;
                            View top1 = ViewBindings.findChildViewById(rootView, id);
                            if (top1 != null) {
                                LayoutRankTopBinding binding_top1 = LayoutRankTopBinding.bind(top1);
                                id = R.id.top_2;
                                View top2 = ViewBindings.findChildViewById(rootView, id);
                                if (top2 != null) {
                                    LayoutRankTopBinding binding_top2 = LayoutRankTopBinding.bind(top2);
                                    id = R.id.top_3;
                                    View top3 = ViewBindings.findChildViewById(rootView, id);
                                    if (top3 != null) {
                                        LayoutRankTopBinding binding_top3 = LayoutRankTopBinding.bind(top3);
                                        id = R.id.top_lay;
                                        LinearLayout topLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (topLay != null) {
                                            id = R.id.top_other_lay;
                                            RelativeLayout topOtherLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (topOtherLay != null) {
                                                // The root is cast to LinearLayout, so bind needs a
                                                // root of that type; any other root class throws
                                                // ClassCastException here even when every child was
                                                // found.
                                                return new ItemRankBookListBinding((LinearLayout) rootView, binding_bookCoverLay, bookLabelTv,
                                                        bookNameTv, rankTv, binding_top1, binding_top2,
                                                        binding_top3, topLay, topOtherLay);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup failed. getResourceName turns the numeric id into its
        // package:type/entry form, so a missing book_name_tv gives a message ending in
        // id/book_name_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
