/*
 * Runs DriverActivity as driver "7" against a local backend and checks several things: the
 * current-order cards, the accept and delivered button flow, the details screen, and the location
 * written to the Firebase tree under driver_locations/7. Loads are asynchronous, so every step
 * polls with waitFor until the expected views appear. Cards are found by the text of their order
 * number. Expected prices and states are read back from the same backend through Api_Service, so
 * the assertions follow its data. setUp clears driver_locations so an earlier run cannot satisfy
 * the location waits, and tearDown stops the server and drops the crash handler that one test
 * installs.
 */
package com.velleren.bokhary.driver;

import static com.velleren.bokhary.TestSupport.answering;
import static com.velleren.bokhary.TestSupport.context;
import static com.velleren.bokhary.TestSupport.letAnswersLand;
import static com.velleren.bokhary.TestSupport.pref;
import static com.velleren.bokhary.TestSupport.startBackend;
import static com.velleren.bokhary.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.sun.net.httpserver.HttpServer;
import com.velleren.bokhary.Api_Service;
import com.velleren.bokhary.Beans.Current_order_model;
import com.velleren.bokhary.Config;
import com.velleren.bokhary.R;
import com.velleren.bokhary.activities.DriverActivity;
import com.velleren.bokhary.backend.BackendServer;
import com.velleren.bokhary.fragments.DriverCurrentOrders;
import com.velleren.bokhary.fragments.DriverLastOrders;
import com.velleren.bokhary.fragments.DriverOrderDetails;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/** Driver "7": current orders 501 (accepted), 503 and 504 (waiting), last order 502. */
@RunWith(RobolectricTestRunner.class)
public class DriverOrdersTest {

    /**
     * Root of the database tree, used both by setUp's clearing and by the location assertions.
     */
    private final DatabaseReference tree = FirebaseDatabase.getInstance().getReference();
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Started before any activity is built, so the first order load reaches it; tearDown stops
        // it.
        server = startBackend();
        // Stores "7" under "id", the driver whose orders 501 to 504 the tests expect.
        pref("id", "7");
        Map<String, Object> clear = new HashMap<>();
        // A null value passed to updateChildren deletes that child, so driver_locations starts
        // empty in every test.
        clear.put("driver_locations", null);
        tree.updateChildren(clear);
    }

    @After
    public void tearDown() {
        server.stop();
        // Clears the handler set in
        // acceptWithoutUsableDestinationAndAnswersAfterLeavingCrashNothing, so later tests in the
        // same JVM fail on crashes normally.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @Test
    public void driverAcceptsDeliversAndOpensOrdersWhileTheLocationIsPublished() throws Exception {
        // Permissions are granted before setup(), so the activity finds them when it starts;
        // withoutLocationPermissionTheListStillLoads covers the path without them.
        shadowOf((Application) context()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<DriverActivity> controller = Robolectric.buildActivity(DriverActivity.class);
        // The manager is taken from controller.get() before setup(), so the enabled provider and
        // last known fix are in place when the lifecycle runs.
        LocationManager locations = (LocationManager) controller.get().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(26.21, 50.58));
        DriverActivity activity = controller.setup().get();

        // One card per current order, with its prices and the button for its state.
        waitFor(() -> cards(activity) == 3);
        // Every price is shown as its value, a space and the currency string.
        String bhd = " " + string(R.string.bhd);
        // Type "1" fetches the current orders from the backend, the same three the cards show.
        for (Current_order_model.Current_order order : orders("1")) {
            View card = card(activity, order.getOrder_id());
            assertEquals(order.getNet_price() + bhd, text(card, R.id.total));
            assertEquals(order.getNet_price() + bhd, text(card, R.id.txtview_total));
            assertEquals(order.getTotal_price() + bhd, text(card, R.id.txtview_subtotal));
            assertEquals(order.getVat() + bhd, text(card, R.id.txtview_vat));
            assertEquals("Cash", text(card, R.id.txtview_payment));
            // Follow state "1" (waiting) shows the accepted button and any other current state
            // shows delivered, e.g. 503 shows accepted and 501 shows delivered.
            assertEquals(string(order.getOrder_follow().equals("1") ? R.string.accepted : R.string.delivered),
                    text(card, R.id.track));
        }

        // The last known fix, then each new one, goes to driver_locations/7.
        waitFor(() -> Double.valueOf(26.21).equals(tree.valueAt("driver_locations/7/driver_lat")));
        assertEquals(Double.valueOf(50.58), tree.valueAt("driver_locations/7/driver_lang"));
        // The latitude changing from 26.21 to 26.25 proves later fixes are published, not just the
        // last known one.
        shadowOf(locations).simulateLocation(fix(26.25, 50.61));
        waitFor(() -> Double.valueOf(26.25).equals(tree.valueAt("driver_locations/7/driver_lat")));

        // Accept moves 503 on the backend, the list reloads, and its destination is published.
        card(activity, "503").findViewById(R.id.track).performClick();
        waitFor(() -> string(R.string.delivered).equals(text(card(activity, "503"), R.id.track)));
        // After acceptance, 503 is still a current order, now at follow state "2".
        assertEquals("2", order("1", "503").getOrder_follow());
        // The expected destination coordinates come from 503's address on the backend.
        waitFor(() -> Double.valueOf(26.2285).equals(tree.valueAt("driver_locations/7/destination_lat")));
        assertEquals(Double.valueOf(50.586), tree.valueAt("driver_locations/7/destination_long"));

        // Delivered moves 501 to the last tab.
        card(activity, "501").findViewById(R.id.track).performClick();
        // Delivered takes 501 off the current list, so the count drops from 3 to 2.
        waitFor(() -> cards(activity) == 2 && card(activity, "501") == null);
        assertTrue(ShadowToast.showedToast(string(R.string.updated_successfully)));
        tab(activity, 1);
        // The last tab holds 501 and the earlier 502, so it also shows two cards.
        waitFor(() -> shown(activity) instanceof DriverLastOrders && cards(activity) == 2);
        // No location listener remains registered once the last-orders tab is shown.
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
        assertNotNull(card(activity, "501"));
        assertNotNull(card(activity, "502"));

        // A card opens its details; 504 has no address, so the address block is hidden.
        tab(activity, 0);
        View details = open(activity, "504");
        assertEquals(View.GONE, details.findViewById(R.id.address).getVisibility());
        assertEquals(order("1", "504").getNet_price() + bhd, text(details, R.id.txt_total_price));
    }

    @Test
    public void withoutLocationPermissionTheListStillLoads() {
        // No permission is granted here, so the activity has to ask for it.
        DriverActivity activity = Robolectric.buildActivity(DriverActivity.class).setup().get();
        waitFor(() -> cards(activity) == 3);
        assertNotNull(shadowOf(activity).getLastRequestedPermission());
        // setUp cleared the node, so null proves nothing was published without permission.
        assertNull(tree.valueAt("driver_locations/7/driver_lat"));
    }

    @Test
    public void buttonFollowsTheOrderStateAndTheBackendKeepsTheSteps() throws Exception {
        DriverActivity activity = start();
        assertEquals(string(R.string.accepted), text(card(activity, "503"), R.id.track));
        assertEquals(string(R.string.accepted), text(card(activity, "504"), R.id.track));
        assertEquals(string(R.string.delivered), text(card(activity, "501"), R.id.track));

        // Only a waiting order can be accepted, and only by its own driver.
        assertEquals(0, api().updateFollow("7", "en", "501").execute().body().getSuccess());
        assertEquals(0, api().updateFollow("8", "en", "503").execute().body().getSuccess());
        assertEquals(0, api().updateFollowDriver("8", "en", "503", "3").execute().body().getSuccess());

        // 503: "1" -> accept -> "2" -> delivered -> "3", then it is a last order without a button.
        card(activity, "503").findViewById(R.id.track).performClick();
        waitFor(() -> string(R.string.delivered).equals(text(card(activity, "503"), R.id.track)));
        card(activity, "503").findViewById(R.id.track).performClick();
        waitFor(() -> card(activity, "503") == null && cards(activity) == 2);
        // Once delivered, 503 appears under type "2", the last orders, with follow state "3".
        assertEquals("3", order("2", "503").getOrder_follow());
        tab(activity, 1);
        waitFor(() -> shown(activity) instanceof DriverLastOrders && card(activity, "503") != null);
        // A last-order card keeps its track button, but hidden.
        assertEquals(View.GONE, card(activity, "503").findViewById(R.id.track).getVisibility());
    }

    @Test
    public void chargeOfZeroAndNoDiscountHideTheirRows() throws Exception {
        DriverActivity activity = start();
        String bhd = " " + string(R.string.bhd);
        View free = card(activity, "504");
        View plain = card(activity, "503");
        View discounted = card(activity, "501");
        // 504 has a zero charge, so its charge row is hidden.
        assertEquals(View.GONE, free.findViewById(R.id.lin_charge).getVisibility());
        assertEquals(View.VISIBLE, plain.findViewById(R.id.lin_charge).getVisibility());
        // 503 shows its charge of 0.500 but has no discount, so both discount views are hidden.
        assertEquals("0.500" + bhd, text(plain, R.id.txtview_charge));
        assertEquals(View.GONE, plain.findViewById(R.id.txtview_discount).getVisibility());
        assertEquals(View.GONE, plain.findViewById(R.id.txt_discount_percentage).getVisibility());
        // 501 carries a 10% discount, shown with its percentage and the amount after discount.
        assertEquals(string(R.string.discountt) + " (10%) : ", text(discounted, R.id.txt_discount_percentage));
        assertEquals(order("1", "501").getTotal_amount_after_disc() + bhd, text(discounted, R.id.txtview_discount));

        // The details keep the same rules.
        View details = open(activity, "504");
        assertEquals(View.GONE, details.findViewById(R.id.lin_charge).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.txt_discount).getVisibility());
        // Back returns to the list; open() then waits for DriverCurrentOrders before tapping the
        // next card.
        activity.onBackPressed();
        details = open(activity, "501");
        assertEquals("0.500" + bhd, text(details, R.id.txtview_chargevalue));
        assertEquals(string(R.string.discountt) + " (10%) : ", text(details, R.id.txt_discount_percentage));
        assertEquals(order("1", "501").getTotal_amount_after_disc() + bhd, text(details, R.id.txt_discount));
    }

    @Test
    public void orderWithoutAddressHidesTheAddressBlock() {
        DriverActivity activity = start();
        View details = open(activity, "503");
        assertEquals(View.VISIBLE, details.findViewById(R.id.address).getVisibility());
        // These values come from 503's client address on the backend.
        assertEquals("Riffa", text(details, R.id.region));
        assertEquals("428", text(details, R.id.block));
        assertEquals("4", text(details, R.id.flat));
        assertEquals("Ring twice", text(details, R.id.note));
        assertEquals(View.VISIBLE, details.findViewById(R.id.note).getVisibility());

        activity.onBackPressed();
        details = open(activity, "504");
        assertEquals(View.GONE, details.findViewById(R.id.address).getVisibility());
    }

    @Test
    public void acceptWithoutUsableDestinationAndAnswersAfterLeavingCrashNothing() throws Exception {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // Uncaught exceptions from any thread are collected, so crashes from late callbacks are
        // asserted at the end instead of ending the run.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        // 504 has no address, so it has no destination to publish.
        DriverActivity activity = start();
        // Accepting 504, which has no address, must still succeed and switch its button to
        // delivered.
        card(activity, "504").findViewById(R.id.track).performClick();
        waitFor(() -> string(R.string.delivered).equals(text(card(activity, "504"), R.id.track)));

        // The answer to delivered arrives after the driver has gone to the last tab.
        View bar = shown(activity).requireView().findViewById(R.id.progressBar);
        card(activity, "501").findViewById(R.id.track).performClick();
        tab(activity, 1);
        // Runs the tab's fragment change now, so the delivered answer arrives after that fragment
        // has been left.
        activity.getSupportFragmentManager().executePendingTransactions();
        waitFor(() -> bar.getVisibility() == View.GONE);

        // An address whose coordinates are no numbers, on loading and on accepting.
        AtomicInteger hits = new AtomicInteger();
        // From here the requests are answered by a server that returns only order 9, whose address
        // has an empty latitude and a non-numeric longitude; hits counts the requests it serves.
        HttpServer fixed = answering(200, "{\"success\":1,\"product\":[{\"order_id\":\"9\",\"order_follow\":\"1\","
                + "\"order_status\":\"0\",\"client_address\":[{\"lat_loca\":\"\",\"long_loca\":\"east\"}]}]}", hits);
        tab(activity, 0);
        waitFor(() -> card(activity, "9") != null);
        card(activity, "9").findViewById(R.id.track).performClick();
        View reloading = shown(activity).requireView().findViewById(R.id.progressBar);
        // Three requests are expected: the load on returning to tab 0, the accept, and the reload
        // after it. The wait also requires the reloading bar to be INVISIBLE.
        waitFor(() -> hits.get() == 3 && reloading.getVisibility() == View.INVISIBLE);

        // An accept that fails after the driver has gone to the last tab.
        fixed.stop(0);
        card(activity, "9").findViewById(R.id.track).performClick();
        tab(activity, 1);
        activity.getSupportFragmentManager().executePendingTransactions();
        letAnswersLand();
        // An empty list means no thread crashed on any of the late or failed answers above.
        assertEquals(List.of(), crashes);
    }

    /**
     * Builds the activity without location permission and returns once the three current cards are
     * shown.
     */
    private static DriverActivity start() {
        DriverActivity activity = Robolectric.buildActivity(DriverActivity.class).setup().get();
        waitFor(() -> cards(activity) == 3);
        return activity;
    }

    /** Taps a current order's card and returns the details view. */
    private static View open(DriverActivity activity, String orderId) {
        // After a back press the list fragment may not be showing yet, so this waits for it and
        // for the card.
        waitFor(() -> shown(activity) instanceof DriverCurrentOrders && card(activity, orderId) != null);
        card(activity, orderId).performClick();
        // Waits until the details fragment is resumed, not only attached, before its view is read.
        waitFor(() -> shown(activity) instanceof DriverOrderDetails && shown(activity).isResumed());
        return shown(activity).requireView();
    }

    private static void tab(DriverActivity activity, int position) {
        ((TabLayout) activity.findViewById(R.id.tab)).getTabAt(position).select();
    }

    /**
     * The activity's container holds the fragment of the selected tab or the details screen.
     */
    private static Fragment shown(DriverActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static LinearLayout list(DriverActivity activity) {
        Fragment fragment = shown(activity);
        // Inside the list fragment's view, R.id.container is the LinearLayout of cards; this is
        // null until a fragment and its view exist.
        return fragment == null || fragment.getView() == null ? null : fragment.getView().findViewById(R.id.container);
    }

    private static int cards(DriverActivity activity) {
        // Returns 0 while there is no list yet, so waits that poll this can start right after
        // setup.
        return list(activity) == null ? 0 : list(activity).getChildCount();
    }

    /** The card whose order number ends with the id, or null. */
    private static View card(DriverActivity activity, String orderId) {
        // For example, a card labelled "… 503" matches id "503"; the leading space keeps id "03"
        // from matching it.
        for (int i = 0; i < cards(activity); i++) {
            View card = list(activity).getChildAt(i);
            if (text(card, R.id.order_id).endsWith(" " + orderId)) {
                return card;
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        // A null root gives an empty string, so waits that compare a card's text keep polling
        // while the card is absent.
        return root == null ? "" : ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String string(int id) {
        return context().getString(id);
    }

    private static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private static Api_Service api() {
        return Config.getClient().create(Api_Service.class);
    }

    private static List<Current_order_model.Current_order> orders(String type) throws IOException {
        // execute() runs the call synchronously on the test thread; type "1" is the current orders
        // and "2" the last orders.
        return api().getDriverOrders("7", "en", type).execute().body().getProduct();
    }

    private static Current_order_model.Current_order order(String type, String orderId) throws IOException {
        for (Current_order_model.Current_order order : orders(type)) {
            if (order.getOrder_id().equals(orderId)) {
                return order;
            }
        }
        // Fails the test when the backend list lacks the id, instead of handing null to the
        // caller.
        throw new AssertionError("no order " + orderId);
    }
}
