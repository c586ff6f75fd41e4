/*
 * Binds the item_pile_layout2 layout: a FrameLayout root with an ImageView cover and two TextView
 * children, all required. inflate creates the tree, and bind resolves the children by id before
 * the private constructor stores them.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.bagus.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPileLayout2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as ImageView, so any ImageView subclass under this id binds; views of other classes
   * throw ClassCastException in bind.
   */
  @NonNull
  public final ImageView bookCoverIv;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView name1;

  private ItemPileLayout2Binding(@NonNull FrameLayout rootView, @NonNull ImageView bookCoverIv,
      @NonNull TextView name, @NonNull TextView name1) {
    this.rootView = rootView;
    this.bookCoverIv = bookCoverIv;
    this.name = name;
    this.name1 = name1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPileLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPileLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the root itself because attachToRoot is false. An attach request then goes through
    // addView, which needs parent non-null.
    View root = inflater.inflate(R.layout.item_pile_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPileLayout2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // If bookCoverIv is absent, id is R.id.bookCoverIv at the break and neither name nor name1 is
    // looked up.
    missingId: {
      id = R.id.bookCoverIv;
      ImageView bookCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemPileLayout2Binding((FrameLayout) rootView, bookCoverIv, name, name1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
