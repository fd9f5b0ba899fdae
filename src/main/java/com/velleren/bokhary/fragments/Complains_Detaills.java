/*
 * Shows the chat for one order and posts new messages to it. onViewCreated picks a font from the
 * stored language, reads orderId from the arguments, wires the send button and calls getChat.
 * getChat fetches the messages through getOrderChat and hands them to showMessages, which rebuilds
 * container from scratch. sendComment posts the trimmed text through addOrderChat; on success it
 * clears the field and calls getChat again, so the list always shows what the server holds after a
 * send. Every callback first tests binding, which onDestroyView sets to null, so replies that
 * arrive after the view is gone change nothing.
 */
package com.velleren.bokhary.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.velleren.bokhary.Api_Service;
import com.velleren.bokhary.Beans.Check;
import com.velleren.bokhary.Beans.GetChatOrderResponse;
import com.velleren.bokhary.Beans.ProductItem;
import com.velleren.bokhary.Config;
import com.velleren.bokhary.ConnectionDetection;
import com.velleren.bokhary.R;
import com.velleren.bokhary.SharedPrefManager;
import com.velleren.bokhary.databinding.FragmentComplainsDetaillsBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The chat about one order (argument "orderId"): its messages, one complain_item row each in
 * container, and a comment row that sends a new message and then loads the list again.
 */
public class Complains_Detaills extends Fragment {
    /**
     * Set in onCreateView and set to null in onDestroyView; network callbacks test it before
     * touching any view.
     */
    FragmentComplainsDetaillsBinding binding;
    Context mcontext;
    ConnectionDetection connectionDetection;
    /**
     * Null when the fragment has no arguments; it is passed unchanged to both chat calls.
     */
    String orderId;
    /**
     * The stored language; it is sent to getOrderChat and also picks the font: "en" gets
     * amaranth_regular and every other value gets bein_black.
     */
    String lang;
    /**
     * One face shared by the comment field, the send button and each row's name and text.
     */
    Typeface typeface;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentComplainsDetaillsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mcontext = getContext();
        connectionDetection = new ConnectionDetection(mcontext);
        lang = SharedPrefManager.getInstance(mcontext).getLang();
        if (lang.equals("en")) {
            typeface = ResourcesCompat.getFont(mcontext, R.font.amaranth_regular);
        } else {
            typeface = ResourcesCompat.getFont(mcontext, R.font.bein_black);
        }
        binding.comment.setTypeface(typeface);
        binding.send.setTypeface(typeface);
        // Read before getChat runs on the next lines, because both requests need it.
        orderId = getArguments() != null ? getArguments().getString("orderId") : null;
        binding.send.setOnClickListener(v -> sendComment());
        // Loads once per view creation; after that the list reloads only after a successful send.
        getChat();
    }

    private void getChat() {
        // When offline it shows a toast and returns before the progress bar is shown, so no
        // spinner is left running.
        if (!connectionDetection.isConnected()) {
            Toast.makeText(mcontext, mcontext.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        Api_Service request = Config.getClient().create(Api_Service.class);
        request.getOrderChat(orderId, lang).enqueue(new Callback<GetChatOrderResponse>() {
            @Override
            public void onResponse(Call<GetChatOrderResponse> call, Response<GetChatOrderResponse> response) {
                // The view may have been destroyed while the request was in flight.
                if (binding == null) {
                    return;
                }
                binding.progressBar.setVisibility(View.GONE);
                GetChatOrderResponse res = response.body();
                // A null body, such as on an HTTP error status, shows Retrofit's status message. A
                // body whose success is not 1 is ignored, and the old rows stay.
                if (res == null) {
                    Toast.makeText(mcontext, response.message(), Toast.LENGTH_SHORT).show();
                } else if (res.getSuccess() == 1) {
                    showMessages(res.getProduct());
                }
            }

            @Override
            public void onFailure(Call<GetChatOrderResponse> call, Throwable t) {
                if (binding == null) {
                    return;
                }
                binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(mcontext, mcontext.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showMessages(List<ProductItem> messages) {
        // Cleared first so a reload after sending replaces the rows instead of appending copies; a
        // null list leaves the container empty.
        binding.container.removeAllViews();
        if (messages == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(mcontext);
        for (ProductItem item : messages) {
            // Passing the container gives the row its layout params, but attachToRoot false leaves
            // it detached until addView below.
            LinearLayout row = (LinearLayout) inflater.inflate(R.layout.complain_item, binding.container, false);
            TextView name = row.findViewById(R.id.name);
            TextView text = row.findViewById(R.id.txt_message);
            TextView date = row.findViewById(R.id.tv_date);
            text.setText(item.getComment());
            date.setText(item.getDate());
            text.setTypeface(typeface);
            name.setTypeface(typeface);
            // from "1" is the client, shown at the end; the restaurant's rows are named and at the start.
            if ("1".equals(item.getFrom())) {
                // A null from fails the "1".equals test and so falls to the restaurant branch
                // instead of throwing.
                row.setGravity(Gravity.END);
                name.setVisibility(View.GONE);
                text.setBackgroundColor(ContextCompat.getColor(mcontext, R.color.colorAccent));
                text.setTextColor(ContextCompat.getColor(mcontext, R.color.white));
            } else {
                row.setGravity(Gravity.START);
                name.setVisibility(View.VISIBLE);
                // Every non-client row shows the same fromrest label, not a name per sender.
                name.setText(getString(R.string.fromrest));
                text.setBackgroundColor(ContextCompat.getColor(mcontext, R.color.gray));
                text.setTextColor(ContextCompat.getColor(mcontext, R.color.black));
            }
            binding.container.addView(row);
        }
        // Posted so the scroll runs after the new rows are laid out; scrolling now would stop at
        // the old bottom. The null test covers a view destroyed before the post runs.
        binding.scrollview.post(() -> {
            if (binding != null) {
                binding.scrollview.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * Sends the typed comment; an empty or blank one sends nothing. On success the field is cleared
     * and the messages load again.
     */
    private void sendComment() {
        // The trimmed text is what gets sent, so leading and trailing spaces never reach the
        // server.
        final String text = binding.comment.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        if (!connectionDetection.isConnected()) {
            Toast.makeText(mcontext, mcontext.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
            return;
        }
        // Kept disabled until a callback answers, so a second tap cannot post the same comment
        // twice; both callbacks enable it again.
        binding.send.setEnabled(false);
        Api_Service request = Config.getClient().create(Api_Service.class);
        // The sender id is the stored user's client_id.
        request.addOrderChat(orderId, SharedPrefManager.getInstance(mcontext).getUser().getClient_id(), text)
                .enqueue(new Callback<Check>() {
                    @Override
                    public void onResponse(Call<Check> call, Response<Check> response) {
                        if (binding == null) {
                            return;
                        }
                        binding.send.setEnabled(true);
                        Check res = response.body();
                        if (res == null) {
                            Toast.makeText(mcontext, response.message(), Toast.LENGTH_SHORT).show();
                        } else if (res.getSuccess() == 1) {
                            binding.comment.setText("");
                            getChat();
                        } else {
                            // The server's message is shown and the typed text stays in the field,
                            // so it can be sent again.
                            Toast.makeText(mcontext, res.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<Check> call, Throwable t) {
                        if (binding == null) {
                            return;
                        }
                        binding.send.setEnabled(true);
                        Toast.makeText(mcontext, mcontext.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view tree and is the signal that every pending
        // callback checks.
        binding = null;
    }
}
