/*
 * Gives field access to the three required children of the item_label_booktype2 layout, whose root
 * is a LinearContainer. Both inflate overloads end in bind, which resolves the children by id in a
 * fixed order and builds the instance only when all are found.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.bagus.R;
import com.cyririx.lib.views.container.LinearContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLabelBooktype2Binding implements ViewBinding {
  @NonNull
  private final LinearContainer rootView;

  @NonNull
  public final TextView bookCountTv;

  @NonNull
  public final ImageView labelIv;

  @NonNull
  public final TextView labelNameTv;

  private ItemLabelBooktype2Binding(@NonNull LinearContainer rootView,
      @NonNull TextView bookCountTv, @NonNull ImageView labelIv, @NonNull TextView labelNameTv) {
    this.rootView = rootView;
    this.bookCountTv = bookCountTv;
    this.labelIv = labelIv;
    this.labelNameTv = labelNameTv;
  }

  @Override
  @NonNull
  public LinearContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelBooktype2Binding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the result is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelBooktype2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root itself. Attaching afterwards by addView
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_label_booktype2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelBooktype2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Lookup order is bookCountTv, labelIv, labelNameTv. If labelIv is absent, id keeps
    // R.id.labelIv at the break and labelNameTv is never looked up, so only that one name is
    // reported.
    missingId: {
      id = R.id.bookCountTv;
      TextView bookCountTv = ViewBindings.findChildViewById(rootView, id);
      if (bookCountTv == null) {
        break missingId;
      }

      id = R.id.labelIv;
      ImageView labelIv = ViewBindings.findChildViewById(rootView, id);
      if (labelIv == null) {
        break missingId;
      }

      id = R.id.labelNameTv;
      TextView labelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (labelNameTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearContainer.
      return new ItemLabelBooktype2Binding((LinearContainer) rootView, bookCountTv, labelIv,
          labelNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
