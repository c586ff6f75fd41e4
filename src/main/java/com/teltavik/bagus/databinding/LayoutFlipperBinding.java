/*
 * Provides typed references to the views in layout_flipper: a ConstraintLayout root with two
 * TextViews and a RoundedImageView. The one-argument inflate forwards with no parent and no
 * attaching, the three-argument form inflates and optionally attaches, and both finish in bind,
 * which verifies all three children.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltavik.bagus.R;
import com.cyririx.lib.views.rounded.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutFlipperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final RoundedImageView bookThumbIv;

  @NonNull
  public final TextView descriptionNameTv;

  private LayoutFlipperBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bookNameTv,
      @NonNull RoundedImageView bookThumbIv, @NonNull TextView descriptionNameTv) {
    this.rootView = rootView;
    this.bookNameTv = bookNameTv;
    this.bookThumbIv = bookThumbIv;
    this.descriptionNameTv = descriptionNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlipperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlipperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps control of attaching here; parent, when present,
    // only supplies layout params, and a true attachToParent requires it to be non-null.
    View root = inflater.inflate(R.layout.layout_flipper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlipperBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is book_name_tv, book_thumb_iv, description_name_tv; the id variable tracks
    // which one is being tried so the exception can report it.
    missingId: {
      id = R.id.book_name_tv;
      TextView bookNameTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.book_name_tv);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.book_thumb_iv;
      RoundedImageView bookThumbIv =
          (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.book_thumb_iv);
      if (bookThumbIv == null) {
        break missingId;
      }

      id = R.id.description_name_tv;
      TextView descriptionNameTv =
          (TextView) ViewBindings.findChildViewById(rootView, R.id.description_name_tv);
      if (descriptionNameTv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a different root type throws
      // ClassCastException rather than the missing-view error.
      return new LayoutFlipperBinding((ConstraintLayout) rootView, bookNameTv, bookThumbIv,
          descriptionNameTv);
    }
    // getResourceName gives the full resource name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
