/*
 * Lists the profile's messages in a RecyclerView, one subject per row, using a Holder that looks
 * up the subject view once. A tap sends only that message's body text to
 * ProfileView.getMessageDetail, which shows it. The list is read on each bind, so changes to it
 * show only after the adapter is notified.
 */
package com.welrilia.peters_poultry.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.model.ProfileResponse;
import com.welrilia.peters_poultry.view.ProfileView;

import java.util.List;

/**
 * The profile's messages, one subject a row; a tap opens the message's text.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.Holder> {
    /**
     * Used only as the inflater's context; the rows then take the activity's theme rather than the
     * parent's context.
     */
    private final Activity activity;
    private final List<ProfileResponse.Message> messages;
    private final ProfileView profileView;

    public MessageAdapter(Activity activity, List<ProfileResponse.Message> messages, ProfileView profileView) {
        this.activity = activity;
        this.messages = messages;
        this.profileView = profileView;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.row_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final ProfileResponse.Message message = messages.get(position);
        holder.subject.setText(message.getSubject());
        // Only the message text is handed over, not the subject or the message object. The
        // listener is rebound on every bind so a recycled row opens the message it currently
        // shows.
        holder.itemView.setOnClickListener(v -> profileView.getMessageDetail(message.getMessageText()));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Created once per inflated row, so findViewById runs when a row is created rather than on
     * each scroll-driven bind.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView subject;

        Holder(View itemView) {
            super(itemView);
            subject = itemView.findViewById(R.id.txtMessageSubject);
        }
    }
}
