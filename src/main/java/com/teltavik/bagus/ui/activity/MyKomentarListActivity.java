/*
 * Shows the signed-in user's own entries from Api.MY_KOMENTAR_LIST in a paged DataList with
 * pull-to-refresh and load-more, and lets the user delete one through a bottom operate panel. All
 * fetching goes through loadPage. A page-1 load clears the accumulated list and bumps refreshSeq,
 * and every callback drops its result if that counter has moved on. Deletion removes the item from
 * the adapter first and then calls the delete endpoint, whose reply only produces a toast.
 */
package com.teltavik.bagus.ui.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.teltavik.bagus.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.teltavik.bagus.User;
import com.teltavik.bagus.beans.KomentarBean;
import com.teltavik.bagus.beans.MyKomentar;
import com.teltavik.bagus.databinding.ActivityMyKomentarListBinding;
import com.teltavik.bagus.http.Api;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.utils.Toast;
import com.cyririx.lib.views.DataList;

import adapter.MyKomentarAdapter;
import app.util.StatusBarUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyKomentarListActivity extends BaseActivity<ActivityMyKomentarListBinding> {

    private MyKomentarAdapter adapter;
    /**
     * 1-based index of the last page requested; a failed load-more sets it back by one so the next
     * scroll asks for the same page again.
     */
    private int page = 1;
    /**
     * Expected page length: a page shorter than this marks the end, and onLoadMore uses it to tell
     * whether every loaded page was full.
     */
    private int pageSize = 20;
    /**
     * Chooses between the no-more footer and a hidden footer after a successful load; cleared on
     * every page-1 load.
     */
    private boolean isEnd = false;
    /**
     * Generation counter for refreshes: each page-1 load increments it and callbacks capture the
     * value, so a reply from an earlier refresh cannot touch the list the newer refresh cleared.
     */
    private int refreshSeq = 0;
    /**
     * Items from all loaded pages in order; the whole list is handed to adapter.setData after each
     * page.
     */
    private List<MyKomentar> komentarList = new ArrayList<>();

    @Override
    public ActivityMyKomentarListBinding inflate(LayoutInflater inflater) {
        return ActivityMyKomentarListBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarLightMode(this, true);

        mBinding.titleLay.setTitle(getString(R.string.我的评论), this::finish);
        mBinding.dataLay.initList(1, 0);
        mBinding.dataLay.setColorSchemeColors(getColor(R.color.colorAccent));
        mBinding.dataLay.addOnScrollListener(new DataList.OnScrollListener() {
            public void onRefresh() {
                page = 1;
                loadPage(page);
            }

            public void onLoadMore(int pos) {
                // pos is compared with what full pages would hold: with page 2 and pageSize 20, a
                // pos of 40 or more requests page 3, and anything lower is treated as the end and
                // shows the no-more footer.
                if (pos >= page * pageSize) {
                    page++;
                    loadPage(page);
                } else {
                    mBinding.dataLay.overFooter(R.string.no_more, Color.parseColor("#EE4044"));
                }
            }
        });
        adapter = new MyKomentarAdapter(this);
        mBinding.dataLay.setAdapter(adapter);
        adapter.setOnOperateListener(this::showOperate);
        mBinding.cancelBtn.setOnClickListener(view -> {
            mBinding.operateLay.setVisibility(View.GONE);
            mBinding.operateLay.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_out));
        });
        // Initial load, the same path as a pull-to-refresh.
        page = 1;
        loadPage(1);
    }

    /**
     * The parameter shadows the field, so callbacks use the page this request was for; the field
     * is reached as MyKomentarListActivity.this.page.
     */
    private void loadPage(final int page) {
        if (page == 1) {
            refreshSeq++;
            mBinding.dataLay.setRefreshing(true);
            komentarList.clear();
            isEnd = false;
        } else {
            mBinding.dataLay.loadFooter(R.string.tips_loading, Color.parseColor("#999999"));
        }

        // Captured before the request so the callbacks can tell whether a newer refresh started
        // meanwhile.
        final int seq = refreshSeq;
        HashMap<String, Object> params = User.params();
        params.put("page", page);

        new Http().get(
                Api.MY_KOMENTAR_LIST,
                params,
                new HttpCallBack() {
                    @Override
                    public void onError(Throwable throwable) {
                        try {
                            if (seq != refreshSeq) {
                                return;
                            }
                            mBinding.dataLay.setRefreshing(false);
                            // A failed first page replaces the list with an error view whose retry
                            // reloads page 1; a failed later page keeps the list and lowers the
                            // page counter instead.
                            if (page == 1) {
                                mBinding.pageStatus.error(getColor(R.color.colorPrimary), view -> {
                                    try {
                                        mBinding.dataLay.setRefreshing(true);
                                        loadPage(page);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                });
                                mBinding.dataLay.setVisibility(View.GONE);
                            } else {
                                MyKomentarListActivity.this.page = page - 1;
                                mBinding.dataLay.hideFooter();
                                mBinding.dataLay.setVisibility(View.VISIBLE);
                            }
                            Toast.singleToast(R.string.network_error);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onResult(String result) {
                        if (seq != refreshSeq) {
                            return;
                        }
                        mBinding.dataLay.setRefreshing(false);
                        try {
                            Type type = new TypeToken<KomentarBean<MyKomentar>>() {
                            }.getType();
                            KomentarBean<MyKomentar> bean = new Gson().fromJson(result, type);
                            if (bean.error == 0) {
                                komentarList.addAll(bean.data.comment);
                                adapter.setData(komentarList);
                                // A short page ends the paging: with pageSize 20, a reply of 7
                                // items sets isEnd and shows the no-more footer.
                                if (bean.data.comment.size() < pageSize) {
                                    isEnd = true;
                                }
                                if (isEnd) {
                                    mBinding.dataLay.overFooter(R.string.no_more, Color.parseColor("#EE4044"));
                                } else {
                                    mBinding.dataLay.hideFooter();
                                }
                                mBinding.pageStatus.hide();
                                mBinding.dataLay.setVisibility(View.VISIBLE);
                            } else {
                                // A non-zero error code is taken as the end of the data: on page 1
                                // it shows the empty view, otherwise the no-more footer.
                                isEnd = true;
                                if (page == 1) {
                                    mBinding.pageStatus.empty(getColor(R.color.colorPrimary));
                                    mBinding.dataLay.setVisibility(View.GONE);
                                } else {
                                    mBinding.dataLay.overFooter(R.string.no_more, Color.parseColor("#EE4044"));
                                    mBinding.pageStatus.hide();
                                    mBinding.dataLay.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A reply that fails to parse is handled like a non-zero error, except
                            // that page 1 shows the exception text.
                            if (page == 1) {
                                mBinding.pageStatus.exception(getColor(R.color.colorPrimary), e.toString());
                                mBinding.dataLay.setVisibility(View.GONE);
                            } else {
                                mBinding.dataLay.overFooter(R.string.no_more, Color.parseColor("#EE4044"));
                                mBinding.pageStatus.hide();
                                mBinding.dataLay.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * The delete button's listener is replaced on every call, so it always acts on the item most
     * recently picked.
     */
    private void showOperate(MyKomentar komentar) {
        mBinding.operateLay.setVisibility(View.VISIBLE);
        mBinding.operateLay.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_in));
        mBinding.deleteBtn.setOnClickListener(view -> deleteItem(komentar, view));
    }

    /**
     * The item leaves the adapter before the server answers, and neither deleteKomentar callback
     * puts it back; when it was the last one the empty view replaces the list.
     */
    private void deleteItem(MyKomentar komentar, View view) {
        mBinding.operateLay.setVisibility(View.GONE);
        mBinding.operateLay.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_out));
        adapter.removeItem(komentar);
        if (adapter.getItemCount() == 0) {
            mBinding.pageStatus.empty(getColor(R.color.colorPrimary));
            mBinding.dataLay.setVisibility(View.GONE);
        }
        deleteKomentar(komentar.id);
    }

    /**
     * Sends comment_id to Api.MY_KOMENTAR_DELETE and toasts the server's msg whatever its error
     * code.
     */
    private void deleteKomentar(int id) {
        HashMap<String, Object> params = User.params();
        params.put("comment_id", id);

        new Http().get(
                Api.MY_KOMENTAR_DELETE,
                params,
                new HttpCallBack() {
                    @Override
                    public void onError(Throwable throwable) {
                        try {
                            Toast.singleToast(R.string.network_error);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onResult(String result) {
                        try {
                            BaseBean bean = new Gson().fromJson(result, BaseBean.class);
                            int error = bean.error;
                            Toast.singleToast(bean.msg);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open operate panel (without the slide-out animation) and only then
        // leaves the activity.
        if (mBinding.operateLay.getVisibility() == View.VISIBLE) {
            mBinding.operateLay.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }
}
