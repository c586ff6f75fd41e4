/*
 * Gives typed access to the views of the activity_web layout. inflate builds the tree and bind
 * finds four children by id in a fixed order. If every child is found, bind passes them to the
 * private constructor with the root. If one is missing, bind stops and throws a
 * NullPointerException naming the first missing id.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.bagus.R;
import com.teltavik.bagus.views.PageStatusLayout;
import com.teltavik.bagus.views.TitleLayout;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final TitleLayout titleLay;

  /**
   * Typed as a plain View, so any view class at view_hon satisfies the lookup.
   */
  @NonNull
  public final View viewHon;

  @NonNull
  public final FrameLayout webViewLayout;

  private ActivityWebBinding(@NonNull RelativeLayout rootView, @NonNull PageStatusLayout pageStatus,
      @NonNull TitleLayout titleLay, @NonNull View viewHon, @NonNull FrameLayout webViewLayout) {
    this.rootView = rootView;
    this.pageStatus = pageStatus;
    this.titleLay = titleLay;
    this.viewHon = viewHon;
    this.webViewLayout = webViewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater create fitting layout params. Attachment is left to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.page_status;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.title_lay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      // Found only after page_status and title_lay, so when several ids are absent the message
      // names the earliest one in this sequence.
      id = R.id.view_hon;
      View viewHon = ViewBindings.findChildViewById(rootView, id);
      if (viewHon == null) {
        break missingId;
      }

      id = R.id.web_view_layout;
      FrameLayout webViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (webViewLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, matching getRoot's declared
      // type.
      return new ActivityWebBinding((RelativeLayout) rootView, pageStatus, titleLay, viewHon,
          webViewLayout);
    }
    // getResourceName gives the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
