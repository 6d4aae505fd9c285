/*
 * Robolectric test of the personal details form across three visits. A blank email, given as
 * spaces only, is refused with a snackbar, no screen change and no row. A full form shows a
 * progress dialog, inserts one row and returns home. Reopening shows the saved values. A second
 * save updates that row in place, so the table still holds one row with id 1. The Screens helper
 * supplies the waits and the next started screen.
 */
package com.talvaza.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.TextView;

import com.talvaza.resume.activity.MainActivity;
import com.talvaza.resume.activity.PersonalDetails;
import com.talvaza.resume.database.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Personal Details: blank fields are refused, the first save inserts, later saves update row 1. */
@RunWith(RobolectricTestRunner.class)
public class PersonalDetailsTest {

    @Test
    public void savesReopensAndUpdatesTheOneRow() {
        PersonalDetails screen = Robolectric.buildActivity(PersonalDetails.class).setup().get();
        assertEquals("Personal Details", screen.getSupportActionBar().getTitle());
        // Spaces alone count as blank input, so this save must be refused.
        fill(screen, "Ann Lee", "   ", "555 0100");
        screen.findViewById(R.id.submit).performClick();
        // Each outcome is checked only after Screens.wait(500), not right after the click.
        Screens.wait(500);
        TextView snackbar = screen.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Field is Blank.", snackbar.getText().toString());
        // A refused save starts no screen and writes no row.
        assertNull(Screens.nextScreen());
        assertEquals(0, rows().getCount());

        fill(screen, "Ann Lee", "ann@example.com", "555 0100");
        screen.findViewById(R.id.submit).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // The progress dialog is already showing before the wait, while the save has not yet led
        // back home.
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        Screens.wait(500);
        assertEquals(MainActivity.class.getName(), Screens.nextScreen());

        // A fresh instance shows that the saved values are loaded back from the database.
        screen = Robolectric.buildActivity(PersonalDetails.class).setup().get();
        assertEquals("Ann Lee", text(screen, R.id.res_name));
        assertEquals("ann@example.com", text(screen, R.id.res_emailid));
        assertEquals("555 0100", text(screen, R.id.res_contactno));
        fill(screen, "Ann Lee-Smith", "ann@example.org", "555 0199");
        screen.findViewById(R.id.submit).performClick();
        Screens.wait(500);
        assertEquals(MainActivity.class.getName(), Screens.nextScreen());

        Cursor rows = rows();
        // One row after two saves shows that the second save updated row 1 instead of inserting.
        assertEquals(1, rows.getCount());
        rows.moveToFirst();
        assertEquals(1, rows.getInt(rows.getColumnIndexOrThrow("id")));
        assertEquals("Ann Lee-Smith", rows.getString(rows.getColumnIndexOrThrow("s_textField_1")));
        assertEquals("555 0199", rows.getString(rows.getColumnIndexOrThrow("s_textField_3")));

        Screens.up(screen);
        assertEquals(MainActivity.class.getName(), Screens.nextScreen());
    }

    /**
     * Reads the table directly, without going through the screen.
     */
    private static Cursor rows() {
        return new DatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("SELECT * FROM personal_data", null);
    }

    /**
     * Sets all three fields on every call, so each save sends a complete form.
     */
    private static void fill(PersonalDetails screen, String name, String email, String contact) {
        ((EditText) screen.findViewById(R.id.res_name)).setText(name);
        ((EditText) screen.findViewById(R.id.res_emailid)).setText(email);
        ((EditText) screen.findViewById(R.id.res_contactno)).setText(contact);
    }

    private static String text(PersonalDetails screen, int id) {
        return ((EditText) screen.findViewById(id)).getText().toString();
    }
}
