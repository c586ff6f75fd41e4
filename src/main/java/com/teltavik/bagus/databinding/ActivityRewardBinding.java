/*
 * Binds the reward screen's layout to typed fields. Both inflate overloads build the tree from
 * R.layout.activity_reward and pass it to bind, and callers that already hold a tree call bind
 * directly, so every path ends in bind. bind looks up seven required views by id and stores them
 * with the root in one object whose fields never change, or throws if any view is absent.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.bagus.R;
import com.teltavik.bagus.views.AvatarLayout;
import com.teltavik.bagus.views.PageStatusLayout;
import com.teltavik.bagus.views.TitleLayout;
import com.cyririx.lib.views.DataList;
import com.cyririx.lib.views.container.TextContainer;

public final class ActivityRewardBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type is narrowed to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DataList dataLay;

  @NonNull
  public final FrameLayout myRewardLay;

  @NonNull
  public final TextView myRewardRankTv;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final AvatarLayout rewardUserAvatar;

  @NonNull
  public final TitleLayout titleLay;

  @NonNull
  public final TextContainer upRankTv;

  /**
   * Private, so bind is the only way to get an instance, and no field can be null once it exists.
   */
  private ActivityRewardBinding(@NonNull FrameLayout rootView, @NonNull DataList dataLay,
      @NonNull FrameLayout myRewardLay, @NonNull TextView myRewardRankTv,
      @NonNull PageStatusLayout pageStatus, @NonNull AvatarLayout rewardUserAvatar,
      @NonNull TitleLayout titleLay, @NonNull TextContainer upRankTv) {
    this.rootView = rootView;
    this.dataLay = dataLay;
    this.myRewardLay = myRewardLay;
    this.myRewardRankTv = myRewardRankTv;
    this.pageStatus = pageStatus;
    this.rewardUserAvatar = rewardUserAvatar;
    this.titleLay = titleLay;
    this.upRankTv = upRankTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout params from the XML are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is done
    // below by hand, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.data_lay;
      // The result is cast to the declared type on assignment, so a layout that gives this id to a
      // view of another class throws ClassCastException here rather than reporting a missing view.
      DataList dataLay = ViewBindings.findChildViewById(rootView, id);
      if (dataLay == null) {
        break missingId;
      }

      id = R.id.my_reward_lay;
      FrameLayout myRewardLay = ViewBindings.findChildViewById(rootView, id);
      // The lookups run in alphabetical order of id name, and the first null ends them. If
      // data_lay is found but my_reward_lay is not, id still holds R.id.my_reward_lay, so only
      // that name is reported and the last five lookups never run.
      if (myRewardLay == null) {
        break missingId;
      }

      id = R.id.my_reward_rank_tv;
      TextView myRewardRankTv = ViewBindings.findChildViewById(rootView, id);
      if (myRewardRankTv == null) {
        break missingId;
      }

      id = R.id.page_status;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.reward_user_avatar;
      AvatarLayout rewardUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rewardUserAvatar == null) {
        break missingId;
      }

      id = R.id.title_lay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.up_rank_tv;
      TextContainer upRankTv = ViewBindings.findChildViewById(rootView, id);
      if (upRankTv == null) {
        break missingId;
      }

      // The layout's top view must be a FrameLayout, otherwise this cast throws
      // ClassCastException.
      return new ActivityRewardBinding((FrameLayout) rootView, dataLay, myRewardLay,
          myRewardRankTv, pageStatus, rewardUserAvatar, titleLay, upRankTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
