/*
 * Shows the signed-in client's cart lines in a vertical list, or an image and text when there is
 * nothing to show. onCreateView binds the views and picks the empty-text font from the stored
 * language. It then takes one of three paths: a guest sees the empty state at once, an offline
 * device gets a network toast and the empty state, and otherwise getCart runs. getCart shows the
 * spinner and sends the request. Its callbacks hide the spinner and either fill the list or fall
 * back to showEmpty, so the list and the empty views are never visible together.
 */
package com.velleren.bokhary.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.bokhary.Api_Service;
import com.velleren.bokhary.Beans.CartResponse;
import com.velleren.bokhary.Beans.adapters.Order_adapter;
import com.velleren.bokhary.Config;
import com.velleren.bokhary.ConnectionDetection;
import com.velleren.bokhary.R;
import com.velleren.bokhary.SharedPrefManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in client's cart lines, from the backend. A guest, or a cart with no lines, sees
 * the empty state.
 */
public class MyCart extends Fragment {

    RecyclerView recyclerView;
    ImageView emptyImage;
    TextView emptyText;
    ProgressBar progressBar;
    String lang;
    Typeface typeface;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_cart, container, false);
        recyclerView = view.findViewById(R.id.recycler_cart);
        emptyImage = view.findViewById(R.id.nocart);
        emptyText = view.findViewById(R.id.empty_txt);
        progressBar = view.findViewById(R.id.progressBar);

        // Only "en" and "ar" choose a font; any other stored language leaves typeface null for the
        // empty text.
        lang = SharedPrefManager.getInstance(getContext()).getLang();
        if (lang.equals("en")) {
            typeface = ResourcesCompat.getFont(requireContext(), R.font.amaranth_bold);
        }
        if (lang.equals("ar")) {
            typeface = ResourcesCompat.getFont(requireContext(), R.font.bein_black);
        }
        emptyText.setTypeface(typeface);
        // The layout manager is set before any adapter exists, so the list can draw as soon as
        // getCart hands it one.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Login is checked before connectivity, so a guest who is offline sees the empty state
        // without the network toast.
        if (!SharedPrefManager.getInstance(getContext()).isLoggedIn()) {
            showEmpty(true);
        } else if (new ConnectionDetection(getContext()).isConnected()) {
            getCart();
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
            showEmpty(true);
        }
        return view;
    }

    void getCart() {
        progressBar.setVisibility(View.VISIBLE);
        Api_Service service = Config.getClient().create(Api_Service.class);
        // The request is keyed by the stored language and client id; the user is only read here,
        // after onCreateView has confirmed a login.
        service.getCart(lang, SharedPrefManager.getInstance(getContext()).getUser().getClient_id()).enqueue(new Callback<CartResponse>() {
            @Override
            public void onResponse(Call<CartResponse> call, Response<CartResponse> response) {
                // The answer arrives after the request ends; if the fragment has lost its context
                // by then, the views are left untouched.
                if (getContext() == null) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                CartResponse res = response.body();
                // Anything but a body with success 1 and at least one product is shown as an empty
                // cart, including a reply whose body is null.
                if (res != null && res.getSuccess() == 1 && res.getProduct() != null && res.getProduct().size() > 0) {
                    showEmpty(false);
                    // The adapter gets its own copy of the product list, not the response's list.
                    recyclerView.setAdapter(new Order_adapter(getContext(), new ArrayList<>(res.getProduct())));
                } else {
                    showEmpty(true);
                }
            }

            @Override
            public void onFailure(Call<CartResponse> call, Throwable t) {
                // The failure is logged before the context check, so it is recorded even when the
                // screen is gone; valueOf turns a null message into the text "null".
                Log.d("cart", String.valueOf(t.getMessage()));
                if (getContext() == null) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                Toast.makeText(getContext(), getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                showEmpty(true);
            }
        });
    }

    private void showEmpty(boolean empty) {
        emptyImage.setVisibility(empty ? View.VISIBLE : View.GONE);
        emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
