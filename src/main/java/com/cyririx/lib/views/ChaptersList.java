/*
 * Wraps a vertical RecyclerView in a scroll view and turns a pull past the top or bottom into
 * page-turn results for one OnSeraCallBack. Scroll changes keep atTop and atBottom current,
 * touches measure the pull, and start and end run the animations around a page load. Each result
 * starts with 0. The second value is 102 on the top path and 103 on the bottom path. The third
 * marks the stage: 201 for the pull, 202 when the loading animation ends, and 204 when the closing
 * one ends. addOnScrollListener must come first, since it installs the touch handling.
 */
package com.cyririx.lib.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyririx.lib.R;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.databinding.LayoutChaptersListBinding;
import com.cyririx.lib.utils.Toast;

/**
 * 章节列表 滚动监听
 */
public class ChaptersList extends FrameLayout {
    private Context mContext;
    private LayoutChaptersListBinding mBinding;
    private LinearLayoutManager manager;
    private OnSeraCallBack<Integer> callBack;
    /**
     * Raw screen y of the last accepted press, the start point of a pull.
     */
    private float downY = 0;
    private boolean isMove;
    /**
     * Signed pull distance: positive for a downward pull, negative for an upward one. It keeps its
     * value until a new press is recorded or end(false) runs.
     */
    private float moveY;
    private boolean atTop;
    private boolean atBottom;
    /**
     * Set from start until the closing animation in end finishes; while it is set, no pull is
     * measured.
     */
    private boolean loading;

    public ChaptersList(Context context) {
        this(context, null);
    }

    public ChaptersList(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mBinding = LayoutChaptersListBinding.inflate(LayoutInflater.from(mContext), this);
        manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.list.setLayoutManager(manager);
        mBinding.lastLay.setVisibility(GONE);
        mBinding.nextLay.setVisibility(GONE);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void onTouch() {
        // The system touch slop is how far a finger must travel before the press counts as a pull.
        final int slop = ViewConfiguration.get(mContext).getScaledTouchSlop();
        // touchView records a press only while the list sits at an edge; returning false leaves
        // the event unconsumed.
        mBinding.touchView.setOnTouchListener((v, event) -> {
            //在顶部或底部时记录按下的位置
            if (!loading && (atTop || atBottom) && event.getAction() == MotionEvent.ACTION_DOWN) {
                downY = event.getRawY();
                moveY = 0;
                isMove = false;
            }
            return false;
        });
        mBinding.list.setOnTouchListener(new OnTouchListener() {
            // ACTION_MOVE only decides whether the finger has passed the slop. The distance is
            // taken on ACTION_UP: a press at 500 and a release at 620 give 120, a downward pull.
            // Other actions return moveY unchanged.
            private float move(MotionEvent event) {
                float y = event.getRawY();
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (!isMove)
                        isMove = Math.abs(downY - y) > slop;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (isMove) {
                        moveY = y - downY;
                    }
                }
                return moveY;
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // When the content fits the screen, both edge flags can hold, and the sign of
                // moveY alone picks the direction.
                if (!loading) {
                    //顶部下拉，上一页
                    if (atTop) {
                        moveY = move(event);
                        if (moveY > 0) {
                            Toast.toast("翻页_上一页");
                            callBack.onResult(0, 102, 201);
                        }
                    }
                    //底部上拉，下一页
                    if (atBottom) {
                        moveY = move(event);
                        if (moveY < 0) {
                            Toast.toast("翻页_下一页");
                            callBack.onResult(0, 103, 201);
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * 添加到顶部和底部的监听
     */
    public void addOnScrollListener(OnSeraCallBack<Integer> callBack) {
        this.callBack = callBack;
        onTouch();
        mBinding.scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            if (mBinding.scrollView.getScrollY() == 0) {
                atTop = true;
            } else {
                atTop = false;
            }
            // The bottom is reached once the first child's bottom lies within the visible span:
            // bottom 2000, height 800 and scrollY 1200 give 2000 <= 2000.
            if (mBinding.scrollView.getChildAt(0).getBottom() <= (mBinding.scrollView.getHeight() + mBinding.scrollView.getScrollY())) {
                atBottom = true;
            } else {
                atBottom = false;
            }
        });
    }

    /**
     * 结束部分动画，用于上下拉到翻页，动画结束
     *
     * @param isNext 是否是下一页动画,   false -  上一页动画，true - 下一页动画
     */
    public void end(boolean isNext) {
        // Hides the opposite layout at once and fades this one out. On finishing, it hides the
        // layout, reports 204, and clears loading and the edge flag until the next scroll change
        // recomputes it.
        if (isNext) {
            mBinding.lastLay.setVisibility(GONE);
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.out_fade_bottom);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mBinding.nextLay.setVisibility(GONE);
                    if (callBack != null)
                        callBack.onResult(0, 103, 204);
                    loading = false;
                    atBottom = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            mBinding.nextLay.startAnimation(animation);
        } else {
            mBinding.nextLay.setVisibility(GONE);
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.out_fade_top);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mBinding.lastLay.setVisibility(GONE);
                    if (callBack != null)
                        callBack.onResult(0, 102, 204);
                    loading = false;
                    atTop = false;
                    // Only this branch also resets moveY and isMove; the next-page branch leaves
                    // them for the next recorded press.
                    moveY = 0;
                    isMove = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            mBinding.lastLay.startAnimation(animation);
        }
    }

    /**
     * 滚动到指定位置
     *
     * @param position 数据的位置
     */
    public void scrollToPosition(int position) {
        // findViewByPosition finds only items currently laid out, so other positions do nothing.
        // The item's top within the list is used as the scroll target.
        View view = manager.findViewByPosition(position);
        if (view != null)
            mBinding.scrollView.smoothScrollTo(0, view.getTop());
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mBinding.list.setAdapter(adapter);
    }

    /**
     * 开始加载动画
     * isBottom  true - 加载下一页动画   false - 加载上一页动画
     */
    public void start(boolean isBottom) {
        // Set first so touches stop producing pull results while the page loads.
        loading = true;
        if (isBottom) {
            mBinding.lastLay.setVisibility(GONE);
            mBinding.nextLay.setVisibility(VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.in_fade_bottom);
            mBinding.nextLay.startAnimation(animation);
            // The fade-in and the loading animation run on different views, and 202 is sent when
            // the loading animation ends.
            animation = AnimationUtils.loadAnimation(mContext, R.anim.animation_loading);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (callBack != null)
                        callBack.onResult(0, 103, 202);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            mBinding.loadingIv2.startAnimation(animation);
        } else {
            mBinding.nextLay.setVisibility(GONE);
            mBinding.lastLay.setVisibility(VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.in_fade_top);
            mBinding.lastLay.startAnimation(animation);
            animation = AnimationUtils.loadAnimation(mContext, R.anim.animation_loading);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (callBack != null)
                        callBack.onResult(0, 102, 202);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            mBinding.loadingIv1.startAnimation(animation);
        }
    }
}
