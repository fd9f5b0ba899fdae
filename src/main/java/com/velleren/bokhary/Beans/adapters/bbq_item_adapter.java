/*
 * Lists the sections of a dish, each row showing the section name and a nested list of that
 * section's additions, which bbq_item_of_item_adapter draws. When a section has a nonzero minimum
 * or maximum, its limits are added to the name. Tapping a row shows or hides its nested list. Each
 * bind builds a fresh nested adapter and stamps every addition in the section with the section's
 * id and selection type.
 */
package com.velleren.bokhary.Beans.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.bokhary.Beans.Additions_Model;
import com.velleren.bokhary.Beans.sections_dish;
import com.velleren.bokhary.ConnectionDetection;
import com.velleren.bokhary.GET_DATA;
import com.velleren.bokhary.R;
import com.velleren.bokhary.SharedPrefManager;

import java.util.ArrayList;

public class bbq_item_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    String lang;
    ConnectionDetection connectionDetection;
    private ArrayList<sections_dish> sections;
    private final Context mContext;
    /**
     * Callback target that is handed on to every nested adapter.
     */
    GET_DATA fragment;
    Typeface typeface;

    public bbq_item_adapter(Context mContext, ArrayList<sections_dish> sections, GET_DATA fragment) {
        this.sections = sections;
        this.mContext = mContext;
        this.fragment = fragment;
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
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bbqchoise_item, parent, false);
        return new MyViewHolder(v); // pass the view to View Holder

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // set the data in items
        connectionDetection=new ConnectionDetection(mContext);
        sections_dish dataModel = sections.get(position);

        // lang is fixed in the constructor, so either every row's arrow is turned 180 degrees or
        // none is.
        if (lang.equals("en")) {
            ((MyViewHolder) holder).arrow.setRotation(180);
        }

        // Limits are left out only when both max and required are "0". Example: required "1" and
        // max "3" give "Name", the min string, ": 1", the max string and ": 3". A null max or
        // required would throw here.
        if (dataModel.getMax().equals("0") && dataModel.getRequired().equals("0") ){
            ((MyViewHolder) holder).name.setText(dataModel.getName());

        }
        else {
            ((MyViewHolder) holder).
                    name.setText(dataModel.getName() + " "+mContext.getResources().getString(R.string.min)+": " + dataModel.getRequired() + " "+mContext.getResources().getString(R.string.max)+": " + dataModel.getMax());

        }





        // The section id is passed as the nested adapter's option string; the nested adapter
        // compares it with "addition_id" to choose between get_sectionsmulti and get_option.
        bbq_item_of_item_adapter adapter = new bbq_item_of_item_adapter(mContext,sections.get(position).getData(),fragment,sections.get(position).getSection_id());
        ((MyViewHolder) holder).recycler_reviews.setAdapter(adapter);
        // A new LinearLayoutManager is made on every bind, because a manager can serve only one
        // RecyclerView at a time.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
        ((MyViewHolder) holder).recycler_reviews.setLayoutManager(layoutManager);
        // tag each addition with its section's id and selection type
        for(int i=0;i<dataModel.getData().size();i++){
            // Runs on every bind and writes the same values each time.
            dataModel.getData().get(i).setSection_id(dataModel.getSection_id());
            dataModel.getData().get(i).setSelection_type(dataModel.getSelection_type());
        }
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    // inner class to hold a reference to each item of RecyclerView
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        RecyclerView recycler_reviews;

        public View view;
        ImageView arrow;
        /**
         * Looked up but not used by any code in this adapter.
         */
        RelativeLayout ii;
        public MyViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;

            name = view.findViewById(R.id.name);
            arrow = view.findViewById(R.id.arrow);
            recycler_reviews = view.findViewById(R.id.recycler_reviews);
            ii = view.findViewById(R.id.ii);
            // Set once per holder, so it toggles whichever section the holder is showing at that
            // moment. Binding never resets this visibility, so a recycled holder keeps its last
            // open or closed state.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (recycler_reviews.getVisibility()==View.VISIBLE){
                        recycler_reviews.setVisibility(View.GONE);
                    }
                    else {
                        recycler_reviews.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }
}
