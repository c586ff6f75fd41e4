/*
 * Binds the dialog_pay_type layout: a RelativeLayout root with a cancel ImageView, a RecyclerView
 * payRecyclerview and a TextView toKefu. It uses the same child IDs as the dialog_pay layout but
 * has no dialogAngleBg. inflate builds the tree and delegates to bind. bind checks each child
 * exists and throws naming the first one absent.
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
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.bagus.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPayTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final RecyclerView payRecyclerview;

  @NonNull
  public final TextView toKefu;

  private DialogPayTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancelBtn,
      @NonNull RecyclerView payRecyclerview, @NonNull TextView toKefu) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.payRecyclerview = payRecyclerview;
    this.toKefu = toKefu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root itself for bind. attachToParent true adds
    // it to parent afterward and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayTypeBinding bind(@NonNull View rootView) {
    int id;
    // Because lookups are confined to this rootView, the cancel_btn, pay_recyclerview and to_kefu
    // IDs resolve to this layout's views even when the dialog_pay layout is on screen too.
    missingId: {
      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.pay_recyclerview;
      RecyclerView payRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (payRecyclerview == null) {
        break missingId;
      }

      id = R.id.to_kefu;
      TextView toKefu = ViewBindings.findChildViewById(rootView, id);
      if (toKefu == null) {
        break missingId;
      }

      return new DialogPayTypeBinding((RelativeLayout) rootView, cancelBtn, payRecyclerview,
          toKefu);
    }
    // id holds the first ID whose lookup returned null. Its resource name becomes the exception
    // message, for instance naming to_kefu when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
