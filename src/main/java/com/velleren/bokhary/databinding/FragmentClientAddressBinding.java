/*
 * Turns the fragment_client_address layout into typed view references. inflate builds the view
 * tree and hands its root to bind, which looks up each required child by id and passes them all to
 * the private constructor. bind stops with a NullPointerException naming the first id it cannot
 * find, so a returned binding holds only non-null views. The root itself doubles as the out field.
 */
package com.velleren.bokhary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.bokhary.R;

public final class FragmentClientAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button add;

  @NonNull
  public final Button continu;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView noAddress;

  @NonNull
  public final RelativeLayout out;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerCart;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private FragmentClientAddressBinding(@NonNull RelativeLayout rootView, @NonNull Button add,
      @NonNull Button continu, @NonNull TextView message, @NonNull ImageView noAddress,
      @NonNull RelativeLayout out, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerCart) {
    this.rootView = rootView;
    this.add = add;
    this.continu = continu;
    this.message = message;
    this.noAddress = noAddress;
    this.out = out;
    this.progressBar = progressBar;
    this.recyclerCart = recyclerCart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout's own root, which bind needs.
    // When attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_client_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found. The remaining lookups are skipped, so only the first absent view is reported.
    missingId: {
      id = R.id.add;
      Button add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.continu;
      Button continu = ViewBindings.findChildViewById(rootView, id);
      if (continu == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.no_address;
      ImageView noAddress = ViewBindings.findChildViewById(rootView, id);
      if (noAddress == null) {
        break missingId;
      }

      // out is not searched for; it is the root cast to RelativeLayout, so out and getRoot()
      // return the same object. If the root is not a RelativeLayout, this cast throws
      // ClassCastException before the later lookups run.
      RelativeLayout out = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_cart;
      RecyclerView recyclerCart = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCart == null) {
        break missingId;
      }

      return new FragmentClientAddressBinding((RelativeLayout) rootView, add, continu, message,
          noAddress, out, progressBar, recyclerCart);
    }
    // Reached only by a break. For example, if add exists but continu does not, id still holds
    // R.id.continu and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
