/*
 * Gives typed, final references to the views of layout activity_chapter_1. Both inflate overloads
 * load the layout and hand its root to bind, which fetches six required child IDs in a fixed order
 * and builds the binding only when all of them are found. bind also accepts a root inflated
 * elsewhere, but that root must be a RelativeLayout and each child must have its field's type, or
 * a cast fails.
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
import com.cyririx.lib.views.ChaptersList;
import com.cyririx.lib.views.container.LinearContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 对应布局文件：activity_chapter_1
 */
public final class ActivityChapter1Binding implements ViewBinding{
  private final RelativeLayout rootView;

  public final CheckBox chapterSortBtnTv;

  public final ChaptersList dataLay;

  public final TextView lastChapterTv;

  public final LinearContainer line;

  public final PageStatusLayout pageStatus;

  public final TitleLayout titleLay;

  private ActivityChapter1Binding(RelativeLayout rootView,
      CheckBox chapterSortBtnTv, ChaptersList dataLay,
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

  public static ActivityChapter1Binding inflate(LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  public static ActivityChapter1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_chapter_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityChapter1Binding bind(View rootView) {
    // id always holds the ID being looked up, so a null result falls out of the nested ifs to the
    // throw with that ID still set.
    int id = R.id.chapter_sort_btn_tv;
    CheckBox chapterSortBtnTv = (CheckBox) ViewBindings.findChildViewById(rootView, id);
    if (chapterSortBtnTv != null) {
      id = R.id.data_lay;
      ChaptersList dataLay = (ChaptersList) ViewBindings.findChildViewById(rootView, id);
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
                return new ActivityChapter1Binding((RelativeLayout) rootView, chapterSortBtnTv,
                    dataLay, lastChapterTv, line, pageStatus, titleLay);
              }
            }
          }
        }
      }
    }
    // Example: with chapter_sort_btn_tv and data_lay found but last_chapter_tv missing, id is
    // R.id.last_chapter_tv here and the message names it; line, page_status and title_lay are
    // never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
