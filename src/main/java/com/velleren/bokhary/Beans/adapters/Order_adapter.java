/*
 * Shows a list of cart entries as RecyclerView rows, each with the dish's sub-category name, its
 * quantity, its price followed by " BHD" and an optional addition name. The constructor picks one
 * font from the language stored in SharedPrefManager, and onBindViewHolder applies that font to
 * each row's text views except the price. MyViewHolder looks up the row's views once, so binding
 * only reads and sets them.
 */
package com.velleren.bokhary.Beans.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.bokhary.Beans.CartResponse;
import com.velleren.bokhary.ConnectionDetection;
import com.velleren.bokhary.R;
import com.velleren.bokhary.SharedPrefManager;

import java.util.ArrayList;

public class Order_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    Context mContext;
    ArrayList<CartResponse.CartModel> dishes;
    ConnectionDetection connectionDetection;
    String lang;
    Typeface typeface;

    /**
     * The list is kept as passed in, and getItemCount and onBindViewHolder both read it directly.
     */
    public Order_adapter(Context mContext, ArrayList<CartResponse.CartModel> dishes) {
        this.dishes = dishes;
        this.mContext = mContext;
        lang = SharedPrefManager.getInstance(mContext).getLang();
        // "en" selects amaranth_bold and "ar" selects bein_black; for any other language value the
        // typeface stays null.
        if (lang.equals("en")) {
            typeface = ResourcesCompat.getFont(mContext, R.font.amaranth_bold);
        } if (lang.equals("ar")) {
            typeface = ResourcesCompat.getFont(mContext, R.font.bein_black);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_reycle_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        connectionDetection = new ConnectionDetection(mContext);
        // The position indexes dishes directly, so it must be less than getItemCount().
        CartResponse.CartModel model = dishes.get(position);

        if (model.getQuantity() != null&&model.getQuantity()!=""){
            ((MyViewHolder) holder).quantity_txt.setText(model.getQuantity());
        }
        if (model.getPrice()!= null){
            if(SharedPrefManager.getInstance(mContext).equals("1")){
                ((MyViewHolder) holder).price.setText(model.getPrice()+" BHD");}
            else {
                ((MyViewHolder) holder).price.setText(model.getPrice() + " BHD");
            }
        }
        // Both branches set visibility, so a recycled row never keeps a previous entry's addition.
        // INVISIBLE keeps the space those views take up in the row.
        if (model.getAddition_name() != null&&!model.getAddition_name().isEmpty())
        {
            ((MyViewHolder) holder).addition.setVisibility(View.VISIBLE);
            ((MyViewHolder) holder).addition1.setVisibility(View.VISIBLE);
            ((MyViewHolder)holder).addition1.setText(model.getAddition_name());
        }else {
            ((MyViewHolder) holder).addition.setVisibility(View.INVISIBLE);
            ((MyViewHolder) holder).addition1.setVisibility(View.INVISIBLE);
        }
        // When the name is null the view is left as it was, so a recycled row keeps its earlier
        // text.
        if (model.getSub_category_name() != null ){
            ((MyViewHolder) holder).dish_name.setText(model.getSub_category_name());
        }

        ((MyViewHolder) holder).addition.setTypeface(typeface);
        ((MyViewHolder) holder).quantity_txt.setTypeface(typeface);
        ((MyViewHolder) holder).addition1.setTypeface(typeface);
        ((MyViewHolder) holder).dish_name.setTypeface(typeface);
}
    @Override
    public int getItemCount() {
        // The number of rows always matches the current size of dishes.
        return dishes.size();
    }

    /**
     * The five text views are found once, when the row is created, and the holder is then reused
     * for other positions.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View view;

        private final TextView dish_name;
        private final TextView price;
        private final TextView addition;
        private final TextView addition1;
        private final TextView quantity_txt;


        public MyViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;

            dish_name=view.findViewById(R.id.dish_name);
            price=view.findViewById(R.id.price);
            addition=view.findViewById(R.id.additions);
            addition1=view.findViewById(R.id.addition1);
            quantity_txt=view.findViewById(R.id.quantity_txt);

        }
    }
}
