/*
 * Gives typed access to the image view and text view inside the item_vip layout, whose root is a
 * RelativeLayout. Both inflate overloads build the hierarchy and pass its root to bind, which
 * looks each child up by id and only constructs the binding once all of them are found.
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

public final class ItemVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemVipIv;

  @NonNull
  public final TextView itemVipTv;

  private ItemVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemVipIv,
      @NonNull TextView itemVipTv) {
    this.rootView = rootView;
    this.itemVipIv = itemVipIv;
    this.itemVipTv = itemVipTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params here; attaching happens in the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it was looking
    // for, so the exception names the first missing child.
    missingId: {
      id = R.id.item_vip_iv;
      ImageView itemVipIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.item_vip_iv);
      if (itemVipIv == null) {
        break missingId;
      }

      id = R.id.item_vip_tv;
      TextView itemVipTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_vip_tv);
      if (itemVipTv == null) {
        break missingId;
      }

      return new ItemVipBinding((RelativeLayout) rootView, itemVipIv, itemVipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
