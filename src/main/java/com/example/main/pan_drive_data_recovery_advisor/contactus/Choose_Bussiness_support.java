/*
 * Support menu where one button opens the vendor website in a browser and two others record which
 * kind of help was chosen before opening the Data_Recovery form, which reads that choice back.
 */
package com.example.main.pan_drive_data_recovery_advisor.contactus;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.example.main.pan_drive_data_recovery_advisor.R;

public class Choose_Bussiness_support extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_bussiness_support);
        findViewById(R.id.website).setOnClickListener(view ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example"))));
        findViewById(R.id.recovery_service).setOnClickListener(view -> choose(1));
        findViewById(R.id.ask_expert).setOnClickListener(view -> choose(2));
    }

    /**
     * 1 means recovery service and 2 means ask an expert; the choice travels through Choose /
     * Choosekey rather than the intent, and Data_Recovery reads it in onCreate.
     */
    private void choose(int choice) {
        getSharedPreferences("Choose", MODE_PRIVATE).edit().putInt("Choosekey", choice).apply();
        startActivity(new Intent(this, Data_Recovery.class));
    }
}
