/*
 * An EditText that, while it has focus, asks its parent chain not to intercept touch events, so
 * drags inside the field scroll its own text instead of the enclosing scroll container. When it
 * has no focus, the parent may intercept again.
 */
package com.evtanor.car.wedgit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * @Description: 获得焦点时阻止父布局拦截触摸事件，解决EditText在ScrollView中的滑动冲突
 *
 */
@SuppressLint("AppCompatCustomView")
public class EditTextInScrollView extends EditText {
	public EditTextInScrollView(Context context) {
		super(context);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// This runs for every dispatched event, so a focus change during a gesture applies from
		// the next event on.
		if (hasFocus()) {
			getParent().requestDisallowInterceptTouchEvent(true);
		} else {
			getParent().requestDisallowInterceptTouchEvent(false);
		}
		return super.dispatchTouchEvent(event);
	}

	public EditTextInScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EditTextInScrollView(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public EditTextInScrollView(Context context, AttributeSet attrs,
			int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}
}
