/*
 * Binds the twelve child views of the activity_init_gender layout, whose root is a
 * NestedScrollView, to final fields. The two inflate overloads inflate the layout and hand the
 * root to bind, and bind can also wrap a root inflated elsewhere. bind looks up each id in field
 * order, from bIv through tips3, and builds the binding only when all twelve are present. The
 * first absent id ends the search and is reported by name in a NullPointerException. The views
 * come as parallel b and g groups of the same kinds, plus a confirm button and three text views.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.cyririx.lib.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInitGenderBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView bIv;

  @NonNull
  public final LinearLayout bLay;

  @NonNull
  public final ImageView bSIv;

  @NonNull
  public final TextView bTagTv;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final ImageView gIv;

  @NonNull
  public final LinearLayout gLay;

  @NonNull
  public final ImageView gSIv;

  @NonNull
  public final TextView gTagTv;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final TextView tips3;

  /**
   * Argument order matches the field order and the lookup order in bind. Swapping two same-typed
   * arguments, such as tips1 and tips2, would still compile but bind the wrong views.
   */
  private ActivityInitGenderBinding(@NonNull NestedScrollView rootView, @NonNull ImageView bIv,
      @NonNull LinearLayout bLay, @NonNull ImageView bSIv, @NonNull TextView bTagTv,
      @NonNull Button confirmBtn, @NonNull ImageView gIv, @NonNull LinearLayout gLay,
      @NonNull ImageView gSIv, @NonNull TextView gTagTv, @NonNull TextView tips1,
      @NonNull TextView tips2, @NonNull TextView tips3) {
    this.rootView = rootView;
    this.bIv = bIv;
    this.bLay = bLay;
    this.bSIv = bSIv;
    this.bTagTv = bTagTv;
    this.confirmBtn = confirmBtn;
    this.gIv = gIv;
    this.gLay = gLay;
    this.gSIv = gSIv;
    this.gTagTv = gTagTv;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tips3 = tips3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater use parent for the root's layout params,
    // while the attach is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_init_gender, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitGenderBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, control leaves this block with id naming the view that was not found
    // and falls through to the throw.
    missingId: {
      id = R.id.b_iv;
      // Yields null when no view below rootView has this id. If the found view is not an
      // ImageView, the assignment throws ClassCastException.
      ImageView bIv = ViewBindings.findChildViewById(rootView, R.id.b_iv);
      if (bIv == null) {
        break missingId;
      }

      id = R.id.b_lay;
      LinearLayout bLay = ViewBindings.findChildViewById(rootView, R.id.b_lay);
      if (bLay == null) {
        break missingId;
      }

      id = R.id.b_s_iv;
      ImageView bSIv = ViewBindings.findChildViewById(rootView, R.id.b_s_iv);
      if (bSIv == null) {
        break missingId;
      }

      id = R.id.b_tag_tv;
      TextView bTagTv = ViewBindings.findChildViewById(rootView, R.id.b_tag_tv);
      if (bTagTv == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      // The view under R.id.confirm_btn must be an android.widget.Button or a subclass in this
      // layout.
      Button confirmBtn = ViewBindings.findChildViewById(rootView, R.id.confirm_btn);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.g_iv;
      ImageView gIv = ViewBindings.findChildViewById(rootView, R.id.g_iv);
      if (gIv == null) {
        break missingId;
      }

      id = R.id.g_lay;
      LinearLayout gLay = ViewBindings.findChildViewById(rootView, R.id.g_lay);
      if (gLay == null) {
        break missingId;
      }

      id = R.id.g_s_iv;
      ImageView gSIv = ViewBindings.findChildViewById(rootView, R.id.g_s_iv);
      if (gSIv == null) {
        break missingId;
      }

      id = R.id.g_tag_tv;
      TextView gTagTv = ViewBindings.findChildViewById(rootView, R.id.g_tag_tv);
      if (gTagTv == null) {
        break missingId;
      }

      id = R.id.tips1;
      TextView tips1 = ViewBindings.findChildViewById(rootView, R.id.tips1);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips2;
      TextView tips2 = ViewBindings.findChildViewById(rootView, R.id.tips2);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.tips3;
      TextView tips3 = ViewBindings.findChildViewById(rootView, R.id.tips3);
      if (tips3 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the root to be a
      // NestedScrollView.
      return new ActivityInitGenderBinding((NestedScrollView) rootView, bIv, bLay, bSIv, bTagTv,
          confirmBtn, gIv, gLay, gSIv, gTagTv, tips1, tips2, tips3);
    }
    // For example, with tips3 missing, the eleven earlier lookups pass, id is left as R.id.tips3,
    // and its full resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
