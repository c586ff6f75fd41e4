/*
 * Binds the reader_menu layout, which inflate places directly into a given container, and gives
 * typed access to twenty views. They are ImageViews, TextViews, a SeekBar, plain Views such as
 * menu1, menu2, menuB and menuT, and five CompoundButtons, mode0Btn to mode4Btn. inflate attaches
 * the layout to the parent and binds the parent, so getRoot returns that container. bind resolves
 * the ids in declaration order and stops at the first missing one with a NullPointerException
 * naming it, so a returned instance has no null field.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.teltavik.bagus.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.reader_menu, inflated into a MenuSet: top bar, bottom bar with the main
 * row (menu1) and the settings row (menu2: brightness, font size, five background modes).
 */
public final class ReaderMenuBinding implements ViewBinding {
  /**
   * The container passed to inflate, or whatever view was handed to bind directly; all lookups
   * below are scoped to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View backBtn;

  @NonNull
  public final ImageView chapterBtn;

  @NonNull
  public final TextView chapterNameTv;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView komentarBtn;

  @NonNull
  public final SeekBar liangDuSb;

  @NonNull
  public final View menu1;

  @NonNull
  public final View menu2;

  @NonNull
  public final View menuB;

  @NonNull
  public final View menuT;

  /**
   * The five mode buttons are CompoundButton, so their checked state can be read and set without a
   * cast. Nothing in this class links them into a group or keeps only one of them checked.
   */
  @NonNull
  public final CompoundButton mode0Btn;

  @NonNull
  public final CompoundButton mode1Btn;

  @NonNull
  public final CompoundButton mode2Btn;

  @NonNull
  public final CompoundButton mode3Btn;

  @NonNull
  public final CompoundButton mode4Btn;

  @NonNull
  public final ImageView modeBtn;

  @NonNull
  public final ImageView setBtn;

  @NonNull
  public final View ziHaoJiaBtn;

  @NonNull
  public final View ziHaoJianBtn;

  @NonNull
  public final TextView ziHaoTv;

  /**
   * Private, so every instance has passed bind's null checks; it assigns the twenty references
   * with no further checks.
   */
  private ReaderMenuBinding(@NonNull View rootView, @NonNull View backBtn,
      @NonNull ImageView chapterBtn, @NonNull TextView chapterNameTv, @NonNull View emptyView,
      @NonNull ImageView komentarBtn, @NonNull SeekBar liangDuSb, @NonNull View menu1,
      @NonNull View menu2, @NonNull View menuB, @NonNull View menuT,
      @NonNull CompoundButton mode0Btn, @NonNull CompoundButton mode1Btn,
      @NonNull CompoundButton mode2Btn, @NonNull CompoundButton mode3Btn,
      @NonNull CompoundButton mode4Btn, @NonNull ImageView modeBtn, @NonNull ImageView setBtn,
      @NonNull View ziHaoJiaBtn, @NonNull View ziHaoJianBtn, @NonNull TextView ziHaoTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.chapterBtn = chapterBtn;
    this.chapterNameTv = chapterNameTv;
    this.emptyView = emptyView;
    this.komentarBtn = komentarBtn;
    this.liangDuSb = liangDuSb;
    this.menu1 = menu1;
    this.menu2 = menu2;
    this.menuB = menuB;
    this.menuT = menuT;
    this.mode0Btn = mode0Btn;
    this.mode1Btn = mode1Btn;
    this.mode2Btn = mode2Btn;
    this.mode3Btn = mode3Btn;
    this.mode4Btn = mode4Btn;
    this.modeBtn = modeBtn;
    this.setBtn = setBtn;
    this.ziHaoJiaBtn = ziHaoJiaBtn;
    this.ziHaoJianBtn = ziHaoJianBtn;
    this.ziHaoTv = ziHaoTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null: the layout is inflated into it, and parent is what bind searches
   * and what getRoot returns.
   */
  @NonNull
  public static ReaderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before inflating, since this layout can only
    // be inflated into an existing container here.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the views to parent, so calling this method twice on one
    // parent adds the views twice.
    inflater.inflate(R.layout.reader_menu, parent);
    return bind(parent);
  }

  /**
   * Can be given any view that already holds this layout's children; that view becomes the
   * returned root.
   */
  @NonNull
  public static ReaderMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view that is missing.
    missingId: {
      id = R.id.back_btn;
      View backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.chapter_btn;
      ImageView chapterBtn = ViewBindings.findChildViewById(rootView, id);
      if (chapterBtn == null) {
        break missingId;
      }

      id = R.id.chapter_name_tv;
      TextView chapterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterNameTv == null) {
        break missingId;
      }

      // The search is scoped to rootView. A view with the same empty_view id in another container,
      // such as the one ReaderChapterBinding searches, is returned only if it lies under this
      // rootView.
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.komentar_btn;
      ImageView komentarBtn = ViewBindings.findChildViewById(rootView, id);
      if (komentarBtn == null) {
        break missingId;
      }

      id = R.id.liang_du_sb;
      SeekBar liangDuSb = ViewBindings.findChildViewById(rootView, id);
      if (liangDuSb == null) {
        break missingId;
      }

      id = R.id.menu1;
      View menu1 = ViewBindings.findChildViewById(rootView, id);
      if (menu1 == null) {
        break missingId;
      }

      id = R.id.menu2;
      View menu2 = ViewBindings.findChildViewById(rootView, id);
      if (menu2 == null) {
        break missingId;
      }

      id = R.id.menu_b;
      View menuB = ViewBindings.findChildViewById(rootView, id);
      if (menuB == null) {
        break missingId;
      }

      id = R.id.menu_t;
      View menuT = ViewBindings.findChildViewById(rootView, id);
      if (menuT == null) {
        break missingId;
      }

      // Each mode lookup is assigned to a CompoundButton. If the view with that id is of another
      // class, this line throws a ClassCastException instead of the missing-view exception.
      id = R.id.mode0_btn;
      CompoundButton mode0Btn = ViewBindings.findChildViewById(rootView, id);
      if (mode0Btn == null) {
        break missingId;
      }

      id = R.id.mode1_btn;
      CompoundButton mode1Btn = ViewBindings.findChildViewById(rootView, id);
      if (mode1Btn == null) {
        break missingId;
      }

      id = R.id.mode2_btn;
      CompoundButton mode2Btn = ViewBindings.findChildViewById(rootView, id);
      if (mode2Btn == null) {
        break missingId;
      }

      id = R.id.mode3_btn;
      CompoundButton mode3Btn = ViewBindings.findChildViewById(rootView, id);
      if (mode3Btn == null) {
        break missingId;
      }

      id = R.id.mode4_btn;
      CompoundButton mode4Btn = ViewBindings.findChildViewById(rootView, id);
      if (mode4Btn == null) {
        break missingId;
      }

      id = R.id.mode_btn;
      ImageView modeBtn = ViewBindings.findChildViewById(rootView, id);
      if (modeBtn == null) {
        break missingId;
      }

      id = R.id.set_btn;
      ImageView setBtn = ViewBindings.findChildViewById(rootView, id);
      if (setBtn == null) {
        break missingId;
      }

      id = R.id.zi_hao_jia_btn;
      View ziHaoJiaBtn = ViewBindings.findChildViewById(rootView, id);
      if (ziHaoJiaBtn == null) {
        break missingId;
      }

      id = R.id.zi_hao_jian_btn;
      View ziHaoJianBtn = ViewBindings.findChildViewById(rootView, id);
      if (ziHaoJianBtn == null) {
        break missingId;
      }

      id = R.id.zi_hao_tv;
      TextView ziHaoTv = ViewBindings.findChildViewById(rootView, id);
      if (ziHaoTv == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. Many neighbours share a type:
      // backBtn, emptyView, menu1, menu2, menuB, menuT, ziHaoJiaBtn and ziHaoJianBtn are all View,
      // and the mode buttons are all CompoundButton. A swap therefore compiles and binds the wrong
      // view.
      return new ReaderMenuBinding(rootView, backBtn, chapterBtn, chapterNameTv, emptyView,
          komentarBtn, liangDuSb, menu1, menu2, menuB, menuT, mode0Btn, mode1Btn, mode2Btn,
          mode3Btn, mode4Btn, modeBtn, setBtn, ziHaoJiaBtn, ziHaoJianBtn, ziHaoTv);
    }
    // Example: with mode2_btn and zi_hao_tv both missing, id still holds mode2_btn at the break,
    // so the message names only mode2_btn. Once that view exists, a later call reports zi_hao_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
