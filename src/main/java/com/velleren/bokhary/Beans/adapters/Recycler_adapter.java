/*
 * Binds a list of Sub_Category dishes to recycler rows, styled with a font picked from the saved
 * language and laid out from one of two row layouts chosen by a saved view setting. Each row shows
 * the name, an unavailable notice when needed, the image and the first size's price, and for
 * dishes without options either an add button or a quantity stepper. The plus and minus buttons
 * change the shown quantity at once, send editCart with the dish's cart id, and put the old text
 * back if the request fails. The add button calls addtocart, which on success raises the saved
 * cart count and calls get_categories, and that call replaces the container fragment with
 * Meat_Chicken. Tapping a row opens Dish_Fragments for that dish instead.
 */
package com.velleren.bokhary.Beans.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velleren.bokhary.Api_Service;
import com.velleren.bokhary.Beans.CartResponse;
import com.velleren.bokhary.Beans.Cart_Response2;
import com.velleren.bokhary.Beans.Check;
import com.velleren.bokhary.Beans.Parent_Category;
import com.velleren.bokhary.Beans.Parent_Category_Model;
import com.velleren.bokhary.Beans.Prices_Model;
import com.velleren.bokhary.Beans.Sub_Category;
import com.velleren.bokhary.Config;
import com.velleren.bokhary.ConnectionDetection;
import com.velleren.bokhary.R;
import com.velleren.bokhary.SharedPrefManager;
import com.velleren.bokhary.fragments.Dish_Fragments;
import com.velleren.bokhary.fragments.Meat_Chicken;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Recycler_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by binding, addtocart, editCart and the row click, which all index it directly with
     * adapter positions, so its order must match the rows shown.
     */
    private ArrayList<Sub_Category> dishes;
    private final Context mContext;
    String parent_name;
    String type;
    /**
     * Cast from the constructor's context, so the adapter must be built with an AppCompatActivity
     * or the constructor throws ClassCastException; get_categories takes its fragment manager from
     * here.
     */
    AppCompatActivity activity;

    String love_status;
    /**
     * Created in onBindViewHolder rather than the constructor, so get_categories needs at least
     * one row to have been bound before it runs.
     */
    ConnectionDetection connectionDetection;
    FragmentManager fragmentManager;
    PopupWindow popupWindow;


    String lang;
    Typeface typeface;

    /**
     * Only "en" and "ar" pick a font; any other language leaves typeface null, which the TextViews
     * treat as their default typeface.
     */
    public Recycler_adapter(Context context, ArrayList<Sub_Category> dishes, String parent_name, String type) {
        this.dishes = dishes;
        this.mContext = context;
        this.parent_name = parent_name;
        this.type = type;
        activity = (AppCompatActivity) context;
        lang = SharedPrefManager.getInstance(context).getLang();
        if (lang.equals("en")) {
            typeface = ResourcesCompat.getFont(mContext, R.font.amaranth_bold);
        }
        if (lang.equals("ar")) {
            typeface = ResourcesCompat.getFont(mContext, R.font.bein_black);
        }


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contactView;
        // A saved view value of "1" selects the s2 layout and anything else selects
        // recycler_home_item; both must hold every id that MyViewHolder looks up, because the
        // holder uses them without null checks.
        if (SharedPrefManager.getInstance(mContext).getView().equals("1")) {
            contactView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.s2, parent, false);
        } else {
            contactView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycler_home_item, parent, false);
        }

        // Return a new holder instance
        return new MyViewHolder(contactView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        connectionDetection = new ConnectionDetection(mContext);

        // The same dish object is captured by the stepper listeners below, so their quantity
        // updates write into the list entry itself.
        Sub_Category dish = dishes.get(position);
        love_status = dish.getSub_category_fav();


        // A null name or description leaves the text that a recycled view already shows from an
        // earlier row.
        if (dish.getSub_category_name() != null) {
            ((MyViewHolder) holder).dish_name.setText(dish.getSub_category_name());
            ((MyViewHolder) holder).dish_name.setTypeface(typeface);
        }

        if (dish.getSub_category_desc() != null) {
            ((MyViewHolder) holder).desc.setText(dish.getSub_category_desc());
            ((MyViewHolder) holder).desc.setTypeface(typeface);
        }

        // A display value of "0" replaces the description with the red unavailable text; for any
        // other value the description view is hidden, even when a description was set just above.
        if (dish.getDisplay().equals("0")) {
            ((MyViewHolder) holder).desc.setVisibility(View.VISIBLE);
            ((MyViewHolder) holder).desc.setText(mContext.getString(R.string.unavailable));
            ((MyViewHolder) holder).desc.setTextColor(ContextCompat.getColor(mContext, R.color.red));

        } else {

            ((MyViewHolder) holder).desc.setVisibility(View.GONE);
        }


        // The add button and the quantity row are only shown for dishes without options. For
        // any other value, both are hidden, as the layout has them.
        if (dish.getHas_options().equals("0")) {

            // A cart quantity of "0" shows only the add button; a value such as "3" hides it and
            // shows the stepper with "3" in it.
            if (dish.getQuantity_in_cart().equals("0")) {
                ((MyViewHolder) holder).addButton.setVisibility(View.VISIBLE);
                ((MyViewHolder) holder).quan_rel.setVisibility(View.GONE);

            } else {
                ((MyViewHolder) holder).addButton.setVisibility(View.GONE);
                ((MyViewHolder) holder).quan_rel.setVisibility(View.VISIBLE);
                ((MyViewHolder) holder).quantity.setText(dish.getQuantity_in_cart());


                System.out.println("NJJJPPPPPPPPP");
            }

        } else {
            ((MyViewHolder) holder).addButton.setVisibility(View.GONE);
            ((MyViewHolder) holder).quan_rel.setVisibility(View.GONE);
        }

        ((MyViewHolder) holder).plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The old text is kept so that onFailure can restore it. For example, with "2"
                // showing, a tap shows "3" and sends 3; a failure puts "2" back, and a success
                // stores 2 + 1 = 3 in the dish so a later bind shows the confirmed count.
                final String before = ((MyViewHolder) holder).quantity.getText().toString().trim();
                ((MyViewHolder) holder).quantity.setText("" + (Integer.parseInt(((MyViewHolder) holder).quantity.getText().toString().trim()) + 1));

                Api_Service service = Config.getClient().create(Api_Service.class);

                // This call is keyed by the cart id with an empty second argument, while editCart
                // below sends an empty cart id and the sub category id instead.
                service.editCart(dish.getCart_id(), "", lang, ((MyViewHolder) holder).quantity.getText().toString().trim(), SharedPrefManager.getInstance(mContext).getUser().getClient_id()).enqueue(new Callback<Check>() {
                    @Override
                    public void onResponse(Call<Check> call, Response<Check> response2) {
                        if (response2.body() != null) {
                            Log.d("succcesss", response2.body().getMessage());
                        }
                        Check response = response2.body();

                        if (response != null) {
                            if (response.getSuccess() == 1) {
                                Log.d("succcesss", "subbbb");

                                 ((MyViewHolder) holder).quantity.setText(((MyViewHolder) holder).quantity.getText().toString().trim());
                                dish.setQuantity_in_cart("" + (Integer.parseInt(before) + 1));

                            }

                        }

                    }


                    @Override
                    public void onFailure(Call<Check> call, Throwable t) {
                        Log.d("succcesss", "subbbb2" + t.getMessage());
                        ((MyViewHolder) holder).quantity.setText(before);
                    }
                });

            }
        });

        ((MyViewHolder) holder).minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The stepper only goes down while the count is above 1, so a quantity of 1 stays
                // at 1 and removal never happens here; text that is not a number makes parseInt
                // throw.
                if (Integer.parseInt(((MyViewHolder) holder).quantity.getText().toString()) > 1) {
                    final String before = ((MyViewHolder) holder).quantity.getText().toString().trim();

                    ((MyViewHolder) holder).quantity.setText("" + (Integer.parseInt(((MyViewHolder) holder).quantity.getText().toString()) - 1));
                    Api_Service service = Config.getClient().create(Api_Service.class);

                    service.editCart(dish.getCart_id(), "", lang, ((MyViewHolder) holder).quantity.getText().toString().trim(), SharedPrefManager.getInstance(mContext).getUser().getClient_id()).enqueue(new Callback<Check>() {
                        @Override
                        public void onResponse(Call<Check> call, Response<Check> response2) {
                            if (response2.body() != null) {
                                Log.d("succcesss", response2.body().getMessage());
                            }
                            Check response = response2.body();

                            if (response != null) {
                                if (response.getSuccess() == 1) {
                                    Log.d("succcesss", "subbbb");

                                     ((MyViewHolder) holder).quantity.setText(((MyViewHolder) holder).quantity.getText().toString().trim());
                                    // As with plus, the dish is updated from the saved old value,
                                    // so "4" becomes 3 only after the server reports success.
                                    dish.setQuantity_in_cart("" + (Integer.parseInt(before) - 1));

                                }

                            }
                        }


                        @Override
                        public void onFailure(Call<Check> call, Throwable t) {
                            Log.d("succcesss", "subbbb2" + t.getMessage());
                            ((MyViewHolder) holder).quantity.setText(before);
                        }
                    });

                }
            }
        });


        // A non-empty URL is loaded with mainicon as its error image; a null or empty name loads
        // mainicon directly.
        if (dish.getSub_category_image_name() != null && dish.getSub_category_image_name().length() > 0) {
            Glide.with(mContext).load(dish.getSub_category_image_name()).error(R.drawable.mainicon).into(((MyViewHolder) holder).dish_image);

        } else {
            Glide.with(mContext).load(R.drawable.mainicon).into(((MyViewHolder) holder).dish_image);
        }


        // The price comes from the first size only: a null or "0" discount shows the plain price,
        // and any other discount shows the after-discount price, each followed by the currency
        // string. With no sizes, the price view keeps what the recycled view showed.
        if (dish.getSizes() != null && dish.getSizes().size() > 0) {

            if (dish.getSizes().get(0).getDiscount() != null && !dish.getSizes().get(0).getDiscount().equals("0")) {
                ((MyViewHolder) holder).price.setText(dish.getSizes().get(0).getSub_category_size_price_after_disc() + " " + mContext.getResources().getString(R.string.bhd));

            } else {
                ((MyViewHolder) holder).price.setText(dish.getSizes().get(0).getSub_category_size_price() + " " + mContext.getResources().getString(R.string.bhd));
            }
        }


    }


    @Override
    public int getItemCount() {
        return dishes.size();
    }


    /**
     * Views are looked up once per inflated row. The listeners set here read getLayoutPosition at
     * click time, so they act on whichever dish the row shows now.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View view;
        private final ImageView dish_image,plus,minus,addButton;
        private final TextView dish_name;
        TextView quantity,desc,txt_quantity,price,price_before;
        RelativeLayout quan_rel;

        public MyViewHolder(View itemView) {
            super(itemView);
            view=itemView;
            dish_name = view.findViewById(R.id.name);
            dish_image = view.findViewById(R.id.image);
            price = view.findViewById(R.id.price);
            // Works because the constructor sets typeface before any holder is created.
            price.setTypeface(typeface);
            plus=view.findViewById(R.id.plus);
            quan_rel=view.findViewById(R.id.quan_rel);
            quantity=view.findViewById(R.id.quantity);
            minus=view.findViewById(R.id.minus);
            desc=view.findViewById(R.id.desc);
            addButton=view.findViewById(R.id.addd);
            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only logged-in users can add, because addtocart reads the saved user's
                    // client id; a new item always starts with quantity 1.
                    if (SharedPrefManager.getInstance(mContext).isLoggedIn()) {
                        addtocart(getLayoutPosition(), 1);
                    }else {
                        Toast.makeText(mContext, mContext.getResources().getString(R.string.logintocontinue), Toast.LENGTH_SHORT).show();

                    }

                }
            });



          // Opens the tapped dish, along with parent_name, in place of the container, and adds the
          // change to the back stack under "xyz" so back returns to this list.
          view.setOnClickListener(new View.OnClickListener() {
                @Override


                public void onClick(View view) {

                        AppCompatActivity activity = (AppCompatActivity) mContext;

                        FragmentManager fragmentManager = activity.getSupportFragmentManager();

                        Dish_Fragments fragmentA = Dish_Fragments.newInstance(dishes.get(getLayoutPosition()),parent_name);

                        fragmentManager.beginTransaction().replace(R.id.container, fragmentA).addToBackStack("xyz").commit();

                }
            });



        }
    }


    /**
     * Fades the given view from fully transparent to opaque over 500 ms.
     */
    public void setFadeAnimation(View view) {
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(500);
        view.startAnimation(anim);
    }


    /**
     * Builds the cart item from the dish at pos, using the client id, the given quantity, empty
     * addition and remove ids and the first size's price id. The dish must have at least one size,
     * or get(0) throws.
     */
    private void addtocart(int pos, int quan) {

        Api_Service service = Config.getClient().create(Api_Service.class);

        CartResponse.CartModel cartItem = new CartResponse.CartModel();
        cartItem.setSub_category_id(dishes.get(pos).getSub_category_id());
        cartItem.setClient_id(SharedPrefManager.getInstance(mContext).getUser().getClient_id());
        cartItem.setQuantity(String.valueOf(quan));
        cartItem.setAddition_id("");

        // A non-empty discount is parsed with Double.parseDouble, which throws on text that is not
        // a number; both branches set the first size's price id.
        if (dishes.get(pos).getSizes().get(0).getDiscount() != null && !dishes.get(pos).getSizes().get(0).getDiscount().equals("") && Double.parseDouble(dishes.get(pos).getSizes().get(0).getDiscount()) > 1) {

            cartItem.setSize_id(dishes.get(pos).getSizes().get(0).getSub_category_size_price_id());

        } else {

            cartItem.setSize_id(dishes.get(pos).getSizes().get(0).getSub_category_size_price_id());

        }

        cartItem.setRemove_id("");
        service.addTOCart(cartItem).enqueue(new Callback<Cart_Response2>() {
            @Override
            public void onResponse(Call<Cart_Response2> call, Response<Cart_Response2> response2) {

                Cart_Response2 response = response2.body();
                if (response != null) {

                    // On success the saved cart count goes up and get_categories reloads, which
                    // moves the screen away from this list; on a non-success the server's message
                    // is shown, and with no body the HTTP status message is shown.
                    if (response.getSuccess() == 1) {

                        Toast.makeText(mContext, activity.getResources().getString(R.string.addedtocart), Toast.LENGTH_SHORT).show();

                        SharedPrefManager.getInstance(mContext).add_Cart();

                        get_categories();
                    } else {


                        Toast.makeText(mContext, response.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(mContext, response2.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Cart_Response2> call, Throwable t) {
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });


    }


    /**
     * Sends the new quantity keyed by the sub category id with an empty cart id, and stores quan
     * on the dish only when the server reports success; a failure is only logged and the rows are
     * not refreshed.
     */
    public void editCart(final int pos, int quan) {

        Api_Service service = Config.getClient().create(Api_Service.class);

        service.editCart("", dishes.get(pos).getSub_category_id(), lang, String.valueOf(quan), SharedPrefManager.getInstance(mContext).getUser().getClient_id()).enqueue(new Callback<Check>() {
            @Override
            public void onResponse(Call<Check> call, Response<Check> response2) {
                if (response2.body() != null) {
                    Log.d("succcesss", response2.body().getMessage());
                }
                Check response = response2.body();

                if (response != null) {
                    if (response.getSuccess() == 1) {
                        dishes.get(pos).setCart_quantity(quan);

                    }

                }
            }


            @Override
            public void onFailure(Call<Check> call, Throwable t) {
                Log.d("succcesss", "subbbb2" + t.getMessage());
            }
        });

    }


    /**
     * Holds the last parent categories fetched; the same list goes into the fragment's arguments.
     */
    ArrayList<Parent_Category> parent;

    /**
     * Does nothing when offline. Otherwise it asks for parent categories for the current language,
     * saved branch and client; a successful, non-empty reply opens Meat_Chicken, while an empty
     * list or a failed call leaves the screen as it is.
     */
    public void get_categories() {

        final Api_Service service = Config.getClient().create(Api_Service.class);
        if (connectionDetection.isConnected()) {
            service.getParentCategories(lang, SharedPrefManager.getInstance(mContext).getBranch().getBranch_id(), SharedPrefManager.getInstance(mContext).getUser().getClient_id()).enqueue(new Callback<Parent_Category_Model>() {
                @Override
                public void onResponse(Call<Parent_Category_Model> call, Response<Parent_Category_Model> response2) {

                    Parent_Category_Model response = response2.body();

                    if (response != null) {
                        if (response.getSuccess() == 1) {

                            parent = response.getProduct();



                            if (parent.size() > 0) {


                                Fragment fragmentClass = new Meat_Chicken();

                                Bundle bundle = new Bundle();

                                // The fragment gets the first category as "cat", the whole list as
                                // "cat1" and 0 as "pos", so it starts on the first category.
                                bundle.putParcelable("cat", parent.get(0));
                                bundle.putParcelableArrayList("cat1", parent);
                                bundle.putInt("pos", 0);
                                fragmentClass.setArguments(bundle);

                                // Taken from the activity at reply time and kept in the field,
                                // with the change added to the back stack under "xyz".
                                fragmentManager = activity.getSupportFragmentManager();

                                fragmentManager.beginTransaction().replace(R.id.container, fragmentClass).addToBackStack("xyz").commit();


                            }
                        }

                    }
                }


                @Override
                public void onFailure(Call<Parent_Category_Model> call, Throwable t) {
                    Log.d("respooooonse",t.toString());
                }
            });
        }

    }
}
