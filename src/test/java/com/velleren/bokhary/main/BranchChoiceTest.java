/*
 * Takes MainActivity through the order-type screen (Add_order) and the branch list
 * (branchesFragment). It checks when a branch choice is stored directly and when the app first
 * asks to empty a non-empty cart. branchesFromHome stores Seef and a cart count, waits for the
 * home menu, then goes back through delivery to the list. The tests then tap rows and read the
 * stored branch, the cart count and the backend's cart. A refusing server and backendDown cover a
 * failed emptying. tearDown stops whichever server a test started.
 */
package com.velleren.bokhary.main;

import static com.velleren.bokhary.TestSupport.answering;
import static com.velleren.bokhary.TestSupport.backendDown;
import static com.velleren.bokhary.TestSupport.branch;
import static com.velleren.bokhary.TestSupport.context;
import static com.velleren.bokhary.TestSupport.letAnswersLand;
import static com.velleren.bokhary.TestSupport.signIn;
import static com.velleren.bokhary.TestSupport.startBackend;
import static com.velleren.bokhary.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.velleren.bokhary.Api_Service;
import com.velleren.bokhary.Config;
import com.velleren.bokhary.R;
import com.velleren.bokhary.SharedPrefManager;
import com.velleren.bokhary.activities.MainActivity;
import com.velleren.bokhary.backend.BackendServer;
import com.velleren.bokhary.fragments.Add_order;
import com.velleren.bokhary.fragments.branchesFragment;
import com.velleren.bokhary.newHome.fragment.NewHomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** Order type and branch choice: Add_order, branchesFragment and the switch rules. */
@RunWith(RobolectricTestRunner.class)
public class BranchChoiceTest {

    /**
     * The full backend; every test here starts one.
     */
    private BackendServer server;
    /**
     * The fixed-answer server, set only in refusedOrFailedEmptyCartKeepsTheOldBranchAndCart.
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
    public void newUserPicksOrderTypeAndBranchAndLandsOnItsMenu() throws Exception {
        server = startBackend();
        // Nothing is stored yet, so the first screen is the order-type choice.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> shown(activity) instanceof Add_order);

        shown(activity).requireView().findViewById(R.id.pickup).performClick();
        // Pickup lists only Muharraq, while delivery below lists Seef and Riffa.
        assertEquals(Arrays.asList("Muharraq Branch"), rows(activity));
        shown(activity).requireView().findViewById(R.id.back).performClick();
        waitFor(() -> shown(activity) instanceof Add_order && shown(activity).getView() != null);

        shown(activity).requireView().findViewById(R.id.delivery).performClick();
        assertEquals(Arrays.asList("Seef Branch", "Riffa Branch"), rows(activity));
        shown(activity).requireView().findViewById(R.id.continu).performClick();
        // Continue with no row chosen shows the select-branch toast and stays on the list.
        assertEquals(context().getString(R.string.select_branch_), ShadowToast.getTextOfLatestToast());

        // Back right after a tap: the menu's answer, when it comes, leaves the order type screen.
        row(activity, 0).performClick();
        // Back is tapped before the menu has loaded.
        shown(activity).requireView().findViewById(R.id.back).performClick();
        // Runs the back navigation now, so the menu's answer arrives after the list has been left.
        activity.getSupportFragmentManager().executePendingTransactions();
        letAnswersLand();
        assertTrue(shown(activity) instanceof Add_order);

        shown(activity).requireView().findViewById(R.id.delivery).performClick();
        // Called only to wait for the list and lay out its rows before row() reads them.
        rows(activity);
        row(activity, 0).performClick();
        home(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.branch_rel).getVisibility());
        assertEquals("Seef Branch", ((TextView) activity.findViewById(R.id.branch)).getText().toString());
        // Choosing Seef for delivery stores "1" both as delivery_id and as the stored branch.
        assertEquals("1", prefs().getString("delivery_id", null));
        assertEquals("1", SharedPrefManager.getInstance(context()).getBranch().getBranch_id());
    }

    @Test
    public void sameBranchEmptyCartAndGuestSwitchWithoutAsking() throws Exception {
        server = startBackend();
        // Same branch with items in the cart: kept, cart untouched.
        signIn("1");
        // Cart count 1 with Seef stored; row 0 is Seef, so the same branch is chosen again.
        MainActivity activity = branchesFromHome(1);
        row(activity, 0).performClick();
        home(activity);
        assertEquals("1", storedBranch());
        assertEquals(1, prefs().getInt("cart", 0));
        // The backend cart of client "1" still holds its one item.
        assertEquals(1, backendCart("1"));

        // Another branch, signed in with an empty cart.
        signIn("3");
        // Cart count 0; row 1 is Riffa, stored as branch "2".
        activity = branchesFromHome(0);
        row(activity, 1).performClick();
        home(activity);
        assertEquals("2", storedBranch());
        assertEquals("Riffa Branch", ((TextView) activity.findViewById(R.id.branch)).getText().toString());

        // A guest is never asked, whatever the count says.
        prefs().edit().remove("user").commit();
        activity = branchesFromHome(2);
        row(activity, 1).performClick();
        home(activity);
        assertEquals("2", storedBranch());
        assertEquals(2, prefs().getInt("cart", 0));
        // No popup window was opened at all during this test.
        assertNull(shadowOf((Application) context()).getLatestPopupWindow());
    }

    @Test
    public void anotherBranchWithItemsAsksToEmptyTheCart() throws Exception {
        server = startBackend();
        signIn("1");
        MainActivity activity = branchesFromHome(1);

        // Signed in, with one item, choosing Riffa opens the empty-cart question instead of
        // switching.
        row(activity, 1).performClick();
        PopupWindow popup = popup();
        assertEquals(context().getString(R.string.surecartempty), text(popup.getContentView(), R.id.text));
        // No closes the popup and leaves the stored branch at "1".
        popup.getContentView().findViewById(R.id.no).performClick();
        assertFalse(popup.isShowing());
        assertTrue(shown(activity) instanceof branchesFragment);
        assertEquals("1", storedBranch());

        // The row stays chosen; continue asks again, and yes empties the cart and switches.
        shown(activity).requireView().findViewById(R.id.continu).performClick();
        popup = popup();
        // Yes empties the cart and switches to Riffa.
        popup.getContentView().findViewById(R.id.yes).performClick();
        home(activity);
        assertEquals("2", storedBranch());
        // The default of -1 shows the count was written as 0, not just left unset.
        assertEquals(0, prefs().getInt("cart", -1));
        assertEquals(0, backendCart("1"));
        assertEquals("Riffa Branch", ((TextView) activity.findViewById(R.id.branch)).getText().toString());
    }

    @Test
    public void refusedOrFailedEmptyCartKeepsTheOldBranchAndCart() throws Exception {
        server = startBackend();
        signIn("1");
        MainActivity activity = branchesFromHome(1);
        // The list view is kept so the later steps can reach its progress bar and continue button.
        View screen = shown(activity).requireView();

        // A backend that answers every request with success 0.
        AtomicInteger hits = new AtomicInteger();
        refusing = answering(200, "{\"success\":0,\"message\":\"Refused\"}", hits);

        row(activity, 1).performClick();
        popup().getContentView().findViewById(R.id.yes).performClick();
        // One emptying request is served and refused, after which the progress bar returns to
        // INVISIBLE.
        waitFor(() -> hits.get() == 1 && screen.findViewById(R.id.progressBar).getVisibility() == View.INVISIBLE);
        assertTrue(shown(activity) instanceof branchesFragment);
        assertEquals("1", storedBranch());
        assertEquals(1, prefs().getInt("cart", 0));

        // No backend at all: the retry toast, and still nothing changes.
        backendDown();
        screen.findViewById(R.id.continu).performClick();
        popup().getContentView().findViewById(R.id.yes).performClick();
        String retry = context().getString(R.string.errortryagain);
        waitFor(() -> retry.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shown(activity) instanceof branchesFragment);
        assertEquals("1", storedBranch());
        assertEquals(1, prefs().getInt("cart", 0));
        // Points bokhary.base_url back at the started backend, so backendCart reads the real cart.
        System.setProperty("bokhary.base_url", server.baseUrl());
        // The backend cart of client "1" still holds its item after both failures.
        assertEquals(1, backendCart("1"));
    }

    /**
     * Starts with Seef stored and the given cart count, waits for its home menu, then goes through
     * the branch row and delivery to the branch list.
     */
    private MainActivity branchesFromHome(int cart) {
        branch("1", "Seef Branch");
        prefs().edit().putInt("cart", cart).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        home(activity);
        // Tapping the branch name on the home menu goes back to the order-type screen.
        shown(activity).requireView().findViewById(R.id.branch).performClick();
        waitFor(() -> shown(activity) instanceof Add_order && shown(activity).getView() != null);
        shown(activity).requireView().findViewById(R.id.delivery).performClick();
        rows(activity);
        return activity;
    }

    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Waits for the home menu with its categories loaded, so no request is left running. */
    private static void home(MainActivity activity) {
        waitFor(() -> {
            Fragment f = shown(activity);
            if (!(f instanceof NewHomeFragment) || f.getView() == null) {
                return false;
            }
            RecyclerView strip = f.getView().findViewById(R.id.category_recycler_view);
            // At least one category is in the strip, which means the menu load has completed.
            return strip.getAdapter() != null && strip.getAdapter().getItemCount() > 0;
        });
    }

    /** The names in the branch list, once it shows. */
    private static List<String> rows(MainActivity activity) {
        waitFor(() -> shown(activity) instanceof branchesFragment && shown(activity).getView() != null);
        // One second of looper time lets the rows lay out before they are read by position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView list = shown(activity).requireView().findViewById(R.id.recycler_branches);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Works only while every row is laid out; findViewByPosition returns null for rows off
            // screen.
            names.add(text(list.getLayoutManager().findViewByPosition(i), R.id.name));
        }
        return names;
    }

    private static View row(MainActivity activity, int position) {
        RecyclerView list = shown(activity).requireView().findViewById(R.id.recycler_branches);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static PopupWindow popup() {
        PopupWindow popup = shadowOf((Application) context()).getLatestPopupWindow();
        // Fails the test unless the latest popup exists and is still showing.
        assertTrue(popup != null && popup.isShowing());
        return popup;
    }

    private static int backendCart(String clientId) throws Exception {
        // Asks the backend synchronously how many items client clientId has in its cart.
        return Config.getClient().create(Api_Service.class).getCart("en", clientId).execute().body().getProduct().size();
    }

    private static String storedBranch() {
        return SharedPrefManager.getInstance(context()).getBranch().getBranch_id();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static SharedPreferences prefs() {
        return context().getSharedPreferences("bokhary", Context.MODE_PRIVATE);
    }
}
