/*
 * Shows the items of one category at a time: a horizontal strip of sibling categories sits above a
 * list or two-column grid, with a toolbar and a tab pager around them. The category list and the
 * starting index come from the fragment arguments. Once the sub-category request succeeds, the
 * first category is marked, the strip is built and that category's items are shown. The stored
 * view mode drives both the toggle icons in setTypes and the layout manager in setView. The shared
 * index position chooses the category setView shows; getItem, the scroll listener and the network
 * callback each change it.
 */
package com.velleren.bokhary.fragments;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velleren.bokhary.Api_Service;
import com.velleren.bokhary.Beans.Parent_Category;
import com.velleren.bokhary.Beans.Sub_Category;
import com.velleren.bokhary.Beans.Sub_Category_Model;
import com.velleren.bokhary.Beans.adapters.Meat_Chick_Tab_Adapter;
import com.velleren.bokhary.Beans.adapters.Recycler_adapter;
import com.velleren.bokhary.Config;
import com.velleren.bokhary.R;
import com.velleren.bokhary.SharedPrefManager;
import com.velleren.bokhary.activities.CatsAdapter;
import com.velleren.bokhary.activities.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment whose fields hold views looked up once in onCreateView and setToolbar2, plus the
 * category lists and selected index that its click, scroll and network callbacks share.
 */
public class Meat_Chicken extends Fragment {

    Meat_Chick_Tab_Adapter meat_chick_tab_adapter;
    /**
     * position starts at -1 and is the index into parent_categories that setView reads, so it must
     * hold a valid index before setView runs.
     */
    int flag, position = -1;
    TabLayout tabLayout;
    View view;
    AppCompatActivity activity;
    ArrayList<Sub_Category> sub_categories;
    ArrayList<Sub_Category> sub_categories1;
    String lang;
    Typeface typeface;
    RecyclerView recyclerView, recyclercat;
    ImageView grid, list, cart;
    BottomNavigationView bottomNavigationView;
    ImageButton back;
    TextView num, title;
    RelativeLayout no, yes, bg;
    FragmentManager fragmentManager;
    CatsAdapter catsAdapter;
    ArrayList<Parent_Category> parent_categories2;
    ArrayList<Parent_Category> parent_categories;
    LinearLayoutManager mLayoutManager;
    Recycler_adapter mAdapter;
    Parent_Category parent_category;
    TextView branchName;
    RelativeLayout branch_rel, pickup;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, so its
     * delayed tasks run on that thread.
     */
    Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bundle.getInt returns 0 for a missing key, so arguments without "pos" select index 0
        // rather than keeping -1.
        if (getArguments() != null) {
            flag = getArguments().getInt("flag");
            sub_categories = getArguments().getParcelableArrayList("cat");
            position = getArguments().getInt("pos");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_meat__chicken, container, false);
        activity = (AppCompatActivity) getActivity();
        // Stores the context in a static field of Track_order that setTypes, setView, setCats and
        // many SharedPrefManager calls below read, so this must run before any of them.
        Track_order.context = getContext();
        fragmentManager = activity.getSupportFragmentManager();
        sub_categories1 = new ArrayList<>();
        // lang must not be null; only "en" and "ar" pick a font, and any other value leaves
        // typeface null for every view that later uses it.
        lang = SharedPrefManager.getInstance(activity).getLang();

        if (lang.equals("en")) {
            typeface = ResourcesCompat.getFont(activity, R.font.amaranth_bold);
        }
        if (lang.equals("ar")) {
            typeface = ResourcesCompat.getFont(activity, R.font.bein_black);
        }

        // "pos" is read again here, so each new view starts from the index in the arguments.
        if (getArguments() != null) {
            parent_categories = getArguments().getParcelableArrayList("cat1");
            position = getArguments().getInt("pos");
        }
        ViewPager pager = view.findViewById(R.id.pager);
        tabLayout = view.findViewById(R.id.tabDots);
        grid = view.findViewById(R.id.grid);
        list = view.findViewById(R.id.list);

        // The bottom navigation belongs to the host activity, which is cast to MainActivity to
        // receive selections, so the fragment needs that activity as its host.
        bottomNavigationView = activity.findViewById(R.id.bottom_navigation);
        bottomNavigationView.setVisibility(View.VISIBLE);
        bottomNavigationView.setSelectedItemId(R.id.navigation_home);
        bottomNavigationView.setItemIconTintList(null);
        bottomNavigationView.setOnItemSelectedListener((MainActivity) activity);

        // Runs only after grid and list are found, since it sets their icons from the stored mode.
        setTypes();
        RelativeLayout search = view.findViewById(R.id.search_rel);


        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Search search = new Search();
                // replace together with addToBackStack lets the back button return to this
                // fragment from the search screen.
                activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, search).addToBackStack(null).commit();

            }
        });


        grid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the grid mode, refreshes the toggle icons, rebuilds the shown list in the
                // new mode, then asks every tab page to rebuild with it.
                SharedPrefManager.getInstance(Track_order.context).setView("2");

                setTypes();
                setView();


                // With no tabs the loop is skipped.
                if (tabLayout.getTabCount() > 0) {
                    for (int tabIndex = 0; tabIndex < tabLayout.getTabCount(); tabIndex++) {
                        Sandwitches sandwitches = (Sandwitches) meat_chick_tab_adapter.getItem(tabIndex);
                        sandwitches.setData();
                    }
                }

            }
        });


        list.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Same steps as the grid handler but stores "1", which setTypes and setView treat
                // as list mode.
                SharedPrefManager.getInstance(Track_order.context).setView("1");

                setTypes();
                setView();


                if (tabLayout.getTabCount() > 0) {
                    for (int tabIndex = 0; tabIndex < tabLayout.getTabCount(); tabIndex++) {
                        Sandwitches sandwitches = (Sandwitches) meat_chick_tab_adapter.getItem(tabIndex);
                        sandwitches.setData();
                    }
                }
            }
        });

        // Finds recyclerView, recyclercat and the toolbar views, so it has to run before loadSubCategories
        // and before the scroll listener is attached.
        setToolbar2();

        if (getArguments() != null) {
            parent_category = getArguments().getParcelable("cat");
            loadSubCategories();
        }

        // The tabs are created from the pager's adapter at this point.
        tabLayout.setupWithViewPager(pager);

        tabLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        // Must come after setupWithViewPager, because it walks the tab views that call creates.
        changeTabsFont();
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the list
        // never advances to the next category on its own.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // When the last item of the current category is fully visible, move on to the next category
            recyclerView
                    .setOnScrollChangeListener(
                            new View
                                    .OnScrollChangeListener() {
                                @Override
                                public void onScrollChange(
                                        View v,
                                        int scrollX,
                                        int scrollY,
                                        int oldScrollX,
                                        int oldScrollY)
                                {
                                    // setView swaps mLayoutManager on every call, so this reads
                                    // the current manager. It returns RecyclerView.NO_POSITION
                                    // (-1) when no row is fully visible, which never matches a
                                    // last index and so never advances.
                                    int index = mLayoutManager.findLastCompletelyVisibleItemPosition();
                                    handler.removeCallbacksAndMessages(null);
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Runs 700 ms after the last scroll event, using the
                                            // index captured then; each event drops the task still
                                            // pending. If the last completely visible row is the
                                            // last item of the current category, the list moves to
                                            // the next category. For example, with 6 items an index
                                            // of 5 advances, and the move only happens while a later
                                            // category exists.
                                            if (parent_categories.get(position).getItems().size() - 1 == index) {
                                                if (parent_categories.size() > position + 1) {
                                                    // Advancing rebuilds the list for the new category,
                                                    // then scrolls the strip to it and moves the single
                                                    // check mark there.
                                                    position++;
                                                    setView();

                                                    recyclercat.scrollToPosition(position);
                                                    // Clears every checked category and redraws it, so
                                                    // only the new position stays marked.
                                                    for (int catIndex = 0; catIndex < parent_categories.size(); catIndex++) {
                                                        if (parent_categories.get(catIndex).getCheck() == 1) {
                                                            parent_categories.get(catIndex).setCheck(0);
                                                            catsAdapter.notifyItemChanged(catIndex);
                                                        }
                                                    }
                                                    parent_categories.get(position).setCheck(1);
                                                    catsAdapter.notifyItemChanged(position);
                                                }

                                            }
                                        }
                                    }, 700);
                                }
                            });
        }


        return view;
    }

    /**
     * TabLayout's first child is the strip holding one view per tab; the language font is applied
     * to each TextView found directly inside a tab view.
     */
    private void changeTabsFont() {

        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(typeface);

                }
            }
        }
    }

    /**
     * Gives each tab view a 50-pixel right margin; the cast requires the tab's layout params to be
     * MarginLayoutParams.
     */
    private void set_Margins() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {


            View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(0, 0, 50, 0);
            tab.requestLayout();
        }
    }


    /**
     * Binds the list views and toolbar. Several views are looked up from the root view, so they
     * belong to the activity's layout rather than this fragment's.
     */
    private void setToolbar2() {
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclercat = view.findViewById(R.id.recyclercats);
        no = view.findViewById(R.id.no_cart);
        yes = view.findViewById(R.id.yes_cart);
        num = view.findViewById(R.id.num);
        back = view.findViewById(R.id.back);
        bg = view.findViewById(R.id.bg);
        title = view.findViewById(R.id.toolbar_title);
        if (lang.equals("en")) {
            // Rotates the back arrow for English only; for Arabic the drawable is used unrotated.
            back.setRotation(180);
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pops the top back-stack entry, returning to the screen that added this fragment.
                fragmentManager.popBackStack();
            }
        });

        // With a cart count above 0, the filled-cart layout shows the count and the view with id
        // cart takes clicks. Otherwise the empty layout shows and cart1 takes clicks.
        if (SharedPrefManager.getInstance(getContext()).get_Cart() > 0) {
            title.setTypeface(typeface);
            cart = view.getRootView().findViewById(R.id.cart);
            no.setVisibility(View.INVISIBLE);
            yes.setVisibility(View.VISIBLE);
            num.setText(String.valueOf(SharedPrefManager.getInstance(getContext()).get_Cart()));
        } else {
            title.setTypeface(typeface);
            cart = view.getRootView().findViewById(R.id.cart1);
            yes.setVisibility(View.INVISIBLE);
            no.setVisibility(View.VISIBLE);
        }
        ImageView menu = view.findViewById(R.id.menu);
        menu.setVisibility(View.VISIBLE);

        cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyCart myCart = new MyCart();
                // The back-stack name "xyz" lets this entry be popped by name.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, myCart).addToBackStack("xyz").commit();
            }
        });

        branch_rel = view.getRootView().findViewById(R.id.branch_rel);

        branchName = view.getRootView().findViewById(R.id.branch);
        branchName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Add_order add_order = new Add_order();
                activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, add_order).addToBackStack(null).commit();


            }
        });

        // getBranch() must not return null; a stored branch without an id hides the branch bar.
        if (SharedPrefManager.getInstance(Track_order.context).getBranch().getBranch_id() != null) {
            branch_rel.setVisibility(View.VISIBLE);
            branchName.setText(SharedPrefManager.getInstance(Track_order.context).getBranch().getName());
        } else {
            branch_rel.setVisibility(View.GONE);
        }

    }



    /**
     * getView() must not return null; "1" selects the list icon, and any other stored value
     * selects the grid icon.
     */
    public void setTypes() {


        if (SharedPrefManager.getInstance(Track_order.context).getView().equals("1")) {
            grid.setImageDrawable(Track_order.context.getResources().getDrawable(R.drawable.grid));
            list.setImageDrawable(Track_order.context.getResources().getDrawable(R.drawable.list_selected));
        } else {
            grid.setImageDrawable(Track_order.context.getResources().getDrawable(R.drawable.grid_selected));
            list.setImageDrawable(Track_order.context.getResources().getDrawable(R.drawable.list));
        }

    }



    /**
     * Builds a new adapter and layout manager on each call from the items at position. For
     * example, mode "1" gives one column and any other mode gives a GridLayoutManager with 2
     * columns.
     */
    void setView() {
        // The adapter's heading is the category's name, so an empty category shows an empty list.
        mAdapter = new Recycler_adapter(Track_order.context, parent_categories.get(position).getItems(), parent_categories.get(position).getParent_category_name(), "1");

        if (SharedPrefManager.getInstance(Track_order.context).getView().equals("1")) {
            mLayoutManager = new LinearLayoutManager(Track_order.context);

        } else {
            mLayoutManager = new GridLayoutManager(Track_order.context, 2);
        }
        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        // The count check stops repeated setView calls from stacking one more divider each time.
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        // Makes the bg layout visible once a list has been set.
        bg.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps catsAdapter in a field so the scroll listener can notify it when the check flags
     * change, and passes this fragment to the adapter.
     */
    public void setCats() {
        catsAdapter = new CatsAdapter(Track_order.context, parent_categories, this);
        LinearLayoutManager manager
                = new LinearLayoutManager(Track_order.context,
                LinearLayoutManager.HORIZONTAL,
                false);
        recyclercat.setLayoutManager(manager);

        recyclercat.setItemAnimator(new DefaultItemAnimator());
        recyclercat.setAdapter(catsAdapter);
    }

    /**
     * Shows the category at pos by rebuilding the list; unlike the scroll advance, it leaves the
     * check flags unchanged.
     */
    public void getItem(int pos) {
        position = pos;
        setView();

    }

    /**
     * Sends an asynchronous request with the parent category id, the stored user's client id, the
     * language, a fixed "1" and the stored branch id. Retrofit on Android runs its callbacks on
     * the main thread, so they can change views.
     */
    public void loadSubCategories() {


        Call<Sub_Category_Model> call = Config.getClient().create(Api_Service.class).getSubCategories(parent_category.getParent_category_id(), SharedPrefManager.getInstance(Track_order.context).getUser().getClient_id(), lang, "1", SharedPrefManager.getInstance(Track_order.context).getBranch().getBranch_id());
        call.enqueue(new Callback<Sub_Category_Model>() {
            @Override
            public void onResponse(Call<Sub_Category_Model> call, Response<Sub_Category_Model> response) {


                Sub_Category_Model subCategoryModel = response.body();


                if (subCategoryModel != null) {

                    // Only success 1 builds the strip and resets the selection to the first
                    // category, which requires parent_categories to be non-empty.
                    if (subCategoryModel.getSuccess() == 1) {


                        parent_categories.get(0).setCheck(1);
                        setCats();

                        position = 0;
                        setView();

                    }


                }


            }

            @Override
            public void onFailure(Call<Sub_Category_Model> call, Throwable t) {
                // A failed request is only logged, so the strip and list are not built.
                Log.d("respooooonse", t.toString());

            }
        });
    }


}
