/*
 * Binds an image and a title text inside a tab layout whose root is a RelativeLayout. The inflate
 * overloads create a tree that is not attached, optionally add it to a parent and then bind it.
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
 * The `ViewBinding` for layout/layout_tab resource.
 */
public final class LayoutTabBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imgTab;

  public final TextView txtTabTitle;

  private LayoutTabBinding(RelativeLayout rootView, ImageView imgTab,
      TextView txtTabTitle) {
    this.rootView = rootView;
    this.imgTab = imgTab;
    this.txtTabTitle = txtTabTitle;
  }

  public static LayoutTabBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.imgTab;
      ImageView imgTab = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imgTab == null) {
        break missingId;
      }

      id = R.id.txtTabTitle;
      TextView txtTabTitle = (TextView) ViewBindings.findChildViewById(view, id);
      if (txtTabTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutTabBinding((RelativeLayout) view, imgTab, txtTabTitle);
    }
    // Example: if imgTab is found but txtTabTitle is not, id holds R.id.txtTabTitle and the
    // message names it.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTabBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false lets the parent supply layout params without attaching; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_tab, parent, false);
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
