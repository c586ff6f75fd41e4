/*
 * Holds typed references to seven views that the layout_data_list layout places inside a parent
 * container: a SwipeRefreshLayout, a NestedScrollView, a RecyclerView, two LinearLayouts, and a
 * loading ImageView and TextView. inflate inflates the layout into the parent and binds the parent
 * itself, so getRoot returns that container. bind throws at the first id it cannot find, so a
 * returned instance has every field set.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyririx.lib.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDataListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout footerLay;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final NestedScrollView scrollView;

  private LayoutDataListBinding(@NonNull View rootView, @NonNull LinearLayout footerLay,
      @NonNull LinearLayout layout, @NonNull RecyclerView list, @NonNull ImageView loadingIv,
      @NonNull TextView loadingTv, @NonNull SwipeRefreshLayout refresh,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.footerLay = footerLay;
    this.layout = layout;
    this.list = list;
    this.loadingIv = loadingIv;
    this.loadingTv = loadingTv;
    this.refresh = refresh;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDataListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the message "parent", since a null container would leave no root to bind.
    Objects.requireNonNull(parent, "parent");
    // The new views are attached here, so they already live under parent and the inflated view
    // need not be kept.
    inflater.inflate(R.layout.layout_data_list, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDataListBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so that the error path below can report it.
    int id;
    missingId: {
      id = R.id.footer_lay;
      LinearLayout footerLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLay == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading_iv;
      ImageView loadingIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      TextView loadingTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.refresh;
      // findChildViewById searches the views under rootView; the cast fails if the view carrying
      // this id is not a SwipeRefreshLayout.
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are missing: footer_lay first,
      // scroll_view last.
      return new LayoutDataListBinding(rootView, footerLay, layout, list, loadingIv, loadingTv,
          refresh, scrollView);
    }
    // getResourceName turns the int id into its full resource name. For example, when loading_tv
    // is absent, the message ends in :id/loading_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
