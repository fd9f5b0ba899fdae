/*
 * Sets up a two-tab driver screen in which every tab switch rebuilds the list fragment in the
 * container. Selection and reselection both go through show. The first list is shown only on a
 * fresh start, because after a restore the fragment manager brings back the container's fragment
 * on its own.
 */
package com.velleren.bokhary.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.velleren.bokhary.R;
import com.velleren.bokhary.fragments.DriverCurrentOrders;
import com.velleren.bokhary.fragments.DriverLastOrders;

/**
 * The driver's start: two tabs, current and last orders, over a container. The driver id is the
 * stored SharedPrefManager id.
 */
public class DriverActivity extends AppCompatActivity {

    TabLayout tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver);

        tabs = findViewById(R.id.tab);
        // The order of the tabs matters: show maps position 0 to DriverCurrentOrders and position
        // 1 to DriverLastOrders.
        tabs.addTab(tabs.newTab().setText(R.string.current));
        tabs.addTab(tabs.newTab().setText(R.string.last));
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                show(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Tapping the open tab again leaves an order's details for its list.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                show(tab.getPosition());
            }
        });

        if (savedInstanceState == null) {
            show(0);
        }
    }

    /**
     * Shows the list of a tab: 0 current, 1 last. Details opened from a list are on the back
     * stack and are dropped first.
     */
    private void show(int position) {
        // A new fragment is made on every call, so reselecting a tab shows a new instance rather
        // than the old one.
        Fragment fragment = position == 0 ? new DriverCurrentOrders() : new DriverLastOrders();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The pop and the replace are both queued and run in that order, so the back stack is
        // empty before the list goes in. The replace itself is not added to the back stack, so
        // pressing back from a list leaves the activity.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragmentManager.beginTransaction().replace(R.id.container, fragment).commit();
    }
}
