/*
 * Shows images as items in a FlexboxLayout, with the add button kept as the grid's last child. The
 * constructor inflates a layout that must contain the grid and the add button under the ids it
 * looks up. newItem builds each item, inserts it before the add button and refreshes the button's
 * visibility through updateAddIv, as deleteImage and setMaxChoicesImage also do. Click listeners
 * look up an item's index at the time of the click, so positions follow later insertions and
 * deletions. Nothing in this class sets isAddMode back to false. A caller that keeps its own list
 * of images calls deleteImage from the delete callback and removes the same position from its
 * list.
 */
package com.evtanor.car.wedgit.choicemage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.utils.BitmapLoader;
import com.google.android.flexbox.FlexboxLayout;

/**
 * 影像件图片选择控件：图片宫格 + 添加按钮
 * <p>
 * Images are laid out in rows that wrap, followed by the add button. An image's position is its
 * current place in the grid, so deleting one moves every later image up by one, the same as
 * removing it from the caller's list. addImage shows a removable image; showImage shows a
 * read-only one; showImage2 shows a read-only one with its review status. The add button is shown
 * once addImage, showImage2 or showAddIv has been called, while fewer than the maximum number of
 * images are shown.
 */
public class EvaluationChoiceImageView extends LinearLayout {

    /**
     * Context used to inflate each image item.
     */
    public Context mContext;
    public FlexboxLayout flImages;
    public ImageView ivAdd;
    //最多可选图片数
    public int maxChoicesImage = 9;
    //是否可添加（显示添加按钮）
    public boolean isAddMode = false;
    //调用方用来区分多个控件的下标
    public int index;
    /**
     * The listeners are optional; a click with no listener set is ignored.
     */
    public OnClickAddImageListener onClickAddImageListener;
    public OnClickDeleteImageListener onClickDeleteImageListener;
    public OnClickImageListener onClickImageListener;

    public EvaluationChoiceImageView(Context context) {
        this(context, null);
    }

    public EvaluationChoiceImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EvaluationChoiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, R.layout.ruimin_view_evaluationchoiceimage);
    }

    /** The grid in another frame layout (with the same ids), as EvaluationChoiceImageTwoView has. */
    protected EvaluationChoiceImageView(Context context, AttributeSet attrs, int defStyleAttr, int layout) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        setOrientation(VERTICAL);
        // The views are attached to this layout, so the lookups below find them; the layout must
        // use these two ids.
        LayoutInflater.from(context).inflate(layout, this, true);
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
        // isAddMode starts false, so the add button starts hidden.
        updateAddIv();
    }

    /**
     * 添加一张可删除的图片
     *
     * @param url      网络地址或本地路径
     * @param position 插入位置（一般为列表末尾）
     * @param name     文件名
     */
    public void addImage(String url, int position, String name) {
        // The mode is set before newItem, so the updateAddIv call at its end can already show the
        // button.
        isAddMode = true;
        newItem(url, position, name, true, null);
    }

    /**
     * 显示一张只读图片
     */
    public void showImage(String url, int position, String name) {
        // Leaves isAddMode unchanged, so the add button stays as it was.
        newItem(url, position, name, false, null);
    }

    /**
     * 显示一张只读图片及其审核状态
     */
    public void showImage(String url, int position, String name, String status) {
        newItem(url, position, name, false, status);
    }

    /**
     * 可上传状态下显示一张带审核状态、不可删除的图片
     */
    public void showImage2(String url, int position, String name, String status) {
        isAddMode = true;
        newItem(url, position, name, false, status);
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
        // findItem climbs from the given view to its item in the grid; for a view outside the grid
        // it returns null and nothing is removed, but the button's visibility is still refreshed.
        View item = findItem(view);
        if (item != null) {
            // Later items move up by one; for example, after the image at 1 of 0, 1 and 2 is
            // deleted, the former image 2 reports position 1 on its next click.
            flImages.removeView(item);
        }
        updateAddIv();
    }

    public void setMaxChoicesImage(int maxChoicesImage) {
        // Lowering the maximum below the number shown removes no image and only hides the button;
        // for example, with a maximum of 3 and 3 images, 3 < 3 is false, so the button is hidden.
        this.maxChoicesImage = maxChoicesImage;
        updateAddIv();
    }

    /**
     * The stored index is only handed back to the caller; this class does not use it.
     */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * 已显示的图片数
     */
    public final int getImageCount() {
        // The add button is always the last child of the grid.
        return flImages.getChildCount() - 1;
    }

    public final void updateAddIv() {
        // The button shows only in add mode while there is room; with a maximum of 9 it is visible
        // at 8 images and hidden once the 9th is added.
        ivAdd.setVisibility(isAddMode && getImageCount() < maxChoicesImage ? View.VISIBLE : View.GONE);
    }

    /**
     * 由图片里的某个视图找到该图片在宫格里的那一项
     */
    public final View findItem(View view) {
        // child is always the ancestor one level below parent, so when parent reaches the grid,
        // child is the item.
        View child = view;
        ViewParent parent = view.getParent();
        while (parent != null && parent != flImages) {
            // At the view root the parent is not a View, so the view is not inside this grid.
            if (!(parent instanceof View)) {
                return null;
            }
            child = (View) parent;
            parent = parent.getParent();
        }
        return parent == flImages ? child : null;
    }

    public final void newItem(String url, int position, String name, boolean canDelete, String status) {
        // Inflating against the grid without attaching gives the item the grid's layout params,
        // while the insertion index is chosen below.
        final View item = LayoutInflater.from(mContext).inflate(R.layout.ruimin_view_evaluationchoicwimageitem, flImages, false);
        ImageView ivImage = (ImageView) item.findViewById(R.id.iv_choice_image);
        ImageView ivDelete = (ImageView) item.findViewById(R.id.iv_choice_image_delete);
        ImageView ivStatus = (ImageView) item.findViewById(R.id.iv_choice_image_status);
        TextView tvName = (TextView) item.findViewById(R.id.tv_choice_image_name);

        loadImage(url, ivImage);
        tvName.setText(name);
        // A null or empty name hides the label.
        tvName.setVisibility(name == null || name.length() == 0 ? View.GONE : View.VISIBLE);
        ivDelete.setVisibility(canDelete ? View.VISIBLE : View.GONE);
        showStatus(ivStatus, status);

        ivImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickImageListener != null) {
                    // The index is looked up at click time instead of being stored, so it stays
                    // correct after earlier items are added or removed.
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
        // The index is clamped so the item never lands after the add button; with 3 images,
        // position 7 becomes 3 and position -2 becomes 0.
        flImages.addView(item, Math.max(0, Math.min(position, getImageCount())));
        updateAddIv();
    }

    /**
     * 审核状态图标：合格 / 不合格、作废；其它状态不显示
     */
    public static void showStatus(ImageView ivStatus, String status) {
        // The status constant is compared first, so a null status falls through to the hidden
        // icon.
        if ("standard".equals(status)) {
            ivStatus.setImageResource(R.mipmap.ruimin_ic_status_standard);
            ivStatus.setVisibility(View.VISIBLE);
        } else if ("notStandard".equals(status) || "discard".equals(status)) {
            ivStatus.setImageResource(R.mipmap.ruimin_ic_status_not_standard);
            ivStatus.setVisibility(View.VISIBLE);
        } else {
            ivStatus.setVisibility(View.GONE);
        }
    }

    /**
     * 网络地址按网络图片加载，其它按本地文件加载
     */
    public static void loadImage(String url, ImageView iv) {
        // Only http and https addresses load from the network; anything else, null included, goes
        // to the local loader.
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            BitmapLoader.ins().loadImage(url, R.mipmap.ruimin_bg_img_default, iv);
        } else {
            BitmapLoader.ins().loadLocalImage(url, R.mipmap.ruimin_bg_img_default, iv);
        }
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
