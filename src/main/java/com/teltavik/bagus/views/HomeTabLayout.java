/*
 * A three-tab bar in which each tab is a container layout holding a radio button and a label.
 * Clicking a container checks its radio button, which fires the change listener. That listener
 * reports onCheck, unchecks the other two radios and recolors every label so only the chosen one
 * is highlighted. A second click on a tab within 500 ms also reports onDoubleClick. check selects
 * a tab from code through the same listener. setListener must be called before any tab is clicked
 * or checked, since both listeners call cb without a null check.
 */
package com.teltavik.bagus.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.teltavik.bagus.databinding.LayoutHomeTabBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeTabLayout extends LinearLayout
{
    LayoutHomeTabBinding mBinding;

    public HomeTabLayout(Context context)
    {
        super(context);
        initView(context);
    }

    public HomeTabLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context)
    {
        mBinding = LayoutHomeTabBinding.inflate(LayoutInflater.from(context), this);
        // List position matches the tab index: index 0 is bar1 with tv1, up to index 2 with bar3
        // and tv3.
        List<RadioButton> tabs = new ArrayList<>();
        tabs.add(mBinding.bar1);
        tabs.add(mBinding.bar2);
        tabs.add(mBinding.bar3);
        List<TextView> tvs = new ArrayList<>();
        tvs.add(mBinding.tv1);
        tvs.add(mBinding.tv2);
        tvs.add(mBinding.tv3);
        initCheck(mBinding.lay1, 0, tabs, tvs);
        initCheck(mBinding.lay2, 1, tabs, tvs);
        initCheck(mBinding.lay3, 2, tabs, tvs);
    }

    // Time of the last tab click; two clicks within 500 ms count as a double click.
    long lastClickTime;

    private void initCheck(LinearLayout lay, int index, List<RadioButton> tabs, List<TextView> tvs)
    {
        lay.setOnClickListener(view -> {
            // For example, clicks at t=1000 and t=1300 are 300 ms apart, under 500, so the second
            // click reports onDoubleClick. Checking an already checked radio changes nothing, so
            // the change listener stays silent.
            if (System.currentTimeMillis() - lastClickTime < 500) {
                cb.onDoubleClick(index);
            }
            // Cleared while checking so the change listener does not also see a double click.
            lastClickTime = 0;
            tabs.get(index).setChecked(true);
            // The time is stamped after the check, so the next click measures from this one.
            lastClickTime = System.currentTimeMillis();

            tvs.get(index).setTextColor(Color.parseColor("#FFFF710F"));
        });

        // This listener also runs when a radio is unchecked. After a click, lastClickTime is 0
        // during the check, so this timing test does not fire.
        tabs.get(index).setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (System.currentTimeMillis() - lastClickTime < 500) {
                cb.onDoubleClick(index);
            }
            if (isChecked)
            {
                cb.onCheck(index);

                // Exclusive selection comes only from this loop, which unchecks the other radios
                // by hand.
                for (RadioButton tab : tabs)
                {
                    if (tab != tabs.get(index))
                    {
                        tab.setChecked(false);
                    }
                }

                for (TextView tv : tvs)
                {
                    if (tv != tvs.get(index))
                    {
                        tv.setTextColor(Color.parseColor("#FF858585"));
                    }
                    else
                    {
                        tv.setTextColor(Color.parseColor("#FFFF710F"));
                    }
                }
            }
        });
    }

    /**
     * 0 and 1 select the first two tabs; any other value, including a negative one, selects the
     * third. Any exception thrown from the change listener or the callback is printed and
     * swallowed.
     */
    public void check(int index)
    {
        try
        {
            if (index == 0)
            {
                mBinding.bar1.setChecked(true);
            }
            else if (index == 1)
            {
                mBinding.bar2.setChecked(true);
            }
            else
            {
                mBinding.bar3.setChecked(true);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Receives the tab events; it is set through setListener.
     */
    CallBack cb;
    public void setListener(CallBack callBack)
    {
        this.cb = callBack;
    }

    public interface CallBack
    {
        void onCheck(int index);
        void onDoubleClick(int index);
    }
}
