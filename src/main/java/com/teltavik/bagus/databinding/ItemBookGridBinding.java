/*
 * Binds the item_book_grid layout: a LinearLayout root holding an included book cover, a
 * TextContainer label and a name TextView. inflate builds the tree and calls bind. bind looks up
 * each child, binds the cover subtree through LayoutBookCoverBinding, and returns a holder. In
 * that holder, bookCoverLay is the nested binding, not a plain view.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.bagus.R;
import com.cyririx.lib.views.container.TextContainer;

public final class ItemBookGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding for the cover include, so its inner views are reached through this
   * object and not looked up again.
   */
  @NonNull
  public final LayoutBookCoverBinding bookCoverLay;

  @NonNull
  public final TextContainer bookLabelTv;

  @NonNull
  public final TextView bookNameTv;

  private ItemBookGridBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBookCoverBinding bookCoverLay, @NonNull TextContainer bookLabelTv,
      @NonNull TextView bookNameTv) {
    this.rootView = rootView;
    this.bookCoverLay = bookCoverLay;
    this.bookLabelTv = bookLabelTv;
    this.bookNameTv = bookNameTv;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes go unused until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does, so bind receives the LinearLayout root.
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_book_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookGridBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.book_cover_lay;
      View bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }
      // The cover is bound before the label and name are checked. Any exception from the nested
      // bind is therefore raised ahead of a missing-ID error for those later children.
      LayoutBookCoverBinding binding_bookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);

      id = R.id.book_label_tv;
      TextContainer bookLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (bookLabelTv == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new ItemBookGridBinding((LinearLayout) rootView, binding_bookCoverLay, bookLabelTv,
          bookNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
