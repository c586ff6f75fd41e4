/*
 * Binds the language-setting screen's layout to seventeen typed view fields under a RelativeLayout
 * root. inflate creates the tree from R.layout.activity_set_language and always finishes in bind,
 * the single place where instances are made. bind looks up each required id in alphabetical order,
 * stops at the first one that is absent and throws naming it; otherwise it stores every view in a
 * final field. The fields come in matching sets: five ImageViews, five RelativeLayouts and five
 * TextViews sharing the prefixes en, in, my, sys and vi, plus the confirm and title views.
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
import com.teltavik.bagus.views.TitleLayout;
import com.cyririx.lib.views.container.TextContainer;

public final class ActivitySetLanguageBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextContainer confirmBtn;

  @NonNull
  public final ImageView enBtn;

  @NonNull
  public final RelativeLayout enLay;

  @NonNull
  public final ImageView inBtn;

  @NonNull
  public final RelativeLayout inLay;

  @NonNull
  public final ImageView myBtn;

  @NonNull
  public final RelativeLayout myLay;

  @NonNull
  public final TextView setLanguageEn;

  @NonNull
  public final TextView setLanguageIn;

  @NonNull
  public final TextView setLanguageMy;

  @NonNull
  public final TextView setLanguageSys;

  @NonNull
  public final TextView setLanguageVi;

  @NonNull
  public final ImageView sysBtn;

  @NonNull
  public final RelativeLayout sysLay;

  @NonNull
  public final TitleLayout titleLay;

  @NonNull
  public final ImageView viBtn;

  @NonNull
  public final RelativeLayout viLay;

  /**
   * With five arguments each of ImageView, RelativeLayout and TextView, swapping two of the same
   * type still compiles but binds the wrong views. Keep this order in step with the call in bind.
   */
  private ActivitySetLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextContainer confirmBtn, @NonNull ImageView enBtn, @NonNull RelativeLayout enLay,
      @NonNull ImageView inBtn, @NonNull RelativeLayout inLay, @NonNull ImageView myBtn,
      @NonNull RelativeLayout myLay, @NonNull TextView setLanguageEn,
      @NonNull TextView setLanguageIn, @NonNull TextView setLanguageMy,
      @NonNull TextView setLanguageSys, @NonNull TextView setLanguageVi, @NonNull ImageView sysBtn,
      @NonNull RelativeLayout sysLay, @NonNull TitleLayout titleLay, @NonNull ImageView viBtn,
      @NonNull RelativeLayout viLay) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.enBtn = enBtn;
    this.enLay = enLay;
    this.inBtn = inBtn;
    this.inLay = inLay;
    this.myBtn = myBtn;
    this.myLay = myLay;
    this.setLanguageEn = setLanguageEn;
    this.setLanguageIn = setLanguageIn;
    this.setLanguageMy = setLanguageMy;
    this.setLanguageSys = setLanguageSys;
    this.setLanguageVi = setLanguageVi;
    this.sysBtn = sysBtn;
    this.sysLay = sysLay;
    this.titleLay = titleLay;
    this.viBtn = viBtn;
    this.viLay = viLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container are applied to the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView does so below when asked, and a null parent with
    // attachToParent true throws at that call.
    View root = inflater.inflate(R.layout.activity_set_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetLanguageBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.confirm_btn;
      // Lookups search beneath rootView, and the result is cast to the declared type on
      // assignment. A view of another class under this id throws ClassCastException instead of
      // taking the missing-view path.
      TextContainer confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.en_btn;
      ImageView enBtn = ViewBindings.findChildViewById(rootView, id);
      if (enBtn == null) {
        break missingId;
      }

      id = R.id.en_lay;
      // The row containers such as en_lay are bound separately from the views named en_btn, but
      // every lookup still starts at rootView, so finding a view does not depend on which
      // container holds it.
      RelativeLayout enLay = ViewBindings.findChildViewById(rootView, id);
      if (enLay == null) {
        break missingId;
      }

      id = R.id.in_btn;
      ImageView inBtn = ViewBindings.findChildViewById(rootView, id);
      if (inBtn == null) {
        break missingId;
      }

      id = R.id.in_lay;
      RelativeLayout inLay = ViewBindings.findChildViewById(rootView, id);
      if (inLay == null) {
        break missingId;
      }

      id = R.id.my_btn;
      ImageView myBtn = ViewBindings.findChildViewById(rootView, id);
      if (myBtn == null) {
        break missingId;
      }

      id = R.id.my_lay;
      RelativeLayout myLay = ViewBindings.findChildViewById(rootView, id);
      if (myLay == null) {
        break missingId;
      }

      id = R.id.set_language_en;
      TextView setLanguageEn = ViewBindings.findChildViewById(rootView, id);
      if (setLanguageEn == null) {
        break missingId;
      }

      id = R.id.set_language_in;
      TextView setLanguageIn = ViewBindings.findChildViewById(rootView, id);
      if (setLanguageIn == null) {
        break missingId;
      }

      id = R.id.set_language_my;
      TextView setLanguageMy = ViewBindings.findChildViewById(rootView, id);
      if (setLanguageMy == null) {
        break missingId;
      }

      id = R.id.set_language_sys;
      TextView setLanguageSys = ViewBindings.findChildViewById(rootView, id);
      if (setLanguageSys == null) {
        break missingId;
      }

      id = R.id.set_language_vi;
      TextView setLanguageVi = ViewBindings.findChildViewById(rootView, id);
      if (setLanguageVi == null) {
        break missingId;
      }

      id = R.id.sys_btn;
      ImageView sysBtn = ViewBindings.findChildViewById(rootView, id);
      if (sysBtn == null) {
        break missingId;
      }

      id = R.id.sys_lay;
      RelativeLayout sysLay = ViewBindings.findChildViewById(rootView, id);
      if (sysLay == null) {
        break missingId;
      }

      id = R.id.title_lay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.vi_btn;
      ImageView viBtn = ViewBindings.findChildViewById(rootView, id);
      if (viBtn == null) {
        break missingId;
      }

      id = R.id.vi_lay;
      RelativeLayout viLay = ViewBindings.findChildViewById(rootView, id);
      if (viLay == null) {
        // Only one missing id is ever reported. If both sys_btn and vi_lay are absent, the break
        // at sys_btn leaves id equal to R.id.sys_btn, and the lookups for sys_lay, title_lay,
        // vi_btn and vi_lay never run.
        break missingId;
      }

      // Runs only after all seventeen views were found. The cast requires the layout's top view to
      // be a RelativeLayout.
      return new ActivitySetLanguageBinding((RelativeLayout) rootView, confirmBtn, enBtn, enLay,
          inBtn, inLay, myBtn, myLay, setLanguageEn, setLanguageIn, setLanguageMy, setLanguageSys,
          setLanguageVi, sysBtn, sysLay, titleLay, viBtn, viLay);
    }
    // getResourceName converts the failing int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
