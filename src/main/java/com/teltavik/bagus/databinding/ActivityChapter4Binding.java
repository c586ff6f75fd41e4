/*
 * Gives typed, final references to the views of layout activity_chapter_4, where the list slot is
 * a DataList. Both inflate overloads load the layout and hand its root to bind, which fetches six
 * required child IDs in a fixed order and builds the binding only when all of them are found. bind
 * also works on a root inflated elsewhere, if that root is a RelativeLayout and each child has its
 * field's type; otherwise a cast fails.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltavik.bagus.R;
import com.teltavik.bagus.views.PageStatusLayout;
import com.teltavik.bagus.views.TitleLayout;
import com.cyririx.lib.views.DataList;
import com.cyririx.lib.views.container.LinearContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 对应布局文件：activity_chapter_4
 */
public final class ActivityChapter4Binding implements ViewBinding{
  private final RelativeLayout rootView;

  public final CheckBox chapterSortBtnTv;

  public final DataList dataLay;

  public final TextView lastChapterTv;

  public final LinearContainer line;

  public final PageStatusLayout pageStatus;

  public final TitleLayout titleLay;

  private ActivityChapter4Binding(RelativeLayout rootView,
      CheckBox chapterSortBtnTv, DataList dataLay,
      TextView lastChapterTv, LinearContainer line,
      PageStatusLayout pageStatus, TitleLayout titleLay) {
      //布局文件中的根布局
    this.rootView = rootView;
    this.chapterSortBtnTv = chapterSortBtnTv;
    this.dataLay = dataLay;
    this.lastChapterTv = lastChapterTv;
    this.line = line;
    this.pageStatus = pageStatus;
    this.titleLay = titleLay;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityChapter4Binding inflate(LayoutInflater inflater) {
    // A null parent and no attach, so the root is returned detached and its layout params are not
    // built from a container.
    return inflate(inflater, null, false);
  }

  public static ActivityChapter4Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params, while attaching stays false and
    // happens by hand below; attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_chapter_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityChapter4Binding bind(View rootView) {
    // Each step sets id before its lookup, so when any view is null control skips past the
    // remaining ifs to the throw with that id.
    int id = R.id.chapter_sort_btn_tv;
    CheckBox chapterSortBtnTv = (CheckBox) ViewBindings.findChildViewById(rootView, id);
    if (chapterSortBtnTv != null) {
      id = R.id.data_lay;
      DataList dataLay = (DataList) ViewBindings.findChildViewById(rootView, id);
      if (dataLay != null) {
        id = R.id.last_chapter_tv;
        TextView lastChapterTv = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (lastChapterTv != null) {
          id = R.id.line;
          LinearContainer line = (LinearContainer) ViewBindings.findChildViewById(rootView, id);
          if (line != null) {
            id = R.id.page_status;
            PageStatusLayout pageStatus = (PageStatusLayout) ViewBindings.findChildViewById(rootView, id);
            if (pageStatus != null) {
              id = R.id.title_lay;
              TitleLayout titleLay = (TitleLayout) ViewBindings.findChildViewById(rootView, id);
              if (titleLay != null) {
                return new ActivityChapter4Binding((RelativeLayout) rootView, chapterSortBtnTv,
                    dataLay, lastChapterTv, line, pageStatus, titleLay);
              }
            }
          }
        }
      }
    }
    // Example: with the first four views found and page_status missing, id is R.id.page_status and
    // the message names that resource; title_lay is not searched.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
