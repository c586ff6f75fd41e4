/*
 * Binds an item layout whose RelativeLayout root holds two included sub-layouts and a
 * RelativeLayout container. Each included view is found by id and then passed to its own binding
 * class's bind, so its inner children are checked while this layout is being bound. Lookups run in
 * a fixed order, and the first absent id ends binding with a NullPointerException naming it.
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

public final class ItemBookshelfV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutBookCoverBinding bookCoverLay;

  @NonNull
  public final LayoutBookDescribeInfoBinding bookDescribeLay;

  @NonNull
  public final RelativeLayout lay;

  private ItemBookshelfV2Binding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBookCoverBinding bookCoverLay,
      @NonNull LayoutBookDescribeInfoBinding bookDescribeLay, @NonNull RelativeLayout lay) {
    this.rootView = rootView;
    this.bookCoverLay = bookCoverLay;
    this.bookDescribeLay = bookDescribeLay;
    this.lay = lay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookshelfV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookshelfV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_bookshelf_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookshelfV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.book_cover_lay;
      View bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup; whatever it throws for its own children
      // propagates out of this method unchanged.
      LayoutBookCoverBinding binding_bookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);

      id = R.id.book_describe_lay;
      View bookDescribeLay = ViewBindings.findChildViewById(rootView, id);
      if (bookDescribeLay == null) {
        break missingId;
      }
      LayoutBookDescribeInfoBinding binding_bookDescribeLay = LayoutBookDescribeInfoBinding.bind(bookDescribeLay);

      id = R.id.lay;
      RelativeLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      // The nested bindings are stored instead of the raw included views, so callers reach inner
      // children through them. The cast requires the root to be a RelativeLayout.
      return new ItemBookshelfV2Binding((RelativeLayout) rootView, binding_bookCoverLay,
          binding_bookDescribeLay, lay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
