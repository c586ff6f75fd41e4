/*
 * Binds the item_book_list layout: a RelativeLayout root with two TextViews, three TextContainers,
 * a nested RelativeLayout and an included cover. inflate creates the tree and hands its root to
 * bind. bind finds the seven children in order, wraps the cover subtree in a
 * LayoutBookCoverBinding, and returns a holder. The first missing child stops the bind with an
 * exception that names its ID.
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
import com.cyririx.lib.views.container.TextContainer;

public final class ItemBookListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bookContentTv;

  /**
   * Stores the nested binding for the cover include, not the include's root view.
   */
  @NonNull
  public final LayoutBookCoverBinding bookCoverLay;

  @NonNull
  public final TextContainer bookLabel1Tv;

  @NonNull
  public final TextContainer bookLabel2Tv;

  @NonNull
  public final TextView bookNameTv;

  /**
   * A child RelativeLayout found by ID, separate from the root, which only getRoot exposes.
   */
  @NonNull
  public final RelativeLayout labelLay;

  @NonNull
  public final TextContainer trialReadingTv;

  private ItemBookListBinding(@NonNull RelativeLayout rootView, @NonNull TextView bookContentTv,
      @NonNull LayoutBookCoverBinding bookCoverLay, @NonNull TextContainer bookLabel1Tv,
      @NonNull TextContainer bookLabel2Tv, @NonNull TextView bookNameTv,
      @NonNull RelativeLayout labelLay, @NonNull TextContainer trialReadingTv) {
    this.rootView = rootView;
    this.bookContentTv = bookContentTv;
    this.bookCoverLay = bookCoverLay;
    this.bookLabel1Tv = bookLabel1Tv;
    this.bookLabel2Tv = bookLabel2Tv;
    this.bookNameTv = bookNameTv;
    this.labelLay = labelLay;
    this.trialReadingTv = trialReadingTv;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout's RelativeLayout and not parent.
    // attachToParent set to true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.book_content_tv;
      TextView bookContentTv = ViewBindings.findChildViewById(rootView, id);
      if (bookContentTv == null) {
        break missingId;
      }

      id = R.id.book_cover_lay;
      // Looked up as a plain View because its type comes from the included layout. It is then
      // handed to LayoutBookCoverBinding.bind.
      View bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }
      // This nested bind runs before the four later lookups. A failure inside it is raised before
      // any missing label, name or trial-reading view is reported.
      LayoutBookCoverBinding binding_bookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);

      id = R.id.book_label_1_tv;
      TextContainer bookLabel1Tv = ViewBindings.findChildViewById(rootView, id);
      if (bookLabel1Tv == null) {
        break missingId;
      }

      id = R.id.book_label_2_tv;
      TextContainer bookLabel2Tv = ViewBindings.findChildViewById(rootView, id);
      if (bookLabel2Tv == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.label_lay;
      RelativeLayout labelLay = ViewBindings.findChildViewById(rootView, id);
      if (labelLay == null) {
        break missingId;
      }

      id = R.id.trial_reading_tv;
      TextContainer trialReadingTv = ViewBindings.findChildViewById(rootView, id);
      if (trialReadingTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child was found. A root of
      // another type throws ClassCastException.
      return new ItemBookListBinding((RelativeLayout) rootView, bookContentTv, binding_bookCoverLay,
          bookLabel1Tv, bookLabel2Tv, bookNameTv, labelLay, trialReadingTv);
    }
    // Example: if book_content_tv and book_cover_lay are present but book_label_1_tv is absent, id
    // holds R.id.book_label_1_tv, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
