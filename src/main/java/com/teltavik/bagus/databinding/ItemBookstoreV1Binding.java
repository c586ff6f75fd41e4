/*
 * Binds an item layout with a RelativeLayout root, an included cover sub-layout, an included
 * describe sub-layout and a RelativeLayout container. Lookups run in a fixed order, and each
 * included view is wrapped by its own binding right after it is found. The container is looked up
 * last. The holder is built only when every lookup succeeds; otherwise a NullPointerException
 * names the first absent id.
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

public final class ItemBookstoreV1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutBookCoverBinding bookCoverLay;

  @NonNull
  public final LayoutBookDescribeInfoBinding bookDescribeLay;

  @NonNull
  public final RelativeLayout lay;

  private ItemBookstoreV1Binding(@NonNull RelativeLayout rootView,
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
  public static ItemBookstoreV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookstoreV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachment happens through addView rather than the inflater, the returned view is
    // the item root even when a parent is given. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_bookstore_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookstoreV1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.book_cover_lay;
      View bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }
      LayoutBookCoverBinding binding_bookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);

      id = R.id.book_describe_lay;
      View bookDescribeLay = ViewBindings.findChildViewById(rootView, id);
      if (bookDescribeLay == null) {
        break missingId;
      }
      // Any exception that the nested bind throws for its own children is not caught here and
      // leaves this method.
      LayoutBookDescribeInfoBinding binding_bookDescribeLay = LayoutBookDescribeInfoBinding.bind(bookDescribeLay);

      id = R.id.lay;
      RelativeLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemBookstoreV1Binding((RelativeLayout) rootView, binding_bookCoverLay,
          binding_bookDescribeLay, lay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
