/*
 * Binds a layout whose root is a FrameLayout and which holds seven required views: a
 * RelativeLayout and a LinearLayout container, a background ImageView, an AvatarLayout from this
 * app's views package, and text views for name, rank number and reward coins. bind looks them up
 * in field order under the root and stops at the first missing id with a NullPointerException
 * naming it. The inflate overloads create a tree from the layout that is not attached, optionally
 * add it to a parent, then bind it.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyririx.lib.R;
import com.teltavik.bagus.views.AvatarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The `ViewBinding` for layout/layout_reward_rank_top resource.
 */
public final class LayoutRewardRankTopBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout, so binding a view of another type throws
   * ClassCastException.
   */
  private final FrameLayout rootView;

  public final RelativeLayout rewardRankTopAvatarLay;

  public final LinearLayout rewardRankTopInfoLay;

  public final ImageView userAvatarBgIv;

  /**
   * The cast requires the view with id user_avatar_lay to be an AvatarLayout or a subclass of it.
   */
  public final AvatarLayout userAvatarLay;

  public final TextView userNameTv;

  public final TextView userRankNoTv;

  public final TextView userRewardCoinsTv;

  /**
   * Private; only bind calls it, and only after every lookup has returned a non-null view.
   */
  private LayoutRewardRankTopBinding(FrameLayout rootView,
      RelativeLayout rewardRankTopAvatarLay, LinearLayout rewardRankTopInfoLay,
      ImageView userAvatarBgIv, AvatarLayout userAvatarLay,
      TextView userNameTv, TextView userRankNoTv,
      TextView userRewardCoinsTv) {
    this.rootView = rootView;
    this.rewardRankTopAvatarLay = rewardRankTopAvatarLay;
    this.rewardRankTopInfoLay = rewardRankTopInfoLay;
    this.userAvatarBgIv = userAvatarBgIv;
    this.userAvatarLay = userAvatarLay;
    this.userNameTv = userNameTv;
    this.userRankNoTv = userRankNoTv;
    this.userRewardCoinsTv = userRewardCoinsTv;
  }

  public static LayoutRewardRankTopBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.reward_rank_top_avatar_lay;
      RelativeLayout rewardRankTopAvatarLay =
          (RelativeLayout) ViewBindings.findChildViewById(view, id);
      if (rewardRankTopAvatarLay == null) {
        break missingId;
      }

      id = R.id.reward_rank_top_info_lay;
      LinearLayout rewardRankTopInfoLay = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (rewardRankTopInfoLay == null) {
        break missingId;
      }

      id = R.id.user_avatar_bg_iv;
      ImageView userAvatarBgIv = (ImageView) ViewBindings.findChildViewById(view, id);
      if (userAvatarBgIv == null) {
        break missingId;
      }

      id = R.id.user_avatar_lay;
      AvatarLayout userAvatarLay = (AvatarLayout) ViewBindings.findChildViewById(view, id);
      if (userAvatarLay == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = (TextView) ViewBindings.findChildViewById(view, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_rank_no_tv;
      TextView userRankNoTv = (TextView) ViewBindings.findChildViewById(view, id);
      if (userRankNoTv == null) {
        break missingId;
      }

      // The last required lookup; the binding is built only after this one succeeds.
      id = R.id.user_reward_coins_tv;
      TextView userRewardCoinsTv = (TextView) ViewBindings.findChildViewById(view, id);
      if (userRewardCoinsTv == null) {
        break missingId;
      }

      return new LayoutRewardRankTopBinding((FrameLayout) view, rewardRankTopAvatarLay,
          rewardRankTopInfoLay, userAvatarBgIv, userAvatarLay, userNameTv, userRankNoTv,
          userRewardCoinsTv);
    }
    // Example: if reward_rank_top_avatar_lay and reward_rank_top_info_lay are found but
    // user_avatar_bg_iv is not, the message names user_avatar_bg_iv and the four ids after it are
    // never looked up.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutRewardRankTopBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  public static LayoutRewardRankTopBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here lets a non-null parent supply layout params; adding happens only if
    // requested, and then parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_reward_rank_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
