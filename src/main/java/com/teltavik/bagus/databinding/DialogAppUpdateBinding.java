/*
 * Wraps the dialog_app_update layout, exposing its RelativeLayout root, a cancel ImageView and
 * three TextViews for the title, info text and action button. inflate produces the tree and bind
 * resolves each child under the root by ID. bind throws NullPointerException naming the first
 * absent child instead of returning a partial binding. The fields are final and set once in the
 * private constructor.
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

import com.teltavik.bagus.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The cancel_btn ID is also used in other dialog layouts. Lookups are scoped to this binding's
   * rootView, so only the copy inside this layout is picked up.
   */
  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final TextView updateAppBtn;

  @NonNull
  public final TextView updateInfoTv;

  @NonNull
  public final TextView updateTitleTv;

  private DialogAppUpdateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancelBtn,
      @NonNull TextView updateAppBtn, @NonNull TextView updateInfoTv,
      @NonNull TextView updateTitleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.updateAppBtn = updateAppBtn;
    this.updateInfoTv = updateInfoTv;
    this.updateTitleTv = updateTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root take parent's layout params
    // yet still be the returned view. Attaching is done separately so bind always starts from the
    // layout's own top view.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so after a break id identifies the failing child.
    // If update_app_btn were missing, the lookups of update_info_tv and update_title_tv would not
    // run, and the message would name update_app_btn.
    missingId: {
      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.update_app_btn;
      TextView updateAppBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateAppBtn == null) {
        break missingId;
      }

      id = R.id.update_info_tv;
      TextView updateInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (updateInfoTv == null) {
        break missingId;
      }

      id = R.id.update_title_tv;
      TextView updateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTitleTv == null) {
        break missingId;
      }

      return new DialogAppUpdateBinding((RelativeLayout) rootView, cancelBtn, updateAppBtn,
          updateInfoTv, updateTitleTv);
    }
    // The name comes from the rootView's own Resources, so the message matches the resource table
    // the layout was inflated with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
