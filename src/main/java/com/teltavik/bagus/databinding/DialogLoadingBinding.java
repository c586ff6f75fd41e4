/*
 * Wraps the dialog_loading layout, whose top element is itself a LoadingView with no child views
 * bound. inflate builds the view and bind only casts it, so the binding is just a typed handle on
 * that root.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.bagus.R;
import com.cyririx.lib.views.LoadingView;

import androidx.viewbinding.ViewBinding;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LoadingView rootView;

  private DialogLoadingBinding(@NonNull LoadingView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would touch rootView. This check keeps a null from
    // reaching the constructor and breaking getRoot's non-null result.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the layout's top element to be a LoadingView, otherwise the cast throws
    // ClassCastException.
    return new DialogLoadingBinding((LoadingView) rootView);
  }
}
