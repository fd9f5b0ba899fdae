/*
 * Starts MainActivity on the home menu of a stored branch. It checks the category strip and the
 * items-by-category list, the cart count, and the links to the cart, a dish and search. It also
 * checks the sign-out popup for an unverified client and the error shown on a refused or offline
 * load. Each test starts either the full backend or a fixed-answer server, and tearDown stops
 * whichever one was set. Helpers wait for the asynchronous loads by polling adapter counts.
 * frames() then advances the main looper so layouts and smooth scrolls finish before rows are read
 * by position.
 */
package com.velleren.bokhary.home;

import static com.velleren.bokhary.TestSupport.answering;
import static com.velleren.bokhary.TestSupport.backendDown;
import static com.velleren.bokhary.TestSupport.branch;
import static com.velleren.bokhary.TestSupport.context;
import static com.velleren.bokhary.TestSupport.letAnswersLand;
import static com.velleren.bokhary.TestSupport.searchWord;
import static com.velleren.bokhary.TestSupport.signIn;
import static com.velleren.bokhary.TestSupport.startBackend;
import static com.velleren.bokhary.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.velleren.bokhary.Api_Service;
import com.velleren.bokhary.Config;
import com.velleren.bokhary.R;
import com.velleren.bokhary.SharedPrefManager;
import com.velleren.bokhary.activities.MainActivity;
import com.velleren.bokhary.backend.BackendServer;
import com.velleren.bokhary.fragments.Dish_Fragments;
import com.velleren.bokhary.fragments.MyCart;
import com.velleren.bokhary.fragments.Search;
import com.velleren.bokhary.newHome.data.SubProductItem;
import com.velleren.bokhary.newHome.fragment.CategoriesMenuAdapter;
import com.velleren.bokhary.newHome.fragment.NewHomeFragment;
import com.velleren.bokhary.newHome.fragment.ParentMenuAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** The home menu of the stored branch: strip, items list, cart icons, search and sign-out. */
@RunWith(RobolectricTestRunner.class)
public class NewHomeTest {

    /**
     * The full backend, when a test starts one; null otherwise, so tearDown skips it.
     */
    private BackendServer server;
    /**
     * The fixed-answer server of refusedMenuShowsTheNetworkErrorAndNoLists; null in the other
     * tests.
     */
    private HttpServer refusing;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
        if (refusing != null) {
            refusing.stop(0);
        }
    }

    @Test
    public void homeShowsTheBranchMenuAndLeadsToCartDishAndSearch() throws Exception {
        server = startBackend();
        signIn("1");
        branch("1", "Seef Branch");
        // A stored count of 1 makes the cart badge visible and show "1" before anything is added.
        prefs().edit().putInt("cart", 1).commit();
        AppCompatActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        View home = home(activity, true);
        RecyclerView strip = home.findViewById(R.id.category_recycler_view);
        RecyclerView list = home.findViewById(R.id.items_by_category_recycler_view);
        List<String> expected = Arrays.asList("Grills", "Sandwiches");
        // Both adapters hold the same category list in the same order; getCurrentList reads what
        // their differs last applied.
        assertEquals(expected, names(((CategoriesMenuAdapter) strip.getAdapter()).getDiffer().getCurrentList()));
        assertEquals(expected, names(((ParentMenuAdapter) list.getAdapter()).getDiffer().getCurrentList()));
        assertEquals("Grills", text(strip.getLayoutManager().findViewByPosition(0), R.id.dish_name));
        assertEquals("Seef Branch", text(home, R.id.branch));
        assertEquals(View.VISIBLE, home.findViewById(R.id.yes_cart).getVisibility());
        assertEquals("1", text(home, R.id.num));
        // Category row 0 is Grills, and its first dish row is Mixed Grill.
        View mixedGrill = item(list, 0, 0);
        assertEquals("Mixed Grill", text(mixedGrill, R.id.name));
        assertEquals("3.500 " + context().getString(R.string.bhd), text(mixedGrill, R.id.price));
        // A dish with options is added from its details only: no add control on its row.
        assertEquals(View.GONE, mixedGrill.findViewById(R.id.addd).getVisibility());
        // The second Grills dish, Chicken Tikka, has no options, so its row keeps the add control.
        assertEquals(View.VISIBLE, item(list, 0, 1).findViewById(R.id.addd).getVisibility());

        // A tap in the strip scrolls the list to that category; the scroll marks it in the strip.
        strip.getLayoutManager().findViewByPosition(1).performClick();
        // Gives the smooth scroll time to finish before the offset is read.
        frames();
        assertTrue(list.computeVerticalScrollOffset() > 0);
        // Strip and list share positions, so the strip row at the list's first visible position
        // must be the red one.
        int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        assertEquals(ContextCompat.getColor(context(), R.color.red),
                strip.getLayoutManager().findViewByPosition(first).getBackgroundTintList().getDefaultColor());
        strip.getLayoutManager().findViewByPosition(0).performClick();
        frames();
        // Tapping the first category scrolls the list back to the top.
        assertEquals(0, list.computeVerticalScrollOffset());

        // The add control puts Chicken Tikka in the cart and the count goes up.
        item(list, 0, 1).findViewById(R.id.addd).performClick();
        // Adding raises the stored cart count from 1 to 2, and the badge follows.
        waitFor(() -> prefs().getInt("cart", 0) == 2);
        assertTrue(ShadowToast.showedToast(context().getString(R.string.addedtocart)));
        assertEquals("2", text(home, R.id.num));

        home.findViewById(R.id.cart1).performClick();
        frames();
        assertTrue(shown(activity) instanceof MyCart);

        // Passing false pops the back stack from MyCart and waits for the lists again before the
        // next step.
        home = home(activity, false);
        item(home.findViewById(R.id.items_by_category_recycler_view), 0, 0).performClick();
        frames();
        assertTrue(shown(activity) instanceof Dish_Fragments);

        home = home(activity, false);
        assertEquals(context().getString(R.string.search), searchWord(home));
        home.findViewById(R.id.search_rel).performClick();
        frames();
        assertTrue(shown(activity) instanceof Search);
        View search = shown(activity).requireView();
        RecyclerView found = search.findViewById(R.id.recycler);
        ((EditText) search.findViewById(R.id.search)).setText("GRILL");
        waitFor(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1);
        frames();
        assertEquals("Mixed Grill", text(found.getChildAt(0), R.id.name));
        ((EditText) search.findViewById(R.id.search)).setText("");
        // Checked without a wait: clearing the text empties the results straight away.
        assertEquals(0, found.getAdapter().getItemCount());
    }

    @Test
    public void unverifiedClientSeesTheMessageAndOkSignsOut() throws Exception {
        server = startBackend();
        // Client "2" is the one whose menu request comes back with the unverified message.
        signIn("2");
        branch("1", "Seef Branch");
        // The expected message is fetched directly from the backend; a null message is shown as
        // empty text.
        String message = Config.getClient().create(Api_Service.class)
                .getParentCategories2("en", "1", "2").execute().body().getMessage();
        AppCompatActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        ShadowApplication app = shadowOf((Application) context());
        waitFor(() -> app.getLatestPopupWindow() != null && app.getLatestPopupWindow().isShowing());
        PopupWindow popup = app.getLatestPopupWindow();
        assertEquals(message == null ? "" : message, text(popup.getContentView(), R.id.text));
        popup.getContentView().findViewById(R.id.ok).performClick();

        assertFalse(popup.isShowing());
        assertFalse(SharedPrefManager.getInstance(context()).isLoggedIn());
        Intent restart = null;
        // Drains every started intent and keeps the last one that targets MainActivity.
        for (Intent next = app.getNextStartedActivity(); next != null; next = app.getNextStartedActivity()) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(MainActivity.class.getName())) {
                restart = next;
            }
        }
        assertNotNull(restart);
        // The restart clears the task, so the signed-out user cannot go back into the old screens.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void refusedMenuShowsTheNetworkErrorAndNoLists() throws Exception {
        // A backend that answers every request with success 0.
        AtomicInteger hits = new AtomicInteger();
        refusing = answering(200, "{\"success\":0,\"message\":\"Closed\"}", hits);
        signIn("1");
        branch("1", "Seef Branch");
        AppCompatActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertErrorAndEmptyLists(activity);

        // A home left before its answer comes shows nothing for it; the home shown again does.
        ShadowToast.reset();
        int sent = hits.get();
        // A new home is pushed and popped at once, so its request is still in flight when its view
        // is gone.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new NewHomeFragment()).addToBackStack(null).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        activity.getSupportFragmentManager().popBackStackImmediate();
        // Waits for two more requests to reach the server: one from the home that was left and one
        // from the home shown again.
        waitFor(() -> hits.get() == sent + 2);
        letAnswersLand();
        // Only the home shown again reports its failure, so exactly one toast appears.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void offlineShowsTheNetworkErrorAndNoLists() {
        backendDown();
        ConnectivityManager connectivity = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network, on top of the backend being down.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        signIn("1");
        branch("1", "Seef Branch");
        assertErrorAndEmptyLists(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    private static void assertErrorAndEmptyLists(AppCompatActivity activity) {
        String error = context().getString(R.string.networkerror);
        waitFor(() -> ShadowToast.showedToast(error));
        frames();
        assertTrue(shown(activity) instanceof NewHomeFragment);
        View home = shown(activity).requireView();
        // After a failed load both adapters exist but hold no rows.
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.category_recycler_view)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.items_by_category_recycler_view)).getAdapter().getItemCount());
    }

    /** The home screen once both lists are filled, after going back to it unless it is the first. */
    private static View home(AppCompatActivity activity, boolean first) {
        if (!first) {
            activity.getSupportFragmentManager().popBackStackImmediate();
        }
        // Waits until the home is shown, its view exists and both adapters hold rows.
        waitFor(() -> shown(activity) instanceof NewHomeFragment && shown(activity).getView() != null
                && count(shown(activity).getView(), R.id.category_recycler_view) > 0
                && count(shown(activity).getView(), R.id.items_by_category_recycler_view) > 0);
        // Lays out the rows, so later findViewByPosition calls do not return null.
        frames();
        return shown(activity).requireView();
    }

    private static Fragment shown(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static int count(View root, int id) {
        RecyclerView list = root.findViewById(id);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The row of item index in category row category of the items list. */
    private static View item(RecyclerView list, int category, int index) {
        // Each category row holds its own nested list of dishes; both levels must be laid out, or
        // findViewByPosition returns null.
        RecyclerView items = list.getLayoutManager().findViewByPosition(category).findViewById(R.id.section_products_recycler_view);
        return items.getLayoutManager().findViewByPosition(index);
    }

    private static List<String> names(List<SubProductItem> categories) {
        List<String> names = new ArrayList<>();
        for (SubProductItem category : categories) {
            names.add(category.getParentCategoryName());
        }
        return names;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static SharedPreferences prefs() {
        // The same preferences file that holds the "cart" count the app updates.
        return context().getSharedPreferences("bokhary", Context.MODE_PRIVATE);
    }

    /** Runs layout passes and animations (smooth scrolls) on the main looper. */
    private static void frames() {
        // Two seconds of looper time cover the smooth scrolls and the pending layouts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
