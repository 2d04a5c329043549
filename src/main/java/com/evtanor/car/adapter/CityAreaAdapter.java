/*
 * Lists Dictionary entries as tappable rows with a text highlight, a per-adapter text gravity and
 * an optional right arrow. The highlight position comes from setIndex or updateSelect, or from a
 * pending name match in mCon with mByConSelect that is resolved while rows are bound. Disabled
 * entries are shown in the hint colour, and a tap on them shows a toast instead of reaching the
 * ItemClickListener. Enabled taps pass the bound position, so the listener must be set first.
 */
package com.evtanor.car.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.utils.ToastUtils;
import com.evtanor.car.utils.string.StringUtil;

import java.util.List;

public class CityAreaAdapter extends RecyclerView.Adapter<CityAreaAdapter.DictionaryHolder> {
    public Context mContext;
    public List<Dictionary> mDictionarys;
    /**
     * -1 means no highlight; setIndex, updateSelect or a name match during binding change it.
     */
    public int mIndex = -1;//current click
    public ItemClickListener listener;
    public String mCon = "";
    public boolean mByConSelect = false;
    /**
     * Starts as Gravity.LEFT and is applied to every row's text on bind.
     */
    public int gravity;
    public static int DICTIONARY_TYPE_1 = 1;
    public static int DICTIONARY_TYPE_2 = 2;
    public static int DICTIONARY_TYPE_3 = 3;
    public static int DICTIONARY_TYPE_4 = 4;

    public CityAreaAdapter(Context context, List<Dictionary> dataList) {
        this.mContext = context;
        this.mDictionarys = dataList;
        gravity = Gravity.LEFT;
    }

    @Override
    public int getItemCount() {
        return mDictionarys == null ? 0 : mDictionarys.size();
    }

    /**
     * Changes the highlight without notifying, so it shows only after rows are next bound.
     */
    public void setIndex(int i) {
        mIndex = i;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void updateAllData(List<Dictionary> dictionaryList) {
        this.mDictionarys = dictionaryList;
        notifyDataSetChanged();
    }

    /**
     * Same as setIndex but rebinds every row, so the new highlight appears at once.
     */
    public void updateSelect(int index) {
        mIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final DictionaryHolder holder, final int position) {
        final Dictionary dictionary = mDictionarys.get(position);
        holder.tvCon.setText(dictionary.getDataName());

        // A non-matching bound row sets mIndex to -1 and the first match sets it and clears the
        // flag. Example: mCon "Pudong" with rows "Huangpu", "Pudong" bound in order ends with
        // mIndex 1.
        if (mByConSelect) {
            if (mCon.equals(dictionary.getDataName())) {
                mCon = "";
                mIndex = position;
                mByConSelect = false;
            } else {
                mIndex = -1;
            }
        }

        if (mIndex == position) {
            holder.tvCon.setTextColor(mContext.getResources().getColor(R.color.ruimin_themeColor));
        } else {
            holder.tvCon.setTextColor(mContext.getResources().getColor(R.color.ruimin_cTextHead));
        }
        if (dictionary.isDisableState()) {
            holder.tvCon.setTextColor(mContext.getResources().getColor(R.color.ruimin_cTextHint));
        }

        // Set on every bind so recycled rows take the current gravity.
        holder.tvCon.setGravity(gravity);
        holder.ivJt.setImageResource(R.mipmap.ruimin_arrow_right);
        // The arrow shows only when temp2 equals "true"; null, blank or any other text hides it.
        if (!StringUtil.isBlank(dictionary.getTemp2()) && "true".equals(dictionary.getTemp2())) {
            holder.ivJt.setVisibility(View.VISIBLE);
        } else {
            holder.ivJt.setVisibility(View.GONE);
        }


        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled rows stop here with a toast and never reach the listener.
                if (dictionary.isDisableState()) {
                    ToastUtils.showShort(mContext, "禁用无法选择");
                    return;
                }
                listener.onItemClickListener(v, position);
            }
        });
    }

    @Override
    public DictionaryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ruimin_adapter_city_area_item, parent, false);
        return new DictionaryHolder(view);
    }

    public class DictionaryHolder extends RecyclerView.ViewHolder {
        public LinearLayout rl;
        public TextView tvCon;
        public ImageView ivJt;

        public DictionaryHolder(View itemView) {
            super(itemView);
            rl = itemView.findViewById(R.id.dictionary_rl);
            tvCon = itemView.findViewById(R.id.dictionary_tv_con);
            ivJt = itemView.findViewById(R.id.dictionary_iv_jt);
        }
    }

    /**
     * Replaces the list and rebinds all rows; mIndex is left unchanged, so the highlight must be
     * moved with setIndex or updateSelect.
     */
    public void updateAllData(List<Dictionary> dictionaryList, int index) {
        this.mDictionarys = dictionaryList;
        notifyDataSetChanged();
    }

    public void setDictionaryType(int type) {
    }
}
