/*
 * Gives typed, final references to the views of layout activity_chapter_2, among them a
 * RecyclerView and a SwipeRefreshLayout. Both inflate overloads load the layout and hand its root
 * to bind, which fetches seven required child IDs in a fixed order and builds the binding only
 * when all of them are found. bind also accepts a root inflated elsewhere, provided it is a
 * RelativeLayout and each child has its field's type, or a cast fails.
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
 * 对应布局文件：activity_chapter_2
 */
public final class ActivityChapter2Binding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RecyclerView chapterRv;

  public final CheckBox chapterSortBtnTv;

  public final TextView lastChapterTv;

  public final LinearContainer line;

  public final PageStatusLayout pageStatus;

  public final SwipeRefreshLayout refreshLayout;

  public final TitleLayout titleLay;

  private ActivityChapter2Binding(RelativeLayout rootView,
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
   * Narrows the ViewBinding return type to the layout's RelativeLayout root, so callers need no
   * cast.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityChapter2Binding inflate(LayoutInflater inflater) {
    // No parent and no attach: the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  public static ActivityChapter2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attachment happens below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_chapter_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityChapter2Binding bind(View rootView) {
    // id tracks the lookup in progress, so any null result drops through the nested ifs to the
    // throw with the failing ID still set.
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
                  return new ActivityChapter2Binding((RelativeLayout) rootView, chapterRv,
                      chapterSortBtnTv, lastChapterTv, line, pageStatus, refreshLayout, titleLay);
                }
              }
            }
          }
        }
      }
    }
    // Example: if the first five views are found but refresh_layout is not, id is
    // R.id.refresh_layout and the exception message names that resource; title_lay is never looked
    // up.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
