/*
 * Robolectric test that runs the home screen end to end. It stores personal details, checks that
 * each of the four buttons starts its screen, and picks the first and last of the 13 templates. It
 * then opens both new resumes from Manage Resume in the editor. Both resumes must show the stored
 * name, email and contact, which shows that startResume copies row 1 into every new resume.
 * Started screens are read back in order through the Screens helper.
 */
package com.talvaza.resume;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.resume.activity.MainActivity;
import com.talvaza.resume.activity.PdfFile;
import com.talvaza.resume.activity.PersonalDetails;
import com.talvaza.resume.database.DatabaseHelper;
import com.talvaza.resume.database.PersonalData;
import com.talvaza.resume.historyresume.ManageHistory;
import com.talvaza.resume.historyresume.ViewPdfHistory;
import com.talvaza.resume.quesanwr.QuestionAnswer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home screen: a button for each screen, and a template that starts a new resume. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void buttonsOpenTheirScreensAndTemplatesStartResumesWithThePersonalDetails() {
        // Inserted before the activity starts. On a fresh database this becomes row id 1, the row
        // startResume reads.
        new DatabaseHelper(RuntimeEnvironment.getApplication())
                .insertPersonalData(new PersonalData("Ann Lee", "ann@example.com", "555 0100"));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        int[] buttons = {R.id.btn_personal_details, R.id.btn_pdf_file, R.id.btn_manage_resume, R.id.btn_question_answer};
        Class<?>[] screens = {PersonalDetails.class, PdfFile.class, ManageHistory.class, QuestionAnswer.class};
        // The two arrays run in parallel, so button i must start screen i.
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), Screens.nextScreen());
        }

        ListView templates = home.findViewById(R.id.template_list);
        // Positions 0 and 12 are the first and last of the 13 entries, and the test expects them
        // to be Fresher and Teacher.
        assertEquals(13, templates.getCount());
        choose(templates, 0);
        Intent fresher = Screens.nextStarted();
        choose(templates, 12);
        Intent teacher = Screens.nextStarted();
        assertEquals("Fresher", Screens.resumeOpened(fresher).getTemplate());
        assertEquals("Teacher", Screens.resumeOpened(teacher).getTemplate());

        ManageHistory history = Robolectric.buildActivity(ManageHistory.class).setup().get();
        RecyclerView list = history.findViewById(R.id.mng_resume_recycler_view);
        // Two rows after two template taps shows that each tap saved one resume.
        assertEquals(2, list.getAdapter().getItemCount());
        String[] templateNames = {"Fresher", "Teacher"};
        for (int row = 0; row < 2; row++) {
            Screens.row(list, row).performClick();
            Intent opened = Screens.nextStarted();
            assertEquals(templateNames[row], Screens.resumeOpened(opened).getTemplate());
            ViewPdfHistory form = Robolectric.buildActivity(ViewPdfHistory.class, opened).setup().get();
            assertEquals("Ann Lee", ((EditText) form.findViewById(R.id.res_name)).getText().toString());
            assertEquals("ann@example.com", ((EditText) form.findViewById(R.id.res_email_id)).getText().toString());
            assertEquals("555 0100", ((EditText) form.findViewById(R.id.res_contact_no)).getText().toString());
            // Section visibility depends on the template. The Fresher resume hides the experience
            // section and shows the project section, and the Teacher resume does the reverse.
            assertEquals(row == 0 ? View.GONE : View.VISIBLE, form.findViewById(R.id.lin_Experince).getVisibility());
            assertEquals(row == 0 ? View.VISIBLE : View.GONE, form.findViewById(R.id.lin_Project).getVisibility());
        }
    }

    private static void choose(ListView templates, int position) {
        // performItemClick needs a row view. getView builds one from the adapter so that the click
        // reaches the list's item listener with that position.
        templates.performItemClick(templates.getAdapter().getView(position, null, templates), position, position);
    }
}
