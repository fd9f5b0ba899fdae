/*
 * Gives direct access to the views of an inflated fragment_add_order tree: a RelativeLayout root
 * and 18 named children, namely one AppCompatButton, six RelativeLayouts, six ImageViews and five
 * TextViews. inflate builds the tree, optionally adds it to parent, then calls bind. bind finds
 * each child by ID in a fixed order and passes them all to the private constructor only if none is
 * missing. A missing ID stops the lookups at that point and ends in a NullPointerException naming
 * it, so bind never returns a binding with null fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.bokhary.R;

public final class FragmentAddOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view found under btn_orders must be an AppCompatButton or a subclass; otherwise
   * ClassCastException is thrown at the assignment in bind.
   */
  @NonNull
  public final AppCompatButton btnOrders;

  @NonNull
  public final RelativeLayout clang;

  @NonNull
  public final RelativeLayout delivery;

  @NonNull
  public final TextView ff;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout incafe;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final RelativeLayout loginRel;

  @NonNull
  public final TextView namerel;

  @NonNull
  public final RelativeLayout pickup;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final RelativeLayout weRel;

  /**
   * Private, so only bind builds instances. The six RelativeLayout and five TextView parameters
   * sit in one long list, and the call in bind must keep this order, because swapping two
   * arguments of the same type still compiles.
   */
  private FragmentAddOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnOrders, @NonNull RelativeLayout clang,
      @NonNull RelativeLayout delivery, @NonNull TextView ff, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon5,
      @NonNull ImageView image, @NonNull RelativeLayout incafe, @NonNull ImageView ivNotification,
      @NonNull RelativeLayout loginRel, @NonNull TextView namerel, @NonNull RelativeLayout pickup,
      @NonNull TextView txt, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull RelativeLayout weRel) {
    this.rootView = rootView;
    this.btnOrders = btnOrders;
    this.clang = clang;
    this.delivery = delivery;
    this.ff = ff;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon5 = icon5;
    this.image = image;
    this.incafe = incafe;
    this.ivNotification = ivNotification;
    this.loginRel = loginRel;
    this.namerel = namerel;
    this.pickup = pickup;
    this.txt = txt;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.weRel = weRel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not turned into layout params until
   * the caller adds the view to a container.
   */
  @NonNull
  public static FragmentAddOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own RelativeLayout root; parent only supplies
    // layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_add_order, parent, false);
    // Requires a non-null parent when true, because a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddOrderBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    // The lookups run in declaration order and stop at the first null, so if both txt1 and weRel
    // are absent, the error names txt1.
    missingId: {
      id = R.id.btn_orders;
      AppCompatButton btnOrders = ViewBindings.findChildViewById(rootView, id);
      if (btnOrders == null) {
        break missingId;
      }

      id = R.id.clang;
      RelativeLayout clang = ViewBindings.findChildViewById(rootView, id);
      if (clang == null) {
        break missingId;
      }

      id = R.id.delivery;
      RelativeLayout delivery = ViewBindings.findChildViewById(rootView, id);
      if (delivery == null) {
        break missingId;
      }

      id = R.id.ff;
      TextView ff = ViewBindings.findChildViewById(rootView, id);
      if (ff == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon5;
      ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.incafe;
      RelativeLayout incafe = ViewBindings.findChildViewById(rootView, id);
      if (incafe == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      // The ID name loginRel becomes the field name unchanged, whereas snake-case IDs such as
      // iv_notification become camel-case fields like ivNotification.
      id = R.id.loginRel;
      RelativeLayout loginRel = ViewBindings.findChildViewById(rootView, id);
      if (loginRel == null) {
        break missingId;
      }

      id = R.id.namerel;
      TextView namerel = ViewBindings.findChildViewById(rootView, id);
      if (namerel == null) {
        break missingId;
      }

      id = R.id.pickup;
      RelativeLayout pickup = ViewBindings.findChildViewById(rootView, id);
      if (pickup == null) {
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

      id = R.id.weRel;
      RelativeLayout weRel = ViewBindings.findChildViewById(rootView, id);
      if (weRel == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all 18 lookups succeed, so a root of another
      // type throws ClassCastException instead of the missing-view error.
      return new FragmentAddOrderBinding((RelativeLayout) rootView, btnOrders, clang, delivery, ff,
          icon1, icon2, icon3, icon5, image, incafe, ivNotification, loginRel, namerel, pickup, txt,
          txt1, txt2, weRel);
    }
    // The name has the form package:type/entry. For example, it reads "com.velleren.bokhary:id/weRel"
    // when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The block above returns on success, so this throw runs only after a break has left id on the
    // failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
