/*
 * Binds the layout_bookstore_item_title layout straight into a caller-supplied parent, exposing
 * its two TextViews. Unlike a detached inflate, the single inflate method adds the layout's
 * content to parent and then binds parent itself, so the binding's root is that parent.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.teltavik.bagus.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBookstoreItemTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bsItemSeeAllTv;

  @NonNull
  public final TextView bsItemTitleTv;

  private LayoutBookstoreItemTitleBinding(@NonNull View rootView,
      @NonNull TextView bsItemSeeAllTv, @NonNull TextView bsItemTitleTv) {
    this.rootView = rootView;
    this.bsItemSeeAllTv = bsItemSeeAllTv;
    this.bsItemTitleTv = bsItemTitleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookstoreItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException naming parent, before any inflation.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_bookstore_item_title, parent);
    // bind receives parent rather than a fresh view, so the two TextViews are searched for among
    // parent's contents and getRoot later returns parent.
    return bind(parent);
  }

  @NonNull
  public static LayoutBookstoreItemTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bs_item_see_all_tv;
      TextView bsItemSeeAllTv =
          (TextView) ViewBindings.findChildViewById(rootView, R.id.bs_item_see_all_tv);
      if (bsItemSeeAllTv == null) {
        break missingId;
      }

      id = R.id.bs_item_title_tv;
      TextView bsItemTitleTv =
          (TextView) ViewBindings.findChildViewById(rootView, R.id.bs_item_title_tv);
      if (bsItemTitleTv == null) {
        break missingId;
      }

      // rootView is stored as a plain View, so no cast is made and any root type is accepted.
      return new LayoutBookstoreItemTitleBinding(rootView, bsItemSeeAllTv, bsItemTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
