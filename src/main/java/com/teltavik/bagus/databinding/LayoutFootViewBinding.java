/*
 * Binds layout_foot_view, a RelativeLayout root whose only required child is a LoadMoreDataLayout
 * from the app's views package. inflate builds the hierarchy and bind checks for that single
 * child, throwing if it is absent.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.bagus.R;
import com.teltavik.bagus.views.LoadMoreDataLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutFootViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadMoreDataLayout footView;

  private LayoutFootViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadMoreDataLayout footView) {
    this.rootView = rootView;
    this.footView = footView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; the view is attached afterwards by addView when
    // attachToParent is true, which needs parent non-null.
    View root = inflater.inflate(R.layout.layout_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFootViewBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only way to reach the exception is a missing foot_view, so the message
    // always names it.
    missingId: {
      id = R.id.foot_view;
      LoadMoreDataLayout footView =
          (LoadMoreDataLayout) ViewBindings.findChildViewById(rootView, R.id.foot_view);
      if (footView == null) {
        break missingId;
      }

      // The root cast means bind only accepts a view hierarchy rooted in a RelativeLayout.
      return new LayoutFootViewBinding((RelativeLayout) rootView, footView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
