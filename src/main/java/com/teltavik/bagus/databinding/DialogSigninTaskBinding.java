/*
 * Typed references to the sign-in dialog's four views. inflate builds the layout and passes its
 * root to bind. bind looks up close_btn, day_lay_choose, signin_btn_tv and signin_day_tv in that
 * order, among the root's children. It returns a full binding or throws, naming the first id not
 * found.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.bagus.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.dialog_signin_task: the streak text, the grid of days and the sign-in
 * button.
 */
public final class DialogSigninTaskBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View closeBtn;

  /**
   * Typed as RecyclerView, so callers can set its adapter and layout manager without a cast.
   */
  @NonNull
  public final RecyclerView dayLayChoose;

  @NonNull
  public final View signinBtnTv;

  @NonNull
  public final TextView signinDayTv;

  private DialogSigninTaskBinding(@NonNull View rootView, @NonNull View closeBtn,
      @NonNull RecyclerView dayLayChoose, @NonNull View signinBtnTv,
      @NonNull TextView signinDayTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.dayLayChoose = dayLayChoose;
    this.signinBtnTv = signinBtnTv;
    this.signinDayTv = signinDayTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from one and is not attached.
   */
  @NonNull
  public static DialogSigninTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSigninTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so bind gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.dialog_signin_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static DialogSigninTaskBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the code after the break can still read it.
    int id;
    // id is set before each lookup, so after a break it names the first view that is missing.
    missingId: {
      id = R.id.close_btn;
      View closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.day_lay_choose;
      RecyclerView dayLayChoose = ViewBindings.findChildViewById(rootView, id);
      if (dayLayChoose == null) {
        break missingId;
      }

      id = R.id.signin_btn_tv;
      View signinBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (signinBtnTv == null) {
        break missingId;
      }

      id = R.id.signin_day_tv;
      TextView signinDayTv = ViewBindings.findChildViewById(rootView, id);
      if (signinDayTv == null) {
        break missingId;
      }

      // Reached only once all four lookups have found their views.
      return new DialogSigninTaskBinding(rootView, closeBtn, dayLayChoose, signinBtnTv,
          signinDayTv);
    }
    // The resource name is in package:type/entry form, so the error names the missing id readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
