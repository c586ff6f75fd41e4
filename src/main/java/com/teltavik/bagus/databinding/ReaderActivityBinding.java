/*
 * Gives the reader screen typed access to the views of reader_activity: its page RecyclerView, a
 * MenuChapter, a MenuSet, a PageStatusLayout and several plain views. Both inflate overloads end
 * in bind, which checks eight ids under the root in declaration order. It throws a
 * NullPointerException naming the first absent id, so a returned binding has every field set.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.bagus.R;
import com.teltavik.bagus.reader.MenuChapter;
import com.teltavik.bagus.reader.MenuSet;
import com.teltavik.bagus.views.PageStatusLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.reader_activity: the page list, the two reader menus, the first-run tips
 * and the page-status cover.
 */
public final class ReaderActivityBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MenuChapter chapterMenu;

  @NonNull
  public final View fff;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final RecyclerView readerRv;

  @NonNull
  public final View readerTipsBtnTv;

  @NonNull
  public final View readerTipsLay;

  @NonNull
  public final MenuSet setMenu;

  @NonNull
  public final View viewHon;

  /**
   * Private: only bind calls it, after all eight lookups have succeeded.
   */
  private ReaderActivityBinding(@NonNull View rootView, @NonNull MenuChapter chapterMenu,
      @NonNull View fff, @NonNull PageStatusLayout pageStatus, @NonNull RecyclerView readerRv,
      @NonNull View readerTipsBtnTv, @NonNull View readerTipsLay, @NonNull MenuSet setMenu,
      @NonNull View viewHon) {
    this.rootView = rootView;
    this.chapterMenu = chapterMenu;
    this.fff = fff;
    this.pageStatus = pageStatus;
    this.readerRv = readerRv;
    this.readerTipsBtnTv = readerTipsBtnTv;
    this.readerTipsLay = readerTipsLay;
    this.setMenu = setMenu;
    this.viewHon = viewHon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place getRoot somewhere.
   */
  @NonNull
  public static ReaderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at parent.addView, after the layout has
   * already been inflated.
   */
  @NonNull
  public static ReaderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so bind gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.reader_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view that is missing.
    missingId: {
      id = R.id.chapter_menu;
      // The result is assigned to a MenuChapter. If the view carrying chapter_menu were of another
      // class, this line would throw a ClassCastException rather than the missing-view exception.
      MenuChapter chapterMenu = ViewBindings.findChildViewById(rootView, id);
      if (chapterMenu == null) {
        break missingId;
      }

      id = R.id.fff;
      View fff = ViewBindings.findChildViewById(rootView, id);
      if (fff == null) {
        break missingId;
      }

      // The search stays among views under rootView, so a page_status id in some other layout
      // elsewhere in the window is not picked up here.
      id = R.id.page_status;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.reader_rv;
      RecyclerView readerRv = ViewBindings.findChildViewById(rootView, id);
      if (readerRv == null) {
        break missingId;
      }

      id = R.id.reader_tips_btn_tv;
      View readerTipsBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (readerTipsBtnTv == null) {
        break missingId;
      }

      id = R.id.reader_tips_lay;
      View readerTipsLay = ViewBindings.findChildViewById(rootView, id);
      if (readerTipsLay == null) {
        break missingId;
      }

      id = R.id.set_menu;
      MenuSet setMenu = ViewBindings.findChildViewById(rootView, id);
      if (setMenu == null) {
        break missingId;
      }

      id = R.id.view_hon;
      View viewHon = ViewBindings.findChildViewById(rootView, id);
      if (viewHon == null) {
        break missingId;
      }

      // The argument order must follow the constructor. fff, readerTipsBtnTv, readerTipsLay and
      // viewHon are all plain View, so swapping any two would compile and bind the wrong view.
      return new ReaderActivityBinding(rootView, chapterMenu, fff, pageStatus, readerRv,
          readerTipsBtnTv, readerTipsLay, setMenu, viewHon);
    }
    // For example, a layout lacking both reader_rv and set_menu reports reader_rv, because id was
    // last set to reader_rv before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
