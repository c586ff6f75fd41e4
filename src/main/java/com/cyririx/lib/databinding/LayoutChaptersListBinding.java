/*
 * Holds typed references to eight views that the layout_chapters_list layout places inside a
 * parent container, among them a RecyclerView, a NestedScrollView, two loading ImageViews and a
 * plain View. inflate adds the layout's views straight into parent and hands parent itself to
 * bind, so the root of this binding is the container and not a view from the layout. bind looks
 * the views up one at a time and throws at the first missing one, so a returned instance has every
 * field set.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyririx.lib.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutChaptersListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout lastLay;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView loadingIv1;

  @NonNull
  public final ImageView loadingIv2;

  @NonNull
  public final LinearLayout nextLay;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View touchView;

  private LayoutChaptersListBinding(@NonNull View rootView, @NonNull LinearLayout lastLay,
      @NonNull LinearLayout layout, @NonNull RecyclerView list, @NonNull ImageView loadingIv1,
      @NonNull ImageView loadingIv2, @NonNull LinearLayout nextLay,
      @NonNull NestedScrollView scrollView, @NonNull View touchView) {
    this.rootView = rootView;
    this.lastLay = lastLay;
    this.layout = layout;
    this.list = list;
    this.loadingIv1 = loadingIv1;
    this.loadingIv2 = loadingIv2;
    this.nextLay = nextLay;
    this.scrollView = scrollView;
    this.touchView = touchView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChaptersListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be null, because the layout is attached into it and it becomes the root that
    // bind searches.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent, so its return value is not kept
    // and bind works on parent.
    inflater.inflate(R.layout.layout_chapters_list, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutChaptersListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.last_lay;
      LinearLayout lastLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lastLay == null) {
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

      id = R.id.loading_iv_1;
      ImageView loadingIv1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loadingIv1 == null) {
        break missingId;
      }

      id = R.id.loading_iv_2;
      ImageView loadingIv2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loadingIv2 == null) {
        break missingId;
      }

      id = R.id.next_lay;
      LinearLayout nextLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nextLay == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.touch_view;
      // touchView is kept as a plain View, so there is no cast and a view of any type with this id
      // is accepted.
      View touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View can be the root, including the container
      // passed by inflate.
      return new LayoutChaptersListBinding(rootView, lastLay, layout, list, loadingIv1, loadingIv2,
          nextLay, scrollView, touchView);
    }
    // Only reached through break with id left at the failed lookup. Example: if last_lay and
    // layout are found but list is absent, the message names the list id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
