/*
 * Shows dictionary entries in a popup list and highlights one selected entry. The selection is
 * either the index mIndex or, while mByConSelect is set, the first bound row whose name equals
 * mCon. Disabled entries are greyed out, and a tap on one shows a toast instead of reaching the
 * listener. When dictionaryType is DICTIONARY_TYPE_1, entries whose temp2 is "true" also show an
 * icon.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 弹出的字典
 */
public class DictionaryAdapter extends RecyclerView.Adapter<DictionaryAdapter.DictionaryHolder> {

    public Context mContext;
    public ItemClickListener listener;
    public List<Dictionary> mDictionarys;
    /**
     * -1 means no row is highlighted.
     */
    public int mIndex = -1;          //当前选中
    public String mCon = "";           //当前选中内容
    /**
     * While true, binding searches for mCon by name. The first match becomes mIndex and clears the
     * flag and mCon.
     */
    public boolean mByConSelect = false;    //是否通过内容选中
    public int gravity;            //item居中方式：靠左、居中、靠右。
    /**
     * Extra icons are handled only when this equals DICTIONARY_TYPE_1.
     */
    public int dictionaryType=0;    //字典展示类型
    public static int DICTIONARY_TYPE_1=1;//添加提示图标
    public DictionaryAdapter(Context context) {
        this.mContext = context;
        this.mDictionarys=new ArrayList<>();
        // Left alignment by default. Callers set the public field before rows are bound to centre
        // or right-align the text.
        gravity= Gravity.LEFT;

    }

    @Override
    public int getItemCount() {
        return mDictionarys == null ? 0 : mDictionarys.size();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void updateAllData(List<Dictionary> list ) {
        this.mDictionarys=list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final DictionaryHolder holder, final int position) {

        final Dictionary dictionary = mDictionarys.get(position);

        holder.tvCon.setText(dictionary.getDataName());

        // The search runs during binding, so it depends on which rows are bound. For example, with
        // mCon "B" and rows A, B, C bound in order, A sets mIndex to -1 and B sets it to 1 and
        // ends the search. C is then compared only by index.
        if (mByConSelect){
            if(mCon.equals(dictionary.getDataName())){
                mCon="";
                mIndex=position;
                mByConSelect=false;
            }else{
                mIndex=-1;
            }
        }

        //默认选中
        if (mIndex == position){
            holder.tvCon.setTextColor(mContext.getResources().getColor(R.color.ruimin_themeColor));
        }else {
            holder.tvCon.setTextColor(mContext.getResources().getColor(R.color.ruimin_cTextHead));
        }
        // Applied after the selection colour, so a disabled row stays grey even when it is the
        // selected index.
        if (dictionary.isDisableState()){
            holder.tvCon.setTextColor(mContext.getResources().getColor(R.color.ruimin_cTextHint));
        }
        holder.tvCon.setGravity(gravity);
        // For other types the icon's visibility is never set and stays as the layout or the
        // recycled view left it.
        if (dictionaryType==DICTIONARY_TYPE_1){
            if (!StringUtil.isBlank(dictionary.getTemp2())&&"true".equals(dictionary.getTemp2())){
                holder.ivJt.setVisibility(View.VISIBLE);
            }else {
                holder.ivJt.setVisibility(View.GONE);
            }
        }

        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A disabled row never reaches the listener. For an enabled row,
                // setItemClickListener must have been called.
                if (dictionary.isDisableState()){
                    ToastUtils.showShort(mContext,"禁用无法选择");
                    return;
                }
                listener.onItemClickListener(v, position);
            }
        });
    }

    @Override
    public DictionaryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ruimin_adapter_dictionary_item, parent,false);
        DictionaryHolder holder = new DictionaryHolder(view);
        return holder;
    }

    public class DictionaryHolder extends RecyclerView.ViewHolder {
        public LinearLayout rl;
        public TextView tvCon;
        public ImageView ivJt;

        public DictionaryHolder(View itemView) {
            super(itemView);
            rl=(LinearLayout) itemView.findViewById(R.id.dictionary_rl);
            tvCon=(TextView)itemView.findViewById(R.id.dictionary_tv_con);
            ivJt=(ImageView)itemView.findViewById(R.id.dictionary_iv_jt);
        }
    }
}
