/*
 * Gives typed access to the home screen layout R.layout.fragment_new_home, whose root is a
 * LinearLayout. inflate creates the view tree, optionally adds it to a parent and hands it to
 * bind. bind looks up eleven ids in a fixed order and throws naming the first one it does not
 * find; otherwise it passes every view to the private constructor. The instance does not change
 * after that.
 */
package com.velleren.bokhary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.bokhary.R;

/**
 * Typed handles to the 11 views of R.layout.fragment_new_home under a LinearLayout root. The
 * fields are final and non-null once bind returns.
 */
public final class FragmentNewHomeBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it typed as LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView branch;

  @NonNull
  public final RelativeLayout branchRel;

  /**
   * cart and cart1 are two separate ids, each looked up and required on its own.
   */
  @NonNull
  public final ImageButton cart;

  @NonNull
  public final ImageButton cart1;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final RecyclerView itemsByCategoryRecyclerView;

  @NonNull
  public final RelativeLayout noCart;

  @NonNull
  public final TextView num;

  @NonNull
  public final RelativeLayout searchRel;

  /**
   * noCart and yesCart are both required. This class leaves it to the caller to decide which of
   * them is visible.
   */
  @NonNull
  public final RelativeLayout yesCart;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private FragmentNewHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageButton back,
      @NonNull TextView branch, @NonNull RelativeLayout branchRel, @NonNull ImageButton cart,
      @NonNull ImageButton cart1, @NonNull RecyclerView categoryRecyclerView,
      @NonNull RecyclerView itemsByCategoryRecyclerView, @NonNull RelativeLayout noCart,
      @NonNull TextView num, @NonNull RelativeLayout searchRel, @NonNull RelativeLayout yesCart) {
    this.rootView = rootView;
    this.back = back;
    this.branch = branch;
    this.branchRel = branchRel;
    this.cart = cart;
    this.cart1 = cart1;
    this.categoryRecyclerView = categoryRecyclerView;
    this.itemsByCategoryRecyclerView = itemsByCategoryRecyclerView;
    this.noCart = noCart;
    this.num = num;
    this.searchRel = searchRel;
    this.yesCart = yesCart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout params from any container and
    // is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, whatever the caller passed. A true value is honoured by
    // the addView below instead.
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each view found is a descendant of rootView with the given id. The cast of rootView to
   * LinearLayout at the end fails if the layout's root is another type.
   */
  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    // The label lets every failed lookup skip the constructor call and fall through to the error.
    // For example, if cart1 is absent, back through cart succeed, id becomes R.id.cart1, and that
    // name is reported.
    missingId: {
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

      id = R.id.category_recycler_view;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.items_by_category_recycler_view;
      RecyclerView itemsByCategoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemsByCategoryRecyclerView == null) {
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

      id = R.id.search_rel;
      RelativeLayout searchRel = ViewBindings.findChildViewById(rootView, id);
      if (searchRel == null) {
        break missingId;
      }

      id = R.id.yes_cart;
      RelativeLayout yesCart = ViewBindings.findChildViewById(rootView, id);
      if (yesCart == null) {
        break missingId;
      }

      return new FragmentNewHomeBinding((LinearLayout) rootView, back, branch, branchRel, cart,
          cart1, categoryRecyclerView, itemsByCategoryRecyclerView, noCart, num, searchRel,
          yesCart);
    }
    // Reached only after a break, so id always holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
