/*
 * Binds an item layout whose RelativeLayout root holds two included sub-layouts, book_cover_lay
 * and book_describe_info_lay. bind finds each included view by id and immediately wraps it with
 * that sub-layout's own binding, so this holder keeps the nested bindings rather than raw views.
 * The first id not found ends binding with a NullPointerException naming it.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.bagus.R;

public final class ItemBookstoreH2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutBookCoverBinding bookCoverLay;

  @NonNull
  public final LayoutBookDescribeInfoBinding bookDescribeInfoLay;

  private ItemBookstoreH2Binding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBookCoverBinding bookCoverLay,
      @NonNull LayoutBookDescribeInfoBinding bookDescribeInfoLay) {
    this.rootView = rootView;
    this.bookCoverLay = bookCoverLay;
    this.bookDescribeInfoLay = bookDescribeInfoLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookstoreH2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookstoreH2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the inflater returns the item root, not the parent, and
    // bind always receives the item root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bookstore_h2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookstoreH2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.book_cover_lay;
      View bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }
      LayoutBookCoverBinding binding_bookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);

      id = R.id.book_describe_info_lay;
      View bookDescribeInfoLay = ViewBindings.findChildViewById(rootView, id);
      if (bookDescribeInfoLay == null) {
        break missingId;
      }
      // If the cover binding succeeded but this id is absent, id is R.id.book_describe_info_lay
      // when the break runs, and that name is the one reported.
      LayoutBookDescribeInfoBinding binding_bookDescribeInfoLay = LayoutBookDescribeInfoBinding.bind(bookDescribeInfoLay);

      return new ItemBookstoreH2Binding((RelativeLayout) rootView, binding_bookCoverLay,
          binding_bookDescribeInfoLay);
    }
    // Resolves the last id assigned before the break into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
