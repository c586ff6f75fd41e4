/*
 * Binds layout_help_child_item, whose RelativeLayout root holds two TextViews and a plain View
 * called line_child_b. Callers inflate it, detached or attached to a parent, or bind an existing
 * view; bind resolves the three children in order and constructs the binding only when none is
 * missing.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.bagus.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHelpChildItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView childItemTv1;

  @NonNull
  public final TextView childItemTv2;

  @NonNull
  public final View lineChildB;

  private LayoutHelpChildItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView childItemTv1, @NonNull TextView childItemTv2, @NonNull View lineChildB) {
    this.rootView = rootView;
    this.childItemTv1 = childItemTv1;
    this.childItemTv2 = childItemTv2;
    this.lineChildB = lineChildB;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHelpChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHelpChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached from parent, which only lends layout params; addView below attaches
    // it when asked and needs parent non-null.
    View root = inflater.inflate(R.layout.layout_help_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHelpChildItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if child_item_tv1 resolves but child_item_tv2 does not, the break leaves id at
      // the child_item_tv2 id and line_child_b is never looked up.
      id = R.id.child_item_tv1;
      TextView childItemTv1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.child_item_tv1);
      if (childItemTv1 == null) {
        break missingId;
      }

      id = R.id.child_item_tv2;
      TextView childItemTv2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.child_item_tv2);
      if (childItemTv2 == null) {
        break missingId;
      }

      id = R.id.line_child_b;
      // line_child_b is kept as a plain View, so it has no cast and any view type with that id is
      // accepted.
      View lineChildB = ViewBindings.findChildViewById(rootView, R.id.line_child_b);
      if (lineChildB == null) {
        break missingId;
      }

      return new LayoutHelpChildItemBinding((RelativeLayout) rootView, childItemTv1, childItemTv2,
          lineChildB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
