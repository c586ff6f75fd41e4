/*
 * Binds the five child views of the activity_home layout to final fields on a binding whose root
 * is a RelativeLayout. inflate builds the view tree and delegates to bind. bind checks dotIv,
 * homeTab, layBottom, line and viewPager in that order, then either returns the complete binding
 * or throws for the first id it cannot find.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.cyririx.lib.R;
import com.teltavik.bagus.views.HomeTabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dotIv;

  @NonNull
  public final HomeTabLayout homeTab;

  @NonNull
  public final RelativeLayout layBottom;

  /**
   * Typed as ImageView, so the view under R.id.line in this layout must be an ImageView or
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView line;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dotIv,
      @NonNull HomeTabLayout homeTab, @NonNull RelativeLayout layBottom, @NonNull ImageView line,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dotIv = dotIv;
    this.homeTab = homeTab;
    this.layBottom = layBottom;
    this.line = line;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by hand after inflation; the inflater itself is always told not to
    // attach.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still set to that lookup's id, skipping the
    // return.
    missingId: {
      id = R.id.dot_iv;
      ImageView dotIv = ViewBindings.findChildViewById(rootView, R.id.dot_iv);
      if (dotIv == null) {
        break missingId;
      }

      id = R.id.home_tab;
      HomeTabLayout homeTab = ViewBindings.findChildViewById(rootView, R.id.home_tab);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      RelativeLayout layBottom = ViewBindings.findChildViewById(rootView, R.id.lay_bottom);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityHomeBinding((RelativeLayout) rootView, dotIv, homeTab, layBottom, line,
          viewPager);
    }
    // Builds the message from the resource name of the first missing id; the exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
