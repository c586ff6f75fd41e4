package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.bagus.R;
import com.cyririx.lib.views.DataList;
import com.teltavik.bagus.views.PageStatusLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.fragment_bookrank: the ranked book list and its page-status cover.
 */
public final class FragmentBookrankBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DataList dataLay;

  @NonNull
  public final PageStatusLayout pageStatus;

  private FragmentBookrankBinding(@NonNull View rootView, @NonNull DataList dataLay,
      @NonNull PageStatusLayout pageStatus) {
    this.rootView = rootView;
    this.dataLay = dataLay;
    this.pageStatus = pageStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookrankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookrankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so bind gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_bookrank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookrankBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view that is missing.
    missingId: {
      id = R.id.data_lay;
      DataList dataLay = ViewBindings.findChildViewById(rootView, id);
      if (dataLay == null) {
        break missingId;
      }

      id = R.id.page_status;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      return new FragmentBookrankBinding(rootView, dataLay, pageStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
