/*
 * Drives MainActivity under Robolectric to check the More screen. It checks which rows a signed-in
 * client sees and that each row puts its own screen in the container. It checks that the wallet
 * shows a balance with transaction rows, or an empty state when loading fails or the device is
 * offline, and that picking a language restarts the activity with other fonts and tab order. Each
 * test starts a backend (or calls backendDown), signs in a client id, stores branch "1" and builds
 * the activity. The helpers then move through the bottom bar and the fragment back stack, with
 * frames() running the main looper between steps so transactions and layouts finish.
 */
package com.velleren.bokhary.more;

import static com.velleren.bokhary.TestSupport.backendDown;
import static com.velleren.bokhary.TestSupport.branch;
import static com.velleren.bokhary.TestSupport.context;
import static com.velleren.bokhary.TestSupport.letAnswersLand;
import static com.velleren.bokhary.TestSupport.signIn;
import static com.velleren.bokhary.TestSupport.startBackend;
import static com.velleren.bokhary.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.velleren.bokhary.R;
import com.velleren.bokhary.SharedPrefManager;
import com.velleren.bokhary.activities.MainActivity;
import com.velleren.bokhary.backend.BackendServer;
import com.velleren.bokhary.fragments.Add_To_Wallet;
import com.velleren.bokhary.fragments.Meat_Chicken;
import com.velleren.bokhary.fragments.More;
import com.velleren.bokhary.fragments.waletFragment;
import com.velleren.bokhary.newHome.fragment.NewHomeFragment;
import com.velleren.bokhary.newOrders.view.OrdersFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The More screen, the language switch and the wallet. */
@RunWith(RobolectricTestRunner.class)
public class MoreWalletTest {

    /**
     * Rows of the More screen that must be VISIBLE for a signed-in client.
     */
    private static final int[] SHOWN = {R.id.orders_rel, R.id.loyalty_rel, R.id.menurel, R.id.homerel, R.id.lang_rel};
    /**
     * Rows of the same screen that must be GONE. A row that changes visibility in the layout has
     * to move between these two arrays.
     */
    private static final int[] HIDDEN = {R.id.profile_rel, R.id.login, R.id.sininrel, R.id.account_rel,
            R.id.account_spinner, R.id.cart_rel, R.id.chat_rel, R.id.setting_rel, R.id.setting_spinner};

    /**
     * Stays null in the test that only calls backendDown, which is why tearDown checks it.
     */
    private BackendServer server;

    /**
     * Stops the backend a test started, if any, so no server outlives its test.
     */
    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Every row is opened from the More screen and followed by back(), because open() clicks the
     * row through more() and expects More to be reachable.
     */
    @Test
    public void moreRowsOpenTheirScreensWalletListsAndLanguageFlipsTabs() throws Exception {
        server = startBackend();
        AppCompatActivity activity = start("1");

        View more = more(activity);
        for (int id : SHOWN) {
            assertEquals(View.VISIBLE, more.findViewById(id).getVisibility());
        }
        for (int id : HIDDEN) {
            assertEquals(View.GONE, more.findViewById(id).getVisibility());
        }
        // Compared by identity, so the row must hold the very Typeface object that ResourcesCompat
        // returns for amaranth_bold.
        assertSame(ResourcesCompat.getFont(activity, R.font.amaranth_bold), typeface(more, R.id.orders_txt));

        open(activity, R.id.orders_rel, OrdersFragment.class);
        // In English My orders opens with the current tab first; the Arabic check below expects
        // the last tab first.
        assertEquals(context().getString(R.string.current), firstTab(activity));
        back(activity);
        View home = open(activity, R.id.homerel, NewHomeFragment.class).requireView();
        RecyclerView menu = home.findViewById(R.id.items_by_category_recycler_view);
        // The home menu fills asynchronously, so the test waits for a non-empty adapter before
        // going back, letting its request finish while the screen still shows.
        waitFor(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0);
        back(activity);
        open(activity, R.id.menurel, Meat_Chicken.class);
        back(activity);

        // The wallet: balance from the two transactions (10.000 added, 3.500 paid) and one row each.
        View wallet = open(activity, R.id.loyalty_rel, waletFragment.class).requireView();
        RecyclerView rows = wallet.findViewById(R.id.recycler_cart);
        // Both the balance and the row count are awaited. 10.000 added minus 3.500 paid gives 6.5,
        // shown as "6.5 BHD", while each row keeps three decimals.
        waitFor(() -> text(wallet, R.id.currentbalanc).equals("6.5 BHD")
                && rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // Lets the RecyclerView lay out its rows, since findViewByPosition returns null for rows
        // not yet laid out.
        frames();
        assertRow(rows.getLayoutManager().findViewByPosition(0), R.string.credit, "2026-11-01", "10.000 BHD");
        assertRow(rows.getLayoutManager().findViewByPosition(1), R.string.payment_type, "2026-11-05", "3.500 BHD");
        // With transactions present, the empty message and its image stay GONE.
        assertEquals(View.GONE, wallet.findViewById(R.id.message1).getVisibility());
        assertEquals(View.GONE, wallet.findViewById(R.id.imagep).getVisibility());
        // addmony replaces the wallet with Add_To_Wallet; back() then brings the wallet back,
        // which loads again.
        wallet.findViewById(R.id.addmony).performClick();
        frames();
        assertTrue(shown(activity) instanceof Add_To_Wallet);
        back(activity);
        // The wallet reloads when it shows again; its answers land before leaving it.
        RecyclerView reloaded = shown(activity).requireView().findViewById(R.id.recycler_cart);
        waitFor(() -> reloaded.getAdapter() != null && reloaded.getAdapter().getItemCount() == 2);
        back(activity);

        // Arabic: the activity starts again, the fonts change and My orders starts with the last orders.
        activity = language(activity, R.id.arabic, "ar");
        assertSame(ResourcesCompat.getFont(activity, R.font.bein_black), typeface(more(activity), R.id.orders_txt));
        open(activity, R.id.orders_rel, OrdersFragment.class);
        // In Arabic the first tab reads the "last" string instead of "current".
        assertEquals(context().getString(R.string.last), firstTab(activity));
        back(activity);

        // Switching back proves the tab order follows the stored language in both directions.
        activity = language(activity, R.id.english, "en");
        open(activity, R.id.orders_rel, OrdersFragment.class);
        assertEquals(context().getString(R.string.current), firstTab(activity));
    }

    @Test
    public void walletWithoutTransactionsShowsTheEmptyMessage() throws Exception {
        server = startBackend();
        // Client "3" has no transactions: the balance reads "0.0 BHD" and the empty message shows.
        AppCompatActivity activity = start("3");
        View wallet = open(activity, R.id.loyalty_rel, waletFragment.class).requireView();
        waitFor(() -> wallet.findViewById(R.id.message1).getVisibility() == View.VISIBLE
                && text(wallet, R.id.currentbalanc).equals("0.0 BHD"));
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.imagep).getVisibility());
        // No adapter is set at all for an empty history, not an empty one.
        assertNull(((RecyclerView) wallet.findViewById(R.id.recycler_cart)).getAdapter());
    }

    @Test
    public void failedOrOfflineWalletShowsTheErrorAndTheEmptyMessage() throws Exception {
        // Marked down before the activity starts, so every wallet request fails.
        backendDown();
        AppCompatActivity activity = start("1");
        View wallet = open(activity, R.id.loyalty_rel, waletFragment.class).requireView();
        waitFor(() -> ShadowToast.showedToast(context().getString(R.string.errortryagain)));
        // After a failure the balance text is empty, unlike the "0.0 BHD" of a client with no
        // transactions.
        assertEmptyWallet(wallet);

        // Left before its requests fail: the failures change nothing.
        back(activity);
        // Opened and popped at once without running frames, so the wallet's requests are still
        // pending when it leaves.
        more(activity).findViewById(R.id.loyalty_rel).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(shown(activity) instanceof waletFragment);
        activity.getSupportFragmentManager().popBackStackImmediate();
        // Toasts are cleared first, so a count of zero after letAnswersLand shows the late
        // failures produced none.
        ShadowToast.reset();
        letAnswersLand();
        assertEquals(0, ShadowToast.shownToastCount());

        ConnectivityManager connectivity = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        back(activity);
        ShadowToast.reset();
        View offline = open(activity, R.id.loyalty_rel, waletFragment.class).requireView();
        // Asserted right after open() with no wait, so the network-error toast is shown while the
        // screen opens, before any request could answer.
        assertTrue(ShadowToast.showedToast(context().getString(R.string.networkerror)));
        assertEmptyWallet(offline);
    }

    /**
     * The state shared by a failed and an offline load: message and image VISIBLE, and the balance
     * text empty.
     */
    private static void assertEmptyWallet(View wallet) {
        frames();
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.message1).getVisibility());
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.imagep).getVisibility());
        assertEquals("", text(wallet, R.id.currentbalanc));
    }

    /**
     * kind is a string resource id, credit for money added and payment_type for a payment,
     * compared against the row's txt.
     */
    private static void assertRow(View row, int kind, String date, String amount) {
        assertEquals(context().getString(kind), text(row, R.id.txt));
        assertEquals(date, text(row, R.id.date));
        assertEquals(amount, text(row, R.id.price));
    }

    /** Picks a language in the popup; returns the activity started in place of this one. */
    private static AppCompatActivity language(AppCompatActivity activity, int button, String stored) {
        more(activity).findViewById(R.id.lang_rel).performClick();
        PopupWindow popup = shadowOf((Application) context()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(button).performClick();
        assertEquals(stored, SharedPrefManager.getInstance(context()).getLang());
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        AppCompatActivity next = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        // Runs the looper so the new activity's fragments are attached before callers use it.
        frames();
        return next;
    }

    /**
     * Signs in and stores the branch before building the activity, so it starts with both already
     * set.
     */
    private static AppCompatActivity start(String clientId) {
        signIn(clientId);
        branch("1", "Seef Branch");
        AppCompatActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        frames();
        return activity;
    }

    /** The More screen, through the bottom bar unless it shows already. */
    private static View more(AppCompatActivity activity) {
        // Selecting the bottom-bar item only when More is not shown; the assert after the if
        // covers both paths.
        if (!(shown(activity) instanceof More)) {
            ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_more);
            frames();
        }
        assertTrue(shown(activity) instanceof More);
        return shown(activity).requireView();
    }

    /**
     * Waits for both the fragment type and its view, since the click's transaction and view
     * creation can complete later than the click.
     */
    private static Fragment open(AppCompatActivity activity, int row, Class<?> screen) {
        more(activity).findViewById(row).performClick();
        waitFor(() -> screen.isInstance(shown(activity)) && shown(activity).getView() != null);
        frames();
        return shown(activity);
    }

    private static void back(AppCompatActivity activity) {
        activity.getSupportFragmentManager().popBackStackImmediate();
        frames();
    }

    /**
     * Reads tab 0 of the shown screen's tabDots layout; String.valueOf turns a null tab text into
     * "null" instead of throwing.
     */
    private static String firstTab(AppCompatActivity activity) {
        TabLayout tabs = shown(activity).requireView().findViewById(R.id.tabDots);
        return String.valueOf(tabs.getTabAt(0).getText());
    }

    /**
     * The container holds whichever screen is current; the helpers look it up each time instead of
     * keeping a reference.
     */
    private static Fragment shown(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static Object typeface(View root, int id) {
        return ((TextView) root.findViewById(id)).getTypeface();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Advances the main looper by one second, running posted tasks and delayed ones due within
     * that time.
     */
    private static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
