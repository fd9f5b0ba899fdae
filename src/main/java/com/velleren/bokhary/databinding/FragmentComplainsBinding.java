/*
 * Binds the fragment_complains layout, whose root is a ScrollView, to four required child views:
 * image, message, progressBar and recyclerCart. inflate creates the tree and calls bind. bind
 * looks each id up in turn and either builds the binding or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.velleren.bokhary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.bokhary.R;

public final class FragmentComplainsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerCart;

  private FragmentComplainsBinding(@NonNull ScrollView rootView, @NonNull ImageView image,
      @NonNull TextView message, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerCart) {
    this.rootView = rootView;
    this.image = image;
    this.message = message;
    this.progressBar = progressBar;
    this.recyclerCart = recyclerCart;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplainsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view must be the layout root for bind, so it is inflated unattached and added
    // to parent afterwards. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_complains, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplainsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the failing lookup's id, which the code after the block turns into
    // the message.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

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

      // This cast requires the layout root to be a ScrollView; any other root type raises
      // ClassCastException instead of the missing-id exception.
      return new FragmentComplainsBinding((ScrollView) rootView, image, message, progressBar,
          recyclerCart);
    }
    // For example, if image and message exist but progressBar does not, id is still
    // R.id.progressBar when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
