/*
 * Lists CarInfo entries as cards that show the maker, model name, configuration, engine number and
 * model price. The list is fixed when the adapter is built, because there is no method to replace
 * it. A tap on a card reports its index to the ItemClickListener when one is set. Taps before
 * setItemClickListener is called do nothing.
 */
package com.evtanor.car.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.entity.CarInfo;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.net.response.bean.DictionaryBean;

import java.util.List;

public class CarListPopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<CarInfo> list;
    /**
     * Created once from the constructor context and reused by onCreateViewHolder for every new
     * holder.
     */
    public LayoutInflater inflater;
    public ItemClickListener listener;
    public CarListPopAdapter(Context context, DictionaryBean bean, List<CarInfo> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int index) {
        // The cast holds because onCreateViewHolder only ever returns a Holder. A second view type
        // would need a check here.
        final Holder h = (Holder) holder;
        CarInfo carInfo = list.get(index);
        h.tvVal1.setText(carInfo.getMaker());
        h.tvVal2.setText(carInfo.getModelName());
        h.tvVal3.setText(carInfo.getCarConfig());
        h.tvVal4.setText(carInfo.getEngineNumber());
        // The price is shown exactly as CarInfo returns it, with no comma formatting.
        h.tvVal5.setText(carInfo.getModelPrice());

        h.cvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guarded, so tapping a row before a listener is registered is silently ignored.
                if (listener != null) {
                    listener.onItemClickListener(v, index);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.ruimin_adapter_car_list_pop_item, parent, false);
        RecyclerView.ViewHolder holder = new Holder(view);
        return holder;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public class Holder extends RecyclerView.ViewHolder {
        public TextView tvVal1, tvVal2, tvVal3, tvVal4, tvVal5;
        public CardView cvItem;

        public Holder(View itemView) {
            super(itemView);
            cvItem = itemView.findViewById(R.id.cv_item);
            tvVal1 = itemView.findViewById(R.id.tv_val1);
            tvVal2 = itemView.findViewById(R.id.tv_val2);
            tvVal3 = itemView.findViewById(R.id.tv_val3);
            tvVal4 = itemView.findViewById(R.id.tv_val4);
            tvVal5 = itemView.findViewById(R.id.tv_val5);
        }
    }
}
