/*
 * Wraps the layout_book_cover hierarchy: a RelativeLayout root holding a RoundedImageView, a plain
 * ImageView and a TextContainer. The inflate overloads create that hierarchy and delegate to bind,
 * which resolves the three children in a fixed order and throws on the first one it cannot find.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.bagus.R;
import com.cyririx.lib.views.container.TextContainer;
import com.cyririx.lib.views.rounded.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBookCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView bookCoverIv;

  @NonNull
  public final ImageView bookShadeIv;

  @NonNull
  public final TextContainer bookTagTv;

  private LayoutBookCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView bookCoverIv, @NonNull ImageView bookShadeIv,
      @NonNull TextContainer bookTagTv) {
    this.rootView = rootView;
    this.bookCoverIv = bookCoverIv;
    this.bookShadeIv = bookShadeIv;
    this.bookTagTv = bookTagTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only takes layout params from parent; the optional
    // addView then does the attaching, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_book_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookCoverBinding bind(@NonNull View rootView) {
    int id;
    // Example: if book_cover_iv and book_shade_iv resolve but book_tag_tv does not, id holds the
    // book_tag_tv id at the break, and that is the name reported below.
    missingId: {
      id = R.id.book_cover_iv;
      RoundedImageView bookCoverIv =
          (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.book_cover_iv);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.book_shade_iv;
      ImageView bookShadeIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.book_shade_iv);
      if (bookShadeIv == null) {
        break missingId;
      }

      id = R.id.book_tag_tv;
      TextContainer bookTagTv =
          (TextContainer) ViewBindings.findChildViewById(rootView, R.id.book_tag_tv);
      if (bookTagTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view with any other root type throws
      // ClassCastException here.
      return new LayoutBookCoverBinding((RelativeLayout) rootView, bookCoverIv, bookShadeIv,
          bookTagTv);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
