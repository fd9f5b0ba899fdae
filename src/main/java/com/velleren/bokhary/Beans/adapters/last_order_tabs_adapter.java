/*
 * Supplies two pager tabs, current orders and last orders, and gives each fragment order_id in its
 * arguments bundle. With language "en", current orders is tab 0 and last orders is tab 1; with any
 * other language the order is reversed. getPageTitle reverses the same way, so each title matches
 * its fragment. The language is read again on every call, not stored.
 */
package com.velleren.bokhary.Beans.adapters;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velleren.bokhary.R;
import com.velleren.bokhary.SharedPrefManager;
import com.velleren.bokhary.fragments.Current_orders;
import com.velleren.bokhary.fragments.Last_Orders;

/**
 * FragmentPagerAdapter may keep the fragments it has built, so getItem is called again only for
 * pages it does not already hold.
 */
public class last_order_tabs_adapter extends FragmentPagerAdapter {

    private Context mContext;
    String order_id;

    public last_order_tabs_adapter(Context context, FragmentManager fm,String order_id) {
        super(fm);
        mContext = context;
        this.order_id=order_id;
    }

    // This determines the fragment for each tab
    @Override
    public Fragment getItem(int position) {

        // Example: with language "ar", position 0 returns Last_Orders and position 1 returns
        // Current_orders.
        if (SharedPrefManager.getInstance(mContext).getLang().equals("en")){
            if (position == 0) {
                Fragment fragment = new Current_orders();
                Bundle bundle = new Bundle();
                bundle.putString("order_id", order_id);
                fragment.setArguments(bundle);
                return fragment;
            } else {
                Fragment fragment = new Last_Orders();
                Bundle bundle = new Bundle();
                bundle.putString("order_id", order_id);
                fragment.setArguments(bundle);
                return fragment;
            }
        }
        else {
            if (position == 1) {
                Fragment fragment = new Current_orders();
                Bundle bundle = new Bundle();
                bundle.putString("order_id", order_id);
                fragment.setArguments(bundle);
                return fragment;
            } else {
                Fragment fragment = new Last_Orders();
                Bundle bundle = new Bundle();
                bundle.putString("order_id", order_id);
                fragment.setArguments(bundle);
                return fragment;
            }

        }

}

    // This determines the number of tabs
    @Override
    public int getCount() {
        // Fixed at two, matching the two branches in getItem and getPageTitle.
        return 2;
    }

    // This determines the title for each tab
    @Override
    public CharSequence getPageTitle(int position) {
        // Generate title based on item position
        switch (position) {
            // Both branches return, so case 0 never falls through into case 1.
            case 0:
                if (SharedPrefManager.getInstance(mContext).getLang().equals("en")){
                    return mContext.getResources().getString(R.string.current);

                }
                else {
                    return mContext.getResources().getString(R.string.last);

                }

            case 1:
                if (SharedPrefManager.getInstance(mContext).getLang().equals("en")){
                    return mContext.getResources().getString(R.string.last);

                }
                else {
                    return mContext.getResources().getString(R.string.current);

                }
        }
        // Reached only for positions other than 0 and 1, which getCount never produces.
        return null;
    }
}
