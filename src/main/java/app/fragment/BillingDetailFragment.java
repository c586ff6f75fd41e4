/*
 * Shows a paged, pull-to-refresh list of billing records fetched from the billing details
 * endpoint, with every page appended to one shared item list that is handed whole to the adapter.
 * Billing type 3 goes through loadByTime, which sends a last_time cursor taken from the last
 * record and reads the consume array. Every other type goes through loadByType, which pages by
 * number alone and reads the task array. setBillingType has to run before initViews, because the
 * adapter and the choice of request read the type there.
 */
package app.fragment;

import android.view.LayoutInflater;

import com.google.gson.Gson;
import com.teltavik.bagus.R;
import com.teltavik.bagus.User;
import com.teltavik.bagus.beans.BillingBean;
import com.teltavik.bagus.beans.BillingListBean;
import com.teltavik.bagus.databinding.FragmentBillingdetailBinding;
import com.teltavik.bagus.http.Api;
import com.cyririx.lib.base.BaseFragment;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.utils.Toast;
import com.cyririx.lib.views.DataList;

import app.adapter.BillingAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BillingDetailFragment extends BaseFragment<FragmentBillingdetailBinding> {
    /**
     * Passed both to the adapter and as the request's type parameter; the value 3 switches paging
     * to the time cursor.
     */
    private int billingType;
    private BillingAdapter adapter;
    /**
     * Grows across pages and is emptied only on refresh or init, so each page's records are
     * appended after the earlier ones.
     */
    private List<BillingBean> items=new ArrayList<>();
    /**
     * page is 1-based; pageSize is used only in the load-more threshold, not sent to the server.
     */
    private int page=1, pageSize=20;
    /**
     * Time cursor sent as last_time; it is reset to 0 every time paging restarts from page 1.
     */
    private long lastTime=0;

    /**
     * Only stores the value, so calling it after initViews leaves the adapter on the old type.
     */
    public void setBillingType(int type){
        this.billingType=type;
    }
    @Override
    public FragmentBillingdetailBinding inflate(LayoutInflater inflater) {
        return FragmentBillingdetailBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        mBinding.pageStatus.hide();
        items.clear();
        mBinding.dataLay.initList(1, 0);
        mBinding.dataLay.setColorSchemeColors(mContext.getColor(R.color.imcBlue));
        mBinding.dataLay.addOnScrollListener(new DataList.OnScrollListener() {
            @Override
            public void onLoadMore(int totalItemCount) {
                // Loads another page only when the previous one came back full: on page 2 with 40
                // items, page becomes 3, but with 35 items nothing is requested.
                if (totalItemCount >= (page * pageSize)){
                    page++;
                    if(billingType==3)
                        loadByTime(page);
                    else
                        loadByType(billingType, page);
                }
            }

            @Override
            public void onRefresh() {
                // Restarts from page 1, resetting the cursor for type 3 so the first page isn't
                // filtered by a stale last_time.
                items.clear();
                page=1;
                if(billingType==3) lastTime=0;
                reload();
            }
        });

        adapter=new BillingAdapter(mContext,billingType);
        mBinding.dataLay.setAdapter(adapter);

        items.clear();
        page=1;
        if(billingType==3) lastTime=0;
        reload();
    }

    /**
     * Dispatches on billingType using the current page field.
     */
    private void reload(){
        if(billingType==3)
            loadByTime(page);
        else
            loadByType(billingType, page);
    }

    // Type 3 pages by the time of the last loaded record
    private void loadByTime(final int page){
        mBinding.dataLay.setRefreshing(true);
        HashMap<String,Object> params=User.params();
        params.put("type",this.billingType);
        params.put("page",page);
        params.put("last_time",lastTime);
        new Http().get(Api.BILLING_DETAILS, params, new HttpCallBack() {
            @Override
            public void onError(Throwable e) {
                try {
                    mBinding.dataLay.setRefreshing(false);
                    Toast.singleToast(getString(R.string.network_err));
                    // Only an empty first page shows the retry screen. A failure on a later page
                    // keeps the loaded items, shows just the toast and lets that page load again.
                    if(page==1){
                        mBinding.pageStatus.error(view -> loadByTime(page));
                    }else{
                        BillingDetailFragment.this.page = page - 1;
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }

            @Override
            public void onResult(String response) {
                try {
                    mBinding.dataLay.setRefreshing(false);
                    BillingListBean data=new Gson().fromJson(response,BillingListBean.class);
                    if(data.error==0){
                        // The cursor comes from the last record of this response, so the next page
                        // continues after it.
                        lastTime=data.data.consume.get(data.data.consume.size()-1).last_time;
                        items.addAll(data.data.consume);
                        adapter.setData(items);
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
                // Runs outside the try, so even after a parse failure the status view reflects
                // whether any items are loaded.
                if(items.size()>0)
                    mBinding.pageStatus.hide();
                else
                    mBinding.pageStatus.empty();
            }
        });
    }

    private void loadByType(final int billingType, final int page){
        // Type 3 is delegated to loadByTime, with the cursor cleared when starting from page 1.
        if(billingType==3) {
            if(page==1) lastTime=0;
            loadByTime(page);
        }
        else {
            mBinding.dataLay.setRefreshing(true);
            HashMap<String, Object> params = User.params();
            params.put("type", billingType);
            params.put("page", page);
            new Http().get(Api.BILLING_DETAILS, params, new HttpCallBack() {
                @Override
                public void onError(Throwable e) {
                    try {
                        mBinding.dataLay.setRefreshing(false);
                        Toast.singleToast(getString(R.string.network_err));
                        if (page == 1) {
                            // The retry lambda captures this call's type and page, so it repeats
                            // exactly the failed request.
                            mBinding.pageStatus.error(view -> loadByType(billingType, page));
                        } else {
                            BillingDetailFragment.this.page = page - 1;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onResult(String response) {
                    try {
                        mBinding.dataLay.setRefreshing(false);
                        BillingListBean data = new Gson().fromJson(response, BillingListBean.class);
                        if (data.error == 0){
                            // Non-time types read the task array rather than consume.
                            items.addAll(data.data.task);
                            adapter.setData(items);
                            if(items.size()>0)
                                mBinding.pageStatus.hide();
                            else
                                mBinding.pageStatus.empty();
                        }else{
                            // A non-zero error code shows the empty view even if earlier pages are
                            // loaded.
                            mBinding.pageStatus.empty();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // A parse failure shows the exception text in the status view instead of
                        // the empty view.
                        mBinding.pageStatus.exception(ex.toString());
                    }
                }
            });
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
