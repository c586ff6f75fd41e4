/*
 * Gives typed, final references to the views of the fragment_p2 layout, so callers use fields
 * instead of repeated id lookups. Both inflate methods inflate the layout and pass its root to
 * bind. bind looks up every required view by id and builds the binding only when all 44 are found.
 * If any is missing, it throws NullPointerException naming the first missing id. The root view
 * must itself be a FrameLayout, and each field is set once by the private constructor and never
 * reassigned.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.cyririx.lib.R;
import com.teltavik.bagus.views.BookStoreItemTitleLayout;
import com.teltavik.bagus.views.LastReadBook;
import com.teltavik.bagus.views.PageStatusLayout;
import com.cyririx.lib.views.container.LinearContainer;
import com.cyririx.lib.views.container.TextContainer;

public final class FragmentP2Binding implements ViewBinding {
  /**
   * The view bind was called with, cast to FrameLayout. It is the top of the inflated hierarchy,
   * and every other field refers to a view found below it.
   */
  private final FrameLayout rootView;

  public final AppBarLayout appbarLayout;

  public final Toolbar bookDetailToolbar;

  /**
   * This and the next three fields form one section group: a LinearLayout, a plain View, a
   * RecyclerView and a BookStoreItemTitleLayout. The same four-field pattern repeats for six
   * prefixes (all completed, free, new books, offer, popular tags, short story), so a new section
   * means four fields, four constructor parameters and four bind steps.
   */
  public final LinearLayout bsAllCompletedLay;

  public final View bsAllCompletedLine;

  public final RecyclerView bsAllCompletedRv;

  public final BookStoreItemTitleLayout bsAllCompletedTitle;

  public final LinearLayout bsFreeLay;

  public final View bsFreeLine;

  public final RecyclerView bsFreeRv;

  public final BookStoreItemTitleLayout bsFreeTitle;

  /**
   * The five numbered TextViews are separate fields, not an array, so code addressing them by
   * index must map the index to a field itself.
   */
  public final TextView bsItem1BtnTv;

  public final TextView bsItem2BtnTv;

  public final TextView bsItem3BtnTv;

  public final TextView bsItem4BtnTv;

  public final TextView bsItem5BtnTv;

  public final LinearLayout bsItmLay;

  public final LinearLayout bsNewBooksLay;

  public final View bsNewBooksLine;

  public final RecyclerView bsNewBooksRv;

  public final BookStoreItemTitleLayout bsNewBooksTitle;

  /**
   * Unlike the section prefixes, bs_no_more_lay has no matching line, RecyclerView or title view
   * in this binding.
   */
  public final LinearLayout bsNoMoreLay;

  public final LinearLayout bsOfferLay;

  public final View bsOfferLine;

  public final RecyclerView bsOfferRv;

  public final BookStoreItemTitleLayout bsOfferTitle;

  public final LinearLayout bsPopularTagsLay;

  public final View bsPopularTagsLine;

  public final RecyclerView bsPopularTagsRv;

  public final BookStoreItemTitleLayout bsPopularTagsTitle;

  public final LinearLayout bsShortStoryLay;

  public final View bsShortStoryLine;

  public final RecyclerView bsShortStoryRv;

  public final BookStoreItemTitleLayout bsShortStoryTitle;

  /**
   * Found by R.id.container below the root, so it is a different view from rootView even though
   * both are FrameLayouts.
   */
  public final FrameLayout container;

  public final LinearContainer dataLay;

  public final LastReadBook lastReadBook;

  public final PageStatusLayout pageStatus;

  public final NestedScrollView scLayout;

  public final TextContainer searchBtn;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final LinearLayout titleLay;

  public final LinearLayout topLay;

  public final View viewHon;

  public final ViewPager viewpager;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only non-null views.
   * Arguments are positional: swapping two of the same type, such as two LinearLayouts, still
   * compiles but silently wires the wrong views to fields.
   */
  private FragmentP2Binding(FrameLayout rootView, AppBarLayout appbarLayout,
      Toolbar bookDetailToolbar, LinearLayout bsAllCompletedLay, View bsAllCompletedLine,
      RecyclerView bsAllCompletedRv, BookStoreItemTitleLayout bsAllCompletedTitle,
      LinearLayout bsFreeLay, View bsFreeLine, RecyclerView bsFreeRv,
      BookStoreItemTitleLayout bsFreeTitle, TextView bsItem1BtnTv, TextView bsItem2BtnTv,
      TextView bsItem3BtnTv, TextView bsItem4BtnTv, TextView bsItem5BtnTv, LinearLayout bsItmLay,
      LinearLayout bsNewBooksLay, View bsNewBooksLine, RecyclerView bsNewBooksRv,
      BookStoreItemTitleLayout bsNewBooksTitle, LinearLayout bsNoMoreLay, LinearLayout bsOfferLay,
      View bsOfferLine, RecyclerView bsOfferRv, BookStoreItemTitleLayout bsOfferTitle,
      LinearLayout bsPopularTagsLay, View bsPopularTagsLine, RecyclerView bsPopularTagsRv,
      BookStoreItemTitleLayout bsPopularTagsTitle, LinearLayout bsShortStoryLay,
      View bsShortStoryLine, RecyclerView bsShortStoryRv,
      BookStoreItemTitleLayout bsShortStoryTitle, FrameLayout container, LinearContainer dataLay,
      LastReadBook lastReadBook, PageStatusLayout pageStatus, NestedScrollView scLayout,
      TextContainer searchBtn, SwipeRefreshLayout swipeRefreshLayout, LinearLayout titleLay,
      LinearLayout topLay, View viewHon, ViewPager viewpager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.bookDetailToolbar = bookDetailToolbar;
    this.bsAllCompletedLay = bsAllCompletedLay;
    this.bsAllCompletedLine = bsAllCompletedLine;
    this.bsAllCompletedRv = bsAllCompletedRv;
    this.bsAllCompletedTitle = bsAllCompletedTitle;
    this.bsFreeLay = bsFreeLay;
    this.bsFreeLine = bsFreeLine;
    this.bsFreeRv = bsFreeRv;
    this.bsFreeTitle = bsFreeTitle;
    this.bsItem1BtnTv = bsItem1BtnTv;
    this.bsItem2BtnTv = bsItem2BtnTv;
    this.bsItem3BtnTv = bsItem3BtnTv;
    this.bsItem4BtnTv = bsItem4BtnTv;
    this.bsItem5BtnTv = bsItem5BtnTv;
    this.bsItmLay = bsItmLay;
    this.bsNewBooksLay = bsNewBooksLay;
    this.bsNewBooksLine = bsNewBooksLine;
    this.bsNewBooksRv = bsNewBooksRv;
    this.bsNewBooksTitle = bsNewBooksTitle;
    this.bsNoMoreLay = bsNoMoreLay;
    this.bsOfferLay = bsOfferLay;
    this.bsOfferLine = bsOfferLine;
    this.bsOfferRv = bsOfferRv;
    this.bsOfferTitle = bsOfferTitle;
    this.bsPopularTagsLay = bsPopularTagsLay;
    this.bsPopularTagsLine = bsPopularTagsLine;
    this.bsPopularTagsRv = bsPopularTagsRv;
    this.bsPopularTagsTitle = bsPopularTagsTitle;
    this.bsShortStoryLay = bsShortStoryLay;
    this.bsShortStoryLine = bsShortStoryLine;
    this.bsShortStoryRv = bsShortStoryRv;
    this.bsShortStoryTitle = bsShortStoryTitle;
    this.container = container;
    this.dataLay = dataLay;
    this.lastReadBook = lastReadBook;
    this.pageStatus = pageStatus;
    this.scLayout = scLayout;
    this.searchBtn = searchBtn;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLay = titleLay;
    this.topLay = topLay;
    this.viewHon = viewHon;
    this.viewpager = viewpager;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers get the root's concrete type
   * without a cast.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Runs a fixed sequence of 44 lookups below rootView, each followed by a null check. It returns
   * a binding only if the end of the labelled block is reached; any null skips the return and
   * falls through to the throw. When several views are missing, only the first in this order is
   * reported. For example, if both search_btn and view_hon are absent, the message names
   * search_btn.
   */
  public static FragmentP2Binding bind(View rootView) {
    // Declared outside the labelled block so its last value is still readable after a break. This
    // is how the throw knows which lookup failed.
    int id;
    // A labelled block rather than a loop, because each view has a different static type. A break
    // leaves the block immediately, skipping all later lookups and the constructor call.
    missingId: {
      // The id is assigned before the lookup, so if this view is missing, the error message names
      // this id and not the previous one.
      id = R.id.appbar_layout;
      // The generic return type is inferred from the variable. If the layout puts a different view
      // class at this id, the assignment fails with ClassCastException, not null, and the
      // missing-view message is never built.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.book_detail_toolbar;
      Toolbar bookDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailToolbar == null) {
        break missingId;
      }

      id = R.id.bs_all_completed_lay;
      LinearLayout bsAllCompletedLay = ViewBindings.findChildViewById(rootView, id);
      if (bsAllCompletedLay == null) {
        break missingId;
      }

      id = R.id.bs_all_completed_line;
      View bsAllCompletedLine = ViewBindings.findChildViewById(rootView, id);
      if (bsAllCompletedLine == null) {
        break missingId;
      }

      id = R.id.bs_all_completed_rv;
      RecyclerView bsAllCompletedRv = ViewBindings.findChildViewById(rootView, id);
      if (bsAllCompletedRv == null) {
        break missingId;
      }

      id = R.id.bs_all_completed_title;
      // The custom title views are looked up and type-checked like the framework views; a missing
      // one stops binding just as a missing RecyclerView would.
      BookStoreItemTitleLayout bsAllCompletedTitle = ViewBindings.findChildViewById(rootView, id);
      if (bsAllCompletedTitle == null) {
        break missingId;
      }

      id = R.id.bs_free_lay;
      LinearLayout bsFreeLay = ViewBindings.findChildViewById(rootView, id);
      if (bsFreeLay == null) {
        break missingId;
      }

      id = R.id.bs_free_line;
      View bsFreeLine = ViewBindings.findChildViewById(rootView, id);
      if (bsFreeLine == null) {
        break missingId;
      }

      id = R.id.bs_free_rv;
      RecyclerView bsFreeRv = ViewBindings.findChildViewById(rootView, id);
      if (bsFreeRv == null) {
        break missingId;
      }

      id = R.id.bs_free_title;
      BookStoreItemTitleLayout bsFreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (bsFreeTitle == null) {
        break missingId;
      }

      // The numbered TextViews are bound in order 1 to 5. If bs_item_3_btn_tv is absent, 1 and 2
      // are found, then the break happens and 4 and 5 are never looked up.
      id = R.id.bs_item_1_btn_tv;
      TextView bsItem1BtnTv = ViewBindings.findChildViewById(rootView, id);
      if (bsItem1BtnTv == null) {
        break missingId;
      }

      id = R.id.bs_item_2_btn_tv;
      TextView bsItem2BtnTv = ViewBindings.findChildViewById(rootView, id);
      if (bsItem2BtnTv == null) {
        break missingId;
      }

      id = R.id.bs_item_3_btn_tv;
      TextView bsItem3BtnTv = ViewBindings.findChildViewById(rootView, id);
      if (bsItem3BtnTv == null) {
        break missingId;
      }

      id = R.id.bs_item_4_btn_tv;
      TextView bsItem4BtnTv = ViewBindings.findChildViewById(rootView, id);
      if (bsItem4BtnTv == null) {
        break missingId;
      }

      id = R.id.bs_item_5_btn_tv;
      TextView bsItem5BtnTv = ViewBindings.findChildViewById(rootView, id);
      if (bsItem5BtnTv == null) {
        break missingId;
      }

      id = R.id.bs_itm_lay;
      LinearLayout bsItmLay = ViewBindings.findChildViewById(rootView, id);
      if (bsItmLay == null) {
        break missingId;
      }

      id = R.id.bs_new_books_lay;
      LinearLayout bsNewBooksLay = ViewBindings.findChildViewById(rootView, id);
      if (bsNewBooksLay == null) {
        break missingId;
      }

      id = R.id.bs_new_books_line;
      View bsNewBooksLine = ViewBindings.findChildViewById(rootView, id);
      if (bsNewBooksLine == null) {
        break missingId;
      }

      id = R.id.bs_new_books_rv;
      RecyclerView bsNewBooksRv = ViewBindings.findChildViewById(rootView, id);
      if (bsNewBooksRv == null) {
        break missingId;
      }

      id = R.id.bs_new_books_title;
      BookStoreItemTitleLayout bsNewBooksTitle = ViewBindings.findChildViewById(rootView, id);
      if (bsNewBooksTitle == null) {
        break missingId;
      }

      id = R.id.bs_no_more_lay;
      LinearLayout bsNoMoreLay = ViewBindings.findChildViewById(rootView, id);
      if (bsNoMoreLay == null) {
        break missingId;
      }

      id = R.id.bs_offer_lay;
      LinearLayout bsOfferLay = ViewBindings.findChildViewById(rootView, id);
      if (bsOfferLay == null) {
        break missingId;
      }

      id = R.id.bs_offer_line;
      View bsOfferLine = ViewBindings.findChildViewById(rootView, id);
      if (bsOfferLine == null) {
        break missingId;
      }

      id = R.id.bs_offer_rv;
      RecyclerView bsOfferRv = ViewBindings.findChildViewById(rootView, id);
      if (bsOfferRv == null) {
        break missingId;
      }

      id = R.id.bs_offer_title;
      BookStoreItemTitleLayout bsOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (bsOfferTitle == null) {
        break missingId;
      }

      id = R.id.bs_popular_tags_lay;
      LinearLayout bsPopularTagsLay = ViewBindings.findChildViewById(rootView, id);
      if (bsPopularTagsLay == null) {
        break missingId;
      }

      id = R.id.bs_popular_tags_line;
      View bsPopularTagsLine = ViewBindings.findChildViewById(rootView, id);
      if (bsPopularTagsLine == null) {
        break missingId;
      }

      id = R.id.bs_popular_tags_rv;
      RecyclerView bsPopularTagsRv = ViewBindings.findChildViewById(rootView, id);
      if (bsPopularTagsRv == null) {
        break missingId;
      }

      id = R.id.bs_popular_tags_title;
      BookStoreItemTitleLayout bsPopularTagsTitle = ViewBindings.findChildViewById(rootView, id);
      if (bsPopularTagsTitle == null) {
        break missingId;
      }

      id = R.id.bs_short_story_lay;
      LinearLayout bsShortStoryLay = ViewBindings.findChildViewById(rootView, id);
      if (bsShortStoryLay == null) {
        break missingId;
      }

      id = R.id.bs_short_story_line;
      View bsShortStoryLine = ViewBindings.findChildViewById(rootView, id);
      if (bsShortStoryLine == null) {
        break missingId;
      }

      id = R.id.bs_short_story_rv;
      RecyclerView bsShortStoryRv = ViewBindings.findChildViewById(rootView, id);
      if (bsShortStoryRv == null) {
        break missingId;
      }

      id = R.id.bs_short_story_title;
      BookStoreItemTitleLayout bsShortStoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (bsShortStoryTitle == null) {
        break missingId;
      }

      // The lookup searches the root's descendants by id, so this finds the inner container view
      // and not rootView itself.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.data_lay;
      LinearContainer dataLay = ViewBindings.findChildViewById(rootView, id);
      if (dataLay == null) {
        break missingId;
      }

      id = R.id.last_read_book;
      // LastReadBook and PageStatusLayout come from the app's views package but are required
      // exactly like the framework widgets.
      LastReadBook lastReadBook = ViewBindings.findChildViewById(rootView, id);
      if (lastReadBook == null) {
        break missingId;
      }

      id = R.id.page_status;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.sc_layout;
      NestedScrollView scLayout = ViewBindings.findChildViewById(rootView, id);
      if (scLayout == null) {
        break missingId;
      }

      id = R.id.search_btn;
      TextContainer searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      // This id uses camelCase, unlike the snake_case ids around it; lookups go by the R.id
      // constant, so the naming style does not matter.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_lay;
      LinearLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.top_lay;
      LinearLayout topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.view_hon;
      View viewHon = ViewBindings.findChildViewById(rootView, id);
      if (viewHon == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // Last lookup. Passing this check means all 44 views were found, so every constructor
      // argument below is non-null.
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast is checked only here, after every lookup has succeeded. A root of another type
      // throws ClassCastException instead of a missing-view error.
      return new FragmentP2Binding((FrameLayout) rootView, appbarLayout, bookDetailToolbar,
          bsAllCompletedLay, bsAllCompletedLine, bsAllCompletedRv, bsAllCompletedTitle, bsFreeLay,
          bsFreeLine, bsFreeRv, bsFreeTitle, bsItem1BtnTv, bsItem2BtnTv, bsItem3BtnTv, bsItem4BtnTv,
          bsItem5BtnTv, bsItmLay, bsNewBooksLay, bsNewBooksLine, bsNewBooksRv, bsNewBooksTitle,
          bsNoMoreLay, bsOfferLay, bsOfferLine, bsOfferRv, bsOfferTitle, bsPopularTagsLay,
          bsPopularTagsLine, bsPopularTagsRv, bsPopularTagsTitle, bsShortStoryLay, bsShortStoryLine,
          bsShortStoryRv, bsShortStoryTitle, container, dataLay, lastReadBook, pageStatus, scLayout,
          searchBtn, swipeRefreshLayout, titleLay, topLay, viewHon, viewpager);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName returns the
    // full resource name, of the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, so callers that want to handle a
    // mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent and no attach. The root's layout_* attributes therefore have no parent
   * to produce LayoutParams from, and the caller must attach the root later.
   */
  public static FragmentP2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  public static FragmentP2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false to the inflater, so parent only supplies LayoutParams here. Attaching is
    // done separately below, which keeps the returned root the inflated FrameLayout rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_p2, parent, false);
    if (attachToParent) {
      // The root is added after inflation, so its LayoutParams already come from the parent's
      // type.
      parent.addView(root);
    }
    // Binding happens after any attach. bind only searches below root, so attaching does not
    // change which views are found, and a missing view still throws after the root has been added
    // to parent.
    return bind(root);
  }
}
