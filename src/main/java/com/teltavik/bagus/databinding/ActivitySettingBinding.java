/*
 * Wraps the view tree inflated from R.layout.activity_setting, whose root is a RelativeLayout, and
 * keeps a typed reference to each child it needs. Callers either use inflate, which inflates the
 * layout, optionally adds it to a parent and then calls bind, or call bind directly on a tree they
 * already hold. bind looks up every required child by id in a fixed order and passes them to the
 * private constructor only if all are present. The first child it cannot find aborts binding with
 * an exception that names that id, so a caller never gets a partly filled object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.bagus.R;
import com.teltavik.bagus.views.PageStatusLayout;
import com.teltavik.bagus.views.TitleLayout;
import com.cyririx.lib.views.container.TextContainer;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept as a RelativeLayout because bind casts the given root to that type; getRoot hands back
   * this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appVersionTv;

  @NonNull
  public final ImageView autoBuyCb;

  @NonNull
  public final TextView genderTv;

  @NonNull
  public final TextView languageTv;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final TextContainer setBtn;

  @NonNull
  public final RelativeLayout setItem1Lay;

  @NonNull
  public final TextView setItem1MameTv;

  @NonNull
  public final RelativeLayout setItem2Lay;

  @NonNull
  public final TextView setItem2MameTv;

  @NonNull
  public final RelativeLayout setItem3Lay;

  @NonNull
  public final TextView setItem3MameTv;

  @NonNull
  public final RelativeLayout setItem4Lay;

  @NonNull
  public final TextView setItem4MameTv;

  @NonNull
  public final RelativeLayout setItem5Lay;

  @NonNull
  public final TextView setItem5MameTv;

  @NonNull
  public final TitleLayout titleLay;

  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull TextView appVersionTv,
      @NonNull ImageView autoBuyCb, @NonNull TextView genderTv, @NonNull TextView languageTv,
      @NonNull PageStatusLayout pageStatus, @NonNull TextContainer setBtn,
      @NonNull RelativeLayout setItem1Lay, @NonNull TextView setItem1MameTv,
      @NonNull RelativeLayout setItem2Lay, @NonNull TextView setItem2MameTv,
      @NonNull RelativeLayout setItem3Lay, @NonNull TextView setItem3MameTv,
      @NonNull RelativeLayout setItem4Lay, @NonNull TextView setItem4MameTv,
      @NonNull RelativeLayout setItem5Lay, @NonNull TextView setItem5MameTv,
      @NonNull TitleLayout titleLay) {
    this.rootView = rootView;
    this.appVersionTv = appVersionTv;
    this.autoBuyCb = autoBuyCb;
    this.genderTv = genderTv;
    this.languageTv = languageTv;
    this.pageStatus = pageStatus;
    this.setBtn = setBtn;
    this.setItem1Lay = setItem1Lay;
    this.setItem1MameTv = setItem1MameTv;
    this.setItem2Lay = setItem2Lay;
    this.setItem2MameTv = setItem2MameTv;
    this.setItem3Lay = setItem3Lay;
    this.setItem3MameTv = setItem3MameTv;
    this.setItem4Lay = setItem4Lay;
    this.setItem4MameTv = setItem4MameTv;
    this.setItem5Lay = setItem5Lay;
    this.setItem5MameTv = setItem5MameTv;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root gets no layout params from a container and stays detached;
   * the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent only supplies
   * layout params. The explicit addView then attaches the tree when attachToParent is true, which
   * needs a non-null parent. Either way the result comes from bind, so a layout missing a required
   * id fails here too.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the views below rootView, not rootView itself. The
   * shared id variable is overwritten before each lookup, so after a break it still holds the id
   * that failed. For example, if gender_tv is absent, app_version_tv and auto_buy_cb are found, id
   * equals R.id.gender_tv, and the message names that resource. The lookup order only decides
   * which id is reported when several are missing.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.app_version_tv;
      TextView appVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTv == null) {
        break missingId;
      }

      id = R.id.auto_buy_cb;
      ImageView autoBuyCb = ViewBindings.findChildViewById(rootView, id);
      if (autoBuyCb == null) {
        break missingId;
      }

      id = R.id.gender_tv;
      TextView genderTv = ViewBindings.findChildViewById(rootView, id);
      if (genderTv == null) {
        break missingId;
      }

      id = R.id.language_tv;
      TextView languageTv = ViewBindings.findChildViewById(rootView, id);
      if (languageTv == null) {
        break missingId;
      }

      id = R.id.pageStatus;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.set_btn;
      TextContainer setBtn = ViewBindings.findChildViewById(rootView, id);
      if (setBtn == null) {
        break missingId;
      }

      id = R.id.set_item1_lay;
      RelativeLayout setItem1Lay = ViewBindings.findChildViewById(rootView, id);
      if (setItem1Lay == null) {
        break missingId;
      }

      id = R.id.set_item1_mame_tv;
      TextView setItem1MameTv = ViewBindings.findChildViewById(rootView, id);
      if (setItem1MameTv == null) {
        break missingId;
      }

      id = R.id.set_item2_lay;
      RelativeLayout setItem2Lay = ViewBindings.findChildViewById(rootView, id);
      if (setItem2Lay == null) {
        break missingId;
      }

      id = R.id.set_item2_mame_tv;
      TextView setItem2MameTv = ViewBindings.findChildViewById(rootView, id);
      if (setItem2MameTv == null) {
        break missingId;
      }

      id = R.id.set_item3_lay;
      RelativeLayout setItem3Lay = ViewBindings.findChildViewById(rootView, id);
      if (setItem3Lay == null) {
        break missingId;
      }

      id = R.id.set_item3_mame_tv;
      TextView setItem3MameTv = ViewBindings.findChildViewById(rootView, id);
      if (setItem3MameTv == null) {
        break missingId;
      }

      id = R.id.set_item4_lay;
      RelativeLayout setItem4Lay = ViewBindings.findChildViewById(rootView, id);
      if (setItem4Lay == null) {
        break missingId;
      }

      id = R.id.set_item4_mame_tv;
      TextView setItem4MameTv = ViewBindings.findChildViewById(rootView, id);
      if (setItem4MameTv == null) {
        break missingId;
      }

      id = R.id.set_item5_lay;
      RelativeLayout setItem5Lay = ViewBindings.findChildViewById(rootView, id);
      if (setItem5Lay == null) {
        break missingId;
      }

      id = R.id.set_item5_mame_tv;
      TextView setItem5MameTv = ViewBindings.findChildViewById(rootView, id);
      if (setItem5MameTv == null) {
        break missingId;
      }

      id = R.id.title_lay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root of another type throws ClassCastException here,
      // after all child lookups have passed.
      return new ActivitySettingBinding((RelativeLayout) rootView, appVersionTv, autoBuyCb,
          genderTv, languageTv, pageStatus, setBtn, setItem1Lay, setItem1MameTv, setItem2Lay,
          setItem2MameTv, setItem3Lay, setItem3MameTv, setItem4Lay, setItem4MameTv, setItem5Lay,
          setItem5MameTv, titleLay);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the message shows a layout id rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
