package com.evtanor.car.wedgit.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * 带阴影的卡片容器
 * <p>
 * Draws a white rounded card with a soft shadow around it and lays its children out inside the
 * card. The shadow needs room, so the layout's own padding is widened by the shadow size on every
 * side.
 */
public class ShadowLayout extends FrameLayout {

    //阴影大小
    public float mShadowRadius;
    //圆角
    public float mCornerRadius;
    //阴影向下偏移
    public float mShadowDy;
    public int mShadowColor = Color.parseColor("#1A000000");
    public int mCardColor = Color.WHITE;
    public Paint mPaint;
    public RectF mRect = new RectF();

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mShadowRadius = dp2px(4);
        mCornerRadius = dp2px(6);
        mShadowDy = dp2px(1);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mCardColor);
        mPaint.setShadowLayer(mShadowRadius, 0, mShadowDy, mShadowColor);
        // Before Android 9 hardware drawing ignores the shadow layer on shapes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        setWillNotDraw(false);
        int inset = (int) (mShadowRadius + mShadowDy);
        setPadding(getPaddingLeft() + inset, getPaddingTop() + inset, getPaddingRight() + inset, getPaddingBottom() + inset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = mShadowRadius;
        mRect.set(inset, inset - mShadowDy, getWidth() - inset, getHeight() - inset - mShadowDy);
        canvas.drawRoundRect(mRect, mCornerRadius, mCornerRadius, mPaint);
        super.onDraw(canvas);
    }

    public final float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
