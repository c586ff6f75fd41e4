/*
 * Binds the search screen's layout to seventeen typed view fields plus its RelativeLayout root.
 * inflate creates the tree from R.layout.activity_search and defers to bind, which searches the
 * tree for each required id in turn and builds the object only if all are found. The first absent
 * id stops the search and is reported by resource name in a NullPointerException. Instances are
 * immutable, and each field refers to a view inside the tree that getRoot returns.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.bagus.R;
import com.teltavik.bagus.views.PageStatusLayout;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView clearHistoriesIv;

  @NonNull
  public final RecyclerView lay1Rv;

  @NonNull
  public final TextView lay1TipsTv;

  @NonNull
  public final RelativeLayout lay2;

  @NonNull
  public final TextView lay2LeftTipsTv;

  @NonNull
  public final RecyclerView lay2Rv;

  @NonNull
  public final RecyclerView lay3Rv;

  @NonNull
  public final TextView lay3TipsTv;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchEtClearBtnIv;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout searchLay;

  @NonNull
  public final RecyclerView searchResultRv;

  @NonNull
  public final RelativeLayout titleLay;

  /**
   * Arguments are positional and many share a type: four ImageViews, four TextViews and four
   * RecyclerViews. Swapping two of the same type still compiles but binds each field to the wrong
   * view, so the order here must match the call in bind.
   */
  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView clearHistoriesIv, @NonNull RecyclerView lay1Rv,
      @NonNull TextView lay1TipsTv, @NonNull RelativeLayout lay2, @NonNull TextView lay2LeftTipsTv,
      @NonNull RecyclerView lay2Rv, @NonNull RecyclerView lay3Rv, @NonNull TextView lay3TipsTv,
      @NonNull PageStatusLayout pageStatus, @NonNull TextView rightBtn, @NonNull EditText searchEt,
      @NonNull ImageView searchEtClearBtnIv, @NonNull ImageView searchIcon,
      @NonNull LinearLayout searchLay, @NonNull RecyclerView searchResultRv,
      @NonNull RelativeLayout titleLay) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.clearHistoriesIv = clearHistoriesIv;
    this.lay1Rv = lay1Rv;
    this.lay1TipsTv = lay1TipsTv;
    this.lay2 = lay2;
    this.lay2LeftTipsTv = lay2LeftTipsTv;
    this.lay2Rv = lay2Rv;
    this.lay3Rv = lay3Rv;
    this.lay3TipsTv = lay3TipsTv;
    this.pageStatus = pageStatus;
    this.rightBtn = rightBtn;
    this.searchEt = searchEt;
    this.searchEtClearBtnIv = searchEtClearBtnIv;
    this.searchIcon = searchIcon;
    this.searchLay = searchLay;
    this.searchResultRv = searchResultRv;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The tree is added by addView afterwards,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back_btn;
      // Each lookup searches beneath rootView, and the found view is cast to the declared type on
      // assignment, so changing a view's class in the layout needs the matching change here.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.clear_histories_iv;
      ImageView clearHistoriesIv = ViewBindings.findChildViewById(rootView, id);
      if (clearHistoriesIv == null) {
        break missingId;
      }

      id = R.id.lay1_rv;
      RecyclerView lay1Rv = ViewBindings.findChildViewById(rootView, id);
      if (lay1Rv == null) {
        break missingId;
      }

      id = R.id.lay1_tips_tv;
      TextView lay1TipsTv = ViewBindings.findChildViewById(rootView, id);
      if (lay1TipsTv == null) {
        break missingId;
      }

      // lay2 is bound as a view of its own, but the lay2_ lookups after it still start from
      // rootView, not from lay2, so moving those views between containers in the layout does not
      // affect binding.
      id = R.id.lay2;
      RelativeLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay2_left_tips_tv;
      TextView lay2LeftTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (lay2LeftTipsTv == null) {
        break missingId;
      }

      id = R.id.lay2_rv;
      RecyclerView lay2Rv = ViewBindings.findChildViewById(rootView, id);
      if (lay2Rv == null) {
        break missingId;
      }

      id = R.id.lay3_rv;
      RecyclerView lay3Rv = ViewBindings.findChildViewById(rootView, id);
      if (lay3Rv == null) {
        break missingId;
      }

      id = R.id.lay3_tips_tv;
      TextView lay3TipsTv = ViewBindings.findChildViewById(rootView, id);
      if (lay3TipsTv == null) {
        break missingId;
      }

      id = R.id.page_status;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_et_clear_btn_iv;
      ImageView searchEtClearBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (searchEtClearBtnIv == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_lay;
      LinearLayout searchLay = ViewBindings.findChildViewById(rootView, id);
      if (searchLay == null) {
        break missingId;
      }

      id = R.id.search_result_rv;
      RecyclerView searchResultRv = ViewBindings.findChildViewById(rootView, id);
      if (searchResultRv == null) {
        break missingId;
      }

      // The same title_lay id is bound as a TitleLayout in other screens; here it must be a
      // RelativeLayout, because each binding casts to its own type.
      id = R.id.title_lay;
      RelativeLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast requires the layout's top view
      // to be a RelativeLayout.
      return new ActivitySearchBinding((RelativeLayout) rootView, backBtn, clearHistoriesIv,
          lay1Rv, lay1TipsTv, lay2, lay2LeftTipsTv, lay2Rv, lay3Rv, lay3TipsTv, pageStatus, rightBtn,
          searchEt, searchEtClearBtnIv, searchIcon, searchLay, searchResultRv, titleLay);
    }
    // getResourceName turns the int id back into its package:type/entry name, for example ending
    // in id/search_et when the text field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
