/*
 * Binds the views of the activity_help layout to typed fields, so callers can reach them without
 * doing their own lookups. A caller either inflates the layout through one of the inflate
 * overloads, which end in bind, or passes an already inflated root to bind directly. bind looks up
 * each required child by id in a fixed order. It either builds the binding with all six views or
 * throws, naming the first id it could not find. The instance holds no other state: every field is
 * final and set once by the private constructor.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.teltavik.bagus.R;
import com.teltavik.bagus.views.PageStatusLayout;
import com.teltavik.bagus.views.TitleLayout;
import com.cyririx.lib.views.container.RelativeContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final SwipeRefreshLayout swipeRefushLayout;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TitleLayout titleLay;

  @NonNull
  public final RelativeContainer toKefu;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView expandableListView, @NonNull PageStatusLayout pageStatus,
      @NonNull SwipeRefreshLayout swipeRefushLayout, @NonNull TextView tips,
      @NonNull TitleLayout titleLay, @NonNull RelativeContainer toKefu) {
    this.rootView = rootView;
    this.expandableListView = expandableListView;
    this.pageStatus = pageStatus;
    this.swipeRefushLayout = swipeRefushLayout;
    this.tips = tips;
    this.titleLay = titleLay;
    this.toKefu = toKefu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below, so the returned root is the layout's
    // own root view even when a parent is given.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException, since
      // parent may be null only in the detached case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path, with id already
    // holding the id it was looking for.
    missingId: {
      id = R.id.expandable_list_view;
      // findChildViewById searches below rootView, not rootView itself. A view of a different
      // class under this id makes the generic assignment fail with a ClassCastException rather
      // than returning null.
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, R.id.expandable_list_view);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.page_status;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, R.id.page_status);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.swipe_refush_layout;
      SwipeRefreshLayout swipeRefushLayout = ViewBindings.findChildViewById(rootView, R.id.swipe_refush_layout);
      if (swipeRefushLayout == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, R.id.tips);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title_lay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, R.id.title_lay);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.to_kefu;
      RelativeContainer toKefu = ViewBindings.findChildViewById(rootView, R.id.to_kefu);
      if (toKefu == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root passed to bind
      // throws ClassCastException here, after all lookups have succeeded.
      return new ActivityHelpBinding((RelativeLayout) rootView, expandableListView, pageStatus,
          swipeRefushLayout, tips, titleLay, toKefu);
    }
    // Turns the numeric id into its full resource name, in the form package:id/tips when the tips
    // view is absent, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
