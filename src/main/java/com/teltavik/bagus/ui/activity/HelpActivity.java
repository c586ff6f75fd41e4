/*
 * Shows a list of help questions in an expandable list that reloads on pull-to-refresh or from a
 * retry button. initViews sets the title, wires the ProblemAdapter and the refresh listener, then
 * starts the first load. getData posts User.params() to Api.PROBLEM, turns each entry of
 * data.problem into a ProblemBean and replaces the adapter's data. The page-status view shows the
 * outcome: hidden on success, empty when the server returns an error code, an exception message
 * when parsing fails, and a retry view on network failure. Links chosen in the adapter open in a
 * web view titled with the page title.
 */
package com.teltavik.bagus.ui.activity;

import android.view.LayoutInflater;

import app.adapter.ProblemAdapter;
import app.util.ActivityNavigator;
import app.util.FacebookLauncher;
import app.util.StatusBarUtil;

import com.teltavik.bagus.R;
import com.teltavik.bagus.User;
import com.teltavik.bagus.beans.ProblemBean;
import com.teltavik.bagus.databinding.ActivityHelpBinding;
import com.teltavik.bagus.http.Api;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.utils.JsonUtil;
import com.cyririx.lib.utils.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HelpActivity extends BaseActivity<ActivityHelpBinding> {
    /**
     * Filled in initViews and reused by sendProblem as the web view title, so it must be set
     * before the adapter can report a link.
     */
    private String title;
    /**
     * Created in initViews before the first getData call; the response callback writes into it, so
     * loading cannot start earlier.
     */
    ProblemAdapter adapter;

    private void getData() {
        HashMap<String, Object> map = User.params();

        new Http().json(Api.PROBLEM, map, new HttpCallBack() {
            @Override
            public void onResult(String s) {
                // Stopped first so the spinner clears for every server answer, including the empty
                // and exception paths below.
                mBinding.swipeRefushLayout.setRefreshing(false);
                try {
                    JsonUtil json = JsonUtil.get();
                    // Any non-zero error code shows the empty state instead of the list, and
                    // adapter.setData is not called, so the previous rows stay in the adapter.
                    if (json.getInt(s, "error") == 0) {
                        JSONObject data = json.getObject(s, "data");
                        JSONArray problemsArray = data.getJSONArray("problem");
                        List<ProblemBean> list = new ArrayList<>();
                        for (int i = 0; i < problemsArray.length(); i++) {
                            ProblemBean problemBean = new ProblemBean();
                            problemBean.setData(problemsArray.optJSONObject(i));
                            list.add(problemBean);
                        }
                        adapter.setData(list);
                        // After the rows are replaced, every group is collapsed, so a refresh
                        // starts with all questions closed whichever ones were open before.
                        for (int i = 0; i < adapter.getGroupCount(); i++) {
                            mBinding.expandableListView.collapseGroup(i);
                        }
                        mBinding.pageStatus.hide();
                    } else {
                        mBinding.pageStatus.empty();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A missing data or problem key throws here, and the exception text is shown
                    // in the page-status view.
                    mBinding.pageStatus.exception(e.toString());
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    mBinding.swipeRefushLayout.setRefreshing(false);
                    // The retry button reruns the same load as pull-to-refresh: it turns the
                    // spinner on, then calls getData.
                    mBinding.pageStatus.error(v -> {
                        try {
                            mBinding.swipeRefushLayout.setRefreshing(true);
                            getData();
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    });
                    Toast.singleToast(R.string.loadfail);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
    }

    /**
     * Receives the url reported by the adapter's web listener and opens it under the page title.
     */
    private void sendProblem(String url) {
        ActivityNavigator.getInstance().openWebView(this, title, url);
    }

    private void refreshData() {
        mBinding.swipeRefushLayout.setRefreshing(true);
        getData();
    }

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarColor(this, R.color.eee, true);
        title = getString(R.string.更多_问题_联系我们);
        mBinding.titleLay.setTitle(title, this::finish);

        adapter = new ProblemAdapter(this);
        mBinding.expandableListView.setGroupIndicator(null);
        mBinding.expandableListView.setAdapter(adapter);
        adapter.setWebListener(this::sendProblem);

        mBinding.swipeRefushLayout.setColorSchemeColors(getColor(R.color.gold_fbab03));
        mBinding.swipeRefushLayout.setOnRefreshListener(this::refreshData);

        mBinding.swipeRefushLayout.setRefreshing(true);
        getData();
        // The contact button calls User.get().谷歌补单 with this activity first, then
        // FacebookLauncher.openFacebookPage with argument 0.
        mBinding.toKefu.setOnClickListener(v -> {
            User.get().谷歌补单(this);
            FacebookLauncher.openFacebookPage(this, 0);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public ActivityHelpBinding inflate(LayoutInflater inflater) {
        return ActivityHelpBinding.inflate(inflater);
    }
}
