/*
 * Gives typed access to the two views of the item_auto_book layout on a FrameLayout root. inflate
 * builds R.layout.item_auto_book and passes the root to bind. bind looks up book_cover_iv and then
 * book_tag_iv, throws NullPointerException naming the first that is absent, and otherwise builds
 * the binding.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.bagus.R;
import com.cyririx.lib.views.rounded.RoundedImageView;

public final class ItemAutoBookBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView bookCoverIv;

  @NonNull
  public final ImageView bookTagIv;

  private ItemAutoBookBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView bookCoverIv, @NonNull ImageView bookTagIv) {
    this.rootView = rootView;
    this.bookCoverIv = bookCoverIv;
    this.bookTagIv = bookTagIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false in this call so that the inflated root, not the parent, reaches bind.
    // The parent only supplies LayoutParams, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_auto_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.book_cover_iv;
      // The view under book_cover_iv must be the library's RoundedImageView. A plain ImageView
      // there fails the typed assignment with ClassCastException.
      RoundedImageView bookCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.book_tag_iv;
      ImageView bookTagIv = ViewBindings.findChildViewById(rootView, id);
      if (bookTagIv == null) {
        break missingId;
      }

      return new ItemAutoBookBinding((FrameLayout) rootView, bookCoverIv, bookTagIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
