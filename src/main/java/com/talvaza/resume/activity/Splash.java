/*
 * Shows a bouncing logo, then after splashDelay milliseconds writes two shared-preference changes
 * and opens MainActivity. Storage permission is requested straight away if either read or write
 * access is missing, while the delayed hand-off is still pending. Permission and activity results
 * are matched by their request codes.
 */
package com.talvaza.resume.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.talvaza.resume.R;

public class Splash extends AppCompatActivity {

    ImageView logoView;
    /**
     * Delay in milliseconds before leaving the splash; 1000 means one second.
     */
    int splashDelay = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_splash);

        Animation myanim = AnimationUtils.loadAnimation(this, R.anim.bounce);
        logoView = findViewById(R.id.image);
        logoView.startAnimation(myanim);

        android.os.Handler handler = new android.os.Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

                // Each launch through the splash stores "AppStart" under "popupOpen" in the
                // App_Start preferences.
                SharedPreferences prefs = getSharedPreferences("App_Start", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("popupOpen", "AppStart");
                editor.apply();

                SharedPreferences prefs_details = getSharedPreferences("PrefTemplatesDetails", MODE_PRIVATE);
                SharedPreferences.Editor editor_details = prefs_details.edit();
                // Removes every entry in PrefTemplatesDetails, so values saved there in earlier
                // runs are gone after each pass through the splash.
                editor_details.clear();
                editor_details.apply();

                // Splash is not finished here, so it stays on the back stack beneath MainActivity.
                Intent intent = new Intent(Splash.this, MainActivity.class);
                startActivity(intent);
            }
        }, splashDelay);

        if (!hasStoragePermissions()) {
            requestStoragePermissions();
        }
    }
    private boolean hasStoragePermissions() {
        int readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Returns true only when both read and write storage are granted; if either is missing, a
        // request is made.
        return readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED;
    }

    private void requestStoragePermissions() {
        // Asks only for write access, under request code 18, which onRequestPermissionsResult
        // checks for.
        androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 18);
    }

    @Override
    public void onRequestPermissionsResult (int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are left to the superclass call above.
        if (requestCode == 18) {
            // The result array can be empty when the request is interrupted, so its length is
            // checked before any index is read.
            if (grantResults.length > 0) {

                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {

                }

                if (grantResults.length > 1 && grantResults[1] != PackageManager.PERMISSION_GRANTED) {

                }
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2296) {
            // isExternalStorageManager exists only from Android R onward, hence the version check
            // before calling it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {

                }
            }
        }
    }


}
