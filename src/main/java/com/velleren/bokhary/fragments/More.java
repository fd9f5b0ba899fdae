/*
 * Offers a list of shortcuts and sets up the activity's shared toolbar for this screen.
 * onCreateView takes the hosting AppCompatActivity, picks a font from the stored language, shows
 * the title, the bottom bar and the back button, and wires each row. The orders, wallet and home
 * rows replace the container fragment at once; the menu row first loads the categories from the
 * server; the language row opens a popup. Choosing a language stores it and starts MainActivity
 * again in a cleared task. Every screen change goes on the activity's back stack, so back returns
 * here.
 */
package com.velleren.bokhary.fragments;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velleren.bokhary.Api_Service;
import com.velleren.bokhary.Beans.Parent_Category;
import com.velleren.bokhary.Beans.Parent_Category_Model;
import com.velleren.bokhary.Config;
import com.velleren.bokhary.ConnectionDetection;
import com.velleren.bokhary.R;
import com.velleren.bokhary.SharedPrefManager;
import com.velleren.bokhary.activities.MainActivity;
import com.velleren.bokhary.databinding.FragmentMoreBinding;
import com.velleren.bokhary.databinding.LanguagePopupBinding;
import com.velleren.bokhary.newHome.fragment.NewHomeFragment;
import com.velleren.bokhary.newOrders.view.OrdersFragment;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The rows that lead to the screens the bottom bar does not reach: orders, wallet, menu, home and
 * the language. The other rows of the layout stay hidden.
 */
public class More extends Fragment {

    FragmentMoreBinding binding;
    AppCompatActivity activity;
    ConnectionDetection connectionDetection;
    PopupWindow popupWindow;
    String lang;
    Typeface typeface;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMoreBinding.inflate(inflater, container, false);
        // The host must be an AppCompatActivity whose layout has back, toolbar_title,
        // bottom_navigation and container views, since all of them are used without null checks.
        activity = (AppCompatActivity) getActivity();
        connectionDetection = new ConnectionDetection(activity);
        lang = SharedPrefManager.getInstance(activity).getLang();

        ImageButton back = activity.findViewById(R.id.back);
        TextView title = activity.findViewById(R.id.toolbar_title);
        BottomNavigationView bottomNavigationView = activity.findViewById(R.id.bottom_navigation);

        // Only "en" and "ar" set a typeface; any other stored value leaves it null, and the
        // default face is used.
        if (lang.equals("en")) {
            typeface = ResourcesCompat.getFont(activity, R.font.amaranth_bold);
            back.setRotation(180);
        }
        if (lang.equals("ar")) {
            typeface = ResourcesCompat.getFont(activity, R.font.bein_black);
        }

        title.setText(getResources().getString(R.string.more));
        title.setTypeface(typeface);
        title.setVisibility(View.VISIBLE);
        bottomNavigationView.setVisibility(View.VISIBLE);
        // The screens opened from here show this back button without setting its click.
        back.setVisibility(View.VISIBLE);
        // Pops the same activity stack that open() and get_categories push to.
        back.setOnClickListener(view -> activity.getSupportFragmentManager().popBackStack());

        binding.ordersTxt.setTypeface(typeface);
        binding.loyaltyTxt.setTypeface(typeface);
        binding.menuTxt.setTypeface(typeface);
        binding.homeTxt.setTypeface(typeface);
        binding.langTxt.setTypeface(typeface);

        // Each tap builds a new fragment instance.
        binding.ordersRel.setOnClickListener(view -> open(new OrdersFragment()));
        binding.loyaltyRel.setOnClickListener(view -> open(new waletFragment()));
        binding.homerel.setOnClickListener(view -> open(new NewHomeFragment()));
        binding.menurel.setOnClickListener(view -> get_categories());
        binding.langRel.setOnClickListener(view -> showLanguagePopup());

        return binding.getRoot();
    }

    private void open(Fragment fragment) {
        // Replaces whatever fills R.id.container and records the change without a name, so back
        // returns here.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
    }

    /**
     * Loads the branch's categories and opens the menu on the first one, as the dish list does
     * after adding to the cart. An empty list leaves this screen as it is.
     */
    public void get_categories() {
        if (!connectionDetection.isConnected()) {
            Toast.makeText(activity, getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
            return;
        }
        Api_Service service = Config.getClient().create(Api_Service.class);
        // Needs a stored branch and a stored user, whose ids select the categories.
        service.getParentCategories(lang, SharedPrefManager.getInstance(activity).getBranch().getBranch_id(),
                SharedPrefManager.getInstance(activity).getUser().getClient_id()).enqueue(new Callback<Parent_Category_Model>() {
            @Override
            public void onResponse(Call<Parent_Category_Model> call, Response<Parent_Category_Model> response) {
                Parent_Category_Model res = response.body();
                // A null body, a success other than 1 or an empty list opens nothing and shows no
                // message. isAdded stops a reply that arrives after this screen is gone.
                if (res != null && res.getSuccess() == 1 && res.getProduct() != null
                        && res.getProduct().size() > 0 && isAdded()) {
                    ArrayList<Parent_Category> parent = res.getProduct();
                    Fragment fragment = new Meat_Chicken();
                    Bundle bundle = new Bundle();
                    // Meat_Chicken gets the first category, the whole list and position 0 under
                    // the keys cat, cat1 and pos.
                    bundle.putParcelable("cat", parent.get(0));
                    bundle.putParcelableArrayList("cat1", parent);
                    bundle.putInt("pos", 0);
                    fragment.setArguments(bundle);
                    // This entry is named "xyz", unlike the unnamed entries that open() adds.
                    activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack("xyz").commit();
                }
            }

            @Override
            public void onFailure(Call<Parent_Category_Model> call, Throwable t) {
                // Logged before the isAdded test, so failures are logged even when the screen is
                // gone.
                Log.d("categories", String.valueOf(t));
                if (isAdded()) {
                    Toast.makeText(activity, getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Full-screen popup with the two languages; tapping outside the box closes it.
     */
    public void showLanguagePopup() {
        LanguagePopupBinding popup = LanguagePopupBinding.inflate(getLayoutInflater());
        // Fills the screen, and focusable true lets the popup take touch and key focus while it is
        // shown.
        popupWindow = new PopupWindow(popup.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popup.text.setTypeface(typeface);
        popup.english.setTypeface(typeface);
        popup.arabic.setTypeface(typeface);
        popup.out.setOnClickListener(view -> popupWindow.dismiss());
        popup.english.setOnClickListener(view -> setLanguage("en"));
        popup.arabic.setOnClickListener(view -> setLanguage("ar"));
        // The root view is used only to reach its window; the popup is centered with no offset.
        popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    /**
     * Stores the language and starts the client's screens again, so every screen takes its fonts
     * and tab order from it.
     */
    private void setLanguage(String language) {
        // Dismissed before the activity finishes, so the popup's window does not outlive it.
        popupWindow.dismiss();
        SharedPrefManager.getInstance(activity).setLang(language);
        Intent intent = new Intent(activity, MainActivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity in the task, so no screen is left drawn in
        // the old language.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The popup sits over this view's window; closing it here keeps it from outliving the
        // view.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
