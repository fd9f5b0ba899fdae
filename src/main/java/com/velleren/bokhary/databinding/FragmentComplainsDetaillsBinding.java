/*
 * Binds the fragment_complains__detaills layout, whose root is a RelativeLayout, to seven required
 * views, including the comment EditText, the send Button and a ScrollView. bind looks the ids up
 * one after another inside a labeled block. The first lookup that returns null breaks out, and the
 * id it tried becomes the NullPointerException message; otherwise all seven views go to the
 * private constructor. Both inflate overloads end in bind, so any binding returned holds only
 * non-null views.
 */
package com.velleren.bokhary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.bokhary.R;

public final class FragmentComplainsDetaillsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText comment;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout m;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final Button send;

  @NonNull
  public final RelativeLayout ss;

  /**
   * Private; only bind calls it, after checking each view for null.
   */
  private FragmentComplainsDetaillsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText comment, @NonNull LinearLayout container,
      @NonNull RelativeLayout m, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollview, @NonNull Button send, @NonNull RelativeLayout ss) {
    this.rootView = rootView;
    this.comment = comment;
    this.container = container;
    this.m = m;
    this.progressBar = progressBar;
    this.scrollview = scrollview;
    this.send = send;
    this.ss = ss;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout instance that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentComplainsDetaillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplainsDetaillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root itself; when attachToParent is
    // true, parent must be non-null for addView. The resource name has a double underscore, which
    // the class name does not have.
    View root = inflater.inflate(R.layout.fragment_complains__detaills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplainsDetaillsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves it naming the missing view. Lookups
    // stop at the first absent one.
    missingId: {
      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.m;
      RelativeLayout m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.ss;
      RelativeLayout ss = ViewBindings.findChildViewById(rootView, id);
      if (ss == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed, and throws ClassCastException if
      // the root is not a RelativeLayout.
      return new FragmentComplainsDetaillsBinding((RelativeLayout) rootView, comment, container,
          m, progressBar, scrollview, send, ss);
    }
    // getResourceName returns the package-qualified name, so a missing send button is reported as
    // com.velleren.bokhary:id/send.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so the failure propagates out of inflate as well as bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
