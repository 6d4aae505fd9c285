/*
 * Binds each ResumeHistoryEntry to a card row that shows its id and a three-part summary, and
 * opens ViewPdfHistory with the tapped entry. The context given to the constructor must be an
 * AppCompatActivity, because binding casts it to start the viewer for a result, with the row
 * position as the request code. ManageHistory passes itself.
 */
package com.talvaza.resume.historyresume;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.resume.R;

import java.util.List;

public class ResumeHistoryAdapter extends RecyclerView.Adapter<ResumeHistoryAdapter.ResumeViewHolder> {
    Context context;
    /**
     * Held by reference, not copied; its size drives getItemCount and its order gives the row
     * order.
     */
    List<ResumeHistoryEntry> items;

    class ResumeViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public TextView detailText;
        public TextView titleText;
        public ImageButton viewButton;

        public ResumeViewHolder(View v) {
            super(v);
            this.titleText = v.findViewById(R.id.resume_id);
            this.detailText = v.findViewById(R.id.resume_detail);
            this.viewButton = v.findViewById(R.id.resume_view);
            this.cardView = v.findViewById(R.id.resume_histiry_card);
        }
    }

    public ResumeHistoryAdapter(List<ResumeHistoryEntry> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(final ResumeViewHolder holder, final int position) {
        // Throws ClassCastException on the first bind if the context is not an AppCompatActivity.
        final AppCompatActivity activity = (AppCompatActivity) this.context;
        final ResumeHistoryEntry entry = this.items.get(position);
        holder.titleText.setText(String.valueOf(entry.getId()));
        // Title, subtitle and note are joined with newlines, one per line; a null part is printed
        // as the word null by string concatenation.
        holder.detailText.setText(entry.getTitle() + "\n" + entry.getSubtitle() + "\n" + entry.getNote());
        holder.viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ResumeHistoryAdapter.this.context, ViewPdfHistory.class);
                // For this putExtra overload to compile, ResumeHistoryEntry must be Parcelable or
                // Serializable.
                intent.putExtra("ResumeItemDetails", entry);
                // The item position is used as the request code
                activity.startActivityForResult(intent, position);
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });
        // A tap anywhere on the card does the same as the view button, with the same entry,
        // request code and transition.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ResumeHistoryAdapter.this.context, ViewPdfHistory.class);
                intent.putExtra("ResumeItemDetails", entry);
                activity.startActivityForResult(intent, position);
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });
    }

    @Override
    public ResumeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, but the row is not attached here because RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.resume_menu, parent, false);

        return new ResumeViewHolder(view);
    }
}
