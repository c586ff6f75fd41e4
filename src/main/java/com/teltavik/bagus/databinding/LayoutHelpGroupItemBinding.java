/*
 * Gives typed access to the layout_help_group_item layout: a RelativeLayout root with an
 * ImageView, a TextView and two plain Views, line_group_b and line_group_t. The inflate overloads
 * produce the hierarchy and bind resolves all four children in order, throwing for the first
 * missing one, so a returned binding has every field set.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.bagus.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHelpGroupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemNameRIv;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final View lineGroupB;

  @NonNull
  public final View lineGroupT;

  private LayoutHelpGroupItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemNameRIv, @NonNull TextView itemNameTv, @NonNull View lineGroupB,
      @NonNull View lineGroupT) {
    this.rootView = rootView;
    this.itemNameRIv = itemNameRIv;
    this.itemNameTv = itemNameTv;
    this.lineGroupB = lineGroupB;
    this.lineGroupT = lineGroupT;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHelpGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHelpGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that attachToParent alone decides whether addView
    // runs; when it does, parent cannot be null.
    View root = inflater.inflate(R.layout.layout_help_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHelpGroupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_name_r_iv;
      ImageView itemNameRIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.item_name_r_iv);
      if (itemNameRIv == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_name_tv);
      if (itemNameTv == null) {
        break missingId;
      }

      // Like line_group_t below, line_group_b is fetched without a cast, so only its presence is
      // checked, not its type.
      id = R.id.line_group_b;
      View lineGroupB = ViewBindings.findChildViewById(rootView, R.id.line_group_b);
      if (lineGroupB == null) {
        break missingId;
      }

      id = R.id.line_group_t;
      View lineGroupT = ViewBindings.findChildViewById(rootView, R.id.line_group_t);
      if (lineGroupT == null) {
        break missingId;
      }

      // Field order in the constructor matches the lookup order; all four children are non-null by
      // this point, and the root must be a RelativeLayout for the cast to succeed.
      return new LayoutHelpGroupItemBinding((RelativeLayout) rootView, itemNameRIv, itemNameTv,
          lineGroupB, lineGroupT);
    }
    // id is whichever of the four ids was being looked up when the block was exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
