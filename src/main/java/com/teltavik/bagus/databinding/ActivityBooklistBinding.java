/*
 * Holds the four required views of the activity_booklist layout under a LinearLayout root, and an
 * instance is obtained through inflate or bind. bind looks up data_lay, line, page_status and
 * title_lay in that order and throws a NullPointerException naming the first id that is absent, so
 * every field of a returned instance is non-null.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.bagus.R;
import com.teltavik.bagus.views.PageStatusLayout;
import com.teltavik.bagus.views.TitleLayout;
import com.cyririx.lib.views.DataList;

public final class ActivityBooklistBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final DataList dataLay;

  public final View line;

  public final PageStatusLayout pageStatus;

  public final TitleLayout titleLay;

  private ActivityBooklistBinding(LinearLayout rootView, DataList dataLay,
      View line, PageStatusLayout pageStatus, TitleLayout titleLay) {
    this.rootView = rootView;
    this.dataLay = dataLay;
    this.line = line;
    this.pageStatus = pageStatus;
    this.titleLay = titleLay;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityBooklistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBooklistBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; it is attached below only when asked,
    // and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_booklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBooklistBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.data_lay;
      DataList dataLay = ViewBindings.findChildViewById(rootView, id);
      if (dataLay == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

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

      return new ActivityBooklistBinding((LinearLayout) rootView, dataLay, line, pageStatus,
          titleLay);
    }
    // Because id still holds the last attempted lookup, a root without R.id.page_status yields a
    // message ending in ":id/page_status". A root that is not a LinearLayout passes the lookups
    // and fails at the cast above instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
