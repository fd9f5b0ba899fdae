/*
 * Hosts the client screens in a container under a toolbar and switches them from the bottom
 * navigation. onCreate wires the toolbar, hides the optional toolbar buttons, shows the stored
 * branch name if there is one, and puts the home fragment in place only on a fresh start.
 * onNavigationItemSelected keeps the current screen when its own item is tapped again, returns to
 * home by clearing the back stack, and pushes the other screens onto the back stack. homeFragment
 * chooses the home screen from whether a branch id is stored. setBranchName is public so other
 * screens can update the toolbar.
 */
package com.velleren.bokhary.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.velleren.bokhary.R;
import com.velleren.bokhary.SharedPrefManager;
import com.velleren.bokhary.chat.view.ChatFragment;
import com.velleren.bokhary.fragments.Add_order;
import com.velleren.bokhary.fragments.Meat_Chicken;
import com.velleren.bokhary.fragments.More;
import com.velleren.bokhary.newHome.fragment.NewHomeFragment;
import com.velleren.bokhary.newNotification.view.NotificationsFragment;

/**
 * The client's start: the toolbar, a container for the screens and the bottom navigation. The
 * first screen is the home menu of the stored branch, or the order-type choice when no branch is
 * stored yet.
 */
public class MainActivity extends AppCompatActivity implements NavigationBarView.OnItemSelectedListener {

    Toolbar toolbar;
    TextView title, branch;
    RelativeLayout branch_rel;
    BottomNavigationView bottomNavigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // The title is shown in toolbar_title.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        title = findViewById(R.id.toolbar_title);
        branch = findViewById(R.id.branch);
        branch_rel = findViewById(R.id.branch_rel);
        title.setText(getResources().getString(R.string.app_name));

        // The screens shown in the container turn these on when they use them.
        findViewById(R.id.back).setVisibility(View.GONE);
        findViewById(R.id.menu).setVisibility(View.GONE);
        findViewById(R.id.no_cart).setVisibility(View.GONE);
        findViewById(R.id.yes_cart).setVisibility(View.GONE);

        // A branch counts as chosen when its id is non-null. getBranch never returns null, so a
        // missing branch shows up here as a null id and the branch row is hidden.
        if (SharedPrefManager.getInstance(this).getBranch().getBranch_id() != null) {
            setBranchName(SharedPrefManager.getInstance(this).getBranch().getName());
        } else {
            branch_rel.setVisibility(View.GONE);
        }

        bottomNavigationView = findViewById(R.id.bottom_navigation);
        // A null tint list lets the menu icons keep their own colours instead of taking a tint.
        bottomNavigationView.setItemIconTintList(null);
        bottomNavigationView.setOnItemSelectedListener(this);

        // After a restore the fragment manager brings the container's fragment back, so replacing
        // it here would throw that state away.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, homeFragment()).commit();
        }
    }

    /**
     * The branch's home menu when a branch is stored; a first start has none, so it goes to the
     * order-type choice.
     */
    private Fragment homeFragment() {
        if (SharedPrefManager.getInstance(this).getBranch().getBranch_id() != null) {
            return new NewHomeFragment();
        }
        return new Add_order();
    }

    /**
     * Shows the chosen branch's name in the toolbar.
     */
    public void setBranchName(String name) {
        // The row is made visible here too, because onCreate hides it when no branch is stored.
        branch_rel.setVisibility(View.VISIBLE);
        branch.setText(name);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment current = fragmentManager.findFragmentById(R.id.container);
        int id = item.getItemId();

        if (id == R.id.navigation_home) {
            // The home screens select this item themselves when they show; they stay as they are.
            if (current instanceof NewHomeFragment || current instanceof Meat_Chicken) {
                return true;
            }
            // Clearing the whole back stack first means that back from home leaves the app instead
            // of returning to chat, notifications or more.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fragmentManager.beginTransaction().replace(R.id.container, homeFragment()).commit();
            return true;
        }

        Fragment fragment;
        if (id == R.id.navigation_messages) {
            if (current instanceof ChatFragment) {
                // Returning true without a transaction keeps the item selected and leaves the open
                // screen in place, so a second tap never stacks a duplicate.
                return true;
            }
            fragment = new ChatFragment();
        } else if (id == R.id.navigation_notifications) {
            if (current instanceof NotificationsFragment) {
                return true;
            }
            fragment = new NotificationsFragment();
        } else if (id == R.id.navigation_more) {
            if (current instanceof More) {
                return true;
            }
            fragment = new More();
        } else {
            // Returning false leaves the selection unchanged for any item this activity does not
            // handle.
            return false;
        }
        // On the back stack, so their back buttons return to the screen before.
        fragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
        return true;
    }
}
