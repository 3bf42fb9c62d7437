/*
 * Home screen that counts its creations under MyPref key, which Description uses for its rate
 * dialog. Each of five topic buttons opens Description on page 1 to 5, saving that page under flag
 * / a and also passing it as the key extra.
 */
package com.example.main.pan_drive_data_recovery_advisor;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

public class MainActivity extends Activity {
    private static final int[] TOPICS = {R.id.topic1, R.id.topic2, R.id.topic3, R.id.topic4, R.id.topic5};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Description shows the rate dialog once this count reaches 2.
        SharedPreferences pref = getSharedPreferences("MyPref", MODE_PRIVATE);
        int rate = pref.getInt("key", 0);
        // The count only grows while below 2, so it goes 0, 1, 2 and then stays; a stored 3 is
        // kept as it is.
        if (rate < 2) {
            pref.edit().putInt("key", rate + 1).apply();
        }

        for (int i = 0; i < TOPICS.length; i++) {
            int page = i + 1;
            findViewById(TOPICS[i]).setOnClickListener(view -> {
                getSharedPreferences("flag", MODE_PRIVATE).edit().putInt("a", page).apply();
                startActivity(new Intent(this, Description.class).putExtra("key", page));
            });
        }
    }
}
