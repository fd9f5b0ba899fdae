/*
 * Gives typed, direct access to the views of an inflated driver_order_layout tree: a LinearLayout
 * root and 29 named children, among them text views, images, a button, a RecyclerView and several
 * TextViewWithFont views. Control runs from inflate to bind to the private constructor. inflate
 * builds the tree and can attach it, then bind finds each child by ID in a fixed order, and the
 * object is built only when every lookup succeeds. All fields are final and set once, so an
 * instance does not change after bind returns. A tree lacking any required ID produces a
 * NullPointerException naming that ID, never a partly filled binding.
 */
package com.velleren.bokhary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.bokhary.R;
import com.velleren.bokhary.TextViewWithFont;

public final class DriverOrderLayoutBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; it is the same object that was passed to
   * bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is filled by the constructor from a lookup that bind has already checked
   * against null, so none of them is null on a built instance.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView cancelled;

  @NonNull
  public final TextView cancelled2;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout l;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout linCharge;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout order;

  @NonNull
  public final TextView orderId;

  /**
   * The binding only stores this RecyclerView; nothing here sets an adapter or layout manager, so
   * the code using the binding has to do that.
   */
  @NonNull
  public final RecyclerView recyclerLastOrder;

  @NonNull
  public final TextView reorder;

  @NonNull
  public final LinearLayout separator;

  @NonNull
  public final LinearLayout separator2;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView total;

  @NonNull
  public final Button track;

  /**
   * bind's generic lookup assigns into this TextViewWithFont type, so the view in the layout must
   * be that class or a subclass; any other type fails with ClassCastException at the assignment in
   * bind, not with the missing-view error.
   */
  @NonNull
  public final TextViewWithFont txtDiscountPercentage;

  @NonNull
  public final TextViewWithFont txtviewCharge;

  @NonNull
  public final TextViewWithFont txtviewDiscount;

  @NonNull
  public final TextViewWithFont txtviewPayment;

  @NonNull
  public final TextViewWithFont txtviewSubtotal;

  @NonNull
  public final TextViewWithFont txtviewTotal;

  @NonNull
  public final TextViewWithFont txtviewVat;

  @NonNull
  public final TextViewWithFont txtviewVatpercentage;

  @NonNull
  public final LinearLayout vatLin;

  /**
   * Private, so bind is the only path that creates instances, and every argument has passed its
   * null check. Many parameters share a type, so a swapped argument in the call from bind would
   * still compile; that call must keep this exact order.
   */
  private DriverOrderLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView cancelled, @NonNull TextView cancelled2, @NonNull ImageView check,
      @NonNull TextView date, @NonNull ImageView delete, @NonNull ImageView image,
      @NonNull LinearLayout l, @NonNull LinearLayout lin, @NonNull LinearLayout linCharge,
      @NonNull TextView name, @NonNull RelativeLayout order, @NonNull TextView orderId,
      @NonNull RecyclerView recyclerLastOrder, @NonNull TextView reorder,
      @NonNull LinearLayout separator, @NonNull LinearLayout separator2, @NonNull TextView t,
      @NonNull TextView total, @NonNull Button track,
      @NonNull TextViewWithFont txtDiscountPercentage, @NonNull TextViewWithFont txtviewCharge,
      @NonNull TextViewWithFont txtviewDiscount, @NonNull TextViewWithFont txtviewPayment,
      @NonNull TextViewWithFont txtviewSubtotal, @NonNull TextViewWithFont txtviewTotal,
      @NonNull TextViewWithFont txtviewVat, @NonNull TextViewWithFont txtviewVatpercentage,
      @NonNull LinearLayout vatLin) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelled = cancelled;
    this.cancelled2 = cancelled2;
    this.check = check;
    this.date = date;
    this.delete = delete;
    this.image = image;
    this.l = l;
    this.lin = lin;
    this.linCharge = linCharge;
    this.name = name;
    this.order = order;
    this.orderId = orderId;
    this.recyclerLastOrder = recyclerLastOrder;
    this.reorder = reorder;
    this.separator = separator;
    this.separator2 = separator2;
    this.t = t;
    this.total = total;
    this.track = track;
    this.txtDiscountPercentage = txtDiscountPercentage;
    this.txtviewCharge = txtviewCharge;
    this.txtviewDiscount = txtviewDiscount;
    this.txtviewPayment = txtviewPayment;
    this.txtviewSubtotal = txtviewSubtotal;
    this.txtviewTotal = txtviewTotal;
    this.txtviewVat = txtviewVat;
    this.txtviewVatpercentage = txtviewVatpercentage;
    this.vatLin = vatLin;
  }

  /**
   * Returns the root given to bind, which is the view a caller places in its hierarchy; every
   * public field lives below it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build layout
   * params from until the caller adds the view somewhere.
   */
  @NonNull
  public static DriverOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false makes the inflater return the layout's own root instead of parent. parent
    // is passed only so that the root gets layout params built from its XML attributes, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.driver_order_layout, parent, false);
    // A true attachToParent with a null parent makes parent.addView throw NullPointerException, so
    // a parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a lookup fails, the root is already a child of parent when
    // the exception propagates.
    return bind(root);
  }

  /**
   * Works on any view inflated from driver_order_layout, not only one made by inflate. Lookups
   * search rootView's children and their descendants but never rootView itself, so a rootView that
   * is not a ViewGroup fails the first lookup and the error names cancel.
   */
  @NonNull
  public static DriverOrderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    // A labeled block: each break jumps past the return to the code after the block, with id still
    // holding the ID of the lookup that failed, so one error path serves all 29 checks.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancelled;
      ImageView cancelled = ViewBindings.findChildViewById(rootView, id);
      if (cancelled == null) {
        break missingId;
      }

      id = R.id.cancelled2;
      TextView cancelled2 = ViewBindings.findChildViewById(rootView, id);
      if (cancelled2 == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.l;
      LinearLayout l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.lin_charge;
      LinearLayout linCharge = ViewBindings.findChildViewById(rootView, id);
      if (linCharge == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order;
      RelativeLayout order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.recycler_last_order;
      RecyclerView recyclerLastOrder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLastOrder == null) {
        break missingId;
      }

      id = R.id.reorder;
      TextView reorder = ViewBindings.findChildViewById(rootView, id);
      if (reorder == null) {
        break missingId;
      }

      id = R.id.separator;
      LinearLayout separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator2;
      LinearLayout separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.t;
      TextView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.track;
      Button track = ViewBindings.findChildViewById(rootView, id);
      if (track == null) {
        break missingId;
      }

      id = R.id.txt_discount_percentage;
      TextViewWithFont txtDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.txtview_charge;
      TextViewWithFont txtviewCharge = ViewBindings.findChildViewById(rootView, id);
      if (txtviewCharge == null) {
        break missingId;
      }

      id = R.id.txtview_discount;
      TextViewWithFont txtviewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtviewDiscount == null) {
        break missingId;
      }

      id = R.id.txtview_payment;
      TextViewWithFont txtviewPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtviewPayment == null) {
        break missingId;
      }

      id = R.id.txtview_subtotal;
      TextViewWithFont txtviewSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (txtviewSubtotal == null) {
        break missingId;
      }

      id = R.id.txtview_total;
      TextViewWithFont txtviewTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtviewTotal == null) {
        break missingId;
      }

      id = R.id.txtview_vat;
      TextViewWithFont txtviewVat = ViewBindings.findChildViewById(rootView, id);
      if (txtviewVat == null) {
        break missingId;
      }

      id = R.id.txtview_vatpercentage;
      TextViewWithFont txtviewVatpercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtviewVatpercentage == null) {
        break missingId;
      }

      id = R.id.vat_lin;
      LinearLayout vatLin = ViewBindings.findChildViewById(rootView, id);
      if (vatLin == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed, so a root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view error.
      return new DriverOrderLayoutBinding((LinearLayout) rootView, cancel, cancelled, cancelled2,
          check, date, delete, image, l, lin, linCharge, name, order, orderId, recyclerLastOrder,
          reorder, separator, separator2, t, total, track, txtDiscountPercentage, txtviewCharge,
          txtviewDiscount, txtviewPayment, txtviewSubtotal, txtviewTotal, txtviewVat,
          txtviewVatpercentage, vatLin);
    }
    // The message carries the full resource name in package:type/entry form. For example, it reads
    // "com.velleren.bokhary:id/cancel" when the cancel view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure type is NullPointerException, so a caller guarding bind must catch that type; no
    // binding is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
