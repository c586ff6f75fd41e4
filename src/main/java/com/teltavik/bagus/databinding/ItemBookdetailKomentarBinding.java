/*
 * Binds the item_bookdetail_komentar layout, whose RelativeLayout root holds a RatingBar, a
 * LinearContainer, a CircleImageView and four TextViews. inflate creates the tree and calls bind.
 * bind finds the seven children one after another and, only when all are present, passes them with
 * the root to the private constructor. Callers then read the views through the final public fields
 * and getRoot.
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
import com.cyririx.lib.views.container.LinearContainer;

public final class ItemBookdetailKomentarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RatingBar commentScoreRb;

  /**
   * A LinearContainer child found by ID, distinct from the root, which only getRoot returns.
   */
  @NonNull
  public final LinearContainer itemLay;

  @NonNull
  public final TextView komentarContentTv;

  @NonNull
  public final CircleImageView komentarHeadIv;

  @NonNull
  public final TextView komentarNameTv;

  @NonNull
  public final TextView komentarTimeTv;

  @NonNull
  public final TextView tipOffTv;

  /**
   * The constructor is private, so only bind creates instances, and each argument has already been
   * checked for null.
   */
  private ItemBookdetailKomentarBinding(@NonNull RelativeLayout rootView,
      @NonNull RatingBar commentScoreRb, @NonNull LinearContainer itemLay,
      @NonNull TextView komentarContentTv, @NonNull CircleImageView komentarHeadIv,
      @NonNull TextView komentarNameTv, @NonNull TextView komentarTimeTv,
      @NonNull TextView tipOffTv) {
    this.rootView = rootView;
    this.commentScoreRb = commentScoreRb;
    this.itemLay = itemLay;
    this.komentarContentTv = komentarContentTv;
    this.komentarHeadIv = komentarHeadIv;
    this.komentarNameTv = komentarNameTv;
    this.komentarTimeTv = komentarTimeTv;
    this.tipOffTv = tipOffTv;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookdetailKomentarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved until a caller adds the view
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookdetailKomentarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the inflater returns the RelativeLayout root that bind
    // casts. attachToParent set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_bookdetail_komentar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookdetailKomentarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups follow the constructor's order, from comment_score_rb to tip_off_tv. If both
      // item_lay and tip_off_tv are missing, the message names item_lay.
      id = R.id.comment_score_rb;
      RatingBar commentScoreRb = ViewBindings.findChildViewById(rootView, id);
      if (commentScoreRb == null) {
        break missingId;
      }

      id = R.id.item_lay;
      LinearContainer itemLay = ViewBindings.findChildViewById(rootView, id);
      if (itemLay == null) {
        break missingId;
      }

      id = R.id.komentar_content_tv;
      TextView komentarContentTv = ViewBindings.findChildViewById(rootView, id);
      if (komentarContentTv == null) {
        break missingId;
      }

      id = R.id.komentar_head_iv;
      CircleImageView komentarHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (komentarHeadIv == null) {
        break missingId;
      }

      id = R.id.komentar_name_tv;
      TextView komentarNameTv = ViewBindings.findChildViewById(rootView, id);
      if (komentarNameTv == null) {
        break missingId;
      }

      id = R.id.komentar_time_tv;
      TextView komentarTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (komentarTimeTv == null) {
        break missingId;
      }

      id = R.id.tip_off_tv;
      TextView tipOffTv = ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv == null) {
        break missingId;
      }

      // The cast to RelativeLayout is reached only when all seven children exist. A root of
      // another type throws ClassCastException.
      return new ItemBookdetailKomentarBinding((RelativeLayout) rootView, commentScoreRb, itemLay,
          komentarContentTv, komentarHeadIv, komentarNameTv, komentarTimeTv, tipOffTv);
    }
    // id holds whichever lookup failed, and getResourceName turns it into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
