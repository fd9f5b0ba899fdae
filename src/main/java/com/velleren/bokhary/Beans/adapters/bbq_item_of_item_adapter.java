/*
 * Shows the additions of one section as checkboxes, each with a name and a price. A click flips
 * the addition's check flag between 0 and 1 and adds it to or removes it from selectedItems. It
 * then reports the change to GET_DATA: get_sectionsmulti when option is "addition_id", otherwise
 * get_option, with 1 for select and 0 for deselect. Binding only reads the flag, so the model
 * decides what a row shows after the click triggers a refresh.
 */
package com.velleren.bokhary.Beans.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.bokhary.Beans.Additions_Model;
import com.velleren.bokhary.ConnectionDetection;
import com.velleren.bokhary.GET_DATA;
import com.velleren.bokhary.R;
import com.velleren.bokhary.SharedPrefManager;

import java.util.ArrayList;

public class bbq_item_of_item_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * option chooses which GET_DATA method receives clicks; it carries the section id given by the
     * parent adapter.
     */
    String lang,option;
    ConnectionDetection connectionDetection;
    private ArrayList<Additions_Model.Addition> additions;
    private final Context mContext;
    GET_DATA fragment;
    /**
     * Filled only by clicks in this adapter instance. Additions that are already checked when it
     * is built are not added.
     */
    private ArrayList<Additions_Model.Addition> selectedItems = new ArrayList<>();

    Typeface typeface;

    public bbq_item_of_item_adapter(Context mContext, ArrayList<Additions_Model.Addition> additions, GET_DATA fragment, String option) {
        this.additions = additions;
        this.mContext = mContext;
        this.fragment = fragment ;
        this.option = option;
        lang = SharedPrefManager.getInstance(mContext).getLang();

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
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bbqitem_of_item, parent, false);
        return new MyViewHolder(v); // pass the view to View Holder

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // set the data in items
        connectionDetection = new ConnectionDetection(mContext);
        Additions_Model.Addition data = additions.get(position);

        // A null entry is only logged, so the row keeps whatever text and check state its view
        // held before.
        if (data != null) {
            if (data.getName() != null) {
                ((MyViewHolder) holder).nameofoptions.setText(data.getName());
                ((MyViewHolder) holder).nameofoptions.setTypeface(typeface);
            }

            if (data.getPrice() != null) {
                ((MyViewHolder) holder).opprice.setText(data.getPrice() + " BHD");
                ((MyViewHolder) holder).opprice.setTypeface(typeface);
            }

            ((MyViewHolder) holder).nameofoptions.setChecked(data.getCheck() == 1); // getCheck returns 1 for checked, 0 for unchecked
        } else {
            // Log the case when the 'data' object is null
            Log.e("Error", "Rate object is null at position: " + position);
        }
    }

    @Override
    public int getItemCount() {
        return additions != null ? additions.size() : 0;  // Check if additions is null and return 0 in that case
    }

    /**
     * Returns the live list itself, so the caller sees later clicks and changes made by the caller
     * reach this adapter.
     */
    public ArrayList<Additions_Model.Addition> getSelectedItems() {
        return selectedItems;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView opprice;
        CheckBox nameofoptions;

        public View view;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;

            nameofoptions = view.findViewById(R.id.nameofoptions);
            opprice = view.findViewById(R.id.opprice);

            // A click listener is used instead of a checked-change listener, so the setChecked
            // call made while binding triggers no callback. Example: an addition with check 0 is
            // clicked, becomes 1, is added to selectedItems, and get_option(item, 1) is called
            // unless option is "addition_id".
            nameofoptions.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than at bind time, so it follows
                    // the row's current place in the list.
                    int clickedPosition = getLayoutPosition();
                    Additions_Model.Addition clickedItem = additions.get(clickedPosition);

                    if (clickedItem != null) {
                        if (clickedItem.getCheck() == 0) {
                            clickedItem.setCheck(1);
                            selectedItems.add(clickedItem);
                            if (option.equals("addition_id")){
                                fragment.get_sectionsmulti(clickedItem, 1);

                            }
                            else {
                                fragment.get_option(clickedItem, 1);

                            }
                        } else {
                            clickedItem.setCheck(0);
                            // Removes the first entry that equals the clicked addition.
                            selectedItems.remove(clickedItem);
                            if (option.equals("addition_id")){
                                fragment.get_sectionsmulti(clickedItem, 0);

                            }
                            else {
                                fragment.get_option(clickedItem, 0);

                            }
                        }

                        Log.d("Selected Items", "Selected Items Count: " + selectedItems.size());

                        // Notify the adapter about the data change
                        notifyItemChanged(clickedPosition);
                    } else {
                        // Handle the case where clickedItem is null
                        Log.e("Error", "Clicked item is null at position: " + clickedPosition);
                    }
                }
            });
        }
    }

}
