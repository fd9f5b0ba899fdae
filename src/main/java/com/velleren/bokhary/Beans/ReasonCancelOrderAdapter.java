/*
 * Shows the reject reasons in a RecyclerView. The font is chosen once in the constructor from the
 * saved language, one for "en" and another for every other value, and applied to each row as it is
 * bound. Each bind sets a new click listener that passes the bound RejectReasonItem to
 * listener.get_add.
 */
package com.velleren.bokhary.Beans;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.bokhary.GetPayment;
import com.velleren.bokhary.R;
import com.velleren.bokhary.SharedPrefManager;

import java.util.List;

/**
 * The reasons a client can give to cancel an order, one reason_item row each. A tap hands the
 * reason to the GetPayment listener through get_add.
 */
public class ReasonCancelOrderAdapter extends RecyclerView.Adapter<ReasonCancelOrderAdapter.MyViewHolder> {

    List<RejectReasonItem> reasons;
    Context mContext;
    GetPayment listener;
    Typeface typeface;

    public ReasonCancelOrderAdapter(List<RejectReasonItem> reasons, Context mContext, GetPayment listener) {
        this.reasons = reasons;
        this.mContext = mContext;
        this.listener = listener;
        // Every language other than "en" gets the second font, so a new language still gets a font
        // without a change here.
        if (SharedPrefManager.getInstance(mContext).getLang().equals("en")) {
            typeface = ResourcesCompat.getFont(mContext, R.font.amaranth_regular);
        } else {
            typeface = ResourcesCompat.getFont(mContext, R.font.bein_black);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.reason_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Captured by the click lambda below, so a tap reports the item this row was last bound
        // to.
        final RejectReasonItem item = reasons.get(position);
        holder.reason.setText(item.getReason());
        holder.reason.setTypeface(typeface);
        holder.itemView.setOnClickListener(v -> listener.get_add(item));
    }

    @Override
    public int getItemCount() {
        // A null list shows as no rows rather than failing; the list is kept by reference, so the
        // caller's changes appear after a notify call.
        return reasons != null ? reasons.size() : 0;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView reason;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The reason text goes into the view with id text in reason_item.
            reason = itemView.findViewById(R.id.text);
        }
    }
}
