/*
 * Binds an item layout whose RelativeLayout root holds an ImageView, four TextViews, an inner
 * RelativeLayout and a LinearLayout. bind checks these seven children in a fixed order and creates
 * the holder only when all are found, so every public field is non-null. The first absent id stops
 * binding with a NullPointerException whose message names it.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.bagus.R;

public final class ItemGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView coinsIcon;

  @NonNull
  public final TextView goodsDescription;

  @NonNull
  public final TextView itemGoodsPrice0Tv;

  @NonNull
  public final TextView itemGoodsPrice1Tv;

  @NonNull
  public final TextView itemGoodsSendTv;

  /**
   * Found by id like the other children, unlike rootView, which is the view handed to bind.
   */
  @NonNull
  public final RelativeLayout itemLay;

  @NonNull
  public final LinearLayout lay1;

  private ItemGoodsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView coinsIcon,
      @NonNull TextView goodsDescription, @NonNull TextView itemGoodsPrice0Tv,
      @NonNull TextView itemGoodsPrice1Tv, @NonNull TextView itemGoodsSendTv,
      @NonNull RelativeLayout itemLay, @NonNull LinearLayout lay1) {
    this.rootView = rootView;
    this.coinsIcon = coinsIcon;
    this.goodsDescription = goodsDescription;
    this.itemGoodsPrice0Tv = itemGoodsPrice0Tv;
    this.itemGoodsPrice1Tv = itemGoodsPrice1Tv;
    this.itemGoodsSendTv = itemGoodsSendTv;
    this.itemLay = itemLay;
    this.lay1 = lay1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item root; a non-null parent still
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Example: with coins_icon and goodsDescription found but itemGoodsPrice0Tv missing, id is
    // R.id.itemGoodsPrice0Tv at the break and the four later lookups are skipped.
    missingId: {
      id = R.id.coins_icon;
      ImageView coinsIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinsIcon == null) {
        break missingId;
      }

      id = R.id.goodsDescription;
      TextView goodsDescription = ViewBindings.findChildViewById(rootView, id);
      if (goodsDescription == null) {
        break missingId;
      }

      id = R.id.itemGoodsPrice0Tv;
      TextView itemGoodsPrice0Tv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsPrice0Tv == null) {
        break missingId;
      }

      id = R.id.itemGoodsPrice1Tv;
      TextView itemGoodsPrice1Tv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsPrice1Tv == null) {
        break missingId;
      }

      id = R.id.itemGoodsSendTv;
      TextView itemGoodsSendTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsSendTv == null) {
        break missingId;
      }

      id = R.id.item_lay;
      RelativeLayout itemLay = ViewBindings.findChildViewById(rootView, id);
      if (itemLay == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new ItemGoodsBinding((RelativeLayout) rootView, coinsIcon, goodsDescription,
          itemGoodsPrice0Tv, itemGoodsPrice1Tv, itemGoodsSendTv, itemLay, lay1);
    }
    // id still holds the value assigned just before the failing lookup, and getResourceName turns
    // it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
