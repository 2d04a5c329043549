/*
 * Extends RecyclerView with pull-down refresh and load more at the end of the list. setAdapter
 * wraps the caller's adapter in WrapAdapter, which adds the RefreshHeader row and, when
 * loadingMoreEnabled is set, a LoadingMoreFooter row. The inner adapter's notifications reach the
 * wrapper through DataObserver. onTouchEvent feeds finger movement to the header, whose height and
 * state decide on release whether onRefresh fires, and onScrollStateChanged fires onLoadMore when
 * scrolling stops near the end. The caller ends each round with refreshComplete, loadMoreComplete
 * or setNoMore, and all three clear isLoadingData.
 */
package com.evtanor.car.recycler;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evtanor.car.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 下拉刷新、上拉加载更多的 RecyclerView
 * <p>
 * The adapter given to setAdapter is wrapped: position 0 is the pull-down refresh header and the
 * last position is the load-more footer, so a row of the inner adapter sits at adapter position
 * (inner position + 1).
 */
public class XRecyclerView extends RecyclerView {

    //拖动阻尼，手指移动 2px 头部露出 1px
    public static final float DRAG_RATE = 2f;

    /**
     * While this is null, refresh() does nothing and no load more starts.
     */
    public LoadingListener mLoadingListener;
    public WrapAdapter mWrapAdapter;
    public RefreshHeader mRefreshHeader;
    public LoadingMoreFooter mFootView;
    //是否正在加载更多
    public boolean isLoadingData = false;
    //是否已没有更多数据
    public boolean isNoMore = false;
    /**
     * Turning this off stops refresh() and pulling, but the header row stays at adapter position
     * 0.
     */
    public boolean pullRefreshEnabled = true;
    /**
     * This also sets the wrapper's shape: when false, WrapAdapter adds only the header row and no
     * position counts as the footer.
     */
    public boolean loadingMoreEnabled = true;
    /**
     * -1 means no earlier touch Y is known. onTouchEvent then takes the current raw Y, so the
     * first move of a gesture whose down event it missed gives a delta of 0.
     */
    public float mLastY = -1;
    /**
     * A single instance, so setAdapter can unregister it from the previous inner adapter.
     */
    public final RecyclerView.AdapterDataObserver mDataObserver = new DataObserver();

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Both views are created once and shared by every WrapAdapter. The footer starts in the
     * complete state, which gives it zero height.
     */
    public final void init() {
        mRefreshHeader = new RefreshHeader(getContext());
        mFootView = new LoadingMoreFooter(getContext());
        mFootView.setState(LoadingMoreFooter.STATE_COMPLETE);
    }

    /**
     * 加载监听
     */
    public interface LoadingListener {

        void onRefresh();

        void onLoadMore();
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The previous inner adapter stops reporting to this view.
        if (mWrapAdapter != null) {
            mWrapAdapter.mAdapter.unregisterAdapterDataObserver(mDataObserver);
        }
        // A new wrapper is built on each call, but it reuses the same header and footer views.
        mWrapAdapter = new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
        // The observer is registered on the inner adapter rather than the wrapper, so that
        // adapter's notifications are forwarded to the wrapper. adapter must not be null.
        adapter.registerAdapterDataObserver(mDataObserver);
    }

    /**
     * 主动刷新：显示刷新头部并回调 onRefresh
     */
    public void refresh() {
        // Animates the header open to its full height and fires onRefresh at once, without waiting
        // for the animation. The caller closes it with refreshComplete.
        if (pullRefreshEnabled && mLoadingListener != null) {
            mRefreshHeader.setState(RefreshHeader.STATE_REFRESHING);
            mRefreshHeader.smoothScrollTo(mRefreshHeader.mMeasuredHeight);
            mLoadingListener.onRefresh();
        }
    }

    /**
     * 刷新结束：收起头部，并重新允许加载更多
     */
    public void refreshComplete() {
        // Clearing no-more lets a freshly loaded first page load more again. It also clears
        // isLoadingData and empties the footer.
        mRefreshHeader.refreshComplete();
        setNoMore(false);
    }

    /**
     * 加载更多结束
     */
    public void loadMoreComplete() {
        // isNoMore is kept: if setNoMore(true) came first, the footer stays on its no-more text;
        // otherwise it empties to zero height.
        isLoadingData = false;
        mFootView.setState(isNoMore ? LoadingMoreFooter.STATE_NOMORE : LoadingMoreFooter.STATE_COMPLETE);
    }

    /**
     * 设置是否已没有更多数据；为 true 时底部显示“没有更多了”，且不再触发加载更多
     */
    public void setNoMore(boolean noMore) {
        isLoadingData = false;
        isNoMore = noMore;
        mFootView.setState(isNoMore ? LoadingMoreFooter.STATE_NOMORE : LoadingMoreFooter.STATE_COMPLETE);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Load more starts when scrolling stops with the last data row in view, the list is
        // longer than the screen and no refresh is running. The footer is not required to be in
        // view: while hidden it has no height.
        if (state == RecyclerView.SCROLL_STATE_IDLE && mLoadingListener != null && !isLoadingData && loadingMoreEnabled) {
            LayoutManager layoutManager = getLayoutManager();
            // With any other layout manager, load more never starts.
            if (!(layoutManager instanceof LinearLayoutManager)) {
                return;
            }
            int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            // Example: 20 inner rows plus header and footer give 22 items. With 10 children laid
            // out, load more starts once the last visible position is 20 or more, meaning the last
            // data row or the footer. mState below STATE_REFRESHING means normal or
            // release-to-refresh, so a running refresh or the done state blocks it.
            if (layoutManager.getChildCount() > 0
                    && lastVisibleItemPosition >= layoutManager.getItemCount() - 2
                    && layoutManager.getItemCount() > layoutManager.getChildCount()
                    && !isNoMore
                    && mRefreshHeader.mState < RefreshHeader.STATE_REFRESHING) {
                // Set before onLoadMore so another idle scroll during the load does not fire it
                // again.
                isLoadingData = true;
                mFootView.setState(LoadingMoreFooter.STATE_LOADING);
                mLoadingListener.onLoadMore();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves down. DRAG_RATE halves it, so a 40 px move grows
                // the header by 20 px.
                final float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                if (isOnTop() && pullRefreshEnabled) {
                    mRefreshHeader.onMove(deltaY / DRAG_RATE);
                    // While the header is being pulled the list itself does not scroll.
                    if (mRefreshHeader.getVisibleHeight() > 0 && mRefreshHeader.mState < RefreshHeader.STATE_REFRESHING) {
                        return false;
                    }
                }
                break;
            default:
                // Any other action, such as up or cancel, ends the gesture: mLastY is reset and
                // the header decides on release whether to refresh.
                mLastY = -1;
                if (isOnTop() && pullRefreshEnabled) {
                    // True only when this release moved the header into refreshing, so releasing
                    // during a running refresh does not call onRefresh again.
                    if (mRefreshHeader.releaseAction()) {
                        if (mLoadingListener != null) {
                            mLoadingListener.onRefresh();
                        }
                    }
                }
                break;
        }
        // Every event except a header pull reaches RecyclerView, so the list still scrolls.
        return super.onTouchEvent(ev);
    }

    /**
     * 头部在屏幕上（列表滚到顶部）时才能下拉
     */
    public final boolean isOnTop() {
        // The header is the row at position 0, and it has a parent only while attached as a child
        // of this list, which is when the top of the list is laid out.
        return mRefreshHeader.getParent() != null;
    }

    /**
     * 把内部 adapter 的变化原样转告包装 adapter：列表的 adapter 通知时已自己加上头部的 1
     * （如 notifyItemRemoved(position + 1)），这里不再加
     */
    public class DataObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            if (mWrapAdapter != null) {
                mWrapAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            mWrapAdapter.notifyItemRangeChanged(positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeRemoved(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            mWrapAdapter.notifyItemMoved(fromPosition, toPosition);
        }
    }

    /**
     * 包装 adapter：头部 + 内部 adapter 的行 + 底部
     */
    public class WrapAdapter extends RecyclerView.Adapter<ViewHolder> {

        //头部、底部的 viewType，取内部 adapter 不会用到的值
        public static final int TYPE_REFRESH_HEADER = 10000;
        public static final int TYPE_FOOTER = 10001;

        public Adapter mAdapter;

        public WrapAdapter(Adapter adapter) {
            this.mAdapter = adapter;
        }

        /**
         * Position 0 is always the header, whether or not pull refresh is enabled.
         */
        public boolean isRefreshHeader(int position) {
            return position == 0;
        }

        /**
         * Example: with 5 inner rows and load more on, getItemCount is 7 and only position 6 is
         * the footer. With load more off, no position is.
         */
        public boolean isFooter(int position) {
            return loadingMoreEnabled && position == getItemCount() - 1;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The header and footer are single view instances, and each is wrapped in a
            // SimpleViewHolder here.
            if (viewType == TYPE_REFRESH_HEADER) {
                return new SimpleViewHolder(mRefreshHeader);
            } else if (viewType == TYPE_FOOTER) {
                return new SimpleViewHolder(mFootView);
            }
            return mAdapter.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (isRefreshHeader(position) || isFooter(position)) {
                return;
            }
            // Shifts by one for the header row, so adapter position 3 binds inner row 2.
            mAdapter.onBindViewHolder(holder, position - 1);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            if (isRefreshHeader(position) || isFooter(position)) {
                return;
            }
            // Empty payloads mean a full rebind, so the plain two-argument bind is used.
            if (payloads.isEmpty()) {
                mAdapter.onBindViewHolder(holder, position - 1);
            } else {
                mAdapter.onBindViewHolder(holder, position - 1, payloads);
            }
        }

        @Override
        public int getItemCount() {
            // One row for the header, plus one for the footer when load more is on. An empty inner
            // adapter still gives 1 or 2 rows.
            return mAdapter.getItemCount() + (loadingMoreEnabled ? 2 : 1);
        }

        @Override
        public int getItemViewType(int position) {
            if (isRefreshHeader(position)) {
                return TYPE_REFRESH_HEADER;
            }
            if (isFooter(position)) {
                return TYPE_FOOTER;
            }
            // The inner adapter must not use 10000 or 10001 as view types, or its rows would be
            // built from the header or footer view.
            return mAdapter.getItemViewType(position - 1);
        }

        @Override
        public long getItemId(int position) {
            if (isRefreshHeader(position) || isFooter(position)) {
                // The header and footer report NO_ID, so stable ids come only from the inner
                // adapter.
                return NO_ID;
            }
            return mAdapter.getItemId(position - 1);
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            mAdapter.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            mAdapter.onDetachedFromRecyclerView(recyclerView);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            // Holders of type SimpleViewHolder are kept out of the inner adapter's callbacks. That
            // includes any SimpleViewHolder the inner adapter made itself.
            if (!(holder instanceof SimpleViewHolder)) {
                mAdapter.onViewAttachedToWindow(holder);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewDetachedFromWindow(ViewHolder holder) {
            if (!(holder instanceof SimpleViewHolder)) {
                mAdapter.onViewDetachedFromWindow(holder);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewRecycled(ViewHolder holder) {
            if (!(holder instanceof SimpleViewHolder)) {
                mAdapter.onViewRecycled(holder);
            }
        }
    }

    /**
     * A plain holder for the header and footer rows. WrapAdapter also uses its type to tell those
     * rows apart from inner rows.
     */
    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        public SimpleViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 下拉刷新头部，布局 ruimin_recycler_view_header；可见高度随手指变化
     */
    public static class RefreshHeader extends LinearLayout {

        /**
         * The states follow a pull in order: normal, then release-to-refresh once pulled past full
         * height, then refreshing and done. Checks elsewhere compare them with < and <=, so the
         * order of the values matters.
         */
        public static final int STATE_NORMAL = 0;
        public static final int STATE_RELEASE_TO_REFRESH = 1;
        public static final int STATE_REFRESHING = 2;
        public static final int STATE_DONE = 3;

        public LinearLayout mContainer;
        public ImageView mArrowImageView;
        public ProgressBar mProgressBar;
        public TextView mStatusTextView;
        public TextView mHeaderTimeView;
        public int mState = STATE_NORMAL;
        //头部完全展开时的高度
        public int mMeasuredHeight;
        /**
         * The height animation in progress. smoothScrollTo cancels it before starting a new one,
         * so two animations never set the height at once.
         */
        public ValueAnimator mAnimator;

        public RefreshHeader(Context context) {
            super(context);
            mContainer = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.ruimin_recycler_view_header, null);
            // Starts collapsed: the container's height is the visible part of the header.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
            setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            addView(mContainer, lp);
            setGravity(Gravity.BOTTOM);

            mArrowImageView = (ImageView) findViewById(R.id.recycler_view_header_arrow);
            mProgressBar = (ProgressBar) findViewById(R.id.recycler_view_header_progressbar);
            mStatusTextView = (TextView) findViewById(R.id.recycler_view_header_hint_textview);
            mHeaderTimeView = (TextView) findViewById(R.id.recycler_view_header_last_refresh_time);

            // Measuring unspecified lets the layout's first child report its natural height, which
            // becomes the fully open height. If that is 0 or less, 60 dp is used instead.
            measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            mMeasuredHeight = mContainer.getChildAt(0).getMeasuredHeight();
            if (mMeasuredHeight <= 0) {
                mMeasuredHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
            }
        }

        /**
         * Setting the current state again does nothing, so onMove can call this on every move
         * without restarting the arrow animation.
         */
        public void setState(int state) {
            if (state == mState) {
                return;
            }
            switch (state) {
                case STATE_REFRESHING:
                    mArrowImageView.setVisibility(View.INVISIBLE);
                    mProgressBar.setVisibility(View.VISIBLE);
                    mStatusTextView.setText("正在刷新...");
                    break;
                case STATE_DONE:
                    mArrowImageView.setVisibility(View.INVISIBLE);
                    mProgressBar.setVisibility(View.INVISIBLE);
                    mStatusTextView.setText("刷新完成");
                    break;
                case STATE_RELEASE_TO_REFRESH:
                    mArrowImageView.setVisibility(View.VISIBLE);
                    mProgressBar.setVisibility(View.INVISIBLE);
                    // The arrow turns to point up.
                    mArrowImageView.animate().rotation(180).setDuration(180).start();
                    mStatusTextView.setText("释放立即刷新");
                    break;
                // Any other value, including STATE_NORMAL, shows the pull hint and turns the arrow
                // back. mState still stores the value passed in.
                default:
                    mArrowImageView.setVisibility(View.VISIBLE);
                    mProgressBar.setVisibility(View.INVISIBLE);
                    mArrowImageView.animate().rotation(0).setDuration(180).start();
                    mStatusTextView.setText("下拉刷新");
                    break;
            }
            mState = state;
        }

        public void setVisibleHeight(int height) {
            // Negative heights clamp to 0, for example when an upward drag is larger than the open
            // height.
            if (height < 0) {
                height = 0;
            }
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mContainer.getLayoutParams();
            lp.height = height;
            mContainer.setLayoutParams(lp);
        }

        /**
         * Reads the requested layout height rather than a measured one, so it is already current
         * right after setVisibleHeight.
         */
        public int getVisibleHeight() {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mContainer.getLayoutParams();
            return lp.height;
        }

        /**
         * 手指拖动 delta 像素（已除以阻尼）
         */
        public void onMove(float delta) {
            // An upward drag on a closed header is ignored, so the list scrolls normally. Example
            // with a full height of 150: pulling to 160 shows release-to-refresh, and going back
            // to 140 returns to normal. While refreshing or done, the height follows the finger
            // but the state does not change.
            if (getVisibleHeight() > 0 || delta > 0) {
                setVisibleHeight((int) delta + getVisibleHeight());
                if (mState <= STATE_RELEASE_TO_REFRESH) {
                    // Pulled past the full height: releasing now refreshes.
                    if (getVisibleHeight() > mMeasuredHeight) {
                        setState(STATE_RELEASE_TO_REFRESH);
                    } else {
                        setState(STATE_NORMAL);
                    }
                }
            }
        }

        /**
         * 手指抬起；返回 true 表示进入刷新
         */
        public boolean releaseAction() {
            boolean isOnRefresh = false;
            int height = getVisibleHeight();
            // A closed header means nothing was pulled, so no animation starts.
            if (height == 0) {
                return false;
            }
            if (getVisibleHeight() > mMeasuredHeight && mState < STATE_REFRESHING) {
                setState(STATE_REFRESHING);
                isOnRefresh = true;
            }
            // While refreshing the header stays fully open; otherwise it closes.
            int destHeight = 0;
            if (mState == STATE_REFRESHING) {
                destHeight = mMeasuredHeight;
            }
            smoothScrollTo(destHeight);
            return isOnRefresh;
        }

        public void refreshComplete() {
            mHeaderTimeView.setText("上次更新：" + new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date()));
            setState(STATE_DONE);
            // The done text stays for 200 ms. reset then closes the header over 300 ms and returns
            // to the normal state 500 ms after the close began.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    reset();
                }
            }, 200);
        }

        public void reset() {
            smoothScrollTo(0);
            // Because normal comes only after the close has finished, the pull hint never shows
            // while the header shrinks.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    setState(STATE_NORMAL);
                }
            }, 500);
        }

        public void smoothScrollTo(int destHeight) {
            if (mAnimator != null) {
                mAnimator.cancel();
            }
            // Starts from the current height, so a close that interrupts an opening carries on
            // from where it was.
            mAnimator = ValueAnimator.ofInt(getVisibleHeight(), destHeight);
            mAnimator.setDuration(300);
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    setVisibleHeight((int) animation.getAnimatedValue());
                }
            });
            mAnimator.start();
        }
    }

    /**
     * 加载更多底部：加载中 / 隐藏 / 没有更多了
     */
    public static class LoadingMoreFooter extends LinearLayout {

        public static final int STATE_LOADING = 0;
        public static final int STATE_COMPLETE = 1;
        public static final int STATE_NOMORE = 2;

        public ProgressBar mProgressBar;
        public TextView mText;
        /**
         * 12 dp in pixels. It is the top and bottom padding while the footer shows, and the gap
         * before the text.
         */
        public int mPadding;

        public LoadingMoreFooter(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setOrientation(HORIZONTAL);
            setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
            mPadding = padding;

            mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
            addView(mProgressBar);

            mText = new TextView(context);
            mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            mText.setTextColor(0xff999999);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.leftMargin = padding;
            addView(mText, lp);
        }

        /**
         * A RecyclerView lays out a GONE row at its measured size, so the hidden state empties the
         * footer instead: no visible children and no padding measure to zero height.
         */
        public void setState(int state) {
            switch (state) {
                case STATE_LOADING:
                    setPadding(0, mPadding, 0, mPadding);
                    mProgressBar.setVisibility(View.VISIBLE);
                    mText.setVisibility(View.VISIBLE);
                    mText.setText("正在加载...");
                    break;
                case STATE_NOMORE:
                    setPadding(0, mPadding, 0, mPadding);
                    mProgressBar.setVisibility(View.GONE);
                    mText.setVisibility(View.VISIBLE);
                    mText.setText("没有更多了");
                    break;
                // STATE_COMPLETE and any unknown value empty the footer.
                default:
                    setPadding(0, 0, 0, 0);
                    mProgressBar.setVisibility(View.GONE);
                    mText.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
