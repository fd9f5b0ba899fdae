/*
 * Binds the fragment_dish_photos layout, whose FrameLayout root holds one required ImageView, by
 * the same path as the other binding: inflate builds the tree and passes its root to bind. bind
 * looks up dish_photo and either returns a binding holding the root and that image or throws
 * naming the missing id.
 */
package com.velleren.bokhary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.bokhary.R;

public final class FragmentDishPhotosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dishPhoto;

  private FragmentDishPhotosBinding(@NonNull FrameLayout rootView, @NonNull ImageView dishPhoto) {
    this.rootView = rootView;
    this.dishPhoto = dishPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDishPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDishPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_dish_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDishPhotosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dish_photo;
      ImageView dishPhoto = ViewBindings.findChildViewById(rootView, id);
      if (dishPhoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentDishPhotosBinding((FrameLayout) rootView, dishPhoto);
    }
    // With a single lookup, id here is always R.id.dish_photo, so the message always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
