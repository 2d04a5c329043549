/*
 * Draws a vertical wheel picker over a list of Dictionary entries and lets the user drag it to
 * change the selection. Dragging adds up a pixel offset in mMoveLen. Each time that offset passes
 * half an item step, onTouchEvent either rotates mDataList (loop mode) or moves mCurrentSelected
 * (non-loop mode), then takes one step off the offset. On release, doUp schedules MyTimerTask
 * every 10 ms, and each tick makes updateHandler walk the offset back to zero and finally report
 * mCurrentSelected through OnSelectListener. Nothing is drawn until onMeasure has derived the text
 * sizes from the view height.
 */
package com.evtanor.car.wedgit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.entity.Dictionary;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Description : 滚轮控件
 */
public class AreaPickerView extends View {
    //滚轮数据
    public List<Dictionary> mDataList;
    //当前选中位置
    public int mCurrentSelected;
    //控件宽高
    public int mViewHeight, mViewWidth;
    //滚轮是否可以滚动
    public boolean canScroll = true;
    //触屏y值
    public float mLastDownY;
    //滚轮是否循环滚动
    public boolean loop = true;
    //滚轮的最大和最小字体大小
    public float mMaxTextSize = 80;
    public float mMinTextSize = 40;
    //文字的最大和最小透明度
    public float mMaxTextAlpha = 255f;
    public float mMinTextAlpha = 120f;
    //中间文字画笔
    public TextPaint mPaint;
    //侧面文字画笔
    public TextPaint nPaint;
    //侧面文字颜色
    public int mColorText = 0x333333;
    //文字移动偏移值
    public float mMoveLen = 0;
    //定时器
    public Timer timer;
    //任务
    public MyTimerTask mTask;
    //item选中监听
    public OnSelectListener mSelectListener;
    //是否初始化完成
    public boolean isInit = false;
    /**
     * 移动的handler
     */
    public Handler updateHandler = new Handler () {
        // Runs on the thread whose Looper this Handler was created on, once per timer tick, so
        // offset changes and invalidate happen there rather than on the Timer thread.
        @Override
        public void handleMessage(Message msg) {

            // Each tick moves the offset 10 px toward zero: 25 becomes 15, then 5, and since 5 is
            // under 10 it snaps to 0. The mTask null check makes performSelect fire once per
            // settle, even if messages the timer already queued arrive after the task was
            // cancelled.
            if(Math.abs(mMoveLen)<10){
                mMoveLen=0;
                if(mTask != null){
                    mTask.cancel();
                    mTask = null;
                    performSelect();
                }


            }else
                mMoveLen = mMoveLen - mMoveLen / Math.abs(mMoveLen) * 10;

            invalidate();

        }

    };

    /**
     * Receives the index in mDataList that sits in the centre once a drag has settled; in loop
     * mode the list has been rotated, so the index refers to its current order.
     */
    public interface OnSelectListener {
        void onSelect(int position);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mSelectListener = listener;
    }

    /**
     * Called from updateHandler when the settle animation reaches zero offset; setSelected does
     * not call it.
     */
    public final void performSelect() {
        if (mSelectListener != null)
            mSelectListener.onSelect(mCurrentSelected);
    }

    /**
     * Built without attributes, so loop keeps its default of true.
     */
    public AreaPickerView(Context context) {
        super(context);
        init();
    }

    /**
     * Reads the isLoop attribute of the PickerView styleable, falling back to the field's current
     * value of true, before init creates the timer, list and paints.
     */
    public AreaPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.PickerView);
        loop = ta.getBoolean(R.styleable.PickerView_isLoop, loop);
        ta.recycle();

        init();
    }

    /**
     * Creates the timer and an empty list so drawing and touch handling work before setData. Sets
     * up one paint for the centre item in the ruimin_cText colour and one for the side items in
     * mColorText, both centring text horizontally.
     */
    public final void init() {
        timer = new Timer();
        mDataList = new ArrayList<>();

        mPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(getResources().getColor(R.color.ruimin_cText));

        nPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        nPaint.setStyle(Paint.Style.FILL);
        nPaint.setTextAlign(Paint.Align.CENTER);
        nPaint.setColor(mColorText);
    }

    /**
     * Cancels the running settle task and the Timer so its thread ends with the view; doUp creates
     * a new Timer if the view is dragged again later.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(mTask != null){
            mTask.cancel();
            mTask = null;
        }
        if(timer != null){
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Text sizes follow the measured height: a 480 px tall view gets a maximum of 40 px and a
     * minimum of about 23.5 px (40 / 1.7). Setting isInit here is what enables onDraw.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mViewHeight = getMeasuredHeight();
        mViewWidth = getMeasuredWidth();
        //按照View的高度计算字体大小
        mMaxTextSize = mViewHeight / 12.0f;
        mMinTextSize = mMaxTextSize / 1.7f;
        isInit = true;
        invalidate();
    }

    /**
     * With canScroll false the event is reported as not handled and never reaches onTouchEvent, so
     * drags are ignored.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if(canScroll)
            return super.dispatchTouchEvent(event);
        else
            return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInit) drawData(canvas);
    }

    /**
     * Draws the centre item first, then every item above it down to index 0 and every item below
     * it up to the last index, each placed by drawOtherText relative to the current offset.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void drawData(Canvas canvas) {
        //先画中间的
        float scale = parabola(mViewHeight / 4.0f, mMoveLen);
        float size = (mMaxTextSize - mMinTextSize) * scale + mMinTextSize;
        mPaint.setTextSize(size);
        mPaint.setAlpha((int)((mMaxTextAlpha - mMinTextAlpha) * scale + mMinTextAlpha));
        // text居中绘制，注意baseline的计算才能达到居中，y值是text中心坐标
        float x = (float) (mViewWidth / 2.0);
        float y = (float) (mViewHeight / 2.0 + mMoveLen);
        Paint.FontMetricsInt fmi = mPaint.getFontMetricsInt();
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        //画中间数据
        if (mDataList.size() > 0) {
            String showText = mDataList.get(mCurrentSelected).getDataName();
            // The name is laid out on a single line, ellipsized at the end if it is wider than the
            // view.
            StaticLayout middleLayout = StaticLayout.Builder.obtain(showText, 0, showText.length(), mPaint, mViewWidth)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setEllipsizedWidth(mViewWidth)
                    .setEllipsize(TextUtils.TruncateAt.END)
                    .setMaxLines(1)
                    .build();
            canvas.save ();
            // Shifts the canvas so the layout's vertical middle sits at y; save and restore keep
            // this translation from affecting the items drawn next.
            canvas.translate(x, y - middleLayout.getHeight() / 2f);
            middleLayout.draw(canvas);
            canvas.restore ();
        }
        //画上方数据
        for (int i = 1; (mCurrentSelected - i) >= 0; i++) {
            drawOtherText(canvas, i, -1);
        }
        //画下面的数据
        for (int i = 1; (mCurrentSelected + i) < mDataList.size(); i++) {
            drawOtherText(canvas, i, 1);
        }
    }

    /**
     * type is -1 for the item i steps above the centre and 1 for the item i steps below; one step
     * is mMinTextSize * 4.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void drawOtherText(Canvas canvas, int i, int type) {

        // d is the item's distance from the centre: i steps, shortened when the drag moves it
        // toward the middle. In a 480 px view a step is about 94.1 px, so at zero offset the first
        // neighbour gets scale 1 - (94.1/120)^2 ≈ 0.38 and size about 29.9 px. The second
        // neighbour, at about 188 px, lies past the zero point and gets the minimum size and alpha
        // 120.
        float d = mMinTextSize * 4 * i + type * mMoveLen;
        float scale = parabola(mViewHeight / 4.0f, d );
        float size = (mMaxTextSize - mMinTextSize) * scale + mMinTextSize;
        nPaint.setTextSize(size);
        nPaint.setAlpha((int) ((mMaxTextAlpha - mMinTextAlpha) * scale + mMinTextAlpha));
        // Gives above-items centre - i*step + mMoveLen and below-items centre + i*step + mMoveLen,
        // so every row moves by the same drag offset.
        float y = (float) (mViewHeight / 2.0 + type * d);
        Paint.FontMetricsInt fmi = nPaint.getFontMetricsInt();
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        //画上方或下方数据
        if (mDataList.size() > 0) {
            String showText = mDataList.get(mCurrentSelected + type*i).getDataName();
            StaticLayout middleLayout = StaticLayout.Builder.obtain(showText, 0, showText.length(), nPaint, mViewWidth)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setEllipsizedWidth(mViewWidth)
                    .setEllipsize (TextUtils.TruncateAt.END)
                    .setMaxLines(1)
                    .build();
            canvas.save ();
            canvas.translate((float) (mViewWidth / 2.0), y - middleLayout.getHeight() / 2f);
            middleLayout.draw(canvas);
            canvas.restore ();

        }

    }

    /**
     * 通过抛物线让文字渐变
     *
     * @param zero 零点坐标
     * @param x    偏移量
     * @return scale
     */
    public final float parabola(float zero, float x) {
        float f = (float) (1 - Math.pow(x / zero, 2));
        return f < 0 ? 0 : f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                doDown(event);
                break;

            case MotionEvent.ACTION_MOVE:
                // Adds the distance moved since the previous event; mLastDownY is reset after each
                // move so no movement is counted twice.
                mMoveLen += (event.getY() - mLastDownY);

                // Passing half a step downward brings the previous item to the centre, and the
                // offset drops by one whole step so the rows do not jump: with a 94.1 px step, an
                // offset of 50 becomes about -44.1. In non-loop mode at index 0, only the
                // reference y is updated and the offset keeps growing.
                if (mMoveLen > mMinTextSize * 4 / 2) { // 往下滑超过离开距离
                    if(!loop&&mCurrentSelected==0){
                        mLastDownY = event.getY();
                        invalidate();
                        return true;
                    }
                    // In non-loop mode the index changes and moveTailToHead does nothing; in loop
                    // mode the list rotates and the index stays.
                    if(!loop) mCurrentSelected--;
                    moveTailToHead();
                    mMoveLen = mMoveLen - mMinTextSize * 4;
                } else if (mMoveLen < -mMinTextSize * 4 / 2) { // 往上滑超过离开距离
                    // Mirror case for dragging upward; at the last index the step is refused
                    // whatever the loop setting, and only the reference y is updated.
                    if(mCurrentSelected==mDataList.size()-1){
                        mLastDownY = event.getY();
                        invalidate();
                        return true;
                    }
                    // As above, non-loop mode advances the index while loop mode moves the head
                    // item to the tail instead.
                    if(!loop) mCurrentSelected++;
                    moveHeadToTail();
                    mMoveLen = mMoveLen + mMinTextSize * 4;
                }

                mLastDownY = event.getY();
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
                doUp(event);
                break;
        }

        return true;
    }

    /**
     * Cancelling the settle task lets a new touch take over mid-animation without firing
     * performSelect for the interrupted settle.
     */
    public final void doDown(MotionEvent event){
        if(mTask != null){
            mTask.cancel();
            mTask = null;
        }
        mLastDownY = event.getY();
    }

    public final void doUp(MotionEvent event){
        // 抬起手后mCurrentSelected的位置由当前位置move到中间选中位置
        if(Math.abs(mMoveLen) < 0.0001){
            mMoveLen = 0;
            return;
        }

        // Replaces any running task so only one task drives updateHandler at a time, starting at
        // once and repeating every 10 ms.
        if(mTask != null){
            mTask.cancel();
            mTask = null;
        }
        mTask = new MyTimerTask(updateHandler);
        if(timer == null) timer = new Timer();
        timer.schedule(mTask, 0, 10);

    }

    /**
     * In loop mode the list is rotated so the requested item lands at index size / 2, with items
     * on both sides. With 10 items and selected 8, distance is 5 - 8 = -3, so the head moves to
     * the tail three times and the index drops from 8 to 5. This reorders the list passed to
     * setData. Non-loop mode only sets the index, which must be in range for drawData.
     */
    public void setSelected(int selected){
        mCurrentSelected = selected;
        if(loop) {
            int distance = mDataList.size() / 2 - mCurrentSelected;
            if (distance < 0) {
                for (int i = 0; i < -distance; i++) {
                    moveHeadToTail();
                    mCurrentSelected--;
                }
            } else if (distance > 0) {
                for (int i = 0; i < distance; i++) {
                    moveTailToHead();
                    mCurrentSelected++;
                }
            }

        }

        invalidate();
    }

    /**
     * Selects the first entry whose name equals str, using a null-tolerant comparison; with no
     * match the selection is left unchanged.
     */
    public void setSelected(String str){
        for (int i = 0; i < mDataList.size(); i++)
            if (TextUtils.equals(mDataList.get(i).getDataName(), str)) {
                setSelected(i);
                return;
            }
    }

    /**
     * Both rotations do nothing outside loop mode, so callers use them without checking loop.
     */
    public final void moveHeadToTail() {
        if(loop) {
            Dictionary head = mDataList.get(0);
            mDataList.remove(0);
            mDataList.add(head);
        }
    }

    public final void moveTailToHead() {
        if(loop) {
            Dictionary tail = mDataList.get(mDataList.size() - 1);
            mDataList.remove(mDataList.size() - 1);
            mDataList.add(0, tail);
        }
    }

    /**
     * Keeps the given list itself, so later rotations reorder it. The start index is a quarter of
     * the size (3 for 12 items, 0 for an empty list) and is not recentred the way setSelected(int)
     * does.
     */
    public void setData(List<Dictionary> datas) {
        mDataList = datas;
        mCurrentSelected = datas.size() / 4;

        invalidate();
    }

    public void setIsLoop(boolean loop) {
        this.loop = loop;
    }

    public void setCanScroll(boolean canScroll){ this.canScroll = canScroll; }

    //系统定时器，处理滚动item
    public class MyTimerTask extends TimerTask {
        public Handler handler;

        public MyTimerTask(Handler handler){
            this.handler = handler;
        }


        @Override
        public void run() {
            // Runs on the Timer's background thread, so it only posts an empty message and leaves
            // all state changes to the handler.
            handler.sendMessage(handler.obtainMessage());
        }

    }

}
