/*
 * Holds typed references to the reward dialog's views: six tiers, each with an image, a
 * LinearContainer and a text, plus the coin text and three further views. inflate builds the
 * layout and hands its root to bind. bind looks up every view by id in a fixed order. It either
 * builds the binding with all of them or throws, naming the first id it could not find. The fields
 * are final and set only through the private constructor, which bind alone calls, so every binding
 * it returns holds all its views.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.bagus.R;
import com.cyririx.lib.views.container.LinearContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.dialog_reward: six reward tiers, the coin balance, and the confirm and
 * top-up buttons.
 */
public final class DialogRewardBinding implements ViewBinding {
  /**
   * The view handed to bind; the other fields are views found among its children.
   */
  @NonNull
  private final View rootView;

  /**
   * The btnN fields come in threes for N from 1 to 6: an image, a LinearContainer and a text each.
   */
  @NonNull
  public final ImageView btn1Iv;

  /**
   * Typed as LinearContainer, so callers can use its setColor, setBorder, setCorner and setGo
   * directly.
   */
  @NonNull
  public final LinearContainer btn1Lay;

  @NonNull
  public final TextView btn1Tv;

  @NonNull
  public final ImageView btn2Iv;

  @NonNull
  public final LinearContainer btn2Lay;

  @NonNull
  public final TextView btn2Tv;

  @NonNull
  public final ImageView btn3Iv;

  @NonNull
  public final LinearContainer btn3Lay;

  @NonNull
  public final TextView btn3Tv;

  @NonNull
  public final ImageView btn4Iv;

  @NonNull
  public final LinearContainer btn4Lay;

  @NonNull
  public final TextView btn4Tv;

  @NonNull
  public final ImageView btn5Iv;

  @NonNull
  public final LinearContainer btn5Lay;

  @NonNull
  public final TextView btn5Tv;

  @NonNull
  public final ImageView btn6Iv;

  @NonNull
  public final LinearContainer btn6Lay;

  @NonNull
  public final TextView btn6Tv;

  /**
   * Typed only as View, so anything past View methods such as click listeners needs a cast.
   */
  @NonNull
  public final View confirmBtn;

  @NonNull
  public final TextView mineCoins;

  @NonNull
  public final View payCoinsBtn;

  /**
   * Found by id among the root's children, so it is a separate view from rootView.
   */
  @NonNull
  public final View rootLay;

  /**
   * Only reached from bind, after all 22 lookups returned a view.
   */
  private DialogRewardBinding(@NonNull View rootView, @NonNull ImageView btn1Iv,
      @NonNull LinearContainer btn1Lay, @NonNull TextView btn1Tv, @NonNull ImageView btn2Iv,
      @NonNull LinearContainer btn2Lay, @NonNull TextView btn2Tv, @NonNull ImageView btn3Iv,
      @NonNull LinearContainer btn3Lay, @NonNull TextView btn3Tv, @NonNull ImageView btn4Iv,
      @NonNull LinearContainer btn4Lay, @NonNull TextView btn4Tv, @NonNull ImageView btn5Iv,
      @NonNull LinearContainer btn5Lay, @NonNull TextView btn5Tv, @NonNull ImageView btn6Iv,
      @NonNull LinearContainer btn6Lay, @NonNull TextView btn6Tv, @NonNull View confirmBtn,
      @NonNull TextView mineCoins, @NonNull View payCoinsBtn, @NonNull View rootLay) {
    this.rootView = rootView;
    this.btn1Iv = btn1Iv;
    this.btn1Lay = btn1Lay;
    this.btn1Tv = btn1Tv;
    this.btn2Iv = btn2Iv;
    this.btn2Lay = btn2Lay;
    this.btn2Tv = btn2Tv;
    this.btn3Iv = btn3Iv;
    this.btn3Lay = btn3Lay;
    this.btn3Tv = btn3Tv;
    this.btn4Iv = btn4Iv;
    this.btn4Lay = btn4Lay;
    this.btn4Tv = btn4Tv;
    this.btn5Iv = btn5Iv;
    this.btn5Lay = btn5Lay;
    this.btn5Tv = btn5Tv;
    this.btn6Iv = btn6Iv;
    this.btn6Lay = btn6Lay;
    this.btn6Tv = btn6Tv;
    this.confirmBtn = confirmBtn;
    this.mineCoins = mineCoins;
    this.payCoinsBtn = payCoinsBtn;
    this.rootLay = rootLay;
  }

  /**
   * Returns the same root that bind was given, whether or not it was attached to a parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the new root gets no layout params from one and is not attached.
   */
  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so bind gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.dialog_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root in both cases.
    return bind(root);
  }

  @NonNull
  public static DialogRewardBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the code after the block can still read it.
    int id;
    // id is set before each lookup, so after a break it names the first view that is missing.
    missingId: {
      // This order decides which id is reported when several views are missing: the earliest in
      // this sequence.
      id = R.id.btn1_iv;
      ImageView btn1Iv = ViewBindings.findChildViewById(rootView, id);
      if (btn1Iv == null) {
        break missingId;
      }

      id = R.id.btn1_lay;
      LinearContainer btn1Lay = ViewBindings.findChildViewById(rootView, id);
      if (btn1Lay == null) {
        break missingId;
      }

      id = R.id.btn1_tv;
      TextView btn1Tv = ViewBindings.findChildViewById(rootView, id);
      if (btn1Tv == null) {
        break missingId;
      }

      id = R.id.btn2_iv;
      ImageView btn2Iv = ViewBindings.findChildViewById(rootView, id);
      if (btn2Iv == null) {
        break missingId;
      }

      id = R.id.btn2_lay;
      LinearContainer btn2Lay = ViewBindings.findChildViewById(rootView, id);
      if (btn2Lay == null) {
        break missingId;
      }

      id = R.id.btn2_tv;
      TextView btn2Tv = ViewBindings.findChildViewById(rootView, id);
      if (btn2Tv == null) {
        break missingId;
      }

      id = R.id.btn3_iv;
      ImageView btn3Iv = ViewBindings.findChildViewById(rootView, id);
      if (btn3Iv == null) {
        break missingId;
      }

      id = R.id.btn3_lay;
      LinearContainer btn3Lay = ViewBindings.findChildViewById(rootView, id);
      if (btn3Lay == null) {
        break missingId;
      }

      id = R.id.btn3_tv;
      TextView btn3Tv = ViewBindings.findChildViewById(rootView, id);
      if (btn3Tv == null) {
        break missingId;
      }

      id = R.id.btn4_iv;
      ImageView btn4Iv = ViewBindings.findChildViewById(rootView, id);
      if (btn4Iv == null) {
        break missingId;
      }

      id = R.id.btn4_lay;
      LinearContainer btn4Lay = ViewBindings.findChildViewById(rootView, id);
      if (btn4Lay == null) {
        break missingId;
      }

      id = R.id.btn4_tv;
      TextView btn4Tv = ViewBindings.findChildViewById(rootView, id);
      if (btn4Tv == null) {
        break missingId;
      }

      id = R.id.btn5_iv;
      ImageView btn5Iv = ViewBindings.findChildViewById(rootView, id);
      if (btn5Iv == null) {
        break missingId;
      }

      id = R.id.btn5_lay;
      LinearContainer btn5Lay = ViewBindings.findChildViewById(rootView, id);
      if (btn5Lay == null) {
        break missingId;
      }

      id = R.id.btn5_tv;
      TextView btn5Tv = ViewBindings.findChildViewById(rootView, id);
      if (btn5Tv == null) {
        break missingId;
      }

      id = R.id.btn6_iv;
      ImageView btn6Iv = ViewBindings.findChildViewById(rootView, id);
      if (btn6Iv == null) {
        break missingId;
      }

      id = R.id.btn6_lay;
      LinearContainer btn6Lay = ViewBindings.findChildViewById(rootView, id);
      if (btn6Lay == null) {
        break missingId;
      }

      id = R.id.btn6_tv;
      TextView btn6Tv = ViewBindings.findChildViewById(rootView, id);
      if (btn6Tv == null) {
        break missingId;
      }

      // confirmBtn, payCoinsBtn and rootLay are looked up as plain View, so any view type with
      // those ids satisfies them.
      id = R.id.confirm_btn;
      View confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.mine_coins;
      TextView mineCoins = ViewBindings.findChildViewById(rootView, id);
      if (mineCoins == null) {
        break missingId;
      }

      id = R.id.pay_coins_btn;
      View payCoinsBtn = ViewBindings.findChildViewById(rootView, id);
      if (payCoinsBtn == null) {
        break missingId;
      }

      id = R.id.root_lay;
      View rootLay = ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new DialogRewardBinding(rootView, btn1Iv, btn1Lay, btn1Tv, btn2Iv, btn2Lay, btn2Tv,
          btn3Iv, btn3Lay, btn3Tv, btn4Iv, btn4Lay, btn4Tv, btn5Iv, btn5Lay, btn5Tv, btn6Iv,
          btn6Lay, btn6Tv, confirmBtn, mineCoins, payCoinsBtn, rootLay);
    }
    // getResourceName gives the full name in package:type/entry form, e.g. ending in id/btn1_tv,
    // which is readable in the error.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never get a binding with some views
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
