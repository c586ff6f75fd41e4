/*
 * Holds typed references to the item_komentar layout's views so callers use fields instead of id
 * lookups. Both inflate overloads create the layout and pass its root to bind, which finds the
 * seven required children by id and only then calls the private constructor. bind can also be
 * called on a root inflated elsewhere. The instance never changes, and getRoot returns the
 * LinearContainer it was built around.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.bagus.R;
import com.cyririx.lib.views.CircleImageView;
import com.cyririx.lib.views.RatingBar;
import com.cyririx.lib.views.container.LinearContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemKomentarBinding implements ViewBinding {
  @NonNull
  private final LinearContainer rootView;

  @NonNull
  public final RatingBar bookScoreRb;

  @NonNull
  public final TextView komentarContentTv;

  @NonNull
  public final CircleImageView komentarHeadIv;

  @NonNull
  public final TextView komentarNameTv;

  @NonNull
  public final TextView komentarTimeTv;

  @NonNull
  public final TextView replyContentTv;

  @NonNull
  public final TextView tipOffTv;

  private ItemKomentarBinding(@NonNull LinearContainer rootView, @NonNull RatingBar bookScoreRb,
      @NonNull TextView komentarContentTv, @NonNull CircleImageView komentarHeadIv,
      @NonNull TextView komentarNameTv, @NonNull TextView komentarTimeTv,
      @NonNull TextView replyContentTv, @NonNull TextView tipOffTv) {
    this.rootView = rootView;
    this.bookScoreRb = bookScoreRb;
    this.komentarContentTv = komentarContentTv;
    this.komentarHeadIv = komentarHeadIv;
    this.komentarNameTv = komentarNameTv;
    this.komentarTimeTv = komentarTimeTv;
    this.replyContentTv = replyContentTv;
    this.tipOffTv = tipOffTv;
  }

  @Override
  @NonNull
  public LinearContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKomentarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root comes back detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKomentarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent still supplies layout params and
    // the root itself is returned. Attaching is left to addView, which needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_komentar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKomentarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // id is declared before the block so that after a break it still names the lookup that failed;
    // the block ends in a return, so only a break reaches the throw. If komentarTimeTv is absent,
    // for example, id equals R.id.komentarTimeTv and replyContentTv and tipOffTv are never looked
    // up.
    missingId: {
      id = R.id.bookScoreRb;
      RatingBar bookScoreRb = ViewBindings.findChildViewById(rootView, id);
      if (bookScoreRb == null) {
        break missingId;
      }

      id = R.id.komentarContentTv;
      TextView komentarContentTv = ViewBindings.findChildViewById(rootView, id);
      if (komentarContentTv == null) {
        break missingId;
      }

      id = R.id.komentarHeadIv;
      CircleImageView komentarHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (komentarHeadIv == null) {
        break missingId;
      }

      id = R.id.komentarNameTv;
      TextView komentarNameTv = ViewBindings.findChildViewById(rootView, id);
      if (komentarNameTv == null) {
        break missingId;
      }

      id = R.id.komentarTimeTv;
      TextView komentarTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (komentarTimeTv == null) {
        break missingId;
      }

      id = R.id.replyContentTv;
      TextView replyContentTv = ViewBindings.findChildViewById(rootView, id);
      if (replyContentTv == null) {
        break missingId;
      }

      id = R.id.tipOffTv;
      TextView tipOffTv = ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv == null) {
        break missingId;
      }

      // A root of any class other than LinearContainer throws ClassCastException here.
      return new ItemKomentarBinding((LinearContainer) rootView, bookScoreRb, komentarContentTv,
          komentarHeadIv, komentarNameTv, komentarTimeTv, replyContentTv, tipOffTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form, so a missing tipOffTv is reported as
    // <package>:id/tipOffTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
