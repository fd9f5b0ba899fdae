/*
 * Loads every dish of the stored branch once and filters that list locally as the user types.
 * onCreateView sets the language font, installs a text watcher that calls showMatches after each
 * edit, and starts getDishes. getDishes flattens the items of every category in the reply into
 * dishes and then calls showMatches. Both paths therefore share that list and the search field.
 * showMatches always builds a new adapter, so the list follows whichever changed last, the text or
 * the dishes.
 */
package com.velleren.bokhary.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.bokhary.Api_Service;
import com.velleren.bokhary.Beans.Parent_Category;
import com.velleren.bokhary.Beans.Parent_Category_Model;
import com.velleren.bokhary.Beans.Sub_Category;
import com.velleren.bokhary.Beans.adapters.Recycler_adapter;
import com.velleren.bokhary.Config;
import com.velleren.bokhary.ConnectionDetection;
import com.velleren.bokhary.R;
import com.velleren.bokhary.SharedPrefManager;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Searches the dishes of the stored branch by name: every dish whose name contains the typed text,
 * whatever its case. An empty field lists nothing.
 */
public class Search extends Fragment {

    View view;
    EditText search;
    RecyclerView recyclerView;
    String lang;
    Typeface typeface;
    // Every dish of the branch, loaded once; the list shows the ones that match.
    ArrayList<Sub_Category> dishes = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_search, container, false);
        lang = SharedPrefManager.getInstance(getActivity()).getLang();
        // Only "en" and "ar" choose a font; any other language leaves the search field with a null
        // typeface.
        if (lang.equals("en")) {
            typeface = ResourcesCompat.getFont(getActivity(), R.font.amaranth_regular);
        }
        if (lang.equals("ar")) {
            typeface = ResourcesCompat.getFont(getActivity(), R.font.bein_black);
        }

        search = view.findViewById(R.id.search);
        search.setTypeface(typeface);
        recyclerView = view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, deletions included; before the dishes arrive it filters
                // an empty list and shows nothing.
                showMatches();
            }
        });

        // Offline the request is never sent, so dishes stays empty and every search shows no
        // matches.
        getDishes();
        return view;
    }

    private void getDishes() {
        if (!new ConnectionDetection(getActivity()).isConnected()) {
            Toast.makeText(getActivity(), getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
            return;
        }
        Api_Service service = Config.getClient().create(Api_Service.class);
        // The branch and the client id are read from preferences at call time.
        service.getParentCategories(lang, SharedPrefManager.getInstance(getActivity()).getBranch().getBranch_id(),
                SharedPrefManager.getInstance(getActivity()).getUser().getClient_id()).enqueue(new Callback<Parent_Category_Model>() {
            @Override
            public void onResponse(Call<Parent_Category_Model> call, Response<Parent_Category_Model> response) {
                // The screen may have been left while the request ran.
                if (!isAdded()) {
                    return;
                }
                Parent_Category_Model res = response.body();
                // A missing body or a success other than 1 returns before the clear below, so any
                // dishes loaded earlier stay searchable.
                if (res == null || res.getSuccess() != 1) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Cleared only after a good reply, so a repeated load replaces the dishes instead
                // of appending to them.
                dishes.clear();
                if (res.getProduct() != null) {
                    for (Parent_Category category : res.getProduct()) {
                        // A category with null items is skipped; the other categories' dishes keep
                        // their reply order.
                        if (category.getItems() == null) {
                            continue;
                        }
                        dishes.addAll(category.getItems());
                    }
                }
                // Text typed before the dishes arrived is searched now.
                showMatches();
            }

            @Override
            public void onFailure(Call<Parent_Category_Model> call, Throwable t) {
                if (isAdded()) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void showMatches() {
        // Both sides are lowercased with Locale.ROOT, so matching does not depend on the device
        // locale; trimming means "  Rice " finds "Fried rice".
        String text = search.getText().toString().trim().toLowerCase(Locale.ROOT);
        ArrayList<Sub_Category> found = new ArrayList<>();
        if (!text.isEmpty()) {
            for (Sub_Category dish : dishes) {
                // A dish with a null name never matches.
                if (dish.getSub_category_name() != null && dish.getSub_category_name().toLowerCase(Locale.ROOT).contains(text)) {
                    found.add(dish);
                }
            }
        }
        // The dish screen gets the category name when every match is of one category.
        String parentName = found.isEmpty() || found.get(0).getParent_category_name() == null ? "" : found.get(0).getParent_category_name();
        // Example: matches from categories A, A, B start parentName as A and reset it to the empty
        // string at B. With no matches, or a null first category, it stays empty.
        for (Sub_Category dish : found) {
            if (!parentName.equals(dish.getParent_category_name())) {
                parentName = "";
                break;
            }
        }
        recyclerView.setAdapter(new Recycler_adapter(getActivity(), found, parentName, "1"));
    }
}
