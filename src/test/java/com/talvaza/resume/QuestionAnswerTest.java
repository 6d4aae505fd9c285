/*
 * Robolectric test of the interview questions screen. It expects five questions in a fixed order.
 * In each row the action_hide button expands the answer and the action_unhide button collapses it,
 * with the two buttons swapping visibility. An expanded row holder rebound to another position
 * must come back collapsed, so binding resets the expanded state instead of keeping it from the
 * previous question. Up returns home.
 */
package com.talvaza.resume;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.resume.activity.MainActivity;
import com.talvaza.resume.quesanwr.QuestionAnswer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Interview Q & A: five questions in order, each answer expands and collapses. */
@RunWith(RobolectricTestRunner.class)
public class QuestionAnswerTest {

    @Test
    public void showsFiveQuestionsWhoseAnswersExpandAndCollapse() {
        QuestionAnswer screen = Robolectric.buildActivity(QuestionAnswer.class).setup().get();
        assertEquals("Interview Q & A", screen.getSupportActionBar().getTitle());
        RecyclerView list = screen.findViewById(R.id.recy_view_qustn_answr);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("Tell me about yourself?", question(list, 0).getText().toString());
        assertEquals("Why do you want to work here?", question(list, 4).getText().toString());

        View row = Screens.row(list, 1);
        View answer = row.findViewById(R.id.lin_answer);
        // A row starts collapsed: the answer and the action_unhide button are gone, and only
        // action_hide shows.
        assertEquals(View.GONE, answer.getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.action_unhide).getVisibility());
        row.findViewById(R.id.action_hide).performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.action_hide).getVisibility());
        // The shown answer must be the one at the same position in the screen's static questions
        // list.
        assertEquals(QuestionAnswer.questions.get(1).getAnswer(),
                ((TextView) row.findViewById(R.id.interview_answer)).getText().toString());
        row.findViewById(R.id.action_unhide).performClick();
        assertEquals(View.GONE, answer.getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.action_hide).getVisibility());

        // Expanded, then scrolled away: the row bound again for another question shows it collapsed.
        row.findViewById(R.id.action_hide).performClick();
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(list.getChildViewHolder(row), 3);
        assertEquals(View.GONE, answer.getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.action_hide).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.action_unhide).getVisibility());

        Screens.up(screen);
        assertEquals(MainActivity.class.getName(), Screens.nextScreen());
    }

    /**
     * Looks a row up by adapter position and returns its question text view.
     */
    private static TextView question(RecyclerView list, int position) {
        return Screens.row(list, position).findViewById(R.id.interview_question);
    }
}
