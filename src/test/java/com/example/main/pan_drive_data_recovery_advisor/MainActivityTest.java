/*
 * Robolectric tests of the home screen: each topic button must start Description on its own page,
 * and the launch count under MyPref key must stop rising at 2.
 */
package com.example.main.pan_drive_data_recovery_advisor;

import static com.example.main.pan_drive_data_recovery_advisor.DescriptionTest.TITLES;
import static com.example.main.pan_drive_data_recovery_advisor.DescriptionTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void eachTopicOpensItsOwnPage() {
        int[] topics = {R.id.topic1, R.id.topic2, R.id.topic3, R.id.topic4, R.id.topic5};
        MainActivity home = start();
        for (int page = 1; page <= 5; page++) {
            home.findViewById(topics[page - 1]).performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(Description.class.getName(), intent.getComponent().getClassName());
            assertEquals(page, intent.getIntExtra("key", 0));
            assertEquals(page, prefs("flag").getInt("a", 0));
            // The started intent itself is used to build Description, which proves that the page
            // it carries shows the right title.
            Description description = Robolectric.buildActivity(Description.class, intent).setup().get();
            assertTrue(description.title.getText().toString().startsWith(TITLES[page - 1]));
        }
    }

    @Test
    public void eachStartCountsTheRateUpToTwo() {
        // Three starts from fresh storage give 1, 2 and 2, since Robolectric resets preferences
        // between tests.
        int[] counts = {1, 2, 2};
        for (int count : counts) {
            start();
            assertEquals(count, prefs("MyPref").getInt("key", 0));
        }
        // A count above 2 is left alone, because the increment only runs below 2.
        prefs("MyPref").edit().putInt("key", 3).commit();
        start();
        assertEquals(3, prefs("MyPref").getInt("key", 0));
    }
}
