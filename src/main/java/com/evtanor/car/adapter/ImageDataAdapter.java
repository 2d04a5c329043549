/*
 * Lists attachment categories. Each row shows a marker when getNeedNums is positive, the category
 * title, and a count of usable files against the maximum allowed. onBindViewHolder gets the usable
 * count by subtracting getNotStandardSize from the size of the file list. Row taps are forwarded
 * to the item click listener only when one has been set.
 */
package com.evtanor.car.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.net.response.bean.FileBean;
import com.evtanor.car.net.response.bean.ImageDataBean;

import java.util.List;

public class ImageDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LayoutInflater mLayoutInflater;

    public ItemClickListener itemClickListener;

    public List<ImageDataBean> mList;


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList != null ? mList.size() : 0;
    }

    public ImageDataAdapter(Context context, List<ImageDataBean> list) {
        mLayoutInflater = LayoutInflater.from(context);
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChildViewHolder(mLayoutInflater.inflate(R.layout.ruimin_adapter_image_data_child_new_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ChildViewHolder mHolder = (ChildViewHolder) holder;

        ImageDataBean imageDataBean = mList.get(position);

        // The marker is made INVISIBLE rather than GONE, so it keeps its space in the row when
        // hidden.
        if (imageDataBean.getNeedNums() > 0)
        {
            mHolder.tvXing.setVisibility(View.VISIBLE);
        }
        else
        {
            mHolder.tvXing.setVisibility(View.INVISIBLE);
        }

        mHolder.tvTitle.setText(imageDataBean.getAttachmentName());

        // Files counted by getNotStandardSize are not counted as usable. For example, 5 files of
        // which 2 are "notStandard" or "discard" give 3, and a null file list gives 0.
        int stNubm = imageDataBean.getFileList() != null ? imageDataBean.getFileList().size() - getNotStandardSize(imageDataBean.getFileList()) : 0;

        // Shown as usable over maximum, for example "3/10".
        mHolder.tvNumber.setText(stNubm + "" + "/" + imageDataBean.getMaxFileNums());

        mHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no listener is set, a tap does nothing.
                if (itemClickListener != null) {
                    itemClickListener.onItemClickListener(v, position);
                }
            }
        });
    }

    //不合格的数量
    public final int getNotStandardSize(List<FileBean> list) {
        // Counts the files whose status is "notStandard" or "discard". With the literal first in
        // equals, a null status counts as neither. A null or empty list gives 0.
        int size = 0;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                FileBean fileBean = list.get(i);
                if ("notStandard".equals(fileBean.getFileStatus()) || "discard".equals(fileBean.getFileStatus())) {
                    ++size;
                }
            }
        }

        return size;
    }

    public class ChildViewHolder extends RecyclerView.ViewHolder {

        public TextView tvXing;
        public TextView tvTitle;
        public TextView tvNumber;
        /**
         * This field hides the inherited itemView but holds the same row view, so
         * setOnClickListener makes the whole row clickable.
         */
        public View itemView;

        public ChildViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tvXing = (TextView) itemView.findViewById(R.id.tv_xing);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvNumber = (TextView) itemView.findViewById(R.id.tv_number);
        }

        public void setOnClickListener(View.OnClickListener clickListener) {
            itemView.setOnClickListener(clickListener);
        }
    }

    /**
     * The listener can be set or replaced at any time, because the click handler reads the field
     * when the tap happens.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
