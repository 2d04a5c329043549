package com.evtanor.car.wedgit;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 可拖动的悬浮按钮
 * <p>
 * The finger drags the view around inside its parent. A press that ends a drag still reaches the
 * click listener, so the listener asks isDrag() and ignores the click when it is true.
 */
public class FreeView extends AppCompatImageView {

    public float mDownRawX, mDownRawY;
    public float mStartX, mStartY;
    //本次触摸是否为拖动
    public boolean mIsDrag = false;
    public int mTouchSlop;

    public FreeView(Context context) {
        this(context, null);
    }

    public FreeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FreeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * 最近一次触摸是否是拖动
     */
    public boolean isDrag() {
        return mIsDrag;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mIsDrag = false;
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                mStartX = getX();
                mStartY = getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownRawX;
                float dy = event.getRawY() - mDownRawY;
                if (!mIsDrag && Math.hypot(dx, dy) > mTouchSlop) {
                    mIsDrag = true;
                }
                if (mIsDrag && getParent() instanceof View) {
                    View parent = (View) getParent();
                    // Kept fully inside the parent.
                    float x = Math.max(0, Math.min(mStartX + dx, parent.getWidth() - getWidth()));
                    float y = Math.max(0, Math.min(mStartY + dy, parent.getHeight() - getHeight()));
                    setX(x);
                    setY(y);
                }
                break;
            default:
                break;
        }
        // The view moves with the finger, so the press stays inside it and UP still clicks.
        super.onTouchEvent(event);
        return true;
    }
}
