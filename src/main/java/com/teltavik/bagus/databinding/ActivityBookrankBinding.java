/*
 * Holds a RecyclerView, a TitleLayout and a ViewPager2 from the activity_bookrank layout under a
 * LinearLayout root. inflate builds the tree and optionally adds it to a parent before calling
 * bind. bind finds tab_rv, title_lay and viewpager in that order and throws a NullPointerException
 * naming the first one missing, so a returned binding has no null fields.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.teltavik.bagus.R;
import com.teltavik.bagus.views.TitleLayout;

public final class ActivityBookrankBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView tabRv;

  public final TitleLayout titleLay;

  public final ViewPager2 viewpager;

  private ActivityBookrankBinding(LinearLayout rootView, RecyclerView tabRv,
      TitleLayout titleLay, ViewPager2 viewpager) {
    this.rootView = rootView;
    this.tabRv = tabRv;
    this.titleLay = titleLay;
    this.viewpager = viewpager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityBookrankBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBookrankBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is a separate step so
    // that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_bookrank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBookrankBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tab_rv;
      RecyclerView tabRv = ViewBindings.findChildViewById(rootView, id);
      if (tabRv == null) {
        break missingId;
      }

      id = R.id.title_lay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The result is cast to ViewPager2, so a view with this id but of another class throws
      // ClassCastException rather than breaking out.
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityBookrankBinding((LinearLayout) rootView, tabRv, titleLay, viewpager);
    }
    // Reached only by a break, when id names the failed lookup; for example, a missing viewpager
    // reports a name ending in ":id/viewpager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
