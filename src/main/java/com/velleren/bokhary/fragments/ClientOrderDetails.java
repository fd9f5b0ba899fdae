/*
 * Shows one client order passed in as a serialized argument, fills a status tracker and a price
 * breakdown from it, and lets the client cancel the order or open its complaint chat. Cancelling
 * runs in a fixed order. The cancel button fetches reasons from the server, and showPopup lists
 * them with this fragment given to the reason adapter as its GetPayment listener. get_add then
 * closes the popup and sends the cancel request with the chosen reason id. popupWindow, orderId
 * and lang live in fields because get_add runs later, outside onViewCreated, and cancelOrder needs
 * all three.
 */
package com.velleren.bokhary.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.bokhary.Api_Service;
import com.velleren.bokhary.Beans.Current_order_model;
import com.velleren.bokhary.Beans.ReasonCancelOrderAdapter;
import com.velleren.bokhary.Beans.RejectReasonItem;
import com.velleren.bokhary.Beans.RejectReasonResponse;
import com.velleren.bokhary.Beans.adapters.Current_order_adapter;
import com.velleren.bokhary.Config;
import com.velleren.bokhary.ConnectionDetection;
import com.velleren.bokhary.GetPayment;
import com.velleren.bokhary.R;
import com.velleren.bokhary.SharedPrefManager;
import com.velleren.bokhary.databinding.FragmentClientOrderDetailsBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClientOrderDetails extends Fragment implements GetPayment {
    /**
     * View binding inflated in onCreateView; its root is the view the fragment displays, and every
     * widget update in onViewCreated goes through it.
     */
    FragmentClientOrderDetailsBinding binding;
    ConnectionDetection connectionDetection;
    /**
     * Order read from the "orderDetail" argument. It stays null when the fragment has no
     * arguments, and then no field is filled.
     */
    Current_order_model.Current_order order;
    ArrayList<Current_order_model.Order_item> orderItems;
    LinearLayout linear;
    View line;
    /**
     * Separate inflation of the same layout, made in onCreateView and never returned. Inside
     * onViewCreated the parameter of the same name shadows this field, so the item adapter gets
     * the displayed root; only showPopup uses this field, as its anchor.
     */
    View view;
    /**
     * Copied from order in onViewCreated; cancelOrder sends this value rather than reading order
     * again.
     */
    String orderId;
    AppCompatActivity activity;
    LayoutInflater inflate;
    int view_id = -1;
    Context mcontext;
    public RecyclerView recyclerView;
    /**
     * Read once in onViewCreated and sent with the cancel request.
     */
    public String lang;
    /**
     * Replaced by each showPopup call and dismissed by get_add, which finds it null if showPopup
     * has not run.
     */
    PopupWindow popupWindow;
    public ProgressBar progressBar;
    Typeface typeface;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentClientOrderDetailsBinding.inflate(inflater, container, false);
        view = inflater.inflate(R.layout.fragment_client_order_details, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mcontext = getContext();
        lang = SharedPrefManager.getInstance(mcontext).getLang();
         connectionDetection = new ConnectionDetection(mcontext);
        // Everything below, including both click listeners, is set up only when arguments exist;
        // without them the layout keeps its defaults and the buttons have no listeners.
        if (getArguments() != null) {
            // The caller must store a Current_order under "orderDetail". Another type makes this
            // cast throw, and a missing key leaves order null, so the next line throws.
            order = (Current_order_model.Current_order) getArguments().getSerializable("orderDetail");
            Log.e("OrderDetails", "Order ID: " + order.getOrder_id());
            orderItems = order.getItems();
            orderId = order.getOrder_id();
            binding.name.setText(getString(R.string.netprice)+" "+ order.getNet_price() + " " + getString(R.string.bhd));
            binding.orderno.setText(getString(R.string.order_num)+" " + order.getOrder_id());
            binding.date.setText(order.getOrder_date());
            Current_order_adapter adapter = new Current_order_adapter(mcontext, orderItems,view);
            binding.rvItems.setAdapter(adapter);

            // Delivery orders (deliver_id "1") use a three-step tracker. Status "1" marks step one
            // and its connector done, and status "2" marks steps one and two with both connectors.
            // Any other status leaves every step gray.
            if (order.getDeliver_id() != null && order.getDeliver_id().equals("1")) {

                if (order.getOrder_status().equals("1")) {
                    binding.stat1Gray.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.check_green));
                    binding.sep1.setBackgroundColor(mcontext.getResources().getColor(R.color.colorAccent));
                }
                if (order.getOrder_status().equals("2")) {
                    binding.stat1Gray.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.check_green));
                    binding.sep1.setBackgroundColor(mcontext.getResources().getColor(R.color.colorAccent));
                    binding.stat2Gray.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.check_green));
                    binding.sep2.setBackgroundColor(mcontext.getResources().getColor(R.color.colorAccent));
                }
            }
            // Pickup orders (deliver_id "2") use two steps. Status "1" checks only step one, while
            // status "2" also colours the first connector.
            if ((order.getDeliver_id() != null && order.getDeliver_id().equals("2"))) {
                if (order.getOrder_status().equals("1")) {
                    binding.stat1Gray.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.check_green));
                }
                if (order.getOrder_status().equals("2")) {
                    binding.sep1.setBackgroundColor(mcontext.getResources().getColor(R.color.colorAccent));
                    binding.stat1Gray.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.check_green));
                }
                // For pickup the third step, its connector and the pickup view are hidden, and
                // step two is relabelled as pickup with the track3 image.
                binding.sep2.setVisibility(View.GONE);
                binding.rel3.setVisibility(View.GONE);
                binding.pickup.setVisibility(View.GONE);
                binding.delivery.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.track3));
                binding.state2Txt.setText(mcontext.getResources().getString(R.string.pickup));
            }

            // Only the discount row depends on this test, since both branches set the same texts
            // and show every other row. The percentage is parsed as a float, so "10" gives 10.0
            // and shows the row, while "0" or "0.00" hides it. A null or non-numeric value makes
            // parseFloat throw.
            if (Float.parseFloat(order.getDiscount_percentage()) > 0) {
                binding.relTotal.setVisibility(View.VISIBLE);
                binding.relDiscount.setVisibility(View.VISIBLE);
                binding.relVat.setVisibility(View.VISIBLE);
                binding.relNet.setVisibility(View.VISIBLE);
                binding.relCharge.setVisibility(View.VISIBLE);
                binding.totalTxt.setText(order.getTotal_price());
                binding.changeValue.setText(order.getCharge_cost());
                binding.discount.setText(order.getNet_price());
                binding.total.setText(order.getTotal_amount_after_disc());
                binding.txt1.setText(getString(R.string.discountt)+" (" + order.getDiscount_percentage() + "%) : ");
                binding.vat.setText(getString(R.string.vat)+" (" + order.getVat_percentage() + "%) : ");
                binding.vatValue.setText(order.getVat_value());
            } else {
                binding.relTotal.setVisibility(View.VISIBLE);
                binding.relDiscount.setVisibility(View.GONE);
                binding.relVat.setVisibility(View.VISIBLE);
                binding.relNet.setVisibility(View.VISIBLE);
                binding.relCharge.setVisibility(View.VISIBLE);
                binding.totalTxt.setText(order.getTotal_price());
                binding.total.setText(order.getTotal_amount_after_disc());
                binding.txt1.setText(getString(R.string.discountt)+" (" + order.getDiscount_percentage() + "%) : ");
                binding.vat.setText(getString(R.string.vat)+" (" + order.getVat_percentage() + "%) : ");
                binding.vatValue.setText(order.getVat_value());
                binding.discount.setText(order.getNet_price());
                binding.changeValue.setText(order.getCharge_cost());
            }

            // Starts the cancel flow; the order is cancelled only after a reason is picked in the
            // popup.
            binding.cancelOrderBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getReasonRejectOrder();

                }
            });

            binding.chatBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens Complains_Detaills for this order in R.id.container, passing the id
                    // under "orderId". The back-stack entry lets Back return to these details.
                    Fragment frag = new Complains_Detaills();
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", order.getOrder_id());
                    frag.setArguments(bundle);
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, frag).addToBackStack(null).commit();
                }
            });
        }
    }

    /**
     * Loads cancel reasons in the stored language. The popup opens only when success is 1. Other
     * success values show nothing, a missing body shows the HTTP message, and a network failure
     * shows a retry toast.
     */
    private void getReasonRejectOrder() {
        if (connectionDetection.isConnected()) {
            Api_Service request = Config.getClient().create(Api_Service.class);
            // Language is read from preferences at tap time here, while cancelOrder uses the lang
            // field read in onViewCreated.
            Call<RejectReasonResponse> call = request.rejectReasonOrder(SharedPrefManager.getInstance(mcontext).getLang());
            call.enqueue(new Callback<RejectReasonResponse>() {
                @Override
                public void onResponse(Call<RejectReasonResponse> call, Response<RejectReasonResponse> response) {

                    RejectReasonResponse order_responses = response.body();
                    if (order_responses != null) {
                        if (order_responses.getSuccess() == 1) {
                            // The list goes to showPopup with no null or empty check, so a
                            // successful reply with no reasons still opens a popup with an empty
                            // list.
                            List<RejectReasonItem> reasons = order_responses.getProduct();
                            showPopup(reasons);
                        }

                    } else {
                        Toast.makeText(mcontext, response.message(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<RejectReasonResponse> call, Throwable t) {
                    Toast.makeText(mcontext, mcontext.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            Toast.makeText(mcontext, mcontext.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Builds and shows the reason list. It runs from the reason request's callback, so each
     * successful reply opens a new popup and overwrites the popupWindow field.
     */
    public void showPopup(List<RejectReasonItem> reasons) {

        LayoutInflater inflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so layout params on the XML root are not applied; the
        // PopupWindow sizes below decide the size.
        View customView = inflater.inflate(R.layout.cancel_reason_layout, null);
        RecyclerView recyclerView = customView.findViewById(R.id.reason_recycle);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mcontext);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is given this fragment, which implements GetPayment; get_add is the method
        // that dismisses this popup and starts the cancel.
        ReasonCancelOrderAdapter adp = new ReasonCancelOrderAdapter(reasons, mcontext, ClientOrderDetails.this);
        recyclerView.setAdapter(adp);

        // Full width, height wrapped to the list, and focusable through the last argument, so the
        // popup takes input focus while open.
        popupWindow = new PopupWindow(
                customView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.popup_window_animation_phone);
        // Centred with zero offsets in the window the view field is attached to; showAtLocation
        // uses that view only for its window token.
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

    }

    /**
     * Sends the client id, the chosen reason and orderId set in onViewCreated. A success of 1
     * gives no feedback; a server message, the HTTP message or, on a network failure, a retry toast
     * is shown.
     */
    private void cancelOrder(String reason) {
        if (connectionDetection.isConnected()) {
            Api_Service request = Config.getClient().create(Api_Service.class);
            Call<RejectReasonResponse> call = request.rejectOrder(
                    lang,
                    SharedPrefManager.getInstance(mcontext).getUser().getClient_id(),
                    reason,
                    orderId
            );

            call.enqueue(new Callback<RejectReasonResponse>() {
                @Override
                public void onResponse(Call<RejectReasonResponse> call, Response<RejectReasonResponse> response) {

                    RejectReasonResponse order_responses = response.body();
                    if (order_responses != null) {
                        // Nothing here updates the tracker, the buttons or order, so after a
                        // successful cancel the screen still shows the old status until the
                        // fragment is rebuilt.
                        if (order_responses.getSuccess() != 1) {
                            Toast.makeText(mcontext, order_responses.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(mcontext, response.message(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<RejectReasonResponse> call, Throwable t) {
                    Toast.makeText(mcontext, mcontext.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(mcontext, mcontext.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * GetPayment callback for a picked reason. It must follow showPopup because it dismisses the
     * popupWindow stored there, and it passes the reason's id, not its text, to cancelOrder.
     */
    @Override
    public void get_add(RejectReasonItem item) {
        popupWindow.dismiss();
        cancelOrder(item.getId());



    }
}
