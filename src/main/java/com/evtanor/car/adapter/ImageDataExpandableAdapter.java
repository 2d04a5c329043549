/*
 * Feeds an ExpandableListView with attachment groups: each DataBean in the list is a group row,
 * and each entry of its attachment list, cast to ImageDataItem, is a child row. Group and child
 * rows share one ViewHolder class, and each row fills only the fields its own layout has. The
 * holder is kept in the view's tag, so a recycled row skips the view lookups. The divider line
 * vXian is hidden only under the very last visible row, so the list ends without a trailing line.
 * updata swaps in a new list and redraws every row.
 */
package com.evtanor.car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.entity.ImageDataItem;
import com.evtanor.car.net.response.bean.GetAttachmentResponse;

import java.util.List;

public class ImageDataExpandableAdapter extends BaseExpandableListAdapter {
    public Context mContext;
    /**
     * Null is read as zero groups by getGroupCount; the other accessors index it directly and so
     * rely on that count.
     */
    public List<GetAttachmentResponse.RspBodyBean.DataBean> mList;

    public ImageDataExpandableAdapter(Context context, List<GetAttachmentResponse.RspBodyBean.DataBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getGroupCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // A group whose attachment list is null shows no children instead of failing.
        return mList.get(i).getAttachments() == null ? 0 : mList.get(i).getAttachments().size();
    }

    @Override
    public GetAttachmentResponse.RspBodyBean.DataBean getGroup(int i) {
        return mList.get(i);
    }

    @Override
    public ImageDataItem getChild(int groupPosition, int childPosition) {
        // Each attachment element must be an ImageDataItem, or this cast throws
        // ClassCastException.
        return (ImageDataItem) mList.get(groupPosition).getAttachments().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so after updata the same id can name a different row; reporting
        // unstable ids matches that.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with a null root builds the row without parent layout params; the holder
            // is then stored in the tag so a recycled view reuses the found views.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.ruimin_adapter_image_data_item, null);
            viewHolder = new ViewHolder();
            viewHolder.ivTitle = (ImageView) convertView.findViewById(R.id.iv_title);
            viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.tvNumber = (TextView) convertView.findViewById(R.id.tv_number);
            viewHolder.ivState = (ImageView) convertView.findViewById(R.id.iv_state);
            viewHolder.vXian = convertView.findViewById(R.id.v_xian);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        GetAttachmentResponse.RspBodyBean.DataBean dataBean = getGroup(groupPosition);
        viewHolder.tvTitle.setText(dataBean.getTitle());
        viewHolder.tvNumber.setText(dataBean.getCount());
        viewHolder.ivTitle.setBackgroundResource(dataBean.getTitleImage());
        // Example: with 3 groups, group 2 hides its divider while collapsed; once expanded its
        // children follow it, so its divider shows and the last child's divider is hidden instead.
        if (mList != null && groupPosition == mList.size() - 1 && !isExpanded) {
            viewHolder.vXian.setVisibility(View.GONE);
        } else {
            viewHolder.vXian.setVisibility(View.VISIBLE);
        }
        // Expanded groups get the close icon and collapsed ones the open icon; both branches set
        // it because a recycled view keeps its previous image.
        if (isExpanded) {
            viewHolder.ivState.setImageResource(R.mipmap.ruimin_icon_elv_close);
        } else {
            viewHolder.ivState.setImageResource(R.mipmap.ruimin_icon_elv_open);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.ruimin_adapter_image_data_child_item, null);
            viewHolder = new ViewHolder();
            viewHolder.tvXing = (TextView) convertView.findViewById(R.id.tv_xing);
            viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.tvNumber = (TextView) convertView.findViewById(R.id.tv_number);
            viewHolder.vXian = convertView.findViewById(R.id.v_xian);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ImageDataItem dataBean = getChild(groupPosition, childPosition);
        // Both branches set the text so a recycled row does not keep a star from an earlier item.
        if (dataBean.isFlag()) {
            viewHolder.tvXing.setText("*");
        } else {
            viewHolder.tvXing.setText("");
        }
        viewHolder.tvTitle.setText(dataBean.getAtattachSubclassName());
        // Concatenating with an empty string turns the count into a String before it is shown.
        viewHolder.tvNumber.setText(dataBean.getCount() + "");
        // Only the last child of the last group drops its divider; the matching check in
        // getGroupView covers a collapsed last group.
        if (mList != null && groupPosition == mList.size() - 1 && childPosition == mList.get(groupPosition).getAttachments().size() - 1) {
            viewHolder.vXian.setVisibility(View.GONE);
        } else {
            viewHolder.vXian.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Shared by group and child rows; fields a layout lacks stay null, such as ivState for a child
     * row and tvXing for a group row.
     */
    public class ViewHolder {
        public ImageView ivTitle;
        public TextView tvTitle;
        public TextView tvNumber;
        public ImageView ivState;
        public TextView tvXing;
        public View vXian;
    }

    /**
     * Keeps the given list by reference and redraws all rows; passing null leaves an empty list.
     */
    public void updata(List<GetAttachmentResponse.RspBodyBean.DataBean> newLists) {
        this.mList = newLists;
        notifyDataSetChanged();
    }
}
