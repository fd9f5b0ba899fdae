/*
 * A fragment that lists a driver's orders, fetched again from the server each time it resumes.
 * onCreateView inflates the layout, picks a font by language and caches the views. onResume then
 * calls getData, which posts a Retrofit request and, on success, rebuilds the container with one
 * inflated card per order showing totals, VAT, charge, discount and payment. Tapping a card whose
 * order_follow is "1", "2" or "3" replaces the activity container with DriverOrderDetails. A
 * separate chain runs check_avaliability, then check_order_exist, then confirm, and each step
 * proceeds only on the previous server answer.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.bokhary.Api_Service;
import com.velleren.bokhary.Beans.Address;
import com.velleren.bokhary.Beans.Avaliable_Model;
import com.velleren.bokhary.Beans.Current_order_model;
import com.velleren.bokhary.Beans.Delivery_Response;
import com.velleren.bokhary.Beans.Last_order_pojo;
import com.velleren.bokhary.Beans.adapters.Current_order_adapter;
import com.velleren.bokhary.Config;
import com.velleren.bokhary.ConnectionDetection;
import com.velleren.bokhary.R;
import com.velleren.bokhary.SharedPrefManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DriverLastOrders extends Fragment {
    AppCompatActivity activity;
    ProgressBar progressBar;
    RelativeLayout  delivery,takeaway,incafe;
    Context context;
    TextView message;
    TextView txtSubTotal;
    TextView orderTotal;
    TextView txtVatPercentage;
    TextView txtVat;
    TextView txtCharge;
    TextView txt_discount_percentage;
    TextView txtview_discount;
    TextView txtview_payment;
    TextView title,num,txt,txt1,txt1_,txt2;
    ConnectionDetection connectionDetection;
    Toolbar toolbar;
    Button cash,online;
    /**
     * Starts at zero and is overwritten only when the availability response carries a percentage
     * above zero, so an earlier value survives a later zero.
     */
    Double discount= (double) 0;
    FragmentManager fragmentManager;
    /**
     * order_id here is the field sent by check_order_exist; inside getData's loop a local TextView
     * with the same name hides it.
     */
    String address_id,deliver_id,order_id;
    Button re_order;
    ArrayList<Address> address;
    /**
     * Holds the list from the latest successful response; card click listeners index it by card id
     * at click time.
     */
    ArrayList<Current_order_model.Current_order> orders;
    ArrayList<Delivery_Response.Delivery_Model> product;
    ArrayList<Current_order_model.Order_item> orderItems;
    LinearLayout linear;
    LayoutInflater inflate;
    View view;
    int flag=0;
    String charge;
    ImageView cart,image;
    int view_id=-1;
    String lang;
    Typeface typeface;
    Last_order_pojo.last order;
    /**
     * Holds the most recent popup; each popup's ok button dismisses whatever this field refers to
     * when it is tapped.
     */
    PopupWindow popupWindow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_last__orders, container, false);
        // Kept for ConnectionDetection and for the branch and string lookups in check_order_exist.
        context=getContext();

        activity= (AppCompatActivity) getActivity();
        // The language decides the font: "en" and "ar" each get their own typeface, any other
        // value leaves typeface null for every setTypeface call below.
        lang=SharedPrefManager.getInstance(activity).getLang();
        if(lang.equals("en")) {
            typeface = ResourcesCompat.getFont(activity, R.font.amaranth_bold);
        }
        if(lang.equals("ar")) {
            typeface = ResourcesCompat.getFont(activity, R.font.bein_black);
        }
        progressBar=view.findViewById(R.id.progressBar);
        message=view.findViewById(R.id.message);
        message.setTypeface(typeface);
        image=view.findViewById(R.id.image);
        connectionDetection=new ConnectionDetection(context);




        // The activity's manager is used, so the details transaction targets R.id.container in the
        // activity's view hierarchy, not a child manager.
        fragmentManager=activity.getSupportFragmentManager();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from DriverOrderDetails through the back stack
        // fetches the list again.
        getData();

    }


    private void getData() {

        // When offline only a toast appears and whatever cards are already shown stay in place.
        if(connectionDetection.isConnected()){

            progressBar.setVisibility(View.VISIBLE);

            Api_Service apiService = Config.getClient().create(Api_Service.class);
            // Sends the stored user id, the language and the fixed argument "2".
            Call<Current_order_model> call = apiService.getDriverOrders(SharedPrefManager.getInstance(activity).getId(), lang,"2");
            Log.d("success",SharedPrefManager.getInstance(activity).getId());
            call.enqueue(new Callback<Current_order_model>() {
                @Override
                public void onResponse(Call<Current_order_model> call, final Response<Current_order_model> response) {
                    // Hidden before the body is examined, so every server reply hides the spinner;
                    // onFailure hides it separately.
                    progressBar.setVisibility(View.INVISIBLE);
                    Current_order_model c=response.body();

                    // A null body or a success value other than 1 only shows the message; the
                    // image's visibility is left as it was.
                    if(c!=null){
                        if(c.getSuccess()==1) {

                            orders = c.getProduct();
                            linear = view.findViewById(R.id.container);
                            // Clearing first keeps repeated resumes from stacking duplicate cards.
                            linear.removeAllViews();

                            if(orders.size()>0) {
                                image.setVisibility(View.INVISIBLE);
                                message.setVisibility(View.INVISIBLE);
                                for (int i = 0; i < orders.size(); i++) {
                                    // Each card is inflated with no parent, so it gets its layout
                                    // params from linear.addView at the end of the iteration.
                                    inflate= LayoutInflater.from(activity);
                                    final LinearLayout orderLayout = (LinearLayout) inflate.inflate(R.layout.driver_order_layout, null, false);

                                    // The loop index becomes the card's view id, and every later
                                    // lookup uses orderLayout.getId() as the index into orders;
                                    // the third card, for example, has id 2 and reads
                                    // orders.get(2).
                                    orderLayout.setId(i);
                                    orderItems=orders.get(i).getItems();
                                    // The adapter gets this order's items and the card itself; its
                                    // recycler starts GONE below.
                                    Current_order_adapter currentOrderAdapter = new Current_order_adapter(activity,orderItems,orderLayout);
                                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(activity);
                                    RecyclerView recycler = orderLayout.findViewById(R.id.recycler_last_order);
                                    recycler.setVisibility(View.GONE);
                                    recycler.setLayoutManager(mLayoutManager);
                                    recycler.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
                                    orderLayout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Only follow values "1", "2" and "3" open details;
                                            // any other value makes the tap do nothing. The order
                                            // travels as a Serializable with flag true, and the
                                            // back stack entry lets back return to this list.
                                            if(orders.get(orderLayout.getId()).getOrder_follow().equals("1")||orders.get(orderLayout.getId()).getOrder_follow().equals("2")||orders.get(orderLayout.getId()).getOrder_follow().equals("3")) {
                                                DriverOrderDetails driverOrderDetails = new DriverOrderDetails();
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("order", orders.get(orderLayout.getId()));
                                                bundle.putBoolean("flag", true);
                                                driverOrderDetails.setArguments(bundle);
                                                fragmentManager.beginTransaction().replace(R.id.container, driverOrderDetails).addToBackStack("null").commit();
                                            }
                                        }
                                    });
                                    recycler.setItemAnimator(new DefaultItemAnimator());
                                    recycler.setAdapter(currentOrderAdapter);
                                    TextView total = orderLayout.findViewById(R.id.total);
                                    TextView t = orderLayout.findViewById(R.id.t);
                                    total.setTypeface(typeface);
                                    t.setTypeface(typeface);
                                    // Either country value gives the same text, the net price
                                    // followed by a fixed " BHD", for example "5.250 BHD".
                                    if (SharedPrefManager.getInstance(activity).getCountry().equals("1"))
                                      total.setText(orders.get(i).getNet_price() + " BHD");
                                    else
                                        total.setText(orders.get(i).getNet_price() + " BHD");



                                    TextView name = orderLayout.findViewById(R.id.name);
                                    name.setText(activity.getResources().getString(R.string.app_name));
                                    name.setTypeface(typeface);
                                    ImageView check = orderLayout.findViewById(R.id.check);
                                    TextView reorder = orderLayout.findViewById(R.id.reorder);
                                    ImageView cancelled = orderLayout.findViewById(R.id.cancelled);
                                    TextView cancelled2 = orderLayout.findViewById(R.id.cancelled2);
                                    reorder.setTypeface(typeface);
                                    cancelled2.setTypeface(typeface);
                                    TextView order_id = orderLayout.findViewById(R.id.order_id);
                                    order_id.setTypeface(typeface);
                                    TextView order_date = orderLayout.findViewById(R.id.date);
                                    order_date.setTypeface(typeface);
                                    // Order number and date are written only when non-empty;
                                    // otherwise the card keeps the layout's default text.
                                    if (orders.get(orderLayout.getId()).getOrder_id() != null && orders.get(orderLayout.getId()).getOrder_id().length() > 0) {
                                        order_id.setText(activity.getResources().getString(R.string.order_num) + " " + orders.get(orderLayout.getId()).getOrder_id());
                                    }
                                    if (orders.get(orderLayout.getId()).getOrder_date() != null && orders.get(orderLayout.getId()).getOrder_date().length() > 0) {
                                        order_date.setText(orders.get(orderLayout.getId()).getOrder_date());
                                    }
                                    Button track = orderLayout.findViewById(R.id.track);
                                    track.setTypeface(typeface);
                                    // The track button is hidden on every card, yet its label
                                    // still switches to the accepted string for follow values 1 to
                                    // 3.
                                    track.setVisibility(View.GONE);
                                    if(orders.get(orderLayout.getId()).getOrder_follow().equals("1")||orders.get(orderLayout.getId()).getOrder_follow().equals("2")||orders.get(orderLayout.getId()).getOrder_follow().equals("3")) {
                                        track.setText(activity.getResources().getString(R.string.accepted));
                                    }
                                    /** Set Data in Extra Details **/
                                    orderTotal = orderLayout.findViewById(R.id.txtview_total);
                                    // These text views are fields, so each iteration overwrites
                                    // them and after the loop they refer to the last card's views.
                                    txtSubTotal = orderLayout.findViewById(R.id.txtview_subtotal);
                                    txtVat = orderLayout.findViewById(R.id.txtview_vat);
                                    txtCharge = orderLayout.findViewById(R.id.txtview_charge);
                                    txtVatPercentage = orderLayout.findViewById(R.id.txtview_vatpercentage);
                                    LinearLayout lin_charge = orderLayout.findViewById(R.id.lin_charge);

                                    txt_discount_percentage= orderLayout.findViewById(R.id.txt_discount_percentage);
                                    txtview_discount= orderLayout.findViewById(R.id.txtview_discount);


                                    LinearLayout vat_lin = orderLayout.findViewById(R.id.vat_lin);

                                    txtview_payment =orderLayout.findViewById(R.id.txtview_payment);
                                    // The presence check uses the payment value while the text
                                    // shown is the payment name.
                                    if(orders.get(orderLayout.getId()).getPayment()!=null&&orders.get(orderLayout.getId()).getPayment().length()>0){
                                        txtview_payment.setText(orders.get(orderLayout.getId()).getPayment_name());

                                    }

                                    if(orders.get(orderLayout.getId()).getNet_price()!=null&&orders.get(orderLayout.getId()).getNet_price().length()>0){
                                        orderTotal.setText(orders.get(orderLayout.getId()).getNet_price()+" "+activity.getResources().getString(R.string.bhd));
                                    }
                                    if(orders.get(orderLayout.getId()).getTotal_price()!=null&&orders.get(orderLayout.getId()).getTotal_price().length()>0){
                                        txtSubTotal.setText(orders.get(orderLayout.getId()).getTotal_price()+" "+activity.getResources().getString(R.string.bhd));
                                    }

                                    // The VAT row appears only with a non-empty percentage; a
                                    // value of "5 " is trimmed to read "(5%) :", and a missing VAT
                                    // amount shows "0.000" with the bhd string.
                                    if(orders.get(orderLayout.getId()).getVat_percentage()!=null&&orders.get(orderLayout.getId()).getVat_percentage().length()>0){
                                        vat_lin.setVisibility(View.VISIBLE);
                                        txtVatPercentage.setText(activity.getResources().getString(R.string.vat)+" ("+orders.get(orderLayout.getId()).getVat_percentage().trim()+"%) :");

                                        if(orders.get(orderLayout.getId()).getVat()!=null)
                                            txtVat.setText(orders.get(orderLayout.getId()).getVat()+" "+activity.getResources().getString(R.string.bhd));
                                        else
                                            txtVat.setText("0.000 "+activity.getResources().getString(R.string.bhd));

                                    }
                                    else
                                        vat_lin.setVisibility(View.GONE);

                                    // The charge row is hidden only for the exact string "0.000";
                                    // "0" or "0.00" still show it, and a null or empty charge
                                    // leaves the row with its layout text.
                                    if(orders.get(orderLayout.getId()).getCharge_cost()!=null&&orders.get(orderLayout.getId()).getCharge_cost().length()>0){
                                        txtCharge.setText(orders.get(orderLayout.getId()).getCharge_cost()+" "+activity.getResources().getString(R.string.bhd));
                                        if(orders.get(orderLayout.getId()).getCharge_cost().equals("0.000")){
                                            lin_charge.setVisibility(View.GONE);
                                        }
                                    }

                                    // The discount shows only when the percentage is non-null and
                                    // not "0" and the after-discount amount is non-null;
                                    // percentage "10" with amount "4.500" gives the discount label
                                    // plus "(10%) : " and "4.500" with the bhd string. Otherwise
                                    // both discount views are hidden.
                                    if(orders.get(orderLayout.getId()).getDiscount_percentage()!=null&&!orders.get(orderLayout.getId()).getDiscount_percentage().equals("0")&&orders.get(orderLayout.getId()).getTotal_amount_after_disc()!=null){
                                        txtview_discount.setText(orders.get(orderLayout.getId()).getTotal_amount_after_disc()+" "+activity.getResources().getString(R.string.bhd));
                                        txt_discount_percentage.setText(activity.getResources().getString(R.string.discountt)+" ("+orders.get(orderLayout.getId()).getDiscount_percentage()+"%) : ");
                                    }
                                    else{
                                        txtview_discount.setVisibility(View.GONE);
                                        txt_discount_percentage.setVisibility(View.GONE);

                                    }





                                    /** Set Data in Extra Details **/

                                    if (orders.get(i).getOrder_status().equals("2")) {
                                        // Status "2" shows both cancelled marks and hides reorder
                                        // and check; any other status shows reorder and check and
                                        // leaves the cancelled views as the layout set them.
                                        cancelled2.setVisibility(View.VISIBLE);
                                        cancelled.setVisibility(View.VISIBLE);
                                        reorder.setVisibility(View.INVISIBLE);
                                        check.setVisibility(View.INVISIBLE);

                                    } else {
                                        reorder.setVisibility(View.VISIBLE);
                                        check.setVisibility(View.VISIBLE);
                                    }
                                    // Added in list order, so the card at position i is
                                    // orders.get(i).
                                    linear.addView(orderLayout);
                                }

                            }else{
                                // An empty list clears the container and shows the message; the
                                // image keeps its current visibility.
                                linear.removeAllViews();
                                message.setVisibility(View.VISIBLE);



                            }

                        }
                        else{
                            message.setVisibility(View.VISIBLE);



                        }


                    }
                    else{
                        message.setVisibility(View.VISIBLE);


                    }



                }

                @Override
                public void onFailure(Call<Current_order_model> call, Throwable t) {
                    // A network failure shows both the message and the image without touching
                    // cards already in the container.
                    Log.d("failure",""+t.getMessage());
                    progressBar.setVisibility(View.INVISIBLE);
                    message.setVisibility(View.VISIBLE);
                    image.setVisibility(View.VISIBLE);


                }
            });


        }else{
            Toast.makeText(activity, activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * First step of the ordering chain: the availability request is sent with an empty argument,
     * and only the first product entry of the reply is read.
     */
    private void check_avaliability(){
        if(connectionDetection.isConnected()){

            Api_Service apiService = Config.getClient().create(Api_Service.class);
            Call<Avaliable_Model> call = apiService.aval("");

            call.enqueue(new Callback<Avaliable_Model>() {
                @Override
                public void onResponse(Call<Avaliable_Model> call, Response<Avaliable_Model> response) {
                    Avaliable_Model c=response.body();
                    if(c!=null){
                        if(c.getSuccess()==1){
                            if( c.getProduct().get(0).getAccept_orders().equals("1")) {
                                // The percentage goes through Integer.parseInt, so it has to be an
                                // integer string; "15" stores a discount of 15.0, while "0" leaves
                                // the field unchanged.
                                if (Integer.parseInt(c.getProduct().get(0).getDiscount_percentage()) > 0)
                                    discount = Double.parseDouble(c.getProduct().get(0).getDiscount_percentage());


                                    // Reached only when accept_orders is "1", whether or not the
                                    // discount changed.
                                    check_order_exist();
                            }
                            else{
                                // A closed shop gets a full-screen focusable popup with the
                                // cantorder text instead of moving on.
                                LayoutInflater inflater = (LayoutInflater)
                                        getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View popupView = inflater.inflate(R.layout.message_popup, null);

                                // create the popup window
                                int width = LinearLayout.LayoutParams.MATCH_PARENT;
                                int height = LinearLayout.LayoutParams.MATCH_PARENT;
                                popupWindow = new PopupWindow(popupView, width, height, true);
                                Button ok = popupView.findViewById(R.id.ok);
                                TextView txt=popupView.findViewById(R.id.text);
                                txt.setText(activity.getResources().getString(R.string.cantorder));
                                ok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        popupWindow.dismiss();
                                    }
                                });

                                // show the popup window
                                // which view you pass in doesn't matter, it is only used for the window token
                                popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);


                            }

                        }
                    }

                }

                @Override
                public void onFailure(Call<Avaliable_Model> call, Throwable t) {
                    // Failure of the availability request ends the chain with a toast.
                    Toast.makeText(getContext(), activity.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();


                }
            });


        }else{
            Toast.makeText(getContext(), activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Second step: checks order_id for the current branch, sending the language, the stored app
     * version and the platform string "android".
     */
    private void check_order_exist(){
        if(connectionDetection.isConnected()){

            Api_Service apiService = Config.getClient().create(Api_Service.class);
            Call<Avaliable_Model> call = apiService.check_order_exist(order_id,lang, SharedPrefManager.getInstance(activity).getMobileVersion(),
                    "android",SharedPrefManager.getInstance(context).getBranch().getBranch_id());

            call.enqueue(new Callback<Avaliable_Model>() {
                @Override
                public void onResponse(Call<Avaliable_Model> call, Response<Avaliable_Model> response) {
                    Avaliable_Model c=response.body();
                    if(c!=null){
                        // A not_exist value of "0" moves on to confirm; any other value shows the
                        // notavailable popup.
                        if(c.getNot_exist().equals("0")) {
                            confirm();

                        }

                        else{
                            LayoutInflater inflater = (LayoutInflater)
                                    getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View popupView = inflater.inflate(R.layout.message_popup, null);

                            // create the popup window
                            int width = LinearLayout.LayoutParams.MATCH_PARENT;
                            int height = LinearLayout.LayoutParams.MATCH_PARENT;
                            popupWindow = new PopupWindow(popupView, width, height, true);
                            Button ok = popupView.findViewById(R.id.ok);
                            TextView txt=popupView.findViewById(R.id.text);
                            txt.setText(context.getResources().getString(R.string.notavailable));
                            ok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    popupWindow.dismiss();
                                }
                            });

                            // show the popup window
                            // which view you pass in doesn't matter, it is only used for the window token
                            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

                        }


                    }

                }

                @Override
                public void onFailure(Call<Avaliable_Model> call, Throwable t) {
                    // As in check_avaliability, a failed request ends the chain with a toast.
                    Toast.makeText(getContext(), activity.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();


                }
            });


        }else{
            Toast.makeText(getContext(), activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Last step of the chain, reached only after check_order_exist gets not_exist "0".
     */
    private void confirm(){

    }
}
