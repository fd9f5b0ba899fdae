/*
 * Binds each order item to a row from LastOrderItemBinding: a label built from sub-category and
 * size, the quantity, the price with the currency string, and an additions block shown or hidden
 * per item. The constructor picks the typeface once from the stored language, and every bind
 * applies it to the four text views. Every other optional block in the row is hidden on each bind.
 */
package com.velleren.bokhary.Beans.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.bokhary.Beans.Current_order_model;
import com.velleren.bokhary.R;
import com.velleren.bokhary.SharedPrefManager;
import com.velleren.bokhary.databinding.LastOrderItemBinding;

import java.util.ArrayList;

/**
 * The items of one order, one last_order_item row each: name and size, quantity, line price and
 * the names of its additions.
 */
public class Current_order_adapter extends RecyclerView.Adapter<Current_order_adapter.MyViewHolder> {

    Context mContext;
    ArrayList<Current_order_model.Order_item> items;
    // The card or screen that holds the list; null where there is none.
    View view;
    Typeface typeface;

    public Current_order_adapter(Context mContext, ArrayList<Current_order_model.Order_item> items, View view) {
        this.mContext = mContext;
        // A null list is replaced by an empty one, so getItemCount returns 0 instead of throwing.
        this.items = items != null ? items : new ArrayList<Current_order_model.Order_item>();
        this.view = view;
        // Only "en" gets amaranth_regular; every other stored language, "ar" included, gets
        // bein_black.
        if (SharedPrefManager.getInstance(mContext).getLang().equals("en")) {
            typeface = ResourcesCompat.getFont(mContext, R.font.amaranth_regular);
        } else {
            typeface = ResourcesCompat.getFont(mContext, R.font.bein_black);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row to the list itself.
        return new MyViewHolder(LastOrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Current_order_model.Order_item item = items.get(position);
        LastOrderItemBinding b = holder.binding;
        // A sub-category "Burger" with size "Large" gives "Burger (Large)". A null or empty size
        // leaves just the name, and a null name starts from an empty string.
        String name = item.getSub_category_name() != null ? item.getSub_category_name() : "";
        if (item.getSize_name() != null && !item.getSize_name().isEmpty()) {
            name = name + " (" + item.getSize_name() + ")";
        }
        b.orderName.setText(name);
        b.quantity.setText(item.getQuantity());
        b.price.setText(item.getPrice() + " " + mContext.getString(R.string.bhd));
        // Set both ways, so a recycled row never keeps another item's additions.
        if (item.getAdditions() != null && !item.getAdditions().trim().isEmpty()) {
            b.additionsRel.setVisibility(View.VISIBLE);
            b.additions.setText(item.getAdditions());
        } else {
            b.additionsRel.setVisibility(View.GONE);
            b.additions.setText("");
        }
        // An order item has no drinks, sides, sandwiches, removals or unit price of its own.
        b.additionRel.setVisibility(View.GONE);
        b.pepsiRel.setVisibility(View.GONE);
        b.potatoRel.setVisibility(View.GONE);
        b.sandwicheRel.setVisibility(View.GONE);
        b.withoutRel.setVisibility(View.GONE);
        b.unitTxt.setVisibility(View.GONE);
        // The typeface is applied again on every bind, so new and recycled rows alike use the
        // language font.
        b.orderName.setTypeface(typeface);
        b.quantity.setTypeface(typeface);
        b.price.setTypeface(typeface);
        b.additions.setTypeface(typeface);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        LastOrderItemBinding binding;

        public MyViewHolder(LastOrderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
