/*
 * Sets up the host activity's shared toolbar for the add-amount screen. It picks a font from the
 * stored language, sets the add_amount title, and shows a back button that pops the fragment back
 * stack. The fragment's own layout is inflated and returned unchanged.
 */
package com.velleren.bokhary.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.velleren.bokhary.R;
import com.velleren.bokhary.SharedPrefManager;

/**
 * Opened from the wallet. Adding money goes through a payment service that this code does not
 * have, so the screen shows only its title and the way back.
 */
public class Add_To_Wallet extends Fragment {

    /**
     * Chosen from the stored language each time the view is created.
     */
    Typeface typeface;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add__to__wallet, container, false);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        String lang = SharedPrefManager.getInstance(activity).getLang();

        // back and toolbar_title belong to the activity's layout, not this fragment's, so the
        // activity must have them when this runs.
        ImageButton back = activity.findViewById(R.id.back);
        TextView title = activity.findViewById(R.id.toolbar_title);
        if (lang.equals("en")) {
            typeface = ResourcesCompat.getFont(activity, R.font.amaranth_bold);
            // Rotated only for English; for Arabic the button keeps its default orientation.
            back.setRotation(180);
        }
        if (lang.equals("ar")) {
            typeface = ResourcesCompat.getFont(activity, R.font.bein_black);
        }
        title.setTypeface(typeface);
        title.setText(activity.getResources().getString(R.string.add_amount));
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> activity.getSupportFragmentManager().popBackStack());
        return view;
    }
}
