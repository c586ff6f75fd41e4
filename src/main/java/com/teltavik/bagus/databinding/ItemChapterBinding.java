/*
 * Binds an item layout with a RelativeLayout root that holds four TextViews, an ImageView, a
 * FrameLayout, a TextContainer and a plain View. bind looks up these eight children by id in a
 * fixed order and builds the holder only when all of them are found. The relativeLayout2 field is
 * not looked up: it is the root itself, so it and rootView always refer to the same object. The
 * first absent id ends binding with a NullPointerException naming it.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.bagus.R;
import com.cyririx.lib.views.container.TextContainer;

public final class ItemChapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chapterCommentsTv;

  @NonNull
  public final TextView chapterDateTv;

  @NonNull
  public final TextView chapterLikeTv;

  @NonNull
  public final TextView chapterNameTv;

  @NonNull
  public final ImageView chapterStateIv;

  @NonNull
  public final FrameLayout chapterStateLay;

  @NonNull
  public final TextContainer chapterStateTv;

  /**
   * This is the same object as rootView, exposed publicly under this name, while rootView can be
   * reached only through getRoot.
   */
  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Typed only as View, so callers need a cast to use any widget-specific methods.
   */
  @NonNull
  public final View view;

  private ItemChapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chapterCommentsTv, @NonNull TextView chapterDateTv,
      @NonNull TextView chapterLikeTv, @NonNull TextView chapterNameTv,
      @NonNull ImageView chapterStateIv, @NonNull FrameLayout chapterStateLay,
      @NonNull TextContainer chapterStateTv, @NonNull RelativeLayout relativeLayout2,
      @NonNull View view) {
    this.rootView = rootView;
    this.chapterCommentsTv = chapterCommentsTv;
    this.chapterDateTv = chapterDateTv;
    this.chapterLikeTv = chapterLikeTv;
    this.chapterNameTv = chapterNameTv;
    this.chapterStateIv = chapterStateIv;
    this.chapterStateLay = chapterStateLay;
    this.chapterStateTv = chapterStateTv;
    this.relativeLayout2 = relativeLayout2;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView below is called on it;
    // the inflater itself never attaches.
    View root = inflater.inflate(R.layout.item_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.chapterCommentsTv;
      TextView chapterCommentsTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterCommentsTv == null) {
        break missingId;
      }

      id = R.id.chapterDateTv;
      TextView chapterDateTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterDateTv == null) {
        break missingId;
      }

      id = R.id.chapterLikeTv;
      TextView chapterLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterLikeTv == null) {
        break missingId;
      }

      id = R.id.chapterNameTv;
      TextView chapterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterNameTv == null) {
        break missingId;
      }

      id = R.id.chapterStateIv;
      ImageView chapterStateIv = ViewBindings.findChildViewById(rootView, id);
      if (chapterStateIv == null) {
        break missingId;
      }

      id = R.id.chapterStateLay;
      FrameLayout chapterStateLay = ViewBindings.findChildViewById(rootView, id);
      if (chapterStateLay == null) {
        break missingId;
      }

      id = R.id.chapterStateTv;
      TextContainer chapterStateTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterStateTv == null) {
        break missingId;
      }

      // No lookup is needed because this field refers to the root view. id is not changed here, so
      // it still holds R.id.chapterStateTv until the next assignment.
      RelativeLayout relativeLayout2 = (RelativeLayout) rootView;

      // Example: if every child through chapterStateTv is found but this one is not, id becomes
      // R.id.view and the error names it.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Because relativeLayout2 was already cast from the root, a root that is not a
      // RelativeLayout has failed before the view lookup, not here.
      return new ItemChapterBinding((RelativeLayout) rootView, chapterCommentsTv, chapterDateTv,
          chapterLikeTv, chapterNameTv, chapterStateIv, chapterStateLay, chapterStateTv,
          relativeLayout2, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
