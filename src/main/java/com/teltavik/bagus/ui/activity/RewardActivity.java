/*
 * Shows the reward ranking for one book, whose id comes from the "book_id" extra: pages come from
 * Api.REWARD_RANK, along with the current user's own rank and avatar. The rank button opens a
 * login dialog when the user id is 0. Otherwise it fetches Api.REWARD_INDEX and shows RewardDialog
 * with that data. The dialog's callback toggles the loading view, and after a reward it reloads
 * the ranking from page 1 and posts EventCoins on the default EventBus.
 */
package com.teltavik.bagus.ui.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.teltavik.bagus.R;
import com.google.gson.Gson;
import com.teltavik.bagus.User;
import com.teltavik.bagus.beans.RewardBean;
import com.teltavik.bagus.beans.UrgeBean;
import com.teltavik.bagus.beans.UserRewardBean;
import com.teltavik.bagus.databinding.ActivityRewardBinding;
import com.teltavik.bagus.http.Api;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.event.EventCoins;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.utils.Format;
import com.cyririx.lib.utils.Toast;
import com.cyririx.lib.views.DataList;

import app.adapter.RankRewardAdapter;
import app.dialog.RewardDialog;
import app.util.ActivityNavigator;
import app.util.StatusBarUtil;
import app.util.TextFitUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RewardActivity extends BaseActivity<ActivityRewardBinding> {

    private RewardDialog rewardDialog;
    /**
     * Set from the "book_id" extra in initViews and sent with both the ranking and the
     * reward-dialog requests.
     */
    private int bookId;
    /**
     * 1-based page last requested; lowered again when that page's request fails.
     */
    private int page = 1;
    private RankRewardAdapter adapter;
    /**
     * Ranking rows from all loaded pages, handed whole to the adapter after each page.
     */
    private List<RewardBean> rewardList = new ArrayList<>();

    @Override
    public ActivityRewardBinding inflate(LayoutInflater inflater) {
        return ActivityRewardBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarColor(this, R.color.white, true);
        mBinding.titleLay.setTitle(getString(R.string.book_reward_list), this::finish);

        // The field is still 0 here, so a missing extra leaves bookId at 0.
        bookId = getIntent().getIntExtra("book_id", bookId);
        mBinding.pageStatus.hide();

        mBinding.dataLay.initList(1, 0);
        mBinding.dataLay.setColorSchemeColors(getColor(R.color.colorAccent));
        mBinding.dataLay.addOnScrollListener(new DataList.OnScrollListener() {
            public void onRefresh() {
                // The list is cleared before the request, so a failed refresh leaves the adapter
                // showing the old rows while rewardList is empty.
                mBinding.dataLay.setRefreshing(true);
                rewardList.clear();
                page = 1;
                loadRank(page);
            }

            public void onLoadMore(int pos) {
                // Pages are taken to hold 20 rows: with page 1 loaded, a pos of 20 or more
                // requests page 2, and anything lower does nothing.
                if (pos >= page * 20) {
                    page++;
                    loadRank(page);
                }
            }
        });

        adapter = new RankRewardAdapter(this);
        mBinding.dataLay.setAdapter(adapter);
        rewardDialog = new RewardDialog(this, "reward");
        rewardDialog.setDialogCallBack(new OnSeraCallBack<Integer>() {
            @Override
            public void onResult(int data) {
                // 40 shows the loading state; 43 reloads the ranking and broadcasts a coin update
                if (data == 40) {
                    mBinding.pageStatus.loading();
                } else if (data == 43) {
                    mBinding.pageStatus.hide();
                    rewardList.clear();
                    page = 1;
                    loadRank(page);
                    EventBus.getDefault().post(new EventCoins());
                } else {
                    mBinding.pageStatus.hide();
                }
            }
        });
        mBinding.upRankTv.setOnClickListener(view -> {
            // A user id of 0 is treated as not signed in.
            if (User.getUser().id == 0) {
                ActivityNavigator.getInstance().openLoginDialog(this, "reward", "reward");
            } else {
                showRewardDialog();
            }
        });

        // Initial load, matching the refresh path.
        mBinding.dataLay.setRefreshing(true);
        rewardList.clear();
        page = 1;
        loadRank(1);
    }

    /**
     * There is no stale-reply check, so rows are appended in whatever order the replies arrive.
     */
    private void loadRank(int page) {
        HashMap<String, Object> params = User.params();
        params.put("page", page);
        params.put("book_id", bookId);

        new Http().get(
                Api.REWARD_RANK,
                params,
                new HttpCallBack() {
                    @Override
                    public void onError(Throwable throwable) {
                        try {
                            mBinding.dataLay.setRefreshing(false);
                            // Only a failed first page shows the error view with a retry. A later
                            // page lowers the counter only if no newer page was requested in the
                            // meantime, so the next scroll retries it.
                            if (page == 1) {
                                mBinding.pageStatus.error(view -> {
                                    try {
                                        mBinding.dataLay.setRefreshing(true);
                                        loadRank(page);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                });
                            } else if (RewardActivity.this.page == page) {
                                RewardActivity.this.page--;
                            }
                            Toast.singleToast(R.string.network_error);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onResult(String result) {
                        mBinding.dataLay.setRefreshing(false);
                        try {
                            UserRewardBean bean = new Gson().fromJson(result, UserRewardBean.class);
                            if (bean.error == 0) {
                                // The caption has three forms: a signed-out text when the user id
                                // is 0, a not-listed text when myRank is 0, and otherwise the
                                // formatted rank highlighted in colour.
                                if (User.getUser().id == 0) {
                                    mBinding.myRewardRankTv.setText(getString(R.string.reward_list_not_login));
                                } else {
                                    if (bean.data.user.myRank == 0) {
                                        TextFitUtils.setHighlightText(mBinding.myRewardRankTv, getString(R.string.我的排名), getString(R.string.txt_reward_not_listed), Color.parseColor("#EE4044"));
                                    } else {
                                        TextFitUtils.setHighlightText(mBinding.myRewardRankTv, getString(R.string.reward_list_my_rank), Format.formatCount(bean.data.user.myRank), Color.parseColor("#EE4044"));
                                    }
                                }
                                // The avatar is shown and set from bean.data.user on every
                                // successful reply, whether or not the user is signed in.
                                mBinding.rewardUserAvatar.setVisibility(View.VISIBLE);
                                mBinding.rewardUserAvatar.setAvatar(bean.data.user.avatar);
                                // A non-empty page is appended and returns early. An empty page, a
                                // non-zero error code or a parse failure all fall through to the
                                // common handling below.
                                if (bean.data.rank.size() > 0) {
                                    rewardList.addAll(bean.data.rank);
                                    adapter.setData(rewardList);

                                    mBinding.pageStatus.hide();
                                    mBinding.dataLay.setVisibility(View.VISIBLE);
                                    return;
                                } else {
                                    Toast.singleToast(R.string.reward_no_recently);
                                    mBinding.pageStatus.empty();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Page 1 ends on the empty view with the list hidden; a later page hides
                        // the status view again, so an empty later page shows only the toast over
                        // the existing rows.
                        if (page == 1) {
                            mBinding.pageStatus.empty();
                            mBinding.dataLay.setVisibility(View.GONE);
                        } else {
                            mBinding.pageStatus.hide();
                            mBinding.dataLay.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Gets the book's reward data before opening the dialog; a non-zero error code shows the
     * server's msg instead of the dialog.
     */
    private void showRewardDialog() {
        HashMap<String, Object> params = User.params();
        params.put("book_id", bookId);

        new Http().get(
                Api.REWARD_INDEX,
                params,
                new HttpCallBack() {
                    @Override
                    public void onError(Throwable throwable) {
                        Toast.singleToast(R.string.network_error);
                    }

                    @Override
                    public void onResult(String result) {
                        try {
                            UrgeBean bean = new Gson().fromJson(result, UrgeBean.class);
                            if (bean.error == 0) {
                                rewardDialog.updateInfo(bookId, bean.data);
                                rewardDialog.show();
                            } else {
                                Toast.singleToast(bean.msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back first dismisses an open reward dialog with its animation, and only then leaves the
        // activity.
        if (rewardDialog != null && rewardDialog.isShowing()) {
            rewardDialog.dismissWithAnimation();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
