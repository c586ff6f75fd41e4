/*
 * Binds the dialog_normal layout: a FrameLayout root with cancel and confirm TextContainers, title
 * and content TextViews, and a plain View lineV. inflate builds the tree and hands it to bind.
 * bind resolves the five children in order and throws naming the first absent one. Only a binding
 * with every field filled is ever constructed.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.bagus.R;
import com.cyririx.lib.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogNormalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextContainer cancelBtn;

  @NonNull
  public final TextContainer confirmBtn;

  @NonNull
  public final TextView dialogContentTv;

  @NonNull
  public final TextView dialogTitleTv;

  /**
   * Typed as plain View, so any view class carrying the line_v ID satisfies the lookup. The other
   * fields instead require a TextView or TextContainer.
   */
  @NonNull
  public final View lineV;

  private DialogNormalBinding(@NonNull FrameLayout rootView, @NonNull TextContainer cancelBtn,
      @NonNull TextContainer confirmBtn, @NonNull TextView dialogContentTv,
      @NonNull TextView dialogTitleTv, @NonNull View lineV) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.dialogContentTv = dialogContentTv;
    this.dialogTitleTv = dialogTitleTv;
    this.lineV = lineV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the FrameLayout root instead of parent. The
    // root is then attached explicitly if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalBinding bind(@NonNull View rootView) {
    int id;
    // id records each ID just before its lookup. A break therefore carries the failing ID out of
    // the block: with dialog_content_tv missing, the title and line lookups never run and the
    // message names dialog_content_tv.
    missingId: {
      id = R.id.cancel_btn;
      TextContainer cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextContainer confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.dialog_content_tv;
      TextView dialogContentTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentTv == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.line_v;
      // Because the target type is View, this lookup cannot fail on a type mismatch, only on
      // absence.
      View lineV = ViewBindings.findChildViewById(rootView, id);
      if (lineV == null) {
        break missingId;
      }

      return new DialogNormalBinding((FrameLayout) rootView, cancelBtn, confirmBtn, dialogContentTv,
          dialogTitleTv, lineV);
    }
    // getResourceName converts the int ID into its resource name so the message says which view is
    // missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
