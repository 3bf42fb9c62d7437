/*
 * Contact form whose heading follows the choice stored by Choose_Bussiness_support. Its send
 * button passes the typed message to a mail app the user picks, with the heading as subject.
 */
package com.example.main.pan_drive_data_recovery_advisor.contactus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.example.main.pan_drive_data_recovery_advisor.R;

public class Data_Recovery extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.data_recovery);
        // No stored choice counts as 1, and any value but 2 gives the recovery service heading.
        int choice = getSharedPreferences("Choose", MODE_PRIVATE).getInt("Choosekey", 1);
        TextView heading = findViewById(R.id.heading);
        heading.setText(choice == 2 ? "Ask an Expert" : "Data Recovery Service");
        EditText message = findViewById(R.id.message);

        findViewById(R.id.send).setOnClickListener(view -> {
            // An empty message only shows a toast and starts nothing.
            if (message.length() == 0) {
                Toast.makeText(this, "Please write your message", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            // EXTRA_EMAIL takes an array of recipients, not a single string.
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@vendor.example"});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, heading.getText().toString());
            emailIntent.putExtra(Intent.EXTRA_TEXT, message.getText().toString());
            startActivity(Intent.createChooser(emailIntent, "send mail"));
        });
    }
}
