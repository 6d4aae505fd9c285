/*
 * Form for a name, email and contact number, stored as a single row of the personal_data table
 * through DatabaseHelper. On create it counts the table's rows and, if there are any, prefills the
 * fields from the row fetched by id "1". Submitting requires all three trimmed fields to be
 * non-empty, counts the rows again and shows a progress dialog. Half a second later it either
 * updates row 1 or inserts the first row, then moves to MainActivity.
 */
package com.talvaza.resume.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.talvaza.resume.R;
import com.talvaza.resume.database.DatabaseHelper;
import com.talvaza.resume.database.PersonalData;
import com.google.android.material.snackbar.Snackbar;

public class PersonalDetails extends AppCompatActivity
{
    LinearLayout layout;
    EditText nameField,emailField,contactField;
    /**
     * Values read back from the stored row; they are set only when the cursor yields at least one
     * row.
     */
    String savedName,savedEmail,savedContact;
    Button submitButton;
    /**
     * Trimmed input captured at click time and read later by the delayed save.
     */
    String name,email,contact;
    private DatabaseHelper dbHelper;
    ProgressDialog progressDialog;



    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_personal_details);

        getSupportActionBar().setTitle("Personal Details");

        dbHelper = new DatabaseHelper(this);

        layout = findViewById(R.id.lin_personal_details);

        nameField = findViewById(R.id.res_name);
        emailField = findViewById(R.id.res_emailid);
        contactField = findViewById(R.id.res_contactno);

        submitButton = findViewById(R.id.submit);


        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // count(*) yields exactly one result row, so moveToFirst followed by getInt(0) reads the
        // row count.
        Cursor cursor = db.rawQuery("SELECT count(*) FROM personal_data ",null);

        cursor.moveToFirst();
        int count= cursor.getInt(0);
        cursor.close();

        if (count>0)
        {
            Cursor cursorData=dbHelper.getPersonalData("1");

            if(cursorData !=null)
            {
                // If several rows came back, the last one's values are kept because each pass
                // overwrites the previous one.
                while (cursorData.moveToNext())
                {
                    // Columns s_textField_1, s_textField_2 and s_textField_3 hold name, email and
                    // contact, in the same order as the fields they fill.
                    savedName=(cursorData.getString(cursorData.getColumnIndex("s_textField_1")));
                    savedEmail=(cursorData.getString(cursorData.getColumnIndex("s_textField_2")));
                    savedContact=(cursorData.getString(cursorData.getColumnIndex("s_textField_3")));

                }
                cursorData.close();
            }
            // An empty stored string leaves the field showing its layout default.
            if(!savedName.isEmpty())
            {
                nameField.setText(savedName);

            }
            if(!savedEmail.isEmpty())
            {
                emailField.setText(savedEmail);

            }
            if(!savedContact.isEmpty())
            {
                contactField.setText(savedContact);

            }

        }

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                name = nameField.getText().toString().trim();
                email = emailField.getText().toString().trim();
                contact = contactField.getText().toString().trim();

                // Because the text is trimmed first, whitespace-only input also counts as blank: "
                // " becomes "" and shows the snackbar.
                if(name.equals("")||email.equals("")||contact.equals(""))
                {
                    Snackbar.make(layout, "Field is Blank.", Snackbar.LENGTH_LONG).show();
                }
                else
                {

                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    // The count is taken again here rather than reused from onCreate, and it is
                    // kept final so the delayed runnable can read it.
                    Cursor cursor = db.rawQuery("SELECT count(*) FROM personal_data ",null);

                    cursor.moveToFirst();
                    final int count = cursor.getInt(0);
                    cursor.close();

                    progressDialog = new ProgressDialog(PersonalDetails.this);
                    progressDialog.setTitle("Processing...");
                    progressDialog.setMessage("Please wait...");
                    progressDialog.show();

                    // Saves after a short delay: updates the existing row or inserts the first one
                    android.os.Handler handler = new android.os.Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            // The dialog is dismissed before the write, so it covers only the 500
                            // ms wait and not the database call.
                            progressDialog.dismiss();
                            if(count>0)
                            {
                                PersonalData data = new PersonalData(name,email,contact);
                                // Updates by id 1, the same row the prefill reads as "1", so the
                                // table keeps one row of personal details.
                                dbHelper.updatePersonalData(data,1);

                                Intent toPage = new Intent(getBaseContext(), MainActivity.class);
                                startActivity(toPage);
                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            }
                            else
                            {
                                PersonalData data = new PersonalData(name,email,contact);
                                // Runs only when the table was empty at click time, so the next
                                // submit takes the update branch.
                                dbHelper.insertPersonalData(data);

                                Intent toPage = new Intent(getBaseContext(), MainActivity.class);
                                startActivity(toPage);
                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                            }
                        }
                    }, 500);

                }
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Up navigation opens MainActivity without saving anything typed into the fields.
            Intent toPage = new Intent(getBaseContext(), MainActivity.class);
            startActivity(toPage);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
        return super.onOptionsItemSelected(item);
    }
}
