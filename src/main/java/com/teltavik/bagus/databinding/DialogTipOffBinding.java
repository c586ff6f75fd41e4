/*
 * Holds typed references to views of the dialog_tip_off layout: a close button, a view found by
 * root_lay and ten report-reason views. Both inflate overloads end in bind, which looks up each
 * required id under the given root in a fixed order. At the first id that is absent, bind throws a
 * NullPointerException naming that resource instead of returning a partly filled binding. So every
 * field is non-null once construction succeeds, and getRoot returns exactly the view bind was
 * given.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.bagus.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.dialog_tip_off: the report reasons tipOffTv0 to tipOffTv9 and a close
 * button.
 */
public final class DialogTipOffBinding implements ViewBinding {
  /**
   * The view handed to bind; when built through inflate it is the freshly inflated layout root,
   * never the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View closeBtn;

  @NonNull
  public final View rootLay;

  /**
   * The ten reason views are typed only as View, so anything beyond View methods needs a cast at
   * the call site.
   */
  @NonNull
  public final View tipOffTv0;

  @NonNull
  public final View tipOffTv1;

  @NonNull
  public final View tipOffTv2;

  @NonNull
  public final View tipOffTv3;

  @NonNull
  public final View tipOffTv4;

  @NonNull
  public final View tipOffTv5;

  @NonNull
  public final View tipOffTv6;

  @NonNull
  public final View tipOffTv7;

  @NonNull
  public final View tipOffTv8;

  @NonNull
  public final View tipOffTv9;

  /**
   * Private, so instances come only through bind after every lookup has succeeded; it stores its
   * arguments without checking them again.
   */
  private DialogTipOffBinding(@NonNull View rootView, @NonNull View closeBtn, @NonNull View rootLay,
      @NonNull View tipOffTv0, @NonNull View tipOffTv1, @NonNull View tipOffTv2,
      @NonNull View tipOffTv3, @NonNull View tipOffTv4, @NonNull View tipOffTv5,
      @NonNull View tipOffTv6, @NonNull View tipOffTv7, @NonNull View tipOffTv8,
      @NonNull View tipOffTv9) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.rootLay = rootLay;
    this.tipOffTv0 = tipOffTv0;
    this.tipOffTv1 = tipOffTv1;
    this.tipOffTv2 = tipOffTv2;
    this.tipOffTv3 = tipOffTv3;
    this.tipOffTv4 = tipOffTv4;
    this.tipOffTv5 = tipOffTv5;
    this.tipOffTv6 = tipOffTv6;
    this.tipOffTv7 = tipOffTv7;
    this.tipOffTv8 = tipOffTv8;
    this.tipOffTv9 = tipOffTv9;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException after inflation has already run.
   */
  @NonNull
  public static DialogTipOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so bind gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.dialog_tip_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipOffBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view that is missing.
    missingId: {
      // Lookups run in the same order as the fields are declared, and that order decides which id
      // is reported when several are missing.
      id = R.id.close_btn;
      View closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.root_lay;
      View rootLay = ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.tip_off_tv0;
      View tipOffTv0 = ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv0 == null) {
        break missingId;
      }

      id = R.id.tip_off_tv1;
      View tipOffTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv1 == null) {
        break missingId;
      }

      id = R.id.tip_off_tv2;
      View tipOffTv2 = ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv2 == null) {
        break missingId;
      }

      id = R.id.tip_off_tv3;
      View tipOffTv3 = ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv3 == null) {
        break missingId;
      }

      id = R.id.tip_off_tv4;
      View tipOffTv4 = ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv4 == null) {
        break missingId;
      }

      id = R.id.tip_off_tv5;
      View tipOffTv5 = ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv5 == null) {
        break missingId;
      }

      id = R.id.tip_off_tv6;
      View tipOffTv6 = ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv6 == null) {
        break missingId;
      }

      id = R.id.tip_off_tv7;
      View tipOffTv7 = ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv7 == null) {
        break missingId;
      }

      id = R.id.tip_off_tv8;
      View tipOffTv8 = ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv8 == null) {
        break missingId;
      }

      id = R.id.tip_off_tv9;
      View tipOffTv9 = ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv9 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The argument order must match the
      // constructor, because every one of these views has type View and a swap would still
      // compile.
      return new DialogTipOffBinding(rootView, closeBtn, rootLay, tipOffTv0, tipOffTv1, tipOffTv2,
          tipOffTv3, tipOffTv4, tipOffTv5, tipOffTv6, tipOffTv7, tipOffTv8, tipOffTv9);
    }
    // Example: if tip_off_tv3 and tip_off_tv7 are both absent, the checks stop at tip_off_tv3, so
    // only that name appears in the message. getResourceName turns the int id into its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
