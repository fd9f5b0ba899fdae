/*
 * Maps the views of the fragment_dish__fragments layout onto typed final fields, so callers use
 * fields instead of repeated id lookups. Both inflate overloads build the view tree from that
 * layout and hand its root to bind, which looks up every listed child by id beneath that root.
 * Only when all lookups succeed does bind call the private constructor, which stores the root and
 * each child. Otherwise bind throws a NullPointerException naming the first id it could not find.
 * Because the constructor is private, bind is the single place instances are created, and the
 * bound views cannot change afterwards since every field is final.
 */
package com.velleren.bokhary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.bokhary.R;

public final class FragmentDishFragmentsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type is RelativeLayout because bind casts the
   * passed root to that class before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is marked non-null because bind returns a binding only after the lookup for
   * every one of them succeeded; a layout variant lacking any of these ids makes bind throw rather
   * than leave a field null.
   */
  @NonNull
  public final RelativeLayout added;

  @NonNull
  public final TextView additions;

  @NonNull
  public final RelativeLayout additionsRel;

  @NonNull
  public final TextView additionsTxt;

  @NonNull
  public final RelativeLayout addtocart;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageView back3;

  @NonNull
  public final ImageView back4;

  @NonNull
  public final ImageView back5;

  @NonNull
  public final TextView cartPrice;

  @NonNull
  public final TextView cartPrice2;

  @NonNull
  public final ImageView comments;

  @NonNull
  public final TextView desc;

  @NonNull
  public final Button doRate;

  @NonNull
  public final ImageView fav;

  @NonNull
  public final RelativeLayout hh;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final TextView name;

  @NonNull
  public final EditText note;

  @NonNull
  public final RelativeLayout noteRel;

  @NonNull
  public final RelativeLayout noteRel1;

  @NonNull
  public final TextView noteTxt;

  @NonNull
  public final TextView num;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final TextView price;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This field is filled from the id R.id.quann_, so the field name drops the trailing underscore
   * of the layout id.
   */
  @NonNull
  public final LinearLayout quann;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final RecyclerView recyclerAdditions;

  @NonNull
  public final RecyclerView recyclerChoise;

  @NonNull
  public final RecyclerView recyclerRemoves;

  @NonNull
  public final RecyclerView recyclerSizes;

  @NonNull
  public final TextView removes;

  @NonNull
  public final RelativeLayout removesRel;

  @NonNull
  public final TextView removesTxt;

  @NonNull
  public final RelativeLayout sep4;

  @NonNull
  public final RelativeLayout sep5;

  @NonNull
  public final RelativeLayout sizes;

  @NonNull
  public final TextView sizesTxt;

  @NonNull
  public final CheckBox spicy;

  @NonNull
  public final RelativeLayout spicyRel;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txt1;

  /**
   * Parameters arrive in the same order as the fields and are stored without checks. The argument
   * order in the call from bind must match this list exactly, since many neighbouring parameters
   * share a type and a swapped pair would still compile.
   */
  private FragmentDishFragmentsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout added, @NonNull TextView additions,
      @NonNull RelativeLayout additionsRel, @NonNull TextView additionsTxt,
      @NonNull RelativeLayout addtocart, @NonNull ImageButton back, @NonNull ImageView back3,
      @NonNull ImageView back4, @NonNull ImageView back5, @NonNull TextView cartPrice,
      @NonNull TextView cartPrice2, @NonNull ImageView comments, @NonNull TextView desc,
      @NonNull Button doRate, @NonNull ImageView fav, @NonNull RelativeLayout hh,
      @NonNull ImageView image, @NonNull ImageView minus, @NonNull TextView name,
      @NonNull EditText note, @NonNull RelativeLayout noteRel, @NonNull RelativeLayout noteRel1,
      @NonNull TextView noteTxt, @NonNull TextView num, @NonNull ImageView plus,
      @NonNull TextView price, @NonNull ProgressBar progressBar, @NonNull LinearLayout quann,
      @NonNull TextView quantity, @NonNull RatingBar rating,
      @NonNull RecyclerView recyclerAdditions, @NonNull RecyclerView recyclerChoise,
      @NonNull RecyclerView recyclerRemoves, @NonNull RecyclerView recyclerSizes,
      @NonNull TextView removes, @NonNull RelativeLayout removesRel,
      @NonNull TextView removesTxt, @NonNull RelativeLayout sep4, @NonNull RelativeLayout sep5,
      @NonNull RelativeLayout sizes, @NonNull TextView sizesTxt, @NonNull CheckBox spicy,
      @NonNull RelativeLayout spicyRel, @NonNull TextView txt, @NonNull TextView txt1) {
    // Only references are stored; the views stay owned by the inflated tree, and no lookup or
    // validation happens here.
    this.rootView = rootView;
    this.added = added;
    this.additions = additions;
    this.additionsRel = additionsRel;
    this.additionsTxt = additionsTxt;
    this.addtocart = addtocart;
    this.back = back;
    this.back3 = back3;
    this.back4 = back4;
    this.back5 = back5;
    this.cartPrice = cartPrice;
    this.cartPrice2 = cartPrice2;
    this.comments = comments;
    this.desc = desc;
    this.doRate = doRate;
    this.fav = fav;
    this.hh = hh;
    this.image = image;
    this.minus = minus;
    this.name = name;
    this.note = note;
    this.noteRel = noteRel;
    this.noteRel1 = noteRel1;
    this.noteTxt = noteTxt;
    this.num = num;
    this.plus = plus;
    this.price = price;
    this.progressBar = progressBar;
    this.quann = quann;
    this.quantity = quantity;
    this.rating = rating;
    this.recyclerAdditions = recyclerAdditions;
    this.recyclerChoise = recyclerChoise;
    this.recyclerRemoves = recyclerRemoves;
    this.recyclerSizes = recyclerSizes;
    this.removes = removes;
    this.removesRel = removesRel;
    this.removesTxt = removesTxt;
    this.sep4 = sep4;
    this.sep5 = sep5;
    this.sizes = sizes;
    this.sizesTxt = sizesTxt;
    this.spicy = spicy;
    this.spicyRel = spicyRel;
    this.txt = txt;
    this.txt1 = txt1;
  }

  /**
   * Satisfies ViewBinding by returning the same root view that bind received, already cast to
   * RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the inflater has no parent from which to
   * build layout params for the root; use the three-argument form when the root's layout width and
   * height must be honoured.
   */
  @NonNull
  public static FragmentDishFragmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false; with true and a null parent, the
   * addView call below fails with a NullPointerException.
   */
  @NonNull
  public static FragmentDishFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching even when a parent is given, so the parent only
    // supplies generated layout params; attaching is done separately below so the view is added
    // exactly once.
    View root = inflater.inflate(R.layout.fragment_dish__fragments, parent, false);
    if (attachToParent) {
      // addView appends the root as the last child of parent, keeping the layout params generated
      // during inflation.
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required child is missing the root may already sit in
    // the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate, as long as it contains all required ids.
   * findChildViewById searches the children of rootView and their descendants, and the final cast
   * throws ClassCastException if rootView is not a RelativeLayout.
   */
  @NonNull
  public static FragmentDishFragmentsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each failed check break straight to the error code after it, while
    // the success path returns from inside the block, so code after the block runs only when some
    // view is missing.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so with both additions and
      // note missing, id is left at R.id.additions and only that one is reported.
      id = R.id.added;
      RelativeLayout added = ViewBindings.findChildViewById(rootView, id);
      if (added == null) {
        break missingId;
      }

      id = R.id.additions;
      TextView additions = ViewBindings.findChildViewById(rootView, id);
      if (additions == null) {
        break missingId;
      }

      id = R.id.additions_rel;
      RelativeLayout additionsRel = ViewBindings.findChildViewById(rootView, id);
      if (additionsRel == null) {
        break missingId;
      }

      id = R.id.additions_txt;
      TextView additionsTxt = ViewBindings.findChildViewById(rootView, id);
      if (additionsTxt == null) {
        break missingId;
      }

      id = R.id.addtocart;
      RelativeLayout addtocart = ViewBindings.findChildViewById(rootView, id);
      if (addtocart == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back3;
      ImageView back3 = ViewBindings.findChildViewById(rootView, id);
      if (back3 == null) {
        break missingId;
      }

      id = R.id.back4;
      ImageView back4 = ViewBindings.findChildViewById(rootView, id);
      if (back4 == null) {
        break missingId;
      }

      id = R.id.back5;
      ImageView back5 = ViewBindings.findChildViewById(rootView, id);
      if (back5 == null) {
        break missingId;
      }

      id = R.id.cart_price;
      TextView cartPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartPrice == null) {
        break missingId;
      }

      id = R.id.cart_price2;
      TextView cartPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (cartPrice2 == null) {
        break missingId;
      }

      id = R.id.comments;
      ImageView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.do_rate;
      Button doRate = ViewBindings.findChildViewById(rootView, id);
      if (doRate == null) {
        break missingId;
      }

      id = R.id.fav;
      ImageView fav = ViewBindings.findChildViewById(rootView, id);
      if (fav == null) {
        break missingId;
      }

      id = R.id.hh;
      RelativeLayout hh = ViewBindings.findChildViewById(rootView, id);
      if (hh == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.note;
      EditText note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.note_rel;
      RelativeLayout noteRel = ViewBindings.findChildViewById(rootView, id);
      if (noteRel == null) {
        break missingId;
      }

      id = R.id.note_rel1;
      RelativeLayout noteRel1 = ViewBindings.findChildViewById(rootView, id);
      if (noteRel1 == null) {
        break missingId;
      }

      id = R.id.note_txt;
      TextView noteTxt = ViewBindings.findChildViewById(rootView, id);
      if (noteTxt == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quann_;
      LinearLayout quann = ViewBindings.findChildViewById(rootView, id);
      if (quann == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      // The four RecyclerView lookups only locate the views; no adapter or layout manager is
      // attached to them here.
      id = R.id.recycler_additions;
      RecyclerView recyclerAdditions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAdditions == null) {
        break missingId;
      }

      id = R.id.recycler_choise;
      RecyclerView recyclerChoise = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChoise == null) {
        break missingId;
      }

      id = R.id.recycler_removes;
      RecyclerView recyclerRemoves = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRemoves == null) {
        break missingId;
      }

      id = R.id.recycler_sizes;
      RecyclerView recyclerSizes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSizes == null) {
        break missingId;
      }

      id = R.id.removes;
      TextView removes = ViewBindings.findChildViewById(rootView, id);
      if (removes == null) {
        break missingId;
      }

      id = R.id.removes_rel;
      RelativeLayout removesRel = ViewBindings.findChildViewById(rootView, id);
      if (removesRel == null) {
        break missingId;
      }

      id = R.id.removes_txt;
      TextView removesTxt = ViewBindings.findChildViewById(rootView, id);
      if (removesTxt == null) {
        break missingId;
      }

      id = R.id.sep4;
      RelativeLayout sep4 = ViewBindings.findChildViewById(rootView, id);
      if (sep4 == null) {
        break missingId;
      }

      id = R.id.sep5;
      RelativeLayout sep5 = ViewBindings.findChildViewById(rootView, id);
      if (sep5 == null) {
        break missingId;
      }

      id = R.id.sizes;
      RelativeLayout sizes = ViewBindings.findChildViewById(rootView, id);
      if (sizes == null) {
        break missingId;
      }

      id = R.id.sizes_txt;
      TextView sizesTxt = ViewBindings.findChildViewById(rootView, id);
      if (sizesTxt == null) {
        break missingId;
      }

      id = R.id.spicy;
      CheckBox spicy = ViewBindings.findChildViewById(rootView, id);
      if (spicy == null) {
        break missingId;
      }

      id = R.id.spicy_rel;
      RelativeLayout spicyRel = ViewBindings.findChildViewById(rootView, id);
      if (spicyRel == null) {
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

      // Reached only when every lookup returned non-null; rootView is cast here rather than
      // checked earlier, so a wrong root type surfaces only after all the child searches have run.
      return new FragmentDishFragmentsBinding((RelativeLayout) rootView, added, additions,
          additionsRel, additionsTxt, addtocart, back, back3, back4, back5, cartPrice, cartPrice2,
          comments, desc, doRate, fav, hh, image, minus, name, note, noteRel, noteRel1, noteTxt,
          num, plus, price, progressBar, quann, quantity, rating, recyclerAdditions, recyclerChoise,
          recyclerRemoves, recyclerSizes, removes, removesRel, removesTxt, sep4, sep5, sizes,
          sizesTxt, spicy, spicyRel, txt, txt1);
    }
    // getResourceName gives the full "package:type/entry" form, so a missing added view is
    // reported as "com.velleren.bokhary:id/added". If the id is not a known resource, this call
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, which keeps the non-null return
    // annotation true; the message carries the name of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
