/*
 * Binds an item layout with a RelativeLayout root that contains an included cover sub-layout, two
 * TextViews and a RelativeLayout container. bind looks up the children in a fixed order, wrapping
 * the included cover view with its own binding as soon as it is found. It returns a holder only
 * when all four children are present. The first absent id stops binding with a
 * NullPointerException that names it.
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

public final class ItemBookstoreG2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutBookCoverBinding bookCoverLay;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final TextView bookRankTagTv;

  @NonNull
  public final RelativeLayout lay;

  private ItemBookstoreG2Binding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBookCoverBinding bookCoverLay, @NonNull TextView bookNameTv,
      @NonNull TextView bookRankTagTv, @NonNull RelativeLayout lay) {
    this.rootView = rootView;
    this.bookCoverLay = bookCoverLay;
    this.bookNameTv = bookNameTv;
    this.bookRankTagTv = bookRankTagTv;
    this.lay = lay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookstoreG2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookstoreG2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a given parent supply layout params only; addView below
    // does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bookstore_g2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookstoreG2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.book_cover_lay;
      View bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }
      // Inner children of the cover layout are validated here, before bookNameTv is looked up, so
      // a failure inside the nested bind is raised first.
      LayoutBookCoverBinding binding_bookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);

      id = R.id.bookNameTv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.bookRankTagTv;
      TextView bookRankTagTv = ViewBindings.findChildViewById(rootView, id);
      if (bookRankTagTv == null) {
        break missingId;
      }

      id = R.id.lay;
      RelativeLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      return new ItemBookstoreG2Binding((RelativeLayout) rootView, binding_bookCoverLay, bookNameTv,
          bookRankTagTv, lay);
    }
    // getResourceName turns the int id stored before the break into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
