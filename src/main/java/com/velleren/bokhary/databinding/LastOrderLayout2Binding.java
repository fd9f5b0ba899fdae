/*
 * Holds typed references to the views of a past-order card: two images, a RecyclerView, and
 * several TextViews and LinearLayouts, under a LinearLayout root. inflate creates the layout and
 * passes its root to bind. bind checks the eleven child ids in field order and throws with the
 * name of the first one not found; only when all eleven are present does it build the object.
 */
package com.velleren.bokhary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.bokhary.R;

public final class LastOrderLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout l;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout order;

  /**
   * Only the RecyclerView widget itself is held here; this class sets no adapter or layout manager
   * on it.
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

  /**
   * This is a TextView bound to the same R.id.total that LastOrderItemBinding binds as a
   * LinearLayout.
   */
  @NonNull
  public final TextView total;

  private LastOrderLayout2Binding(@NonNull LinearLayout rootView, @NonNull ImageView check,
      @NonNull ImageView image, @NonNull LinearLayout l, @NonNull TextView name,
      @NonNull LinearLayout order, @NonNull RecyclerView recyclerLastOrder,
      @NonNull TextView reorder, @NonNull LinearLayout separator,
      @NonNull LinearLayout separator2, @NonNull TextView t, @NonNull TextView total) {
    this.rootView = rootView;
    this.check = check;
    this.image = image;
    this.l = l;
    this.name = name;
    this.order = order;
    this.recyclerLastOrder = recyclerLastOrder;
    this.reorder = reorder;
    this.separator = separator;
    this.separator2 = separator2;
    this.t = t;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastOrderLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastOrderLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and the root is added to the parent only when asked. That
    // way bind always receives this layout's root and never the parent. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.last_order_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastOrderLayout2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check below skips the constructor call and lands on the throw, with id
    // still set to the id that was just looked up.
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order;
      LinearLayout order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      // The RecyclerView is found by the same generic lookup as the plain views, so a view of
      // another class under this id fails the cast on assignment.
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

      // Example: a layout that has every id except total passes ten checks and breaks here, and
      // the exception then names the total id.
      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // This call needs a LinearLayout root. Its arguments must match the constructor order: name,
      // reorder, t and total are all TextViews, so swapping any of them would still compile.
      return new LastOrderLayout2Binding((LinearLayout) rootView, check, image, l, name, order,
          recyclerLastOrder, reorder, separator, separator2, t, total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
