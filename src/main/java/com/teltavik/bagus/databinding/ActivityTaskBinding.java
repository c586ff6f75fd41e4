/*
 * Binds R.layout.activity_task, which has a FrameLayout root, to typed fields for an app bar and
 * toolbar, two RecyclerViews, a SwipeRefreshLayout, a progress bar, several text views and
 * containers, and a nested binding for the item_foot_view child. inflate creates the tree and
 * defers to bind, which resolves twenty-five child ids in a fixed order. For item_foot_view, bind
 * builds an ItemFootViewBinding from the found view and stores that instead of the raw view. Any
 * id bind cannot find stops binding with an exception naming it, so no instance exists with
 * missing fields.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.teltavik.bagus.R;
import com.teltavik.bagus.views.PageStatusLayout;
import com.teltavik.bagus.views.TitleLayout;
import com.cyririx.lib.views.container.LinearContainer;
import com.cyririx.lib.views.container.RelativeContainer;
import com.cyririx.lib.views.container.TextContainer;

public final class ActivityTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Toolbar bookDetailToolbar;

  @NonNull
  public final RecyclerView dayLayChoose;

  /**
   * Holds a binding rather than a View, so the views inside item_foot_view are reached through
   * this object's own members.
   */
  @NonNull
  public final ItemFootViewBinding itemFootView;

  @NonNull
  public final LinearContainer lay1;

  @NonNull
  public final LinearContainer lay2;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final TextView readTimeContent;

  @NonNull
  public final RelativeContainer readTimeLay;

  @NonNull
  public final ProgressBar readTimePb;

  @NonNull
  public final TextView readTimeStatus;

  @NonNull
  public final TextView readTimeTitle;

  @NonNull
  public final SwipeRefreshLayout scrollLay;

  @NonNull
  public final TextContainer signInBtnTv;

  @NonNull
  public final TextView signinDayTv;

  @NonNull
  public final RelativeLayout taskLayout;

  @NonNull
  public final RecyclerView taskRv;

  @NonNull
  public final TextView timeMoreBtnTv;

  @NonNull
  public final TextView tips3;

  @NonNull
  public final TextView tips4;

  @NonNull
  public final TitleLayout titleLay;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final View v1;

  @NonNull
  public final View viewHon;

  @NonNull
  public final View vv;

  /**
   * Private; bind passes in the ItemFootViewBinding it has already built, so this constructor
   * never receives the raw item_foot_view view.
   */
  private ActivityTaskBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull Toolbar bookDetailToolbar, @NonNull RecyclerView dayLayChoose,
      @NonNull ItemFootViewBinding itemFootView, @NonNull LinearContainer lay1,
      @NonNull LinearContainer lay2, @NonNull PageStatusLayout pageStatus,
      @NonNull TextView readTimeContent, @NonNull RelativeContainer readTimeLay,
      @NonNull ProgressBar readTimePb, @NonNull TextView readTimeStatus,
      @NonNull TextView readTimeTitle, @NonNull SwipeRefreshLayout scrollLay,
      @NonNull TextContainer signInBtnTv, @NonNull TextView signinDayTv,
      @NonNull RelativeLayout taskLayout, @NonNull RecyclerView taskRv,
      @NonNull TextView timeMoreBtnTv, @NonNull TextView tips3, @NonNull TextView tips4,
      @NonNull TitleLayout titleLay, @NonNull TextView tv1, @NonNull View v1,
      @NonNull View viewHon, @NonNull View vv) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.bookDetailToolbar = bookDetailToolbar;
    this.dayLayChoose = dayLayChoose;
    this.itemFootView = itemFootView;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.pageStatus = pageStatus;
    this.readTimeContent = readTimeContent;
    this.readTimeLay = readTimeLay;
    this.readTimePb = readTimePb;
    this.readTimeStatus = readTimeStatus;
    this.readTimeTitle = readTimeTitle;
    this.scrollLay = scrollLay;
    this.signInBtnTv = signInBtnTv;
    this.signinDayTv = signinDayTv;
    this.taskLayout = taskLayout;
    this.taskRv = taskRv;
    this.timeMoreBtnTv = timeMoreBtnTv;
    this.tips3 = tips3;
    this.tips4 = tips4;
    this.titleLay = titleLay;
    this.tv1 = tv1;
    this.v1 = v1;
    this.viewHon = viewHon;
    this.vv = vv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root has no container layout params and stays detached until the
   * caller adds getRoot().
   */
  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to inflate only for layout params (attachToRoot is false). Attaching
   * happens through addView when attachToParent is true, which then needs a non-null parent. The
   * tree is bound before it is returned, so missing ids fail here.
   */
  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup first stores its id in the shared variable, so a break leaves the failing id in
   * place. For example, if tips3 is absent, the eighteen lookups before it succeed, id equals
   * R.id.tips3, and tips4 and the later ids are never searched.
   */
  @NonNull
  public static ActivityTaskBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.book_detail_toolbar;
      Toolbar bookDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailToolbar == null) {
        break missingId;
      }

      id = R.id.day_lay_choose;
      RecyclerView dayLayChoose = ViewBindings.findChildViewById(rootView, id);
      if (dayLayChoose == null) {
        break missingId;
      }

      id = R.id.item_foot_view;
      View itemFootView = ViewBindings.findChildViewById(rootView, id);
      if (itemFootView == null) {
        break missingId;
      }
      // Runs as soon as the item_foot_view view is found, before lay1 and the later ids are
      // checked, so this call does its work even if a later lookup then fails.
      ItemFootViewBinding binditemFootView = ItemFootViewBinding.bind(itemFootView);

      id = R.id.lay1;
      LinearContainer lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay2;
      LinearContainer lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.pageStatus;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.read_time_content;
      TextView readTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (readTimeContent == null) {
        break missingId;
      }

      id = R.id.read_time_lay;
      RelativeContainer readTimeLay = ViewBindings.findChildViewById(rootView, id);
      if (readTimeLay == null) {
        break missingId;
      }

      id = R.id.read_time_pb;
      ProgressBar readTimePb = ViewBindings.findChildViewById(rootView, id);
      if (readTimePb == null) {
        break missingId;
      }

      id = R.id.read_time_status;
      TextView readTimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (readTimeStatus == null) {
        break missingId;
      }

      id = R.id.read_time_title;
      TextView readTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (readTimeTitle == null) {
        break missingId;
      }

      id = R.id.scrollLay;
      SwipeRefreshLayout scrollLay = ViewBindings.findChildViewById(rootView, id);
      if (scrollLay == null) {
        break missingId;
      }

      id = R.id.sign_in_btn_tv;
      TextContainer signInBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (signInBtnTv == null) {
        break missingId;
      }

      id = R.id.signin_day_tv;
      TextView signinDayTv = ViewBindings.findChildViewById(rootView, id);
      if (signinDayTv == null) {
        break missingId;
      }

      id = R.id.task_layout;
      RelativeLayout taskLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskLayout == null) {
        break missingId;
      }

      id = R.id.task_rv;
      RecyclerView taskRv = ViewBindings.findChildViewById(rootView, id);
      if (taskRv == null) {
        break missingId;
      }

      id = R.id.time_more_btn_tv;
      TextView timeMoreBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (timeMoreBtnTv == null) {
        break missingId;
      }

      id = R.id.tips3;
      TextView tips3 = ViewBindings.findChildViewById(rootView, id);
      if (tips3 == null) {
        break missingId;
      }

      id = R.id.tips4;
      TextView tips4 = ViewBindings.findChildViewById(rootView, id);
      if (tips4 == null) {
        break missingId;
      }

      id = R.id.title_lay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.view_hon;
      View viewHon = ViewBindings.findChildViewById(rootView, id);
      if (viewHon == null) {
        break missingId;
      }

      id = R.id.vv;
      View vv = ViewBindings.findChildViewById(rootView, id);
      if (vv == null) {
        break missingId;
      }

      // Passes binditemFootView, not the found item_foot_view view. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      return new ActivityTaskBinding((FrameLayout) rootView, appbarLayout, bookDetailToolbar,
          dayLayChoose, binditemFootView, lay1, lay2, pageStatus, readTimeContent, readTimeLay,
          readTimePb, readTimeStatus, readTimeTitle, scrollLay, signInBtnTv, signinDayTv,
          taskLayout, taskRv, timeMoreBtnTv, tips3, tips4, titleLay, tv1, v1, viewHon, vv);
    }
    // Reached only via a break; the id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
