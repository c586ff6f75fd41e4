/*
 * Binds the seven views of the page-status layout: a TextContainer button, two image views, a
 * LinearLayout, a loading RelativeLayout and two text views. inflate adds the layout's views to a
 * non-null parent and binds that parent; bind can also be called directly on a view that already
 * contains them. The lookups run btn, iv, lay, loading_iv, loading_lay, tv_1, tv_2, and the first
 * one that is absent raises a NullPointerException naming it.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyririx.lib.R;
import com.cyririx.lib.views.container.TextContainer;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPageStatusBinding implements ViewBinding {
  /**
   * The view given to bind, or the inflate parent, and not a view inflated from the layout.
   */
  private final View rootView;

  public final TextContainer btn;

  public final ImageView iv;

  public final LinearLayout lay;

  public final ImageView loadingIv;

  public final RelativeLayout loadingLay;

  public final TextView tv1;

  public final TextView tv2;

  /**
   * Private; it is reached only from bind after all seven lookups succeed, so no field is null.
   */
  private LayoutPageStatusBinding(View rootView, TextContainer btn, ImageView iv,
      LinearLayout lay, ImageView loadingIv, RelativeLayout loadingLay, TextView tv1, TextView tv2) {
    this.rootView = rootView;
    this.btn = btn;
    this.iv = iv;
    this.lay = lay;
    this.loadingIv = loadingIv;
    this.loadingLay = loadingLay;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  public static LayoutPageStatusBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.btn;
      TextContainer btn = (TextContainer) ViewBindings.findChildViewById(view, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(view, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.lay;
      LinearLayout lay = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.loading_iv;
      ImageView loadingIv = (ImageView) ViewBindings.findChildViewById(view, id);
      if (loadingIv == null) {
        break missingId;
      }

      id = R.id.loading_lay;
      RelativeLayout loadingLay = (RelativeLayout) ViewBindings.findChildViewById(view, id);
      if (loadingLay == null) {
        break missingId;
      }

      // LayoutHomeTabBinding also uses R.id.tv_1; a shared id is fine because each lookup only
      // searches under the view passed to bind.
      id = R.id.tv_1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(view, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(view, id);
      if (tv2 == null) {
        break missingId;
      }

      return new LayoutPageStatusBinding(view, btn, iv, lay, loadingIv, loadingLay, tv1, tv2);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutPageStatusBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Fails with the message "parent" on null, because the views must be attached to an existing
    // container.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_page_status, parent);
    return bind(parent);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
