/*
 * Lists branches in a RecyclerView and keeps a single choice among them in selected. The font is
 * picked once from the saved language in the constructor. A tap moves the choice, rebinds only the
 * rows whose check mark changes, and then calls the GET_DATA callback, so the callback always sees
 * selected already updated. The list is held by reference, and a null list is replaced by an empty
 * one.
 */
package com.velleren.bokhary.Beans.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.bokhary.Beans.Branch_Model;
import com.velleren.bokhary.GET_DATA;
import com.velleren.bokhary.R;
import com.velleren.bokhary.SharedPrefManager;

import java.util.ArrayList;

/**
 * One row per branch with its name. The chosen row shows the check mark. A tap on a row chooses
 * it and reports data.get_ID; a tap on the chosen row clears it and reports data.remove_ID.
 */
public class Branches_Adapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    String lang;
    Typeface typeface;
    private ArrayList<Branch_Model.Branch> branches;
    private final Context mContext;
    GET_DATA data;
    // Index of the chosen row, -1 when none is chosen.
    int selected = -1;

    public Branches_Adapter3(Context mContext, ArrayList<Branch_Model.Branch> branches, GET_DATA data) {
        // A null list becomes a new empty one, so getItemCount and branches.get never meet null.
        this.branches = branches != null ? branches : new ArrayList<>();
        this.mContext = mContext;
        this.data = data;
        lang = SharedPrefManager.getInstance(mContext).getLang();

        // Two separate checks: for a language other than "en" or "ar" neither runs and typeface
        // stays null.
        if (lang.equals("en")) {
            typeface = ResourcesCompat.getFont(mContext, R.font.amaranth_regular);
        }
        if (lang.equals("ar")) {
            typeface = ResourcesCompat.getFont(mContext, R.font.bein_black);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.branch_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder viewHolder = (MyViewHolder) holder;
        Branch_Model.Branch branch = branches.get(position);

        viewHolder.name.setText(branch.getName());
        viewHolder.name.setTypeface(typeface);
        // Set from selected on every bind, so a recycled row never keeps an old check mark;
        // INVISIBLE keeps the row's layout the same with or without the mark.
        viewHolder.check.setVisibility(position == selected ? View.VISIBLE : View.INVISIBLE);

        // A new listener on each bind; it reads the holder's position at tap time, because the
        // position passed to this bind can be out of date after inserts or removals.
        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = viewHolder.getAdapterPosition();
                // NO_POSITION (-1) means the row is being removed or the adapter has pending
                // changes; returning avoids using -1 as a list index.
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                if (pos == selected) {
                    // The chosen row again: nothing is chosen any more.
                    selected = -1;
                    notifyItemChanged(pos);
                    // Called only after selected is -1 and the row is rebound, so the callback
                    // sees no choice.
                    data.remove_ID();
                } else {
                    // With row 2 chosen, a tap on row 5 sets selected to 5, rebinds row 2 to hide
                    // its mark and row 5 to show it, then passes branches.get(5) to get_ID.
                    int old = selected;
                    selected = pos;
                    // On the first choice there is no old row to clear.
                    if (old != -1) {
                        notifyItemChanged(old);
                    }
                    notifyItemChanged(pos);
                    data.get_ID(branches.get(pos));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return branches.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public View view;
        TextView name;
        ImageView check;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            name = view.findViewById(R.id.name);
            check = view.findViewById(R.id.check);
        }
    }
}
