package com.evtanor.car.wedgit.choicemage;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * 图片选择控件（意见反馈、复议）：可删除的图片宫格 + 添加按钮
 * <p>
 * Same rules as EvaluationChoiceImageView: an image's position is its current place in the grid,
 * and the add button shows, after showAddIv or addImage, while fewer than the maximum number of
 * images are shown. setImgAddWidth sets the add button's size in dp.
 */
public class EvaluationChoiceImageTwoView extends LinearLayout {

    public Context mContext;
    public FlexboxLayout flImages;
    public ImageView ivAdd;
    //最多可选图片数
    public int maxChoicesImage = 9;
    //是否可添加（显示添加按钮）
    public boolean isAddMode = false;
    public OnClickAddImageListener onClickAddImageListener;
    public OnClickDeleteImageListener onClickDeleteImageListener;
    public OnClickImageListener onClickImageListener;

    public EvaluationChoiceImageTwoView(Context context) {
        this(context, null);
    }

    public EvaluationChoiceImageTwoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EvaluationChoiceImageTwoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.ruimin_view_evaluationchoiceimage_two, this, true);
        flImages = (FlexboxLayout) findViewById(R.id.fl_evaluation_choice_image);
        ivAdd = (ImageView) findViewById(R.id.iv_evaluation_choice_add);
        ivAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickAddImageListener != null) {
                    onClickAddImageListener.onClickAddImage(v);
                }
            }
        });
        updateAddIv();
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

    /**
     * 添加一张可删除的图片
     *
     * @param url      网络地址或本地路径
     * @param position 插入位置（一般为列表末尾）
     * @param name     文件名
     */
    public void addImage(String url, int position, String name) {
        isAddMode = true;
        final View item = LayoutInflater.from(mContext).inflate(R.layout.ruimin_view_evaluationchoicwimageitem, flImages, false);
        ImageView ivImage = (ImageView) item.findViewById(R.id.iv_choice_image);
        ImageView ivDelete = (ImageView) item.findViewById(R.id.iv_choice_image_delete);
        ImageView ivStatus = (ImageView) item.findViewById(R.id.iv_choice_image_status);
        TextView tvName = (TextView) item.findViewById(R.id.tv_choice_image_name);

        EvaluationChoiceImageView.loadImage(url, ivImage);
        tvName.setText(name);
        tvName.setVisibility(name == null || name.length() == 0 ? View.GONE : View.VISIBLE);
        ivDelete.setVisibility(View.VISIBLE);
        ivStatus.setVisibility(View.GONE);

        ivImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickImageListener != null) {
                    onClickImageListener.onClickImage(v, flImages.indexOfChild(item));
                }
            }
        });
        ivDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickDeleteImageListener != null) {
                    onClickDeleteImageListener.onClickDeleteImage(v, flImages.indexOfChild(item));
                }
            }
        });
        flImages.addView(item, Math.max(0, Math.min(position, getImageCount())));
        updateAddIv();
    }

    /**
     * 显示添加按钮
     */
    public void showAddIv() {
        isAddMode = true;
        updateAddIv();
    }

    /**
     * 删除图片
     *
     * @param view 该图片里的任一视图（如删除按钮）
     */
    public void deleteImage(View view) {
        View child = view;
        ViewParent parent = view.getParent();
        while (parent instanceof View && parent != flImages) {
            child = (View) parent;
            parent = parent.getParent();
        }
        if (parent == flImages) {
            flImages.removeView(child);
        }
        updateAddIv();
    }

    public void setMaxChoicesImage(int maxChoicesImage) {
        this.maxChoicesImage = maxChoicesImage;
        updateAddIv();
    }

    public final int getImageCount() {
        // The add button is always the last child of the grid.
        return flImages.getChildCount() - 1;
    }

    public final void updateAddIv() {
        ivAdd.setVisibility(isAddMode && getImageCount() < maxChoicesImage ? View.VISIBLE : View.GONE);
    }

    public void setOnClickAddImageListener(OnClickAddImageListener onClickAddImageListener) {
        this.onClickAddImageListener = onClickAddImageListener;
    }

    public void setOnClickDeleteImageListener(OnClickDeleteImageListener onClickDeleteImageListener) {
        this.onClickDeleteImageListener = onClickDeleteImageListener;
    }

    public void setOnClickImageListener(OnClickImageListener onClickImageListener) {
        this.onClickImageListener = onClickImageListener;
    }

    /**
     * 点击添加
     */
    public interface OnClickAddImageListener {
        void onClickAddImage(View v);
    }

    /**
     * 点击删除，position 为该图片当前位置
     */
    public interface OnClickDeleteImageListener {
        void onClickDeleteImage(View v, int position);
    }

    /**
     * 点击图片，position 为该图片当前位置
     */
    public interface OnClickImageListener {
        void onClickImage(View v, int position);
    }
}
