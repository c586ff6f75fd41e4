/*
 * Shows reward information for one book, given by the "book_id" extra: a grid of user avatars, a
 * money figure, tips that depend on is_finish, and recommended books. loadUrgeInfo requests
 * REWARD_INDEX, and on error 0 showUrgeInfo fills both adapters and passes the data to the
 * RewardDialog. Loading runs at start, on pull-to-refresh, when the dialog reports code 43, and on
 * every EventLogin event. The activity registers with EventBus in initViews and unregisters in
 * onDestroy. initViews builds the adapters and the dialog before the first load, because
 * showUrgeInfo uses them without null checks.
 */
package com.teltavik.bagus.ui.activity;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.teltavik.bagus.R;
import com.teltavik.bagus.User;
import com.teltavik.bagus.beans.BookInfoBean;
import com.teltavik.bagus.beans.UrgeBean;
import com.teltavik.bagus.databinding.ActivityUrgeBinding;
import com.teltavik.bagus.http.Api;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.event.EventLogin;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.utils.Toast;
import com.cyririx.lib.views.decoration.SpaceItemDecoration;

import app.adapter.BookListAdapter;
import app.adapter.UserHeadAdapter;

import app.dialog.RewardDialog;

import app.util.ActivityNavigator;
import app.util.StatusBarUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UrgeActivity extends BaseActivity<ActivityUrgeBinding> {


    private RewardDialog urgeDialog;
    /**
     * Falls back to 0 when the extra is missing and is still sent as book_id.
     */
    private int bookId;
    private UserHeadAdapter rewardAdapter;
    private BookListAdapter bookAdapter;

    private void loadUrgeInfo(){
        // Both callbacks clear the spinner, whether the request fails or succeeds.
        mBinding.scrollLay.setRefreshing(true);
        HashMap<String, Object> hashMap = User.params();
        hashMap.put("book_id", bookId);
        new Http().get(Api.REWARD_INDEX, hashMap, new HttpCallBack() {
            @Override
            public void onError(Throwable throwable) {
                // Exceptions from updating the views here are only logged.
                try {
                    Toast.singleToast(R.string.a0000e0);
                    mBinding.scrollLay.setRefreshing(false);
                    // The error page's retry calls loadUrgeInfo again, which repeats the whole
                    // request.
                    mBinding.pageStatus.error(view -> loadUrgeInfo());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onResult(String result) {
                // The spinner and page status are cleared before parsing, so a parse failure
                // shows the error page with a retry.
                mBinding.scrollLay.setRefreshing(false);
                mBinding.pageStatus.hide();
                try {
                    UrgeBean urgeBean = new Gson().fromJson(result, UrgeBean.class);
                    if(urgeBean.error == 0){
                        showUrgeInfo(urgeBean.data);
                    }else{
                        // A non-zero error shows the server message and leaves the previously
                        // shown content in place.
                        Toast.singleToast(urgeBean.msg);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    mBinding.pageStatus.error(view -> loadUrgeInfo());
                }
            }
        });
    }

    private void showUrgeInfo(UrgeBean.UrgeInfo urgeInfo) {
        // With an empty reward_info the grid setup is skipped, so the avatar list keeps whatever
        // layout manager it already had, which is none on the first load.
        if(urgeInfo.reward_info.size() > 0){
            // Uses one column per avatar up to six: 3 avatars give 3 columns, while 10 give 6
            // columns over 2 rows.
            LinearLayoutManager manager = new GridLayoutManager(this, Math.min(urgeInfo.reward_info.size(), 6));
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            // Add the spacing only once, this runs again on every refresh
            if (mBinding.userRv.getItemDecorationCount() == 0) {
                mBinding.userRv.addItemDecoration(new SpaceItemDecoration(Screen.get().dpToPxInt(6.0F), false, manager.getOrientation()));
            }
            mBinding.userRv.setLayoutManager(manager);
        }


        // is_finish 0 selects the first image and tip set; any other value selects the second.
        if(urgeInfo.is_finish == 0){
            mBinding.tips0.setImageResource(R.mipmap.urge0);
            mBinding.tips1.setText(R.string.a000102);
            mBinding.tips2.setText(R.string.a0000zy);
            mBinding.tips3.setText(R.string.a000103);
        }else{
            mBinding.tips0.setImageResource(R.mipmap.urge1);
            mBinding.tips1.setText(R.string.a0000zu);
            mBinding.tips2.setText(R.string.a0000zx);
            mBinding.tips3.setText(R.string.a000101);
        }

        mBinding.tips4.setText(String.valueOf(urgeInfo.reward_money));

        rewardAdapter.setData(urgeInfo.reward_info);
        bookAdapter.setData(urgeInfo.recommend);
        // Passes the book id and the latest data so the dialog's action applies to the same book.
        urgeDialog.updateInfo(bookId, urgeInfo);
    }


    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarColor(this, R.color.gray_f5, true);
        mBinding.titleLay.setTitle(getString(R.string.a0000ze), this::finish);

        bookId = getIntent().getIntExtra("book_id", 0);
        // Registers before the first load so a login during this screen triggers onMessageEvent;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);

        rewardAdapter = new UserHeadAdapter(this);
        mBinding.userRv.setAdapter(rewardAdapter);


        LinearLayoutManager bookManag = new LinearLayoutManager(this);
        bookManag.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.bookRv.setLayoutManager(bookManag);
        bookAdapter = new BookListAdapter(this, -1,1);
        mBinding.bookRv.setAdapter(bookAdapter);
        bookAdapter.setOnItemClickListener(this::onBookClick);


        mBinding.scrollLay.setColorSchemeColors(getColor(R.color.pink_ff));
        // Pull-to-refresh repeats the full request, which also re-runs the grid setup in
        // showUrgeInfo.
        mBinding.scrollLay.setOnRefreshListener(() -> loadUrgeInfo());


        urgeDialog = new RewardDialog(this, "urge");
        urgeDialog.setDialogCallBack(new OnSeraCallBack<Integer>() {
            @Override
            public void onResult(int what) {
                // 40 shows the loading state, 43 reloads the page
                if(what == 40){
                    mBinding.pageStatus.loading();
                }else if(what == 43){
                    mBinding.pageStatus.hide();
                    loadUrgeInfo();
                }else{
                    // Any code other than 40 or 43 only clears the page status overlay.
                    mBinding.pageStatus.hide();

                }
            }
        });
        mBinding.tips3.setOnClickListener(view -> {
            // A user id of 0 opens the login dialog instead of the reward dialog; when an
            // EventLogin arrives, the page reloads.
            if(User.getUser().id == 0){
                ActivityNavigator.getInstance().openLoginDialog(this, "urge", "reward");
            }else{
                urgeDialog.show();
            }
        });

        loadUrgeInfo();
    }

    /**
     * Opening a recommended book's detail also closes this screen.
     */
    private void onBookClick(int position, BookInfoBean infoBean) {
        ActivityNavigator.getInstance().openBookDetail(this, infoBean.id);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open reward dialog with its animation; only a second press leaves
        // the screen.
        if (urgeDialog != null && urgeDialog.isShowing()) {
            urgeDialog.dismissWithAnimation();
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because loadUrgeInfo updates views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventLogin event) {
        loadUrgeInfo();
    }

    @Override
    protected void onStop() {
        // Adds nothing beyond the superclass behaviour.
        super.onStop();
    }

    @Override
    public ActivityUrgeBinding inflate(LayoutInflater layoutInflater) {
        return ActivityUrgeBinding.inflate(layoutInflater);
    }
}
