/*
 * Exposes the ten required children of the item_my_komentar layout, under a LinearLayout root, as
 * public final fields. Either inflate overload inflates the layout and passes the root to bind.
 * bind resolves every child by id, stopping at the first missing one, and only then calls the
 * private constructor, so a returned instance never holds a null view.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.bagus.R;
import com.cyririx.lib.views.CircleImageView;
import com.cyririx.lib.views.container.LinearContainer;
import com.cyririx.lib.views.rounded.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMyKomentarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorLabelTv;

  @NonNull
  public final RoundedImageView bookIv;

  @NonNull
  public final LinearContainer bookLay;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView dateTimeTv;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final CircleImageView headIv;

  /**
   * Typed as plain View, so a view of any class under this id binds without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView nameTv;

  private ItemMyKomentarBinding(@NonNull LinearLayout rootView, @NonNull TextView authorLabelTv,
      @NonNull RoundedImageView bookIv, @NonNull LinearContainer bookLay,
      @NonNull TextView bookNameTv, @NonNull TextView contentTv, @NonNull TextView dateTimeTv,
      @NonNull TextView deleteBtn, @NonNull CircleImageView headIv, @NonNull View line,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.authorLabelTv = authorLabelTv;
    this.bookIv = bookIv;
    this.bookLay = bookLay;
    this.bookNameTv = bookNameTv;
    this.contentTv = contentTv;
    this.dateTimeTv = dateTimeTv;
    this.deleteBtn = deleteBtn;
    this.headIv = headIv;
    this.line = line;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyKomentarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyKomentarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView, which needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_komentar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyKomentarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // id is the only state carried past the block: at a break it names the failed lookup. If
    // deleteBtn is missing, for example, the six lookups before it have succeeded, id equals
    // R.id.deleteBtn, and headIv, line and nameTv are skipped.
    missingId: {
      id = R.id.authorLabelTv;
      // Each result is cast to the declared local type on assignment, so a view of another class
      // under one of these ids throws ClassCastException rather than yielding null.
      TextView authorLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (authorLabelTv == null) {
        break missingId;
      }

      id = R.id.bookIv;
      RoundedImageView bookIv = ViewBindings.findChildViewById(rootView, id);
      if (bookIv == null) {
        break missingId;
      }

      id = R.id.bookLay;
      LinearContainer bookLay = ViewBindings.findChildViewById(rootView, id);
      if (bookLay == null) {
        break missingId;
      }

      id = R.id.bookNameTv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.dateTimeTv;
      TextView dateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTv == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.headIv;
      CircleImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another class throws ClassCastException.
      return new ItemMyKomentarBinding((LinearLayout) rootView, authorLabelTv, bookIv, bookLay,
          bookNameTv, contentTv, dateTimeTv, deleteBtn, headIv, line, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form, so the message reads like Missing
    // required view with ID: <package>:id/deleteBtn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
