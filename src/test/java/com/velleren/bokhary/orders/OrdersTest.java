/*
 * Checks My orders and one order's details under Robolectric against a started backend, signed in
 * as client "1". setUp starts the backend, builds MainActivity and waits for a first screen. Tests
 * then either place OrdersFragment in the container or show ClientOrderDetails directly with order
 * 501 as fetched from the backend, with its type, status or discount changed. until() runs the
 * main looper in 50 ms steps while polling, which the view pager needs to create its pages.
 * backendOrder and api() query the backend directly to confirm what a cancel or chat actually
 * changed.
 */
package com.velleren.bokhary.orders;

import static com.velleren.bokhary.TestSupport.context;
import static com.velleren.bokhary.TestSupport.signIn;
import static com.velleren.bokhary.TestSupport.startBackend;
import static com.velleren.bokhary.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velleren.bokhary.Api_Service;
import com.velleren.bokhary.Beans.Current_order_model.Current_order;
import com.velleren.bokhary.Config;
import com.velleren.bokhary.R;
import com.velleren.bokhary.activities.MainActivity;
import com.velleren.bokhary.backend.BackendServer;
import com.velleren.bokhary.fragments.ClientOrderDetails;
import com.velleren.bokhary.fragments.Complains_Detaills;
import com.velleren.bokhary.fragments.Current_orders;
import com.velleren.bokhary.fragments.Last_Orders;
import com.velleren.bokhary.newOrders.view.OrdersFragment;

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
import java.util.function.BooleanSupplier;

/** My orders: the two tabs, one order's details with its tracker and prices, cancelling and the order chat. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    private BackendServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Signs in before building the activity, and waits until the container shows a fragment
        // with a view, so later transactions replace a settled screen.
        server = startBackend();
        signIn("1");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> shown() != null && shown().getView() != null);
    }

    @After
    public void tearDown() {
        // server is always set in setUp, so no null check is needed here.
        server.stop();
    }

    @Test
    public void clientSeesOrdersChatsAboutOneAndCancelsIt() throws Exception {
        // Added to the back stack so popping the details later returns to My orders.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new OrdersFragment()).addToBackStack(null).commit();
        // Order 501 sits on the current tab and 502 on the last; num() builds each card label from
        // order_num plus the id.
        until(() -> cards(Current_orders.class).equals(List.of(num("501")))
                && cards(Last_Orders.class).equals(List.of(num("502"))));

        // A card opens its details, its items listed through the layout's LayoutManager.
        tab(Current_orders.class).getChildAt(0).performClick();
        View details = details();
        assertEquals(num("501"), text(details, R.id.orderno));
        RecyclerView items = details.findViewById(R.id.rv_items);
        assertTrue(items.getLayoutManager() instanceof LinearLayoutManager);
        // Order 501 holds one item.
        assertEquals(1, items.getAdapter().getItemCount());

        // The chat: a blank comment sends nothing, a typed one shows after the reload.
        details.findViewById(R.id.chat_btn).performClick();
        // chat_btn opens Complains_Detaills, whose rows messages() reads.
        until(() -> messages().equals(List.of("Your order is in the kitchen")));
        View chat = shown().requireView();
        EditText comment = chat.findViewById(R.id.comment);
        comment.setText("   ");
        chat.findViewById(R.id.send).performClick();
        // The blank comment leaves send enabled; the later wait for exactly two messages shows it
        // was not added.
        assertTrue(chat.findViewById(R.id.send).isEnabled());
        comment.setText("Where is my order?");
        chat.findViewById(R.id.send).performClick();
        until(() -> messages().equals(List.of("Your order is in the kitchen", "Where is my order?")));
        // The input is cleared after a send that succeeds.
        assertEquals("", comment.getText().toString());
        // A direct call confirms the backend now holds two messages for 501.
        assertEquals(2, api().getOrderChat("501", "en").execute().body().getProduct().size());

        // Cancel with a reason: cancelled on the backend, and the order moves to the last tab.
        activity.getSupportFragmentManager().popBackStack();
        details().findViewById(R.id.cancel_order_btn).performClick();
        PopupWindow popup = popup();
        // Reason 0 is "Ordered by mistake"; tapping it closes the popup.
        tapReason(popup, 0);
        assertFalse(popup.isShowing());
        // Polls the backend until order 501 reaches status "2", the cancelled state this test
        // expects.
        until(() -> "2".equals(backendOrder("501").getOrder_status()));
        // Popping back shows My orders loading again: 501 joins 502 on the last tab, and the
        // current tab shows its empty message.
        activity.getSupportFragmentManager().popBackStack();
        // cards() returns an empty list while a tab is missing, so emptyShown is needed to tell a
        // loaded empty tab from one not yet made.
        until(() -> cards(Last_Orders.class).containsAll(List.of(num("501"), num("502")))
                && cards(Current_orders.class).isEmpty() && emptyShown(Current_orders.class));
    }

    @Test
    public void trackerFollowsOrderTypeAndStatus() throws Exception {
        // Delivery: status "1" marks step one, "2" steps one and two; all three steps shown.
        View v = open(order("1", "1", "10"));
        assertTrue(green(v, R.id.stat1_gray) && !green(v, R.id.stat2_gray) && !green(v, R.id.stat3_gray));
        assertTrue(accent(v, R.id.sep1) && !accent(v, R.id.sep2));
        assertEquals(View.VISIBLE, v.findViewById(R.id.rel3).getVisibility());
        // For delivery the second step reads on_way; for pickup it reads pickup.
        assertEquals(context().getString(R.string.on_way), text(v, R.id.state2_txt));
        v = open(order("1", "2", "10"));
        assertTrue(green(v, R.id.stat1_gray) && green(v, R.id.stat2_gray) && accent(v, R.id.sep1) && accent(v, R.id.sep2));

        // Pickup: two steps, the second reads pickup; status "2" also colours the first connector.
        v = open(order("2", "1", "10"));
        assertTrue(green(v, R.id.stat1_gray) && !accent(v, R.id.sep1) && !green(v, R.id.stat2_gray));
        for (int id : new int[] {R.id.rel3, R.id.sep2, R.id.pickup}) {
            assertEquals(View.GONE, v.findViewById(id).getVisibility());
        }
        assertEquals(context().getString(R.string.pickup), text(v, R.id.state2_txt));
        // Pickup shows the track3 drawable in the delivery image.
        assertTrue(same(v, R.id.delivery, R.drawable.track3));
        v = open(order("2", "2", "10"));
        // Pickup at status "2" colours the first connector but leaves the second step gray.
        assertTrue(green(v, R.id.stat1_gray) && accent(v, R.id.sep1) && !green(v, R.id.stat2_gray));
    }

    @Test
    public void discountRowShowsOnlyWithADiscount() throws Exception {
        Current_order order = order("1", "1", "10");
        // Discount "10" shows the discount row.
        View v = open(order);
        assertEquals(View.VISIBLE, v.findViewById(R.id.rel_discount).getVisibility());
        // The label is built as the discountt string plus " (10%) : ", taking the percentage from
        // the order.
        assertEquals(context().getString(R.string.discountt) + " (10%) : ", text(v, R.id.txt1));
        // total_txt shows total_price as it is, before the discount.
        assertEquals(order.getTotal_price(), text(v, R.id.total_txt));
        // The discount row holds the amount after discount; the last row the net price to pay.
        assertEquals(order.getTotal_amount_after_disc(), text(v.findViewById(R.id.rel_discount), R.id.total_));
        assertEquals(order.getNet_price(), text(v.findViewById(R.id.rel_net), R.id.discount));
        assertEquals(context().getString(R.string.netprice), text(v.findViewById(R.id.rel_net), R.id.txt2));
        assertEquals(order.getCharge_cost(), text(v, R.id.change_value));

        // Discount "0" hides the discount row; total, VAT, net and charge rows still show.
        v = open(order("1", "1", "0"));
        assertEquals(View.GONE, v.findViewById(R.id.rel_discount).getVisibility());
        for (int id : new int[] {R.id.rel_total, R.id.rel_vat, R.id.rel_net, R.id.rel_charge}) {
            assertEquals(View.VISIBLE, v.findViewById(id).getVisibility());
        }
    }

    @Test
    public void refusedCancelShowsTheBackendsMessage() throws Exception {
        // Order 502 as the backend holds it, at status "1".
        Current_order delivered = backendOrder("502");
        open(delivered).findViewById(R.id.cancel_order_btn).performClick();
        tapReason(popup(), 1);
        // Asks the backend for the same refusal directly, so the expected toast is the backend's
        // own message; status "1" afterwards confirms nothing was cancelled.
        String refusal = api().rejectOrder("en", "1", "2", "502").execute().body().getMessage();
        until(() -> refusal.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", backendOrder("502").getOrder_status());
    }

    // --- helpers ---

    /** Waits while letting the clock run, so layouts and the pager's pages are made. */
    private static void until(BooleanSupplier condition) {
        // The looper runs 50 ms before each check, so the condition is always tested after pending
        // work has had a chance to run.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private View details() {
        // Waits for the details fragment and its view, since a card click or back-stack pop
        // completes asynchronously.
        until(() -> shown() instanceof ClientOrderDetails && shown().getView() != null);
        return shown().requireView();
    }

    /**
     * The order goes in as the Serializable "orderDetail" argument, and commitNow creates the view
     * so requireView works at once.
     */
    private View open(Current_order order) {
        ClientOrderDetails details = new ClientOrderDetails();
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderDetail", order);
        details.setArguments(bundle);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, details).commitNow();
        return details.requireView();
    }

    /**
     * Returns null until OrdersFragment has a view and the pager has created the wanted page with
     * its own view; pages are found in its child fragment manager.
     */
    private View tabView(Class<? extends Fragment> tab) {
        Fragment f = shown();
        if (!(f instanceof OrdersFragment) || f.getView() == null) {
            return null;
        }
        for (Fragment page : f.getChildFragmentManager().getFragments()) {
            if (tab.isInstance(page) && page.getView() != null) {
                return page.getView();
            }
        }
        return null;
    }

    /** The tab has loaded and shows its empty text. */
    private boolean emptyShown(Class<? extends Fragment> tab) {
        View v = tabView(tab);
        return v != null && v.findViewById(R.id.message).getVisibility() == View.VISIBLE;
    }

    /**
     * The frag_orders layout holding one tab's cards, or null while the page is missing.
     */
    private LinearLayout tab(Class<? extends Fragment> tab) {
        View v = tabView(tab);
        return v == null ? null : v.findViewById(R.id.frag_orders);
    }

    /** The order numbers on one tab's cards. */
    private List<String> cards(Class<? extends Fragment> tab) {
        List<String> numbers = new ArrayList<>();
        LinearLayout list = tab(tab);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            numbers.add(text(list.getChildAt(i), R.id.order_id));
        }
        return numbers;
    }

    /**
     * R.id.container is looked up inside the chat fragment's own view, so it finds the chat's row
     * layout, not the activity's container. It returns an empty list until Complains_Detaills is
     * shown with a view.
     */
    private List<String> messages() {
        List<String> texts = new ArrayList<>();
        if (shown() instanceof Complains_Detaills && shown().getView() != null) {
            LinearLayout rows = shown().getView().findViewById(R.id.container);
            for (int i = 0; i < rows.getChildCount(); i++) {
                texts.add(text(rows.getChildAt(i), R.id.txt_message));
            }
        }
        return texts;
    }

    /**
     * Waits until the latest popup exists and is showing, then returns it.
     */
    private static PopupWindow popup() {
        until(() -> {
            PopupWindow p = shadowOf((Application) context()).getLatestPopupWindow();
            return p != null && p.isShowing();
        });
        return shadowOf((Application) context()).getLatestPopupWindow();
    }

    /** Taps a reason row of the cancel popup, as bound by its adapter. */
    @SuppressWarnings("unchecked")
    private static void tapReason(PopupWindow popup, int position) {
        RecyclerView list = popup.getContentView().findViewById(R.id.reason_recycle);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        assertEquals(2, adapter.getItemCount());
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        assertEquals(Arrays.asList("Ordered by mistake", "Delivery takes too long").get(position),
                ((TextView) row.itemView.findViewById(R.id.text)).getText().toString());
        row.itemView.performClick();
    }

    private static Api_Service api() {
        return Config.getClient().create(Api_Service.class);
    }

    /**
     * Searches client "1"'s orders on the backend. An IOException becomes an AssertionError, and
     * so does an id that is not found.
     */
    private static Current_order backendOrder(String id) {
        try {
            for (Current_order o : api().getClientOrders("en", "1").execute().body().getProduct()) {
                if (o.getOrder_id().equals(id)) {
                    return o;
                }
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no order " + id);
    }

    /** Order 501 from the backend with the given order type, status and discount. */
    private static Current_order order(String deliverId, String status, String discount) {
        Gson gson = new Gson();
        JsonObject json = gson.toJsonTree(backendOrder("501")).getAsJsonObject();
        json.addProperty("deliver_id", deliverId);
        json.addProperty("order_status", status);
        json.addProperty("discount_percentage", discount);
        return gson.fromJson(json, Current_order.class);
    }

    /**
     * Drawables loaded from the same resource share a ConstantState, so identity of the states
     * tells whether the image shows that resource.
     */
    private boolean same(View root, int imageId, int drawableId) {
        ImageView image = root.findViewById(imageId);
        return image.getDrawable().getConstantState()
                == activity.getResources().getDrawable(drawableId, null).getConstantState();
    }

    private boolean green(View root, int imageId) {
        return same(root, imageId, R.drawable.check_green);
    }

    /**
     * True only when the background is a ColorDrawable of exactly colorAccent; any other
     * background type counts as not coloured.
     */
    private boolean accent(View root, int id) {
        return root.findViewById(id).getBackground() instanceof ColorDrawable
                && ((ColorDrawable) root.findViewById(id).getBackground()).getColor()
                == ContextCompat.getColor(activity, R.color.colorAccent);
    }

    /**
     * A card's label: the order_num string, a space, then the id.
     */
    private static String num(String id) {
        return context().getString(R.string.order_num) + " " + id;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
