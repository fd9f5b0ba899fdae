/*
 * Supplies one Sandwitches fragment per category to a FragmentPagerAdapter and uses the category
 * names as tab titles. Pages are created on first request and cached in an array whose length is
 * fixed to the category count at construction.
 */
package com.velleren.bokhary.Beans.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velleren.bokhary.Beans.Parent_Category;
import com.velleren.bokhary.fragments.Sandwitches;

import java.util.ArrayList;

/**
 * Pages of the Meat_Chicken pager, one Sandwitches page per category. A page is made once and
 * the same one is returned after, so a redraw reaches the page on screen.
 */
public class Meat_Chick_Tab_Adapter extends FragmentPagerAdapter {

    private final ArrayList<Parent_Category> categories;
    private final Sandwitches[] pages;

    public Meat_Chick_Tab_Adapter(FragmentManager fm, ArrayList<Parent_Category> categories) {
        // Only the visible page reaches the resumed state; neighbouring pages kept by the pager
        // stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.categories = categories;
        this.pages = new Sandwitches[categories.size()];
    }

    @Override
    public Fragment getItem(int position) {
        // The fragment is built only when the slot is empty, so later calls for the same position
        // return the same object.
        if (pages[position] == null) {
            pages[position] = Sandwitches.newInstance(categories.get(position));
        }
        return pages[position];
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).getParent_category_name();
    }
}
