/*
 * Holds typed references to the views of the fragment_more layout, so callers can reach each view
 * through a field instead of looking up its id. Control enters through one of the inflate
 * overloads, which build the tree from R.layout.fragment_more, or through bind when a tree already
 * exists, and every path ends in bind. bind looks up each required id beneath the root in a fixed
 * sequence. It stops at the first id it cannot find and throws with that id's resource name;
 * otherwise it passes all found views to the private constructor in one positional call. Every
 * field is final and assigned once, so an instance reflects the tree as it stood when bind ran.
 */
package com.velleren.bokhary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.bokhary.R;

/**
 * Implements ViewBinding so code that knows only the interface can still get the root through
 * getRoot; instances come only from bind, because the constructor is private.
 */
public final class FragmentMoreBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts its argument to ScrollView before storing it here, so
   * a layout whose root is another type fails with ClassCastException at that cast rather than
   * later.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every public field below, non-null by construction: bind reaches the constructor only
   * after the lookup for this id succeeded, and the field is final, so it can never be reassigned
   * afterwards.
   */
  @NonNull
  public final ImageView aboutIcon;

  @NonNull
  public final RelativeLayout aboutRel;

  @NonNull
  public final TextView aboutTxt;

  @NonNull
  public final RelativeLayout accountRel;

  /**
   * Typed as LinearLayout, as is settingSpinner; the lookup's type is inferred from the assignment
   * in bind, so a view with this id but another class makes bind throw ClassCastException instead
   * of the missing-view error.
   */
  @NonNull
  public final LinearLayout accountSpinner;

  @NonNull
  public final TextView accountTxt;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final RelativeLayout addressRel;

  @NonNull
  public final TextView addressTxt;

  /**
   * back through back4 are separate ImageViews under four ids, each with its own lookup in bind,
   * so any single one being absent fails the whole binding.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView back2;

  @NonNull
  public final ImageView back3;

  @NonNull
  public final ImageView back4;

  @NonNull
  public final ImageView cartIcon;

  @NonNull
  public final RelativeLayout cartRel;

  @NonNull
  public final TextView cartTxt;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final RelativeLayout chatRel;

  @NonNull
  public final TextView chatTxt;

  @NonNull
  public final ImageView complaintIcon;

  @NonNull
  public final RelativeLayout complaintRel;

  @NonNull
  public final TextView complaintTxt;

  @NonNull
  public final ImageView contactIcon;

  @NonNull
  public final RelativeLayout contactRel;

  @NonNull
  public final TextView contactTxt;

  @NonNull
  public final RelativeLayout deleteAccountRel;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView deleteTxt;

  @NonNull
  public final ImageView favIcon;

  @NonNull
  public final RelativeLayout favRel;

  @NonNull
  public final TextView favTxt;

  @NonNull
  public final TextView homeTxt;

  @NonNull
  public final RelativeLayout homerel;

  /**
   * icon1 through icon4 follow the same rule: distinct ids, distinct lookups, none optional.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView langIcon;

  @NonNull
  public final RelativeLayout langRel;

  @NonNull
  public final TextView langTxt;

  @NonNull
  public final RelativeLayout login;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView loyaltyIcon;

  @NonNull
  public final RelativeLayout loyaltyRel;

  @NonNull
  public final TextView loyaltyTxt;

  @NonNull
  public final TextView menuTxt;

  @NonNull
  public final RelativeLayout menurel;

  /**
   * name and phone are held as plain TextViews; this class sets no text on them, so what they show
   * comes from the layout or from code using the binding.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final RelativeLayout ordersRel;

  @NonNull
  public final TextView ordersTxt;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ImageView privacyIcon;

  @NonNull
  public final RelativeLayout privacyRel;

  @NonNull
  public final TextView privacyTxt;

  @NonNull
  public final RelativeLayout profileRel;

  @NonNull
  public final TextView profileTxt;

  @NonNull
  public final RelativeLayout settingRel;

  @NonNull
  public final LinearLayout settingSpinner;

  @NonNull
  public final TextView settingsTxt;

  @NonNull
  public final ImageView signinIcon;

  @NonNull
  public final TextView signtxt;

  @NonNull
  public final RelativeLayout sininrel;

  @NonNull
  public final ImageView supportIcon;

  @NonNull
  public final RelativeLayout supportRel;

  @NonNull
  public final TextView supportTxt;

  @NonNull
  public final ImageView termsIcon;

  @NonNull
  public final RelativeLayout termsRel;

  @NonNull
  public final TextView termsTxt;

  /**
   * Each field mirrors its id in camel case, for example R.id.txtview_copyname is stored in
   * txtviewCopyname and R.id.homerel in homerel, so the field for a view can be found by
   * converting its id.
   */
  @NonNull
  public final TextView txtviewCopyname;

  @NonNull
  public final TextView txtviewUpdate;

  @NonNull
  public final TextView txtviewVersion;

  /**
   * Filled by the last lookup in bind; the object is built only after this one succeeds.
   */
  @NonNull
  public final ImageView userIcon;

  /**
   * Takes one argument per view, in the same order as the fields. Many neighbouring parameters
   * share a type, so swapping two in the call from bind would still compile but store views under
   * the wrong names; change this list and that call together.
   */
  private FragmentMoreBinding(@NonNull ScrollView rootView, @NonNull ImageView aboutIcon,
      @NonNull RelativeLayout aboutRel, @NonNull TextView aboutTxt,
      @NonNull RelativeLayout accountRel, @NonNull LinearLayout accountSpinner,
      @NonNull TextView accountTxt, @NonNull ImageView addressIcon,
      @NonNull RelativeLayout addressRel, @NonNull TextView addressTxt, @NonNull ImageView back,
      @NonNull ImageView back2, @NonNull ImageView back3, @NonNull ImageView back4,
      @NonNull ImageView cartIcon, @NonNull RelativeLayout cartRel, @NonNull TextView cartTxt,
      @NonNull ImageView chatIcon, @NonNull RelativeLayout chatRel, @NonNull TextView chatTxt,
      @NonNull ImageView complaintIcon, @NonNull RelativeLayout complaintRel,
      @NonNull TextView complaintTxt, @NonNull ImageView contactIcon,
      @NonNull RelativeLayout contactRel, @NonNull TextView contactTxt,
      @NonNull RelativeLayout deleteAccountRel, @NonNull ImageView deleteIcon,
      @NonNull TextView deleteTxt, @NonNull ImageView favIcon, @NonNull RelativeLayout favRel,
      @NonNull TextView favTxt, @NonNull TextView homeTxt, @NonNull RelativeLayout homerel,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView icon3,
      @NonNull ImageView icon4, @NonNull ImageView langIcon, @NonNull RelativeLayout langRel,
      @NonNull TextView langTxt, @NonNull RelativeLayout login, @NonNull ImageView logo,
      @NonNull ImageView loyaltyIcon, @NonNull RelativeLayout loyaltyRel,
      @NonNull TextView loyaltyTxt, @NonNull TextView menuTxt, @NonNull RelativeLayout menurel,
      @NonNull TextView name, @NonNull ImageView orderIcon, @NonNull RelativeLayout ordersRel,
      @NonNull TextView ordersTxt, @NonNull TextView phone, @NonNull ImageView privacyIcon,
      @NonNull RelativeLayout privacyRel, @NonNull TextView privacyTxt,
      @NonNull RelativeLayout profileRel, @NonNull TextView profileTxt,
      @NonNull RelativeLayout settingRel, @NonNull LinearLayout settingSpinner,
      @NonNull TextView settingsTxt, @NonNull ImageView signinIcon, @NonNull TextView signtxt,
      @NonNull RelativeLayout sininrel, @NonNull ImageView supportIcon,
      @NonNull RelativeLayout supportRel, @NonNull TextView supportTxt,
      @NonNull ImageView termsIcon, @NonNull RelativeLayout termsRel, @NonNull TextView termsTxt,
      @NonNull TextView txtviewCopyname, @NonNull TextView txtviewUpdate,
      @NonNull TextView txtviewVersion, @NonNull ImageView userIcon) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind having
    // tested each view before calling here.
    this.rootView = rootView;
    this.aboutIcon = aboutIcon;
    this.aboutRel = aboutRel;
    this.aboutTxt = aboutTxt;
    this.accountRel = accountRel;
    this.accountSpinner = accountSpinner;
    this.accountTxt = accountTxt;
    this.addressIcon = addressIcon;
    this.addressRel = addressRel;
    this.addressTxt = addressTxt;
    this.back = back;
    this.back2 = back2;
    this.back3 = back3;
    this.back4 = back4;
    this.cartIcon = cartIcon;
    this.cartRel = cartRel;
    this.cartTxt = cartTxt;
    this.chatIcon = chatIcon;
    this.chatRel = chatRel;
    this.chatTxt = chatTxt;
    this.complaintIcon = complaintIcon;
    this.complaintRel = complaintRel;
    this.complaintTxt = complaintTxt;
    this.contactIcon = contactIcon;
    this.contactRel = contactRel;
    this.contactTxt = contactTxt;
    this.deleteAccountRel = deleteAccountRel;
    this.deleteIcon = deleteIcon;
    this.deleteTxt = deleteTxt;
    this.favIcon = favIcon;
    this.favRel = favRel;
    this.favTxt = favTxt;
    this.homeTxt = homeTxt;
    this.homerel = homerel;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.langIcon = langIcon;
    this.langRel = langRel;
    this.langTxt = langTxt;
    this.login = login;
    this.logo = logo;
    this.loyaltyIcon = loyaltyIcon;
    this.loyaltyRel = loyaltyRel;
    this.loyaltyTxt = loyaltyTxt;
    this.menuTxt = menuTxt;
    this.menurel = menurel;
    this.name = name;
    this.orderIcon = orderIcon;
    this.ordersRel = ordersRel;
    this.ordersTxt = ordersTxt;
    this.phone = phone;
    this.privacyIcon = privacyIcon;
    this.privacyRel = privacyRel;
    this.privacyTxt = privacyTxt;
    this.profileRel = profileRel;
    this.profileTxt = profileTxt;
    this.settingRel = settingRel;
    this.settingSpinner = settingSpinner;
    this.settingsTxt = settingsTxt;
    this.signinIcon = signinIcon;
    this.signtxt = signtxt;
    this.sininrel = sininrel;
    this.supportIcon = supportIcon;
    this.supportRel = supportRel;
    this.supportTxt = supportTxt;
    this.termsIcon = termsIcon;
    this.termsRel = termsRel;
    this.termsTxt = termsTxt;
    this.txtviewCopyname = txtviewCopyname;
    this.txtviewUpdate = txtviewUpdate;
    this.txtviewVersion = txtviewVersion;
    this.userIcon = userIcon;
  }

  /**
   * Narrows the interface's View return type to ScrollView, so callers get the scroll container
   * without casting; it is the layout's own root, never a parent it was added to.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the root gets no layout params from a container and
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException after inflation has already run.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and attaches by hand below, because LayoutInflater.inflate
    // returns the parent when it attaches, while bind needs the layout's own root. A non-null
    // parent is still passed so the inflater can build layout params for the root from it.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      // Runs before bind, so if bind then throws, the incomplete tree has already been added to
      // parent and stays there.
      parent.addView(root);
    }
    // Binding happens after the optional attach; a missing id surfaces here as the
    // NullPointerException thrown by bind.
    return bind(root);
  }

  /**
   * Accepts a tree built by any means, for example one inflated elsewhere; rootView must be a
   * ScrollView with every id looked up below among its descendants, or bind throws.
   */
  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // The labelled block lets each failed check jump straight past the constructor call to the
    // error path with no flag or nested ifs; the block can only be left by a break or by the
    // return at its end.
    missingId: {
      // Setting id before each lookup is what makes the error name right: when the check after it
      // breaks out, id still holds the id just tried. Example: if about_icon is present but
      // about_rel is absent, id is R.id.about_rel at the break.
      id = R.id.about_icon;
      // ViewBindings.findChildViewById searches the views below rootView, so the root's own id is
      // not matched here; a null result means no such descendant exists.
      ImageView aboutIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboutIcon == null) {
        break missingId;
      }

      id = R.id.about_rel;
      RelativeLayout aboutRel = ViewBindings.findChildViewById(rootView, id);
      if (aboutRel == null) {
        break missingId;
      }

      id = R.id.about_txt;
      TextView aboutTxt = ViewBindings.findChildViewById(rootView, id);
      if (aboutTxt == null) {
        break missingId;
      }

      id = R.id.account_rel;
      RelativeLayout accountRel = ViewBindings.findChildViewById(rootView, id);
      if (accountRel == null) {
        break missingId;
      }

      id = R.id.account_spinner;
      LinearLayout accountSpinner = ViewBindings.findChildViewById(rootView, id);
      if (accountSpinner == null) {
        break missingId;
      }

      id = R.id.account_txt;
      TextView accountTxt = ViewBindings.findChildViewById(rootView, id);
      if (accountTxt == null) {
        break missingId;
      }

      id = R.id.address_icon;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.address_rel;
      RelativeLayout addressRel = ViewBindings.findChildViewById(rootView, id);
      if (addressRel == null) {
        break missingId;
      }

      id = R.id.address_txt;
      TextView addressTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressTxt == null) {
        break missingId;
      }

      // The lookups run in alphabetical order of id, and the first miss ends the scan: if both
      // back2 and user_icon were absent, only back2 would be reported.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back2;
      ImageView back2 = ViewBindings.findChildViewById(rootView, id);
      if (back2 == null) {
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

      id = R.id.cart_icon;
      ImageView cartIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartIcon == null) {
        break missingId;
      }

      id = R.id.cart_rel;
      RelativeLayout cartRel = ViewBindings.findChildViewById(rootView, id);
      if (cartRel == null) {
        break missingId;
      }

      id = R.id.cart_txt;
      TextView cartTxt = ViewBindings.findChildViewById(rootView, id);
      if (cartTxt == null) {
        break missingId;
      }

      id = R.id.chat_icon;
      ImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.chat_rel;
      RelativeLayout chatRel = ViewBindings.findChildViewById(rootView, id);
      if (chatRel == null) {
        break missingId;
      }

      id = R.id.chat_txt;
      TextView chatTxt = ViewBindings.findChildViewById(rootView, id);
      if (chatTxt == null) {
        break missingId;
      }

      id = R.id.complaint_icon;
      ImageView complaintIcon = ViewBindings.findChildViewById(rootView, id);
      if (complaintIcon == null) {
        break missingId;
      }

      id = R.id.complaint_rel;
      RelativeLayout complaintRel = ViewBindings.findChildViewById(rootView, id);
      if (complaintRel == null) {
        break missingId;
      }

      id = R.id.complaint_txt;
      TextView complaintTxt = ViewBindings.findChildViewById(rootView, id);
      if (complaintTxt == null) {
        break missingId;
      }

      id = R.id.contact_icon;
      ImageView contactIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.contact_rel;
      RelativeLayout contactRel = ViewBindings.findChildViewById(rootView, id);
      if (contactRel == null) {
        break missingId;
      }

      id = R.id.contact_txt;
      TextView contactTxt = ViewBindings.findChildViewById(rootView, id);
      if (contactTxt == null) {
        break missingId;
      }

      // Nothing found so far is stored anywhere until the constructor call, so any later miss
      // discards every view already found along with this one.
      id = R.id.delete_account_rel;
      RelativeLayout deleteAccountRel = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountRel == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.delete_txt;
      TextView deleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (deleteTxt == null) {
        break missingId;
      }

      id = R.id.fav_icon;
      ImageView favIcon = ViewBindings.findChildViewById(rootView, id);
      if (favIcon == null) {
        break missingId;
      }

      id = R.id.fav_rel;
      RelativeLayout favRel = ViewBindings.findChildViewById(rootView, id);
      if (favRel == null) {
        break missingId;
      }

      id = R.id.fav_txt;
      TextView favTxt = ViewBindings.findChildViewById(rootView, id);
      if (favTxt == null) {
        break missingId;
      }

      id = R.id.home_txt;
      TextView homeTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeTxt == null) {
        break missingId;
      }

      id = R.id.homerel;
      RelativeLayout homerel = ViewBindings.findChildViewById(rootView, id);
      if (homerel == null) {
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

      id = R.id.lang_icon;
      ImageView langIcon = ViewBindings.findChildViewById(rootView, id);
      if (langIcon == null) {
        break missingId;
      }

      id = R.id.lang_rel;
      RelativeLayout langRel = ViewBindings.findChildViewById(rootView, id);
      if (langRel == null) {
        break missingId;
      }

      id = R.id.lang_txt;
      TextView langTxt = ViewBindings.findChildViewById(rootView, id);
      if (langTxt == null) {
        break missingId;
      }

      // R.id.login must belong to a RelativeLayout; a view with this id of any other class makes
      // the assignment's implicit cast throw ClassCastException, which is not caught here and so
      // bypasses the missing-view message.
      id = R.id.login;
      RelativeLayout login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.loyalty_icon;
      ImageView loyaltyIcon = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyIcon == null) {
        break missingId;
      }

      id = R.id.loyalty_rel;
      RelativeLayout loyaltyRel = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyRel == null) {
        break missingId;
      }

      id = R.id.loyalty_txt;
      TextView loyaltyTxt = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyTxt == null) {
        break missingId;
      }

      id = R.id.menu_txt;
      TextView menuTxt = ViewBindings.findChildViewById(rootView, id);
      if (menuTxt == null) {
        break missingId;
      }

      id = R.id.menurel;
      RelativeLayout menurel = ViewBindings.findChildViewById(rootView, id);
      if (menurel == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order_icon;
      ImageView orderIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderIcon == null) {
        break missingId;
      }

      id = R.id.orders_rel;
      RelativeLayout ordersRel = ViewBindings.findChildViewById(rootView, id);
      if (ordersRel == null) {
        break missingId;
      }

      id = R.id.orders_txt;
      TextView ordersTxt = ViewBindings.findChildViewById(rootView, id);
      if (ordersTxt == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.privacy_icon;
      ImageView privacyIcon = ViewBindings.findChildViewById(rootView, id);
      if (privacyIcon == null) {
        break missingId;
      }

      id = R.id.privacy_rel;
      RelativeLayout privacyRel = ViewBindings.findChildViewById(rootView, id);
      if (privacyRel == null) {
        break missingId;
      }

      id = R.id.privacy_txt;
      TextView privacyTxt = ViewBindings.findChildViewById(rootView, id);
      if (privacyTxt == null) {
        break missingId;
      }

      id = R.id.profile_rel;
      RelativeLayout profileRel = ViewBindings.findChildViewById(rootView, id);
      if (profileRel == null) {
        break missingId;
      }

      id = R.id.profile_txt;
      TextView profileTxt = ViewBindings.findChildViewById(rootView, id);
      if (profileTxt == null) {
        break missingId;
      }

      id = R.id.setting_rel;
      RelativeLayout settingRel = ViewBindings.findChildViewById(rootView, id);
      if (settingRel == null) {
        break missingId;
      }

      id = R.id.setting_spinner;
      LinearLayout settingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (settingSpinner == null) {
        break missingId;
      }

      id = R.id.settings_txt;
      TextView settingsTxt = ViewBindings.findChildViewById(rootView, id);
      if (settingsTxt == null) {
        break missingId;
      }

      id = R.id.signin_icon;
      ImageView signinIcon = ViewBindings.findChildViewById(rootView, id);
      if (signinIcon == null) {
        break missingId;
      }

      id = R.id.signtxt;
      TextView signtxt = ViewBindings.findChildViewById(rootView, id);
      if (signtxt == null) {
        break missingId;
      }

      id = R.id.sininrel;
      RelativeLayout sininrel = ViewBindings.findChildViewById(rootView, id);
      if (sininrel == null) {
        break missingId;
      }

      id = R.id.support_icon;
      ImageView supportIcon = ViewBindings.findChildViewById(rootView, id);
      if (supportIcon == null) {
        break missingId;
      }

      id = R.id.support_rel;
      RelativeLayout supportRel = ViewBindings.findChildViewById(rootView, id);
      if (supportRel == null) {
        break missingId;
      }

      id = R.id.support_txt;
      TextView supportTxt = ViewBindings.findChildViewById(rootView, id);
      if (supportTxt == null) {
        break missingId;
      }

      id = R.id.terms_icon;
      ImageView termsIcon = ViewBindings.findChildViewById(rootView, id);
      if (termsIcon == null) {
        break missingId;
      }

      id = R.id.terms_rel;
      RelativeLayout termsRel = ViewBindings.findChildViewById(rootView, id);
      if (termsRel == null) {
        break missingId;
      }

      id = R.id.terms_txt;
      TextView termsTxt = ViewBindings.findChildViewById(rootView, id);
      if (termsTxt == null) {
        break missingId;
      }

      id = R.id.txtview_copyname;
      TextView txtviewCopyname = ViewBindings.findChildViewById(rootView, id);
      if (txtviewCopyname == null) {
        break missingId;
      }

      id = R.id.txtview_update;
      TextView txtviewUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtviewUpdate == null) {
        break missingId;
      }

      id = R.id.txtview_version;
      TextView txtviewVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtviewVersion == null) {
        break missingId;
      }

      // Last of the lookups; reaching the return below means every required view exists with its
      // expected type.
      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // The cast to ScrollView happens only here, after all lookups, so a wrong root type with all
      // children present throws ClassCastException, while a root that lacks a child still reports
      // the missing id first.
      return new FragmentMoreBinding((ScrollView) rootView, aboutIcon, aboutRel, aboutTxt,
          accountRel, accountSpinner, accountTxt, addressIcon, addressRel, addressTxt, back, back2,
          back3, back4, cartIcon, cartRel, cartTxt, chatIcon, chatRel, chatTxt, complaintIcon,
          complaintRel, complaintTxt, contactIcon, contactRel, contactTxt, deleteAccountRel,
          deleteIcon, deleteTxt, favIcon, favRel, favTxt, homeTxt, homerel, icon1, icon2, icon3,
          icon4, langIcon, langRel, langTxt, login, logo, loyaltyIcon, loyaltyRel, loyaltyTxt,
          menuTxt, menurel, name, orderIcon, ordersRel, ordersTxt, phone, privacyIcon, privacyRel,
          privacyTxt, profileRel, profileTxt, settingRel, settingSpinner, settingsTxt, signinIcon,
          signtxt, sininrel, supportIcon, supportRel, supportTxt, termsIcon, termsRel, termsTxt,
          txtviewCopyname, txtviewUpdate, txtviewVersion, userIcon);
    }
    // Reached only via a break, with id naming the first absent view; getResourceName gives the
    // package:type/entry form, so for the case traced above the name ends in :id/about_rel.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, an unchecked exception, so callers need no throws clause;
    // the message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
