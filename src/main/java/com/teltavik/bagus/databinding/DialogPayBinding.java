/*
 * Exposes the dialog_pay layout: a RelativeLayout root with a cancel ImageView, a LinearLayout
 * dialogAngleBg, a RecyclerView payRecyclerview and a TextView toKefu. inflate creates the tree
 * from the layout and passes it to bind. bind looks up each child by ID and throws on the first
 * missing one. Callers attach adapters and listeners through the resulting fields.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.bagus.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final LinearLayout dialogAngleBg;

  @NonNull
  public final RecyclerView payRecyclerview;

  @NonNull
  public final TextView toKefu;

  private DialogPayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancelBtn,
      @NonNull LinearLayout dialogAngleBg, @NonNull RecyclerView payRecyclerview,
      @NonNull TextView toKefu) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.dialogAngleBg = dialogAngleBg;
    this.payRecyclerview = payRecyclerview;
    this.toKefu = toKefu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives it directly, with parent used only for
    // layout params. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    int id;
    // Order is cancel_btn, dialog_angleBg, pay_recyclerview, to_kefu. A null at any step leaves id
    // on that ID and exits the block, skipping the remaining lookups.
    missingId: {
      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_angleBg;
      LinearLayout dialogAngleBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogAngleBg == null) {
        break missingId;
      }

      id = R.id.pay_recyclerview;
      // The lookup's result type is inferred from the assignment. A view with this ID that is not
      // a RecyclerView throws ClassCastException here, not the missing-ID exception.
      RecyclerView payRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (payRecyclerview == null) {
        break missingId;
      }

      id = R.id.to_kefu;
      TextView toKefu = ViewBindings.findChildViewById(rootView, id);
      if (toKefu == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a RelativeLayout.
      return new DialogPayBinding((RelativeLayout) rootView, cancelBtn, dialogAngleBg,
          payRecyclerview, toKefu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
