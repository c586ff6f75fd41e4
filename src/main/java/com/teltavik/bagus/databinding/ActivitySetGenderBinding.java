/*
 * Binds the gender-setting screen's layout to seven typed view fields under a LinearLayout root.
 * inflate builds the tree from R.layout.activity_set_gender and hands it to bind, which checks
 * each required id in order and either builds the immutable binding or throws naming the first id
 * it could not find.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.bagus.R;
import com.teltavik.bagus.views.TitleLayout;

public final class ActivitySetGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox genderCb;

  @NonNull
  public final TextView genderCbBTv;

  @NonNull
  public final TextView genderCbGTv;

  @NonNull
  public final ImageView genderIv;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final TitleLayout titleLay;

  /**
   * Private, so bind is the only place instances come from. Three TextView arguments sit next to
   * each other, so their order must match the call in bind.
   */
  private ActivitySetGenderBinding(@NonNull LinearLayout rootView, @NonNull CheckBox genderCb,
      @NonNull TextView genderCbBTv, @NonNull TextView genderCbGTv, @NonNull ImageView genderIv,
      @NonNull TextView tips1, @NonNull TextView tips2, @NonNull TitleLayout titleLay) {
    this.rootView = rootView;
    this.genderCb = genderCb;
    this.genderCbBTv = genderCbBTv;
    this.genderCbGTv = genderCbGTv;
    this.genderIv = genderIv;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout params are dropped and it is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetGenderBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gender_cb;
      CheckBox genderCb = ViewBindings.findChildViewById(rootView, id);
      if (genderCb == null) {
        break missingId;
      }

      id = R.id.gender_cb_b_tv;
      // The found view is cast to TextView on assignment, so a different class under this id fails
      // with ClassCastException.
      TextView genderCbBTv = ViewBindings.findChildViewById(rootView, id);
      if (genderCbBTv == null) {
        break missingId;
      }

      id = R.id.gender_cb_g_tv;
      TextView genderCbGTv = ViewBindings.findChildViewById(rootView, id);
      if (genderCbGTv == null) {
        break missingId;
      }

      id = R.id.gender_iv;
      ImageView genderIv = ViewBindings.findChildViewById(rootView, id);
      if (genderIv == null) {
        // Ids are checked alphabetically. If gender_cb and gender_iv are both absent, the break on
        // gender_cb leaves id at R.id.gender_cb, so only that name appears and the other six
        // lookups are skipped.
        break missingId;
      }

      id = R.id.tips1;
      TextView tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips2;
      TextView tips2 = ViewBindings.findChildViewById(rootView, id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.title_lay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayout for this cast to succeed.
      return new ActivitySetGenderBinding((LinearLayout) rootView, genderCb, genderCbBTv,
          genderCbGTv, genderIv, tips1, tips2, titleLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
