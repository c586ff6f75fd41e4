/*
 * Attaches the layout_comment content to a given parent and exposes its seven child views,
 * including a CircleImageView, a RatingBar and a TextContainer from the cyririx view library.
 * inflate requires a parent, inflates into it and binds that parent; bind can also be called alone
 * on any view that already holds those children. A binding is only returned once all seven are
 * found.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.teltavik.bagus.R;
import com.cyririx.lib.views.CircleImageView;
import com.cyririx.lib.views.RatingBar;
import com.cyririx.lib.views.container.TextContainer;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCommentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView dateTimeTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextContainer replyContentTv;

  @NonNull
  public final RatingBar scoreRb;

  @NonNull
  public final TextView tipOffTv;

  private LayoutCommentBinding(@NonNull View rootView, @NonNull CircleImageView avatarIv,
      @NonNull TextView contentTv, @NonNull TextView dateTimeTv, @NonNull TextView nameTv,
      @NonNull TextContainer replyContentTv, @NonNull RatingBar scoreRb,
      @NonNull TextView tipOffTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.contentTv = contentTv;
    this.dateTimeTv = dateTimeTv;
    this.nameTv = nameTv;
    this.replyContentTv = replyContentTv;
    this.scoreRb = scoreRb;
    this.tipOffTv = tipOffTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check runs before inflation, so a missing parent throws without touching the
    // inflater.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, the inflater attaches the inflated content to
    // parent.
    inflater.inflate(R.layout.layout_comment, parent);
    // Binding parent makes it the root returned by getRoot; no separate root view is created for
    // this layout.
    return bind(parent);
  }

  @NonNull
  public static LayoutCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each block sets id before its lookup so that, on a null result, the break carries that id to
    // the error path; with seven lookups, a failure at score_rb means avatar_iv through
    // reply_content_tv were found and tip_off_tv was never tried.
    missingId: {
      id = R.id.avatar_iv;
      CircleImageView avatarIv = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.avatar_iv);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.content_tv);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.date_time_tv;
      TextView dateTimeTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.date_time_tv);
      if (dateTimeTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.reply_content_tv;
      TextContainer replyContentTv =
          (TextContainer) ViewBindings.findChildViewById(rootView, R.id.reply_content_tv);
      if (replyContentTv == null) {
        break missingId;
      }

      id = R.id.score_rb;
      RatingBar scoreRb = (RatingBar) ViewBindings.findChildViewById(rootView, R.id.score_rb);
      if (scoreRb == null) {
        break missingId;
      }

      id = R.id.tip_off_tv;
      TextView tipOffTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.tip_off_tv);
      if (tipOffTv == null) {
        break missingId;
      }

      // No cast of rootView is needed because the root field is typed as View.
      return new LayoutCommentBinding(rootView, avatarIv, contentTv, dateTimeTv, nameTv,
          replyContentTv, scoreRb, tipOffTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
