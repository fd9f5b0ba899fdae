/*
 * Lets the user pick a branch for the current order and then opens the home screen with that
 * branch's categories. The list comes from Add_order's delivery or pickup branches, chosen by
 * Add_order.delivery_type. The adapter reports a pick through get_ID and an un-pick through
 * remove_ID, and both set the shared branch field that the continue button also reads. A pick and
 * continue run the same decision: a logged-in user whose stored branch id differs and whose cart
 * is not empty is asked to empty the cart first. Otherwise the branch and delivery type are saved
 * to SharedPrefManager, and get_categories loads the categories and swaps in NewHomeFragment.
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
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.bokhary.Api_Service;
import com.velleren.bokhary.Beans.Additions_Model;
import com.velleren.bokhary.Beans.Branch_Model;
import com.velleren.bokhary.Beans.Check;
import com.velleren.bokhary.Beans.Delivery_Response;
import com.velleren.bokhary.Beans.Parent_Category;
import com.velleren.bokhary.Beans.Parent_Category_Model;
import com.velleren.bokhary.Beans.Prices_Model;
import com.velleren.bokhary.Beans.Remove_Response;
import com.velleren.bokhary.Beans.adapters.Branches_Adapter3;
import com.velleren.bokhary.Config;
import com.velleren.bokhary.GET_DATA;
import com.velleren.bokhary.R;
import com.velleren.bokhary.SharedPrefManager;
import com.velleren.bokhary.activities.MainActivity;
import com.velleren.bokhary.newHome.fragment.NewHomeFragment;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements GET_DATA only for the two branch callbacks; the price, option, addition, section and
 * removal callbacks have empty bodies.
 */
public class branchesFragment extends Fragment implements GET_DATA {
    RecyclerView recyclerView_branches;
    Branches_Adapter3 mAdapter;
    Context context;
    ArrayList<Delivery_Response.Delivery_Model> product;
    /**
     * Categories from the last successful get_categories answer; the first one and the whole list
     * are handed to NewHomeFragment.
     */
    ArrayList<Parent_Category> parent;
    String lang;
    AppCompatActivity activity;
    FragmentManager fragmentManager;
    TextView title;
    Typeface typeface;

    Toolbar toolbar;
    RelativeLayout no, yes;
    TextView  num;
    PopupWindow popupWindow;
    View custom_view;
    ProgressBar progressBar;

    /**
     * Cart item count read once in onCreateView; a value above zero makes a switch to a different
     * stored branch go through showCartPopup.
     */
    int cartnum;
    /**
     * Branch last reported by the adapter through get_ID, or null after remove_ID; continue reads
     * it, and the cart popup takes a copy of it when the user confirms.
     */
    Branch_Model.Branch branch;


    /**
     * Both parameters are ignored; the fragment gets an empty argument bundle.
     */
    public static branchesFragment newInstance(String param1, String param2) {
        branchesFragment fragment = new branchesFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
     }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        custom_view = inflater.inflate(R.layout.fragment_branches, container, false);
        // init must run first, because everything below uses activity and get_categories uses
        // fragmentManager.
        init();
        // The toolbar belongs to the host activity, not to this layout, so it and its cart and
        // title views are looked up through the activity.
        toolbar = activity.findViewById(R.id.toolbar);
        // Language code that decides the back arrow direction and is sent with the category
        // request.
        lang = SharedPrefManager.getInstance(activity).getLang();
        activity.setSupportActionBar(toolbar);
        no = toolbar.findViewById(R.id.no_cart);
        yes = toolbar.findViewById(R.id.yes_cart);
        num = toolbar.getRootView().findViewById(R.id.num);
        // title is reset to the app name when the categories open.
        title = toolbar.getRootView().findViewById(R.id.toolbar_title);


        TextView  titleh =  custom_view.findViewById(R.id.title);
        TextView  message =  custom_view.findViewById(R.id.txt);

        titleh.setTypeface(typeface);
        message.setTypeface(typeface);


        ImageView back = custom_view.findViewById(R.id.back);
        recyclerView_branches = custom_view.findViewById(R.id.recycler_branches);

        if (lang.equals("en")) {
            back.setRotation(180);
        }

        // Back pops this fragment off the back stack and returns to the previous screen.
        back.setOnClickListener(view -> requireFragmentManager().popBackStack());


        final Button continueButton = custom_view.findViewById(R.id.continu);
        Button map = custom_view.findViewById(R.id.map);

        map.setTypeface(typeface);
        continueButton.setTypeface(typeface);

        // This snapshot is the only value the branch checks use. Clearing the cart in
        // showCartPopup resets both the stored count and this field.
        cartnum = SharedPrefManager.getInstance(context).get_Cart();
        Log.e("cartCount",String.valueOf(cartnum));
        // A delivery_type of "1" shows the delivery branches and any other value shows the pickup
        // branches; the same value is saved as the delivery id once a branch is taken.
        if (Add_order.delivery_type.equals("1")) {
            mAdapter = new Branches_Adapter3(context, Add_order.deliveryBranches, this);
        } else {
            mAdapter = new Branches_Adapter3(context, Add_order.pickupBranches, this);
        }

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView_branches.setLayoutManager(mLayoutManager);
        recyclerView_branches.setItemAnimator(new DefaultItemAnimator());
        recyclerView_branches.setAdapter(mAdapter);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With no branch or an empty id only the select-branch toast appears. Example:
                // logged in, stored id "3", chosen id "5" and cartnum 2 opens the popup; with
                // cartnum 0 the new branch is saved and categories load at once.
                if (branch != null && !branch.getBranch_id().equals("")) {
                            if (SharedPrefManager.getInstance(context).isLoggedIn()) {
                                // A stored branch with a null id counts as no branch, so the new
                                // one is taken without asking about the cart.
                                if (SharedPrefManager.getInstance(context).getBranch().getBranch_id() != null) {
                                    // Choosing the branch that is already stored keeps the cart
                                    // and just saves again and reloads the categories.
                                    if (SharedPrefManager.getInstance(context).getBranch().getBranch_id().equals(branch.getBranch_id())) {
                                        SharedPrefManager.getInstance(context).setBranch(branch);
                                        SharedPrefManager.getInstance(context).setDeliveryId(Add_order.delivery_type);
                                        ((MainActivity) activity).setBranchName(branch.getName());
                                        get_categories();
                                    }else  if(cartnum>0){

                                        showCartPopup();

                                    }else{
                                        SharedPrefManager.getInstance(context).setBranch(branch);
                                        SharedPrefManager.getInstance(context).setDeliveryId(Add_order.delivery_type);
                                        ((MainActivity) activity).setBranchName(branch.getName());
                                        get_categories();
                                    }
                                } else {
                                    SharedPrefManager.getInstance(context).setBranch(branch);
                                    SharedPrefManager.getInstance(context).setDeliveryId(Add_order.delivery_type);
                                    ((MainActivity) activity).setBranchName(branch.getName());
                                    get_categories();
                                }
                            } else {
                                // A logged-out user never gets the cart question.
                                SharedPrefManager.getInstance(context).setBranch(branch);
                                SharedPrefManager.getInstance(context).setDeliveryId(Add_order.delivery_type);

                                ((MainActivity) activity).setBranchName(branch.getName());
                                get_categories();
                            }

                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.select_branch_), Toast.LENGTH_SHORT).show();

                }


            }
        });
        // Assigned before the view is returned, so it exists before any click can reach the cart
        // popup that shows and hides it.
        progressBar = custom_view.findViewById(R.id.progressBar);

        return custom_view;
    }


    @Override
    public void getSize(Prices_Model.Price price) {

    }

    @Override
    public void get_Price(ArrayList<Prices_Model.Price> priceAdapter) {

    }

    @Override
    public void get_option(Additions_Model.Addition addition, int check) {

    }

    @Override
    public void get_add(Additions_Model.Addition addition, int check) {

    }

    @Override
    public void get_sections(Additions_Model.Addition addition) {

    }

    @Override
    public void get_sectionsmulti(Additions_Model.Addition addition, int check) {

    }

    @Override
    public void get_without(Remove_Response.Removes removes, int check) {

    }

    @Override
    public void remove_ID() {
        // Called when the adapter deselects a row; continue then shows the select-branch toast
        // until another branch is picked.
        branch = null;
    }

    /**
     * The adapter calls this when a row is picked; the branch is stored and the same decision as
     * continue runs at once, so a pick alone may save the branch and move on without pressing
     * continue.
     */
    @Override
    public void get_ID(Branch_Model.Branch branch) {
        System.out.println(branch.getBranch_id() + "kgkgkgk");
        this.branch = branch;
         if(branch!=null&& !branch.getBranch_id().equals("")){
             if (SharedPrefManager.getInstance(context).isLoggedIn()) {
                 if (SharedPrefManager.getInstance(context).getBranch().getBranch_id() != null) {
                     if (SharedPrefManager.getInstance(context).getBranch().getBranch_id().equals(branch.getBranch_id())) {
                         SharedPrefManager.getInstance(context).setBranch(branch);
                         SharedPrefManager.getInstance(context).setDeliveryId(Add_order.delivery_type);
                         ((MainActivity) activity).setBranchName(branch.getName());
                         get_categories();
                     } else if (cartnum > 0) {
                         showCartPopup();
                     } else {
                         SharedPrefManager.getInstance(context).setBranch(branch);
                         SharedPrefManager.getInstance(context).setDeliveryId(Add_order.delivery_type);
                         ((MainActivity) activity).setBranchName(branch.getName());
                         get_categories();
                     }
                 } else {
                     SharedPrefManager.getInstance(context).setBranch(branch);
                     SharedPrefManager.getInstance(context).setDeliveryId(Add_order.delivery_type);
                     ((MainActivity) activity).setBranchName(branch.getName());
                     get_categories();
                 }
             } else {
                 SharedPrefManager.getInstance(context).setBranch(branch);
                 SharedPrefManager.getInstance(context).setDeliveryId(Add_order.delivery_type);
                 ((MainActivity) activity).setBranchName(branch.getName());
                get_categories();
             }

         }else{
             Toast.makeText(context, context.getResources().getString(R.string.select_branch_), Toast.LENGTH_SHORT).show();

         }
    }


    /**
     * Reads the branch id back from SharedPrefManager rather than from the branch field, so each
     * caller saves the branch first; the user's client id and lang are sent with it.
     */
    public void get_categories() {
        Api_Service service = Config.getClient().create(Api_Service.class);
        Call<Parent_Category_Model> call = service.getParentCategories(lang,SharedPrefManager.getInstance(context).getBranch().getBranch_id(),SharedPrefManager.getInstance(context).getUser().getClient_id());
        call.enqueue(new Callback<Parent_Category_Model>() {
            @Override
            public void onResponse(Call<Parent_Category_Model> call, Response<Parent_Category_Model> response) {
                // An answer that comes after this screen was left is dropped.
                if (!isAdded()) {
                    return;
                }
                Parent_Category_Model res = response.body();

                if (res != null) {
                    if (res.getSuccess() == 1) {
                        parent = res.getProduct();
                        // On a success answer with an empty list nothing happens: no toast and no
                        // navigation.
                        if (parent.size() > 0) {


                            Fragment myFragment = new NewHomeFragment();
                            title.setText(getResources().getString(R.string.app_name));
                            title.setTypeface(typeface);

                            Bundle bundle = new Bundle();
                            // NewHomeFragment receives the first category as "cat", the full list
                            // as "cat1" and position 0 as "pos".
                            bundle.putParcelable("cat", parent.get(0));
                            bundle.putParcelableArrayList("cat1", parent);
                            bundle.putInt("pos",0);
                            myFragment.setArguments(bundle);

                            // Added to the back stack so back returns to the branch list. The answer
                            // may come while the app is in the background, after its state was saved.
                            fragmentManager.beginTransaction().replace(R.id.container, myFragment).addToBackStack("xyz").commitAllowingStateLoss();
                        }
                    } else {
                        // Any success value other than 1 is shown as a network error, like a
                        // missing body.
                        Toast.makeText(context, getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();

                    }
                } else {
                    Toast.makeText(context, getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();

                }


            }

            // A failed request is logged and shows a retry toast.
            @Override
            public void onFailure(Call<Parent_Category_Model> call, Throwable t) {
                Log.d("respooooonse", t.toString());
                Toast.makeText(context, context.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Caches the host activity, its context and its support fragment manager for the rest of this
     * fragment.
     */
    private void init() {
        activity = (AppCompatActivity) getActivity();
        context = getContext();
        fragmentManager = activity.getSupportFragmentManager();
    }

    /**
     * Shows a full-screen confirmation over the activity. Tapping the outer area or no only
     * dismisses it and keeps the stored branch and cart. Yes asks the server to empty the user's
     * cart and keeps the progress bar visible until an answer comes.
     */
    public void showCartPopup() {
        final LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = layoutInflater.inflate(R.layout.dialoge_alert, null);
        // The final true makes the popup focusable so it takes the taps while shown.
        popupWindow = new PopupWindow(
                customView,
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT,
                true
        );
        final RelativeLayout out = customView.findViewById(R.id.out);

        out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();


            }
        });
        popupWindow.showAtLocation(customView, Gravity.CENTER, 0, 0);

        Button no = customView.findViewById(R.id.no);
        Button yes = customView.findViewById(R.id.yes);
        TextView text = customView.findViewById(R.id.text);
        text.setText(activity.getResources().getString(R.string.surecartempty));
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                popupWindow.dismiss();

            }
        });

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                progressBar.setVisibility(View.VISIBLE);
                // The branch confirmed here, even if another is tapped while the request runs.
                final Branch_Model.Branch confirmed = branch;
                Api_Service service = Config.getClient().create(Api_Service.class);
                // The stored cart count, cartnum and the stored branch change only after a success
                // answer.
                Call<Check> call1 = service.emptyCart(SharedPrefManager.getInstance(context).getUser().getClient_id());
                call1.enqueue(new Callback<Check>() {
                    @Override
                    public void onResponse(Call<Check> call, Response<Check> response) {
                        Check data = response.body();
                        progressBar.setVisibility(View.INVISIBLE);
                        // A null body or a success value other than 1 just hides the progress bar;
                        // the branch stays unsaved and nothing is shown.
                        if(data!=null){
                            if (data.getSuccess() == 1) {
                                // The stored count and cartnum are both cleared, so picking yet
                                // another branch afterwards goes straight through without the
                                // popup.
                                SharedPrefManager.getInstance(context).reset_Cart();
                                cartnum = 0;
                                SharedPrefManager.getInstance(context).setBranch(confirmed);
                                SharedPrefManager.getInstance(context).setDeliveryId(Add_order.delivery_type);
                                ((MainActivity) activity).setBranchName(confirmed.getName());
                                get_categories();

                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<Check> call, Throwable t) {
                        // On failure the stored branch and cart count stay as they were.
                        Toast.makeText(context, activity.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                        progressBar.setVisibility(View.INVISIBLE);

                    }
                });


            }


        });
    }

}
