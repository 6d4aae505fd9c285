/*
 * Shows the saved resumes as a vertical list with a banner ad, and sends the toolbar's home button
 * back to MainActivity. onCreate reads every entry from ResumeStore once and copies them into a
 * new list. It hands that list and this activity to ResumeHistoryAdapter, which opens
 * ViewPdfHistory for a tapped row. The list is not reloaded anywhere in this class, so the rows
 * reflect the store as it was when onCreate ran.
 */
package com.talvaza.resume.historyresume;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.resume.R;
import com.talvaza.resume.activity.MainActivity;
import com.talvaza.resume.database.ResumeStore;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class ManageHistory extends AppCompatActivity {
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    private ResumeHistoryAdapter adapter;
    public ResumeStore resumeStore;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_manage_history);
        getSupportActionBar().setTitle(getString(R.string.nav_mng_resume));

        // The ad SDK starts with an empty completion callback, and the banner request below is
        // sent at once without waiting for that callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());

        this.resumeStore = new ResumeStore(this);
        this.recyclerView = findViewById(R.id.mng_resume_recycler_view);
        // Declares that the list's own size does not depend on its contents, which lets
        // RecyclerView skip a full relayout when items change.
        this.recyclerView.setHasFixedSize(true);
        this.layoutManager = new LinearLayoutManager(getBaseContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(this.layoutManager);
        // Copying into a new ArrayList gives the adapter its own list, apart from whatever
        // collection getAllResumes returned.
        List<ResumeHistoryEntry> details = new ArrayList<>(resumeStore.getAllResumes());

        // Passing this activity as the context is required, because the adapter casts its context
        // to AppCompatActivity to start the viewer for a result.
        this.adapter = new ResumeHistoryAdapter(details, this);
        this.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Only the home (up) item is handled here; it opens MainActivity with a slide from the
            // left. Every item, home included, still goes to the superclass, whose result is
            // returned.
            startActivity(new Intent(getBaseContext(), MainActivity.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
        return super.onOptionsItemSelected(item);
    }
}
