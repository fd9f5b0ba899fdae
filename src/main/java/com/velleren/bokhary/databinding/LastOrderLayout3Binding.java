/*
 * Wraps the view tree built from the last_order_layout3 resource in an object with typed fields.
 * inflate builds the tree and hands its root to bind. bind looks up 26 child views by ID and
 * passes them, with the root cast to LinearLayout, to the private constructor. If any ID is
 * absent, bind throws, naming the first one missing in its lookup order, so a returned binding
 * always has every field filled. The object holds only references to views it does not create, and
 * callers reach the tree through getRoot and the public fields.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.bokhary.R;

/**
 * Every view field is final and set once by the constructor, so a binding stays tied to the single
 * tree it was built from and cannot be re-pointed at another one.
 */
public final class LastOrderLayout3Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as ViewBinding requires. It is the same object that
   * was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backk;

  @NonNull
  public final AppCompatButton cancelOrderBtn;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView delivery;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderno;

  @NonNull
  public final ImageView pickup;

  @NonNull
  public final ImageView preparing;

  @NonNull
  public final RecyclerView recyclerLastOrder;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout rel3;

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

  @NonNull
  public final RelativeLayout track;

  @NonNull
  public final RelativeLayout trackRel;

  @NonNull
  public final TextView trackTxt;

  @NonNull
  public final Button trackdriver;

  /**
   * Only bind calls this, after every lookup has succeeded. Many parameters share a type, so the
   * argument order in bind must match this list exactly; a swap would still compile and silently
   * cross two fields.
   */
  private LastOrderLayout3Binding(@NonNull LinearLayout rootView, @NonNull ImageView backk,
      @NonNull AppCompatButton cancelOrderBtn, @NonNull TextView date, @NonNull ImageView delivery,
      @NonNull ImageView icon1, @NonNull ImageView image, @NonNull TextView name,
      @NonNull TextView orderno, @NonNull ImageView pickup, @NonNull ImageView preparing,
      @NonNull RecyclerView recyclerLastOrder, @NonNull RelativeLayout rel1,
      @NonNull RelativeLayout rel2, @NonNull RelativeLayout rel3, @NonNull RelativeLayout sep1,
      @NonNull RelativeLayout sep2, @NonNull ImageView stat1Gray, @NonNull ImageView stat2Gray,
      @NonNull ImageView stat3Gray, @NonNull TextView state1Txt, @NonNull TextView state2Txt,
      @NonNull TextView state3Txt, @NonNull RelativeLayout track, @NonNull RelativeLayout trackRel,
      @NonNull TextView trackTxt, @NonNull Button trackdriver) {
    this.rootView = rootView;
    this.backk = backk;
    this.cancelOrderBtn = cancelOrderBtn;
    this.date = date;
    this.delivery = delivery;
    this.icon1 = icon1;
    this.image = image;
    this.name = name;
    this.orderno = orderno;
    this.pickup = pickup;
    this.preparing = preparing;
    this.recyclerLastOrder = recyclerLastOrder;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.sep1 = sep1;
    this.sep2 = sep2;
    this.stat1Gray = stat1Gray;
    this.stat2Gray = stat2Gray;
    this.stat3Gray = stat3Gray;
    this.state1Txt = state1Txt;
    this.state2Txt = state2Txt;
    this.state3Txt = state3Txt;
    this.track = track;
    this.trackRel = trackRel;
    this.trackTxt = trackTxt;
    this.trackdriver = trackdriver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastOrderLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastOrderLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for the
    // root from parent, yet still return the inflated root itself rather than parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.last_order_layout3, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if bind then throws for a missing ID the view has
      // already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastOrderLayout3Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read which ID was being
    // looked up when a break left the block.
    int id;
    // Each step sets id, looks the view up and breaks on null; the block ends in a return, so only
    // a failed lookup reaches the code after it. Example: if date is absent, backk and
    // cancelOrderBtn are found, id holds R.id.date at the break, and the error message names that
    // resource.
    missingId: {
      id = R.id.backk;
      // findChildViewById is generic, so the result is cast to the declared type by assignment; a
      // view with this ID but another class gives ClassCastException, not the missing-ID error.
      ImageView backk = ViewBindings.findChildViewById(rootView, id);
      if (backk == null) {
        break missingId;
      }

      id = R.id.cancel_order_btn;
      AppCompatButton cancelOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderBtn == null) {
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

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      id = R.id.recycler_last_order;
      RecyclerView recyclerLastOrder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLastOrder == null) {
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

      id = R.id.track;
      RelativeLayout track = ViewBindings.findChildViewById(rootView, id);
      if (track == null) {
        break missingId;
      }

      id = R.id.track_rel;
      RelativeLayout trackRel = ViewBindings.findChildViewById(rootView, id);
      if (trackRel == null) {
        break missingId;
      }

      id = R.id.track_txt;
      TextView trackTxt = ViewBindings.findChildViewById(rootView, id);
      if (trackTxt == null) {
        break missingId;
      }

      id = R.id.trackdriver;
      // Typed as plain Button, unlike cancelOrderBtn; an AppCompatButton in the layout also fits
      // here because it extends Button.
      Button trackdriver = ViewBindings.findChildViewById(rootView, id);
      if (trackdriver == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here even when all 26 children were found.
      return new LastOrderLayout3Binding((LinearLayout) rootView, backk, cancelOrderBtn, date,
          delivery, icon1, image, name, orderno, pickup, preparing, recyclerLastOrder, rel1, rel2,
          rel3, sep1, sep2, stat1Gray, stat2Gray, stat3Gray, state1Txt, state2Txt, state3Txt, track,
          trackRel, trackTxt, trackdriver);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of storing a null keeps every @NonNull field true for any binding that
    // is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
