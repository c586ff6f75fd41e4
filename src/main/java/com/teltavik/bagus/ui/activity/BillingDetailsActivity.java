/*
 * Shows three billing-detail lists in a ViewPager2 with three radio-button tabs, and keeps tabs
 * and pages in sync in both directions. initViews creates one fragment per billing type, installs
 * the adapter, and wires the tab listeners and a page-change callback. Checking a tab runs
 * selectTab, which restyles all three tabs and indicators and moves the pager. Swiping fires
 * onPageSelected, which checks the matching tab, and that tab's listener in turn runs selectTab.
 */
package com.teltavik.bagus.ui.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.fragment.BillingDetailFragment;
import app.util.StatusBarUtil;

import com.teltavik.bagus.R;
import com.teltavik.bagus.databinding.ActivityBillingdetailBinding;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.base._PagerAdapter;

import java.util.ArrayList;

/**
 * 计费详情界面
 */
public class BillingDetailsActivity extends BaseActivity<ActivityBillingdetailBinding> {
    /**
     * Page order follows insertion order, so index 0 is the left tab, 1 the centre and 2 the
     * right.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    BillingDetailFragment firstFragment, secondFragment, thirdFragment;
    @Override
    public ActivityBillingdetailBinding inflate(LayoutInflater inflater) {
        return ActivityBillingdetailBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarColor(this, R.color.white, true);
        mBinding.titleLay.setTitle(getString(R.string.app_24), this::finish);

        // The null checks create each fragment only once per activity instance. The billing types
        // do not follow page order: page 0 gets type 2, page 1 gets type 1 and page 2 gets type 3.
        if (firstFragment == null) {
            firstFragment = new BillingDetailFragment();
            firstFragment.setBillingType(2);
        }

        if (secondFragment == null) {
            secondFragment = new BillingDetailFragment();
            secondFragment.setBillingType(1);
        }

        if (thirdFragment == null) {
            thirdFragment = new BillingDetailFragment();
            thirdFragment.setBillingType(3);
        }

        fragments.add(firstFragment);
        fragments.add(secondFragment);
        fragments.add(thirdFragment);
        _PagerAdapter adapter = new _PagerAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
        mBinding.viewPager.setAdapter(adapter);
        // With three fragments the limit is 2, so every page stays created and none is rebuilt
        // when the user swipes between the ends.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size() - 1);
        // The pager's first child is the RecyclerView inside ViewPager2; the overscroll glow is
        // turned off on that view rather than on the pager itself.
        View view = mBinding.viewPager.getChildAt(0);
        view.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Each handler returns early on an uncheck event, so only the newly checked tab drives
        // selectTab.
        mBinding.rbTabL.setOnCheckedChangeListener(this::onTabLChecked);
        mBinding.rbTabC.setOnCheckedChangeListener(this::onTabCChecked);
        mBinding.rbTabR.setOnCheckedChangeListener(this::onTabRChecked);

        // Swipe-to-tab sync. setChecked on a tab that is already checked raises no change event,
        // and setCurrentItem to the current page does nothing, so the two paths do not loop.
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 2) {
                    mBinding.rbTabR.setChecked(true);
                }

                if (position == 1) {
                    mBinding.rbTabC.setChecked(true);
                }

                if (position == 0) {
                    mBinding.rbTabL.setChecked(true);
                }
            }
        });

        // selectTab is also called directly so the styling and first page apply even if the left
        // tab was already checked and no change event fires.
        mBinding.rbTabL.setChecked(true);
        selectTab(mBinding.rbTabL, mBinding.vTabL, mBinding.rbTabC, mBinding.vTabC, mBinding.rbTabR, mBinding.vTabR, 0);

    }


    private void onTabLChecked(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            return;
        }
        selectTab(mBinding.rbTabL, mBinding.vTabL, mBinding.rbTabC, mBinding.vTabC,
                mBinding.rbTabR, mBinding.vTabR, 0);
    }

    private void onTabCChecked(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            return;
        }
        selectTab(mBinding.rbTabC, mBinding.vTabC, mBinding.rbTabL, mBinding.vTabL,
                mBinding.rbTabR, mBinding.vTabR, 1);
    }

    private void onTabRChecked(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            return;
        }
        selectTab(mBinding.rbTabR, mBinding.vTabR, mBinding.rbTabL, mBinding.vTabL,
                mBinding.rbTabC, mBinding.vTabC, 2);
    }

    /**
     * 选择计费明细状态
     *
     * @param s1    选择的明细
     * @param v1
     * @param s2    其他某个选项明细
     * @param v2
     * @param s3    其他某个选项明细
     * @param v3
     * @param index 当前选中的下标
     */
    private void selectTab(RadioButton s1, View v1,
                           RadioButton s2, View v2,
                           RadioButton s3, View v3,
                           int index) {
        // The chosen tab gets bold dark text; the other two get normal grey text.
        s1.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
        s1.setTextColor(Color.parseColor("#333333"));

        s2.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL));
        s2.setTextColor(Color.parseColor("#999999"));

        s3.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL));
        s3.setTextColor(Color.parseColor("#999999"));

        v1.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the indicators' layout space, so the tab row does not
        // shift when the selection changes.
        v2.setVisibility(View.INVISIBLE);
        v3.setVisibility(View.INVISIBLE);

        // This is the only place the pager is moved from a tab; on a swipe it is reached again
        // with the page already current.
        mBinding.viewPager.setCurrentItem(index);
    }
}
