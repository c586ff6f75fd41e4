/*
 * Binds a footer RelativeLayout, an error ImageView and a loading RelativeLayout found under the
 * view given to bind. inflate adds the layout's content to a required parent and binds that
 * parent. ViewBindings.findChildViewById searches the children of the given view and their
 * descendants, not the view itself, so a view that is not a ViewGroup makes the first lookup fail.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cyririx.lib.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The `ViewBinding` for layout/layout_load_more_data resource.
 */
public final class LayoutLoadMoreDataBinding implements ViewBinding {
  /**
   * The view bind was called with; through inflate, this is the parent that holds the footer
   * views.
   */
  private final View rootView;

  public final RelativeLayout footViewLayout;

  public final ImageView loadDataErrorLoadingIv;

  public final RelativeLayout loadMoreDataLoadingLayout;

  private LayoutLoadMoreDataBinding(View rootView,
      RelativeLayout footViewLayout, ImageView loadDataErrorLoadingIv,
      RelativeLayout loadMoreDataLoadingLayout) {
    this.rootView = rootView;
    this.footViewLayout = footViewLayout;
    this.loadDataErrorLoadingIv = loadDataErrorLoadingIv;
    this.loadMoreDataLoadingLayout = loadMoreDataLoadingLayout;
  }

  public static LayoutLoadMoreDataBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.foot_view_layout;
      // If a view has this id but is not a RelativeLayout, the cast throws ClassCastException
      // instead of the missing-view error.
      RelativeLayout footViewLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
      if (footViewLayout == null) {
        break missingId;
      }

      id = R.id.load_data_error_loading_iv;
      ImageView loadDataErrorLoadingIv = (ImageView) ViewBindings.findChildViewById(view, id);
      if (loadDataErrorLoadingIv == null) {
        break missingId;
      }

      id = R.id.load_more_data_loading_layout;
      RelativeLayout loadMoreDataLoadingLayout =
          (RelativeLayout) ViewBindings.findChildViewById(view, id);
      if (loadMoreDataLoadingLayout == null) {
        break missingId;
      }

      return new LayoutLoadMoreDataBinding(view, footViewLayout, loadDataErrorLoadingIv,
          loadMoreDataLoadingLayout);
    }
    // Example: if foot_view_layout is found but load_data_error_loading_iv is not, id holds that
    // second id and the message names it.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutLoadMoreDataBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_load_more_data, parent);
    return bind(parent);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
