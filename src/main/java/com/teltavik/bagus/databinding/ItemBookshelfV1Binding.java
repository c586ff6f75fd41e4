/*
 * Wraps an inflated item layout whose root is a RelativeLayout and gives typed, non-null access to
 * nine of its child views. Callers either inflate the layout through one of the inflate overloads,
 * which both end in bind, or call bind on a view they already hold. bind looks up each child in a
 * fixed order and builds the holder only once every lookup succeeds, so the private constructor is
 * never reached with a null field. The first missing child stops binding with a
 * NullPointerException naming that id.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.bagus.R;
import com.cyririx.lib.views.container.TextContainer;
import com.cyririx.lib.views.rounded.RoundedImageView;

public final class ItemBookshelfV1Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView bookCoverIv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final TextContainer bookTagTv;

  @NonNull
  public final ImageView checkDeleteTv;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final TextView readStatusTv;

  @NonNull
  public final LinearLayout updateProLay;

  @NonNull
  public final TextView updateProTv;

  @NonNull
  public final TextContainer updateStatusTv;

  private ItemBookshelfV1Binding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView bookCoverIv, @NonNull TextView bookNameTv,
      @NonNull TextContainer bookTagTv, @NonNull ImageView checkDeleteTv,
      @NonNull RelativeLayout lay, @NonNull TextView readStatusTv,
      @NonNull LinearLayout updateProLay, @NonNull TextView updateProTv,
      @NonNull TextContainer updateStatusTv) {
    this.rootView = rootView;
    this.bookCoverIv = bookCoverIv;
    this.bookNameTv = bookNameTv;
    this.bookTagTv = bookTagTv;
    this.checkDeleteTv = checkDeleteTv;
    this.lay = lay;
    this.readStatusTv = readStatusTv;
    this.updateProLay = updateProLay;
    this.updateProTv = updateProTv;
    this.updateStatusTv = updateStatusTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookshelfV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the view gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookshelfV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the item root itself; a non-null
    // parent still supplies layout params. When attachToParent is true, parent must be non-null
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.item_bookshelf_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookshelfV1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Example: if bookCoverIv is found but bookNameTv is not, id holds R.id.bookNameTv when the
    // break runs, so the error names that view and none of the later lookups happen.
    missingId: {
      id = R.id.bookCoverIv;
      RoundedImageView bookCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.bookNameTv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.bookTagTv;
      TextContainer bookTagTv = ViewBindings.findChildViewById(rootView, id);
      if (bookTagTv == null) {
        break missingId;
      }

      id = R.id.checkDeleteTv;
      ImageView checkDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (checkDeleteTv == null) {
        break missingId;
      }

      id = R.id.lay;
      RelativeLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.readStatusTv;
      TextView readStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (readStatusTv == null) {
        break missingId;
      }

      id = R.id.updateProLay;
      LinearLayout updateProLay = ViewBindings.findChildViewById(rootView, id);
      if (updateProLay == null) {
        break missingId;
      }

      id = R.id.updateProTv;
      TextView updateProTv = ViewBindings.findChildViewById(rootView, id);
      if (updateProTv == null) {
        break missingId;
      }

      id = R.id.updateStatusTv;
      TextContainer updateStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (updateStatusTv == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type raises
      // ClassCastException here, after all children were found.
      return new ItemBookshelfV1Binding((RelativeLayout) rootView, bookCoverIv, bookNameTv,
          bookTagTv, checkDeleteTv, lay, readStatusTv, updateProLay, updateProTv, updateStatusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
