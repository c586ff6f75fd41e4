/*
 * Binds an item layout made of a RelativeLayout root and a single TextView. bind performs only one
 * lookup, so it needs no labelled block: a missing view is reported directly with a
 * NullPointerException naming its id.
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

public final class ItemFootViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView footView;

  private ItemFootViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView footView) {
    this.rootView = rootView;
    this.footView = footView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If given, parent supplies layout params only; addView does the attaching, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootViewBinding bind(@NonNull View rootView) {
    int id = R.id.foot_view;
    TextView footView = ViewBindings.findChildViewById(rootView, id);
    if (footView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a RelativeLayout, or this cast throws ClassCastException.
    return new ItemFootViewBinding((RelativeLayout) rootView, footView);
  }
}
