/*
 * Shows each question with its answer hidden, and lets the user open or close the answer with two
 * buttons that take each other's place. Whether an answer is open is held only in the row's views,
 * never in the items, so a rebound row always starts closed. Example: open an answer, scroll it
 * off screen and back, and it shows closed again. The list is read by position and never changed
 * here.
 */
package com.talvaza.resume.quesanwr;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.resume.R;

import java.util.List;

public class QuestionAnswerAdapter extends RecyclerView.Adapter<QuestionAnswerAdapter.QuestionViewHolder> {
    private Context context;
    private List<QuestionItem> items;

    /**
     * Only one of the two buttons is visible at a time. expandButton, found under action_hide,
     * reveals the answer, and collapseButton, found under action_unhide, hides it.
     */
    public class QuestionViewHolder extends RecyclerView.ViewHolder {
        public ImageButton expandButton;
        public LinearLayout answerLayout;
        public TextView answerText;
        public TextView questionText;
        public ImageButton collapseButton;

        public QuestionViewHolder(View v) {
            super(v);
            this.expandButton = v.findViewById(R.id.action_hide);
            this.collapseButton = v.findViewById(R.id.action_unhide);
            this.answerLayout = v.findViewById(R.id.lin_answer);
            this.questionText = v.findViewById(R.id.interview_question);
            this.answerText = v.findViewById(R.id.interview_answer);
        }
    }

    public QuestionAnswerAdapter(Context context, List<QuestionItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(final QuestionViewHolder holder, final int position) {
        // Listeners are set on every bind and replace those left by the row's previous item. They
        // act only on this holder's views, so they do not depend on the position.
        final QuestionItem item = this.items.get(position);
        holder.questionText.setText(item.getQuestion());
        holder.answerText.setText(item.getAnswer());
        // A reused row starts collapsed, whatever the question it showed before.
        holder.answerLayout.setVisibility(View.GONE);
        holder.collapseButton.setVisibility(View.GONE);
        holder.expandButton.setVisibility(View.VISIBLE);
        // Expand the answer
        holder.expandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three visibility changes happen in the same click handler, so the user never
                // sees both buttons at once.
                holder.expandButton.setVisibility(View.GONE);
                holder.collapseButton.setVisibility(View.VISIBLE);
                holder.answerLayout.setVisibility(View.VISIBLE);
            }
        });
        // Collapse the answer
        holder.collapseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.collapseButton.setVisibility(View.GONE);
                holder.expandButton.setVisibility(View.VISIBLE);
                holder.answerLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, but the row is not attached here because RecyclerView
        // attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quest_answ_menu, parent, false);

        return new QuestionViewHolder(view);
    }
}
