/*
 * Looks up the views of one reader list item and keeps them as final fields, so callers reach each
 * view without their own findViewById calls. inflate builds the view tree from
 * R.layout.reader_page_item, adds it to a parent if asked, and passes the root to bind. bind can
 * also be called alone on a root that was inflated elsewhere. bind fetches the seventeen required
 * views one after another and either returns a binding holding all of them or throws, naming the
 * first one that is absent, so no field of a returned binding is ever null.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.bagus.R;
import com.cyririx.lib.views.container.FrameContainer;
import com.teltavik.bagus.views.CommentLayout;
import com.teltavik.bagus.views.LoadMoreDataLayout;
import com.teltavik.bagus.views.LockLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.reader_page_item, one chapter page of the reader list: title, text,
 * like/reward row, two comments, and the unlock panel for locked chapters.
 */
public final class ReaderPageItemBinding implements ViewBinding {
  /**
   * The view that bind was given; getRoot hands it back, and every other field was found among its
   * descendants.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView chapterContentTv;

  @NonNull
  public final TextView chapterNameTv;

  /**
   * commentLay1 and commentLay2 are two separate CommentLayout views with different ids, so each
   * comment slot is filled on its own.
   */
  @NonNull
  public final CommentLayout commentLay1;

  @NonNull
  public final CommentLayout commentLay2;

  @NonNull
  public final View commentMoreBtn;

  @NonNull
  public final View commentsEmptyLay;

  @NonNull
  public final View commentsLay;

  @NonNull
  public final TextView copyrightTipsTv;

  /**
   * likeBtn is typed FrameContainer while likeTv is a separate TextView, so the button view and
   * its text are two views to update.
   */
  @NonNull
  public final FrameContainer likeBtn;

  @NonNull
  public final TextView likeTv;

  /**
   * loadLastPageDataLay and loadNextPageDataLay are two distinct LoadMoreDataLayout views with
   * their own ids; state set on one does not reach the other.
   */
  @NonNull
  public final LoadMoreDataLayout loadLastPageDataLay;

  @NonNull
  public final LoadMoreDataLayout loadNextPageDataLay;

  @NonNull
  public final View readerCommentsLay;

  @NonNull
  public final View readerLay;

  @NonNull
  public final View readerLikeRewardLay;

  /**
   * Typed LockLayout, so the layout must declare reader_unlock_root_lay with that class or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final LockLayout readerUnlockRootLay;

  @NonNull
  public final View rewardBtn;

  private ReaderPageItemBinding(@NonNull View rootView, @NonNull TextView chapterContentTv,
      @NonNull TextView chapterNameTv, @NonNull CommentLayout commentLay1,
      @NonNull CommentLayout commentLay2, @NonNull View commentMoreBtn,
      @NonNull View commentsEmptyLay, @NonNull View commentsLay, @NonNull TextView copyrightTipsTv,
      @NonNull FrameContainer likeBtn, @NonNull TextView likeTv,
      @NonNull LoadMoreDataLayout loadLastPageDataLay,
      @NonNull LoadMoreDataLayout loadNextPageDataLay, @NonNull View readerCommentsLay,
      @NonNull View readerLay, @NonNull View readerLikeRewardLay,
      @NonNull LockLayout readerUnlockRootLay, @NonNull View rewardBtn) {
    this.rootView = rootView;
    this.chapterContentTv = chapterContentTv;
    this.chapterNameTv = chapterNameTv;
    this.commentLay1 = commentLay1;
    this.commentLay2 = commentLay2;
    this.commentMoreBtn = commentMoreBtn;
    this.commentsEmptyLay = commentsEmptyLay;
    this.commentsLay = commentsLay;
    this.copyrightTipsTv = copyrightTipsTv;
    this.likeBtn = likeBtn;
    this.likeTv = likeTv;
    this.loadLastPageDataLay = loadLastPageDataLay;
    this.loadNextPageDataLay = loadNextPageDataLay;
    this.readerCommentsLay = readerCommentsLay;
    this.readerLay = readerLay;
    this.readerLikeRewardLay = readerLikeRewardLay;
    this.readerUnlockRootLay = readerUnlockRootLay;
    this.rewardBtn = rewardBtn;
  }

  /**
   * Returns the layout's own root, the one inflate produced or bind received, not a parent it was
   * added to.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout_width and layout_height are not turned into
   * LayoutParams, so whatever container adds the view later supplies its own.
   */
  @NonNull
  public static ReaderPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the root gets LayoutParams built from its XML layout_* attributes for that
   * parent's type, even when it is not attached.
   */
  @NonNull
  public static ReaderPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so bind gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.reader_page_item, parent, false);
    // Here parent must be non-null, or addView throws NullPointerException; parent may be null
    // only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, because its lookups search only below root
    // and do not touch parent.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the children of rootView and
   * not rootView itself. Its result is cast to the declared type, so a view with the right id but
   * the wrong class throws ClassCastException instead of being reported missing.
   */
  @NonNull
  public static ReaderPageItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view that is missing.
    missingId: {
      // Lookups run in alphabetical order of id name, the same order as the constructor's
      // parameters. When several views are absent, the first in that order is the one reported.
      id = R.id.chapter_content_tv;
      TextView chapterContentTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterContentTv == null) {
        break missingId;
      }

      id = R.id.chapter_name_tv;
      TextView chapterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterNameTv == null) {
        break missingId;
      }

      id = R.id.comment_lay1;
      CommentLayout commentLay1 = ViewBindings.findChildViewById(rootView, id);
      if (commentLay1 == null) {
        break missingId;
      }

      id = R.id.comment_lay2;
      CommentLayout commentLay2 = ViewBindings.findChildViewById(rootView, id);
      if (commentLay2 == null) {
        break missingId;
      }

      id = R.id.comment_more_btn;
      View commentMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentMoreBtn == null) {
        break missingId;
      }

      id = R.id.comments_empty_lay;
      View commentsEmptyLay = ViewBindings.findChildViewById(rootView, id);
      if (commentsEmptyLay == null) {
        break missingId;
      }

      id = R.id.comments_lay;
      View commentsLay = ViewBindings.findChildViewById(rootView, id);
      if (commentsLay == null) {
        break missingId;
      }

      id = R.id.copyright_tips_tv;
      TextView copyrightTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (copyrightTipsTv == null) {
        break missingId;
      }

      id = R.id.like_btn;
      FrameContainer likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.like_tv;
      TextView likeTv = ViewBindings.findChildViewById(rootView, id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.load_last_page_data_lay;
      LoadMoreDataLayout loadLastPageDataLay = ViewBindings.findChildViewById(rootView, id);
      if (loadLastPageDataLay == null) {
        break missingId;
      }

      id = R.id.load_next_page_data_lay;
      LoadMoreDataLayout loadNextPageDataLay = ViewBindings.findChildViewById(rootView, id);
      if (loadNextPageDataLay == null) {
        break missingId;
      }

      id = R.id.reader_comments_lay;
      View readerCommentsLay = ViewBindings.findChildViewById(rootView, id);
      if (readerCommentsLay == null) {
        break missingId;
      }

      id = R.id.reader_lay;
      View readerLay = ViewBindings.findChildViewById(rootView, id);
      if (readerLay == null) {
        break missingId;
      }

      id = R.id.reader_like_reward_lay;
      View readerLikeRewardLay = ViewBindings.findChildViewById(rootView, id);
      if (readerLikeRewardLay == null) {
        break missingId;
      }

      id = R.id.reader_unlock_root_lay;
      LockLayout readerUnlockRootLay = ViewBindings.findChildViewById(rootView, id);
      if (readerUnlockRootLay == null) {
        break missingId;
      }

      id = R.id.reward_btn;
      View rewardBtn = ViewBindings.findChildViewById(rootView, id);
      if (rewardBtn == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the arguments follow the constructor's
      // parameter order.
      return new ReaderPageItemBinding(rootView, chapterContentTv, chapterNameTv, commentLay1,
          commentLay2, commentMoreBtn, commentsEmptyLay, commentsLay, copyrightTipsTv, likeBtn,
          likeTv, loadLastPageDataLay, loadNextPageDataLay, readerCommentsLay, readerLay,
          readerLikeRewardLay, readerUnlockRootLay, rewardBtn);
    }
    // Reached only through a break, so id holds the failing lookup's resource id. getResourceName
    // turns it into a package:id/entry string, for example one ending in id/like_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here surfaces a layout that lacks a required view at bind time, not at some later
    // use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
