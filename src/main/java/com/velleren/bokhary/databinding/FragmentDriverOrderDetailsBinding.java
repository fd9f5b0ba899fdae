/*
 * Gives typed access to the views of the driver's order-details layout. A caller gets an instance
 * from inflate, which inflates R.layout.fragment_driver_order_details and passes the new tree to
 * bind, or calls bind directly on a tree it already has. bind looks up 19 ids under the root in a
 * fixed order and stops at the first one it does not find, throwing with that id's resource name.
 * Only when every id is found does it call the private constructor. The object holds no state
 * beyond these final references.
 */
package com.velleren.bokhary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.bokhary.R;

/**
 * Typed handles to the views of R.layout.fragment_driver_order_details. bind builds an instance
 * only after all 19 child views have been found, so no field is ever null.
 */
public final class FragmentDriverOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting the root it is given,
   * so a root that is not a ScrollView fails there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout address;

  @NonNull
  public final TextView block;

  @NonNull
  public final TextView building;

  @NonNull
  public final TextView flat;

  @NonNull
  public final LinearLayout linCharge;

  @NonNull
  public final TextView note;

  /**
   * The cart list. Any adapter or LayoutManager comes from the layout or from the caller; this
   * class sets neither.
   */
  @NonNull
  public final RecyclerView recyclerCart;

  @NonNull
  public final TextView region;

  @NonNull
  public final TextView road;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtDiscountPercentage;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotalPrice;

  @NonNull
  public final TextView txtVat;

  @NonNull
  public final TextView txtVatPercentage;

  @NonNull
  public final TextView txtviewChargevalue;

  @NonNull
  public final LinearLayout vatLin;

  /**
   * Private, so bind is the only way to build one. It only stores references and does no lookup or
   * check of its own.
   */
  private FragmentDriverOrderDetailsBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout address, @NonNull TextView block, @NonNull TextView building,
      @NonNull TextView flat, @NonNull LinearLayout linCharge, @NonNull TextView note,
      @NonNull RecyclerView recyclerCart, @NonNull TextView region, @NonNull TextView road,
      @NonNull TextView txt5, @NonNull TextView txt6, @NonNull TextView txtDiscount,
      @NonNull TextView txtDiscountPercentage, @NonNull TextView txtTotal,
      @NonNull TextView txtTotalPrice, @NonNull TextView txtVat,
      @NonNull TextView txtVatPercentage, @NonNull TextView txtviewChargevalue,
      @NonNull LinearLayout vatLin) {
    this.rootView = rootView;
    this.address = address;
    this.block = block;
    this.building = building;
    this.flat = flat;
    this.linCharge = linCharge;
    this.note = note;
    this.recyclerCart = recyclerCart;
    this.region = region;
    this.road = road;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txtDiscount = txtDiscount;
    this.txtDiscountPercentage = txtDiscountPercentage;
    this.txtTotal = txtTotal;
    this.txtTotalPrice = txtTotalPrice;
    this.txtVat = txtVat;
    this.txtVatPercentage = txtVatPercentage;
    this.txtviewChargevalue = txtviewChargevalue;
    this.vatLin = vatLin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout params of the layout's root element are dropped.
   */
  @NonNull
  public static FragmentDriverOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument form also ends here and then in bind, so a layout that lacks any required id
   * fails with the same NullPointerException whichever form is used.
   */
  @NonNull
  public static FragmentDriverOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; a true flag with a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_driver_order_details, parent, false);
    // The view is added after inflation and before bind. bind searches inside root, so attaching
    // it does not change which views are found.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate, such as a fragment's existing view. The
   * root must be a ScrollView and must contain all 19 ids.
   */
  @NonNull
  public static FragmentDriverOrderDetailsBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so after the break it names the first missing view.
    int id;
    // Each step sets id before its lookup, so a break always leaves id holding the one that
    // failed. For example, if block is absent, address is found, id is R.id.block, and the throw
    // names it.
    missingId: {
      id = R.id.address;
      RelativeLayout address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.block;
      TextView block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.building;
      TextView building = ViewBindings.findChildViewById(rootView, id);
      if (building == null) {
        break missingId;
      }

      id = R.id.flat;
      TextView flat = ViewBindings.findChildViewById(rootView, id);
      if (flat == null) {
        break missingId;
      }

      id = R.id.lin_charge;
      LinearLayout linCharge = ViewBindings.findChildViewById(rootView, id);
      if (linCharge == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.recycler_cart;
      RecyclerView recyclerCart = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCart == null) {
        break missingId;
      }

      id = R.id.region;
      TextView region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.road;
      TextView road = ViewBindings.findChildViewById(rootView, id);
      if (road == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt6;
      TextView txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.txt_discount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txt_discount_percentage;
      TextView txtDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.txt_total;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.txt_total_price;
      TextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      id = R.id.txt_vat;
      TextView txtVat = ViewBindings.findChildViewById(rootView, id);
      if (txtVat == null) {
        break missingId;
      }

      id = R.id.txt_vat_percentage;
      TextView txtVatPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtVatPercentage == null) {
        break missingId;
      }

      id = R.id.txtview_chargevalue;
      TextView txtviewChargevalue = ViewBindings.findChildViewById(rootView, id);
      if (txtviewChargevalue == null) {
        break missingId;
      }

      id = R.id.vat_lin;
      LinearLayout vatLin = ViewBindings.findChildViewById(rootView, id);
      if (vatLin == null) {
        break missingId;
      }

      // Reached only when all 19 lookups returned non-null. The cast is the only check on the
      // root's type.
      return new FragmentDriverOrderDetailsBinding((ScrollView) rootView, address, block, building,
          flat, linCharge, note, recyclerCart, region, road, txt5, txt6, txtDiscount,
          txtDiscountPercentage, txtTotal, txtTotalPrice, txtVat, txtVatPercentage,
          txtviewChargevalue, vatLin);
    }
    // getResourceName gives the full package:type/name form, so the message names the exact id. It
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException rather than returning null, so callers never receive a
    // half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
