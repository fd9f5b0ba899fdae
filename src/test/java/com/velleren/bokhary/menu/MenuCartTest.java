/*
 * Drives the menu (Meat_Chicken), dish (Dish_Fragments) and cart (MyCart) screens inside a
 * MainActivity backed by a backend started for each test, and checks both the views and the cart
 * the backend then reports. setUp starts the backend, signs in "1", stores branch "1" and builds
 * the activity. Each test then swaps fragments into R.id.container through openMenu or openDish,
 * taps rows and checkboxes, and reads the resulting cart line through line(). waitFor and idle
 * advance the paused main looper until network replies and layouts arrive, while rebind binds a
 * fresh view holder to imitate a recycled row. tearDown stops the backend and any refusing server
 * a test opened.
 */
package com.velleren.bokhary.menu;

import static com.velleren.bokhary.TestSupport.answering;
import static com.velleren.bokhary.TestSupport.backendDown;
import static com.velleren.bokhary.TestSupport.branch;
import static com.velleren.bokhary.TestSupport.context;
import static com.velleren.bokhary.TestSupport.pref;
import static com.velleren.bokhary.TestSupport.searchWord;
import static com.velleren.bokhary.TestSupport.signIn;
import static com.velleren.bokhary.TestSupport.startBackend;
import static com.velleren.bokhary.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.velleren.bokhary.Api_Service;
import com.velleren.bokhary.Beans.CartResponse;
import com.velleren.bokhary.Beans.Parent_Category;
import com.velleren.bokhary.Beans.Sub_Category;
import com.velleren.bokhary.Config;
import com.velleren.bokhary.R;
import com.velleren.bokhary.activities.MainActivity;
import com.velleren.bokhary.backend.BackendServer;
import com.velleren.bokhary.fragments.Dish_Fragments;
import com.velleren.bokhary.fragments.Meat_Chicken;
import com.velleren.bokhary.fragments.MyCart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The category menu (Meat_Chicken), dish details (Dish_Fragments) and the cart (MyCart).
 * Meat_Chicken moves on to the next category 700 ms after the last item of the shown one is in
 * view, so a row is looked up right after its category is shown, or in the last category.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuCartTest {

    private BackendServer server;
    /**
     * Only the refusal test opens this server; tearDown stops it with no delay.
     */
    private HttpServer refusing;
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
        signIn("1");
        branch("1", "Seef Branch");
        // setup() takes the activity through create, start and resume so that fragment
        // transactions can be committed into its container.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
        if (refusing != null) {
            refusing.stop(0);
        }
    }

    @Test
    public void browseTheMenuAddFromARowAndFromTheDishThenSeeTheCart() throws Exception {
        // The strip, with the first category checked, and that category's dishes.
        View menu = openMenu(categories());
        RecyclerView strip = menu.findViewById(R.id.recyclercats);
        // texts() reads only rows that are laid out, so this is the strip's shown categories in
        // order.
        assertEquals(Arrays.asList("Grills", "Sandwiches"), texts(strip, R.id.name));
        // The line view marks the checked category: VISIBLE on the checked one, INVISIBLE on the
        // others.
        assertEquals(View.VISIBLE, row(strip, 0).findViewById(R.id.line).getVisibility());
        assertEquals(View.INVISIBLE, row(strip, 1).findViewById(R.id.line).getVisibility());
        assertEquals(Arrays.asList("Mixed Grill", "Chicken Tikka"), texts(list(menu), R.id.name));
        assertEquals("3.500 BHD", text(dish(menu, "Mixed Grill"), R.id.price));
        // By default the list icon is selected and the grid icon is not, matching the list layout
        // manager.
        assertIcons(menu, R.drawable.list_selected, R.drawable.grid);
        assertEquals(context().getString(R.string.search), searchWord(menu));

        // Grid and list switch the icons and the shown list, and stay chosen for the next visit.
        menu.findViewById(R.id.grid).performClick();
        assertIcons(menu, R.drawable.list, R.drawable.grid_selected);
        // A GridLayoutManager with two spans means grid mode with two columns.
        assertEquals(2, ((GridLayoutManager) list(menu).getLayoutManager()).getSpanCount());
        // A newly created Meat_Chicken still opens in grid mode, so the choice outlives the
        // fragment instance.
        menu = openMenu(categories());
        assertIcons(menu, R.drawable.list, R.drawable.grid_selected);
        assertEquals(2, ((GridLayoutManager) list(menu).getLayoutManager()).getSpanCount());
        menu.findViewById(R.id.list).performClick();
        assertIcons(menu, R.drawable.list_selected, R.drawable.grid);
        assertFalse(list(menu).getLayoutManager() instanceof GridLayoutManager);
        menu = openMenu(categories());
        assertFalse(list(menu).getLayoutManager() instanceof GridLayoutManager);

        // A tap in the strip checks only that category and shows its dishes.
        showCategory(menu, 1, "Falafel Wrap");
        // strip(menu) is looked up again because the strip variable still belongs to the first
        // fragment's view.
        assertEquals(View.INVISIBLE, row(strip(menu), 0).findViewById(R.id.line).getVisibility());
        assertEquals(View.VISIBLE, row(strip(menu), 1).findViewById(R.id.line).getVisibility());
        // Shawarma already shows a count of 1 because the backend's cart holds it for this user,
        // as the final cart listing confirms.
        assertEquals("1", text(dish(menu, "Shawarma"), R.id.quantity));
        View falafel = dish(menu, "Falafel Wrap");
        assertEquals(View.GONE, falafel.findViewById(R.id.quan_rel).getVisibility());
        // A row that showed Shawarma's count, bound again to Falafel Wrap or to Club Sandwich
        // (with options), hides it.
        assertEquals(View.GONE, rebind(list(menu), 0, 1).findViewById(R.id.quan_rel).getVisibility());
        assertEquals(View.GONE, rebind(list(menu), 0, 2).findViewById(R.id.quan_rel).getVisibility());

        // Added from its row, with its discounted size: the menu comes back with its quantity control.
        Fragment before = shown();
        falafel.findViewById(R.id.addd).performClick();
        // The add replaces the menu with a new Meat_Chicken, so the wait ends only once that
        // instance has rows.
        waitFor(() -> shown() instanceof Meat_Chicken && shown() != before && shown().getView() != null
                && list(shown().getView()).getChildCount() > 0);
        assertTrue(ShadowToast.showedToast(context().getString(R.string.addedtocart)));
        // The stored "cart" count goes from 0 to 1 here and reaches 2 after the Mixed Grill add
        // further down.
        assertEquals(1, prefs().getInt("cart", 0));
        assertEquals("1004", line("Falafel Wrap").getSize_id());
        menu = shown().requireView();
        // The new fragment opens on the first category, so Sandwiches has to be tapped again.
        showCategory(menu, 1, "Falafel Wrap");
        falafel = dish(menu, "Falafel Wrap");
        assertEquals(View.GONE, falafel.findViewById(R.id.addd).getVisibility());
        assertEquals(View.VISIBLE, falafel.findViewById(R.id.quan_rel).getVisibility());
        assertEquals("1", text(falafel, R.id.quantity));
        // Plus changes the backend line, so the check below polls the backend instead of reading
        // the row once.
        falafel.findViewById(R.id.plus).performClick();
        // A row bound again after the edit shows the new count.
        RecyclerView dishes = list(menu);
        // A fresh holder bound to position 1 (Falafel Wrap) must also read 2, which shows that the
        // adapter's data changed and not just the visible row's text.
        waitFor(() -> "2".equals(quantity(line("Falafel Wrap"))) && "2".equals(text(rebind(dishes, 1), R.id.quantity)));
        falafel.findViewById(R.id.minus).performClick();
        waitFor(() -> "1".equals(quantity(line("Falafel Wrap"))));
        // Minus brings both the backend line and the visible row back to 1.
        assertEquals("1", text(falafel, R.id.quantity));

        // Mixed Grill, Large, Garlic and Tahini, twice.
        menu = openMenu(categories());
        dish(menu, "Mixed Grill").performClick();
        View details = details();
        assertEquals("Mixed Grill", text(details, R.id.name));
        assertEquals("Lamb, chicken and kofta", text(details, R.id.desc));
        assertEquals(Arrays.asList("Regular", "Large"), texts(details.findViewById(R.id.recycler_sizes), R.id.size));
        size(details, "Large").performClick();
        // Runs the work that the size click posts, so the price shows Large.
        idle();
        assertEquals("4.500 BHD", text(details, R.id.price));
        option(details, "Garlic").performClick();
        option(details, "Tahini").performClick();
        details.findViewById(R.id.plus).performClick();
        idle();
        assertEquals("2", text(details, R.id.quantity));
        // cart_price is quantity times (size price plus checked additions): 2 × (4.500 + 0.500 for
        // Garlic and Tahini) = 10.000.
        assertEquals("10.000 BHD", text(details, R.id.cart_price));
        details.findViewById(R.id.addtocart).performClick();
        waitFor(() -> prefs().getInt("cart", 0) == 2);
        CartResponse.CartModel grill = line("Mixed Grill");
        assertEquals("1001", grill.getSize_id());
        // Addition ids are joined with commas; Garlic is a1 and Tahini is a2.
        assertEquals("a1,a2", grill.getAddition_id());
        assertEquals("2", grill.getQuantity());
        // The stored price is the line total for quantity 2, not the unit price.
        assertEquals("10.000", grill.getPrice());

        // The menu's cart icon opens MyCart with every line, the last one too.
        menu = openMenu(categories());
        menu.findViewById(R.id.cart).performClick();
        // Exactly three rows: Shawarma, which was already there, plus the two lines added above.
        waitFor(() -> shown() instanceof MyCart && shown().getView() != null
                && ((RecyclerView) shown().getView().findViewById(R.id.recycler_cart)).getChildCount() == 3);
        RecyclerView cart = shown().requireView().findViewById(R.id.recycler_cart);
        assertEquals(Arrays.asList("Shawarma", "Falafel Wrap", "Mixed Grill"), texts(cart, R.id.dish_name));
        assertEquals(Arrays.asList("1", "1", "2"), texts(cart, R.id.quantity_txt));
        // Addition names are joined with a comma, without spaces.
        assertEquals("Garlic,Tahini", text(row(cart, 2), R.id.addition1));
        assertEquals("10.000 BHD", text(row(cart, 2), R.id.price));
        // The empty-cart text stays hidden while the cart has lines.
        assertEquals(View.GONE, shown().requireView().findViewById(R.id.empty_txt).getVisibility());
    }

    @Test
    // A screen where the additions list starts with room for only part of its first section.
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h600dp")
    public void oneSizeAtATimeAndAdditionsUpToTheSectionMax() throws Exception {
        // openDish looks the dish up among the backend's categories and waits until its sizes and
        // additions are laid out.
        View details = openDish("Mixed Grill");
        // Nothing is sent before a size is chosen.
        details.findViewById(R.id.addtocart).performClick();
        // The add is refused before a size is chosen, with a toast.
        assertTrue(ShadowToast.showedToast(context().getString(R.string.please_choose_size)));

        size(details, "Large").performClick();
        idle();
        // Choosing Regular after Large unchecks Large, so only one size can be checked at a time.
        size(details, "Regular").performClick();
        idle();
        assertTrue(size(details, "Regular").isChecked());
        assertFalse(size(details, "Large").isChecked());
        // The price returns to Regular's 3.500.
        assertEquals("3.500 BHD", text(details, R.id.price));
        // A size row bound to Large, then again to the chosen Regular, changes nothing.
        rebind(details.findViewById(R.id.recycler_sizes), 1, 0);
        assertEquals("3.500 BHD", text(details, R.id.price));

        // Sauces takes two: Chili stays unchecked until Garlic is unchecked.
        option(details, "Garlic").performClick();
        option(details, "Tahini").performClick();
        // A third pick in Sauces would go past its maximum of two, so Chili ends up unchecked.
        option(details, "Chili").performClick();
        idle();
        assertFalse(option(details, "Chili").isChecked());
        // 3.500 + 0.500 for Garlic and Tahini = 4.000; the refused Chili adds nothing.
        assertEquals("4.000 BHD", text(details, R.id.cart_price));
        option(details, "Garlic").performClick();
        option(details, "Chili").performClick();
        idle();
        assertFalse(option(details, "Garlic").isChecked());
        assertTrue(option(details, "Chili").isChecked());
        // With Tahini and Chili checked: 3.500 + 0.400 = 3.900, so Chili costs 0.150 less than
        // Garlic.
        assertEquals("3.900 BHD", text(details, R.id.cart_price));

        details.findViewById(R.id.addtocart).performClick();
        waitFor(() -> line("Mixed Grill") != null);
        // Regular's size id; Large gave 1001 in the first test.
        assertEquals("1000", line("Mixed Grill").getSize_id());
        // Only the additions still checked are sent: Tahini (a2) and Chili (a3), without the
        // unchecked Garlic.
        assertEquals("a2,a3", line("Mixed Grill").getAddition_id());
        assertEquals("3.900", line("Mixed Grill").getPrice());

        // Two sections, each laid out: nothing is sent before the required Bread is chosen, and
        // the second section's Extras reach the cart with it.
        details = openDish("Club Sandwich");
        details.findViewById(R.id.addtocart).performClick();
        // A missing required section choice shows its own toast, separate from the size toast.
        assertTrue(ShadowToast.showedToast(context().getString(R.string.please_choose_modifiers)));
        option(details, "Samoon").performClick();
        option(details, "Cheese").performClick();
        option(details, "Fries").performClick();
        details.findViewById(R.id.addtocart).performClick();
        waitFor(() -> line("Club Sandwich") != null);
        // Samoon from Bread, then Cheese and Fries from Extras: both sections reach the cart.
        assertEquals("a5,a6,a7", line("Club Sandwich").getAddition_id());
    }

    @Test
    public void quantityNeverGoesBelowOne() throws Exception {
        // One size: it is chosen already and no size list shows.
        View details = openDish("Chicken Tikka");
        // With a single size the size section stays GONE, and the add goes through without any
        // size tap.
        assertEquals(View.GONE, details.findViewById(R.id.sizes).getVisibility());
        // Minus at 1 leaves the quantity at 1.
        details.findViewById(R.id.minus).performClick();
        assertEquals("1", text(details, R.id.quantity));
        details.findViewById(R.id.plus).performClick();
        details.findViewById(R.id.plus).performClick();
        assertEquals("3", text(details, R.id.quantity));
        // 3 × 2.500 = 7.500.
        assertEquals("7.500 BHD", text(details, R.id.cart_price));
        for (int i = 0; i < 3; i++) {
            details.findViewById(R.id.minus).performClick();
        }
        // Three minus taps from 3 give 2, then 1, then stay at 1.
        assertEquals("1", text(details, R.id.quantity));
        assertEquals("2.500 BHD", text(details, R.id.cart_price));
        details.findViewById(R.id.addtocart).performClick();
        waitFor(() -> line("Chicken Tikka") != null);
        assertEquals("1", line("Chicken Tikka").getQuantity());
        // 1002 is the dish's only size, chosen without a tap.
        assertEquals("1002", line("Chicken Tikka").getSize_id());
    }

    @Test
    public void theMenuMovesOnOneCategoryAtATimeAndOnToAnEmptyOne() throws Exception {
        // Grills, a second category with the same two dishes, an empty one, then Sandwiches.
        ArrayList<Parent_Category> categories = categories();
        // Each categories() call parses a fresh reply, so the inserted entries are separate
        // objects; clearing index 2's items leaves the Grills entries at 0 and 1 untouched.
        categories.add(1, categories().get(0));
        categories.add(2, categories().get(0));
        categories.get(2).getItems().clear();
        // The list order is now Grills, its copy, the empty copy, then Sandwiches.
        View menu = openMenu(categories);
        // Grid and list lay Grills out twice more with its last dish in view: one move follows.
        menu.findViewById(R.id.grid).performClick();
        menu.findViewById(R.id.list).performClick();
        // Advances the clock by exactly the 700 ms delay, which is enough for one move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        // A check value of 1 marks the category that is now selected.
        assertEquals(1, categories.get(1).getCheck());
        assertEquals(2, list(menu).getAdapter().getItemCount());
        // Then on to the empty category, which shows no dishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, categories.get(2).getCheck());
        assertEquals(0, list(menu).getAdapter().getItemCount());
    }

    @Test
    public void aGuestARefusalAndAnUnreachableBackendAddNothing() throws Exception {
        View details = openDish("Chicken Tikka");
        // With the stored user cleared, the add stops at a login toast and sends nothing.
        pref("user", null);
        details.findViewById(R.id.addtocart).performClick();
        assertTrue(ShadowToast.showedToast(context().getString(R.string.logintocontinue)));

        signIn("1");
        // A reply with success 0 carries a message, and the test expects that message as the
        // toast.
        refusing = answering(200, "{\"success\":0,\"message\":\"Kitchen closed\"}", null);
        details.findViewById(R.id.addtocart).performClick();
        waitFor(() -> ShadowToast.showedToast("Kitchen closed"));

        backendDown();
        details.findViewById(R.id.addtocart).performClick();
        waitFor(() -> ShadowToast.showedToast(context().getString(R.string.errortryagain)));
        // After the failure the progress bar is hidden again.
        assertEquals(View.GONE, details.findViewById(R.id.progressBar).getVisibility());

        // None of the three attempts changed the stored cart count.
        assertEquals(0, prefs().getInt("cart", 0));
        // Points the base URL property back at the started backend so that line() queries it.
        System.setProperty("bokhary.base_url", server.baseUrl());
        assertNull(line("Chicken Tikka"));
    }

    // ---- helpers

    private static Api_Service api() {
        // Builds a new Api_Service from Config.getClient() on every call.
        return Config.getClient().create(Api_Service.class);
    }

    private static ArrayList<Parent_Category> categories() throws Exception {
        // A synchronous execute(); a failed reply leaves body() null and throws, which fails the
        // test.
        return api().getParentCategories("en", "1", "1").execute().body().getProduct();
    }

    /** Meat_Chicken as the More screen's menu row opens it. */
    private View openMenu(ArrayList<Parent_Category> categories) throws Exception {
        // The first category goes under "cat", the whole list under "cat1", and "pos" holds 0, the
        // index of "cat" in that list.
        Bundle bundle = new Bundle();
        bundle.putParcelable("cat", categories.get(0));
        bundle.putParcelableArrayList("cat1", categories);
        bundle.putInt("pos", 0);
        Fragment fragment = new Meat_Chicken();
        fragment.setArguments(bundle);
        // Every call adds another back stack entry, because the transaction is both a replace and
        // an addToBackStack.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack("xyz").commit();
        // Waits until both the dish list and the category strip have rows.
        waitFor(() -> fragment.getView() != null && list(fragment.getView()).getChildCount() > 0
                && strip(fragment.getView()).getChildCount() > 0);
        return fragment.requireView();
    }

    private View openDish(String name) throws Exception {
        // The loop does not stop at a match; if the name occurred twice, the last commit would
        // decide what is shown.
        for (Parent_Category category : categories()) {
            for (Sub_Category dish : category.getItems()) {
                if (dish.getSub_category_name().equals(name)) {
                    activity.getSupportFragmentManager().beginTransaction().replace(R.id.container,
                            Dish_Fragments.newInstance(dish, category.getParent_category_name())).addToBackStack("xyz").commit();
                }
            }
        }
        return details();
    }

    /** The shown dish once its sizes and every section's additions are laid out. */
    private View details() {
        // The wait covers the sizes list and every section's nested options list.
        waitFor(() -> shown() instanceof Dish_Fragments && shown().getView() != null
                && laidOut(shown().getView().findViewById(R.id.recycler_sizes))
                && laidOut(shown().getView().findViewById(R.id.recycler_additions)));
        return shown().requireView();
    }

    private static boolean laidOut(RecyclerView list) {
        // A hidden list, or one without an adapter, counts as laid out, so a dish whose sizes are
        // GONE does not block the wait.
        if (list.getVisibility() != View.VISIBLE || list.getAdapter() == null) {
            return true;
        }
        // Every position needs a laid-out row, and each row's nested recycler_reviews list is
        // checked the same way.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            RecyclerView nested = row == null ? null : row.findViewById(R.id.recycler_reviews);
            if (row == null || (nested != null && !laidOut(nested))) {
                return false;
            }
        }
        return true;
    }

    /** Taps the strip's category and waits for one of its dishes. */
    private static void showCategory(View menu, int position, String dish) {
        // Taps the category and then waits for the named dish, because the list fills after the
        // tap.
        row(strip(menu), position).performClick();
        waitFor(() -> dish(menu, dish) != null);
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static RecyclerView list(View menu) {
        return menu.findViewById(R.id.recycler_view);
    }

    private static RecyclerView strip(View menu) {
        return menu.findViewById(R.id.recyclercats);
    }

    private static View row(RecyclerView list, int position) {
        // findViewByPosition returns null for positions that are not laid out, and callers check
        // for that.
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The text of view id in each laid-out row, in order. */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Rows that are not laid out are skipped, so the result can be shorter than the item
        // count.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (row(list, i) != null) {
                texts.add(text(row(list, i), id));
            }
        }
        return texts;
    }

    /** A new row of the list, bound to each position in turn, as a recycled row is. */
    private static View rebind(RecyclerView list, int... positions) {
        // The unchecked cast lets the test create and bind holders on the adapter directly.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // The holder is created with view type 0 and is never attached to the list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        for (int position : positions) {
            // Each binding reuses the views left by the one before, as happens when a row is
            // recycled.
            adapter.bindViewHolder(holder, position);
        }
        return holder.itemView;
    }

    private static View dish(View menu, String name) {
        RecyclerView list = list(menu);
        // With no adapter yet, the search finds nothing and returns null.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (row != null && text(row, R.id.name).equals(name)) {
                return row;
            }
        }
        return null;
    }

    private static CheckBox size(View details, String name) {
        RecyclerView sizes = details.findViewById(R.id.recycler_sizes);
        for (int i = 0; i < sizes.getAdapter().getItemCount(); i++) {
            if (text(row(sizes, i), R.id.size).equals(name)) {
                // Returns the row's add checkbox, which is what selects a size.
                return row(sizes, i).findViewById(R.id.add);
            }
        }
        // Thrown when no laid-out size row carries that name.
        throw new AssertionError("no size " + name);
    }

    private static CheckBox option(View details, String name) {
        RecyclerView sections = details.findViewById(R.id.recycler_additions);
        for (int s = 0; s < sections.getAdapter().getItemCount(); s++) {
            // Each section row holds its own nested options list.
            RecyclerView options = row(sections, s).findViewById(R.id.recycler_reviews);
            for (int i = 0; i < options.getAdapter().getItemCount(); i++) {
                CheckBox box = row(options, i).findViewById(R.id.nameofoptions);
                if (box.getText().toString().equals(name)) {
                    return box;
                }
            }
        }
        throw new AssertionError("no addition " + name);
    }

    private static void assertIcons(View menu, int list, int grid) {
        // getCreatedFromResId gives the drawable resource each icon was set from, so both icon
        // states are compared by resource.
        assertEquals(list, shadowOf(((ImageView) menu.findViewById(R.id.list)).getDrawable()).getCreatedFromResId());
        assertEquals(grid, shadowOf(((ImageView) menu.findViewById(R.id.grid)).getDrawable()).getCreatedFromResId());
    }

    /** The client's backend cart line of that dish, or null. */
    private static CartResponse.CartModel line(String name) {
        try {
            // Returns the first line whose dish name matches; any exception, including a null
            // body, becomes an AssertionError.
            for (CartResponse.CartModel line : api().getCart("en", "1").execute().body().getProduct()) {
                if (name.equals(line.getSub_category_name())) {
                    return line;
                }
            }
            return null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String quantity(CartResponse.CartModel line) {
        // Null-tolerant so that waitFor can poll before the line exists.
        return line == null ? null : line.getQuantity();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static SharedPreferences prefs() {
        // The preferences file in which the tests read the "cart" count.
        return context().getSharedPreferences("bokhary", Context.MODE_PRIVATE);
    }

    private static void idle() {
        // Runs only the tasks already due, without advancing the clock as idleFor does.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
