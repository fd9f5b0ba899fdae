/*
 * Shows a list of size options, each with a name, a price and a checkbox, and keeps at most one of
 * them checked through clicks. The checked state lives in each Price model as getCheck 0 or 1, and
 * binding reads it back, so recycled rows show the right state. Checking a row clears every other
 * checked size, refreshes those rows, marks the new one and passes it to the GET_DATA callback
 * through getSize. Unchecking only clears the flag and sends no callback.
 */
package com.velleren.bokhary.Beans.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.bokhary.Beans.Prices_Model;
import com.velleren.bokhary.ConnectionDetection;
import com.velleren.bokhary.GET_DATA;
import com.velleren.bokhary.R;
import com.velleren.bokhary.SharedPrefManager;

import java.util.ArrayList;

public class Sizes_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Language code read once in the constructor; it picks the font for every row.
     */
    String lang;

    Typeface typeface;
    ConnectionDetection connectionDetection;
    private ArrayList<Prices_Model.Price> sizes;
    private final Context mContext;
    GET_DATA data;

    public Sizes_Adapter(Context mContext, ArrayList<Prices_Model.Price> sizes,GET_DATA data) {
        this.sizes = sizes;
        this.mContext = mContext;
        this.data=data;
        lang = SharedPrefManager.getInstance(mContext).getLang();

        // Only "en" and "ar" set a font; for any other code typeface stays null. A null from
        // getLang would throw a NullPointerException at this equals call.
        if (lang.equals("en")) {

            typeface= ResourcesCompat.getFont(mContext, R.font.amaranth_bold);
        }
        if (lang.equals("ar")){

            typeface= ResourcesCompat.getFont(mContext, R.font.bein_black);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate the item Layout
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.size_item, parent, false);
        return new MyViewHolder(v); // pass the view to View Holder
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // set the data in items
        connectionDetection=new ConnectionDetection(mContext);
        // The same list object is read here, changed by the checkbox listener and counted by
        // getItemCount.
        Prices_Model.Price dataModel = sizes.get(position);


        // The size and price fonts are set only when a size name is present.
        if (dataModel.getSub_category_size_name()!=null){
            ((MyViewHolder) holder).size.setText(dataModel.getSub_category_size_name());
            ((MyViewHolder) holder).size.setTypeface(typeface);
            ((MyViewHolder) holder).price.setTypeface(typeface);


        }

        ((MyViewHolder) holder).price_before.setTypeface(typeface);

        ((MyViewHolder) holder).add.setOnCheckedChangeListener(null);
        // The old listener was removed just above, so this setChecked cannot fire the listener of
        // the row's previous item and clear or select other sizes by mistake.
        if (dataModel.getCheck()==0){
            ((MyViewHolder) holder).add.setChecked(false);
        }

        else {
            ((MyViewHolder) holder).add.setChecked(true);
        }


        ((MyViewHolder) holder).add.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean ischecked) {

                // Example: sizes [S check 1, M check 0]; checking M sets S to 0 and refreshes row
                // 0, then sets M to 1 and passes M to getSize.
                if (ischecked) {
                    //When checkbox is checked
                    for (int k = 0; k < sizes.size(); k++) {
                        if (sizes.get(k).getCheck() == 1) {
                            //Unchecking every other size
                            sizes.get(k).setCheck(0);
                            // Rebinding that row reapplies its checkbox from the model, which now
                            // holds 0, so it shows unchecked.
                            notifyItemChanged(k); // Refresh the item at the position of the checked CheckBox
                        }
                    }
                    // position is the bind-time index captured by this listener. It also indexes
                    // sizes here.
                    sizes.get(position).setCheck(1);
                    // The callback fires only when a size is selected, never when one is cleared.
                    data.getSize(sizes.get(position));

                } else {
                    //When checkbox is not checked
                    sizes.get(position).setCheck(0);
                }

            }
        });


        // The struck-through original price is shown only when discount is non-null and not "0"
        // and both prices are non-null; otherwise it is hidden. Example: price 3.000, after
        // discount 2.500 and discount 10 show "3.000" struck through above "2.500", each followed
        // by the bhd string.
        if (dataModel.getDiscount()!=null && !dataModel.getDiscount().equals("0")
                && dataModel.getSub_category_size_price_after_disc()!=null && dataModel.getSub_category_size_price()!=null){
            ((MyViewHolder) holder).price_before.setVisibility(View.VISIBLE);

            ((MyViewHolder) holder).price_before.setText(dataModel.getSub_category_size_price() + " " + mContext.getResources().getString(R.string.bhd));
            ((MyViewHolder) holder).price.setText(dataModel.getSub_category_size_price_after_disc() + " " + mContext.getResources().getString(R.string.bhd));

            ((MyViewHolder) holder).price_before.setPaintFlags(((MyViewHolder) holder).price_before.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        }
        else {
            ((MyViewHolder) holder).price_before.setVisibility(View.GONE);

            ((MyViewHolder) holder).price.setText(dataModel.getSub_category_size_price_after_disc() + " " + mContext.getResources().getString(R.string.bhd));
        }


    }

    @Override
    public int getItemCount() {
        return sizes.size();
    }

    // inner class to hold a reference to each item of RecyclerView
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public View view;

        TextView size,price,price_before;
        /**
         * Checkbox whose state mirrors the Price model's check flag.
         */
        CheckBox add;
        public MyViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;

            size = view.findViewById(R.id.size);
            price = view.findViewById(R.id.price);
            add = view.findViewById(R.id.add);  // CheckBox Id Assign
            price_before = view.findViewById(R.id.price_before);

        }
    }
}
