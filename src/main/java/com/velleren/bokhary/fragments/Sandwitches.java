/*
 * Shows one category's items as a list or a two-column grid through Recycler_adapter. newInstance
 * stores the category in the arguments under "cat", and onCreate reads it back. onCreateView then
 * builds the list and calls setData, which does nothing until the view, the activity and the
 * category's items are all present. Because the category travels in the arguments, a page
 * recreated by the framework gets the same data back.
 */
package com.velleren.bokhary.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.bokhary.Beans.Parent_Category;
import com.velleren.bokhary.Beans.adapters.Recycler_adapter;
import com.velleren.bokhary.R;
import com.velleren.bokhary.SharedPrefManager;

/**
 * One page of the Meat_Chicken pager: the items of one category ("cat").
 */
public class Sandwitches extends Fragment {

    Parent_Category category;
    RecyclerView recyclerView;

    /**
     * A null category is stored as null, and setData then returns without drawing anything.
     */
    public static Sandwitches newInstance(Parent_Category category) {
        Sandwitches fragment = new Sandwitches();
        Bundle args = new Bundle();
        args.putParcelable("cat", category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            category = getArguments().getParcelable("cat");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sandwitches, container, false);
        recyclerView = view.findViewById(R.id.recycler);
        setData();
        return view;
    }

    /**
     * Redraws the items in the stored view mode: "1" a list, anything else a two-column grid.
     * A page whose view is not built yet draws itself when it is.
     */
    void setData() {
        if (recyclerView == null || getActivity() == null || category == null || category.getItems() == null) {
            return;
        }
        if (SharedPrefManager.getInstance(getActivity()).getView().equals("1")) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        }
        // Each redraw builds a new adapter with the category's name and the same "1" flag that
        // Search passes.
        recyclerView.setAdapter(new Recycler_adapter(getActivity(), category.getItems(), category.getParent_category_name(), "1"));
    }
}
