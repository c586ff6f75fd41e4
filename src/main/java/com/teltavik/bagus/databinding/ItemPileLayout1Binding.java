/*
 * Holds the three required children of the item_pile_layout1 layout under a FrameLayout root, with
 * the cover as a RoundedImageView. inflate creates the tree, and bind resolves each child by id,
 * stopping at the first missing one.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.bagus.R;
import com.cyririx.lib.views.rounded.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPileLayout1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView bookCoverIv;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView name1;

  private ItemPileLayout1Binding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView bookCoverIv, @NonNull TextView name, @NonNull TextView name1) {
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
  public static ItemPileLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPileLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the root as the returned view. addView then attaches it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_pile_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPileLayout1Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // If name is absent, id holds R.id.name at the break, so the thrown message names it and name1
    // is skipped.
    missingId: {
      id = R.id.bookCoverIv;
      // The lookup result is cast to RoundedImageView on assignment, so a plain ImageView under
      // this id throws ClassCastException.
      RoundedImageView bookCoverIv = ViewBindings.findChildViewById(rootView, id);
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

      // A root that is not a FrameLayout throws ClassCastException.
      return new ItemPileLayout1Binding((FrameLayout) rootView, bookCoverIv, name, name1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
