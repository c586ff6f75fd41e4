/*
 * Reader overlay with a top bar and a bottom bar; the bottom bar has two pages: menu1 for
 * navigation and day/night, menu2 for brightness, font size and background. init has to run before
 * open or close, because both use decorView and callBack, which it sets. init wires every listener
 * against the given ReaderConfig, applies the saved look, and hides the overlay with close(0).
 * open slides both bars in. close with a nonzero code slides them out and then calls the matching
 * OnMenuCallBack method.
 */
package com.teltavik.bagus.reader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.teltavik.bagus.R;
import com.teltavik.bagus.databinding.ReaderMenuBinding;
import com.cyririx.lib.callback.OnMenuCallBack;

/**
 * 函数0 = 隐藏菜单而不显示动画
 * 函数-2 = 返回
 * 函数-1 = 关闭
 * 函数1 = 显示目录
 * 函数2 = 显示评论
 */
public class MenuSet extends RelativeLayout {

    private final Context mContext;
    private final ReaderMenuBinding mBinding;
    private View decorView;
    private OnMenuCallBack callBack;
    /**
     * Chosen by the current day/night state; open applies the top one and the first bottom one,
     * and the settings button switches the bottom bar to 底部菜单背景2.
     */
    private int 顶部菜单背景;
    private int 底部菜单背景1;
    private int 底部菜单背景2;

    public MenuSet(Context context) {
        this(context, null);
    }

    public MenuSet(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        mBinding = ReaderMenuBinding.inflate(LayoutInflater.from(context), this);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setClick(Window window, ReaderConfig config) {
        // Both bars consume every touch, so taps on them never trigger emptyView's close.
        mBinding.menuT.setOnTouchListener((v, event) -> true);
        mBinding.menuB.setOnTouchListener((v, event) -> true);
        mBinding.emptyView.setOnClickListener(v -> close(-1));
        mBinding.backBtn.setOnClickListener(v -> close(-2));
        mBinding.chapterBtn.setOnClickListener(v -> close(1));
        // The branch follows the config value before the toggle: true means night resources are in
        // use, so the day drawables are applied. No config setter is called here; the new state
        // goes only to the boolean overload callBack.mode(!bool).
        mBinding.modeBtn.setOnClickListener(v -> {
            boolean bool = config.getDayOrNight();
            if (bool) {
                mBinding.chapterBtn.setImageResource(R.drawable.drawable_mu_lu_select);
                mBinding.modeBtn.setImageResource(R.drawable.drawable_ye_jian_zhan_shi);
                mBinding.setBtn.setImageResource(R.drawable.drawable_she_zhi_select);
                mBinding.komentarBtn.setImageResource(R.drawable.drawable_ping_lun_select);

                顶部菜单背景 = R.drawable.bg_reader_menu_top_day;
                底部菜单背景1 = R.drawable.bg_reader_menu_bottom_1_day;
                底部菜单背景2 = R.drawable.bg_reader_menu_bottom_2_day;

                mBinding.chapterNameTv.setTextColor(Color.parseColor("#333333"));
            } else {
                mBinding.chapterBtn.setImageResource(R.drawable.drawable_mu_lu);
                mBinding.modeBtn.setImageResource(R.drawable.drawable_ye_jian_zhan_shi_select);
                mBinding.setBtn.setImageResource(R.drawable.drawable_she_zhi);
                mBinding.komentarBtn.setImageResource(R.drawable.drawable_ping_lun);

                顶部菜单背景 = R.drawable.bg_reader_menu_top_night;
                底部菜单背景1 = R.drawable.bg_reader_menu_bottom_1_night;
                底部菜单背景2 = R.drawable.bg_reader_menu_bottom_2_night;

                mBinding.chapterNameTv.setTextColor(Color.parseColor("#5A5A5A"));
            }

            mBinding.menuT.setBackgroundResource(顶部菜单背景);
            mBinding.menuB.setBackgroundResource(底部菜单背景1);
            callBack.mode(!bool);
        });
        // Switches the bottom bar to its settings page; both open and close reset it to menu1.
        mBinding.setBtn.setOnClickListener(v -> {
            mBinding.menuB.setBackgroundResource(底部菜单背景2);
            mBinding.menu1.setVisibility(GONE);
            mBinding.menu2.setVisibility(VISIBLE);
        });
        mBinding.komentarBtn.setOnClickListener(v -> close(2));
        mBinding.liangDuSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // The window attributes are fetched once, when the listener is created, and that same
            // object is reused for every change.
            final WindowManager.LayoutParams lp = window.getAttributes();

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                config.setLight(progress);
                // Progress divided by 100 gives the window brightness; for example, 40 becomes
                // 0.4.
                lp.screenBrightness = progress / 100f;
                window.setAttributes(lp);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The font size is truncated to int and lowered by 2 with a floor of 36: 40 gives 38, and
        // 36 stays 36.
        mBinding.ziHaoJianBtn.setOnClickListener(v -> {
            int i = (int) config.getFontSize();
            int i1 = i > 36 ? i - 2 : 36;
            mBinding.ziHaoTv.setText(String.valueOf(i1));
            config.setFontSize(i1);
            callBack.ziHao(i1);
        });
        // Raised by 2 with a cap of 64: 60 gives 62, and 64 stays 64.
        mBinding.ziHaoJiaBtn.setOnClickListener(v -> {
            int i = (int) config.getFontSize();
            int i1 = i < 64 ? i + 2 : 64;
            mBinding.ziHaoTv.setText(String.valueOf(i1));
            config.setFontSize(i1);
            callBack.ziHao(i1);
        });
        // Each of the five background buttons mirrors its checked state into selected and reports
        // its index to the int overload of mode only when it becomes checked.
        mBinding.mode0Btn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mBinding.mode0Btn.setSelected(isChecked);
            if (isChecked) {
                callBack.mode(0);
            }
        });
        mBinding.mode1Btn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mBinding.mode1Btn.setSelected(isChecked);
            if (isChecked) {
                callBack.mode(1);
            }
        });
        mBinding.mode2Btn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mBinding.mode2Btn.setSelected(isChecked);
            if (isChecked) {
                callBack.mode(2);
            }
        });
        mBinding.mode3Btn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mBinding.mode3Btn.setSelected(isChecked);
            if (isChecked) {
                callBack.mode(3);
            }
        });
        mBinding.mode4Btn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mBinding.mode4Btn.setSelected(isChecked);
            if (isChecked) {
                callBack.mode(4);
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    public void close(int f) {
        if (f == 0) {
            mBinding.getRoot().setOnTouchListener((v, event) -> false);
            mBinding.menuT.setVisibility(GONE);
            mBinding.emptyView.setVisibility(GONE);
            mBinding.menuB.setVisibility(GONE);
            mBinding.menu1.setVisibility(VISIBLE);
            mBinding.menu2.setVisibility(GONE);
            mBinding.getRoot().setVisibility(GONE);
            decorView.setSystemUiVisibility(5894);
            setVisibility(GONE);
            return;
        }
        // Only the bottom animation has a listener: its start sets the system UI value, and its
        // end hides all parts and dispatches -2 to back, -1 to close, 1 to chapter and 2 to
        // comments. Any other code only hides the overlay.
        Animation animation1 = AnimationUtils.loadAnimation(mContext, R.anim.top_out);
        Animation animation2 = AnimationUtils.loadAnimation(mContext, R.anim.bottom_out);
        animation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mBinding.getRoot().setOnTouchListener((v, event) -> false);
                decorView.setSystemUiVisibility(5894);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mBinding.menuT.setVisibility(GONE);
                mBinding.emptyView.setVisibility(GONE);
                mBinding.menuB.setVisibility(GONE);
                mBinding.menu1.setVisibility(VISIBLE);
                mBinding.menu2.setVisibility(GONE);
                mBinding.getRoot().setVisibility(GONE);
                setVisibility(GONE);
                if (f == -2) {
                    callBack.back();
                } else if (f == -1) {
                    callBack.close();
                } else if (f == 1) {
                    callBack.chapter();
                } else if (f == 2) {
                    callBack.comments();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mBinding.menuT.startAnimation(animation1);
        mBinding.menuB.startAnimation(animation2);
    }

    public void init(Window window, ReaderConfig config, OnMenuCallBack callBack) {
        this.decorView = window.getDecorView();
        this.callBack = callBack;
        // Listeners are wired before the saved values are applied, so setProgress and setChecked
        // below can fire them during init, updating the config light, the window brightness and
        // callBack.mode.
        setClick(window, config);
        if (config.getDayOrNight()) {
            mBinding.modeBtn.setImageResource(R.drawable.drawable_ye_jian_zhan_shi_select);
            顶部菜单背景 = R.drawable.bg_reader_menu_top_night;
            底部菜单背景1 = R.drawable.bg_reader_menu_bottom_1_night;
            底部菜单背景2 = R.drawable.bg_reader_menu_bottom_2_night;
            mBinding.chapterNameTv.setTextColor(Color.parseColor("#5A5A5A"));
        } else {
            mBinding.modeBtn.setImageResource(R.drawable.drawable_ye_jian_zhan_shi);
            顶部菜单背景 = R.drawable.bg_reader_menu_top_day;
            底部菜单背景1 = R.drawable.bg_reader_menu_bottom_1_day;
            底部菜单背景2 = R.drawable.bg_reader_menu_bottom_2_day;
            mBinding.chapterNameTv.setTextColor(Color.parseColor("#333333"));
        }
        mBinding.liangDuSb.setProgress((int) config.getLight());
        mBinding.ziHaoTv.setText(String.valueOf((int) config.getFontSize()));
        // Background types 1 to 4 check the matching button; any other value falls back to
        // mode0Btn.
        switch (config.getBookBgType()) {
            case 1:
                mBinding.mode1Btn.setChecked(true);
                break;
            case 2:
                mBinding.mode2Btn.setChecked(true);
                break;
            case 3:
                mBinding.mode3Btn.setChecked(true);
                break;
            case 4:
                mBinding.mode4Btn.setChecked(true);
                break;
            default:
                mBinding.mode0Btn.setChecked(true);
                break;
        }
        // Hides the overlay instantly, so the reader starts with the menu closed.
        close(0);
    }

    /**
     * Reapplies the backgrounds from the current day/night fields and resets the bottom bar to
     * menu1 before animating. The flags keep a stable full-screen layout with sticky immersive
     * behavior.
     */
    public void open() {
        mBinding.menuT.setBackgroundResource(顶部菜单背景);
        mBinding.menuB.setBackgroundResource(底部菜单背景1);
        mBinding.menu1.setVisibility(VISIBLE);
        mBinding.menu2.setVisibility(GONE);
        mBinding.menuT.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.top_in));
        mBinding.menuB.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.bottom_in));
        mBinding.menuT.setVisibility(VISIBLE);
        mBinding.emptyView.setVisibility(VISIBLE);
        mBinding.menuB.setVisibility(VISIBLE);
        mBinding.getRoot().setVisibility(VISIBLE);
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public void setChapter(String s) {
        mBinding.chapterNameTv.setText(s);
    }
}
