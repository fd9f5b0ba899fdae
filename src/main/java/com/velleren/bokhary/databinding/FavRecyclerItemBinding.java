/*
 * Gives direct access to the views of an inflated fav_recycler_item tree: a RelativeLayout root
 * plus its dishDetails, dishImage, dishName and love children. inflate builds the tree and passes
 * it to bind. bind finds the four children by ID in declaration order and builds the binding only
 * when all four are present; otherwise it throws a NullPointerException naming the first missing
 * ID.
 */
package com.velleren.bokhary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.bokhary.R;

public final class FavRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dishDetails;

  @NonNull
  public final ImageView dishImage;

  @NonNull
  public final TextView dishName;

  @NonNull
  public final ImageView love;

  private FavRecyclerItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView dishDetails,
      @NonNull ImageView dishImage, @NonNull TextView dishName, @NonNull ImageView love) {
    this.rootView = rootView;
    this.dishDetails = dishDetails;
    this.dishImage = dishImage;
    this.dishName = dishName;
    this.love = love;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the returned view is the item's own root, so bind receives the
    // RelativeLayout and not parent, even when attaching is requested.
    View root = inflater.inflate(R.layout.fav_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavRecyclerItemBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.dish_details;
      TextView dishDetails = ViewBindings.findChildViewById(rootView, id);
      if (dishDetails == null) {
        break missingId;
      }

      id = R.id.dish_image;
      ImageView dishImage = ViewBindings.findChildViewById(rootView, id);
      if (dishImage == null) {
        break missingId;
      }

      id = R.id.dish_name;
      TextView dishName = ViewBindings.findChildViewById(rootView, id);
      if (dishName == null) {
        break missingId;
      }

      id = R.id.love;
      ImageView love = ViewBindings.findChildViewById(rootView, id);
      if (love == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the root to be a
      // RelativeLayout, or ClassCastException is thrown.
      return new FavRecyclerItemBinding((RelativeLayout) rootView, dishDetails, dishImage, dishName,
          love);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a tree that has dish_details but lacks dish_image ends here with id equal to
    // R.id.dish_image, because the lookups stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
