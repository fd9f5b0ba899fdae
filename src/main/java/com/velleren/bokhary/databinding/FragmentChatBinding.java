/*
 * Binds the fragment_chat layout to typed fields. inflate builds the view tree and hands it to
 * bind, which looks up each required child by id and fails at once if one is missing. The root
 * must be a RelativeLayout, since bind casts it.
 */
package com.velleren.bokhary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.bokhary.R;

/**
 * Holds the views of fragment_chat: the message list, the input and its send button.
 */
public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnSend;

  @NonNull
  public final EditText etChat;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvChat;

  private FragmentChatBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnSend,
      @NonNull EditText etChat, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvChat) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etChat = etChat;
    this.progressBar = progressBar;
    this.rvChat = rvChat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards lets the parent supply layout
    // params, while bind still receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before the null check. The first null breaks out of the block with
    // id still naming that view; for example, a missing et_chat leaves id at R.id.et_chat.
    missingId: {
      id = R.id.btn_send;
      ImageButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_chat;
      EditText etChat = ViewBindings.findChildViewById(rootView, id);
      if (etChat == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      return new FragmentChatBinding((RelativeLayout) rootView, btnSend, etChat, progressBar,
          rvChat);
    }
    // The resource name of the missing id goes into the message, so the error names the view
    // instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
