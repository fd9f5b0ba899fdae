/*
 * Shows one order's details to a driver. onCreateView reads the serialized order and a flag from
 * the fragment arguments, then fills in the delivery address block and the net and total prices.
 * onResume fills in the VAT, charge and discount rows and binds the order's items to the list. The
 * order read in onCreateView is shared by every later method, so it must be in the arguments under
 * "order" before the view is created. confirm_deliver posts a status for the order to the server
 * and, on success, moves the order's follow state forward one step.
 */
package com.velleren.bokhary.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.bokhary.Api_Service;
import com.velleren.bokhary.Beans.Check_Model;
import com.velleren.bokhary.Beans.ClientAddress;
import com.velleren.bokhary.Beans.Current_order_model;
import com.velleren.bokhary.Beans.adapters.Current_order_adapter;
import com.velleren.bokhary.Config;
import com.velleren.bokhary.ConnectionDetection;
import com.velleren.bokhary.R;
import com.velleren.bokhary.SharedPrefManager;
import com.velleren.bokhary.databinding.FragmentDriverOrderDetailsBinding;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DriverOrderDetails extends Fragment {
    RelativeLayout address;
    View view,line;
    Context context;
    ConnectionDetection connectionDetection;
    public TextView total1;
    /**
     * Copied from the "flag" argument in onCreateView.
     */
    boolean flag;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public String lang;
    /**
     * Set once in onCreateView. onResume and confirm_deliver read it, and confirm_deliver changes
     * its follow value in place.
     */
    Current_order_model.Current_order order;
    FragmentDriverOrderDetailsBinding binding;
    Typeface typeface;

    public DriverOrderDetails() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentDriverOrderDetailsBinding.inflate(inflater);
        address = binding.address;
        // Runs before the arguments are read so that context and connectionDetection exist for
        // confirm_deliver.
        init();


        // getArguments() is used directly, so the bundle must be set with setArguments before the
        // fragment is shown.
        order = (Current_order_model.Current_order) getArguments().getSerializable("order");
        flag = getArguments().getBoolean("flag");

        Log.d("orderrrrrr", new Gson().toJson(order));
        Log.d("orderrrrrr", order.getItems().toString());
        // Kept for the language parameter of the status request in confirm_deliver.
        lang =SharedPrefManager.getInstance(requireContext()).getLang();


        // Only the first saved address is shown. The whole address block is hidden when there is
        // no order, no address list, an empty list or a null first entry.
        if (order != null && order.getClient_address()!=null && order.getClient_address().size()>0 && order.getClient_address().get(0)!=null) {
            if (order.getClient_address().get(0).getRegionName() != null) {
                binding.region.setText(order.getClient_address().get(0).getRegionName());
            }
            if (order.getClient_address().get(0).getBlock() != null) {
                binding.block.setText(order.getClient_address().get(0).getBlock());
            }
            if (order.getClient_address().get(0).getRoad() != null) {
                binding.road.setText(order.getClient_address().get(0).getRoad());
            }
            if (order.getClient_address().get(0).getBuilding() != null) {
                binding.building.setText(order.getClient_address().get(0).getBuilding());
            }
            // The flat row and its label are made visible only for a non-empty flat number. A
            // value of exactly one space, " ", is treated as empty.
            if (order.getClient_address().get(0).getFlatNumber() != null && order.getClient_address().get(0).getFlatNumber().length()>0 && !order.getClient_address().get(0).getFlatNumber().equals(" ")) {
                binding.flat.setVisibility(View.VISIBLE);
                binding.txt5.setVisibility(View.VISIBLE);
                binding.flat.setText(order.getClient_address().get(0).getFlatNumber());

            }
            // Unlike the flat number, a note made of a single space still counts and is shown.
            if (order.getClient_address().get(0).getNote() != null && order.getClient_address().get(0).getNote().length()>0) {
                binding.note.setVisibility(View.VISIBLE);
                binding.txt6.setVisibility(View.VISIBLE);
                binding.note.setText(order.getClient_address().get(0).getNote());
            }
        } else {
            address.setVisibility(View.GONE);
        }

        // Prices are server strings shown as they are, with the currency suffix added. A null or
        // empty value leaves the layout's own text.
        if (order.getNet_price() != null && order.getNet_price().length() > 0) {
            binding.txtTotalPrice.setText(order.getNet_price() + " " + getResources().getString(R.string.bhd));
        }

        if (order.getTotal_price() != null && order.getTotal_price().length() > 0) {
            binding.txtTotal.setText(order.getTotal_price() + " " + getResources().getString(R.string.bhd));
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The VAT row shows only for a non-empty percentage. For example, "10" gives the label
        // "<vat> (10%) :". Here the amount is joined to the currency with no space between them.
        if (order.getVat_percentage() != null && order.getVat_percentage().length()>0){
            binding.vatLin.setVisibility(View.VISIBLE);
            binding.txtVatPercentage.setText(getResources().getString(R.string.vat)+" ("+order.getVat_percentage()+"%) :");
            binding.txtVat.setText(order.getVat()+getResources().getString(R.string.bhd));
        }
        else{
            binding.vatLin.setVisibility(View.GONE);
        }
        // The charge row is hidden only when the cost is exactly "0.000". A zero written as "0" or
        // "0.00" stays visible.
        if (order.getCharge_cost()!=null && order.getCharge_cost().length()>0){
            binding.txtviewChargevalue.setText(order.getCharge_cost()+" "+getResources().getString(R.string.bhd));
            if (order.getCharge_cost().equals("0.000")){
                binding.linCharge.setVisibility(View.GONE);
            }
        }
        // The discount lines show unless the percentage is null or exactly "0", or the amount
        // after discount is null. So "0.0" would still show a discount.
        if (order.getDiscount_percentage()!=null && !order.getDiscount_percentage().equals("0") && order.getTotal_amount_after_disc()!=null) {


            binding.txtDiscount.setText(order.getTotal_amount_after_disc() + " " + getResources().getString(R.string.bhd));
            binding.txtDiscountPercentage.setText(getResources().getString(R.string.discountt) + " (" + order.getDiscount_percentage() + "%) : ");
        }
        else{
            binding.txtDiscount.setVisibility(View.GONE);
            binding.txtDiscountPercentage.setVisibility(View.GONE);

        }
        // The adapter is built again on each resume from the order's current items.
        Current_order_adapter adapter = new Current_order_adapter(requireContext(), order.getItems(), null);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireContext());
        binding.recyclerCart.setLayoutManager(mLayoutManager);
        // Checked because onResume can run many times, and each addItemDecoration call would stack
        // another divider under every row.
        if (binding.recyclerCart.getItemDecorationCount() == 0) {
            binding.recyclerCart.addItemDecoration(new DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL));
        }
        binding.recyclerCart.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerCart.setAdapter(adapter);

    }



    private void init() {
        // Captured once when the view is created. The connection checker built from it decides
        // whether confirm_deliver sends a request.
        context = getContext();
        connectionDetection = new ConnectionDetection(context);

    }

    /**
     * Sends the given status for this order, with the driver id from preferences and the saved
     * language. The progress bar stays visible until the request returns or fails.
     */
    private void confirm_deliver(String status) {
        if (connectionDetection.isConnected()) {
            progressBar.setVisibility(View.VISIBLE);
            Api_Service apiService = Config.getClient().create(Api_Service.class);
            String id = SharedPrefManager.getInstance(requireContext()).getId();
           Call<Check_Model> call = apiService.updateFollowDriver(id, lang, order.getOrder_id(), status);
                    call.enqueue(new Callback<Check_Model>() {
                        @Override
                        public void onResponse(Call<Check_Model> call, Response<Check_Model> response) {
                            // Retrofit gives a null body for an unsuccessful HTTP response, so
                            // that case shows nothing and leaves the order unchanged.
                            Check_Model checkModel = response.body();
                            progressBar.setVisibility(View.GONE);
                            if (checkModel != null) {
                                Log.d("error",checkModel.getMessage());
                            }
                            if (checkModel!=null && checkModel.getSuccess()==1) {
                                Toast.makeText(getContext(), getResources().getString(R.string.updated_successfully), Toast.LENGTH_SHORT).show();
                                // Each successful update moves the follow state forward one step:
                                // "1" becomes "2", and "2" becomes "3". Any other value is left as
                                // it is.
                                if (order.getOrder_follow().equals("1")){
                                    order.setOrder_follow("2");
                                }
                                else if (order.getOrder_follow().equals("2")){
                                    order.setOrder_follow("3");
                                }
                            }

                        }

                        @Override
                        public void onFailure(Call<Check_Model> call, Throwable t) {
                            progressBar.setVisibility(View.GONE);
                            // On a network or conversion failure, the throwable's message is shown
                            // as a toast.
                            Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();


                        }
                    });

        } else {
            // When there is no connection, no request is made and only the network error message
            // appears.
            Toast.makeText(getContext(), getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
        }
    }


}
