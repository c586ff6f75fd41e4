/*
 * Binds the dialog_app_open layout to typed fields: a RelativeLayout root, two TextViews named
 * btn1 and btn2, a LinearLayout dialogAngleBg and a tips TextView. inflate creates the tree from
 * the layout resource and delegates to bind. bind is the only route to the private constructor and
 * checks that every required child exists. Callers therefore never see a half-filled binding.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.bagus.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAppOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final LinearLayout dialogAngleBg;

  @NonNull
  public final TextView tips;

  private DialogAppOpenBinding(@NonNull RelativeLayout rootView, @NonNull TextView btn1,
      @NonNull TextView btn2, @NonNull LinearLayout dialogAngleBg, @NonNull TextView tips) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.dialogAngleBg = dialogAngleBg;
    this.tips = tips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind gets the inflated view itself rather than the
    // parent an attached inflate would return. addView then attaches it only when asked, which
    // presumes parent is non-null in that case.
    View root = inflater.inflate(R.layout.dialog_app_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppOpenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_1, btn_2, dialog_angleBg, tips and stop at the first null. id
    // still holds that ID, so the exception below can name exactly which child the layout lacks.
    missingId: {
      id = R.id.btn_1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.dialog_angleBg;
      LinearLayout dialogAngleBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogAngleBg == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      return new DialogAppOpenBinding((RelativeLayout) rootView, btn1, btn2, dialogAngleBg, tips);
    }
    // getResourceName turns the numeric ID back into its resource name, for example
    // "<package>:id/tips", so the message is readable without looking up constants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
