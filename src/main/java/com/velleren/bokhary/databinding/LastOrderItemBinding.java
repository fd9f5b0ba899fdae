/*
 * Holds typed references to every view of one past-order list item, mostly TextViews and
 * LinearLayouts plus one image and one inner RelativeLayout. inflate creates the layout and passes
 * its root to bind. bind looks up each of the 28 child views by id, in the order the fields are
 * declared. It builds the object only if all 28 are found; otherwise it throws with the name of
 * the first missing id. After construction the object only holds final references and does no
 * further work.
 */
package com.velleren.bokhary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.bokhary.R;

public final class LastOrderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addition1;

  @NonNull
  public final LinearLayout additionRel;

  @NonNull
  public final TextView additions;

  @NonNull
  public final LinearLayout additionsRel;

  /**
   * This is a child RelativeLayout found by the id layout, and it is separate from rootView, which
   * is the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView orderImage;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView pepsi;

  @NonNull
  public final TextView pepsi1;

  @NonNull
  public final LinearLayout pepsiRel;

  @NonNull
  public final TextView potato;

  @NonNull
  public final TextView potato1;

  @NonNull
  public final LinearLayout potatoRel;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final LinearLayout quantityText;

  @NonNull
  public final TextView sandwich;

  @NonNull
  public final TextView sandwich1;

  /**
   * The field name follows the id sandwiche_rel as it stands, so callers must use this spelling.
   */
  @NonNull
  public final LinearLayout sandwicheRel;

  /**
   * Here total is a LinearLayout, while LastOrderLayout2Binding binds the same R.id.total as a
   * TextView; each layout decides the type independently.
   */
  @NonNull
  public final LinearLayout total;

  @NonNull
  public final TextView u;

  @NonNull
  public final TextView unit;

  @NonNull
  public final LinearLayout unitTxt;

  @NonNull
  public final TextView without;

  @NonNull
  public final TextView without1;

  @NonNull
  public final LinearLayout withoutRel;

  /**
   * The constructor is private, so instances come only from bind after all 28 lookups have
   * succeeded.
   */
  private LastOrderItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView addition1,
      @NonNull LinearLayout additionRel, @NonNull TextView additions,
      @NonNull LinearLayout additionsRel, @NonNull RelativeLayout layout,
      @NonNull ImageView orderImage, @NonNull TextView orderName, @NonNull TextView p,
      @NonNull TextView pepsi, @NonNull TextView pepsi1, @NonNull LinearLayout pepsiRel,
      @NonNull TextView potato, @NonNull TextView potato1, @NonNull LinearLayout potatoRel,
      @NonNull TextView price, @NonNull TextView q, @NonNull TextView quantity,
      @NonNull LinearLayout quantityText, @NonNull TextView sandwich, @NonNull TextView sandwich1,
      @NonNull LinearLayout sandwicheRel, @NonNull LinearLayout total, @NonNull TextView u,
      @NonNull TextView unit, @NonNull LinearLayout unitTxt, @NonNull TextView without,
      @NonNull TextView without1, @NonNull LinearLayout withoutRel) {
    this.rootView = rootView;
    this.addition1 = addition1;
    this.additionRel = additionRel;
    this.additions = additions;
    this.additionsRel = additionsRel;
    this.layout = layout;
    this.orderImage = orderImage;
    this.orderName = orderName;
    this.p = p;
    this.pepsi = pepsi;
    this.pepsi1 = pepsi1;
    this.pepsiRel = pepsiRel;
    this.potato = potato;
    this.potato1 = potato1;
    this.potatoRel = potatoRel;
    this.price = price;
    this.q = q;
    this.quantity = quantity;
    this.quantityText = quantityText;
    this.sandwich = sandwich;
    this.sandwich1 = sandwich1;
    this.sandwicheRel = sandwicheRel;
    this.total = total;
    this.u = u;
    this.unit = unit;
    this.unitTxt = unitTxt;
    this.without = without;
    this.without1 = without1;
    this.withoutRel = withoutRel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not applied as layout params. Use
    // the other overload with a parent when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not parent; bind needs
    // that root both to search and to cast.
    View root = inflater.inflate(R.layout.last_order_item, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastOrderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to the shared error code below. Because id
    // is assigned before each lookup, at a break it holds the id that was just not found. Lookups
    // run in declaration order, so when several ids are missing only the first one is reported,
    // for example addition1 before additionRel.
    missingId: {
      id = R.id.addition1;
      // findChildViewById returns null, rather than throwing, when no view with that id is found
      // under rootView. The null checks that follow rely on this.
      TextView addition1 = ViewBindings.findChildViewById(rootView, id);
      if (addition1 == null) {
        break missingId;
      }

      id = R.id.addition_rel;
      // The generic result is cast to the declared type on assignment. A view of another class
      // under this id therefore throws ClassCastException instead of breaking out of the block.
      LinearLayout additionRel = ViewBindings.findChildViewById(rootView, id);
      if (additionRel == null) {
        break missingId;
      }

      id = R.id.additions;
      TextView additions = ViewBindings.findChildViewById(rootView, id);
      if (additions == null) {
        break missingId;
      }

      id = R.id.additions_rel;
      LinearLayout additionsRel = ViewBindings.findChildViewById(rootView, id);
      if (additionsRel == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.order_image;
      ImageView orderImage = ViewBindings.findChildViewById(rootView, id);
      if (orderImage == null) {
        break missingId;
      }

      id = R.id.order_name;
      TextView orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.p;
      TextView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.pepsi;
      TextView pepsi = ViewBindings.findChildViewById(rootView, id);
      if (pepsi == null) {
        break missingId;
      }

      id = R.id.pepsi1;
      TextView pepsi1 = ViewBindings.findChildViewById(rootView, id);
      if (pepsi1 == null) {
        break missingId;
      }

      id = R.id.pepsi_rel;
      LinearLayout pepsiRel = ViewBindings.findChildViewById(rootView, id);
      if (pepsiRel == null) {
        break missingId;
      }

      id = R.id.potato;
      TextView potato = ViewBindings.findChildViewById(rootView, id);
      if (potato == null) {
        break missingId;
      }

      id = R.id.potato1;
      TextView potato1 = ViewBindings.findChildViewById(rootView, id);
      if (potato1 == null) {
        break missingId;
      }

      id = R.id.potato_rel;
      LinearLayout potatoRel = ViewBindings.findChildViewById(rootView, id);
      if (potatoRel == null) {
        break missingId;
      }

      // Example: if price is absent but every earlier id exists, this break leaves id equal to
      // R.id.price, and the exception message names that resource.
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.q;
      TextView q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.quantity_text;
      LinearLayout quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.sandwich;
      TextView sandwich = ViewBindings.findChildViewById(rootView, id);
      if (sandwich == null) {
        break missingId;
      }

      id = R.id.sandwich1;
      TextView sandwich1 = ViewBindings.findChildViewById(rootView, id);
      if (sandwich1 == null) {
        break missingId;
      }

      id = R.id.sandwiche_rel;
      LinearLayout sandwicheRel = ViewBindings.findChildViewById(rootView, id);
      if (sandwicheRel == null) {
        break missingId;
      }

      id = R.id.total;
      LinearLayout total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.u;
      TextView u = ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.unit_txt;
      LinearLayout unitTxt = ViewBindings.findChildViewById(rootView, id);
      if (unitTxt == null) {
        break missingId;
      }

      id = R.id.without;
      TextView without = ViewBindings.findChildViewById(rootView, id);
      if (without == null) {
        break missingId;
      }

      id = R.id.without1;
      TextView without1 = ViewBindings.findChildViewById(rootView, id);
      if (without1 == null) {
        break missingId;
      }

      id = R.id.without_rel;
      LinearLayout withoutRel = ViewBindings.findChildViewById(rootView, id);
      if (withoutRel == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Most of them are
      // TextView or LinearLayout, so swapped neighbours such as pepsi and pepsi1 would still
      // compile but bind the wrong views. The root cast throws ClassCastException if the layout's
      // root is not a RelativeLayout.
      return new LastOrderItemBinding((RelativeLayout) rootView, addition1, additionRel, additions,
          additionsRel, layout, orderImage, orderName, p, pepsi, pepsi1, pepsiRel, potato, potato1,
          potatoRel, price, q, quantity, quantityText, sandwich, sandwich1, sandwicheRel, total, u,
          unit, unitTxt, without, without1, withoutRel);
    }
    // getResourceName gives the full resource name of id, so the message shows a named id rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
