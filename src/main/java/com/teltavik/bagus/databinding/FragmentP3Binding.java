/*
 * Gives typed access to the views of the fragment_p3 layout, so callers do not look each one up
 * themselves. A caller gets an instance in one of two ways: inflate builds R.layout.fragment_p3
 * and hands its root to bind, or the caller calls bind directly on a root view that already
 * exists. bind looks up every required child ID in a fixed order, stops at the first one it cannot
 * find and throws NullPointerException naming that ID. If every ID is found, bind passes all the
 * views to the private constructor. The result holds only final references, so it reflects the
 * view tree as found at bind time and never looks again.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.teltavik.bagus.R;
import com.teltavik.bagus.views.AvatarLayout;
import com.cyririx.lib.views.container.LinearContainer;
import com.cyririx.lib.views.container.RelativeContainer;
import com.cyririx.lib.views.container.TextContainer;

/**
 * The constructor is private, so instances come only from bind, and both inflate overloads end in
 * bind. No field is nullable: either every view is found or no binding is created at all.
 */
public final class FragmentP3Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root to FrameLayout, so a layout
   * whose top-level element is another class fails with ClassCastException, and only after every
   * child lookup has succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Declared as the library's LinearContainer. bind assigns the lookup result to a local of this
   * type, so the view under baoNian must be this class or a subclass, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final LinearContainer baoNian;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. A platform Toolbar under
   * book_detail_toolbar fails the typed assignment in bind.
   */
  @NonNull
  public final Toolbar bookDetailToolbar;

  @NonNull
  public final TextView dateEndTv;

  /**
   * From here the item_ fields come in groups that share a prefix: an ImageView ending in Iv, a
   * RelativeLayout ending in Lay and a TextView ending in Tv. Each of the twelve prefixes follows
   * this pattern. Only the mission prefix adds a fourth view, itemMissionDotIv.
   */
  @NonNull
  public final ImageView itemAuthorCenterIv;

  @NonNull
  public final RelativeLayout itemAuthorCenterLay;

  @NonNull
  public final TextView itemAuthorCenterTv;

  @NonNull
  public final ImageView itemBillingIv;

  @NonNull
  public final RelativeLayout itemBillingLay;

  @NonNull
  public final TextView itemBillingTv;

  @NonNull
  public final ImageView itemBindIv;

  @NonNull
  public final RelativeLayout itemBindLay;

  @NonNull
  public final TextView itemBindTv;

  @NonNull
  public final ImageView itemFaqIv;

  @NonNull
  public final RelativeLayout itemFaqLay;

  @NonNull
  public final TextView itemFaqTv;

  @NonNull
  public final ImageView itemFeedbackIv;

  @NonNull
  public final RelativeLayout itemFeedbackLay;

  @NonNull
  public final TextView itemFeedbackTv;

  @NonNull
  public final ImageView itemInviteCodeIv;

  @NonNull
  public final RelativeLayout itemInviteCodeLay;

  @NonNull
  public final TextView itemInviteCodeTv;

  @NonNull
  public final ImageView itemInviteIv;

  @NonNull
  public final RelativeLayout itemInviteLay;

  @NonNull
  public final TextView itemInviteTv;

  @NonNull
  public final ImageView itemKefuIv;

  @NonNull
  public final RelativeLayout itemKefuLay;

  @NonNull
  public final TextView itemKefuTv;

  /**
   * The extra view under the mission prefix. Like every other field it is required, so the layout
   * must contain item_mission_dot_iv or bind throws.
   */
  @NonNull
  public final ImageView itemMissionDotIv;

  @NonNull
  public final ImageView itemMissionIv;

  @NonNull
  public final RelativeLayout itemMissionLay;

  @NonNull
  public final TextView itemMissionTv;

  @NonNull
  public final ImageView itemMyCommentsIv;

  @NonNull
  public final RelativeLayout itemMyCommentsLay;

  @NonNull
  public final TextView itemMyCommentsTv;

  @NonNull
  public final ImageView itemSetIv;

  @NonNull
  public final RelativeLayout itemSetLay;

  @NonNull
  public final TextView itemSetTv;

  @NonNull
  public final ImageView itemWenjuandiaochaIv;

  @NonNull
  public final RelativeLayout itemWenjuandiaochaLay;

  @NonNull
  public final TextView itemWenjuandiaochaTv;

  @NonNull
  public final ImageView levelIv;

  @NonNull
  public final TextView mineMyCoins;

  @NonNull
  public final TextView mineMyCoinsTips;

  /**
   * mineToCopy, mineToPayBtn and myCoinsLay also use library container classes rather than
   * platform widgets. The same type-match rule as for baoNian applies to each of them.
   */
  @NonNull
  public final TextContainer mineToCopy;

  @NonNull
  public final TextContainer mineToPayBtn;

  @NonNull
  public final RelativeContainer myCoinsLay;

  @NonNull
  public final NestedScrollView scLayout;

  @NonNull
  public final TextView toLoginTv;

  @NonNull
  public final LinearContainer toVipLay;

  /**
   * AvatarLayout comes from the app's own views package. The view under user_avatar_lay must be
   * that class or a subclass, or bind fails on the assignment.
   */
  @NonNull
  public final AvatarLayout userAvatarLay;

  @NonNull
  public final LinearLayout userInfoLay;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView useridTv;

  /**
   * Typed only as View, so any view class under view_hon passes bind. Callers need a cast to reach
   * subclass methods.
   */
  @NonNull
  public final View viewHon;

  /**
   * Arguments are positional, and most share a type with their neighbours (TextView, ImageView,
   * RelativeLayout). The call in bind must therefore follow this parameter list exactly. A swap
   * still compiles and silently binds a field to another ID's view.
   */
  private FragmentP3Binding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull LinearContainer baoNian, @NonNull Toolbar bookDetailToolbar,
      @NonNull TextView dateEndTv, @NonNull ImageView itemAuthorCenterIv,
      @NonNull RelativeLayout itemAuthorCenterLay, @NonNull TextView itemAuthorCenterTv,
      @NonNull ImageView itemBillingIv, @NonNull RelativeLayout itemBillingLay,
      @NonNull TextView itemBillingTv, @NonNull ImageView itemBindIv,
      @NonNull RelativeLayout itemBindLay, @NonNull TextView itemBindTv,
      @NonNull ImageView itemFaqIv, @NonNull RelativeLayout itemFaqLay, @NonNull TextView itemFaqTv,
      @NonNull ImageView itemFeedbackIv, @NonNull RelativeLayout itemFeedbackLay,
      @NonNull TextView itemFeedbackTv, @NonNull ImageView itemInviteCodeIv,
      @NonNull RelativeLayout itemInviteCodeLay, @NonNull TextView itemInviteCodeTv,
      @NonNull ImageView itemInviteIv, @NonNull RelativeLayout itemInviteLay,
      @NonNull TextView itemInviteTv, @NonNull ImageView itemKefuIv,
      @NonNull RelativeLayout itemKefuLay, @NonNull TextView itemKefuTv,
      @NonNull ImageView itemMissionDotIv, @NonNull ImageView itemMissionIv,
      @NonNull RelativeLayout itemMissionLay, @NonNull TextView itemMissionTv,
      @NonNull ImageView itemMyCommentsIv, @NonNull RelativeLayout itemMyCommentsLay,
      @NonNull TextView itemMyCommentsTv, @NonNull ImageView itemSetIv,
      @NonNull RelativeLayout itemSetLay, @NonNull TextView itemSetTv,
      @NonNull ImageView itemWenjuandiaochaIv, @NonNull RelativeLayout itemWenjuandiaochaLay,
      @NonNull TextView itemWenjuandiaochaTv, @NonNull ImageView levelIv,
      @NonNull TextView mineMyCoins, @NonNull TextView mineMyCoinsTips,
      @NonNull TextContainer mineToCopy, @NonNull TextContainer mineToPayBtn,
      @NonNull RelativeContainer myCoinsLay, @NonNull NestedScrollView scLayout,
      @NonNull TextView toLoginTv, @NonNull LinearContainer toVipLay,
      @NonNull AvatarLayout userAvatarLay, @NonNull LinearLayout userInfoLay,
      @NonNull TextView userNameTv, @NonNull TextView useridTv, @NonNull View viewHon) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.baoNian = baoNian;
    this.bookDetailToolbar = bookDetailToolbar;
    this.dateEndTv = dateEndTv;
    this.itemAuthorCenterIv = itemAuthorCenterIv;
    this.itemAuthorCenterLay = itemAuthorCenterLay;
    this.itemAuthorCenterTv = itemAuthorCenterTv;
    this.itemBillingIv = itemBillingIv;
    this.itemBillingLay = itemBillingLay;
    this.itemBillingTv = itemBillingTv;
    this.itemBindIv = itemBindIv;
    this.itemBindLay = itemBindLay;
    this.itemBindTv = itemBindTv;
    this.itemFaqIv = itemFaqIv;
    this.itemFaqLay = itemFaqLay;
    this.itemFaqTv = itemFaqTv;
    this.itemFeedbackIv = itemFeedbackIv;
    this.itemFeedbackLay = itemFeedbackLay;
    this.itemFeedbackTv = itemFeedbackTv;
    this.itemInviteCodeIv = itemInviteCodeIv;
    this.itemInviteCodeLay = itemInviteCodeLay;
    this.itemInviteCodeTv = itemInviteCodeTv;
    this.itemInviteIv = itemInviteIv;
    this.itemInviteLay = itemInviteLay;
    this.itemInviteTv = itemInviteTv;
    this.itemKefuIv = itemKefuIv;
    this.itemKefuLay = itemKefuLay;
    this.itemKefuTv = itemKefuTv;
    this.itemMissionDotIv = itemMissionDotIv;
    this.itemMissionIv = itemMissionIv;
    this.itemMissionLay = itemMissionLay;
    this.itemMissionTv = itemMissionTv;
    this.itemMyCommentsIv = itemMyCommentsIv;
    this.itemMyCommentsLay = itemMyCommentsLay;
    this.itemMyCommentsTv = itemMyCommentsTv;
    this.itemSetIv = itemSetIv;
    this.itemSetLay = itemSetLay;
    this.itemSetTv = itemSetTv;
    this.itemWenjuandiaochaIv = itemWenjuandiaochaIv;
    this.itemWenjuandiaochaLay = itemWenjuandiaochaLay;
    this.itemWenjuandiaochaTv = itemWenjuandiaochaTv;
    this.levelIv = levelIv;
    this.mineMyCoins = mineMyCoins;
    this.mineMyCoinsTips = mineMyCoinsTips;
    this.mineToCopy = mineToCopy;
    this.mineToPayBtn = mineToPayBtn;
    this.myCoinsLay = myCoinsLay;
    this.scLayout = scLayout;
    this.toLoginTv = toLoginTv;
    this.toVipLay = toVipLay;
    this.userAvatarLay = userAvatarLay;
    this.userInfoLay = userInfoLay;
    this.userNameTv = userNameTv;
    this.useridTv = useridTv;
    this.viewHon = viewHon;
  }

  /**
   * Narrows ViewBinding.getRoot's View to FrameLayout. The value is the root produced by inflate
   * or passed to bind, not a copy.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The inflater then has no parent to build LayoutParams from, so the
   * root element's layout_ attributes are not applied at this point.
   */
  @NonNull
  public static FragmentP3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentP3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater would return the parent instead
    // of the inflated root, and bind would search the parent. The parent is still passed so the
    // root gets LayoutParams built from its layout_ attributes.
    View root = inflater.inflate(R.layout.fragment_p3, parent, false);
    // addView is called on parent directly, so a non-null parent is required whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If an ID is missing, the exception is thrown with the
    // root already attached to parent.
    return bind(root);
  }

  /**
   * Inflates nothing: it works on any view tree whose descendants carry these IDs. Each lookup
   * goes through ViewBindings.findChildViewById, which searches the children of rootView rather
   * than matching rootView itself.
   */
  @NonNull
  public static FragmentP3Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // The labeled block sends every failed lookup to the single error path after it instead of
    // repeating the throw 55 times. Only the first absent ID is reported, and later lookups are
    // skipped. Example: appbar_layout and baoNian are found but book_detail_toolbar is absent. The
    // block exits with id equal to R.id.book_detail_toolbar, and the message names that resource.
    missingId: {
      id = R.id.appbar_layout;
      // The generic result type is inferred from the declared local. A view of an unrelated class
      // under this ID throws ClassCastException here instead of producing null.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the ID names, with iv, lay and tv in that order
      // inside each item_ prefix. That order, not position in the layout, decides which absent ID
      // is reported when several are missing.
      id = R.id.baoNian;
      LinearContainer baoNian = ViewBindings.findChildViewById(rootView, id);
      if (baoNian == null) {
        break missingId;
      }

      id = R.id.book_detail_toolbar;
      Toolbar bookDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailToolbar == null) {
        break missingId;
      }

      id = R.id.date_end_tv;
      TextView dateEndTv = ViewBindings.findChildViewById(rootView, id);
      if (dateEndTv == null) {
        break missingId;
      }

      id = R.id.item_author_center_iv;
      ImageView itemAuthorCenterIv = ViewBindings.findChildViewById(rootView, id);
      if (itemAuthorCenterIv == null) {
        break missingId;
      }

      id = R.id.item_author_center_lay;
      RelativeLayout itemAuthorCenterLay = ViewBindings.findChildViewById(rootView, id);
      if (itemAuthorCenterLay == null) {
        break missingId;
      }

      id = R.id.item_author_center_tv;
      TextView itemAuthorCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAuthorCenterTv == null) {
        break missingId;
      }

      id = R.id.item_billing_iv;
      ImageView itemBillingIv = ViewBindings.findChildViewById(rootView, id);
      if (itemBillingIv == null) {
        break missingId;
      }

      id = R.id.item_billing_lay;
      RelativeLayout itemBillingLay = ViewBindings.findChildViewById(rootView, id);
      if (itemBillingLay == null) {
        break missingId;
      }

      id = R.id.item_billing_tv;
      TextView itemBillingTv = ViewBindings.findChildViewById(rootView, id);
      if (itemBillingTv == null) {
        break missingId;
      }

      id = R.id.item_bind_iv;
      ImageView itemBindIv = ViewBindings.findChildViewById(rootView, id);
      if (itemBindIv == null) {
        break missingId;
      }

      id = R.id.item_bind_lay;
      RelativeLayout itemBindLay = ViewBindings.findChildViewById(rootView, id);
      if (itemBindLay == null) {
        break missingId;
      }

      id = R.id.item_bind_tv;
      TextView itemBindTv = ViewBindings.findChildViewById(rootView, id);
      if (itemBindTv == null) {
        break missingId;
      }

      id = R.id.item_faq_iv;
      ImageView itemFaqIv = ViewBindings.findChildViewById(rootView, id);
      if (itemFaqIv == null) {
        break missingId;
      }

      id = R.id.item_faq_lay;
      RelativeLayout itemFaqLay = ViewBindings.findChildViewById(rootView, id);
      if (itemFaqLay == null) {
        break missingId;
      }

      id = R.id.item_faq_tv;
      TextView itemFaqTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFaqTv == null) {
        break missingId;
      }

      id = R.id.item_feedback_iv;
      ImageView itemFeedbackIv = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedbackIv == null) {
        break missingId;
      }

      id = R.id.item_feedback_lay;
      RelativeLayout itemFeedbackLay = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedbackLay == null) {
        break missingId;
      }

      id = R.id.item_feedback_tv;
      TextView itemFeedbackTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedbackTv == null) {
        break missingId;
      }

      id = R.id.item_invite_code_iv;
      ImageView itemInviteCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (itemInviteCodeIv == null) {
        break missingId;
      }

      id = R.id.item_invite_code_lay;
      RelativeLayout itemInviteCodeLay = ViewBindings.findChildViewById(rootView, id);
      if (itemInviteCodeLay == null) {
        break missingId;
      }

      id = R.id.item_invite_code_tv;
      TextView itemInviteCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemInviteCodeTv == null) {
        break missingId;
      }

      id = R.id.item_invite_iv;
      ImageView itemInviteIv = ViewBindings.findChildViewById(rootView, id);
      if (itemInviteIv == null) {
        break missingId;
      }

      id = R.id.item_invite_lay;
      RelativeLayout itemInviteLay = ViewBindings.findChildViewById(rootView, id);
      if (itemInviteLay == null) {
        break missingId;
      }

      id = R.id.item_invite_tv;
      TextView itemInviteTv = ViewBindings.findChildViewById(rootView, id);
      if (itemInviteTv == null) {
        break missingId;
      }

      id = R.id.item_kefu_iv;
      ImageView itemKefuIv = ViewBindings.findChildViewById(rootView, id);
      if (itemKefuIv == null) {
        break missingId;
      }

      id = R.id.item_kefu_lay;
      RelativeLayout itemKefuLay = ViewBindings.findChildViewById(rootView, id);
      if (itemKefuLay == null) {
        break missingId;
      }

      id = R.id.item_kefu_tv;
      TextView itemKefuTv = ViewBindings.findChildViewById(rootView, id);
      if (itemKefuTv == null) {
        break missingId;
      }

      id = R.id.item_mission_dot_iv;
      ImageView itemMissionDotIv = ViewBindings.findChildViewById(rootView, id);
      if (itemMissionDotIv == null) {
        break missingId;
      }

      id = R.id.item_mission_iv;
      ImageView itemMissionIv = ViewBindings.findChildViewById(rootView, id);
      if (itemMissionIv == null) {
        break missingId;
      }

      id = R.id.item_mission_lay;
      RelativeLayout itemMissionLay = ViewBindings.findChildViewById(rootView, id);
      if (itemMissionLay == null) {
        break missingId;
      }

      id = R.id.item_mission_tv;
      TextView itemMissionTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMissionTv == null) {
        break missingId;
      }

      id = R.id.item_my_comments_iv;
      ImageView itemMyCommentsIv = ViewBindings.findChildViewById(rootView, id);
      if (itemMyCommentsIv == null) {
        break missingId;
      }

      id = R.id.item_my_comments_lay;
      RelativeLayout itemMyCommentsLay = ViewBindings.findChildViewById(rootView, id);
      if (itemMyCommentsLay == null) {
        break missingId;
      }

      id = R.id.item_my_comments_tv;
      TextView itemMyCommentsTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMyCommentsTv == null) {
        break missingId;
      }

      id = R.id.item_set_iv;
      ImageView itemSetIv = ViewBindings.findChildViewById(rootView, id);
      if (itemSetIv == null) {
        break missingId;
      }

      id = R.id.item_set_lay;
      RelativeLayout itemSetLay = ViewBindings.findChildViewById(rootView, id);
      if (itemSetLay == null) {
        break missingId;
      }

      id = R.id.item_set_tv;
      TextView itemSetTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSetTv == null) {
        break missingId;
      }

      id = R.id.item_wenjuandiaocha_iv;
      ImageView itemWenjuandiaochaIv = ViewBindings.findChildViewById(rootView, id);
      if (itemWenjuandiaochaIv == null) {
        break missingId;
      }

      id = R.id.item_wenjuandiaocha_lay;
      RelativeLayout itemWenjuandiaochaLay = ViewBindings.findChildViewById(rootView, id);
      if (itemWenjuandiaochaLay == null) {
        break missingId;
      }

      id = R.id.item_wenjuandiaocha_tv;
      TextView itemWenjuandiaochaTv = ViewBindings.findChildViewById(rootView, id);
      if (itemWenjuandiaochaTv == null) {
        break missingId;
      }

      id = R.id.level_iv;
      ImageView levelIv = ViewBindings.findChildViewById(rootView, id);
      if (levelIv == null) {
        break missingId;
      }

      id = R.id.mine_my_coins;
      TextView mineMyCoins = ViewBindings.findChildViewById(rootView, id);
      if (mineMyCoins == null) {
        break missingId;
      }

      id = R.id.mine_my_coins_tips;
      TextView mineMyCoinsTips = ViewBindings.findChildViewById(rootView, id);
      if (mineMyCoinsTips == null) {
        break missingId;
      }

      id = R.id.mine_to_copy;
      TextContainer mineToCopy = ViewBindings.findChildViewById(rootView, id);
      if (mineToCopy == null) {
        break missingId;
      }

      id = R.id.mine_to_pay_btn;
      TextContainer mineToPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineToPayBtn == null) {
        break missingId;
      }

      id = R.id.my_coins_lay;
      RelativeContainer myCoinsLay = ViewBindings.findChildViewById(rootView, id);
      if (myCoinsLay == null) {
        break missingId;
      }

      id = R.id.sc_layout;
      NestedScrollView scLayout = ViewBindings.findChildViewById(rootView, id);
      if (scLayout == null) {
        break missingId;
      }

      id = R.id.to_login_tv;
      TextView toLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (toLoginTv == null) {
        break missingId;
      }

      id = R.id.to_vip_lay;
      LinearContainer toVipLay = ViewBindings.findChildViewById(rootView, id);
      if (toVipLay == null) {
        break missingId;
      }

      id = R.id.user_avatar_lay;
      AvatarLayout userAvatarLay = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarLay == null) {
        break missingId;
      }

      id = R.id.user_info_lay;
      LinearLayout userInfoLay = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLay == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.userid_tv;
      TextView useridTv = ViewBindings.findChildViewById(rootView, id);
      if (useridTv == null) {
        break missingId;
      }

      id = R.id.view_hon;
      // Because the local is plain View, this lookup can fail only when the ID is absent, never
      // because of the view's class.
      View viewHon = ViewBindings.findChildViewById(rootView, id);
      if (viewHon == null) {
        break missingId;
      }

      // Reached only when all 55 lookups returned non-null. The FrameLayout cast runs last, so a
      // wrong root class is reported as ClassCastException rather than as a missing ID.
      return new FragmentP3Binding((FrameLayout) rootView, appbarLayout, baoNian, bookDetailToolbar,
          dateEndTv, itemAuthorCenterIv, itemAuthorCenterLay, itemAuthorCenterTv, itemBillingIv,
          itemBillingLay, itemBillingTv, itemBindIv, itemBindLay, itemBindTv, itemFaqIv,
          itemFaqLay, itemFaqTv, itemFeedbackIv, itemFeedbackLay, itemFeedbackTv, itemInviteCodeIv,
          itemInviteCodeLay, itemInviteCodeTv, itemInviteIv, itemInviteLay, itemInviteTv,
          itemKefuIv, itemKefuLay, itemKefuTv, itemMissionDotIv, itemMissionIv, itemMissionLay,
          itemMissionTv, itemMyCommentsIv, itemMyCommentsLay, itemMyCommentsTv, itemSetIv,
          itemSetLay, itemSetTv, itemWenjuandiaochaIv, itemWenjuandiaochaLay, itemWenjuandiaochaTv,
          levelIv, mineMyCoins, mineMyCoinsTips, mineToCopy, mineToPayBtn, myCoinsLay, scLayout,
          toLoginTv, toVipLay, userAvatarLay, userInfoLay, userNameTv, useridTv, viewHon);
    }
    // Reached only by a break, when a lookup returned null. getResourceName turns the stored int
    // into the resource's full name in package:type/entry form, for example one ending in
    // id/book_detail_toolbar. That name is appended to the fixed message text in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
