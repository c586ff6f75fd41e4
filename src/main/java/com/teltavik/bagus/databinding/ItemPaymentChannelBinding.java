/*
 * Binds the item_payment_channel layout, with a RelativeLayout root, to four required child views,
 * one of them an AndroidX CardView. The inflate overloads only create the view tree. bind does the
 * id lookups and calls the private constructor once all four are found, so no field is null in a
 * returned instance.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.teltavik.bagus.R;
import com.cyririx.lib.views.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPaymentChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView payIcon;

  /**
   * Typed as CardView, so the view under this id must be one; otherwise the implicit cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final CardView payLay;

  @NonNull
  public final TextView payName;

  @NonNull
  public final TextView payRecommend;

  private ItemPaymentChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView payIcon, @NonNull CardView payLay, @NonNull TextView payName,
      @NonNull TextView payRecommend) {
    this.rootView = rootView;
    this.payIcon = payIcon;
    this.payLay = payLay;
    this.payName = payName;
    this.payRecommend = payRecommend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the returned root is detached and lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. The root is added by addView afterwards,
    // which needs parent non-null.
    View root = inflater.inflate(R.layout.item_payment_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentChannelBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // If payName is missing, id equals R.id.payName at the break, so the message names it and
    // payRecommend is not looked up.
    missingId: {
      id = R.id.payIcon;
      CircleImageView payIcon = ViewBindings.findChildViewById(rootView, id);
      if (payIcon == null) {
        break missingId;
      }

      id = R.id.payLay;
      CardView payLay = ViewBindings.findChildViewById(rootView, id);
      if (payLay == null) {
        break missingId;
      }

      id = R.id.payName;
      TextView payName = ViewBindings.findChildViewById(rootView, id);
      if (payName == null) {
        break missingId;
      }

      id = R.id.payRecommend;
      TextView payRecommend = ViewBindings.findChildViewById(rootView, id);
      if (payRecommend == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ItemPaymentChannelBinding((RelativeLayout) rootView, payIcon, payLay, payName,
          payRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
