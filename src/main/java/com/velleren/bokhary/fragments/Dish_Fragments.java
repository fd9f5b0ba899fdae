/*
 * Shows one dish passed in the arguments and builds one cart line from the client's choices.
 * setDish fills the views, copies the dish's sizes and sections, resets their checks and attaches
 * Sizes_Adapter and bbq_item_adapter with this fragment as their listener. Those adapters report
 * back through getSize, get_option and get_sectionsmulti, which update size and additions and then
 * redraw the totals. The plus and minus buttons do the same for quantity. addToCart checks login,
 * the size, each section's required count and the network, then sends one CartModel whose addition
 * ids are joined by commas.
 */
package com.velleren.bokhary.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.velleren.bokhary.Api_Service;
import com.velleren.bokhary.Beans.Additions_Model;
import com.velleren.bokhary.Beans.Branch_Model;
import com.velleren.bokhary.Beans.CartResponse;
import com.velleren.bokhary.Beans.Cart_Response2;
import com.velleren.bokhary.Beans.Prices_Model;
import com.velleren.bokhary.Beans.Remove_Response;
import com.velleren.bokhary.Beans.Sub_Category;
import com.velleren.bokhary.Beans.adapters.Sizes_Adapter;
import com.velleren.bokhary.Beans.adapters.bbq_item_adapter;
import com.velleren.bokhary.Beans.sections_dish;
import com.velleren.bokhary.Config;
import com.velleren.bokhary.ConnectionDetection;
import com.velleren.bokhary.GET_DATA;
import com.velleren.bokhary.R;
import com.velleren.bokhary.SharedPrefManager;
import com.velleren.bokhary.databinding.FragmentDishFragmentsBinding;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A dish's details: one size, the additions of its sections and a quantity, added to the cart
 * together. Only the size and addition callbacks of GET_DATA do anything here.
 */
public class Dish_Fragments extends Fragment implements GET_DATA {

    FragmentDishFragmentsBinding binding;
    Sub_Category dish;
    String parent_name;
    String lang;
    Typeface typeface;

    /**
     * Starts empty so a dish without sizes can still be looped over; setDish replaces it with a
     * copy of the dish's list.
     */
    ArrayList<Prices_Model.Price> sizes = new ArrayList<>();
    /**
     * Starts empty for the same reason as sizes; setDish replaces it with a copy of the dish's
     * sections.
     */
    ArrayList<sections_dish> sections = new ArrayList<>();
    /** The size last reported by Sizes_Adapter; it counts only while its check is 1. */
    Prices_Model.Price size;
    /** The checked additions, in the order they were checked. */
    ArrayList<Additions_Model.Addition> additions = new ArrayList<>();
    /**
     * Starts at 1; the minus button keeps it at 1 or more, and plus has no upper bound.
     */
    int quantity = 1;

    /**
     * Puts the dish and the parent name under the keys that onCreate reads back; setDish runs only
     * when "dish" is present.
     */
    public static Dish_Fragments newInstance(Sub_Category dish, String parent_name) {
        Dish_Fragments fragment = new Dish_Fragments();
        Bundle args = new Bundle();
        args.putParcelable("dish", dish);
        args.putString("parent_name", parent_name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dish = getArguments().getParcelable("dish");
            parent_name = getArguments().getString("parent_name");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDishFragmentsBinding.inflate(inflater, container, false);
        lang = SharedPrefManager.getInstance(getContext()).getLang();
        if (lang.equals("en")) {
            typeface = ResourcesCompat.getFont(requireContext(), R.font.amaranth_bold);
            binding.back.setRotation(180);
        }
        if (lang.equals("ar")) {
            typeface = ResourcesCompat.getFont(requireContext(), R.font.bein_black);
        }
        // Back pops the parent fragment manager's stack, not the activity's.
        binding.back.setOnClickListener(view -> getParentFragmentManager().popBackStack());

        if (dish != null) {
            // Runs on every view creation, so each new view starts again with no checks and no
            // chosen size.
            setDish();
        }

        binding.plus.setOnClickListener(view -> {
            quantity++;
            showQuantity();
        });
        binding.minus.setOnClickListener(view -> {
            // The quantity never goes below 1.
            if (quantity > 1) {
                quantity--;
                showQuantity();
            }
        });
        binding.addtocart.setOnClickListener(view -> addToCart());
        return binding.getRoot();
    }

    private void setDish() {
        binding.name.setText(dish.getSub_category_name());
        binding.name.setTypeface(typeface);
        if (dish.getSub_category_desc() != null && dish.getSub_category_desc().length() > 0) {
            binding.desc.setText(dish.getSub_category_desc());
            binding.desc.setTypeface(typeface);
        } else {
            binding.desc.setVisibility(View.GONE);
        }
        if (dish.getSub_category_image_name() != null && dish.getSub_category_image_name().length() > 0) {
            // Glide shows mainicon when the load fails, and also when the dish has no image name.
            Glide.with(this).load(dish.getSub_category_image_name()).error(R.drawable.mainicon).into(binding.image);
        } else {
            Glide.with(this).load(R.drawable.mainicon).into(binding.image);
        }
        binding.price.setTypeface(typeface);
        binding.sizesTxt.setTypeface(typeface);
        binding.additionsTxt.setTypeface(typeface);
        binding.txt.setTypeface(typeface);
        binding.txt1.setTypeface(typeface);
        binding.quantity.setTypeface(typeface);
        binding.cartPrice.setTypeface(typeface);

        // Checks are kept on the items the menu holds, so every visit starts with none; a dish
        // with one size has it chosen.
        if (dish.getSizes() != null) {
            // The list is copied, but the Price items in it are the dish's own, so the resets
            // below reach them.
            sizes = new ArrayList<>(dish.getSizes());
        }
        for (Prices_Model.Price price : sizes) {
            price.setCheck(0);
        }
        // A dish with a single size gets that size checked and stored in size, and its picker is
        // hidden, so addToCart accepts the size without a tap. With no sizes, size stays null and
        // addToCart asks for one.
        if (sizes.size() == 1) {
            sizes.get(0).setCheck(1);
            size = sizes.get(0);
        }
        if (sizes.size() > 1) {
            binding.recyclerSizes.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerSizes.setNestedScrollingEnabled(false);
            binding.recyclerSizes.setAdapter(new Sizes_Adapter(getContext(), sizes, this));
        } else {
            binding.sizes.setVisibility(View.GONE);
            binding.recyclerSizes.setVisibility(View.GONE);
        }

        if (dish.getSections() != null) {
            sections = new ArrayList<>(dish.getSections());
        }
        for (sections_dish section : sections) {
            if (section.getData() != null) {
                for (Additions_Model.Addition addition : section.getData()) {
                    addition.setCheck(0);
                }
            }
        }
        // With no sections the additions block is hidden, and the required loop in addToCart has
        // nothing to test.
        if (sections.size() > 0) {
            binding.recyclerAdditions.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerAdditions.setNestedScrollingEnabled(false);
            binding.recyclerAdditions.setAdapter(new bbq_item_adapter(getContext(), sections, this));
        } else {
            binding.additionsRel.setVisibility(View.GONE);
            binding.recyclerAdditions.setVisibility(View.GONE);
        }
        // Draws the starting quantity and both prices once the lists are ready.
        showQuantity();
    }

    private void showQuantity() {
        binding.quantity.setText(String.valueOf(quantity));
        showPrice();
    }

    /**
     * The chosen size's price (the first size's before one is chosen), and the line total:
     * (size + additions) x quantity.
     */
    private void showPrice() {
        Prices_Model.Price shown = size != null ? size : (sizes.isEmpty() ? null : sizes.get(0));
        if (shown == null) {
            binding.price.setText("");
            binding.cartPrice.setText("");
            return;
        }
        String bhd = getResources().getString(R.string.bhd);
        // The unit price is shown as the server's string, while the total below is reformatted.
        binding.price.setText(sizePrice(shown) + " " + bhd);
        // For example, a size price of "2.500", additions of "0.300" and "0.200" and a quantity of
        // 2 give (2.5 + 0.3 + 0.2) x 2 = 6.000. Unparseable prices count as 0.
        double total = toDouble(sizePrice(shown));
        for (Additions_Model.Addition addition : additions) {
            total += toDouble(addition.getPrice());
        }
        // Locale.US keeps a dot as the decimal separator and Western digits whatever the device
        // locale, with exactly three decimals.
        binding.cartPrice.setText(String.format(Locale.US, "%.3f", total * quantity) + " " + bhd);
    }

    // As the menu rows: the price after discount when there is a discount.
    private static String sizePrice(Prices_Model.Price price) {
        // A discount that is null or "0", or a missing after-discount price, falls back to the
        // plain size price. With discount "10" and an after-discount price of "1.800", "1.800" is
        // used.
        if (price.getDiscount() != null && !price.getDiscount().equals("0") && price.getSub_category_size_price_after_disc() != null) {
            return price.getSub_category_size_price_after_disc();
        }
        return price.getSub_category_size_price();
    }

    private void addToCart() {
        if (!SharedPrefManager.getInstance(getContext()).isLoggedIn()) {
            Toast.makeText(getContext(), getResources().getString(R.string.logintocontinue), Toast.LENGTH_SHORT).show();
            return;
        }
        // The size adapter may report a Price it has just unchecked, so holding a size is not
        // enough and its check must be 1.
        if (size == null || size.getCheck() != 1) {
            Toast.makeText(getContext(), getResources().getString(R.string.please_choose_size), Toast.LENGTH_SHORT).show();
            return;
        }
        for (sections_dish section : sections) {
            // For example, a section with required "2" and one chosen addition stops here. A
            // required value that is null or not a number counts as 0, so that section never
            // blocks.
            if (chosenIn(section) < toInt(section.getRequired())) {
                Toast.makeText(getContext(), getResources().getString(R.string.please_choose_modifiers), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // The network is tested after validation, so missing choices are reported even when
        // offline.
        if (!new ConnectionDetection(getContext()).isConnected()) {
            Toast.makeText(getContext(), getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
            return;
        }

        // Additions with ids 4 then 9 give "4,9", and none gives an empty string; the order is the
        // order in which they were checked.
        StringBuilder ids = new StringBuilder();
        for (Additions_Model.Addition addition : additions) {
            if (ids.length() > 0) {
                ids.append(",");
            }
            ids.append(addition.getId());
        }
        CartResponse.CartModel cart = new CartResponse.CartModel();
        cart.setSub_category_id(dish.getSub_category_id());
        cart.setClient_id(SharedPrefManager.getInstance(getContext()).getUser().getClient_id());
        cart.setSize_id(size.getSub_category_size_price_id());
        cart.setAddition_id(ids.toString());
        cart.setQuantity(String.valueOf(quantity));
        // No removals are ever sent from this screen.
        cart.setRemove_id("");

        binding.progressBar.setVisibility(View.VISIBLE);
        // Disabled until a callback answers, so repeated taps cannot add the same line twice.
        binding.addtocart.setEnabled(false);
        Api_Service service = Config.getClient().create(Api_Service.class);
        service.addTOCart(cart).enqueue(new Callback<Cart_Response2>() {
            @Override
            public void onResponse(Call<Cart_Response2> call, Response<Cart_Response2> response) {
                // The reply can arrive after the fragment is removed; isAdded guards the view and
                // resource calls below.
                if (!isAdded()) {
                    return;
                }
                binding.progressBar.setVisibility(View.GONE);
                binding.addtocart.setEnabled(true);
                Cart_Response2 res = response.body();
                if (res == null) {
                    Toast.makeText(getContext(), getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                } else if (res.getSuccess() == 1) {
                    Toast.makeText(getContext(), getResources().getString(R.string.addedtocart), Toast.LENGTH_SHORT).show();
                    // add_Cart is reached only when the server reports success 1.
                    SharedPrefManager.getInstance(getContext()).add_Cart();
                } else {
                    Toast.makeText(getContext(), res.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Cart_Response2> call, Throwable t) {
                Log.d("addtocart", String.valueOf(t.getMessage()));
                if (!isAdded()) {
                    return;
                }
                binding.progressBar.setVisibility(View.GONE);
                binding.addtocart.setEnabled(true);
                Toast.makeText(getContext(), getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * A checked addition is taken while its section has fewer than max (0: no limit); otherwise
     * its check goes back to 0, and the adapter redraws it unchecked. An unchecked one is dropped.
     */
    private void choose(Additions_Model.Addition addition, int check) {
        // Removes by identity and every matching entry, so repeated reports for one addition never
        // leave duplicates. It is added back below only if it is still checked and within its
        // section's limit.
        for (int i = additions.size() - 1; i >= 0; i--) {
            if (additions.get(i) == addition) {
                additions.remove(i);
            }
        }
        if (check == 1) {
            sections_dish section = sectionOf(addition);
            // For example, with max "2" and two already chosen in that section, a third is refused
            // and unchecked. The addition was removed above, so it never counts against itself. A
            // section that is not found, or a max that is null, non-numeric or 0, means no limit.
            int max = section == null ? 0 : toInt(section.getMax());
            if (max > 0 && chosenIn(section) >= max) {
                addition.setCheck(0);
            } else {
                additions.add(addition);
            }
        }
        showPrice();
    }

    private sections_dish sectionOf(Additions_Model.Addition addition) {
        for (sections_dish section : sections) {
            // The first section whose data contains the addition wins; contains relies on the
            // Addition's equals.
            if (section.getData() != null && section.getData().contains(addition)) {
                return section;
            }
        }
        return null;
    }

    /**
     * Counts the chosen additions that belong to this section, used both for the required minimum
     * and the max limit.
     */
    private int chosenIn(sections_dish section) {
        int count = 0;
        for (Additions_Model.Addition addition : additions) {
            if (section.getData() != null && section.getData().contains(addition)) {
                count++;
            }
        }
        return count;
    }

    /**
     * " 3 " gives 3. Null, blank or non-numeric text gives 0, which callers read as no minimum and
     * no limit.
     */
    private static int toInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Null or unparseable text gives 0.0, so a bad price adds nothing to the total.
     */
    private static double toDouble(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void getSize(Prices_Model.Price price) {
        // Stored whether the reported price is checked or not; addToCart looks at its check value.
        size = price;
        showPrice();
    }

    @Override
    public void get_Price(ArrayList<Prices_Model.Price> list) {

    }

    @Override
    public void get_option(Additions_Model.Addition addition, int check) {
        // Both addition callbacks lead to the same choose logic.
        choose(addition, check);
    }

    @Override
    public void get_add(Additions_Model.Addition addition, int check) {

    }

    @Override
    public void get_sections(Additions_Model.Addition addition) {

    }

    @Override
    public void get_sectionsmulti(Additions_Model.Addition addition, int check) {
        choose(addition, check);
    }

    @Override
    public void get_without(Remove_Response.Removes removes, int check) {

    }

    @Override
    public void remove_ID() {

    }

    @Override
    public void get_ID(Branch_Model.Branch branch) {

    }
}
