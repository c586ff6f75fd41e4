/*
 * Binds the fragment_bookshelf_h layout to typed references: inflate turns the layout into a view
 * tree, and bind looks up fifteen child views by resource ID and hands them, with the root, to the
 * private constructor. Each lookup must succeed, and the first ID not found stops binding with a
 * NullPointerException naming that ID, so a binding object never holds a null field. Callers use
 * either inflate or bind, then reach the views through the public final fields, which do not
 * change after construction.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.teltavik.bagus.R;
import com.teltavik.bagus.views.PageStatusLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBookshelfHBinding implements ViewBinding {
  /**
   * The layout's top view, cast to FrameLayout in bind and exposed only through getRoot.
   */
  private final FrameLayout rootView;

  public final AppBarLayout appbarLayout;

  public final Toolbar bookDetailToolbar;

  public final PageStatusLayout bookshelfOtherLayout;

  public final NestedScrollView bookshelfSc;

  public final CollapsingToolbarLayout collapseLayout;

  public final ImageView deletBtn;

  public final RelativeLayout pushLay;

  public final ImageView readHisBtn;

  public final RecyclerView recyclerview;

  public final SwipeRefreshLayout scrollLay;

  public final TextView searchBtn;

  public final ImageView signinBtn;

  public final RelativeLayout topLay;

  public final ViewFlipper viewFlipper;

  /**
   * Typed as plain View, so bind takes whatever view carries this ID without a cast.
   */
  public final View viewHon;

  /**
   * Only bind calls this, after it has checked that every argument is non-null.
   */
  private FragmentBookshelfHBinding(FrameLayout rootView, AppBarLayout appbarLayout,
      Toolbar bookDetailToolbar, PageStatusLayout bookshelfOtherLayout,
      NestedScrollView bookshelfSc, CollapsingToolbarLayout collapseLayout, ImageView deletBtn,
      RelativeLayout pushLay, ImageView readHisBtn, RecyclerView recyclerview,
      SwipeRefreshLayout scrollLay, TextView searchBtn, ImageView signinBtn, RelativeLayout topLay,
      ViewFlipper viewFlipper, View viewHon) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.bookDetailToolbar = bookDetailToolbar;
    this.bookshelfOtherLayout = bookshelfOtherLayout;
    this.bookshelfSc = bookshelfSc;
    this.collapseLayout = collapseLayout;
    this.deletBtn = deletBtn;
    this.pushLay = pushLay;
    this.readHisBtn = readHisBtn;
    this.recyclerview = recyclerview;
    this.scrollLay = scrollLay;
    this.searchBtn = searchBtn;
    this.signinBtn = signinBtn;
    this.topLay = topLay;
    this.viewFlipper = viewFlipper;
    this.viewHon = viewHon;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use the root without a
   * cast.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  public static FragmentBookshelfHBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is then used for addView.
   */
  public static FragmentBookshelfHBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: with true, LayoutInflater would return
    // the parent instead of the layout root, and bind would then search the wrong tree. The
    // parent, when given, still supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_bookshelf_h, parent, false);
    if (attachToParent) {
      // Adding the view by hand attaches it as inflation would, while root stays the layout's own
      // top view.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBookshelfHBinding bind(View rootView) {
    // Holds the ID being looked up, so after a break it names the view that was missing.
    int id;
    // Any break leaves this block and skips the return, falling through to the throw below. The
    // end of the block is reached only once all fifteen lookups succeed.
    missingId: {
      id = R.id.appbar_layout;
      // Each cast assumes the ID sits on a view of the declared type. A view of another type makes
      // this throw ClassCastException instead of the missing-ID error.
      AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.book_detail_toolbar;
      Toolbar bookDetailToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (bookDetailToolbar == null) {
        break missingId;
      }

      id = R.id.bookshelf_other_layout;
      PageStatusLayout bookshelfOtherLayout = (PageStatusLayout) ViewBindings.findChildViewById(rootView, id);
      if (bookshelfOtherLayout == null) {
        break missingId;
      }

      id = R.id.bookshelf_sc;
      NestedScrollView bookshelfSc = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (bookshelfSc == null) {
        break missingId;
      }

      id = R.id.collapse_layout;
      CollapsingToolbarLayout collapseLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapseLayout == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are absent only the first is reported.
      // For example, if the toolbar and this view are both missing, the break happens at the
      // toolbar check with id still set to R.id.book_detail_toolbar.
      id = R.id.delet_Btn;
      ImageView deletBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deletBtn == null) {
        break missingId;
      }

      id = R.id.push_lay;
      RelativeLayout pushLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (pushLay == null) {
        break missingId;
      }

      id = R.id.read_his_Btn;
      ImageView readHisBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (readHisBtn == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.scroll_lay;
      SwipeRefreshLayout scrollLay = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollLay == null) {
        break missingId;
      }

      id = R.id.search_Btn;
      TextView searchBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.signin_Btn;
      ImageView signinBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (signinBtn == null) {
        break missingId;
      }

      id = R.id.top_lay;
      RelativeLayout topLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.view_hon;
      View viewHon = ViewBindings.findChildViewById(rootView, id);
      if (viewHon == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a FrameLayout.
      return new FragmentBookshelfHBinding((FrameLayout) rootView, appbarLayout, bookDetailToolbar,
          bookshelfOtherLayout, bookshelfSc, collapseLayout, deletBtn, pushLay, readHisBtn,
          recyclerview, scrollLay, searchBtn, signinBtn, topLay, viewFlipper, viewHon);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
