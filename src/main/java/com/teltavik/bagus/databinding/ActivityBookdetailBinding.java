/*
 * Wraps one inflated instance of the activity_bookdetail layout and exposes its required
 * descendants as typed final fields. Callers can get an instance in two ways: call inflate, which
 * builds the tree, optionally adds it to a parent and hands the root to bind, or call bind
 * directly on a root they already hold. bind looks up every id in a fixed sequence inside one
 * labeled block. The first lookup that returns null breaks out and the method throws, so a
 * returned binding never carries a null field. The book_cover child is stored as its own
 * LayoutBookCoverBinding rather than as a View.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.teltavik.bagus.R;
import com.teltavik.bagus.views.PageStatusLayout;
import com.cyririx.lib.views.CircleImageView;
import com.cyririx.lib.views.RatingBar;
import com.cyririx.lib.views.container.LinearContainer;
import com.cyririx.lib.views.container.RelativeContainer;
import com.cyririx.lib.views.container.TextContainer;

/**
 * Every field is assigned once by the private constructor and never reassigned, so all references
 * point into the single view tree that was passed to bind.
 */
public final class ActivityBookdetailBinding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout; bind casts the root to this type, so a tree whose root
   * is some other class fails with ClassCastException, but only after every id was found.
   */
  private final FrameLayout rootView;

  public final TextContainer addBtn;

  public final AppBarLayout appbarLayout;

  public final CircleImageView authorIv;

  public final RelativeContainer authorLay;

  public final TextContainer authorNullTv;

  public final TextView authorTv;

  public final FrameLayout backBtn;

  public final ImageView backIcon;

  public final TextView bookAuthorTv;

  public final TextView bookBriefTv;

  /**
   * Unlike the other fields this holds a nested binding, not a View; it is built by
   * LayoutBookCoverBinding.bind from the view found under R.id.book_cover.
   */
  public final LayoutBookCoverBinding bookCover;

  public final TextView bookNameTv;

  public final RatingBar bookScoreRb;

  public final TextView bookStatusTv;

  public final TextView bookTitleTv;

  public final LinearLayout bottomLayout;

  public final RelativeLayout briefLay;

  public final ImageView briefMoreIv;

  public final TextView chapterNameTv;

  public final ImageView clockIv;

  public final CollapsingToolbarLayout collapseLayout;

  public final TextView copyrightTv;

  public final LinearLayout dataLay;

  public final ImageView faqIv;

  public final RecyclerView hotBookRv;

  public final LinearContainer jieYueLay;

  public final TextView jieYueTv1;

  public final TextView jieYueTv2;

  public final TextContainer komentarBtn;

  public final ImageView komentarMore;

  public final RecyclerView komentarRv;

  public final TextView komentarTips;

  public final TextView komentarTipsTv;

  public final RecyclerView labelRv;

  public final LinearContainer lay1;

  public final LinearContainer lay2;

  public final LinearContainer layChapters;

  public final NestedScrollView nestedScrollView;

  public final PageStatusLayout pageStatus;

  public final TextContainer readBtn;

  public final TextView readingTv;

  public final CircleImageView receivedIv;

  public final TextView receivedTv;

  public final TextView recommendRefreshBtn;

  public final FrameLayout rightBtn;

  public final ImageView shareIcon;

  public final TextView subscribeTv;

  public final TextView synopsisTv;

  public final TextView tipOffTv;

  public final Toolbar toolBar;

  /**
   * Declared as plain View, so whatever class sits under R.id.view_hon is accepted and the typed
   * lookup for it cannot fail on a cast.
   */
  public final View viewHon;

  /**
   * Private so that bind is the only way to get an instance, and bind passes only non-null
   * lookups. The parameter order must stay in step with the argument list at the end of bind: many
   * neighbouring parameters share a type, so a swap would still compile and silently wire the
   * wrong view to a field.
   */
  private ActivityBookdetailBinding(FrameLayout rootView, TextContainer addBtn,
      AppBarLayout appbarLayout, CircleImageView authorIv,
      RelativeContainer authorLay, TextContainer authorNullTv,
      TextView authorTv, FrameLayout backBtn, ImageView backIcon,
      TextView bookAuthorTv, TextView bookBriefTv,
      LayoutBookCoverBinding bookCover, TextView bookNameTv,
      RatingBar bookScoreRb, TextView bookStatusTv,
      TextView bookTitleTv, LinearLayout bottomLayout,
      RelativeLayout briefLay, ImageView briefMoreIv,
      TextView chapterNameTv, ImageView clockIv,
      CollapsingToolbarLayout collapseLayout, TextView copyrightTv,
      LinearLayout dataLay, ImageView faqIv, RecyclerView hotBookRv,
      LinearContainer jieYueLay, TextView jieYueTv1, TextView jieYueTv2,
      TextContainer komentarBtn, ImageView komentarMore,
      RecyclerView komentarRv, TextView komentarTips,
      TextView komentarTipsTv, RecyclerView labelRv,
      LinearContainer lay1, LinearContainer lay2,
      LinearContainer layChapters, NestedScrollView nestedScrollView,
      PageStatusLayout pageStatus, TextContainer readBtn,
      TextView readingTv, CircleImageView receivedIv,
      TextView receivedTv, TextView recommendRefreshBtn,
      FrameLayout rightBtn, ImageView shareIcon, TextView subscribeTv,
      TextView synopsisTv, TextView tipOffTv, Toolbar toolBar,
      View viewHon) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.appbarLayout = appbarLayout;
    this.authorIv = authorIv;
    this.authorLay = authorLay;
    this.authorNullTv = authorNullTv;
    this.authorTv = authorTv;
    this.backBtn = backBtn;
    this.backIcon = backIcon;
    this.bookAuthorTv = bookAuthorTv;
    this.bookBriefTv = bookBriefTv;
    this.bookCover = bookCover;
    this.bookNameTv = bookNameTv;
    this.bookScoreRb = bookScoreRb;
    this.bookStatusTv = bookStatusTv;
    this.bookTitleTv = bookTitleTv;
    this.bottomLayout = bottomLayout;
    this.briefLay = briefLay;
    this.briefMoreIv = briefMoreIv;
    this.chapterNameTv = chapterNameTv;
    this.clockIv = clockIv;
    this.collapseLayout = collapseLayout;
    this.copyrightTv = copyrightTv;
    this.dataLay = dataLay;
    this.faqIv = faqIv;
    this.hotBookRv = hotBookRv;
    this.jieYueLay = jieYueLay;
    this.jieYueTv1 = jieYueTv1;
    this.jieYueTv2 = jieYueTv2;
    this.komentarBtn = komentarBtn;
    this.komentarMore = komentarMore;
    this.komentarRv = komentarRv;
    this.komentarTips = komentarTips;
    this.komentarTipsTv = komentarTipsTv;
    this.labelRv = labelRv;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.layChapters = layChapters;
    this.nestedScrollView = nestedScrollView;
    this.pageStatus = pageStatus;
    this.readBtn = readBtn;
    this.readingTv = readingTv;
    this.receivedIv = receivedIv;
    this.receivedTv = receivedTv;
    this.recommendRefreshBtn = recommendRefreshBtn;
    this.rightBtn = rightBtn;
    this.shareIcon = shareIcon;
    this.subscribeTv = subscribeTv;
    this.synopsisTv = synopsisTv;
    this.tipOffTv = tipOffTv;
    this.toolBar = toolBar;
    this.viewHon = viewHon;
  }

  /**
   * Returns the same FrameLayout that bind received, so the caller can add it to a hierarchy or
   * set it as content.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no ViewGroup to build layout params from, so the root's
   * layout_* attributes from XML are not applied; the caller must attach getRoot() itself.
   */
  public static ActivityBookdetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBookdetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params and the
    // returned view is the layout's own root. With attach true, LayoutInflater would return the
    // parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_bookdetail, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any root view, not only one produced by inflate. Each lookup goes through
   * ViewBindings.findChildViewById, which searches the root's descendants and returns null when
   * nothing matches.
   */
  public static ActivityBookdetailBinding bind(View rootView) {
    // Holds the id most recently looked up; after a break it still names the lookup that failed,
    // and the error message at the end relies on that.
    int id;
    // Every failed check breaks out of this block and so skips the constructor call; only a pass
    // through all checks reaches the return inside it.
    missingId: {
      id = R.id.add_btn;
      // The lookup result is cast to the declared type, so a view with this id but of an unrelated
      // class throws ClassCastException instead of breaking out.
      TextContainer addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.author_iv;
      CircleImageView authorIv = ViewBindings.findChildViewById(rootView, id);
      if (authorIv == null) {
        break missingId;
      }

      id = R.id.author_lay;
      RelativeContainer authorLay = ViewBindings.findChildViewById(rootView, id);
      if (authorLay == null) {
        break missingId;
      }

      id = R.id.author_null_tv;
      TextContainer authorNullTv = ViewBindings.findChildViewById(rootView, id);
      if (authorNullTv == null) {
        break missingId;
      }

      id = R.id.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.back_btn;
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.book_author_tv;
      TextView bookAuthorTv = ViewBindings.findChildViewById(rootView, id);
      if (bookAuthorTv == null) {
        break missingId;
      }

      id = R.id.book_brief_tv;
      TextView bookBriefTv = ViewBindings.findChildViewById(rootView, id);
      if (bookBriefTv == null) {
        break missingId;
      }

      id = R.id.book_cover;
      // Taken as a plain View because it is passed to LayoutBookCoverBinding.bind instead of being
      // stored directly.
      View bookCover = ViewBindings.findChildViewById(rootView, id);
      if (bookCover == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, so anything LayoutBookCoverBinding.bind throws
      // propagates from here before the ids below are checked.
      LayoutBookCoverBinding binding_bookCover = LayoutBookCoverBinding.bind(bookCover);

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.book_score_rb;
      RatingBar bookScoreRb = ViewBindings.findChildViewById(rootView, id);
      if (bookScoreRb == null) {
        break missingId;
      }

      id = R.id.book_status_tv;
      TextView bookStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (bookStatusTv == null) {
        break missingId;
      }

      id = R.id.book_title_tv;
      TextView bookTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bookTitleTv == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.brief_lay;
      RelativeLayout briefLay = ViewBindings.findChildViewById(rootView, id);
      if (briefLay == null) {
        break missingId;
      }

      id = R.id.brief_more_iv;
      ImageView briefMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (briefMoreIv == null) {
        break missingId;
      }

      id = R.id.chapter_name_tv;
      TextView chapterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterNameTv == null) {
        break missingId;
      }

      id = R.id.clock_iv;
      ImageView clockIv = ViewBindings.findChildViewById(rootView, id);
      if (clockIv == null) {
        break missingId;
      }

      id = R.id.collapse_layout;
      CollapsingToolbarLayout collapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseLayout == null) {
        break missingId;
      }

      id = R.id.copyright_tv;
      TextView copyrightTv = ViewBindings.findChildViewById(rootView, id);
      if (copyrightTv == null) {
        break missingId;
      }

      id = R.id.data_lay;
      LinearLayout dataLay = ViewBindings.findChildViewById(rootView, id);
      if (dataLay == null) {
        break missingId;
      }

      id = R.id.faq_iv;
      ImageView faqIv = ViewBindings.findChildViewById(rootView, id);
      if (faqIv == null) {
        break missingId;
      }

      id = R.id.hot_book_rv;
      RecyclerView hotBookRv = ViewBindings.findChildViewById(rootView, id);
      if (hotBookRv == null) {
        break missingId;
      }

      id = R.id.jie_yue_lay;
      LinearContainer jieYueLay = ViewBindings.findChildViewById(rootView, id);
      if (jieYueLay == null) {
        break missingId;
      }

      id = R.id.jie_yue_tv_1;
      TextView jieYueTv1 = ViewBindings.findChildViewById(rootView, id);
      if (jieYueTv1 == null) {
        break missingId;
      }

      id = R.id.jie_yue_tv_2;
      TextView jieYueTv2 = ViewBindings.findChildViewById(rootView, id);
      if (jieYueTv2 == null) {
        break missingId;
      }

      id = R.id.komentar_btn;
      TextContainer komentarBtn = ViewBindings.findChildViewById(rootView, id);
      if (komentarBtn == null) {
        break missingId;
      }

      id = R.id.komentar_more;
      ImageView komentarMore = ViewBindings.findChildViewById(rootView, id);
      if (komentarMore == null) {
        break missingId;
      }

      id = R.id.komentar_rv;
      RecyclerView komentarRv = ViewBindings.findChildViewById(rootView, id);
      if (komentarRv == null) {
        break missingId;
      }

      id = R.id.komentar_tips;
      TextView komentarTips = ViewBindings.findChildViewById(rootView, id);
      if (komentarTips == null) {
        break missingId;
      }

      id = R.id.komentar_tips_tv;
      TextView komentarTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (komentarTipsTv == null) {
        break missingId;
      }

      id = R.id.label_rv;
      RecyclerView labelRv = ViewBindings.findChildViewById(rootView, id);
      if (labelRv == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearContainer lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay2;
      LinearContainer lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay_chapters;
      LinearContainer layChapters = ViewBindings.findChildViewById(rootView, id);
      if (layChapters == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.page_status;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.read_btn;
      TextContainer readBtn = ViewBindings.findChildViewById(rootView, id);
      if (readBtn == null) {
        break missingId;
      }

      id = R.id.reading_tv;
      TextView readingTv = ViewBindings.findChildViewById(rootView, id);
      if (readingTv == null) {
        break missingId;
      }

      id = R.id.received_iv;
      CircleImageView receivedIv = ViewBindings.findChildViewById(rootView, id);
      if (receivedIv == null) {
        break missingId;
      }

      id = R.id.received_tv;
      TextView receivedTv = ViewBindings.findChildViewById(rootView, id);
      if (receivedTv == null) {
        break missingId;
      }

      id = R.id.recommend_refresh_btn;
      TextView recommendRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (recommendRefreshBtn == null) {
        break missingId;
      }

      id = R.id.right_btn;
      FrameLayout rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.subscribe_tv;
      TextView subscribeTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTv == null) {
        break missingId;
      }

      id = R.id.synopsis_tv;
      TextView synopsisTv = ViewBindings.findChildViewById(rootView, id);
      if (synopsisTv == null) {
        break missingId;
      }

      id = R.id.tip_off_tv;
      TextView tipOffTv = ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.view_hon;
      View viewHon = ViewBindings.findChildViewById(rootView, id);
      if (viewHon == null) {
        break missingId;
      }

      // Reached only when every id resolved. The cast of rootView happens here, so it is the last
      // check: for example, a LinearLayout root containing every id passes all lookups and then
      // throws ClassCastException.
      return new ActivityBookdetailBinding((FrameLayout) rootView, addBtn, appbarLayout, authorIv,
          authorLay, authorNullTv, authorTv, backBtn, backIcon, bookAuthorTv, bookBriefTv,
          binding_bookCover, bookNameTv, bookScoreRb, bookStatusTv, bookTitleTv, bottomLayout,
          briefLay, briefMoreIv, chapterNameTv, clockIv, collapseLayout, copyrightTv, dataLay,
          faqIv, hotBookRv, jieYueLay, jieYueTv1, jieYueTv2, komentarBtn, komentarMore, komentarRv,
          komentarTips, komentarTipsTv, labelRv, lay1, lay2, layChapters, nestedScrollView,
          pageStatus, readBtn, readingTv, receivedIv, receivedTv, recommendRefreshBtn, rightBtn,
          shareIcon, subscribeTv, synopsisTv, tipOffTv, toolBar, viewHon);
    }
    // getResourceName returns the id as package:type/entry. For example, a tree lacking only
    // R.id.author_tv breaks at that check, and the message ends in ":id/author_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even when several are absent, because the block is
    // left at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
