/*
 * Binds a layout whose root is a RelativeLayout and whose only required child is a
 * PageStatusLayout from this app's views package. The inflate overloads build a tree that is not
 * attached, optionally add it to a parent, and then bind it.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.cyririx.lib.R;
import com.teltavik.bagus.views.PageStatusLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The `ViewBinding` for layout/layout_pay resource.
 */
public final class LayoutPayBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final PageStatusLayout pageStatus;

  private LayoutPayBinding(RelativeLayout rootView,
      PageStatusLayout pageStatus) {
    this.rootView = rootView;
    this.pageStatus = pageStatus;
  }

  public static LayoutPayBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.page_status;
      // If page_status is not found under the given view, bind throws a NullPointerException
      // naming it; a view of another type fails the cast instead.
      PageStatusLayout pageStatus = (PageStatusLayout) ViewBindings.findChildViewById(view, id);
      if (pageStatus == null) {
        break missingId;
      }

      // The view passed in must itself be a RelativeLayout, because it becomes the root.
      return new LayoutPayBinding((RelativeLayout) view, pageStatus);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutPayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
