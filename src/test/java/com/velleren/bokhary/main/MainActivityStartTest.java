/*
 * Launches MainActivity under Robolectric with the MAIN/LAUNCHER intent and checks which fragment
 * fills R.id.container, and how the toolbar, container and bottom navigation are arranged.
 * launch() builds and sets up the activity, then runs the main looper for a second so work posted
 * during setup has run before shown() reads the container. Each test starts its own backend into
 * the server field, and tearDown stops it afterwards. The first test runs with nothing stored and
 * expects Add_order. The second calls signIn and branch before launch and expects NewHomeFragment,
 * then walks every navigation item.
 */
package com.velleren.bokhary.main;

import static com.velleren.bokhary.TestSupport.branch;
import static com.velleren.bokhary.TestSupport.signIn;
import static com.velleren.bokhary.TestSupport.startBackend;
import static com.velleren.bokhary.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velleren.bokhary.R;
import com.velleren.bokhary.activities.MainActivity;
import com.velleren.bokhary.backend.BackendServer;
import com.velleren.bokhary.chat.view.ChatFragment;
import com.velleren.bokhary.fragments.Add_order;
import com.velleren.bokhary.fragments.More;
import com.velleren.bokhary.newHome.fragment.NewHomeFragment;
import com.velleren.bokhary.newNotification.view.NotificationsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** MainActivity started as the launcher starts it: the first screen, the toolbar and the bottom navigation. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    /**
     * Set by each test; stays null if a test throws before startBackend returns.
     */
    private BackendServer server;

    @After
    public void tearDown() {
        // Skips the stop when no backend was assigned, so a test that failed early does not also
        // fail in teardown.
        if (server != null) {
            server.stop();
        }
    }

    private static MainActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // idleFor advances the paused main looper clock by one second and runs everything that
        // falls due in that time, including delayed posts queued during setup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    /**
     * Returns whatever fragment is attached to R.id.container, or null if none is.
     */
    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void emptyPreferencesShowTheOrderTypeUnderTheToolbar() throws Exception {
        server = startBackend();
        MainActivity activity = launch();

        Fragment first = shown(activity);
        assertTrue(first instanceof Add_order);
        ViewGroup container = activity.findViewById(R.id.container);
        // The fragment's root view must be the container's first child, which proves the fragment
        // was placed in this container and not somewhere else.
        assertSame(first.requireView(), container.getChildAt(0));
        View toolbar = activity.findViewById(R.id.toolbar);
        BottomNavigationView nav = activity.findViewById(R.id.bottom_navigation);
        assertTrue(toolbar.isShown() && nav.isShown());
        // Toolbar on top, the screen under it, the navigation at the bottom.
        int[] bar = new int[2], box = new int[2], bottom = new int[2];
        toolbar.getLocationOnScreen(bar);
        container.getLocationOnScreen(box);
        nav.getLocationOnScreen(bottom);
        // Compares screen y positions: with the toolbar at y=0 and 56 px tall, the container must
        // start at y≥56, and its bottom edge must not pass the navigation's top.
        assertTrue(bar[1] + toolbar.getHeight() <= box[1]);
        assertTrue(box[1] + container.getHeight() <= bottom[1]);
        // Four items, the same four that the second test selects in turn.
        assertEquals(4, nav.getMenu().size());
        assertEquals(R.id.navigation_home, nav.getSelectedItemId());
        assertEquals(activity.getString(R.string.app_name),
                ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        // No branch yet: no branch name; delivery and pickup are offered, the rest stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.branch_rel).getVisibility());
        View screen = first.requireView();
        assertTrue(screen.findViewById(R.id.delivery).isShown() && screen.findViewById(R.id.pickup).isShown());
        for (int id : new int[] {R.id.incafe, R.id.btn_orders, R.id.loginRel, R.id.weRel, R.id.clang}) {
            assertEquals(View.GONE, screen.findViewById(id).getVisibility());
        }
    }

    @Test
    public void storedBranchShowsItsHomeAndTheItemsNavigate() throws Exception {
        server = startBackend();
        // Both are called before launch so the activity finds them when it starts.
        signIn("1");
        branch("2", "Riffa Branch");
        MainActivity activity = launch();

        assertTrue(shown(activity) instanceof NewHomeFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.branch_rel).getVisibility());
        assertEquals("Riffa Branch", ((TextView) activity.findViewById(R.id.branch)).getText().toString());
        BottomNavigationView nav = activity.findViewById(R.id.bottom_navigation);
        assertEquals(R.id.navigation_home, nav.getSelectedItemId());

        // items and screens are parallel arrays, so index i pairs a navigation item with the
        // fragment class it must show. Home comes last so the back stack check runs after
        // returning there.
        int[] items = {R.id.navigation_messages, R.id.navigation_notifications, R.id.navigation_more, R.id.navigation_home};
        Class<?>[] screens = {ChatFragment.class, NotificationsFragment.class, More.class, NewHomeFragment.class};
        for (int i = 0; i < items.length; i++) {
            nav.setSelectedItemId(items[i]);
            Class<?> screen = screens[i];
            // screen is copied into an effectively final local so the lambda can use it; waitFor
            // polls until that class is shown and its view exists.
            waitFor(() -> screen.isInstance(shown(activity)) && shown(activity).getView() != null);
        }
        // Home clears what the other items put on the back stack.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }
}
