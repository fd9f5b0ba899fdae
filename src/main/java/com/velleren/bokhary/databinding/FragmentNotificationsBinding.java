/*
 * Binds the notifications screen: an empty-state image and text, a progress bar and the list,
 * under a RelativeLayout root. inflate builds the tree detached and attaches it if asked. bind
 * then looks up the four ids in order and throws at the first one it does not find.
 */
package com.velleren.bokhary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Holds the views of fragment_notifications; the list takes its LayoutManager from the layout.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it is given, so the layout's root must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyNotificationImg;

  @NonNull
  public final TextView emptyTxt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvNotifications;

  /**
   * Private; bind calls it once all four views are found.
   */
  private FragmentNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emptyNotificationImg, @NonNull TextView emptyTxt,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvNotifications) {
    this.rootView = rootView;
    this.emptyNotificationImg = emptyNotificationImg;
    this.emptyTxt = emptyTxt;
    this.progressBar = progressBar;
    this.rvNotifications = rvNotifications;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    // Adding happens after the detached inflate, so the parent supplies layout params whether or
    // not it is attached to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, empty_notification_img first and rv_notifications last. When
   * several ids are absent, the error always names the earliest.
   */
  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.empty_notification_img;
      ImageView emptyNotificationImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyNotificationImg == null) {
        break missingId;
      }

      id = R.id.empty_txt;
      TextView emptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyTxt == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_notifications;
      RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
        break missingId;
      }

      return new FragmentNotificationsBinding((RelativeLayout) rootView, emptyNotificationImg,
          emptyTxt, progressBar, rvNotifications);
    }
    // Converts the numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
