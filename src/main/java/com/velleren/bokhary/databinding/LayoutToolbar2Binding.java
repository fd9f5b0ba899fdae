/*
 * Binds the views of the layout_toolbar2 resource to typed fields. inflate creates the tree from
 * the resource and forwards its root to bind. bind looks up 14 child views by ID in a fixed order
 * and builds the binding through the private constructor, casting the root to LinearLayout. If any
 * ID is not found, bind stops at the first gap and throws a NullPointerException carrying that
 * ID's resource name.
 */
package com.velleren.bokhary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.bokhary.R;

/**
 * Fields are final and set only by the constructor, so each binding refers to one tree for its
 * whole life.
 */
public final class LayoutToolbar2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView branch;

  @NonNull
  public final RelativeLayout branchRel;

  @NonNull
  public final ImageButton cart;

  @NonNull
  public final ImageButton cart1;

  @NonNull
  public final ImageButton comment;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final RelativeLayout noCart;

  @NonNull
  public final TextView num;

  /**
   * This is the androidx.appcompat Toolbar class, so the layout element with ID toolbar must be
   * that class or a subclass of it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RelativeLayout yesCart;

  /**
   * Called only from bind after all lookups are non-null; with several ImageButton and
   * RelativeLayout parameters in a row, the argument order in bind must match this list exactly.
   */
  private LayoutToolbar2Binding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageButton back, @NonNull TextView branch, @NonNull RelativeLayout branchRel,
      @NonNull ImageButton cart, @NonNull ImageButton cart1, @NonNull ImageButton comment,
      @NonNull ImageButton delete, @NonNull ImageView menu, @NonNull RelativeLayout noCart,
      @NonNull TextView num, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull RelativeLayout yesCart) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.back = back;
    this.branch = branch;
    this.branchRel = branchRel;
    this.cart = cart;
    this.cart1 = cart1;
    this.comment = comment;
    this.delete = delete;
    this.menu = menu;
    this.noCart = noCart;
    this.num = num;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.yesCart = yesCart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbar2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, while a non-null
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.layout_toolbar2, parent, false);
    if (attachToParent) {
      // Done before bind, so a missing-ID failure in bind leaves the root already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbar2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id and breaks on null, so after the block id names the first missing view.
    // Example: if comment is absent, the six earlier lookups succeed and the error names
    // R.id.comment.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.branch;
      TextView branch = ViewBindings.findChildViewById(rootView, id);
      if (branch == null) {
        break missingId;
      }

      id = R.id.branch_rel;
      RelativeLayout branchRel = ViewBindings.findChildViewById(rootView, id);
      if (branchRel == null) {
        break missingId;
      }

      id = R.id.cart;
      ImageButton cart = ViewBindings.findChildViewById(rootView, id);
      if (cart == null) {
        break missingId;
      }

      id = R.id.cart1;
      ImageButton cart1 = ViewBindings.findChildViewById(rootView, id);
      if (cart1 == null) {
        break missingId;
      }

      id = R.id.comment;
      ImageButton comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.no_cart;
      RelativeLayout noCart = ViewBindings.findChildViewById(rootView, id);
      if (noCart == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The assignment casts to Toolbar; a view with this ID but another class causes
      // ClassCastException, not the missing-ID error.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.yes_cart;
      RelativeLayout yesCart = ViewBindings.findChildViewById(rootView, id);
      if (yesCart == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even when all 14 children were found.
      return new LayoutToolbar2Binding((LinearLayout) rootView, arrow, back, branch, branchRel,
          cart, cart1, comment, delete, menu, noCart, num, toolbar, toolbarTitle, yesCart);
    }
    // Resolves the numeric ID to its package:type/name form so the thrown message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
