/*
 * Binds the fragment_p_1 layout: inflate builds the view tree, and bind collects fifteen child
 * views by ID, several typed as LinearContainer, ImageContainer, RecyclerContainer and
 * TextContainer, then passes them with the root to the private constructor. Lookups run one after
 * another, and the first that returns null ends binding with a NullPointerException carrying that
 * view's resource name, so a constructed binding has no null fields. After inflate or bind,
 * callers reach views through the public final fields.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.teltavik.bagus.R;
import com.teltavik.bagus.views.PageStatusLayout;
import com.cyririx.lib.views.container.ImageContainer;
import com.cyririx.lib.views.container.LinearContainer;
import com.cyririx.lib.views.container.RecyclerContainer;
import com.cyririx.lib.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentP1Binding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind fills it by casting the layout's top view to
   * FrameLayout.
   */
  private final FrameLayout rootView;

  public final AppBarLayout appbarLayout;

  public final Toolbar bookDetailToolbar;

  public final PageStatusLayout pageStatus;

  public final LinearContainer pushLay;

  public final LinearLayout pushRootLay;

  public final ImageContainer readHisBtn;

  public final RecyclerContainer recyclerview;

  public final SwipeRefreshLayout scrollLay;

  public final TextContainer searchBtn;

  public final ImageView taskGifIv;

  public final TextView testBtn;

  public final LinearLayout titleLay;

  public final LinearLayout topLay;

  public final ViewFlipper viewFlipper;

  /**
   * Declared as View, so any view type with this ID is accepted without a cast.
   */
  public final View viewHon;

  /**
   * Reached only from bind, which has already rejected every null view.
   */
  private FragmentP1Binding(FrameLayout rootView, AppBarLayout appbarLayout,
      Toolbar bookDetailToolbar, PageStatusLayout pageStatus, LinearContainer pushLay,
      LinearLayout pushRootLay, ImageContainer readHisBtn, RecyclerContainer recyclerview,
      SwipeRefreshLayout scrollLay, TextContainer searchBtn, ImageView taskGifIv, TextView testBtn,
      LinearLayout titleLay, LinearLayout topLay, ViewFlipper viewFlipper, View viewHon) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.bookDetailToolbar = bookDetailToolbar;
    this.pageStatus = pageStatus;
    this.pushLay = pushLay;
    this.pushRootLay = pushRootLay;
    this.readHisBtn = readHisBtn;
    this.recyclerview = recyclerview;
    this.scrollLay = scrollLay;
    this.searchBtn = searchBtn;
    this.taskGifIv = taskGifIv;
    this.testBtn = testBtn;
    this.titleLay = titleLay;
    this.topLay = topLay;
    this.viewFlipper = viewFlipper;
    this.viewHon = viewHon;
  }

  /**
   * Returning FrameLayout instead of View lets callers use frame-specific methods on the root
   * directly.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the root is left detached and without parent layout
   * params.
   */
  public static FragmentP1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent fails at addView, so a parent is needed in
   * that case.
   */
  public static FragmentP1Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent.
    // bind needs that root, and the parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_p_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException naming the first missing ID, or with ClassCastException when
   * an ID is found on a view of a different type than the field expects.
   */
  public static FragmentP1Binding bind(View rootView) {
    // Updated before each lookup, so the throw below reports exactly the ID that broke out.
    int id;
    // Every break jumps straight to the code after this block. The return inside runs only when
    // all fifteen views are found.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.book_detail_toolbar;
      Toolbar bookDetailToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (bookDetailToolbar == null) {
        break missingId;
      }

      id = R.id.page_status;
      PageStatusLayout pageStatus = (PageStatusLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.push_lay;
      LinearContainer pushLay = (LinearContainer) ViewBindings.findChildViewById(rootView, id);
      if (pushLay == null) {
        break missingId;
      }

      id = R.id.push_root_lay;
      LinearLayout pushRootLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pushRootLay == null) {
        break missingId;
      }

      id = R.id.read_his_Btn;
      // Container types are cast just like platform views, so this ID must be on an ImageContainer
      // in the layout.
      ImageContainer readHisBtn = (ImageContainer) ViewBindings.findChildViewById(rootView, id);
      if (readHisBtn == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerContainer recyclerview = (RecyclerContainer) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.scroll_lay;
      SwipeRefreshLayout scrollLay = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollLay == null) {
        break missingId;
      }

      id = R.id.search_Btn;
      TextContainer searchBtn = (TextContainer) ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      // For example, if task_gif_iv and test_btn are both absent, the break happens here with id
      // set to R.id.task_gif_iv, and only that name appears in the message.
      id = R.id.task_gif_iv;
      ImageView taskGifIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (taskGifIv == null) {
        break missingId;
      }

      id = R.id.test_btn;
      TextView testBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (testBtn == null) {
        break missingId;
      }

      id = R.id.title_lay;
      LinearLayout titleLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.top_lay;
      LinearLayout topLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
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

      // The layout's top element must be a FrameLayout for this cast to succeed.
      return new FragmentP1Binding((FrameLayout) rootView, appbarLayout, bookDetailToolbar,
          pageStatus, pushLay, pushRootLay, readHisBtn, recyclerview, scrollLay, searchBtn,
          taskGifIv, testBtn, titleLay, topLay, viewFlipper, viewHon);
    }
    // The ID is resolved to its full resource name so the message names the view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
