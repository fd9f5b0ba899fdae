/*
 * Shows the signed-in driver's current orders as a list of cards and keeps the driver's position
 * in the Firebase realtime database. onCreateView runs init, picks a font by language, and starts
 * network location updates if both permissions are held, or asks for them. It then publishes the
 * last known position and calls getData. getData fetches the orders with Retrofit and builds one
 * card per order; a card's button moves the order on through accept_deliver or confirm_deliver,
 * and each reloads the list through getData on success. Position and destination writes go under
 * driver_locations/<driver id>, each from a new thread, and the listener keeps writing positions
 * until onDestroyView removes it.
 */
package com.velleren.bokhary.fragments;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velleren.bokhary.Api_Service;
import com.velleren.bokhary.Beans.Check_Model;
import com.velleren.bokhary.Beans.Con_Tact;
import com.velleren.bokhary.Beans.Current_order_model;
import com.velleren.bokhary.Config;
import com.velleren.bokhary.ConnectionDetection;
import com.velleren.bokhary.R;
import com.velleren.bokhary.SharedPrefManager;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Most fields are set in onCreateView, init and getData and later read from callbacks and click
 * listeners, so they outlive a single response; orders is replaced on each successful load.
 */
public class DriverCurrentOrders extends Fragment {
    AppCompatActivity activity;
    /**
     * Starts empty in onCreateView and is replaced by the server's list on each successful load; a
     * card's view id is its index in this list.
     */
    ArrayList<Current_order_model.Current_order> orders;

    ProgressBar progressBar;
    LayoutInflater inflate;
    int view_id = -1;
    LinearLayout linear;
    Context mcontext;
    TextView message,txtview_payment;
    ConnectionDetection connectionDetection;
    Typeface typeface;
    String lang;
    View view;
    int flag = 0;
    ArrayList<Current_order_model.Order_item> orderItems;
    Current_order_model.Current_order order;
    String id;
    /**
     * Last position from the network provider, set in onCreateView or onRequestPermissionsResult
     * and read by the thread that publishes it.
     */
    double latti,longi;
    String city, country;
    List<Address> addresses;
    Geocoder geocoder;
    FragmentManager fragmentManager;
    ImageView image;
    /**
     * Reassigned for every card built in getData, so after a load these point at the views of the
     * last card.
     */
    TextView txtSubTotal,txtVat,txtCharge , txtview_discount, txt_discount_percentage,txtVatPercentage, orderTotal;
    ArrayList<Con_Tact.Contact> contacts;
    PopupWindow popupWindow;
    Location location;
    LocationManager locationManager;
    /**
     * Passed to requestLocationUpdates as the minimum distance in metres between reported changes.
     */
    public static final int LOCATION_UPDATE_MIN_DISTANCE = 10;
    /**
     * Minimum time in milliseconds between updates, so the listener hears from the network
     * provider at most once every 5 seconds.
     */
    public static final int LOCATION_UPDATE_MIN_TIME = 5000;

    String trackk;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view must exist before init, which looks up the progress bar and image inside it.
        view = inflater.inflate(R.layout.fragment_current_orders, container, false);
        // init also reads lang from the preferences, and the font choice below depends on it.
        init();

        // Only "en" and "ar" pick a font; for any other language typeface keeps the value it
        // already had, which is null on the first pass.
        if (lang.equals("en")) {
            typeface = ResourcesCompat.getFont(activity, R.font.amaranth_bold);
        }
        if (lang.equals("ar")) {
            typeface = ResourcesCompat.getFont(activity, R.font.bein_black);
        }
        message = view.findViewById(R.id.message);
        message.setTypeface(typeface);
        // Empty until a successful response from getData replaces it.
        orders = new ArrayList<>();

        if (getArguments() != null) {
            // Stored from the "id" argument when the fragment was created with one.
            trackk = getArguments().getString("id");

        }

        /*********************************Location Tracking***********************************/

        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // Asks for both permissions only when neither is granted, and starts updates only when
        // both are granted. The request code 1 is the one onRequestPermissionsResult waits for.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {

            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED) {
            // Only the network provider is used. When it is disabled no updates are requested and
            // location keeps whatever value the field already held.
            boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (isNetworkEnabled) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, LOCATION_UPDATE_MIN_TIME,
                        LOCATION_UPDATE_MIN_DISTANCE, mLocationListener);
                // Gives a position right away; the listener only reports later changes.
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (location != null) { //Location is obtained
                latti = location.getLatitude();
                longi = location.getLongitude();
                // Geocoder uses the device locale, and getFromLocation below asks for at most one
                // address.
                geocoder = new Geocoder(getContext(), Locale.getDefault());

                // A lookup failure is only logged; addresses then keeps its previous value, which
                // may be null.
                try {
                    //getting address from latt and longi
                    addresses = geocoder.getFromLocation(latti, longi, 1);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Here city takes the first full address line, while onRequestPermissionsResult
                // takes the locality; city and country only feed the log line below.
                if (addresses != null && addresses.size() > 0) {
                    //getting address of country, city , address

                    city = addresses.get(0).getAddressLine(0);
                    country = addresses.get(0).getCountryName();
                }

                Log.e("Maps Fragment", "Location is: " + String.valueOf(latti) + ", " + String.valueOf(longi) + " " + city + " " + country);
                // Saved as strings through String.valueOf, e.g. the double 26.2285 is stored as
                // "26.2285".
                SharedPrefManager.getInstance(getContext()).setLatti(String.valueOf(latti));
                SharedPrefManager.getInstance(getContext()).setLongi(String.valueOf(longi));
                //this function is to publish driver location to the firebase
                Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        /*To add location data to the firebase realtime database*/
                        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference();
                        // The same driver id keys the Firebase node and the orders request in
                        // getData.
                        String driverId = SharedPrefManager.getInstance(activity).getId();
                        Map<String, Object> updates = new HashMap<>();
                        updates.put("driver_locations/" + driverId + "/driver_lat", latti);
                        updates.put("driver_locations/" + driverId + "/driver_lang", longi);
                        databaseReference.updateChildren(updates);
                    }
                };
                // The publish runs on a new thread so the view setup goes on without it.
                Thread t = new Thread(task);
                t.start();
                /***************************Location Tracking*****************************/
            } else {
                Log.e("Maps fragment", "Unable to find current location.");
            }
        }
        // The orders are loaded whether or not a position was found or permission granted.
        getData();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView requests the updates again when the view comes back.
        locationManager.removeUpdates(mLocationListener);
    }

    /**
     * Loads the driver's orders and rebuilds the whole card list, so calling it again after an
     * update replaces every card. With no connection it only shows a toast and leaves the current
     * cards in place.
     */
    private void getData() {
        if (connectionDetection.isConnected()) {
            progressBar.setVisibility(View.VISIBLE);
            // Sends the driver id, the language and the constant "1".
            Call<Current_order_model> call = Config.getClient().create(Api_Service.class).getDriverOrders(SharedPrefManager.getInstance(mcontext).getId(), lang, "1");
            Log.d("success", SharedPrefManager.getInstance(mcontext).getId());
            call.enqueue(new Callback<Current_order_model>() {
                @Override
                public void onResponse(Call<Current_order_model> call, Response<Current_order_model> response) {
                    // The spinner hides on any HTTP response; for an error response body() is null
                    // and only the message is shown.
                    progressBar.setVisibility(View.INVISIBLE);
                    Current_order_model order_model = response.body();
                    if (order_model != null) {
                        Log.d("success", "" + order_model.getSuccess());

                        // Only success 1 builds cards; any other value shows the message and
                        // leaves earlier cards in place, since the container is cleared only on
                        // this path.
                        if (order_model.getSuccess() == 1) {
                            Log.d("success", order_model.getSuccess() + " " + order_model.getProduct().size());
                            orders = order_model.getProduct();
                            linear = view.findViewById(R.id.container);
                            // Clearing first keeps a reload from adding a second copy of each
                            // card.
                            linear.removeAllViews();
                            if (!orders.isEmpty()) {
                                image.setVisibility(View.INVISIBLE);
                                message.setVisibility(View.INVISIBLE);
                                for (int i = 0; i < orders.size(); i++) {
                                    inflate = LayoutInflater.from(mcontext);
                                    // Inflated without a parent and added to the container at the
                                    // end of the loop.
                                    final LinearLayout layout = (LinearLayout) inflate.inflate(R.layout.driver_order_layout, null, false);
                                    // The view id is the order's index, e.g. the third card gets
                                    // id 2, and every listener below uses
                                    // orders.get(layout.getId()), so it reads the order from
                                    // whichever list is current when it runs.
                                    layout.setId(i);

                                    orderItems = orders.get(i).getItems();

                                    layout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Details open only for follow states "1", "2" and
                                            // "3"; for any other value a tap on the card does
                                            // nothing. The order is handed over as a Serializable
                                            // argument.
                                            if(orders.get(layout.getId()).getOrder_follow().equals("1")
                                                    ||orders.get(layout.getId()).getOrder_follow().equals("2")
                                                        || orders.get(layout.getId()).getOrder_follow().equals("3")) {
                                                DriverOrderDetails details = new DriverOrderDetails();
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("order", orders.get(layout.getId()));
                                                details.setArguments(bundle);
                                                // replace swaps this fragment out of the container
                                                // and addToBackStack lets Back return to it, which
                                                // builds the view again and so runs onCreateView and
                                                // getData once more.
                                                fragmentManager.beginTransaction().replace(R.id.container, details).addToBackStack("null").commit();
                                            }
                                        }
                                    });

                                    TextView total = layout.findViewById(R.id.total);
                                    TextView t = layout.findViewById(R.id.t);
                                    total.setTypeface(typeface);
                                    t.setTypeface(typeface);
                                    // Net price followed by a space and the currency string, e.g.
                                    // "4.500" plus the bhd text.
                                    total.setText(orders.get(i).getNet_price() + " " + activity.getResources().getString(R.string.bhd));
                                    TextView name = layout.findViewById(R.id.name);
                                    // Every card shows the app name, not a per-order name.
                                    name.setText(activity.getResources().getString(R.string.app_name));
                                    name.setTypeface(typeface);
                                    ImageView check = layout.findViewById(R.id.check);
                                    TextView reorder = layout.findViewById(R.id.reorder);
                                    ImageView cancelled = layout.findViewById(R.id.cancelled);
                                    TextView cancelled2 = layout.findViewById(R.id.cancelled2);
                                    reorder.setTypeface(typeface);
                                    cancelled2.setTypeface(typeface);
                                    TextView order_id = layout.findViewById(R.id.order_id);
                                    order_id.setTypeface(typeface);
                                    TextView date = layout.findViewById(R.id.date);
                                    date.setTypeface(typeface);
                                    // Order number and date are set only when non-empty; otherwise
                                    // the text from the layout stays.
                                    if (orders.get(layout.getId()).getOrder_id() != null && orders.get(layout.getId()).getOrder_id().length() > 0) {
                                        order_id.setText(activity.getResources().getString(R.string.order_num) + " " + orders.get(layout.getId()).getOrder_id());
                                    }
                                    if (orders.get(layout.getId()).getOrder_date() != null && orders.get(layout.getId()).getOrder_date().length() > 0) {
                                        date.setText(orders.get(layout.getId()).getOrder_date());
                                    }
                                    Button button = layout.findViewById(R.id.track);
                                    button.setTypeface(typeface);

                                    //Display follow order status
                                    if (orders.get(layout.getId()).getOrder_follow().equals("1")) {
                                        button.setText(activity.getResources().getString(R.string.accepted));
                                    }else if (orders.get(layout.getId()).getOrder_follow().equals("2")) { //Delivered
                                        button.setText(activity.getResources().getString(R.string.delivered));
                                    }

                                    /***************************publish Driver Location*****************************/

                                    if(orders.get(layout.getId()).getOrder_follow().equals("1") //Accepted
                                            && orders.get(layout.getId()).getClient_address() != null
                                            && orders.get(layout.getId()).getClient_address().size() > 0){
                                        //this function is to publish the destination to the firebase
                                            Runnable task = new Runnable() {
                                                @Override
                                                public void run() {
                                                    /*To add location data to the firebase realtime database*/
                                                    DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference();
                                                    String driverId =SharedPrefManager.getInstance(activity).getId();
                                                    Map<String, Object> updates = new HashMap<>();
                                                    // Logs the raw coordinate strings before any
                                                    // parsing.
                                                    Log.d("lllll",orders.get(layout.getId()).getClient_address().get(0).getLat_loca()+"   "+orders.get(layout.getId()).getClient_address().get(0).getLong_loca());
                                                    // A null coordinate is skipped. One that does not parse
                                                    // as a double (e.g. "" where "26.2285" is meant) is skipped
                                                    // with any after it.
                                                    try {
                                                        if(orders.get(layout.getId()).getClient_address().get(0).getLat_loca()!=null){
                                                            updates.put("driver_locations/" + driverId + "/destination_lat", Double.parseDouble(orders.get(layout.getId()).getClient_address().get(0).getLat_loca()));
                                                        }
                                                        if(orders.get(layout.getId()).getClient_address().get(0).getLong_loca()!=null){
                                                            updates.put("driver_locations/" + driverId + "/destination_long", Double.parseDouble(orders.get(layout.getId()).getClient_address().get(0).getLong_loca()));
                                                        }
                                                    } catch (NumberFormatException e) {
                                                        e.printStackTrace();
                                                    }
                                                    // Sent with whatever the map holds, possibly nothing
                                                    // if both coordinates were skipped.
                                                    databaseReference.updateChildren(updates);
                                                }
                                            };
                                            Thread thread = new Thread(task);
                                            thread.start();
                                            /***************************Location Tracking*****************************/
                                    }


                                    // The totals block of each card is filled from the same order
                                    // as the card.
                                    orderTotal = layout.findViewById(R.id.txtview_total);
                                    txtSubTotal = layout.findViewById(R.id.txtview_subtotal);
                                    txtVat = layout.findViewById(R.id.txtview_vat);
                                    txtCharge = layout.findViewById(R.id.txtview_charge);
                                    txtVatPercentage = layout.findViewById(R.id.txtview_vatpercentage);
                                    LinearLayout charge_lin = layout.findViewById(R.id.lin_charge);
                                    txt_discount_percentage = layout.findViewById(R.id.txt_discount_percentage);
                                    txtview_discount = layout.findViewById(R.id.txtview_discount);
                                    LinearLayout vat_lin = layout.findViewById(R.id.vat_lin);
                                    txtview_payment = layout.findViewById(R.id.txtview_payment);


                                    // Presence is tested on getPayment, but the text shown is
                                    // getPayment_name.
                                    if (orders.get(layout.getId()).getPayment() != null && orders.get(layout.getId()).getPayment().length() > 0) {
                                        txtview_payment.setText(orders.get(layout.getId()).getPayment_name());
                                    }
                                    if (orders.get(layout.getId()).getNet_price() != null && orders.get(layout.getId()).getNet_price().length() > 0) {
                                        orderTotal.setText(orders.get(layout.getId()).getNet_price() + " " + activity.getResources().getString(R.string.bhd));
                                    }
                                    if (orders.get(layout.getId()).getTotal_price() != null && orders.get(layout.getId()).getTotal_price().length() > 0) {
                                        txtSubTotal.setText(orders.get(layout.getId()).getTotal_price() + " " + activity.getResources().getString(R.string.bhd));
                                    }
                                    // The VAT row is filled only when a percentage is present; it
                                    // is trimmed, e.g. " 10 " gives "(10%)". A missing VAT amount
                                    // shows 0.000.
                                    if (orders.get(layout.getId()).getVat_percentage() != null && orders.get(layout.getId()).getVat_percentage().length() > 0) {
                                        txtVatPercentage.setText(activity.getResources().getString(R.string.vat) + " (" + orders.get(layout.getId()).getVat_percentage().trim() + "%) :");
                                        if(orders.get(layout.getId()).getVat() != null){
                                            txtVat.setText(orders.get(layout.getId()).getVat() + " " + activity.getResources().getString(R.string.bhd));
                                        }else{
                                            txtVat.setText("0.000" + " " + activity.getResources().getString(R.string.bhd));
                                        }
                                    }
                                    if (orders.get(layout.getId()).getCharge_cost() != null && orders.get(layout.getId()).getCharge_cost().length() > 0) {
                                        txtCharge.setText(orders.get(layout.getId()).getCharge_cost() + " " + activity.getResources().getString(R.string.bhd));
                                        // The charge row is hidden only for the exact text
                                        // "0.000"; "0" or "0.00" keep it visible.
                                        if (orders.get(layout.getId()).getCharge_cost().equals("0.000")) {
                                            charge_lin.setVisibility(View.GONE);
                                        }
                                    }
                                    // The discount shows when the percentage is present and not
                                    // the text "0" and the after-discount amount exists; e.g. "5"
                                    // with "9.500" shows both views, while "0" hides both.
                                    if (orders.get(layout.getId()).getDiscount_percentage() != null && !orders.get(layout.getId()).getDiscount_percentage().equals("0") && orders.get(layout.getId()).getTotal_amount_after_disc() != null) {
                                        txtview_discount.setText(orders.get(layout.getId()).getTotal_amount_after_disc() + " " + activity.getResources().getString(R.string.bhd));
                                        txt_discount_percentage.setText(activity.getResources().getString(R.string.discountt) + " (" + orders.get(layout.getId()).getDiscount_percentage() + "%) : ");
                                    } else {
                                        txtview_discount.setVisibility(View.GONE);
                                        txt_discount_percentage.setVisibility(View.GONE);
                                    }
                                    // In state "1" the button goes to accept_deliver; in any other
                                    // state it goes to confirm_deliver, which sends state "3".
                                    button.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (orders.get(layout.getId()).getOrder_follow().equals("1")) {
                                                accept_deliver(orders.get(layout.getId()).getOrder_id(), button,orders.get(layout.getId()));
                                            }else{
                                                confirm_deliver(orders.get(layout.getId()));
                                            }
                                        }
                                    });

                                    // Status "2" shows the cancelled marks and hides reorder and
                                    // check; other statuses show reorder and check and leave the
                                    // cancelled views with their layout visibility.
                                    if (orders.get(i).getOrder_status().equals("2")) {
                                        cancelled2.setVisibility(View.VISIBLE);
                                        cancelled.setVisibility(View.VISIBLE);
                                        reorder.setVisibility(View.INVISIBLE);
                                        check.setVisibility(View.INVISIBLE);
                                    } else {
                                        reorder.setVisibility(View.VISIBLE);
                                        check.setVisibility(View.VISIBLE);
                                    }

                                    // Cards are added in the order the server returned them.
                                    linear.addView(layout);
                                }
                            } else {

                                // An empty list shows both the image and the message.
                                linear.removeAllViews();
                                message.setVisibility(View.VISIBLE);
                                image.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A success value other than 1 shows the message but leaves the image
                            // as it was.
                            message.setVisibility(View.VISIBLE);
                        }
                    } else {

                        // A null body, as on an HTTP error, shows only the message.
                        message.setVisibility(View.VISIBLE);
                    }

                }

                @Override
                public void onFailure(Call<Current_order_model> call, Throwable t) {
                    // A network or parse failure shows both the message and the image, and the
                    // spinner is hidden.
                    Log.d("failure", "" + t.getMessage());
                    progressBar.setVisibility(View.INVISIBLE);
                    message.setVisibility(View.VISIBLE);
                    image.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // Nothing is requested while offline; the toast is the only feedback.
            Toast.makeText(mcontext, activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
        }

    }


    /********************************************Location***************************************************/

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Repeats the start-up location steps once the permission dialog from onCreateView
        // returns. It checks the permissions again rather than reading grantResults, and it does
        // not first check that the network provider is enabled.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1 is the request code onCreateView passes to requestPermissions.
        if (requestCode == 1) {
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED) {
                // Same provider, interval and distance as in onCreateView, with the same listener,
                // so later changes are written by mLocationListener.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, LOCATION_UPDATE_MIN_TIME, LOCATION_UPDATE_MIN_DISTANCE, mLocationListener);
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                // With no last known fix nothing is published until the listener reports a change.
                if (location != null) { //Location is obtained
                    latti = location.getLatitude();
                    longi = location.getLongitude();
                    geocoder = new Geocoder(getContext(), Locale.getDefault());
                    try {
                        //getting address from latt and longi
                        addresses = geocoder.getFromLocation(latti, longi, 1);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // city takes the locality here, not the address line used in onCreateView; it
                    // only feeds the log.
                    if (addresses != null && addresses.size() > 0) {
                        //getting address of country, city , address
                        city = addresses.get(0).getLocality();
                        country = addresses.get(0).getCountryName();
                    }

                    Log.e("Maps Fragment", "Location is: " + String.valueOf(latti) + ", " + String.valueOf(longi) + " " + city + " " + country);
                    SharedPrefManager.getInstance(getContext()).setLatti(String.valueOf(latti));
                    SharedPrefManager.getInstance(getContext()).setLongi(String.valueOf(longi));
                    /*******************************Location Tracking****************************/
                    // this code is to publish driver location to the firebase
                    Runnable task = new Runnable() {
                        @Override
                        public void run() {
                            /*To add location data to the firebase realtime database*/
                            DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference();
                            // Writes only driver_lat and driver_lang, leaving the destination keys
                            // set by getData or accept_deliver untouched.
                            String driverId =SharedPrefManager.getInstance(activity).getId();
                            Map<String, Object> updates = new HashMap<>();
                            updates.put("driver_locations/" + driverId + "/driver_lat", latti);
                            updates.put("driver_locations/" + driverId + "/driver_lang", longi);
                            databaseReference.updateChildren(updates);
                        }
                    };
                    Thread t = new Thread(task);
                    t.start();
                    /*******************************Location Tracking****************************/
                } else {
                    Log.e("Maps fragment", "Unable to find current location.");
                }
            }

        }
    }

    /**
     * Fills the shared references used by onCreateView and getData; it has to run after the view
     * is inflated and before lang is read. The host activity is cast to AppCompatActivity, so it
     * must be one.
     */
    private void init() {
        mcontext = getContext();
        activity = (AppCompatActivity) getActivity();
        progressBar = view.findViewById(R.id.progressBar);
        image = view.findViewById(R.id.image);
        connectionDetection = new ConnectionDetection(mcontext);
        lang = SharedPrefManager.getInstance(activity).getLang();
        // Used by the card click in getData to replace this fragment with the order details.
        fragmentManager = activity.getSupportFragmentManager();
    }

    /**
     * Registered in onCreateView or onRequestPermissionsResult; each change the provider reports,
     * at most every 5 seconds and 10 metres, is written to Firebase on a new thread. It writes the
     * callback's own location and does not update latti, longi or the saved preferences.
     */
    private LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {

            //to get location
            if (location != null) {
                Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        /*To add location data to the firebase realtime database*/
                        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference();
                        String driverId = SharedPrefManager.getInstance(activity).getId();
                        Map<String, Object> updates = new HashMap<>();
                        updates.put("driver_locations/" + driverId + "/driver_lat", location.getLatitude());
                        updates.put("driver_locations/" + driverId + "/driver_lang", location.getLongitude());
                        databaseReference.updateChildren(updates);
                    }
                };
                Thread t = new Thread(task);
                t.start();
            }
        }

        // The status and provider callbacks do nothing, so enabling or disabling the provider
        // changes nothing here.
        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String s) {

        }

        @Override
        public void onProviderDisabled(String s) {
        }
    };

    /**
     * Sends the follow update for an order in state 1. On success it reloads the list and
     * publishes the order's first client address, if it has one, as the destination.
     */
    private void accept_deliver(String order_id, Button button,Current_order_model.Current_order order ){
        // Offline, nothing is sent and only the network error toast is shown.
        if (connectionDetection.isConnected()){
            progressBar.setVisibility(View.VISIBLE);
            Api_Service api_service = Config.getClient().create(Api_Service.class);
            // Unlike confirm_deliver, no state value is sent, only the driver id, language and
            // order id.
            Call<Check_Model> call2 =api_service.updateFollow(SharedPrefManager.getInstance(activity).getId(),lang,order_id);

            call2.enqueue(new Callback<Check_Model>() {
                @Override
                public void onResponse(Call<Check_Model> call, Response<Check_Model> response) {
                    Check_Model track_model = response.body();
                    // The spinner hides on any HTTP response; a null body or a success other than
                    // 1 does nothing more.
                    progressBar.setVisibility(View.GONE);
                    if (track_model!=null){
                        if (track_model.getSuccess() == 1){
                            // The reload starts before the destination is published; both run
                            // asynchronously, so either may finish first.
                            getData();
                            // As in getData, an order without a client address has no
                            // destination to publish.
                            if (order.getClient_address() == null || order.getClient_address().size() == 0) {
                                return;
                            }
                            //this function is to publish the destination to the firebase
                            Runnable task = new Runnable() {
                                @Override
                                public void run() {
                                    /*To add location data to the firebase realtime database*/
                                    DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference();
                                    String driverId =SharedPrefManager.getInstance(activity).getId();
                                    Map<String, Object> updates = new HashMap<>();
                                    // A null coordinate is skipped. One that does not parse as a
                                    // double is skipped with any after it.
                                    try {
                                        if(order.getClient_address().get(0).getLat_loca()!=null){
                                            updates.put("driver_locations/" + driverId + "/destination_lat", Double.parseDouble(order.getClient_address().get(0).getLat_loca()));
                                        }
                                        if(order.getClient_address().get(0).getLong_loca()!=null){
                                            updates.put("driver_locations/" + driverId + "/destination_long", Double.parseDouble(order.getClient_address().get(0).getLong_loca()));
                                        }
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                    databaseReference.updateChildren(updates);
                                }
                            };
                            Thread t = new Thread(task);
                            t.start();
                            /***************************Location Tracking*****************************/
                        }
                    }

                }

                @Override
                public void onFailure(Call<Check_Model> call, Throwable t) {
                    // On failure the list is not reloaded, so the card keeps its old state.
                    progressBar.setVisibility(View.GONE);
                    // A failure that arrives after the fragment has left its activity shows no toast.
                    if (isAdded()) {
                        Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
            });
        }else {
            Toast.makeText(getContext(), activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets an order's follow value to "3" and, on success while the fragment is still attached,
     * confirms with a toast and reloads the list. It writes nothing to Firebase.
     */
    private void confirm_deliver(final Current_order_model.Current_order current_order){
        if (connectionDetection.isConnected()){
            progressBar.setVisibility(View.VISIBLE);
            Api_Service api_service = Config.getClient().create(Api_Service.class);
            // requireContext throws if the fragment is no longer attached when the button is
            // clicked.
            Call<Check_Model> call2 =api_service.updateFollowDriver(SharedPrefManager.getInstance(requireContext()).getId(),lang,current_order.getOrder_id(),"3");

            call2.enqueue(new Callback<Check_Model>() {
                @Override
                public void onResponse(Call<Check_Model> call, Response<Check_Model> response) {
                    Check_Model done_model = response.body();
                    // The spinner hides on any response, whatever the result.
                    progressBar.setVisibility(View.GONE);
                    if (done_model!=null){
                        // Logs the server's message for every non-null body, success or not.
                        Log.d("error", "" + done_model.getMessage());
                        // A response that arrives after the fragment has left its activity
                        // shows no toast and does not reload.
                        if (done_model.getSuccess() == 1 && isAdded()){
                            Toast.makeText(getContext(), getResources().getString(R.string.updated_successfully), Toast.LENGTH_SHORT).show();

                            getData();
                        }
                    }

                }

                @Override
                public void onFailure(Call<Check_Model> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    // A failure that arrives after the fragment has left its activity shows no toast.
                    if (isAdded()) {
                        Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
            });
        }else {
            // getResources also needs the fragment to be attached to its activity.
            Toast.makeText(getContext(), getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
        }
    }

}
