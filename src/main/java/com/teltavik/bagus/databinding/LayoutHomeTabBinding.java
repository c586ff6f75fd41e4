/*
 * Finds nine child views of the home tab layout and keeps them as public final fields: three radio
 * buttons, three linear layouts and three text views. inflate attaches the layout's views directly
 * to a caller-supplied parent and then passes that parent to bind, so the parent becomes the root.
 * bind needs every listed view, checks them in a fixed order and stops at the first one it can't
 * find.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cyririx.lib.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHomeTabBinding implements ViewBinding {
  /**
   * Returned by getRoot; when the binding comes from inflate, this is the parent that was passed
   * in, not a view inflated from the layout.
   */
  private final View rootView;

  /**
   * The numbered fields form matching triples from ids bar_1..3, lay_1..3 and tv_1..3; none can be
   * null, because bind throws before it calls the constructor if any lookup fails.
   */
  public final RadioButton bar1;

  public final RadioButton bar2;

  public final RadioButton bar3;

  public final LinearLayout lay1;

  public final LinearLayout lay2;

  public final LinearLayout lay3;

  public final TextView tv1;

  public final TextView tv2;

  public final TextView tv3;

  private LayoutHomeTabBinding(View rootView, RadioButton bar1, RadioButton bar2,
      RadioButton bar3, LinearLayout lay1, LinearLayout lay2, LinearLayout lay3, TextView tv1,
      TextView tv2, TextView tv3) {
    this.rootView = rootView;
    this.bar1 = bar1;
    this.bar2 = bar2;
    this.bar3 = bar3;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.lay3 = lay3;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  public static LayoutHomeTabBinding bind(View view) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id that failed;
    // the return inside the block skips the throw below.
    missingId: {
      id = R.id.bar_1;
      RadioButton bar1 = (RadioButton) ViewBindings.findChildViewById(view, id);
      if (bar1 == null) {
        break missingId;
      }

      id = R.id.bar_2;
      RadioButton bar2 = (RadioButton) ViewBindings.findChildViewById(view, id);
      if (bar2 == null) {
        break missingId;
      }

      id = R.id.bar_3;
      RadioButton bar3 = (RadioButton) ViewBindings.findChildViewById(view, id);
      if (bar3 == null) {
        break missingId;
      }

      id = R.id.lay_1;
      LinearLayout lay1 = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay_2;
      LinearLayout lay2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay_3;
      LinearLayout lay3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (lay3 == null) {
        break missingId;
      }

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

      id = R.id.tv_3;
      TextView tv3 = (TextView) ViewBindings.findChildViewById(view, id);
      if (tv3 == null) {
        break missingId;
      }

      return new LayoutHomeTabBinding(view, bar1, bar2, bar3, lay1, lay2, lay3, tv1, tv2, tv3);
    }
    // Example: if bar_1 and bar_2 are found but bar_3 is not, id is R.id.bar_3 here and the
    // message names that resource; lay_1 and the later ids are never looked up.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutHomeTabBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A parent is required because the views are attached to it; null fails here with a
    // NullPointerException whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_home_tab, parent);
    return bind(parent);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
