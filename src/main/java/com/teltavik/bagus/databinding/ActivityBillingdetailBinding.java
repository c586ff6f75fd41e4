/*
 * Binds the activity_billingdetail layout to typed fields. Either inflate overload loads the
 * layout, adds it to the parent only when asked, and passes the root to bind. bind looks up each
 * of the nine required children by id and builds the binding only when every one is found. If a
 * child is missing, bind throws a NullPointerException that names its resource; if the root is not
 * a RelativeLayout, the cast fails.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.teltavik.bagus.R;
import com.teltavik.bagus.views.TitleLayout;

public final class ActivityBillingdetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rbTabC;

  @NonNull
  public final RadioButton rbTabL;

  @NonNull
  public final RadioButton rbTabR;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final TitleLayout titleLay;

  @NonNull
  public final View vTabC;

  @NonNull
  public final View vTabL;

  @NonNull
  public final View vTabR;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityBillingdetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton rbTabC, @NonNull RadioButton rbTabL, @NonNull RadioButton rbTabR,
      @NonNull RadioGroup rgTab, @NonNull TitleLayout titleLay, @NonNull View vTabC,
      @NonNull View vTabL, @NonNull View vTabR, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.rbTabC = rbTabC;
    this.rbTabL = rbTabL;
    this.rbTabR = rbTabR;
    this.rgTab = rgTab;
    this.titleLay = titleLay;
    this.vTabC = vTabC;
    this.vTabL = vTabL;
    this.vTabR = vTabR;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout_* attributes have no container to resolve
    // against, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: a given parent still supplies layout params,
    // while the addView below attaches the root so that inflate returns the root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_billingdetail, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it; the
    // one-argument overload always passes false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingdetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are missing only the earliest in this
      // sequence is reported.
      id = R.id.rb_tab_c;
      // findChildViewById searches the views below rootView and returns null when none has the id,
      // which is what the checks here rely on.
      RadioButton rbTabC = ViewBindings.findChildViewById(rootView, id);
      if (rbTabC == null) {
        break missingId;
      }

      id = R.id.rb_tab_l;
      RadioButton rbTabL = ViewBindings.findChildViewById(rootView, id);
      if (rbTabL == null) {
        break missingId;
      }

      id = R.id.rb_tab_r;
      RadioButton rbTabR = ViewBindings.findChildViewById(rootView, id);
      if (rbTabR == null) {
        break missingId;
      }

      id = R.id.rg_tab;
      RadioGroup rgTab = ViewBindings.findChildViewById(rootView, id);
      if (rgTab == null) {
        break missingId;
      }

      id = R.id.titleLay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.v_tab_c;
      View vTabC = ViewBindings.findChildViewById(rootView, id);
      if (vTabC == null) {
        break missingId;
      }

      id = R.id.v_tab_l;
      View vTabL = ViewBindings.findChildViewById(rootView, id);
      if (vTabL == null) {
        break missingId;
      }

      id = R.id.v_tab_r;
      View vTabR = ViewBindings.findChildViewById(rootView, id);
      if (vTabR == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a layout root of another class fails this
      // cast with ClassCastException.
      return new ActivityBillingdetailBinding((RelativeLayout) rootView, rbTabC, rbTabL, rbTabR,
          rgTab, titleLay, vTabC, vTabL, vTabR, viewPager);
    }
    // getResourceName gives "package:type/entry", e.g. "com.teltavik.bagus:id/rb_tab_c" when the
    // first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown rather than returned as null, so bind never yields a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
