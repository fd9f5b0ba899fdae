/*
 * Shows parent categories in setion_item2 rows and tells the Meat_Chicken fragment which one was
 * chosen. The mark lives in each category's check field. A row whose check is 1 gets a
 * colorPrimary name and a visible underline; any other row gets a gray name and a hidden line. The
 * click handler clears the old mark, sets the new one, rebinds only the rows that changed, and
 * then calls fragment.getItem with the position. The typeface is chosen once in the constructor
 * from the stored language.
 */
package com.velleren.bokhary.activities;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.bokhary.Beans.Parent_Category;
import com.velleren.bokhary.R;
import com.velleren.bokhary.SharedPrefManager;
import com.velleren.bokhary.fragments.Meat_Chicken;

import java.util.ArrayList;

/**
 * The horizontal category strip of Meat_Chicken. The category whose check is 1 is marked; a tap
 * marks that category only and shows its items.
 */
public class CatsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final ArrayList<Parent_Category> categories;
    private final Meat_Chicken fragment;
    String lang;
    Typeface typeface;

    public CatsAdapter(Context mContext, ArrayList<Parent_Category> categories, Meat_Chicken fragment) {
        this.mContext = mContext;
        this.categories = categories;
        this.fragment = fragment;
        lang = SharedPrefManager.getInstance(mContext).getLang();
        // Only "en" and "ar" set a typeface; any other language leaves it null.
        if (lang.equals("en")) {
            typeface = ResourcesCompat.getFont(mContext, R.font.amaranth_bold);
        }
        if (lang.equals("ar")) {
            typeface = ResourcesCompat.getFont(mContext, R.font.bein_black);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.setion_item2, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Parent_Category category = categories.get(position);
        MyViewHolder row = (MyViewHolder) holder;
        row.name.setText(category.getParent_category_name());
        row.name.setTypeface(typeface);
        if (category.getCheck() == 1) {
            row.name.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            row.line.setVisibility(View.VISIBLE);
        } else {
            row.name.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
            // INVISIBLE keeps the line's space, so the row keeps its size when the mark moves.
            row.line.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View view;
        TextView name;
        View line;

        public MyViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            name = view.findViewById(R.id.name);
            line = view.findViewById(R.id.line);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time and can be -1 when the row has no
                    // position. That case returns below.
                    int pos = getLayoutPosition();
                    // A category without items is skipped.
                    if (pos < 0 || categories.get(pos).getItems() == null || categories.get(pos).getItems().isEmpty()) {
                        return;
                    }
                    // Only the tapped category stays checked.
                    for (int i = 0; i < categories.size(); i++) {
                        // The tapped row is skipped here and set below, so tapping the category
                        // that is already marked still rebinds it and calls getItem again.
                        if (categories.get(i).getCheck() == 1 && i != pos) {
                            categories.get(i).setCheck(0);
                            notifyItemChanged(i);
                        }
                    }
                    // Example: with category 2 marked and category 4 tapped, rows 2 and 4 are
                    // rebound and getItem(4) is called.
                    categories.get(pos).setCheck(1);
                    notifyItemChanged(pos);
                    // The fragment is told last, after the list already holds the new mark.
                    fragment.getItem(pos);
                }
            });
        }
    }
}
