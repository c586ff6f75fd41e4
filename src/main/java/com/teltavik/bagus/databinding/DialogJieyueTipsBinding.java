/*
 * Wraps the dialog_jieyue_tips layout, a RelativeLayout root with two TextViews: dialogTipsTv for
 * text and dialogBtnTv. inflate builds the tree from the layout and passes it to bind. bind finds
 * both children by ID and throws naming the first one missing. Fields are final and assigned once.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.bagus.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogJieyueTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogBtnTv;

  @NonNull
  public final TextView dialogTipsTv;

  private DialogJieyueTipsBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogBtnTv,
      @NonNull TextView dialogTipsTv) {
    this.rootView = rootView;
    this.dialogBtnTv = dialogBtnTv;
    this.dialogTipsTv = dialogTipsTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJieyueTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJieyueTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so the inflater returns it instead of parent.
    // attachToParent true then adds it to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_jieyue_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJieyueTipsBinding bind(@NonNull View rootView) {
    int id;
    // dialog_btn_tv is looked up first, so it is the ID reported if both children are absent.
    missingId: {
      id = R.id.dialog_btn_tv;
      TextView dialogBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnTv == null) {
        break missingId;
      }

      id = R.id.dialog_tips_tv;
      TextView dialogTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTipsTv == null) {
        break missingId;
      }

      // A non-RelativeLayout root in the layout would make this cast throw ClassCastException.
      return new DialogJieyueTipsBinding((RelativeLayout) rootView, dialogBtnTv, dialogTipsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
