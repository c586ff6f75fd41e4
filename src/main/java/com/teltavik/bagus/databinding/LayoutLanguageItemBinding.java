/*
 * Wraps an item layout whose root is a RelativeLayout, holding a checkbox image and a title text
 * view that bind finds by id. Both inflate overloads create a new tree that is not attached,
 * optionally add it to a parent, and then bind it.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyririx.lib.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The `ViewBinding` for layout/layout_language_item resource.
 */
public final class LayoutLanguageItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView tvCheckbox;

  public final TextView tvTitle;

  private LayoutLanguageItemBinding(RelativeLayout rootView,
      ImageView tvCheckbox, TextView tvTitle) {
    this.rootView = rootView;
    this.tvCheckbox = tvCheckbox;
    this.tvTitle = tvTitle;
  }

  public static LayoutLanguageItemBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.tv_checkbox;
      ImageView tvCheckbox = (ImageView) ViewBindings.findChildViewById(view, id);
      if (tvCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; binding any other view type
      // throws ClassCastException.
      return new LayoutLanguageItemBinding((RelativeLayout) view, tvCheckbox, tvTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutLanguageItemBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  public static LayoutLanguageItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params while the add happens in the next
    // step; attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
