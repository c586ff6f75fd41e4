/*
 * Gives typed access to the views of the activity_urge layout. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up eleven child views by id in a fixed order
 * and hands them, with the root, to the private constructor. The first lookup that finds nothing
 * ends the search with a NullPointerException naming that id. After construction the object only
 * holds references into the tree, so callers read the public fields and getRoot.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.bagus.R;
import com.teltavik.bagus.views.PageStatusLayout;
import com.teltavik.bagus.views.TitleLayout;
import com.cyririx.lib.views.container.TextContainer;

public final class ActivityUrgeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout so
   * callers get the root's concrete type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bookRv;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final SwipeRefreshLayout scrollLay;

  @NonNull
  public final ImageView tips0;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final TextContainer tips3;

  @NonNull
  public final TextView tips4;

  @NonNull
  public final TextView tips5;

  @NonNull
  public final TitleLayout titleLay;

  @NonNull
  public final RecyclerView userRv;

  /**
   * Private, so bind is the only path that builds an instance, and every field therefore points
   * into the same tree that bind searched.
   */
  private ActivityUrgeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView bookRv,
      @NonNull PageStatusLayout pageStatus, @NonNull SwipeRefreshLayout scrollLay,
      @NonNull ImageView tips0, @NonNull TextView tips1, @NonNull TextView tips2,
      @NonNull TextContainer tips3, @NonNull TextView tips4, @NonNull TextView tips5,
      @NonNull TitleLayout titleLay, @NonNull RecyclerView userRv) {
    this.rootView = rootView;
    this.bookRv = bookRv;
    this.pageStatus = pageStatus;
    this.scrollLay = scrollLay;
    this.tips0 = tips0;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tips3 = tips3;
    this.tips4 = tips4;
    this.tips5 = tips5;
    this.titleLay = titleLay;
    this.userRv = userRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUrgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUrgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when attachToParent is false so the inflater can build layout
    // params for the root that match the parent's type. Attaching is left to addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_urge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUrgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error report, with id still holding the resource that was not found.
    missingId: {
      id = R.id.book_rv;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when no descendant has the id.
      RecyclerView bookRv = ViewBindings.findChildViewById(rootView, id);
      if (bookRv == null) {
        break missingId;
      }

      // Lookups run in this order, so if both book_rv and page_status were absent only book_rv
      // would be reported; reordering the blocks changes which id the message names.
      id = R.id.page_status;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.scroll_lay;
      SwipeRefreshLayout scrollLay = ViewBindings.findChildViewById(rootView, id);
      if (scrollLay == null) {
        break missingId;
      }

      id = R.id.tips0;
      ImageView tips0 = ViewBindings.findChildViewById(rootView, id);
      if (tips0 == null) {
        break missingId;
      }

      id = R.id.tips1;
      TextView tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips2;
      TextView tips2 = ViewBindings.findChildViewById(rootView, id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.tips3;
      TextContainer tips3 = ViewBindings.findChildViewById(rootView, id);
      if (tips3 == null) {
        break missingId;
      }

      id = R.id.tips4;
      TextView tips4 = ViewBindings.findChildViewById(rootView, id);
      if (tips4 == null) {
        break missingId;
      }

      id = R.id.tips5;
      TextView tips5 = ViewBindings.findChildViewById(rootView, id);
      if (tips5 == null) {
        break missingId;
      }

      id = R.id.title_lay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.user_rv;
      RecyclerView userRv = ViewBindings.findChildViewById(rootView, id);
      if (userRv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException, not with the missing-view message.
      return new ActivityUrgeBinding((LinearLayout) rootView, bookRv, pageStatus, scrollLay, tips0,
          tips1, tips2, tips3, tips4, tips5, titleLay, userRv);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing user_rv
    // produces a message ending in id/user_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
