/*
 * onDraw rebuilds a circular clip path from the current size and padding on every draw. It then
 * saves the canvas, clips it, lets AppCompatImageView draw the image and restores the canvas.
 */
package com.evtanor.car.wedgit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 圆形图片（头像）
 * <p>
 * The image is drawn as usual (scale type applies) and clipped to the largest circle centred in
 * the view's content area.
 */
public class CircleImageView extends AppCompatImageView {

    public Path mClipPath = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Example: a content area of 100 by 80 gives radius 40, centred at padding left + 50 and
        // padding top + 40.
        float radius = Math.min(contentWidth, contentHeight) / 2f;
        mClipPath.reset();
        mClipPath.addCircle(getPaddingLeft() + contentWidth / 2f, getPaddingTop() + contentHeight / 2f, radius, Path.Direction.CW);
        // The save and restore pair limits the clip to this view's own drawing, so nothing drawn
        // on the canvas afterwards is clipped.
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
