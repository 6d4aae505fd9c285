/*
 * Lists the PDF files found under a folder in the app's external files directory and lets the user
 * narrow them by name. onCreate loads an ad banner and scans the folder recursively into the
 * static list. It then hands that same list to PdfAdapter as both the shown list and the full
 * list, and reverses it in place. Each change to the search field's text is passed through the
 * adapter's filter.
 */
package com.talvaza.resume.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.resume.R;
import com.talvaza.resume.pdf.PdfAdapter;
import com.talvaza.resume.pdf.PdfItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PdfFile extends AppCompatActivity {


    RecyclerView.LayoutManager layoutManager;
    static RecyclerView recyclerView;


    public EditText searchField;

    private PdfAdapter pdfAdapter;


    File pdfFolder;
    /**
     * Static, so each onCreate replaces it with a fresh list, and scanPdfFiles appends to whatever
     * list it holds at call time.
     */
    static List<PdfItem> pdfList;
    /**
     * Holds only the most recently scanned item, because scanPdfFiles reuses it as a scratch
     * variable for every match.
     */
    static PdfItem currentPdf;

    private void addSearchWatcher(EditText searchBox) {
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence query, int i, int i1, int i2) {
                if (pdfAdapter != null) {
                    // Each keystroke re-filters against the adapter's full list, so deleting
                    // characters widens the results again.
                    pdfAdapter.getFilter().filter(query);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    // Recursively collects every file whose name contains ".pdf" below the folder
    private static void scanPdfFiles(File folder) {

        // listFiles returns null for a folder that is missing or unreadable, which ends the
        // recursion at that point.
        if (folder == null || folder.listFiles() == null)
            return;

        for (File file : folder.listFiles()) {
            if (file.isFile()) {
                // This is a case-sensitive substring test, so "cv.pdf.txt" is listed and "CV.PDF"
                // is not.
                if (file.getName().contains(".pdf")) {

                    Log.e("PdfFile", "path__=" + file.getName());

                    currentPdf = new PdfItem();
                    currentPdf.setName(file.getName());
                    currentPdf.setPath(file.getPath());
                    pdfList.add(currentPdf);

                }
            } else {
                // Anything that is not a regular file is descended into, and the null check above
                // returns at once if it cannot be listed.
                scanPdfFiles(file);
            }
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_pdf_file);

        getSupportActionBar().setTitle("Pdf File");

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdView adView= findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The path is the external files dir, then the res_header string, then a slash; if that
        // folder does not exist the list stays empty.
        pdfFolder = new File(getExternalFilesDir(null)+"/"+getString(R.string.res_header)+"/");
        pdfList = new ArrayList<>();

        recyclerView = findViewById(R.id.recycler_view);

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        scanPdfFiles(pdfFolder);

        // The same list object is passed as both the shown and the full list, so filtering
        // searches exactly what was scanned.
        pdfAdapter = new PdfAdapter(pdfList, pdfList, this);
        recyclerView.setAdapter(pdfAdapter);
        // Reversing after setAdapter still changes the display because the adapter holds this same
        // list; scanned A, B, C show as C, B, A.
        Collections.reverse(pdfList);

        searchField = findViewById(R.id.search);
        addSearchWatcher(searchField);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home)
        {
            // Up navigation starts MainActivity instead of finishing this screen, with a
            // slide-from-left transition.
            Intent toPage=new Intent(getBaseContext(), MainActivity.class);
            startActivity(toPage);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
        return super.onOptionsItemSelected(item);
    }
}
