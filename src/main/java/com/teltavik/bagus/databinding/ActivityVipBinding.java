/*
 * Gives typed access to the views of the activity_vip layout. inflate builds the view tree and
 * passes its root to bind. bind looks up each required child by id in a fixed order. The title_lay
 * view is wrapped in a nested LayoutTitleBinding instead of being stored directly. All results go
 * to the private constructor, and the first missing id ends binding with a NullPointerException
 * naming it. The finished object only holds references into that tree, read through the public
 * fields and getRoot.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.bagus.R;
import com.teltavik.bagus.views.AvatarLayout;

public final class ActivityVipBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which narrows the type to LinearLayout so callers can use its
   * layout-specific methods without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout billingDetailBtnLay;

  @NonNull
  public final ImageView level1Iv;

  @NonNull
  public final TextView level1Tv;

  @NonNull
  public final ImageView level2Iv;

  @NonNull
  public final TextView level2Tv;

  @NonNull
  public final ImageView level3Iv;

  @NonNull
  public final TextView level3Tv;

  @NonNull
  public final ImageView level4Iv;

  @NonNull
  public final TextView level4Tv;

  @NonNull
  public final ImageView level5Iv;

  @NonNull
  public final TextView level5Tv;

  @NonNull
  public final LinearLayout levelIconLay;

  @NonNull
  public final ImageView levelIv;

  @NonNull
  public final ProgressBar levelPro;

  @NonNull
  public final TextView levelTipsTv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout scrollLay;

  /**
   * Declared as a plain View, so whatever view class the layout places at this id satisfies the
   * lookup. Callers get only View methods without a cast.
   */
  @NonNull
  public final View statusbar;

  /**
   * Holds a binding for the included title layout rather than a view. Its own children are reached
   * through this object's fields, and the included root through its getRoot.
   */
  @NonNull
  public final LayoutTitleBinding titleLay;

  @NonNull
  public final TextView titleNameTv;

  @NonNull
  public final AvatarLayout userAvatarLay;

  @NonNull
  public final RelativeLayout userInfo;

  @NonNull
  public final TextView useridTv;

  @NonNull
  public final TextView usernameTv;

  @NonNull
  public final TextView vipBtnTv;

  /**
   * Many parameters share a type, such as the ten level ImageView and TextView pairs. Swapping two
   * arguments in bind's call would still compile but would wire fields to the wrong views, so the
   * call and this list must stay in the same order.
   */
  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull RelativeLayout billingDetailBtnLay, @NonNull ImageView level1Iv,
      @NonNull TextView level1Tv, @NonNull ImageView level2Iv, @NonNull TextView level2Tv,
      @NonNull ImageView level3Iv, @NonNull TextView level3Tv, @NonNull ImageView level4Iv,
      @NonNull TextView level4Tv, @NonNull ImageView level5Iv, @NonNull TextView level5Tv,
      @NonNull LinearLayout levelIconLay, @NonNull ImageView levelIv, @NonNull ProgressBar levelPro,
      @NonNull TextView levelTipsTv, @NonNull TextView levelTv, @NonNull RecyclerView recyclerview,
      @NonNull SwipeRefreshLayout scrollLay, @NonNull View statusbar,
      @NonNull LayoutTitleBinding titleLay, @NonNull TextView titleNameTv,
      @NonNull AvatarLayout userAvatarLay, @NonNull RelativeLayout userInfo,
      @NonNull TextView useridTv, @NonNull TextView usernameTv, @NonNull TextView vipBtnTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.billingDetailBtnLay = billingDetailBtnLay;
    this.level1Iv = level1Iv;
    this.level1Tv = level1Tv;
    this.level2Iv = level2Iv;
    this.level2Tv = level2Tv;
    this.level3Iv = level3Iv;
    this.level3Tv = level3Tv;
    this.level4Iv = level4Iv;
    this.level4Tv = level4Tv;
    this.level5Iv = level5Iv;
    this.level5Tv = level5Tv;
    this.levelIconLay = levelIconLay;
    this.levelIv = levelIv;
    this.levelPro = levelPro;
    this.levelTipsTv = levelTipsTv;
    this.levelTv = levelTv;
    this.recyclerview = recyclerview;
    this.scrollLay = scrollLay;
    this.statusbar = statusbar;
    this.titleLay = titleLay;
    this.titleNameTv = titleNameTv;
    this.userAvatarLay = userAvatarLay;
    this.userInfo = userInfo;
    this.useridTv = useridTv;
    this.usernameTv = usernameTv;
    this.vipBtnTv = vipBtnTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere;
    // the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is
    // done by addView below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor call. The code after the
    // block then reports whichever id was assigned last.
    missingId: {
      id = R.id.back_btn;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // when none carries the id.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.billing_detail_btn_lay;
      RelativeLayout billingDetailBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (billingDetailBtnLay == null) {
        break missingId;
      }

      // The five level rows are checked icon first, then text, row by row. If level2_tv and
      // level3_iv were both absent, only level2_tv would be reported.
      id = R.id.level1_iv;
      ImageView level1Iv = ViewBindings.findChildViewById(rootView, id);
      if (level1Iv == null) {
        break missingId;
      }

      id = R.id.level1_tv;
      TextView level1Tv = ViewBindings.findChildViewById(rootView, id);
      if (level1Tv == null) {
        break missingId;
      }

      id = R.id.level2_iv;
      ImageView level2Iv = ViewBindings.findChildViewById(rootView, id);
      if (level2Iv == null) {
        break missingId;
      }

      id = R.id.level2_tv;
      TextView level2Tv = ViewBindings.findChildViewById(rootView, id);
      if (level2Tv == null) {
        break missingId;
      }

      id = R.id.level3_iv;
      ImageView level3Iv = ViewBindings.findChildViewById(rootView, id);
      if (level3Iv == null) {
        break missingId;
      }

      id = R.id.level3_tv;
      TextView level3Tv = ViewBindings.findChildViewById(rootView, id);
      if (level3Tv == null) {
        break missingId;
      }

      id = R.id.level4_iv;
      ImageView level4Iv = ViewBindings.findChildViewById(rootView, id);
      if (level4Iv == null) {
        break missingId;
      }

      id = R.id.level4_tv;
      TextView level4Tv = ViewBindings.findChildViewById(rootView, id);
      if (level4Tv == null) {
        break missingId;
      }

      id = R.id.level5_iv;
      ImageView level5Iv = ViewBindings.findChildViewById(rootView, id);
      if (level5Iv == null) {
        break missingId;
      }

      id = R.id.level5_tv;
      TextView level5Tv = ViewBindings.findChildViewById(rootView, id);
      if (level5Tv == null) {
        break missingId;
      }

      id = R.id.level_icon_lay;
      LinearLayout levelIconLay = ViewBindings.findChildViewById(rootView, id);
      if (levelIconLay == null) {
        break missingId;
      }

      id = R.id.level_iv;
      ImageView levelIv = ViewBindings.findChildViewById(rootView, id);
      if (levelIv == null) {
        break missingId;
      }

      id = R.id.level_pro;
      ProgressBar levelPro = ViewBindings.findChildViewById(rootView, id);
      if (levelPro == null) {
        break missingId;
      }

      id = R.id.level_tips_tv;
      TextView levelTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTipsTv == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.scroll_lay;
      SwipeRefreshLayout scrollLay = ViewBindings.findChildViewById(rootView, id);
      if (scrollLay == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.title_lay;
      // Looked up as a plain View because it is only passed on to LayoutTitleBinding.bind, not
      // stored.
      View titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. An exception it throws leaves this
      // method directly instead of going through the missing-id report at the end of this block.
      LayoutTitleBinding binding_titleLay = LayoutTitleBinding.bind(titleLay);

      id = R.id.title_name_tv;
      TextView titleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (titleNameTv == null) {
        break missingId;
      }

      id = R.id.user_avatar_lay;
      AvatarLayout userAvatarLay = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarLay == null) {
        break missingId;
      }

      id = R.id.user_info;
      RelativeLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.userid_tv;
      TextView useridTv = ViewBindings.findChildViewById(rootView, id);
      if (useridTv == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      id = R.id.vip_btn_tv;
      TextView vipBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (vipBtnTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view message. The nested binding, not
      // the raw title view, is what the titleLay field receives.
      return new ActivityVipBinding((LinearLayout) rootView, backBtn, billingDetailBtnLay,
          level1Iv, level1Tv, level2Iv, level2Tv, level3Iv, level3Tv, level4Iv, level4Tv, level5Iv,
          level5Tv, levelIconLay, levelIv, levelPro, levelTipsTv, levelTv, recyclerview, scrollLay,
          statusbar, binding_titleLay, titleNameTv, userAvatarLay, userInfo, useridTv, usernameTv,
          vipBtnTv);
    }
    // getResourceName converts the numeric id into its package:type/entry form. For example, a
    // missing vip_btn_tv yields a message ending in id/vip_btn_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
