/*
 * Binds the item_bookdetail_g1 layout: a RelativeLayout root with an included book cover and a
 * name TextView. inflate builds the tree and passes the root to bind. bind binds the cover through
 * LayoutBookCoverBinding and checks for the name view. It then returns a holder of the root, the
 * nested cover binding and the name view, none of which can be reassigned.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.bagus.R;

public final class ItemBookdetailG1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the cover include's own binding, so the include's inner views are reached through it.
   */
  @NonNull
  public final LayoutBookCoverBinding bookCoverLay;

  @NonNull
  public final TextView bookNameTv;

  private ItemBookdetailG1Binding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBookCoverBinding bookCoverLay, @NonNull TextView bookNameTv) {
    this.rootView = rootView;
    this.bookCoverLay = bookCoverLay;
    this.bookNameTv = bookNameTv;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookdetailG1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout attributes unapplied until the view is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookdetailG1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does, so bind sees the RelativeLayout root.
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bookdetail_g1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookdetailG1Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.book_cover_lay;
      View bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }
      // The nested bind runs before book_name_tv is looked up, so any exception it throws comes
      // first.
      LayoutBookCoverBinding binding_bookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another type throws ClassCastException here.
      return new ItemBookdetailG1Binding((RelativeLayout) rootView, binding_bookCoverLay,
          bookNameTv);
    }
    // Reached only from the two null checks. id is then book_cover_lay or book_name_tv, whichever
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
