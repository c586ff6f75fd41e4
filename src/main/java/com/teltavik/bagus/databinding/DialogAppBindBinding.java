/*
 * Gives typed access to the three child views of the dialog_app_bind layout under its
 * RelativeLayout root. inflate creates the tree and passes it to bind, which finds cancel_btn,
 * info_tv and ok_btn in that order. bind builds the instance only when all three exist; otherwise
 * it throws a NullPointerException naming the first id that is absent.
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
import com.cyririx.lib.views.container.TextContainer;

public final class DialogAppBindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final TextView infoTv;

  /**
   * A TextContainer rather than a TextView, so the lookup at ok_btn needs a view of that class.
   */
  @NonNull
  public final TextContainer okBtn;

  private DialogAppBindBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancelBtn,
      @NonNull TextView infoTv, @NonNull TextContainer okBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.infoTv = infoTv;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root. addView attaches only when asked and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_app_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppBindBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Resolves cancel_btn as an ImageView here. Other bindings may use the same id with another
      // type, because each one searches only its own tree.
      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextContainer okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new DialogAppBindBinding((RelativeLayout) rootView, cancelBtn, infoTv, okBtn);
    }
    // The message carries the package:type/entry name of the missing id, for example ending in
    // id/info_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
