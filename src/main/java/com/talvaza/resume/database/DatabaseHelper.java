/*
 * Owns the SQLite file "resume.db" at schema version 1. onCreate builds a personal_data table with
 * three text columns and a resume table with a template column plus text1 to textN, where N is
 * ResumeStore.TEXT_COUNT. Personal details are read by id and written through one ContentValues
 * mapping, which serves both insert and update.
 */
package com.talvaza.resume.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database: personal_data holds the personal details (s_textField_1, 2 and 3 are name,
 * email and contact), resume the saved resumes that ResumeStore reads and writes.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        super(context, "resume.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE personal_data (id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "s_textField_1 TEXT, s_textField_2 TEXT, s_textField_3 TEXT)");
        StringBuilder resume = new StringBuilder(
                "CREATE TABLE resume (id INTEGER PRIMARY KEY AUTOINCREMENT, template TEXT");
        // The column count follows ResumeStore.TEXT_COUNT, so 34 gives text1 through text34.
        // onCreate runs only when the database file is first created.
        for (int number = 1; number <= ResumeStore.TEXT_COUNT; number++) {
            resume.append(", text").append(number).append(" TEXT");
        }
        db.execSQL(resume.append(")").toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Cursor getPersonalData(String id) {
        // The id is bound as a string argument. The caller owns the returned cursor and must close
        // it.
        return getReadableDatabase().rawQuery("SELECT * FROM personal_data WHERE id = ?", new String[]{id});
    }

    public void insertPersonalData(PersonalData data) {
        getWritableDatabase().insert("personal_data", null, values(data));
    }

    public void updatePersonalData(PersonalData data, int id) {
        getWritableDatabase().update("personal_data", values(data), "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * The same three-column mapping serves insert and update, so both always write name, email and
     * contact together.
     */
    private static ContentValues values(PersonalData data) {
        ContentValues values = new ContentValues();
        values.put("s_textField_1", data.name);
        values.put("s_textField_2", data.email);
        values.put("s_textField_3", data.contact);
        return values;
    }
}
