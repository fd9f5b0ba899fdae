/*
 * Shows wallet transactions from an About_response list in trans_item rows: a label chosen from
 * the type code, the date as received, and the amount with a BHD suffix. The constructor reads the
 * stored language once to pick the typeface, and each bind applies it to all three text views.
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

import com.velleren.bokhary.Beans.About_response;
import com.velleren.bokhary.R;
import com.velleren.bokhary.SharedPrefManager;

import java.util.ArrayList;

/**
 * One row per wallet transaction: its kind (added or paid), date and amount.
 */
public class trans_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    ArrayList<About_response.Transaction> transactions;
    String lang;
    Typeface typeface;

    public trans_Adapter(Context mContext, ArrayList<About_response.Transaction> transactions) {
        this.mContext = mContext;
        // The list reference is kept as passed. A null list is allowed and counts as zero rows in
        // getItemCount.
        this.transactions = transactions;
        lang = SharedPrefManager.getInstance(mContext).getLang();
        // These are two separate checks, so a language that is neither "en" nor "ar" leaves
        // typeface null.
        if (lang.equals("en")) {
            typeface = ResourcesCompat.getFont(mContext, R.font.amaranth_bold);
        }
        if (lang.equals("ar")) {
            typeface = ResourcesCompat.getFont(mContext, R.font.bein_black);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.trans_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        About_response.Transaction model = transactions.get(position);
        MyViewHolder holder = (MyViewHolder) viewHolder;

        // type "1" is money added to the wallet, "2" money paid from it.
        if ("2".equals(model.getType())) {
            holder.kind.setText(mContext.getResources().getString(R.string.payment_type));
        } else {
            holder.kind.setText(mContext.getResources().getString(R.string.credit));
        }
        holder.date.setText(model.getDate());
        // The amount is concatenated as received, so an amount of 5 shows as "5 BHD".
        holder.amount.setText(model.getAmount() + " BHD");

        holder.kind.setTypeface(typeface);
        holder.date.setTypeface(typeface);
        holder.amount.setTypeface(typeface);
    }

    @Override
    public int getItemCount() {
        return transactions == null ? 0 : transactions.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View view;

        private final TextView kind;
        private final TextView date;
        private final TextView amount;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;

            // The ids are looked up once per holder. The view txt holds the kind and the view
            // price holds the amount.
            kind = view.findViewById(R.id.txt);
            date = view.findViewById(R.id.date);
            amount = view.findViewById(R.id.price);
        }
    }
}
