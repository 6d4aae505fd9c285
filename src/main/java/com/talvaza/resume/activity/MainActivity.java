/*
 * Wires the home screen so that four buttons each start one fixed screen with a slide transition,
 * and a tap on a template in the list saves a new resume and opens it in the editor. startResume
 * reads personal_data row 1 through DatabaseHelper and copies it into a 34-slot text array. It
 * stores the entry with ResumeStore, takes the new row id as the entry's id, and passes the whole
 * entry to ViewPdfHistory in the "ResumeItemDetails" extra.
 */
package com.talvaza.resume.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.talvaza.resume.R;
import com.talvaza.resume.database.DatabaseHelper;
import com.talvaza.resume.database.ResumeStore;
import com.talvaza.resume.historyresume.ManageHistory;
import com.talvaza.resume.historyresume.ResumeHistoryEntry;
import com.talvaza.resume.historyresume.ViewPdfHistory;
import com.talvaza.resume.quesanwr.QuestionAnswer;

import java.util.Arrays;

/**
 * The home screen: opens every other screen, and a chosen template starts a new resume filled
 * with the saved personal details.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_main);

        opens(R.id.btn_personal_details, PersonalDetails.class);
        opens(R.id.btn_pdf_file, PdfFile.class);
        opens(R.id.btn_manage_resume, ManageHistory.class);
        opens(R.id.btn_question_answer, QuestionAnswer.class);

        ((ListView) findViewById(R.id.template_list)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped item's string is stored as the template name exactly as the list
                // gives it.
                startResume(parent.getItemAtPosition(position).toString());
            }
        });
    }

    /**
     * Shared by all four buttons. The screen class is final so that the anonymous listener can
     * capture it.
     */
    private void opens(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, screen));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });
    }

    /** Saves a new resume of that template with the personal details and opens it for editing. */
    private void startResume(String template) {
        String[] texts = new String[ResumeStore.TEXT_COUNT];
        // Slots not filled below stay empty strings rather than null, so a resume started before
        // any personal details exist still gets text for all 34 columns.
        Arrays.fill(texts, "");
        // Personal details are read only from row id 1. If that row is missing, the cursor is
        // empty and all slots stay empty.
        Cursor cursor = new DatabaseHelper(this).getPersonalData("1");
        if (cursor.moveToFirst()) {
            // Array slots 1 to 3 are texts 2 to 4 because getText is 1-based, so name, email and
            // contact become text2, text3 and text4, while text1 stays empty.
            texts[1] = cursor.getString(cursor.getColumnIndexOrThrow("s_textField_1"));
            texts[2] = cursor.getString(cursor.getColumnIndexOrThrow("s_textField_2"));
            texts[3] = cursor.getString(cursor.getColumnIndexOrThrow("s_textField_3"));
        }
        cursor.close();

        ResumeHistoryEntry entry = new ResumeHistoryEntry(template, texts);
        // The insert's row id is set before the entry is sent, so the entry the editor receives
        // names the row it was stored in.
        entry.setId(new ResumeStore(this).addResume(entry));

        Intent intent = new Intent(this, ViewPdfHistory.class);
        intent.putExtra("ResumeItemDetails", entry);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
