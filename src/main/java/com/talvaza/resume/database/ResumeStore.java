/*
 * Maps ResumeHistoryEntry objects to and from rows of the resume table through DatabaseHelper. One
 * ContentValues builder serves both insert and update. Reading rebuilds each entry from the
 * template and text1 to text34 columns, then sets its id. Text number N always lives in column
 * textN and in array slot N-1.
 */
package com.talvaza.resume.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.talvaza.resume.historyresume.ResumeHistoryEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Saved resumes in the resume table: an id, the template and the 34 form texts.
 */
public class ResumeStore {
    public static final int TEXT_COUNT = 34;

    private final DatabaseHelper dbHelper;

    public ResumeStore(Context context) {
        dbHelper = new DatabaseHelper(context);
    }

    /** Saves a new resume and returns its id. */
    public int addResume(ResumeHistoryEntry entry) {
        // SQLite's insert returns the new row id as a long, or -1 on failure, and the value is
        // narrowed to int here.
        return (int) dbHelper.getWritableDatabase().insert("resume", null, values(entry));
    }

    /** Every saved resume, oldest first. */
    public List<ResumeHistoryEntry> getAllResumes() {
        List<ResumeHistoryEntry> resumes = new ArrayList<>();
        // Ordering by the autoincrement id yields insertion order.
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery("SELECT * FROM resume ORDER BY id", null);
        while (cursor.moveToNext()) {
            String[] texts = new String[TEXT_COUNT];
            for (int number = 1; number <= TEXT_COUNT; number++) {
                // Column textN goes to slot N-1, which matches ResumeHistoryEntry.getText(N).
                texts[number - 1] = cursor.getString(cursor.getColumnIndexOrThrow("text" + number));
            }
            ResumeHistoryEntry entry = new ResumeHistoryEntry(cursor.getString(cursor.getColumnIndexOrThrow("template")), texts);
            // The id is set after construction because the constructor takes only the template and
            // the texts.
            entry.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
            resumes.add(entry);
        }
        cursor.close();
        return resumes;
    }

    /** Writes the template and all 34 texts under that id. */
    public void updateResume(ResumeHistoryEntry entry, int id) {
        dbHelper.getWritableDatabase().update("resume", values(entry), "id = ?", new String[]{String.valueOf(id)});
    }

    private static ContentValues values(ResumeHistoryEntry entry) {
        ContentValues values = new ContentValues();
        values.put("template", entry.getTemplate());
        for (int number = 1; number <= TEXT_COUNT; number++) {
            // Every text is written, so an update replaces all 34 columns. getText throws if the
            // entry holds fewer than TEXT_COUNT texts.
            values.put("text" + number, entry.getText(number));
        }
        return values;
    }
}
