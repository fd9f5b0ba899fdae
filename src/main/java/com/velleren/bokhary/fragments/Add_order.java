/*
 * Starts an order by asking for its type and then loading the branch list. A tap on delivery or
 * pickup stores "1" or "2" in the static delivery_type. get_branches then checks the connection
 * and calls getBranches with the stored language. On a successful reply it replaces both static
 * branch lists and pushes branchesFragment onto the back stack. Any failure shows a toast and
 * leaves the lists as they were; the static fields outlive this fragment and hold the last lists
 * loaded.
 */
package com.velleren.bokhary.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velleren.bokhary.Api_Service;
import com.velleren.bokhary.Beans.Branch_Model;
import com.velleren.bokhary.Config;
import com.velleren.bokhary.ConnectionDetection;
import com.velleren.bokhary.R;
import com.velleren.bokhary.SharedPrefManager;
import com.velleren.bokhary.activities.MainActivity;
import com.velleren.bokhary.databinding.FragmentAddOrderBinding;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lets the user pick the order type, delivery ("1") or pickup ("2"), loads the branches of both
 * types into the static lists that branchesFragment reads, then opens branchesFragment.
 */
public class Add_order extends Fragment {

    /** "1" delivery, "2" pickup; read by branchesFragment and saved with the chosen branch. */
    public static String delivery_type = "1";
    /**
     * Replaced, not cleared, on each successful load, so a reference taken earlier keeps the old
     * contents.
     */
    public static ArrayList<Branch_Model.Branch> deliveryBranches = new ArrayList<>();
    public static ArrayList<Branch_Model.Branch> pickupBranches = new ArrayList<>();

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is valid only while the view exists.
     */
    FragmentAddOrderBinding binding;
    AppCompatActivity activity;
    Context context;
    String lang;
    Typeface typeface;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAddOrderBinding.inflate(inflater, container, false);
        activity = (AppCompatActivity) getActivity();
        context = getContext();
        lang = SharedPrefManager.getInstance(context).getLang();

        if (lang.equals("en")) {
            typeface = ResourcesCompat.getFont(context, R.font.amaranth_bold);
        }
        if (lang.equals("ar")) {
            typeface = ResourcesCompat.getFont(context, R.font.bein_black);
        }
        binding.txt.setTypeface(typeface);
        binding.txt1.setTypeface(typeface);
        binding.txt2.setTypeface(typeface);

        setToolbar();

        // The type is stored before the request, so it is already set when branchesFragment opens.
        binding.delivery.setOnClickListener(view -> choose("1"));
        binding.pickup.setOnClickListener(view -> choose("2"));

        return binding.getRoot();
    }

    /**
     * The host's toolbar and bottom navigation: the app name as title, the stored branch's name,
     * and a back button only when there is a screen to go back to.
     */
    private void setToolbar() {
        activity.findViewById(R.id.bottom_navigation).setVisibility(View.VISIBLE);
        TextView title = activity.findViewById(R.id.toolbar_title);
        title.setText(getResources().getString(R.string.app_name));
        title.setTypeface(typeface);

        // Both conditions are needed. A stored branch with a null id, or a host other than
        // MainActivity, hides branch_rel instead of calling setBranchName.
        if (SharedPrefManager.getInstance(context).getBranch().getBranch_id() != null && activity instanceof MainActivity) {
            ((MainActivity) activity).setBranchName(SharedPrefManager.getInstance(context).getBranch().getName());
        } else {
            activity.findViewById(R.id.branch_rel).setVisibility(View.GONE);
        }

        View back = activity.findViewById(R.id.back);
        final FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // With 0 entries there is nothing to pop, so the button is hidden. With 1 or more, a tap
        // pops the top entry.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            back.setVisibility(View.VISIBLE);
            if (lang.equals("en")) {
                back.setRotation(180);
            }
            back.setOnClickListener(view -> fragmentManager.popBackStack());
        } else {
            back.setVisibility(View.GONE);
        }
    }

    private void choose(String type) {
        delivery_type = type;
        get_branches();
    }

    /**
     * Fills both static lists from the backend, then opens the branch list for delivery_type.
     */
    private void get_branches() {
        // Checked before any request is made. delivery_type has already changed by this point even
        // when the check fails.
        if (!new ConnectionDetection(context).isConnected()) {
            Toast.makeText(context, context.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
            return;
        }
        Api_Service service = Config.getClient().create(Api_Service.class);
        Call<Branch_Model> call = service.getBranches(lang);
        call.enqueue(new Callback<Branch_Model>() {
            @Override
            public void onResponse(Call<Branch_Model> call, Response<Branch_Model> response) {
                // The reply can arrive after the fragment is detached. Stopping here avoids using
                // context and the activity's fragment manager for a screen that is gone.
                if (!isAdded()) {
                    return;
                }
                Branch_Model res = response.body();
                // A null body, or success other than 1, counts as failure; the lists keep their
                // previous contents.
                if (res == null || res.getSuccess() != 1) {
                    Toast.makeText(context, context.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both lists are copied, and a null array from the server becomes an empty list,
                // so neither static field ever holds null.
                deliveryBranches = res.getDelivery() != null ? new ArrayList<>(res.getDelivery()) : new ArrayList<>();
                pickupBranches = res.getPickup() != null ? new ArrayList<>(res.getPickup()) : new ArrayList<>();

                // Replaces the current screen and records the change on the back stack, so back
                // returns to the type choice.
                activity.getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, new branchesFragment()).addToBackStack(null).commit();
            }

            @Override
            public void onFailure(Call<Branch_Model> call, Throwable t) {
                Log.d("branches", t.toString());
                if (isAdded()) {
                    Toast.makeText(context, context.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the binding does not keep the destroyed view tree alive.
        binding = null;
    }
}
