/*
 * Maps the item_new_goods layout to six typed fields under a FrameLayout root. The inflate
 * overloads create the views, then bind looks up each child by id in a fixed order and builds the
 * instance only when every lookup succeeds.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.bagus.R;
import com.cyririx.lib.views.container.LinearContainer;
import com.cyririx.lib.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNewGoodsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView coinsTv;

  @NonNull
  public final LinearContainer goodsLay;

  /**
   * goodsPriceTv and goodsTagTv share the TextContainer type and are each found by their own id,
   * so swapping their ids in the layout would bind them the other way round without any error.
   */
  @NonNull
  public final TextContainer goodsPriceTv;

  @NonNull
  public final TextContainer goodsTagTv;

  @NonNull
  public final LinearLayout sendLay;

  @NonNull
  public final TextView sendTv;

  private ItemNewGoodsBinding(@NonNull FrameLayout rootView, @NonNull TextView coinsTv,
      @NonNull LinearContainer goodsLay, @NonNull TextContainer goodsPriceTv,
      @NonNull TextContainer goodsTagTv, @NonNull LinearLayout sendLay, @NonNull TextView sendTv) {
    this.rootView = rootView;
    this.coinsTv = coinsTv;
    this.goodsLay = goodsLay;
    this.goodsPriceTv = goodsPriceTv;
    this.goodsTagTv = goodsTagTv;
    this.sendLay = sendLay;
    this.sendTv = sendTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root itself. A true attachToParent with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_new_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // On a break, id names the lookup that failed. With sendLay missing, for example, the four
    // earlier lookups have passed, id is R.id.sendLay, and sendTv is skipped.
    missingId: {
      id = R.id.coinsTv;
      TextView coinsTv = ViewBindings.findChildViewById(rootView, id);
      if (coinsTv == null) {
        break missingId;
      }

      id = R.id.goodsLay;
      LinearContainer goodsLay = ViewBindings.findChildViewById(rootView, id);
      if (goodsLay == null) {
        break missingId;
      }

      id = R.id.goodsPriceTv;
      TextContainer goodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceTv == null) {
        break missingId;
      }

      id = R.id.goodsTagTv;
      TextContainer goodsTagTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsTagTv == null) {
        break missingId;
      }

      id = R.id.sendLay;
      LinearLayout sendLay = ViewBindings.findChildViewById(rootView, id);
      if (sendLay == null) {
        break missingId;
      }

      id = R.id.sendTv;
      TextView sendTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTv == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a FrameLayout.
      return new ItemNewGoodsBinding((FrameLayout) rootView, coinsTv, goodsLay, goodsPriceTv,
          goodsTagTv, sendLay, sendTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
