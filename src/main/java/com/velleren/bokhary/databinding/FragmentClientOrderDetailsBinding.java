/*
 * Binds the fragment_client_order_details layout, whose root is a ConstraintLayout, to forty-four
 * required child views held in public final fields. The inflate overloads create the tree and pass
 * its root to bind. bind searches for each id in alphabetical order of resource name and stops at
 * the first one missing, throwing a NullPointerException that carries that id's name. Only when
 * all forty-four are found does bind call the private constructor, which copies each reference, so
 * any binding it returns holds a complete set of non-null views.
 */
package com.velleren.bokhary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.bokhary.R;

public final class FragmentClientOrderDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to ConstraintLayout, so the layout's
   * top-level view must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cancelOrderBtn and chatBtn are typed AppCompatButton rather than Button. The views with those
   * ids must be AppCompatButton instances, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatButton cancelOrderBtn;

  @NonNull
  public final TextView changeValue;

  @NonNull
  public final TextView charge;

  @NonNull
  public final AppCompatButton chatBtn;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView delivery;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView jj;

  @NonNull
  public final TextView jjj;

  @NonNull
  public final TextView jjjjjj;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout orderLayout;

  @NonNull
  public final TextView orderno;

  @NonNull
  public final ImageView pickup;

  @NonNull
  public final ImageView preparing;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout rel3;

  @NonNull
  public final RelativeLayout relCharge;

  @NonNull
  public final RelativeLayout relDiscount;

  @NonNull
  public final RelativeLayout relNet;

  @NonNull
  public final RelativeLayout relTotal;

  @NonNull
  public final RelativeLayout relVat;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final RelativeLayout sep1;

  @NonNull
  public final RelativeLayout sep2;

  @NonNull
  public final ImageView stat1Gray;

  @NonNull
  public final ImageView stat2Gray;

  @NonNull
  public final ImageView stat3Gray;

  @NonNull
  public final TextView state1Txt;

  @NonNull
  public final TextView state2Txt;

  @NonNull
  public final TextView state3Txt;

  /**
   * Filled from R.id.total_, whose name has a trailing underscore, not from an id named total.
   */
  @NonNull
  public final TextView total;

  @NonNull
  public final RelativeLayout totalRel;

  @NonNull
  public final TextView totalTxt;

  @NonNull
  public final RelativeLayout track;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView vat;

  @NonNull
  public final TextView vatValue;

  /**
   * Takes forty-four views positionally, mostly TextView and RelativeLayout. Swapping two
   * arguments of the same type would still compile but wire fields to the wrong views, so argument
   * order must match the field list.
   */
  private FragmentClientOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelOrderBtn, @NonNull TextView changeValue,
      @NonNull TextView charge, @NonNull AppCompatButton chatBtn, @NonNull TextView date,
      @NonNull ImageView delivery, @NonNull TextView discount, @NonNull ImageView image,
      @NonNull TextView j, @NonNull TextView jj, @NonNull TextView jjj,
      @NonNull TextView jjjjjj, @NonNull TextView k, @NonNull TextView name,
      @NonNull RelativeLayout orderLayout, @NonNull TextView orderno, @NonNull ImageView pickup,
      @NonNull ImageView preparing, @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel2,
      @NonNull RelativeLayout rel3, @NonNull RelativeLayout relCharge,
      @NonNull RelativeLayout relDiscount, @NonNull RelativeLayout relNet,
      @NonNull RelativeLayout relTotal, @NonNull RelativeLayout relVat,
      @NonNull RecyclerView rvItems, @NonNull RelativeLayout sep1, @NonNull RelativeLayout sep2,
      @NonNull ImageView stat1Gray, @NonNull ImageView stat2Gray, @NonNull ImageView stat3Gray,
      @NonNull TextView state1Txt, @NonNull TextView state2Txt, @NonNull TextView state3Txt,
      @NonNull TextView total, @NonNull RelativeLayout totalRel, @NonNull TextView totalTxt,
      @NonNull RelativeLayout track, @NonNull TextView txt, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull TextView vat, @NonNull TextView vatValue) {
    // Plain assignments with no checks; bind has already rejected every null before calling here.
    this.rootView = rootView;
    this.cancelOrderBtn = cancelOrderBtn;
    this.changeValue = changeValue;
    this.charge = charge;
    this.chatBtn = chatBtn;
    this.date = date;
    this.delivery = delivery;
    this.discount = discount;
    this.image = image;
    this.j = j;
    this.jj = jj;
    this.jjj = jjj;
    this.jjjjjj = jjjjjj;
    this.k = k;
    this.name = name;
    this.orderLayout = orderLayout;
    this.orderno = orderno;
    this.pickup = pickup;
    this.preparing = preparing;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.relCharge = relCharge;
    this.relDiscount = relDiscount;
    this.relNet = relNet;
    this.relTotal = relTotal;
    this.relVat = relVat;
    this.rvItems = rvItems;
    this.sep1 = sep1;
    this.sep2 = sep2;
    this.stat1Gray = stat1Gray;
    this.stat2Gray = stat2Gray;
    this.stat3Gray = stat3Gray;
    this.state1Txt = state1Txt;
    this.state2Txt = state2Txt;
    this.state3Txt = state3Txt;
    this.total = total;
    this.totalRel = totalRel;
    this.totalTxt = totalTxt;
    this.track = track;
    this.txt = txt;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.vat = vat;
    this.vatValue = vatValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets layout parameters from a container only when it is
    // later added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated layout root, which bind requires; a
    // non-null parent only supplies layout parameters here. With attachToParent true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_client_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientOrderDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it stays in scope after a break, still holding the id
    // of the lookup that failed.
    int id;
    missingId: {
      // findChildViewById searches beneath rootView and returns null when no view has the id.
      // Assigning the result to the declared type casts it, so a view of another type fails here.
      id = R.id.cancel_order_btn;
      AppCompatButton cancelOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderBtn == null) {
        break missingId;
      }

      id = R.id.change_value;
      TextView changeValue = ViewBindings.findChildViewById(rootView, id);
      if (changeValue == null) {
        break missingId;
      }

      id = R.id.charge;
      TextView charge = ViewBindings.findChildViewById(rootView, id);
      if (charge == null) {
        break missingId;
      }

      id = R.id.chat_btn;
      AppCompatButton chatBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatBtn == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delivery;
      ImageView delivery = ViewBindings.findChildViewById(rootView, id);
      if (delivery == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The lookups from j through k follow the same pattern, each field name matching its
      // resource name exactly.
      id = R.id.j;
      TextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.jj;
      TextView jj = ViewBindings.findChildViewById(rootView, id);
      if (jj == null) {
        break missingId;
      }

      id = R.id.jjj;
      TextView jjj = ViewBindings.findChildViewById(rootView, id);
      if (jjj == null) {
        break missingId;
      }

      id = R.id.jjjjjj;
      TextView jjjjjj = ViewBindings.findChildViewById(rootView, id);
      if (jjjjjj == null) {
        break missingId;
      }

      id = R.id.k;
      TextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order_layout;
      RelativeLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.orderno;
      TextView orderno = ViewBindings.findChildViewById(rootView, id);
      if (orderno == null) {
        break missingId;
      }

      id = R.id.pickup;
      ImageView pickup = ViewBindings.findChildViewById(rootView, id);
      if (pickup == null) {
        break missingId;
      }

      id = R.id.preparing;
      ImageView preparing = ViewBindings.findChildViewById(rootView, id);
      if (preparing == null) {
        break missingId;
      }

      id = R.id.rel1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel2;
      RelativeLayout rel2 = ViewBindings.findChildViewById(rootView, id);
      if (rel2 == null) {
        break missingId;
      }

      id = R.id.rel3;
      RelativeLayout rel3 = ViewBindings.findChildViewById(rootView, id);
      if (rel3 == null) {
        break missingId;
      }

      id = R.id.rel_charge;
      RelativeLayout relCharge = ViewBindings.findChildViewById(rootView, id);
      if (relCharge == null) {
        break missingId;
      }

      id = R.id.rel_discount;
      RelativeLayout relDiscount = ViewBindings.findChildViewById(rootView, id);
      if (relDiscount == null) {
        break missingId;
      }

      id = R.id.rel_net;
      RelativeLayout relNet = ViewBindings.findChildViewById(rootView, id);
      if (relNet == null) {
        break missingId;
      }

      id = R.id.rel_total;
      RelativeLayout relTotal = ViewBindings.findChildViewById(rootView, id);
      if (relTotal == null) {
        break missingId;
      }

      id = R.id.rel_vat;
      RelativeLayout relVat = ViewBindings.findChildViewById(rootView, id);
      if (relVat == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.sep1;
      RelativeLayout sep1 = ViewBindings.findChildViewById(rootView, id);
      if (sep1 == null) {
        break missingId;
      }

      id = R.id.sep2;
      RelativeLayout sep2 = ViewBindings.findChildViewById(rootView, id);
      if (sep2 == null) {
        break missingId;
      }

      id = R.id.stat1_gray;
      ImageView stat1Gray = ViewBindings.findChildViewById(rootView, id);
      if (stat1Gray == null) {
        break missingId;
      }

      id = R.id.stat2_gray;
      ImageView stat2Gray = ViewBindings.findChildViewById(rootView, id);
      if (stat2Gray == null) {
        break missingId;
      }

      id = R.id.stat3_gray;
      ImageView stat3Gray = ViewBindings.findChildViewById(rootView, id);
      if (stat3Gray == null) {
        break missingId;
      }

      id = R.id.state1_txt;
      TextView state1Txt = ViewBindings.findChildViewById(rootView, id);
      if (state1Txt == null) {
        break missingId;
      }

      id = R.id.state2_txt;
      TextView state2Txt = ViewBindings.findChildViewById(rootView, id);
      if (state2Txt == null) {
        break missingId;
      }

      id = R.id.state3_txt;
      TextView state3Txt = ViewBindings.findChildViewById(rootView, id);
      if (state3Txt == null) {
        break missingId;
      }

      // Unlike the other lookups, this resource name differs from the local and field name: total_
      // versus total.
      id = R.id.total_;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_rel;
      RelativeLayout totalRel = ViewBindings.findChildViewById(rootView, id);
      if (totalRel == null) {
        break missingId;
      }

      id = R.id.total_txt;
      TextView totalTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalTxt == null) {
        break missingId;
      }

      id = R.id.track;
      RelativeLayout track = ViewBindings.findChildViewById(rootView, id);
      if (track == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.vat;
      TextView vat = ViewBindings.findChildViewById(rootView, id);
      if (vat == null) {
        break missingId;
      }

      // Last lookup; getting past it means all forty-four views were found.
      id = R.id.vat_value;
      TextView vatValue = ViewBindings.findChildViewById(rootView, id);
      if (vatValue == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, so a missing child is reported before
      // a wrong root type would be.
      return new FragmentClientOrderDetailsBinding((ConstraintLayout) rootView, cancelOrderBtn,
          changeValue, charge, chatBtn, date, delivery, discount, image, j, jj,
          jjj, jjjjjj, k, name, orderLayout, orderno, pickup, preparing, rel1,
          rel2, rel3, relCharge, relDiscount, relNet, relTotal, relVat, rvItems, sep1, sep2,
          stat1Gray, stat2Gray, stat3Gray, state1Txt, state2Txt, state3Txt, total, totalRel,
          totalTxt, track, txt, txt1, txt2, vat, vatValue);
    }
    // Reached only via break. For instance, if every view through rv_items exists but sep1 does
    // not, id holds R.id.sep1 and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so the failure propagates through inflate without callers
    // declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
