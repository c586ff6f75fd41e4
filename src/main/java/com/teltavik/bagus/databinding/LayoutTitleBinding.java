/*
 * Binds the title bar's center text view, the left and right FrameLayout buttons and their
 * ImageView icons. inflate adds the layout's views into a required parent and binds that parent,
 * which getRoot then returns. bind checks the five ids in order, and the first one that is missing
 * raises a NullPointerException naming it.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyririx.lib.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The `ViewBinding` for layout/layout_title resource.
 */
public final class LayoutTitleBinding implements ViewBinding {
  /**
   * The view given to bind; through inflate, this is the caller's parent.
   */
  private final View rootView;

  public final TextView centerTv;

  public final FrameLayout leftBtn;

  public final ImageView leftIcon;

  public final FrameLayout rightBtn;

  public final ImageView rightIcon;

  private LayoutTitleBinding(View rootView, TextView centerTv,
      FrameLayout leftBtn, ImageView leftIcon, FrameLayout rightBtn,
      ImageView rightIcon) {
    this.rootView = rootView;
    this.centerTv = centerTv;
    this.leftBtn = leftBtn;
    this.leftIcon = leftIcon;
    this.rightBtn = rightBtn;
    this.rightIcon = rightIcon;
  }

  public static LayoutTitleBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.center_tv;
      TextView centerTv = (TextView) ViewBindings.findChildViewById(view, id);
      if (centerTv == null) {
        break missingId;
      }

      id = R.id.left_btn;
      FrameLayout leftBtn = (FrameLayout) ViewBindings.findChildViewById(view, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(view, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_btn;
      FrameLayout rightBtn = (FrameLayout) ViewBindings.findChildViewById(view, id);
      if (rightBtn == null) {
        break missingId;
      }

      // Written in full, but it is the same R class as the import, so this lookup works like the
      // others.
      id = com.cyririx.lib.R.id.right_icon;
      ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(view, id);
      if (rightIcon == null) {
        break missingId;
      }

      return new LayoutTitleBinding(view, centerTv, leftBtn, leftIcon, rightBtn, rightIcon);
    }
    // Example: if center_tv and left_btn are found but left_icon is not, the message names
    // left_icon and neither right-side id is checked.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_title, parent);
    return bind(parent);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
