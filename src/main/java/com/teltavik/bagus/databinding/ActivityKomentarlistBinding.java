/*
 * Binds the four child views of the activity_komentarlist layout, under a RelativeLayout root, to
 * final fields. inflate builds the tree and calls bind. bind looks up dataLay, pageStatus, postBtn
 * and titleLay in that order, then either returns the binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyririx.lib.R;
import com.teltavik.bagus.views.PageStatusLayout;
import com.teltavik.bagus.views.TitleLayout;
import com.cyririx.lib.views.DataList;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityKomentarlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the library's DataList, so the view under R.id.data_lay must be that class or a
   * subclass.
   */
  @NonNull
  public final DataList dataLay;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final ImageView postBtn;

  @NonNull
  public final TitleLayout titleLay;

  /**
   * Only bind calls this, after confirming all four views exist.
   */
  private ActivityKomentarlistBinding(@NonNull RelativeLayout rootView,
      @NonNull DataList dataLay, @NonNull PageStatusLayout pageStatus,
      @NonNull ImageView postBtn, @NonNull TitleLayout titleLay) {
    this.rootView = rootView;
    this.dataLay = dataLay;
    this.pageStatus = pageStatus;
    this.postBtn = postBtn;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKomentarlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKomentarlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_komentarlist, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKomentarlistBinding bind(@NonNull View rootView) {
    int id;
    // A missing view exits this block early, with id holding that view's id.
    missingId: {
      id = R.id.data_lay;
      DataList dataLay = ViewBindings.findChildViewById(rootView, R.id.data_lay);
      if (dataLay == null) {
        break missingId;
      }

      id = R.id.page_status;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, R.id.page_status);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.post_btn;
      ImageView postBtn = ViewBindings.findChildViewById(rootView, R.id.post_btn);
      if (postBtn == null) {
        break missingId;
      }

      id = R.id.title_lay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, R.id.title_lay);
      if (titleLay == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityKomentarlistBinding((RelativeLayout) rootView, dataLay, pageStatus,
          postBtn, titleLay);
    }
    // For example, a layout lacking post_btn leaves id as R.id.post_btn, and its full name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
