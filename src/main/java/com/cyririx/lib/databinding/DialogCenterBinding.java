/*
 * Holds typed references to the four RelativeLayout children of the dialog_center layout, whose
 * root is a FrameLayout. Both inflate overloads end in bind. bind finds each child by id and
 * throws before building anything if one is absent, so every public field of a returned instance
 * is non-null.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyririx.lib.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout bottomLay;

  @NonNull
  public final RelativeLayout leftLay;

  @NonNull
  public final RelativeLayout rightLay;

  @NonNull
  public final RelativeLayout topLay;

  private DialogCenterBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout bottomLay,
      @NonNull RelativeLayout leftLay, @NonNull RelativeLayout rightLay,
      @NonNull RelativeLayout topLay) {
    this.rootView = rootView;
    this.bottomLay = bottomLay;
    this.leftLay = leftLay;
    this.rightLay = rightLay;
    this.topLay = topLay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs, while parent
    // still supplies layout params; attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.dialog_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id that was not
    // found.
    int id;
    missingId: {
      id = R.id.bottom_lay;
      RelativeLayout bottomLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.left_lay;
      RelativeLayout leftLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftLay == null) {
        break missingId;
      }

      id = R.id.right_lay;
      RelativeLayout rightLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightLay == null) {
        break missingId;
      }

      id = R.id.top_lay;
      RelativeLayout topLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other view type throws ClassCastException at this
      // cast.
      return new DialogCenterBinding((FrameLayout) rootView, bottomLay, leftLay, rightLay, topLay);
    }
    // Reached only by break; when several ids are missing, the first in the order bottom_lay,
    // left_lay, right_lay, top_lay is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
