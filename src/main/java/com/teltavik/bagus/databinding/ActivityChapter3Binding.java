/*
 * Gives typed, final references to the views of layout activity_chapter_3, including a
 * RecyclerView inside a SwipeRefreshLayout slot and a PageStatusLayout. Either inflate overload
 * loads the layout and passes its root to bind, which searches seven required IDs one after
 * another and returns a binding only when every one resolves. A root inflated elsewhere can go
 * straight to bind, but it must be a RelativeLayout and each child must match its field's class,
 * or the cast throws.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.teltavik.bagus.R;
import com.teltavik.bagus.views.PageStatusLayout;
import com.teltavik.bagus.views.TitleLayout;
import com.cyririx.lib.views.container.LinearContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 对应布局文件：activity_chapter_3
 */
public final class ActivityChapter3Binding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RecyclerView chapterRv;

  public final CheckBox chapterSortBtnTv;

  public final TextView lastChapterTv;

  public final LinearContainer line;

  public final PageStatusLayout pageStatus;

  public final SwipeRefreshLayout refreshLayout;

  public final TitleLayout titleLay;

  private ActivityChapter3Binding(RelativeLayout rootView,
      RecyclerView chapterRv, CheckBox chapterSortBtnTv,
      TextView lastChapterTv, LinearContainer line,
      PageStatusLayout pageStatus, SwipeRefreshLayout refreshLayout,
      TitleLayout titleLay) {
      //布局文件中的根布局
    this.rootView = rootView;
    this.chapterRv = chapterRv;
    this.chapterSortBtnTv = chapterSortBtnTv;
    this.lastChapterTv = lastChapterTv;
    this.line = line;
    this.pageStatus = pageStatus;
    this.refreshLayout = refreshLayout;
    this.titleLay = titleLay;
  }

  /**
   * Returns the same RelativeLayout the binding was built from, typed narrower than View.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityChapter3Binding inflate(LayoutInflater inflater) {
    // Inflates detached with no parent; adding the root to the view tree is left to the caller.
    return inflate(inflater, null, false);
  }

  public static ActivityChapter3Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent is used only for the root's
    // layout params, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_chapter_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityChapter3Binding bind(View rootView) {
    // The lookups run in a fixed order and id is reassigned before each, so the throw below always
    // reports the first ID that was not found.
    int id = R.id.chapter_rv;
    RecyclerView chapterRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (chapterRv != null) {
      id = R.id.chapter_sort_btn_tv;
      CheckBox chapterSortBtnTv = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (chapterSortBtnTv != null) {
        id = R.id.last_chapter_tv;
        TextView lastChapterTv = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (lastChapterTv != null) {
          id = R.id.line;
          LinearContainer line = (LinearContainer) ViewBindings.findChildViewById(rootView, id);
          if (line != null) {
            id = R.id.page_status;
            PageStatusLayout pageStatus = (PageStatusLayout) ViewBindings.findChildViewById(rootView, id);
            if (pageStatus != null) {
              id = R.id.refresh_layout;
              SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
              if (refreshLayout != null) {
                id = R.id.title_lay;
                TitleLayout titleLay = (TitleLayout) ViewBindings.findChildViewById(rootView, id);
                if (titleLay != null) {
                  return new ActivityChapter3Binding((RelativeLayout) rootView, chapterRv,
                      chapterSortBtnTv, lastChapterTv, line, pageStatus, refreshLayout, titleLay);
                }
              }
            }
          }
        }
      }
    }
    // Example: if chapter_rv itself is absent, the outer if fails at once, id is still
    // R.id.chapter_rv, and none of the other six IDs is searched.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
