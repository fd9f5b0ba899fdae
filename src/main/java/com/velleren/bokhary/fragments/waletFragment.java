/*
 * Shows the user's wallet: the current balance, the list of wallet transactions, and links to add
 * money and to open the cart. onCreateView prepares the shared toolbar for the chosen language and
 * cart state and finds the wallet views. It then starts two separate requests: get_trans fills the
 * transaction list or shows an empty state, and get_Wallet writes the balance. Both answers write
 * into views found in onCreateView, which is why the two requests are started only after those
 * lookups.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.bokhary.Api_Service;
import com.velleren.bokhary.Beans.About_response;
import com.velleren.bokhary.Beans.Wallet_Response;
import com.velleren.bokhary.Beans.adapters.trans_Adapter;
import com.velleren.bokhary.Config;
import com.velleren.bokhary.ConnectionDetection;
import com.velleren.bokhary.R;
import com.velleren.bokhary.SharedPrefManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class waletFragment extends Fragment {
    /**
     * Created in onCreateView just before get_trans, which asks it for connectivity before sending
     * a request.
     */
    ConnectionDetection connectionDetection;
    String lang;

    TextView currentbalanc;
    ImageView image, imagew;
    TextView message;
    Context mcontext;
    RelativeLayout addmony, info,pickup;
    RelativeLayout no, yes;
    TextView title, num;
    ImageView cart;
    Toolbar toolbar;

    Typeface typeface1;
    /**
     * Font for the toolbar title, picked by language: amaranth_bold for "en" and bein_black for
     * "ar".
     */
    Typeface typeface;

    RecyclerView recyclerView;
    CardView card;


    /**
     * Both parameters are ignored; the fragment gets an empty argument bundle.
     */
    public static waletFragment newInstance(String param1, String param2) {
        waletFragment fragment = new waletFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_walet, container, false);
        toolbar = getActivity().findViewById(R.id.toolbar);
        ImageButton back = toolbar.findViewById(R.id.back);
        AppCompatActivity activity1 = (AppCompatActivity) getActivity();
        lang = SharedPrefManager.getInstance(activity1).getLang();


        // With "en" the toolbar back arrow is also turned 180 degrees.
        if (lang.equals("en")) {
            typeface = ResourcesCompat.getFont(activity1, R.font.amaranth_bold);
            typeface1 = ResourcesCompat.getFont(activity1, R.font.amaranth_regular);
            back.setRotation(180);

        }
        if (lang.equals("ar")) {
            typeface = ResourcesCompat.getFont(activity1, R.font.bein_black);


        }

        activity1.setSupportActionBar(toolbar);
        no = toolbar.findViewById(R.id.no_cart);
        yes = toolbar.findViewById(R.id.yes_cart);
        num = toolbar.getRootView().findViewById(R.id.num);
        title = toolbar.getRootView().findViewById(R.id.toolbar_title);

        // The toolbar shows one of two cart groups: with items, yes_cart with the count and the
        // cart icon; with none, no_cart and the cart1 icon. Whichever icon is chosen here is the
        // one that gets the open-cart listener below.
        if (SharedPrefManager.getInstance(mcontext).get_Cart() > 0) {

            cart = toolbar.getRootView().findViewById(R.id.cart);
            no.setVisibility(View.INVISIBLE);
            yes.setVisibility(View.VISIBLE);
            num.setText(String.valueOf(SharedPrefManager.getInstance(mcontext).get_Cart()));
        } else {
            cart = toolbar.getRootView().findViewById(R.id.cart1);
            yes.setVisibility(View.INVISIBLE);
            no.setVisibility(View.VISIBLE);
        }

        title.setTypeface(typeface);
        title.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
        title.setText(activity1.getResources().getString(R.string.Mywallet));
        cart.setVisibility(View.VISIBLE);
        ImageView imageView= toolbar.findViewById(R.id.menu);
        imageView.setVisibility(View.VISIBLE);
        currentbalanc = view.findViewById(R.id.currentbalanc);
        info = view.findViewById(R.id.info);
        addmony = view.findViewById(R.id.addmony);
        imagew = view.findViewById(R.id.imagew);

        message = view.findViewById(R.id.message1);
        image = view.findViewById(R.id.imagep);

        recyclerView = view.findViewById(R.id.recycler_cart);
        // For "ar" the wallet image uses the Arabic drawable and the balance is left-aligned;
        // every other language uses the English drawable.
        if (lang.equals("ar")) {
            imagew.setBackgroundResource(R.drawable.walletar);
            currentbalanc.setGravity(Gravity.LEFT);
        } else {
            imagew.setBackgroundResource(R.drawable.walleten);
        }



        connectionDetection = new ConnectionDetection(getContext());
        // get_trans is started before get_Wallet, but both are asynchronous, so their answers may
        // arrive in either order.
        get_trans();

        // Add money and the cart icon both replace the container and add to the back stack, so
        // back returns to the wallet.
        addmony.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment myFragment = new Add_To_Wallet();
                AppCompatActivity activity = (AppCompatActivity) getActivity();
                activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, myFragment).addToBackStack("xyz").commit();

            }
        });
    //  to open cart page from this fragment
        cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment myFragment = new MyCart();
                AppCompatActivity activity = (AppCompatActivity) getActivity();
                activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, myFragment).addToBackStack("xyz").commit();
            }
        });


        back.setVisibility(View.VISIBLE);
        get_Wallet();

        return view;



    }


    /**
     * Requests the balance for the logged-in client in the current language. On success the wallet
     * string is parsed as a double and shown with a BHD suffix, e.g. "12.5" shows as 12.5 BHD and
     * "3" as 3.0 BHD. Any other answer leaves the balance text as laid out, and a failure is only
     * logged.
     */
    public void get_Wallet() {


        Api_Service service = Config.getClient().create(Api_Service.class);
        Call<Wallet_Response> call = service.get_Wallet(lang, SharedPrefManager.getInstance(getContext()).getUser().getClient_id());
        call.enqueue(new Callback<Wallet_Response>() {
            @Override
            public void onResponse(Call<Wallet_Response> call, Response<Wallet_Response> response) {

                Wallet_Response res = response.body();
                if (res != null) {
                    if (res.getSuccess() == 1) {
                        currentbalanc.setText(Double.parseDouble(res.getClient_wallet()) + " BHD");


                    }

                }

            }

            @Override
            public void onFailure(Call<Wallet_Response> call, Throwable t) {
                Log.d("lllllll", "" + t.getMessage());
            }
        });


    }


    /**
     * Offline it shows the network toast and the empty state without sending a request. Online it
     * asks for the client's transactions; a list with at least one item hides the empty-state
     * message and image and fills the recycler, while an empty list, a success value other than 1
     * or a null body show them.
     */
    public void get_trans() {
        if (connectionDetection.isConnected()) {


            Api_Service service = Config.getClient().create(Api_Service.class);
            Call<About_response> call = service.get_trans(SharedPrefManager.getInstance(Track_order.context).getUser().getClient_id(), lang);
            call.enqueue(new Callback<About_response>() {
                @Override
                public void onResponse(Call<About_response> call, Response<About_response> response) {
                    // An answer that comes after the wallet was left is dropped.
                    if (getContext() == null) {
                        return;
                    }
                    About_response res = response.body();

                    if (res != null) {
                        if (res.getSuccess() == 1) {

                            // The adapter is built only here, so the recycler stays empty in every
                            // other case.
                            if (res.getProduct().size() > 0) {
                                message.setVisibility(View.GONE);
                                image.setVisibility(View.GONE);

                                trans_Adapter adapter = new trans_Adapter(getContext(),
                                        res.getProduct());
                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(Track_order.context);
                                recyclerView.setLayoutManager(mLayoutManager);
                                recyclerView.setAdapter(adapter);


                            } else {
                                message.setVisibility(View.VISIBLE);
                                image.setVisibility(View.VISIBLE);
                            }
                        } else {
                            message.setVisibility(View.VISIBLE);
                            image.setVisibility(View.VISIBLE);
                        }
                    } else {
                        message.setVisibility(View.VISIBLE);
                        image.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<About_response> call, Throwable t) {
                    // A failed request shows a retry toast along with the empty state, unless the
                    // wallet was left before it failed.
                    if (getContext() == null) {
                        return;
                    }
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                    message.setVisibility(View.VISIBLE);
                    image.setVisibility(View.VISIBLE);


                }
            });

        } else {
            Toast.makeText(getContext(), getContext().getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
            message.setVisibility(View.VISIBLE);
            image.setVisibility(View.VISIBLE);
        }


    }
    }
