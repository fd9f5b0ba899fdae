/*
 * Base for the two tabs of the client's order history. onCreateView picks a font by language,
 * reads an optional order id to scroll to, and finds the views. onStart then fetches all of the
 * client's orders. showOrders rebuilds the list from scratch, keeping only the orders that keep
 * accepts and building a card for each. Both tabs make the same request, and each shows its own
 * share of the result.
 */
package com.velleren.bokhary.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.bokhary.Api_Service;
import com.velleren.bokhary.Beans.Current_order_model;
import com.velleren.bokhary.Beans.adapters.Current_order_adapter;
import com.velleren.bokhary.Config;
import com.velleren.bokhary.ConnectionDetection;
import com.velleren.bokhary.R;
import com.velleren.bokhary.SharedPrefManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One tab of the client's orders: a card per order in frag_orders (number, date, total, items).
 * Current_orders and Last_Orders differ only in current() and their empty text. A tap on a card
 * opens ClientOrderDetails with the order under "orderDetail".
 */
public abstract class ClientOrdersFragment extends Fragment {
    /**
     * All of these are set in onCreateView and read later by the network callbacks.
     */
    AppCompatActivity activity;
    Context context;
    ProgressBar progressBar;
    TextView message;
    ImageView image;
    ScrollView scrollview;
    LinearLayout linear;
    ConnectionDetection connectionDetection;
    String lang;
    // The order to scroll to, from the "order_id" argument; empty for none.
    String orderId;
    Typeface typeface;

    /** True for the tab of current orders, false for the last ones. */
    abstract boolean current();

    /** The text shown when the tab has no order. */
    abstract int emptyText();

    /** Current: neither delivered (order_follow "3") nor cancelled (order_status "2"). */
    boolean keep(Current_order_model.Current_order order) {
        // For example, follow "1" with status "1" gives isCurrent true, so the current tab keeps
        // it. Follow "3" gives false, so the last tab keeps it, and status "2" with follow "1" is
        // also false. Every order goes to exactly one of the two tabs.
        boolean isCurrent = !"3".equals(order.getOrder_follow()) && !"2".equals(order.getOrder_status());
        return isCurrent == current();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_orders_fragment, container, false);
        context = getContext();
        activity = (AppCompatActivity) getActivity();
        lang = SharedPrefManager.getInstance(context).getLang();
        // Any language other than "en" gets the Arabic font here.
        if (lang.equals("en")) {
            typeface = ResourcesCompat.getFont(context, R.font.amaranth_bold);
        } else {
            typeface = ResourcesCompat.getFont(context, R.font.bein_black);
        }
        // A missing bundle and a missing key both give an empty string, which showOrders compares
        // against each order's id.
        orderId = getArguments() != null && getArguments().getString("order_id") != null
                ? getArguments().getString("order_id") : "";
        progressBar = view.findViewById(R.id.progressBar);
        message = view.findViewById(R.id.message);
        image = view.findViewById(R.id.image);
        scrollview = view.findViewById(R.id.scrollview);
        linear = view.findViewById(R.id.frag_orders);
        message.setTypeface(typeface);
        connectionDetection = new ConnectionDetection(context);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both tabs start, so both load; coming back from the details loads again.
        getData();
    }

    private void getData() {
        // Offline, the tab keeps whatever cards it showed before, and the progress bar is not
        // shown.
        if (!connectionDetection.isConnected()) {
            Toast.makeText(context, context.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        Api_Service request = Config.getClient().create(Api_Service.class);
        // Fetches every order of the stored client. The split between tabs happens only on the
        // device, in keep.
        Call<Current_order_model> call = request.getClientOrders(lang, SharedPrefManager.getInstance(context).getUser().getClient_id());
        call.enqueue(new Callback<Current_order_model>() {
            @Override
            public void onResponse(Call<Current_order_model> call, Response<Current_order_model> response) {
                // Null once the view is destroyed. The widgets held in fields then belong to a
                // dead view, so they are left alone.
                if (getView() == null) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                Current_order_model res = response.body();
                if (res == null) {
                    // A null body comes with a non-2xx or empty reply. response.message() is then
                    // the HTTP reason phrase rather than a server message.
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show();
                } else if (res.getSuccess() != 1) {
                    Toast.makeText(context, res.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    showOrders(res.getProduct());
                }
            }

            @Override
            public void onFailure(Call<Current_order_model> call, Throwable t) {
                if (getView() == null) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                Toast.makeText(context, context.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showOrders(ArrayList<Current_order_model.Current_order> orders) {
        // Cleared first, so repeated loads from onStart replace the cards instead of adding
        // duplicates.
        linear.removeAllViews();
        View target = null;
        if (orders != null) {
            for (Current_order_model.Current_order order : orders) {
                if (keep(order)) {
                    View card = card(order);
                    linear.addView(card);
                    // If several kept orders share orderId, the last one becomes the scroll
                    // target.
                    if (order.getOrder_id() != null && order.getOrder_id().equals(orderId)) {
                        target = card;
                    }
                }
            }
        }
        boolean empty = linear.getChildCount() == 0;
        // The text is set every time but shown only when no card was added. For example, all
        // orders may belong to the other tab, or the list may be null.
        message.setText(getString(emptyText()));
        message.setVisibility(empty ? View.VISIBLE : View.GONE);
        image.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (target != null) {
            final View t = target;
            // Posted so it runs after the next layout pass; the new card's getTop is not yet known
            // right after addView.
            scrollview.post(() -> scrollview.smoothScrollTo(0, t.getTop()));
        }
    }

    private View card(final Current_order_model.Current_order order) {
        // Inflated with linear as parent for its layout params but not attached, because
        // showOrders adds it.
        View card = LayoutInflater.from(context).inflate(R.layout.recycler_item, linear, false);
        TextView number = card.findViewById(R.id.order_id);
        TextView date = card.findViewById(R.id.date);
        TextView total = card.findViewById(R.id.total);
        TextView state = card.findViewById(R.id.text);
        RecyclerView recycler = card.findViewById(R.id.recycler_last_order);
        number.setText(getString(R.string.order_num) + " " + order.getOrder_id());
        date.setText(order.getOrder_date());
        total.setText(getString(R.string.total) + " " + order.getNet_price() + " " + getString(R.string.bhd));
        // Cancelled is tested first, so an order with status "2" and follow "3" reads as
        // cancelled.
        if ("2".equals(order.getOrder_status())) {
            state.setText(getString(R.string.canceled));
            state.setVisibility(View.VISIBLE);
        } else if ("3".equals(order.getOrder_follow())) {
            state.setText(getString(R.string.delivered));
            state.setVisibility(View.VISIBLE);
        } else {
            state.setVisibility(View.GONE);
        }
        number.setTypeface(typeface);
        date.setTypeface(typeface);
        total.setTypeface(typeface);
        state.setTypeface(typeface);
        recycler.setAdapter(new Current_order_adapter(context, order.getItems(), card));
        card.setOnClickListener(v -> {
            ClientOrderDetails details = new ClientOrderDetails();
            Bundle bundle = new Bundle();
            // putSerializable needs the order class to implement Serializable. The whole order,
            // items included, goes under the key.
            bundle.putSerializable("orderDetail", order);
            details.setArguments(bundle);
            // Because the screen is replaced and added to the back stack, back returns here and
            // onStart then reloads the list.
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, details).addToBackStack(null).commit();
        });
        return card;
    }
}
