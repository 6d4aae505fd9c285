/*
 * Robolectric tests of the saved-PDF screen. The main test puts two PDFs, one of them in a
 * subfolder, and a text file under Screens.pdfFolder. It checks that only the PDFs are listed and
 * that search narrows the list only once filtering is published. View and share must go through a
 * titled chooser with a content URI from the app's file provider. Delete must ask first, keep the
 * file on the negative button and remove it on the positive one. The second test expects an empty
 * list when the folder is absent.
 */
package com.talvaza.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.resume.activity.MainActivity;
import com.talvaza.resume.activity.PdfFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;

/** Pdf File: lists, filters, views, shares and deletes the saved PDFs. */
@RunWith(RobolectricTestRunner.class)
public class PdfFileTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void listsFiltersViewsSharesAndDeletesTheSavedPdfs() throws Exception {
        File folder = Screens.pdfFolder();
        File cv = make(new File(folder, "Resume(1).pdf"));
        // A PDF inside a subfolder is still listed and the .txt file is not, which is why the
        // count is 2.
        make(new File(folder, "old/Teacher CV.pdf"));
        make(new File(folder, "notes.txt"));

        PdfFile screen = Robolectric.buildActivity(PdfFile.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());

        EditText search = screen.findViewById(R.id.search);
        // On a device the filter works on another thread: the rows shown change only when its answer is published.
        ReflectionHelpers.callInstanceMethod(((Filterable) list.getAdapter()).getFilter(), "performFiltering",
                ReflectionHelpers.ClassParameter.from(CharSequence.class, "teacher cv"));
        assertEquals(2, list.getAdapter().getItemCount());
        search.setText("teacher cv");
        // A lowercase query matches a name with capitals, so the search ignores case.
        Screens.awaitRows(list, 1);
        assertEquals("Teacher CV.pdf", name(list, 0));
        search.setText("");
        Screens.awaitRows(list, 2);
        // The test does not fix the row order, so it looks up which row holds the top-level file.
        int row = name(list, 0).equals(cv.getName()) ? 0 : 1;
        View cvRow = Screens.row(list, row);

        cvRow.findViewById(R.id.pdf_view).performClick();
        Intent view = chooser("Open File");
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The view intent must carry the PDF MIME type and a provider URI rather than a file path.
        assertProvided(view.getData());

        cvRow.findViewById(R.id.pdf_share).performClick();
        Intent share = chooser("Share File");
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertProvided(share.getParcelableExtra(Intent.EXTRA_STREAM));
        // The share subject is the app name taken from resources.
        assertEquals(app.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));

        cvRow.findViewById(R.id.pdf_dlt).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Delete\n" + cv.getName(), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button closes the dialog and leaves the file in place.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.wait(0);
        assertTrue(cv.exists());
        cvRow.findViewById(R.id.pdf_dlt).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.wait(0);
        assertFalse(cv.exists());
        assertEquals(cv.getName() + " is deleted.", ShadowToast.getTextOfLatestToast());
        // A confirmed deletion is followed by a new start of the PdfFile screen.
        assertEquals(PdfFile.class.getName(), Screens.nextScreen());

        Screens.up(screen);
        // The up button leads back to the home screen.
        assertEquals(MainActivity.class.getName(), Screens.nextScreen());
    }

    @Test
    public void aMissingFolderGivesAnEmptyList() {
        PdfFile screen = Robolectric.buildActivity(PdfFile.class).setup().get();
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    /**
     * Parent folders are made first. createNewFile returns false for an existing file, so a
     * leftover from an earlier run fails the assertion.
     */
    private static File make(File file) throws IOException {
        file.getParentFile().mkdirs();
        assertTrue(file.createNewFile());
        return file;
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) Screens.row(list, position).findViewById(R.id.pdf_name)).getText().toString();
    }

    /**
     * Checks the chooser's action and title, then returns the intent it wraps so that the caller
     * can inspect it.
     */
    private static Intent chooser(String title) {
        Intent chooser = Screens.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(title, chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /**
     * The URI must use the content scheme with the app's file provider authority, and its path
     * must still end in the file name.
     */
    private static void assertProvided(Uri uri) {
        assertEquals("content", uri.getScheme());
        assertEquals("com.talvaza.resume.fileProvider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/Resume(1).pdf"));
    }
}
