package com.evtanor.car.wedgit.choicemage;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;

import com.evtanor.car.R;

/**
 * 图片选择控件（意见反馈、复议）：可删除的图片宫格 + 添加按钮
 * <p>
 * EvaluationChoiceImageView in its own frame layout: an image's position is its current place in the grid,
 * and the add button shows, after showAddIv or addImage, while fewer than the maximum number of
 * images are shown. setImgAddWidth sets the add button's size in dp.
 */
public class EvaluationChoiceImageTwoView extends EvaluationChoiceImageView {

    public EvaluationChoiceImageTwoView(Context context) {
        this(context, null);
    }

    public EvaluationChoiceImageTwoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EvaluationChoiceImageTwoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, R.layout.ruimin_view_evaluationchoiceimage_two);
    }

    /**
     * 添加按钮的宽高（dp）
     */
    public void setImgAddWidth(int width) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, getResources().getDisplayMetrics());
        ViewGroup.LayoutParams lp = ivAdd.getLayoutParams();
        lp.width = px;
        lp.height = px;
        ivAdd.setLayoutParams(lp);
    }
}
