package com.talvaza.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.resume.historyresume.ResumeHistoryEntry;
import com.talvaza.resume.historyresume.ViewPdfHistory;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

/** What the screen tests share: the next screen started, a list's rows, waiting on the UI. */
public final class Screens {
    private Screens() {
    }

    /** The next activity started from anywhere in the app, skipping permission prompts. */
    public static Intent nextStarted() {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null && intent.getAction() != null
                && intent.getAction().endsWith("REQUEST_PERMISSIONS"));
        return intent;
    }

    public static String nextScreen() {
        Intent intent = nextStarted();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The folder where Generate writes the PDFs and Pdf File lists them. */
    public static File pdfFolder() {
        Application app = RuntimeEnvironment.getApplication();
        return new File(app.getExternalFilesDir(null), app.getString(R.string.res_header));
    }

    /** The resume that the intent opens in View Resume. */
    public static ResumeHistoryEntry resumeOpened(Intent intent) {
        assertEquals(ViewPdfHistory.class.getName(), intent.getComponent().getClassName());
        return (ResumeHistoryEntry) intent.getSerializableExtra("ResumeItemDetails");
    }

    public static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lays the list out and returns row number position, bound by the screen's adapter. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits (bounded) until the list shows that many rows, as a filter answers on another thread. */
    public static void awaitRows(RecyclerView list, int count) throws InterruptedException {
        for (int tries = 0; tries < 200 && list.getAdapter().getItemCount() != count; tries++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Presses the action bar's Up arrow, which must show. */
    public static void up(AppCompatActivity activity) {
        int options = activity.getSupportActionBar().getDisplayOptions();
        assertTrue((options & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(activity).clickMenuItem(android.R.id.home);
    }
}
