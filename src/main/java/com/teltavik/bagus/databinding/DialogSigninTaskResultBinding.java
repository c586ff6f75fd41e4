package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.bagus.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.dialog_signin_task_result: the line with the coins received.
 */
public final class DialogSigninTaskResultBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dialogReceiveTv;

  private DialogSigninTaskResultBinding(@NonNull View rootView, @NonNull TextView dialogReceiveTv) {
    this.rootView = rootView;
    this.dialogReceiveTv = dialogReceiveTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSigninTaskResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSigninTaskResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so bind gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.dialog_signin_task_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSigninTaskResultBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view that is missing.
    missingId: {
      id = R.id.dialog_receive_tv;
      TextView dialogReceiveTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogReceiveTv == null) {
        break missingId;
      }

      return new DialogSigninTaskResultBinding(rootView, dialogReceiveTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
