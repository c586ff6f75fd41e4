/*
 * Binds the nine child views of the activity_his_book_list layout, under a LinearLayout root, to
 * final fields. inflate creates the layout and passes its root to bind, and bind may also be
 * called on a root inflated elsewhere. bind looks up centerTv through rightIcon in field order and
 * stops at the first id it cannot find, throwing with that id's resource name. Otherwise it passes
 * all views to the private constructor. The layout and ids are read from the imported
 * com.cyririx.lib.R class.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyririx.lib.R;
import com.teltavik.bagus.views.PageStatusLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHisBookListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centerTv;

  @NonNull
  public final FrameLayout leftBtn;

  @NonNull
  public final ImageView leftIcon;

  /**
   * Typed only as View, so any view class placed under this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final FrameLayout rightBtn;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Reached only from bind, once every lookup has returned a view.
   */
  private ActivityHisBookListBinding(@NonNull LinearLayout rootView, @NonNull TextView centerTv,
      @NonNull FrameLayout leftBtn, @NonNull ImageView leftIcon, @NonNull View line,
      @NonNull RecyclerView list, @NonNull PageStatusLayout pageStatus,
      @NonNull SwipeRefreshLayout refresh, @NonNull FrameLayout rightBtn,
      @NonNull ImageView rightIcon) {
    this.rootView = rootView;
    this.centerTv = centerTv;
    this.leftBtn = leftBtn;
    this.leftIcon = leftIcon;
    this.line = line;
    this.list = list;
    this.pageStatus = pageStatus;
    this.refresh = refresh;
    this.rightBtn = rightBtn;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHisBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false, so the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHisBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching is done below, so the returned
    // binding's root is the inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_his_book_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHisBookListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a break leaves the block it identifies the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.center_tv;
      // Each lookup follows the same pattern: record the id, search for it, and break out on null
      // before trying the next one.
      TextView centerTv = ViewBindings.findChildViewById(rootView, R.id.center_tv);
      if (centerTv == null) {
        break missingId;
      }

      id = R.id.left_btn;
      FrameLayout leftBtn = ViewBindings.findChildViewById(rootView, R.id.left_btn);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, R.id.left_icon);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.page_status;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, R.id.page_status);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.right_btn;
      FrameLayout rightBtn = ViewBindings.findChildViewById(rootView, R.id.right_btn);
      if (rightBtn == null) {
        break missingId;
      }

      // The fully qualified R is the same com.cyririx.lib.R class imported above, so this id comes
      // from the same table as the others.
      id = com.cyririx.lib.R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, com.cyririx.lib.R.id.right_icon);
      if (rightIcon == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another class throws ClassCastException even
      // though every child was found.
      return new ActivityHisBookListBinding((LinearLayout) rootView, centerTv, leftBtn, leftIcon,
          line, list, pageStatus, refresh, rightBtn, rightIcon);
    }
    // Example: with everything present except the refresh view, id still holds R.id.refresh, and
    // the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
