/*
 * Binds the unlock layout for a locked chapter to typed fields, so callers can show, hide and fill
 * its parts directly. Unlike the page-item binding, inflate adds the layout's views straight into
 * the caller's parent and then binds that parent, so the binding's root is a view the caller
 * already owns. bind checks all forty-six required ids in a fixed order and returns a binding only
 * when every one is found; otherwise it throws, naming the first missing id. The fields form
 * repeated groups with Ad, Ec and Vl variants: auto-buy images and rows, unlock buttons and task
 * buttons. Each member has its own id and is set independently.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.teltavik.bagus.R;
import com.cyririx.lib.views.container.LinearContainer;
import com.cyririx.lib.views.container.TextContainer;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.reader_unlock, inflated into a LockLayout: one panel per way to unlock
 * a chapter (login, coins, empty coins, borrowing, ad, SVIP limit).
 */
public final class ReaderUnlockBinding implements ViewBinding {
  /**
   * Either the parent given to inflate or the view given to bind. The layout's views are its
   * descendants, and getRoot returns it unchanged.
   */
  @NonNull
  private final View rootView;

  /**
   * auto3 to auto6 are four distinct TextViews with their own ids; nothing in this class links
   * them to the auto* rows below, so each one is set separately.
   */
  @NonNull
  public final TextView auto3;

  @NonNull
  public final TextView auto4;

  @NonNull
  public final TextView auto5;

  @NonNull
  public final TextView auto6;

  /**
   * autoBuyCb and its Ad, Ec and Vl variants are four separate ImageViews, so an image set on one
   * is not reflected in the others.
   */
  @NonNull
  public final ImageView autoBuyCb;

  @NonNull
  public final ImageView autoBuyCbAd;

  @NonNull
  public final ImageView autoBuyCbEc;

  @NonNull
  public final ImageView autoBuyCbVl;

  /**
   * Typed LinearLayout rather than View, so LinearLayout methods work without a cast; the layout
   * must declare these four ids as LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout autoLay;

  @NonNull
  public final LinearLayout autoLayAd;

  @NonNull
  public final LinearLayout autoLayEc;

  @NonNull
  public final LinearLayout autoLayVl;

  @NonNull
  public final View bgBottom;

  /**
   * The only field typed LinearContainer; bg_top must use that class or a subclass, or the cast in
   * bind fails. bgBottom is a plain View and has no such requirement.
   */
  @NonNull
  public final LinearContainer bgTop;

  @NonNull
  public final View checkTheBox;

  @NonNull
  public final View coinsLay;

  /**
   * Declared TextView, so the view with id line must be a TextView or a subclass of it for bind to
   * succeed.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final TextView needCoinsTv;

  /**
   * Only the Ad and Ec groups have an svip image field; no Vl or base counterpart exists among the
   * fields.
   */
  @NonNull
  public final ImageView svipBtnAd;

  @NonNull
  public final ImageView svipBtnEc;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView title6;

  @NonNull
  public final View toAdBtn;

  @NonNull
  public final TextContainer toJieduBtn;

  @NonNull
  public final TextContainer toLoginBtn;

  /**
   * toTaskBtnEc and toTaskBtnVl are two separate TextContainers, one in each of those groups; the
   * base and Ad groups have no task button field.
   */
  @NonNull
  public final TextContainer toTaskBtnEc;

  @NonNull
  public final TextContainer toTaskBtnVl;

  @NonNull
  public final TextView tv2;

  /**
   * unlockAd, unlockCoins, unlockEmptyCoins, unlockJiedu, unlockLogin and unlockSvipLimit are
   * plain Views, so without a cast only View operations such as setVisibility apply to them.
   * Choosing which of them shows is left to the caller.
   */
  @NonNull
  public final View unlockAd;

  /**
   * unlockBtn and its Ad, Ec and Vl variants are four distinct TextContainers; a click listener
   * set on one does not apply to the rest.
   */
  @NonNull
  public final TextContainer unlockBtn;

  @NonNull
  public final TextContainer unlockBtnAd;

  @NonNull
  public final TextContainer unlockBtnEc;

  @NonNull
  public final TextContainer unlockBtnVl;

  @NonNull
  public final View unlockCoins;

  @NonNull
  public final View unlockEmptyCoins;

  @NonNull
  public final View unlockJiedu;

  @NonNull
  public final View unlockLogin;

  @NonNull
  public final View unlockSvipLimit;

  /**
   * A separate TextView from needCoinsTv, so the two texts are written independently.
   */
  @NonNull
  public final TextView userCoinsTv;

  @NonNull
  public final View vvE;

  @NonNull
  public final View vvS;

  /**
   * Private; bind calls it only after all forty-six lookups have succeeded. The argument order
   * must match the parameter order exactly, because many neighbouring parameters share a type and
   * a swapped pair would still compile.
   */
  private ReaderUnlockBinding(@NonNull View rootView, @NonNull TextView auto3,
      @NonNull TextView auto4, @NonNull TextView auto5, @NonNull TextView auto6,
      @NonNull ImageView autoBuyCb, @NonNull ImageView autoBuyCbAd, @NonNull ImageView autoBuyCbEc,
      @NonNull ImageView autoBuyCbVl, @NonNull LinearLayout autoLay,
      @NonNull LinearLayout autoLayAd, @NonNull LinearLayout autoLayEc,
      @NonNull LinearLayout autoLayVl, @NonNull View bgBottom, @NonNull LinearContainer bgTop,
      @NonNull View checkTheBox, @NonNull View coinsLay, @NonNull TextView line,
      @NonNull TextView needCoinsTv, @NonNull ImageView svipBtnAd, @NonNull ImageView svipBtnEc,
      @NonNull TextView tip2, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView title3, @NonNull TextView title4, @NonNull TextView title5,
      @NonNull TextView title6, @NonNull View toAdBtn, @NonNull TextContainer toJieduBtn,
      @NonNull TextContainer toLoginBtn, @NonNull TextContainer toTaskBtnEc,
      @NonNull TextContainer toTaskBtnVl, @NonNull TextView tv2, @NonNull View unlockAd,
      @NonNull TextContainer unlockBtn, @NonNull TextContainer unlockBtnAd,
      @NonNull TextContainer unlockBtnEc, @NonNull TextContainer unlockBtnVl,
      @NonNull View unlockCoins, @NonNull View unlockEmptyCoins, @NonNull View unlockJiedu,
      @NonNull View unlockLogin, @NonNull View unlockSvipLimit, @NonNull TextView userCoinsTv,
      @NonNull View vvE, @NonNull View vvS) {
    this.rootView = rootView;
    this.auto3 = auto3;
    this.auto4 = auto4;
    this.auto5 = auto5;
    this.auto6 = auto6;
    this.autoBuyCb = autoBuyCb;
    this.autoBuyCbAd = autoBuyCbAd;
    this.autoBuyCbEc = autoBuyCbEc;
    this.autoBuyCbVl = autoBuyCbVl;
    this.autoLay = autoLay;
    this.autoLayAd = autoLayAd;
    this.autoLayEc = autoLayEc;
    this.autoLayVl = autoLayVl;
    this.bgBottom = bgBottom;
    this.bgTop = bgTop;
    this.checkTheBox = checkTheBox;
    this.coinsLay = coinsLay;
    this.line = line;
    this.needCoinsTv = needCoinsTv;
    this.svipBtnAd = svipBtnAd;
    this.svipBtnEc = svipBtnEc;
    this.tip2 = tip2;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.title6 = title6;
    this.toAdBtn = toAdBtn;
    this.toJieduBtn = toJieduBtn;
    this.toLoginBtn = toLoginBtn;
    this.toTaskBtnEc = toTaskBtnEc;
    this.toTaskBtnVl = toTaskBtnVl;
    this.tv2 = tv2;
    this.unlockAd = unlockAd;
    this.unlockBtn = unlockBtn;
    this.unlockBtnAd = unlockBtnAd;
    this.unlockBtnEc = unlockBtnEc;
    this.unlockBtnVl = unlockBtnVl;
    this.unlockCoins = unlockCoins;
    this.unlockEmptyCoins = unlockEmptyCoins;
    this.unlockJiedu = unlockJiedu;
    this.unlockLogin = unlockLogin;
    this.unlockSvipLimit = unlockSvipLimit;
    this.userCoinsTv = userCoinsTv;
    this.vvE = vvE;
    this.vvS = vvS;
  }

  /**
   * Returns the parent passed to inflate, or the view passed to bind, rather than a view this
   * class created; removing it from the hierarchy removes the caller's own container.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null: the layout is inflated into it, and parent is what bind searches
   * and what getRoot returns.
   */
  @NonNull
  public static ReaderUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a message naming parent before anything is inflated. Otherwise inflate would
    // return a detached tree and bind would reach null only later, with a less clear error.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to a non-null root, so the layout's views become children
    // of parent. Each call adds one more copy of them.
    inflater.inflate(R.layout.reader_unlock, parent);
    // bind searches parent's children in order. If an earlier call already added views with the
    // same ids, those earlier views come first and are the ones found.
    return bind(parent);
  }

  /**
   * Lookups use ViewBindings.findChildViewById, which returns null when rootView is not a
   * ViewGroup and otherwise searches its children in order. Each result is cast to the declared
   * type, so a matching id on a view of another class throws ClassCastException rather than being
   * reported missing.
   */
  @NonNull
  public static ReaderUnlockBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view that is missing.
    missingId: {
      // Ids are checked in alphabetical order of name, matching the constructor. Order only
      // decides which id is named when several are absent: with both auto_lay_ad and bg_top
      // missing, the message names auto_lay_ad.
      id = R.id.auto3;
      TextView auto3 = ViewBindings.findChildViewById(rootView, id);
      if (auto3 == null) {
        break missingId;
      }

      id = R.id.auto4;
      TextView auto4 = ViewBindings.findChildViewById(rootView, id);
      if (auto4 == null) {
        break missingId;
      }

      id = R.id.auto5;
      TextView auto5 = ViewBindings.findChildViewById(rootView, id);
      if (auto5 == null) {
        break missingId;
      }

      id = R.id.auto6;
      TextView auto6 = ViewBindings.findChildViewById(rootView, id);
      if (auto6 == null) {
        break missingId;
      }

      id = R.id.auto_buy_cb;
      ImageView autoBuyCb = ViewBindings.findChildViewById(rootView, id);
      if (autoBuyCb == null) {
        break missingId;
      }

      id = R.id.auto_buy_cb_ad;
      ImageView autoBuyCbAd = ViewBindings.findChildViewById(rootView, id);
      if (autoBuyCbAd == null) {
        break missingId;
      }

      id = R.id.auto_buy_cb_ec;
      ImageView autoBuyCbEc = ViewBindings.findChildViewById(rootView, id);
      if (autoBuyCbEc == null) {
        break missingId;
      }

      id = R.id.auto_buy_cb_vl;
      ImageView autoBuyCbVl = ViewBindings.findChildViewById(rootView, id);
      if (autoBuyCbVl == null) {
        break missingId;
      }

      // auto_lay sorts before auto_lay_ad, so in each group the base view is checked before its
      // variants; the same holds for auto_buy_cb and unlock_btn.
      id = R.id.auto_lay;
      LinearLayout autoLay = ViewBindings.findChildViewById(rootView, id);
      if (autoLay == null) {
        break missingId;
      }

      id = R.id.auto_lay_ad;
      LinearLayout autoLayAd = ViewBindings.findChildViewById(rootView, id);
      if (autoLayAd == null) {
        break missingId;
      }

      id = R.id.auto_lay_ec;
      LinearLayout autoLayEc = ViewBindings.findChildViewById(rootView, id);
      if (autoLayEc == null) {
        break missingId;
      }

      id = R.id.auto_lay_vl;
      LinearLayout autoLayVl = ViewBindings.findChildViewById(rootView, id);
      if (autoLayVl == null) {
        break missingId;
      }

      id = R.id.bg_bottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bg_top;
      LinearContainer bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.check_the_box;
      View checkTheBox = ViewBindings.findChildViewById(rootView, id);
      if (checkTheBox == null) {
        break missingId;
      }

      id = R.id.coins_lay;
      View coinsLay = ViewBindings.findChildViewById(rootView, id);
      if (coinsLay == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.need_coins_tv;
      TextView needCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (needCoinsTv == null) {
        break missingId;
      }

      id = R.id.svip_btn_ad;
      ImageView svipBtnAd = ViewBindings.findChildViewById(rootView, id);
      if (svipBtnAd == null) {
        break missingId;
      }

      id = R.id.svip_btn_ec;
      ImageView svipBtnEc = ViewBindings.findChildViewById(rootView, id);
      if (svipBtnEc == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.title5;
      TextView title5 = ViewBindings.findChildViewById(rootView, id);
      if (title5 == null) {
        break missingId;
      }

      id = R.id.title6;
      TextView title6 = ViewBindings.findChildViewById(rootView, id);
      if (title6 == null) {
        break missingId;
      }

      id = R.id.to_ad_btn;
      View toAdBtn = ViewBindings.findChildViewById(rootView, id);
      if (toAdBtn == null) {
        break missingId;
      }

      // to_jiedu_btn and the other to_* buttons are fetched as TextContainer. to_ad_btn, just
      // above, is the only one fetched as a plain View, so it needs no particular class in the
      // layout.
      id = R.id.to_jiedu_btn;
      TextContainer toJieduBtn = ViewBindings.findChildViewById(rootView, id);
      if (toJieduBtn == null) {
        break missingId;
      }

      id = R.id.to_login_btn;
      TextContainer toLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (toLoginBtn == null) {
        break missingId;
      }

      id = R.id.to_task_btn_ec;
      TextContainer toTaskBtnEc = ViewBindings.findChildViewById(rootView, id);
      if (toTaskBtnEc == null) {
        break missingId;
      }

      id = R.id.to_task_btn_vl;
      TextContainer toTaskBtnVl = ViewBindings.findChildViewById(rootView, id);
      if (toTaskBtnVl == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.unlock_ad;
      View unlockAd = ViewBindings.findChildViewById(rootView, id);
      if (unlockAd == null) {
        break missingId;
      }

      id = R.id.unlock_btn;
      TextContainer unlockBtn = ViewBindings.findChildViewById(rootView, id);
      if (unlockBtn == null) {
        break missingId;
      }

      id = R.id.unlock_btn_ad;
      TextContainer unlockBtnAd = ViewBindings.findChildViewById(rootView, id);
      if (unlockBtnAd == null) {
        break missingId;
      }

      id = R.id.unlock_btn_ec;
      TextContainer unlockBtnEc = ViewBindings.findChildViewById(rootView, id);
      if (unlockBtnEc == null) {
        break missingId;
      }

      id = R.id.unlock_btn_vl;
      TextContainer unlockBtnVl = ViewBindings.findChildViewById(rootView, id);
      if (unlockBtnVl == null) {
        break missingId;
      }

      id = R.id.unlock_coins;
      View unlockCoins = ViewBindings.findChildViewById(rootView, id);
      if (unlockCoins == null) {
        break missingId;
      }

      id = R.id.unlock_empty_coins;
      View unlockEmptyCoins = ViewBindings.findChildViewById(rootView, id);
      if (unlockEmptyCoins == null) {
        break missingId;
      }

      id = R.id.unlock_jiedu;
      View unlockJiedu = ViewBindings.findChildViewById(rootView, id);
      if (unlockJiedu == null) {
        break missingId;
      }

      id = R.id.unlock_login;
      View unlockLogin = ViewBindings.findChildViewById(rootView, id);
      if (unlockLogin == null) {
        break missingId;
      }

      // unlock_svip_limit is the last of the six unlock_* views checked; all of them must exist
      // even if only one is ever shown.
      id = R.id.unlock_svip_limit;
      View unlockSvipLimit = ViewBindings.findChildViewById(rootView, id);
      if (unlockSvipLimit == null) {
        break missingId;
      }

      id = R.id.user_coins_tv;
      TextView userCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (userCoinsTv == null) {
        break missingId;
      }

      id = R.id.vv_e;
      View vvE = ViewBindings.findChildViewById(rootView, id);
      if (vvE == null) {
        break missingId;
      }

      // vv_s is the last lookup; once it is found, every required view is present.
      id = R.id.vv_s;
      View vvS = ViewBindings.findChildViewById(rootView, id);
      if (vvS == null) {
        break missingId;
      }

      // Reached only when none of the forty-six lookups broke out; the arguments follow the
      // constructor's parameter order.
      return new ReaderUnlockBinding(rootView, auto3, auto4, auto5, auto6, autoBuyCb, autoBuyCbAd,
          autoBuyCbEc, autoBuyCbVl, autoLay, autoLayAd, autoLayEc, autoLayVl, bgBottom, bgTop,
          checkTheBox, coinsLay, line, needCoinsTv, svipBtnAd, svipBtnEc, tip2, title1, title2,
          title3, title4, title5, title6, toAdBtn, toJieduBtn, toLoginBtn, toTaskBtnEc,
          toTaskBtnVl, tv2, unlockAd, unlockBtn, unlockBtnAd, unlockBtnEc, unlockBtnVl,
          unlockCoins, unlockEmptyCoins, unlockJiedu, unlockLogin, unlockSvipLimit, userCoinsTv,
          vvE, vvS);
    }
    // Reached only through a break, so id is the failed lookup's id. getResourceName gives a
    // package:id/entry string, for example one ending in id/tv2 if tv2 is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time means a layout that has lost any of these ids fails as soon as the
    // panel is bound, not at the first later use of that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
