/*
 * Drives MainActivity under Robolectric to check the notifications tab and the support chat of the
 * messages tab. Each test runs against a started backend, a raw server made by answering() that
 * gives a fixed status and body, or no backend at all. Tests switch tabs through the bottom bar
 * and then wait either for RecyclerView adapters to reach a row count or for the ChatFragment view
 * model's LiveData to reach ResponseState.Success or Error. Expected error texts come from calling
 * the same Api_Service directly, so they match what the client itself reports. tearDown stops
 * whichever server a test started.
 */
package com.velleren.bokhary.notifications;

import static com.velleren.bokhary.TestSupport.answering;
import static com.velleren.bokhary.TestSupport.backendDown;
import static com.velleren.bokhary.TestSupport.branch;
import static com.velleren.bokhary.TestSupport.context;
import static com.velleren.bokhary.TestSupport.signIn;
import static com.velleren.bokhary.TestSupport.startBackend;
import static com.velleren.bokhary.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sun.net.httpserver.HttpServer;
import com.velleren.bokhary.Api_Service;
import com.velleren.bokhary.Config;
import com.velleren.bokhary.R;
import com.velleren.bokhary.activities.MainActivity;
import com.velleren.bokhary.backend.BackendServer;
import com.velleren.bokhary.chat.data.ResponseState;
import com.velleren.bokhary.chat.view.ChatFragment;
import com.velleren.bokhary.newNotification.view.NotificationsFragment;
import com.velleren.bokhary.newOrders.view.OrdersFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The notifications tab and the support chat of the messages tab. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsChatTest {

    /**
     * The app backend from startBackend, null when a test uses broken or backendDown.
     */
    private BackendServer server;
    /**
     * The fixed-answer server from answering(), stopped in tearDown with no delay.
     */
    private HttpServer broken;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
        if (broken != null) {
            broken.stop(0);
        }
    }

    @Test
    public void notificationsOpenChatAndOrdersAndChatSendsTrimmedMessages() throws Exception {
        server = startBackend();
        // Stores a cart count of 2 before the activity starts, so the bar shows the yes_cart icon
        // with "2" in num.
        context().getSharedPreferences("bokhary", Context.MODE_PRIVATE).edit().putInt("cart", 2).commit();
        AppCompatActivity activity = start("1");
        tab(activity, R.id.navigation_notifications);

        // Waits until the notifications list holds exactly two rows and is laid out.
        RecyclerView list = notifications(activity, 2);
        assertBarsShown(activity, R.id.yes_cart);
        assertEquals("2", ((TextView) activity.findViewById(R.id.num)).getText().toString());
        // Row 0 is the support reply, row 1 is about order 501; the dates come from the backend
        // data.
        assertEquals("Support replied to your message", text(row(list, 0), R.id.tv_message));
        assertEquals("2026-11-09 18:02:00", text(row(list, 0), R.id.tv_date));
        assertEquals("Order 501 is being prepared", text(row(list, 1), R.id.tv_message));
        // With rows present, the empty text stays GONE.
        assertEquals(View.GONE, shown(activity).requireView().findViewById(R.id.empty_txt).getVisibility());

        // support_chat opens the chat, order opens My orders.
        row(list, 0).performClick();
        frames();
        assertTrue(shown(activity) instanceof ChatFragment);
        // The chat hides the bottom navigation; after the pop, assertBarsShown checks that it
        // returns.
        assertEquals(View.GONE, activity.findViewById(R.id.bottom_navigation).getVisibility());
        activity.getSupportFragmentManager().popBackStackImmediate();
        // Fetched again after the pop instead of reusing list, since the notifications screen is
        // shown anew.
        RecyclerView back = notifications(activity, 2);
        assertBarsShown(activity, R.id.yes_cart);
        row(back, 1).performClick();
        frames();
        assertTrue(shown(activity) instanceof OrdersFragment);

        // The messages tab: the client's bubble has no picture, the restaurant's has one.
        tab(activity, R.id.navigation_messages);
        // The messages tab loads the support chat, awaited at two bubbles.
        RecyclerView chat = chat(activity, 2);
        assertEquals("Hello", text(row(chat, 0), R.id.tv_message));
        assertEquals("2026-11-09 18:00:00", text(row(chat, 0), R.id.tv_time));
        // The client's bubble has no profile_image view at all, so findViewById returns null
        // rather than a hidden view.
        assertNull(row(chat, 0).findViewById(R.id.profile_image));
        assertEquals("Hi, how can we help?", text(row(chat, 1), R.id.tv_message));
        assertNotNull(row(chat, 1).findViewById(R.id.profile_image));

        View screen = shown(activity).requireView();
        EditText input = screen.findViewById(R.id.et_chat);
        // The surrounding spaces must be trimmed before sending, as the next row's text shows.
        input.setText("  Where is my order?  ");
        screen.findViewById(R.id.btn_send).performClick();
        // Waits for a third row: the sent message appears after the reload, and the input is
        // cleared.
        chat = chat(activity, 3);
        assertEquals("Where is my order?", text(row(chat, 2), R.id.tv_message));
        assertNull(row(chat, 2).findViewById(R.id.profile_image));
        assertEquals("", input.getText().toString());

        // Spaces only: nothing is sent and the input keeps them.
        input.setText("   ");
        screen.findViewById(R.id.btn_send).performClick();
        frames();
        assertEquals("   ", input.getText().toString());
        // Neither the local list nor the backend grew: a direct call still finds three messages,
        // so the blank text was never sent.
        assertEquals(3, chat.getAdapter().getItemCount());
        assertEquals(3, api().getSupportChat("en", "1").execute().body().getProduct().size());

        // Left for another tab, the chat stays on the back stack: a reload that ends then touches
        // no view (an exception on the main thread would end the app), and the chat shows its list
        // again when it comes back.
        List<Throwable> crashes = new ArrayList<>();
        // Main-thread exceptions are collected instead of ending the test run, then the old
        // handler is restored before asserting.
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        ChatFragment shownChat = (ChatFragment) shown(activity);
        tab(activity, R.id.navigation_notifications);
        // Reloads through the view model directly while the chat is off screen, so its answer
        // lands when the fragment has no view.
        shownChat.viewModel.getSupportChat();
        waitFor(() -> shownChat.viewModel.getChat().getValue() instanceof ResponseState.Success);
        frames();
        Thread.currentThread().setUncaughtExceptionHandler(handler);
        assertEquals(List.of(), crashes);
        // Popping the back stack shows the chat again; chat(activity, 3) checks that its list
        // returns with all three rows.
        activity.getSupportFragmentManager().popBackStackImmediate();
        chat(activity, 3);
        input = shown(activity).requireView().findViewById(R.id.et_chat);

        // A send that fails shows why and keeps the message in the input.
        server.stop();
        server = null;
        input.setText("Are you open?");
        shown(activity).requireView().findViewById(R.id.btn_send).performClick();
        // Waits for the addChat Error state; the toast must show that Error's own message.
        waitFor(() -> shownChat.viewModel.getAddChat().getValue() instanceof ResponseState.Error);
        frames();
        assertEquals(((ResponseState.Error<?>) shownChat.viewModel.getAddChat().getValue()).getMessage(),
                ShadowToast.getTextOfLatestToast());
        // A failed send leaves the typed text in the input for another try.
        assertEquals("Are you open?", input.getText().toString());
    }

    @Test
    public void clientWithoutNotificationsSeesTheEmptyImageAndText() throws Exception {
        server = startBackend();
        // Client "3" has no notifications; no cart count is stored in this test, so the bar shows
        // no_cart.
        AppCompatActivity activity = start("3");
        tab(activity, R.id.navigation_notifications);
        View screen = shown(activity).requireView();
        waitFor(() -> screen.findViewById(R.id.empty_txt).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_notification_img).getVisibility());
        // The list and the progress bar are GONE once the empty state shows.
        assertEquals(View.GONE, screen.findViewById(R.id.rv_notifications).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());
        assertBarsShown(activity, R.id.no_cart);
    }

    @Test
    public void aGuestSeesAnEmptyChatThatSendsNothingAndNoNotifications() throws Exception {
        server = startBackend();
        // No signIn, so the activity runs as a guest.
        AppCompatActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(activity, R.id.navigation_messages);
        ChatFragment chat = (ChatFragment) shown(activity);
        waitFor(() -> chat.viewModel.getChat().getValue() instanceof ResponseState.Success);
        View screen = chat.requireView();
        ((EditText) screen.findViewById(R.id.et_chat)).setText("Hello");
        screen.findViewById(R.id.btn_send).performClick();
        // The send reaches Success, yet the list stays at zero rows: nothing appears for a guest.
        waitFor(() -> chat.viewModel.getAddChat().getValue() instanceof ResponseState.Success);
        frames();
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rv_chat)).getAdapter().getItemCount());

        tab(activity, R.id.navigation_notifications);
        View notifications = shown(activity).requireView();
        // A guest also gets the empty notifications text.
        waitFor(() -> notifications.findViewById(R.id.empty_txt).getVisibility() == View.VISIBLE);
    }

    @Test
    public void httpErrorShowsItsCodeInBothTabs() throws Exception {
        // HTTP 500 with body "{}": both tabs toast the status code.
        broken = answering(500, "{}", null);
        assertErrorToasts(start("1"), "Error code: 500", "Error code: 500");
    }

    @Test
    public void bodyThatIsNotJsonOrNoBackendShowsTheError() throws Exception {
        // A 200 answer that is not JSON fails while parsing, so the expected texts come from the
        // failing call itself.
        broken = answering(200, "not json", null);
        assertErrorToasts(start("1"), failure(true), failure(false));
        // Repeats the same check with no backend reachable, again taking the expected texts from
        // the failing call.
        backendDown();
        assertErrorToasts(start("1"), failure(true), failure(false));
    }

    /** The message each repository turns the failed call into. */
    private static String failure(boolean notifications) {
        try {
            if (notifications) {
                api().getNotifications("en", "1").execute();
            } else {
                api().getSupportChat("en", "1").execute();
            }
        } catch (Exception e) {
            return e.getMessage();
        }
        throw new AssertionError("the call did not fail");
    }

    /**
     * Toasts are reset before each tab, so showedToast only matches a toast raised by that tab.
     * Each list must have an adapter holding zero rows, and the progress bar must be GONE after
     * the failure.
     */
    private static void assertErrorToasts(AppCompatActivity activity, String notificationsError, String chatError) {
        frames();
        ShadowToast.reset();
        tab(activity, R.id.navigation_notifications);
        waitFor(() -> ShadowToast.showedToast(notificationsError));
        View screen = shown(activity).requireView();
        RecyclerView list = screen.findViewById(R.id.rv_notifications);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());

        ShadowToast.reset();
        tab(activity, R.id.navigation_messages);
        waitFor(() -> ShadowToast.showedToast(chatError));
        RecyclerView chat = shown(activity).requireView().findViewById(R.id.rv_chat);
        assertEquals(0, chat.getAdapter().getItemCount());
    }

    /**
     * Unlike the other helpers, this does not run the looper; callers do it through tab() or
     * frames().
     */
    private static AppCompatActivity start(String clientId) {
        signIn(clientId);
        branch("1", "Seef Branch");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The bottom navigation, the branch row and the given cart icon show. */
    private static void assertBarsShown(AppCompatActivity activity, int cartIcon) {
        for (int id : new int[] {R.id.bottom_navigation, R.id.branch_rel, cartIcon}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
    }

    /**
     * Selects the item, then runs the looper so the new tab's fragment is shown.
     */
    private static void tab(AppCompatActivity activity, int item) {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
        frames();
    }

    private static RecyclerView notifications(AppCompatActivity activity, int count) {
        return list(activity, NotificationsFragment.class, R.id.rv_notifications, count);
    }

    private static RecyclerView chat(AppCompatActivity activity, int count) {
        return list(activity, ChatFragment.class, R.id.rv_chat, count);
    }

    /** The list of the shown screen once it holds count rows, laid out. */
    private static RecyclerView list(AppCompatActivity activity, Class<?> screen, int id, int count) {
        waitFor(() -> screen.isInstance(shown(activity)) && shown(activity).getView() != null
                && ((RecyclerView) shown(activity).getView().findViewById(id)).getAdapter() != null
                && ((RecyclerView) shown(activity).getView().findViewById(id)).getAdapter().getItemCount() == count);
        frames();
        return shown(activity).requireView().findViewById(id);
    }

    /**
     * findViewByPosition gives null for a row not laid out, so the assertion names the position
     * that was missing.
     */
    private static View row(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        assertNotNull("row " + position, row);
        return row;
    }

    private static Fragment shown(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Builds an Api_Service on Config.getClient() so tests can call endpoints directly, outside
     * any screen.
     */
    private static Api_Service api() {
        return Config.getClient().create(Api_Service.class);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Advances the main looper by one second of posted and delayed work.
     */
    private static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
