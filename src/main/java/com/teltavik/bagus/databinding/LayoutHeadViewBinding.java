/*
 * Gives typed access to countdown_tv, the one TextView bound from the layout_head_view layout
 * under a RelativeLayout root. Both inflate overloads end in bind, which refuses to build the
 * binding if that TextView is missing.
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

public final class LayoutHeadViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countdownTv;

  private LayoutHeadViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countdownTv) {
    this.rootView = rootView;
    this.countdownTv = countdownTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false, so attaching is left to the addView that follows;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this lookup returns null, id already holds countdown_tv's id, which is turned into its
      // resource name below for the exception text.
      id = R.id.countdown_tv;
      TextView countdownTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.countdown_tv);
      if (countdownTv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast.
      return new LayoutHeadViewBinding((RelativeLayout) rootView, countdownTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
