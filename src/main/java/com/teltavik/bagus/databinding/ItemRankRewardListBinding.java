/*
 * Maps the item_rank_reward_list layout onto nineteen typed child fields plus its LinearLayout
 * root. Callers get an instance from either inflate overload, which both delegate to bind, or by
 * passing an already inflated view to bind. bind checks the children one at a time in a fixed
 * order, casting each to its declared type. It builds the binding only when all nineteen are
 * present; otherwise it throws NullPointerException naming the first missing ID.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.bagus.R;
import com.teltavik.bagus.views.AvatarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRankRewardListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * avatar1Lay, avatar2Lay, avatar3Lay and avatarLay are all cast to AvatarLayout in bind, so a
     * different view class under any of those IDs throws ClassCastException rather than returning
     * null.
     */
    @NonNull
    public final AvatarLayout avatar1Lay;
    @NonNull
    public final AvatarLayout avatar2Lay;
    @NonNull
    public final AvatarLayout avatar3Lay;
    @NonNull
    public final AvatarLayout avatarLay;
    @NonNull
    public final TextView coinsTv;
    /**
     * line is kept as a plain View because bind does not cast it; any view type carrying the line
     * ID is accepted.
     */
    @NonNull
    public final View line;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView rankTv;
    /**
     * Here top1, top2 and top3 are plain LinearLayout containers, unlike in
     * ItemRankBookListBinding, where the same IDs become nested bindings. Their name and coins
     * TextViews are looked up from the root as separate fields, not through a nested binding.
     */
    @NonNull
    public final LinearLayout top1;
    @NonNull
    public final TextView top1CoinsTv;
    @NonNull
    public final TextView top1NameTv;
    @NonNull
    public final LinearLayout top2;
    @NonNull
    public final TextView top2CoinsTv;
    @NonNull
    public final TextView top2NameTv;
    @NonNull
    public final LinearLayout top3;
    @NonNull
    public final TextView top3CoinsTv;
    @NonNull
    public final TextView top3NameTv;
    /**
     * topLay and topOtherLay are looked up last, after all three top groups, so a layout lacking
     * several views reports the earliest one in the lookup order, not these.
     */
    @NonNull
    public final LinearLayout topLay;
    @NonNull
    public final RelativeLayout topOtherLay;
    /**
     * The constructor is private and receives every view already checked non-null by bind; the
     * argument order must match the field list, since many arguments share the TextView type and a
     * swap would still compile.
     */
    private ItemRankRewardListBinding(@NonNull LinearLayout rootView, @NonNull AvatarLayout avatar1Lay,
            @NonNull AvatarLayout avatar2Lay, @NonNull AvatarLayout avatar3Lay,
            @NonNull AvatarLayout avatarLay, @NonNull TextView coinsTv, @NonNull View line,
            @NonNull TextView nameTv, @NonNull TextView rankTv, @NonNull LinearLayout top1,
            @NonNull TextView top1CoinsTv, @NonNull TextView top1NameTv,
            @NonNull LinearLayout top2, @NonNull TextView top2CoinsTv,
            @NonNull TextView top2NameTv, @NonNull LinearLayout top3, @NonNull TextView top3CoinsTv,
            @NonNull TextView top3NameTv, @NonNull LinearLayout topLay,
            @NonNull RelativeLayout topOtherLay) {
        this.rootView = rootView;
        this.avatar1Lay = avatar1Lay;
        this.avatar2Lay = avatar2Lay;
        this.avatar3Lay = avatar3Lay;
        this.avatarLay = avatarLay;
        this.coinsTv = coinsTv;
        this.line = line;
        this.nameTv = nameTv;
        this.rankTv = rankTv;
        this.top1 = top1;
        this.top1CoinsTv = top1CoinsTv;
        this.top1NameTv = top1NameTv;
        this.top2 = top2;
        this.top2CoinsTv = top2CoinsTv;
        this.top2NameTv = top2NameTv;
        this.top3 = top3;
        this.top3CoinsTv = top3CoinsTv;
        this.top3NameTv = top3NameTv;
        this.topLay = topLay;
        this.topOtherLay = topOtherLay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload for callers with no container: the root is inflated detached and
     * without parent-derived layout params.
     */
    @NonNull
    public static ItemRankRewardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRankRewardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed as the attach flag, so the parent, if any, only shapes the root's
        // layout params. The manual addView afterwards needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_rank_reward_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRankRewardListBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a failed lookup it still names the
        // missing view for the error message below.
        int id;
        missingId: {
            id = R.id.avatar_1_lay;
            // Each step casts the result of findChildViewById. A null result passes through the
            // cast and is caught by the following if, while a view of the wrong class throws
            // ClassCastException at once.
            AvatarLayout avatar1Lay = (AvatarLayout) ViewBindings.findChildViewById(rootView, id);
            if (avatar1Lay != null) {
                id = R.id.avatar_2_lay;
                AvatarLayout avatar2Lay = (AvatarLayout) ViewBindings.findChildViewById(rootView, id);
                if (avatar2Lay != null) {
                    id = R.id.avatar_3_lay;
                    AvatarLayout avatar3Lay = (AvatarLayout) ViewBindings.findChildViewById(rootView, id);
                    if (avatar3Lay != null) {
                        id = R.id.avatar_lay;
                        AvatarLayout avatarLay = (AvatarLayout) ViewBindings.findChildViewById(rootView, id);
                        if (avatarLay != null) {
                            id = R.id.coins_tv;
                            TextView coinsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (coinsTv != null) {
                                id = R.id.line;
                                View line = ViewBindings.findChildViewById(rootView, id);
                                if (line != null) {
                                    id = R.id.name_tv;
                                    TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (nameTv != null) {
                                        id = R.id.rank_tv;
                                        TextView rankTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (rankTv != null) {
                                            // The top_1, top_2 and top_3 groups are each checked
                                            // as container first, then coins view, then name view,
                                            // so with top_2_coins_tv missing the message names
                                            // that ID even if top_2_name_tv is also absent.
                                            id = R.id.top_1;
                                            LinearLayout top1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (top1 != null) {
                                                id = R.id.top_1_coins_tv;
                                                TextView top1CoinsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (top1CoinsTv != null) {
                                                    id = R.id.top_1_name_tv;
                                                    TextView top1NameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (top1NameTv != null) {
                                                        id = R.id.top_2;
                                                        LinearLayout top2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (top2 != null) {
                                                            id = R.id.top_2_coins_tv;
                                                            TextView top2CoinsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (top2CoinsTv != null) {
                                                                id = R.id.top_2_name_tv;
                                                                TextView top2NameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (top2NameTv != null) {
                                                                    id = R.id.top_3;
                                                                    LinearLayout top3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (top3 != null) {
                                                                        id = R.id.top_3_coins_tv;
                                                                        TextView top3CoinsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (top3CoinsTv != null) {
                                                                            id = R.id.top_3_name_tv;
                                                                            TextView top3NameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (top3NameTv != null) {
                                                                                id = R.id.top_lay;
                                                                                LinearLayout topLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (topLay != null) {
                                                                                    id = R.id.top_other_lay;
                                                                                    RelativeLayout topOtherLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (topOtherLay != null) {
                                                                                        // The root is cast to LinearLayout only here, after
                                                                                        // every child was found, so a root of another type
                                                                                        // fails with ClassCastException at this point.
                                                                                        return new ItemRankRewardListBinding((LinearLayout) rootView,
                                                                                                avatar1Lay, avatar2Lay, avatar3Lay, avatarLay, coinsTv,
                                                                                                line, nameTv, rankTv, top1, top1CoinsTv, top1NameTv,
                                                                                                top2, top2CoinsTv, top2NameTv, top3, top3CoinsTv,
                                                                                                top3NameTv, topLay, topOtherLay);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only when the nested checks fell through. getResourceName gives the full
        // package:id/name form of the failed ID, which is appended to the fixed message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
