/*
 * Gives typed access to the views of the fragment_confirm__order layout, so callers need no
 * findViewById calls of their own. A caller starts with one of the inflate overloads, which
 * inflates the layout and passes its root to bind. bind looks up each required child by id in a
 * fixed order and hands them all to the private constructor, which stores them in final fields. If
 * any required child is absent, bind throws, so no partly filled binding is ever returned. Once
 * built, a binding never changes: every field is set once and never reassigned.
 */
package com.velleren.bokhary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.bokhary.R;
import com.velleren.bokhary.TextViewWithFont;

/**
 * Implements ViewBinding, whose only obligation is getRoot. Instances can only come from bind,
 * because the constructor is private; both inflate overloads end in bind.
 */
public final class FragmentConfirmOrderBinding implements ViewBinding {
  /**
   * The inflated layout's root, typed as RelativeLayout because bind casts the given view to that
   * class. It is private and reached only through getRoot, unlike the child views, which are
   * public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView a;

  @NonNull
  public final TextView ad;

  @NonNull
  public final RelativeLayout address;

  @NonNull
  public final Button apply;

  @NonNull
  public final TextView block;

  @NonNull
  public final TextView building;

  @NonNull
  public final RadioButton cash;

  @NonNull
  public final TextView cashTxt;

  @NonNull
  public final TextView charge;

  @NonNull
  public final TextView chargee;

  /**
   * Typed as the app's TextViewWithFont rather than TextView, so the lookup for R.id.code only
   * succeeds if the view under that id is of that class.
   */
  @NonNull
  public final TextViewWithFont code;

  @NonNull
  public final TextView coin;

  @NonNull
  public final Button continu;

  @NonNull
  public final RadioButton credit;

  @NonNull
  public final TextView creditTxt;

  @NonNull
  public final RadioButton debit;

  @NonNull
  public final TextView debitTxt;

  @NonNull
  public final TextView discount;

  @NonNull
  public final RelativeLayout disrel;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView flat;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView jj;

  @NonNull
  public final TextView jjj;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView kk;

  @NonNull
  public final LinearLayout layoutDebit;

  @NonNull
  public final LinearLayout layoutWallet;

  /**
   * Declared as plain View, so any view class under R.id.line passes the lookup, and callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView p;

  @NonNull
  public final RelativeLayout paymentRel;

  @NonNull
  public final TextView po;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton radioDebit;

  /**
   * The RecyclerView under R.id.recycler_cart. The binding sets no adapter or layout manager on
   * it, so whoever uses this binding must supply those before it shows any rows.
   */
  @NonNull
  public final RecyclerView recyclerCart;

  @NonNull
  public final TextView region;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout rel3;

  @NonNull
  public final RelativeLayout rel4;

  @NonNull
  public final RelativeLayout rel5;

  @NonNull
  public final TextView road;

  @NonNull
  public final RelativeLayout sep;

  @NonNull
  public final TextView title;

  /**
   * Bound from R.id.total_; the trailing underscore is dropped in the field name. It is a separate
   * view from totalPrice, totalRel and totalTxt, which each come from their own ids.
   */
  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final RelativeLayout totalRel;

  @NonNull
  public final TextView totalTxt;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt11;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt22;

  @NonNull
  public final TextView txt222;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt33;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView vat;

  @NonNull
  public final TextView vatValue;

  @NonNull
  public final RadioButton walletr;

  /**
   * Arguments are positional, and many share the type TextView, so the call in bind must list them
   * in exactly this order. Swapping two arguments of the same type would still compile but leave
   * each field pointing at the other's view.
   */
  private FragmentConfirmOrderBinding(@NonNull RelativeLayout rootView, @NonNull TextView a,
      @NonNull TextView ad, @NonNull RelativeLayout address, @NonNull Button apply,
      @NonNull TextView block, @NonNull TextView building, @NonNull RadioButton cash,
      @NonNull TextView cashTxt, @NonNull TextView charge, @NonNull TextView chargee,
      @NonNull TextViewWithFont code, @NonNull TextView coin, @NonNull Button continu,
      @NonNull RadioButton credit, @NonNull TextView creditTxt, @NonNull RadioButton debit,
      @NonNull TextView debitTxt, @NonNull TextView discount, @NonNull RelativeLayout disrel,
      @NonNull EditText edit, @NonNull TextView flat, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4,
      @NonNull ImageView icon5, @NonNull TextView j, @NonNull TextView jj, @NonNull TextView jjj,
      @NonNull TextView k, @NonNull TextView kk, @NonNull LinearLayout layoutDebit,
      @NonNull LinearLayout layoutWallet, @NonNull View line, @NonNull TextView note,
      @NonNull TextView p, @NonNull RelativeLayout paymentRel, @NonNull TextView po,
      @NonNull ProgressBar progressBar, @NonNull RadioButton radioDebit,
      @NonNull RecyclerView recyclerCart, @NonNull TextView region, @NonNull RelativeLayout rel1,
      @NonNull RelativeLayout rel2, @NonNull RelativeLayout rel3, @NonNull RelativeLayout rel4,
      @NonNull RelativeLayout rel5, @NonNull TextView road, @NonNull RelativeLayout sep,
      @NonNull TextView title, @NonNull TextView total, @NonNull TextView totalPrice,
      @NonNull RelativeLayout totalRel, @NonNull TextView totalTxt, @NonNull TextView txt,
      @NonNull TextView txt1, @NonNull TextView txt11, @NonNull TextView txt2, @NonNull TextView txt22,
      @NonNull TextView txt222, @NonNull TextView txt3, @NonNull TextView txt33,
      @NonNull TextView txt4, @NonNull TextView txt5, @NonNull TextView txt6, @NonNull TextView vat,
      @NonNull TextView vatValue, @NonNull RadioButton walletr) {
    // Only stores references and checks nothing, since bind has already confirmed that every view
    // is non-null before calling this.
    this.rootView = rootView;
    this.a = a;
    this.ad = ad;
    this.address = address;
    this.apply = apply;
    this.block = block;
    this.building = building;
    this.cash = cash;
    this.cashTxt = cashTxt;
    this.charge = charge;
    this.chargee = chargee;
    this.code = code;
    this.coin = coin;
    this.continu = continu;
    this.credit = credit;
    this.creditTxt = creditTxt;
    this.debit = debit;
    this.debitTxt = debitTxt;
    this.discount = discount;
    this.disrel = disrel;
    this.edit = edit;
    this.flat = flat;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.j = j;
    this.jj = jj;
    this.jjj = jjj;
    this.k = k;
    this.kk = kk;
    this.layoutDebit = layoutDebit;
    this.layoutWallet = layoutWallet;
    this.line = line;
    this.note = note;
    this.p = p;
    this.paymentRel = paymentRel;
    this.po = po;
    this.progressBar = progressBar;
    this.radioDebit = radioDebit;
    this.recyclerCart = recyclerCart;
    this.region = region;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.rel4 = rel4;
    this.rel5 = rel5;
    this.road = road;
    this.sep = sep;
    this.title = title;
    this.total = total;
    this.totalPrice = totalPrice;
    this.totalRel = totalRel;
    this.totalTxt = totalTxt;
    this.txt = txt;
    this.txt1 = txt1;
    this.txt11 = txt11;
    this.txt2 = txt2;
    this.txt22 = txt22;
    this.txt222 = txt222;
    this.txt3 = txt3;
    this.txt33 = txt33;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.vat = vat;
    this.vatValue = vatValue;
    this.walletr = walletr;
  }

  /**
   * Returns the same root instance on every call: the view produced by inflate, or the view given
   * to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. With a null parent, LayoutInflater builds no layout
   * params from the root element's layout_ attributes, so those only take effect once a caller
   * adds the root to a parent.
   */
  @NonNull
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent may be null only when attachToParent is false; it is used both for layout params during
   * inflation and as the target of addView.
   */
  @NonNull
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, because
    // LayoutInflater.inflate with true returns the parent instead of the new root, and bind needs
    // the root itself. Passing parent still gives the root layout params suited to that parent.
    View root = inflater.inflate(R.layout.fragment_confirm__order, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly. With
    // parent null and the flag false, this branch is skipped.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so if a lookup fails, bind throws while the root
    // is already attached to parent.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, as long as it has this layout's structure. Lookups
   * search the root's descendants, not the root itself. The root must be a RelativeLayout, because
   * the constructor call casts it.
   */
  @NonNull
  public static FragmentConfirmOrderBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing ends the block and is reported by id.
    int id;
    // A labeled block used as a forward jump. Each lookup stores its id in id before searching, so
    // a break leaves id holding the view that failed. Leaving the block by break is the only way
    // to reach the throw below.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. So the order decides which id
      // the error names when several are missing; reordering changes only that message, never a
      // successful result.
      id = R.id.a;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view of a different class under the id throws ClassCastException instead of
      // being treated as missing.
      TextView a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.ad;
      TextView ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.address;
      RelativeLayout address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.apply;
      Button apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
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

      id = R.id.cash;
      RadioButton cash = ViewBindings.findChildViewById(rootView, id);
      if (cash == null) {
        break missingId;
      }

      // Ids with underscores map to camel-case locals and fields, so R.id.cash_txt arrives here as
      // cashTxt. Renaming the id in the layout means changing the R.id constant used here.
      id = R.id.cash_txt;
      TextView cashTxt = ViewBindings.findChildViewById(rootView, id);
      if (cashTxt == null) {
        break missingId;
      }

      id = R.id.charge;
      TextView charge = ViewBindings.findChildViewById(rootView, id);
      if (charge == null) {
        break missingId;
      }

      id = R.id.chargee;
      TextView chargee = ViewBindings.findChildViewById(rootView, id);
      if (chargee == null) {
        break missingId;
      }

      id = R.id.code;
      TextViewWithFont code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.continu;
      Button continu = ViewBindings.findChildViewById(rootView, id);
      if (continu == null) {
        break missingId;
      }

      id = R.id.credit;
      RadioButton credit = ViewBindings.findChildViewById(rootView, id);
      if (credit == null) {
        break missingId;
      }

      id = R.id.credit_txt;
      TextView creditTxt = ViewBindings.findChildViewById(rootView, id);
      if (creditTxt == null) {
        break missingId;
      }

      id = R.id.debit;
      RadioButton debit = ViewBindings.findChildViewById(rootView, id);
      if (debit == null) {
        break missingId;
      }

      id = R.id.debit_txt;
      TextView debitTxt = ViewBindings.findChildViewById(rootView, id);
      if (debitTxt == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.disrel;
      RelativeLayout disrel = ViewBindings.findChildViewById(rootView, id);
      if (disrel == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.flat;
      TextView flat = ViewBindings.findChildViewById(rootView, id);
      if (flat == null) {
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

      id = R.id.icon4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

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

      id = R.id.k;
      TextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.kk;
      TextView kk = ViewBindings.findChildViewById(rootView, id);
      if (kk == null) {
        break missingId;
      }

      id = R.id.layout_debit;
      LinearLayout layoutDebit = ViewBindings.findChildViewById(rootView, id);
      if (layoutDebit == null) {
        break missingId;
      }

      id = R.id.layout_wallet;
      LinearLayout layoutWallet = ViewBindings.findChildViewById(rootView, id);
      if (layoutWallet == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.p;
      TextView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.payment_rel;
      RelativeLayout paymentRel = ViewBindings.findChildViewById(rootView, id);
      if (paymentRel == null) {
        break missingId;
      }

      id = R.id.po;
      TextView po = ViewBindings.findChildViewById(rootView, id);
      if (po == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The five RadioButtons (cash, credit, debit, radioDebit, walletr) are each looked up on
      // their own. The binding links none of them, so checking one through these fields unchecks
      // another only if the layout or the caller arranges it.
      id = R.id.radio_debit;
      RadioButton radioDebit = ViewBindings.findChildViewById(rootView, id);
      if (radioDebit == null) {
        break missingId;
      }

      // The RecyclerView is only located here; nothing about its contents is checked, so a layout
      // that has the id but no adapter still binds without error.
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

      id = R.id.rel4;
      RelativeLayout rel4 = ViewBindings.findChildViewById(rootView, id);
      if (rel4 == null) {
        break missingId;
      }

      id = R.id.rel5;
      RelativeLayout rel5 = ViewBindings.findChildViewById(rootView, id);
      if (rel5 == null) {
        break missingId;
      }

      id = R.id.road;
      TextView road = ViewBindings.findChildViewById(rootView, id);
      if (road == null) {
        break missingId;
      }

      id = R.id.sep;
      RelativeLayout sep = ViewBindings.findChildViewById(rootView, id);
      if (sep == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The id constant is total_ while the local and field are total. This is the one lookup
      // where the id and the field name differ by more than case and underscores between words.
      id = R.id.total_;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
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

      id = R.id.txt11;
      TextView txt11 = ViewBindings.findChildViewById(rootView, id);
      if (txt11 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt22;
      TextView txt22 = ViewBindings.findChildViewById(rootView, id);
      if (txt22 == null) {
        break missingId;
      }

      id = R.id.txt222;
      TextView txt222 = ViewBindings.findChildViewById(rootView, id);
      if (txt222 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt33;
      TextView txt33 = ViewBindings.findChildViewById(rootView, id);
      if (txt33 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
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

      id = R.id.vat;
      TextView vat = ViewBindings.findChildViewById(rootView, id);
      if (vat == null) {
        break missingId;
      }

      id = R.id.vat_value;
      TextView vatValue = ViewBindings.findChildViewById(rootView, id);
      if (vatValue == null) {
        break missingId;
      }

      // Last required lookup. Falling through it means every view above was found, so the
      // constructor call below receives only non-null arguments.
      id = R.id.walletr;
      RadioButton walletr = ViewBindings.findChildViewById(rootView, id);
      if (walletr == null) {
        break missingId;
      }

      // The only successful exit from bind. The RelativeLayout cast runs here, after all lookups,
      // so a root of another class that is also missing a child reports the missing id rather than
      // a ClassCastException.
      return new FragmentConfirmOrderBinding((RelativeLayout) rootView, a, ad, address, apply,
          block, building, cash, cashTxt, charge, chargee, code, coin, continu, credit, creditTxt,
          debit, debitTxt, discount, disrel, edit, flat, icon1, icon2, icon3, icon4, icon5, j, jj,
          jjj, k, kk, layoutDebit, layoutWallet, line, note, p, paymentRel, po, progressBar,
          radioDebit, recyclerCart, region, rel1, rel2, rel3, rel4, rel5, road, sep, title, total,
          totalPrice, totalRel, totalTxt, txt, txt1, txt11, txt2, txt22, txt222, txt3, txt33, txt4,
          txt5, txt6, vat, vatValue, walletr);
    }
    // Runs only after a break out of missingId. getResourceName gives the full package:type/entry
    // form, so a missing R.id.a reads "Missing required view with ID: com.velleren.bokhary:id/a".
    // Only the first missing id is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // concat joins the fixed prefix with the resolved name. The exception propagates through bind
    // and either inflate overload, so the caller receives no binding object at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
