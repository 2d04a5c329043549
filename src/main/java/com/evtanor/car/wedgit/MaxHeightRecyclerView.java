/*
 * A RecyclerView that reads an optional maxHeight attribute and caps its measured height to it.
 * The one-argument constructor skips initialize, so mMaxHeight stays 0 and measuring is unchanged.
 */
package com.evtanor.car.wedgit;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.evtanor.car.R;

public class MaxHeightRecyclerView extends RecyclerView {
    public int mMaxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    /**
     * 初始化操作
     *
     * @param context  上下文
     * @param attrs    属性集合
     */
    public final void initialize(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // The value can also be match_parent or wrap_content, which come back as negative values.
        // Those are not above 0, so no cap is applied.
        mMaxHeight = typedArray.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, mMaxHeight);
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // With maxHeight 300: an EXACTLY 500 spec becomes AT_MOST 300, and an UNSPECIFIED spec
        // also becomes AT_MOST 300. An EXACTLY 200 spec is passed on unchanged.
        boolean cap = mMaxHeight > 0 && (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED
                || MeasureSpec.getSize(heightSpec) > mMaxHeight);
        super.onMeasure(widthSpec, cap ? MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST) : heightSpec);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }
}
