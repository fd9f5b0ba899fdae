/*
 * Holds typed references to the views of the language popup: two buttons, a text view and two
 * RelativeLayouts besides the root. inflate creates the layout and hands its root to bind, which
 * looks up each child by id and throws an exception naming the id when one is missing.
 */
package com.velleren.bokhary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.bokhary.R;

public final class LanguagePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button arabic;

  @NonNull
  public final Button english;

  @NonNull
  public final RelativeLayout o;

  /**
   * This is the same object as rootView, because bind fills it from the root itself rather than
   * from a lookup.
   */
  @NonNull
  public final RelativeLayout out;

  @NonNull
  public final TextView text;

  private LanguagePopupBinding(@NonNull RelativeLayout rootView, @NonNull Button arabic,
      @NonNull Button english, @NonNull RelativeLayout o, @NonNull RelativeLayout out,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.arabic = arabic;
    this.english = english;
    this.o = o;
    this.out = out;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguagePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.language_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguagePopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.arabic;
      Button arabic = ViewBindings.findChildViewById(rootView, id);
      if (arabic == null) {
        break missingId;
      }

      id = R.id.english;
      Button english = ViewBindings.findChildViewById(rootView, id);
      if (english == null) {
        break missingId;
      }

      id = R.id.o;
      RelativeLayout o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      // The root itself serves as out, so it needs no lookup or null check. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout out = (RelativeLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new LanguagePopupBinding((RelativeLayout) rootView, arabic, english, o, out, text);
    }
    // Reached only by a break, with id naming the first of arabic, english, o and text that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
