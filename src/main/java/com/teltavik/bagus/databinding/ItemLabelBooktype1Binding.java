/*
 * Binds the item_label_booktype1 layout, a RelativeLayout root with one required TextContainer
 * child. inflate creates the layout and hands the root to bind, which looks the child up by id and
 * wraps both in an instance that never changes.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.bagus.R;
import com.cyririx.lib.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLabelBooktype1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextContainer txtLabelTv;

  private ItemLabelBooktype1Binding(@NonNull RelativeLayout rootView,
      @NonNull TextContainer txtLabelTv) {
    this.rootView = rootView;
    this.txtLabelTv = txtLabelTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelBooktype1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelBooktype1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root keeps parent-derived layout params and is itself
    // returned. Attaching, when asked for, goes through addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_label_booktype1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelBooktype1Binding bind(@NonNull View rootView) {
    int id = R.id.txtLabelTv;
    TextContainer txtLabelTv = ViewBindings.findChildViewById(rootView, id);
    // With a single lookup no labeled block is needed; a missing child throws at once, naming its
    // full resource name.
    if (txtLabelTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemLabelBooktype1Binding((RelativeLayout) rootView, txtLabelTv);
  }
}
