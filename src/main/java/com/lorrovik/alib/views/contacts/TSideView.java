/*
 * A contacts-style list that layers an alphabet side bar (TSideBar) over a SwipeMenuRecyclerView,
 * both filling this FrameLayout. setAdapter connects the two: touching a letter finds that group's
 * header in the flat list and scrolls it to the top, and adapter changes switch between this view
 * and an optional empty view. Swipe-menu clicks are converted by the adapter from flat list
 * positions into group and item positions. setAdapter must be called before letters are touched or
 * menu items clicked, because both paths read tSideAdapter.
 */
package com.lorrovik.alib.views.contacts;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovik.alib.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class TSideView extends FrameLayout {

    private SwipeMenuRecyclerView swipeRecycler;
    private LinearLayoutManager layoutManager;
    private TSideAdapter tSideAdapter;
    private TSideBar tSideBar;
    private TSwipeMenuItemClickListener tSwipeMenuItemClickListener;
    private View emptyView;

    /**
     * Set by scrollRecycleToPosition when the target row is below the screen, and cleared by the
     * next onScrolled, which finishes moving that row to the top.
     */
    private volatile boolean needScrollLater;
    private volatile int laterScrollPosition;

    public TSideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TSideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        initSwipeRecycler(context);
        initSideBar(context, attrs);
    }

    /**
     * 初始化RecyclerView
     */
    private void initSwipeRecycler(Context context) {
        swipeRecycler = new SwipeMenuRecyclerView(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        swipeRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Leaves a 1-pixel gap below every row.
                outRect.set(0, 0, 0, 1);
            }
        });
        layoutManager = new LinearLayoutManager(context);
        swipeRecycler.setLayoutManager(layoutManager);
        swipeRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Second step of a far scroll: scrollToPosition has only brought the row into
                // view, so it is moved to the top here. For example, a target of 40 with 30 first
                // visible gives child index 10, and scrolling by that child's top lifts it to the
                // top. The flag is cleared first so that the onScrolled caused by scrollBy does
                // not repeat this.
                if (needScrollLater) {
                    needScrollLater = false;
                    int i = laterScrollPosition - layoutManager.findFirstVisibleItemPosition();
                    // Skips the adjustment if the target row is not among the attached children.
                    if (i >= 0 && i < recyclerView.getChildCount()) {
                        recyclerView.scrollBy(0, recyclerView.getChildAt(i).getTop());
                    }
                }
            }
        });
        addView(swipeRecycler, params);
    }

    /**
     * 初始化字母导航栏
     */
    private void initSideBar(Context context, AttributeSet attrs) {
        tSideBar = new TSideBar(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        if (attrs != null) {
            // The loop only visits attributes set in XML, so every other bar setting keeps its
            // default. The fallback passed to each getter is the bar's current value.
            TypedArray tA = getContext().obtainStyledAttributes(attrs, R.styleable.TSideView);
            if (tA != null) {
                for (int i = 0; i < tA.getIndexCount(); i++) {
                    int index = tA.getIndex(i);
                    if (index == R.styleable.TSideView_item_max_height_p) {
                        tSideBar.setItemMaxHeight(tA.getDimension(R.styleable.TSideView_item_max_height_p, tSideBar.getItemMaxHeight()));
                    } else if (index == R.styleable.TSideView_padding_vertical_p) {
                        tSideBar.setPaddingVertical(tA.getDimension(R.styleable.TSideView_padding_vertical_p, tSideBar.getPaddingVertical()));
                    } else if (index == R.styleable.TSideView_letters_color_p) {
                        tSideBar.setLettersColor(tA.getColor(R.styleable.TSideView_letters_color_p, tSideBar.getLettersColor()));
                    } else if (index == R.styleable.TSideView_selected_letters_color_p) {
                        tSideBar.setSelectedLettersColor(tA.getColor(R.styleable.TSideView_selected_letters_color_p, tSideBar.getSelectedLettersColor()));
                    } else if (index == R.styleable.TSideView_pop_text_color_p) {
                        tSideBar.setPopTextColor(tA.getColor(R.styleable.TSideView_pop_text_color_p, tSideBar.getPopTextColor()));
                    } else if (index == R.styleable.TSideView_side_bar_width_p) {
                        tSideBar.setSideBarWidth(tA.getDimension(R.styleable.TSideView_side_bar_width_p, tSideBar.getSideBarWidth()));
                    } else if (index == R.styleable.TSideView_letters_text_size_p) {
                        tSideBar.setLettersTextSize(tA.getDimension(R.styleable.TSideView_letters_text_size_p, tSideBar.getLettersTextSize()));
                    } else if (index == R.styleable.TSideView_pop_text_size_p) {
                        tSideBar.setPopTextSize(tA.getDimension(R.styleable.TSideView_pop_text_size_p, tSideBar.getPopTextSize()));
                    } else if (index == R.styleable.TSideView_pop_bg_p) {
                        tSideBar.setPopBackground(tA.getResourceId(R.styleable.TSideView_pop_bg_p, tSideBar.getPopBackground()));
                    } else if (index == R.styleable.TSideView_pop_width_p) {
                        tSideBar.setPopWidth(tA.getDimension(R.styleable.TSideView_pop_width_p, tSideBar.getPopWidth()));
                    } else if (index == R.styleable.TSideView_pop_height_p) {
                        tSideBar.setPopHeight(tA.getDimension(R.styleable.TSideView_pop_height_p, tSideBar.getPopHeight()));
                    }
                }
                // Returns the TypedArray to the system pool; it must not be used after this.
                tA.recycle();
            }
        }
        // Added after the recycler, so the bar is drawn on top of the list.
        addView(tSideBar, params);
    }

    /**
     * Scrolls so that position ends up at the top, choosing one of three cases. A row at or above
     * the first visible row is placed by scrollToPosition alone. A visible row is moved up by its
     * child's top offset. A row below the screen is first brought into view, and the rest is left
     * to the scroll listener.
     */
    private void scrollRecycleToPosition(int position) {
        /*
        recyclerView要滚动到指定位置（position），由于recyclerView没有现成的方法实现移动多少，这里写一个移动多少的方法。这里用recyclerView适合的LinearLayoutManager来实现。
        需要用到的方法getFindFirstVisibleItemPosition()返回在屏幕上第一个项目的位置，getChildAt(int)以参数传递的position实现在屏幕上生成的视图，getTop()返回它的顶部的坐标。
        */
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();
        if (position <= firstItem) {
            swipeRecycler.scrollToPosition(position);
        } else if (position <= lastItem) {
            // Child indexes count from the first visible row. With first = 5 and position = 8 this
            // is child 3, and if its top is 240 the list scrolls by 240 px.
            int top = swipeRecycler.getChildAt(position - firstItem).getTop();
            swipeRecycler.scrollBy(0, top);
        } else {
            swipeRecycler.scrollToPosition(position);
            // 这里这个变量是用在RecyclerView滚动监听里面的
            laterScrollPosition = position;
            needScrollLater = true;
        }
    }

    /**
     * 更新 列表为空 状态
     */
    private void updateEmptyStatus() {
        // Does nothing until setEmptyView has been called. A null adapter or zero items counts as
        // empty, and then this whole view is hidden, not just the list.
        if (emptyView != null) {
            if (tSideAdapter != null && tSideAdapter.getItemCount() != 0) {
                setVisibility(VISIBLE);
                emptyView.setVisibility(GONE);
            } else {
                setVisibility(GONE);
                emptyView.setVisibility(VISIBLE);
            }
        }
    }

    public void setSwipeMenuCreator(SwipeMenuCreator menu_creator) {
        swipeRecycler.setSwipeMenuCreator(menu_creator);
    }

    /**
     * Converts the flat adapter position, which includes letter header rows, into group and item
     * indexes with the adapter's transformPosition before calling the given listener.
     */
    public void setSwipeMenuItemClickListener(TSwipeMenuItemClickListener tSwipeMenuItemClickListener) {
        this.tSwipeMenuItemClickListener = tSwipeMenuItemClickListener;
        swipeRecycler.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // recycler是包括字母的 对于侧边查找来说 不需要字母
                int[] sidePostype = tSideAdapter.transformPosition(adapterPosition);
                TSideView.this.tSwipeMenuItemClickListener.onItemClick(menuBridge, sidePostype[0], sidePostype[1]);
            }
        });
    }

    public void setEmptyView(View view) {
        this.emptyView = view;
        updateEmptyStatus();
    }

    public void setAdapter(TSideAdapter tSideAdapter) {
        this.tSideAdapter = tSideAdapter;
        // Gives the adapter a reference to this view's side bar.
        tSideAdapter.tSideBar = tSideBar;
        // Each call adds one observer to the given adapter and one letter listener to the bar.
        this.tSideAdapter.registerAdapterDataObserver(new TAdapterDataObserver());
        this.swipeRecycler.setAdapter(this.tSideAdapter);
        this.tSideBar.addOnTouchLetterChangeListener(new TSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(int letterIndex) {
                // Closes any open swipe menu before jumping.
                swipeRecycler.smoothCloseMenu();
                // itemCount是当前分组字母项在列表中的位置
                for (int i = 0, itemCount = 0; i < TSideView.this.tSideAdapter.getGroupCount(); i++, itemCount++) {
                    if (TSideView.this.tSideAdapter.getGroup(i).getInitial().equals(TSideView.this.tSideBar.getLetters().get(letterIndex))) {
                        scrollRecycleToPosition(itemCount);
                        break;
                    } else {
                        itemCount += TSideView.this.tSideAdapter.getGroup(i).getModels().size();
                    }
                }
            }
        });
    }

    /**
     * Runs alongside the scrolling listener that setAdapter registers; it does not replace it.
     */
    public void addOnTouchLetterChangeListener(TSideBar.OnTouchLetterChangeListener onTouchLetterChangeListener) {
        this.tSideBar.addOnTouchLetterChangeListener(onTouchLetterChangeListener);
    }

    /**
     * groupPosition and itemPosition are elements 0 and 1 of the adapter's transformPosition
     * result.
     */
    public interface TSwipeMenuItemClickListener {
        void onItemClick(SwipeMenuBridge menuBridge, int groupPosition, int itemPosition);
    }

    /**
     * Every data change listed here checks the empty state again. Insertions are among them,
     * so the first items added after an empty list show the list again.
     */
    public class TAdapterDataObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            super.onChanged();
            updateEmptyStatus();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            super.onItemRangeChanged(positionStart, itemCount);
            updateEmptyStatus();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            super.onItemRangeChanged(positionStart, itemCount, payload);
            updateEmptyStatus();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            updateEmptyStatus();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            updateEmptyStatus();
        }
    }
}
