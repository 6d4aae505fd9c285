/*
 * Robolectric tests of saved resumes, created directly through ResumeStore with every text set to
 * "text N" so that the output shows which fields a template uses. The first test checks the Manage
 * Resume rows and that both a row tap and its view button open the right resume. The second edits
 * the name, presses Generate and reads the written PDF. The edit must be stored, and the sections
 * included depend on the template. The third turns the PDF folder into a plain file so that
 * writing fails.
 */
package com.talvaza.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.talvaza.resume.activity.MainActivity;
import com.talvaza.resume.activity.PdfFile;
import com.talvaza.resume.database.ResumeStore;
import com.talvaza.resume.historyresume.ManageHistory;
import com.talvaza.resume.historyresume.ResumeHistoryEntry;
import com.talvaza.resume.historyresume.ViewPdfHistory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** Manage Resume lists the saved resumes; Edit resume saves the edits and writes the PDF. */
@RunWith(RobolectricTestRunner.class)
public class ResumeHistoryTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built on the same application the screens use, so rows it writes are the ones the screens
     * read.
     */
    private final ResumeStore store = new ResumeStore(app);

    @Test
    public void manageResumeListsEachSavedResumeAndOpensIt() {
        int first = save("Fresher", "Ann Lee");
        int second = save("Nursing", "Bo Chan");
        ManageHistory screen = Robolectric.buildActivity(ManageHistory.class).setup().get();
        assertEquals("Manage Resume", screen.getSupportActionBar().getTitle());
        RecyclerView list = screen.findViewById(R.id.mng_resume_recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());

        View row = Screens.row(list, 1);
        assertEquals(String.valueOf(second), ((TextView) row.findViewById(R.id.resume_id)).getText().toString());
        // The detail line is the entry's title, subtitle and note on three lines: template, name
        // and text 32.
        assertEquals("Nursing\nBo Chan\n16/12/2026", ((TextView) row.findViewById(R.id.resume_detail)).getText().toString());
        row.findViewById(R.id.resume_view).performClick();
        // Tapping the view button and tapping the whole row each open the entry with that row's
        // id.
        assertEquals(second, opened().getId());
        Screens.row(list, 0).performClick();
        assertEquals(first, opened().getId());

        Screens.up(screen);
        assertEquals(MainActivity.class.getName(), Screens.nextScreen());
    }

    @Test
    public void generateSavesTheEditsAndWritesThePdfOfTheTemplatesSections() throws Exception {
        int id = save("Teacher", "Ann Lee");
        String teacher = generate(id, "Ann Lee-Smith");
        // The edited name is written back to the stored row while the template stays the same.
        assertEquals("Ann Lee-Smith", store.getAllResumes().get(0).getText2());
        assertEquals("Teacher", store.getAllResumes().get(0).getTemplate());
        assertTrue(teacher.contains("Ann Lee-Smith"));
        // Teacher includes texts 18 and 20 but leaves out text 11. Fresher has only 11, and
        // Musician has 18 without 20.
        assertTrue(teacher.contains("text 18") && teacher.contains("text 20"));
        assertFalse(teacher.contains("text 11"));

        String fresher = generate(save("Fresher", "Bo Chan"), "Bo Chan");
        assertTrue(fresher.contains("text 11"));
        assertFalse(fresher.contains("text 18") || fresher.contains("text 20"));

        String musician = generate(save("Musician", "Cy Dee"), "Cy Dee");
        assertTrue(musician.contains("text 18"));
        assertFalse(musician.contains("text 20"));

        // Opened again without an entry, the form shows the one last opened.
        ViewPdfHistory again = Robolectric.buildActivity(ViewPdfHistory.class).setup().get();
        assertEquals("Cy Dee", ((EditText) again.findViewById(R.id.res_name)).getText().toString());
        Screens.up(again);
        assertEquals(MainActivity.class.getName(), Screens.nextScreen());
    }

    @Test
    public void aPdfThatCannotBeWrittenLeavesNoProgressDialogShowing() throws Exception {
        save("Teacher", "Ann Lee");
        File folder = Screens.pdfFolder();
        // A plain file where the folder should be makes writing the PDF fail.
        assertTrue(folder.createNewFile());
        Intent intent = new Intent(app, ViewPdfHistory.class).putExtra("ResumeItemDetails", store.getAllResumes().get(0));
        ViewPdfHistory form = Robolectric.buildActivity(ViewPdfHistory.class, intent).setup().get();
        form.findViewById(R.id.btn_generate).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A failed write must start no screen and must not leave the progress dialog up.
        assertNull(Screens.nextStarted());
    }

    /** Saves a resume whose every text but the name and date reads "text N". */
    private int save(String template, String name) {
        // Fills all 34 slots, matching the table's column count.
        String[] texts = new String[ResumeStore.TEXT_COUNT];
        for (int number = 1; number <= ResumeStore.TEXT_COUNT; number++) {
            texts[number - 1] = "text " + number;
        }
        // Slot 1 is text 2, the name, and slot 31 is text 32, the value shown as the row's third
        // line.
        texts[1] = name;
        texts[31] = "16/12/2026";
        return store.addResume(new ResumeHistoryEntry(template, texts));
    }

    private static ResumeHistoryEntry opened() {
        return Screens.resumeOpened(Screens.nextStarted());
    }

    /** Opens the resume from Manage Resume, renames it, presses Generate and reads the new PDF. */
    private String generate(int id, String newName) throws Exception {
        ResumeHistoryEntry entry = null;
        // Picks the entry whose stored id matches. If none matches, entry stays null and the extra
        // is null.
        for (ResumeHistoryEntry saved : store.getAllResumes()) {
            if (saved.getId() == id) {
                entry = saved;
            }
        }
        Intent intent = new Intent(app, ViewPdfHistory.class).putExtra("ResumeItemDetails", entry);
        ViewPdfHistory form = Robolectric.buildActivity(ViewPdfHistory.class, intent).setup().get();
        // Text 11 fills the project field for every template, before any edit is made.
        assertEquals("text 11", ((EditText) form.findViewById(R.id.res_project_data)).getText().toString());
        ((EditText) form.findViewById(R.id.res_name)).setText(newName);

        File folder = Screens.pdfFolder();
        // Empties the folder first so that the only file afterwards is the new PDF. The folder may
        // not exist before the first generate.
        for (File old : folder.exists() ? folder.listFiles() : new File[0]) {
            assertTrue(old.delete());
        }
        form.findViewById(R.id.btn_generate).performClick();
        assertEquals(PdfFile.class.getName(), Screens.nextScreen());
        // Exactly one file remains, so index 0 is the new PDF.
        File pdf = folder.listFiles()[0];
        assertTrue(pdf.getName().startsWith("Resume(") && pdf.getName().endsWith(").pdf"));

        PdfReader reader = new PdfReader(pdf.getPath());
        StringBuilder text = new StringBuilder();
        // The reader numbers pages from 1, so the loop runs up to and including getNumberOfPages.
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            text.append(new PdfTextExtractor(reader).getTextFromPage(page)).append('\n');
        }
        reader.close();
        return text.toString();
    }
}
