/*
 * Gives typed access to the four views of the item_auto_comment layout on a RelativeLayout root:
 * two TextViews, a CircleImageView and a library RatingBar. inflate builds
 * R.layout.item_auto_comment and hands the root to bind. bind looks the IDs up in alphabetical
 * order and throws NullPointerException naming the first that is absent. If all four are found, it
 * calls the private constructor.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.bagus.R;
import com.cyririx.lib.views.CircleImageView;
import com.cyririx.lib.views.RatingBar;

public final class ItemAutoCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentContentTv;

  @NonNull
  public final CircleImageView commentHeadIv;

  @NonNull
  public final TextView commentNameTv;

  @NonNull
  public final RatingBar commentScoreRb;

  /**
   * Both TextView parameters share a type. Exchanging commentContentTv and commentNameTv in bind's
   * call would still compile and bind each field to the other's view.
   */
  private ItemAutoCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commentContentTv, @NonNull CircleImageView commentHeadIv,
      @NonNull TextView commentNameTv, @NonNull RatingBar commentScoreRb) {
    this.rootView = rootView;
    this.commentContentTv = commentContentTv;
    this.commentHeadIv = commentHeadIv;
    this.commentNameTv = commentNameTv;
    this.commentScoreRb = commentScoreRb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build LayoutParams. Attaching is done by hand, so bind
    // receives the inflated RelativeLayout rather than the parent. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_auto_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment_content_tv;
      TextView commentContentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentContentTv == null) {
        break missingId;
      }

      id = R.id.comment_head_iv;
      CircleImageView commentHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (commentHeadIv == null) {
        break missingId;
      }

      id = R.id.comment_name_tv;
      TextView commentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (commentNameTv == null) {
        break missingId;
      }

      id = R.id.comment_score_rb;
      // This is com.cyririx.lib.views.RatingBar, not android.widget.RatingBar. A platform RatingBar
      // under this ID fails the assignment with ClassCastException.
      RatingBar commentScoreRb = ViewBindings.findChildViewById(rootView, id);
      if (commentScoreRb == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all four lookups succeed. A root of another class
      // therefore fails with ClassCastException, not with the missing-ID error below.
      return new ItemAutoCommentBinding((RelativeLayout) rootView, commentContentTv, commentHeadIv,
          commentNameTv, commentScoreRb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
