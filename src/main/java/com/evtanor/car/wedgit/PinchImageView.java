/*
 * Keeps two matrices: a base one that fits and centres the drawable in the padded area, and a
 * supplementary one holding the user's zoom and pan. Their product becomes the image matrix under
 * ScaleType MATRIX. Touch events feed a ScaleGestureDetector and a GestureDetector, whose
 * callbacks change only the supplementary matrix and then call checkAndApply. checkAndApply shifts
 * the image back so it stays centred or edge to edge. Setting a drawable, resource or URI, or a
 * change of frame size, refits the image and clears the user's zoom.
 */
package com.evtanor.car.wedgit;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * 可双指缩放、拖动、双击放大的图片（大图预览）
 * <p>
 * The image starts fitted and centred. Two fingers zoom between 1x and 4x of that fit, one finger
 * pans a zoomed image, and a double tap toggles between fit and 2x. While the image can still pan
 * sideways it reports that it can scroll, so an enclosing ViewPager does not take the drag.
 */
public class PinchImageView extends AppCompatImageView {

    /**
     * Both scales are multiples of the fitted size, because getScale reads only the supplementary
     * matrix.
     */
    public static final float MAX_SCALE = 4f;
    public static final float DOUBLE_TAP_SCALE = 2f;

    //适配视图的基础矩阵
    public Matrix mBaseMatrix = new Matrix();
    //用户缩放、平移
    public Matrix mSuppMatrix = new Matrix();
    /**
     * These are reused scratch objects. getDrawMatrix and getDisplayRect return these same
     * instances, so a caller that keeps one sees it change.
     */
    public Matrix mDrawMatrix = new Matrix();
    public RectF mDisplayRect = new RectF();
    public ScaleGestureDetector mScaleDetector;
    public GestureDetector mGestureDetector;

    public PinchImageView(Context context) {
        this(context, null);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The MATRIX scale type makes ImageView draw with the matrix set in applyMatrix instead of
        // fitting the image itself.
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float factor = detector.getScaleFactor();
                // Clamped so the zoom stays between the fitted size and MAX_SCALE.
                if (scale * factor < 1f) {
                    // Example: at scale 1.5, a factor of 0.5 would give 0.75. The factor becomes
                    // 1/1.5 instead, so the scale lands exactly at 1.
                    factor = 1f / scale;
                } else if (scale * factor > MAX_SCALE) {
                    factor = MAX_SCALE / scale;
                }
                // Scaling about the focus point keeps the spot between the fingers fixed on
                // screen.
                mSuppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                checkAndApply();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Pans are ignored while a pinch is in progress, so the two gestures do not both
                // move the image.
                if (mScaleDetector.isInProgress()) {
                    return false;
                }
                // When the image is already at its edge in the drag direction, the parent is
                // allowed to intercept again, so a pager can take over the swipe.
                if (getParent() != null && e2.getPointerCount() == 1 && distanceX != 0
                        && !canScrollHorizontally(distanceX > 0 ? 1 : -1)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                // GestureDetector gives distance as the last position minus the current one, hence
                // the negation to move the image with the finger.
                mSuppMatrix.postTranslate(-distanceX, -distanceY);
                checkAndApply();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Anything above 1.01 counts as zoomed, which absorbs float error. Example: at
                // scale 1 the factor is 2, and at scale 3 it is 1/3, back to the fit.
                float target = getScale() > 1.01f ? 1f : DOUBLE_TAP_SCALE;
                float factor = target / getScale();
                mSuppMatrix.postScale(factor, factor, e.getX(), e.getY());
                checkAndApply();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A single tap is confirmed only once no double tap follows, and then it is passed
                // on as an ordinary click.
                return performClick();
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The reset runs after super, so getDrawable already returns the new image.
        resetMatrix();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        resetMatrix();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        resetMatrix();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        // A new size refits the image and drops the user's zoom and pan.
        if (changed) {
            resetMatrix();
        }
        return changed;
    }

    /**
     * 图片适配视图并居中，清除用户缩放
     */
    public final void resetMatrix() {
        // ImageView's constructor may set the image before this class's fields exist.
        if (mSuppMatrix == null) {
            return;
        }
        mSuppMatrix.reset();
        mBaseMatrix.reset();
        Drawable d = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Without a drawable, a laid-out size or positive intrinsic dimensions (a ColorDrawable
        // reports -1), the base matrix stays the identity.
        if (d != null && viewWidth > 0 && viewHeight > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            // CENTER scales uniformly to fit inside dst and centres the result. Example: a
            // 2000x1000 image in a 1000x1000 area gets scale 0.5 and a top offset of 250. dst
            // starts at 0,0 because ImageView offsets the image matrix by the padding when
            // drawing.
            mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    public final float getScale() {
        float[] values = new float[9];
        mSuppMatrix.getValues(values);
        // Only the x scale is read; it equals the y scale because every scale applied here is
        // uniform.
        return values[Matrix.MSCALE_X];
    }

    public final RectF getDisplayRect() {
        Drawable d = getDrawable();
        if (d == null) {
            return null;
        }
        mDisplayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        // Maps the drawable's bounds through the combined matrix, giving where the image sits
        // relative to the padded area.
        getDrawMatrix().mapRect(mDisplayRect);
        return mDisplayRect;
    }

    public final Matrix getDrawMatrix() {
        mDrawMatrix.set(mBaseMatrix);
        // postConcat applies the user transform after the fit, so zoom and pan work in view
        // coordinates.
        mDrawMatrix.postConcat(mSuppMatrix);
        return mDrawMatrix;
    }

    /**
     * 限制平移：图片小于视图时居中，大于视图时不留空白
     */
    public final void checkAndApply() {
        RectF rect = getDisplayRect();
        if (rect != null) {
            int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            float dx = 0, dy = 0;
            if (rect.width() <= viewWidth) {
                // Example: a view 1000 wide and an image 600 wide with left at 100 give dx = 200 -
                // 100 = 100, which moves the left edge to 200.
                dx = (viewWidth - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                // When the image is wider than the view, a gap on the left is closed here and a
                // gap on the right in the next branch.
                dx = -rect.left;
            } else if (rect.right < viewWidth) {
                dx = viewWidth - rect.right;
            }
            if (rect.height() <= viewHeight) {
                dy = (viewHeight - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < viewHeight) {
                dy = viewHeight - rect.bottom;
            }
            // The correction goes into the supplementary matrix, so the next gesture starts from
            // the corrected position.
            mSuppMatrix.postTranslate(dx, dy);
        }
        applyMatrix();
    }

    public final void applyMatrix() {
        setImageMatrix(getDrawMatrix());
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        RectF rect = getDisplayRect();
        // At the fitted size nothing can pan, so the parent may scroll in both directions.
        if (rect == null || getScale() <= 1.01f) {
            return false;
        }
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        if (direction < 0) {
            // The half-pixel tolerance stops rounding at an edge from keeping the gesture away
            // from the parent.
            return rect.left < -0.5f;
        }
        return rect.right > viewWidth + 0.5f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector goes first, so isInProgress is already current when onScroll runs for
        // the same event.
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // A zoomed image keeps the gesture from the parent (e.g. a ViewPager) while it can pan.
        if (getParent() != null && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(getScale() > 1.01f);
        }
        // Returning true for every event keeps the rest of the gesture coming to this view.
        return true;
    }
}
