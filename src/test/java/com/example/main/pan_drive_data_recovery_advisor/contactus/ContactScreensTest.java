/*
 * Robolectric tests of the two contact screens. The support menu must store choice 1 or 2 and open
 * the form, or else open the website. The form must take its heading from the stored choice and
 * refuse to send an empty message.
 */
package com.example.main.pan_drive_data_recovery_advisor.contactus;

import static android.content.Context.MODE_PRIVATE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import com.example.main.pan_drive_data_recovery_advisor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContactScreensTest {
    /**
     * This is the same Choose file the activities use, reached through the test application, so
     * the test can preset and read Choosekey.
     */
    private final SharedPreferences choose =
            RuntimeEnvironment.getApplication().getSharedPreferences("Choose", MODE_PRIVATE);

    @Test
    public void eachSupportChoiceIsStoredAndOpensTheFormAndWebsiteOpensTheSite() {
        Choose_Bussiness_support screen = Robolectric.buildActivity(Choose_Bussiness_support.class).setup().get();
        // Pairs of a button id and the choice that button must store.
        int[][] choices = {{R.id.recovery_service, 1}, {R.id.ask_expert, 2}};
        for (int[] choice : choices) {
            screen.findViewById(choice[0]).performClick();
            assertEquals(choice[1], choose.getInt("Choosekey", 0));
            assertEquals(Data_Recovery.class.getName(),
                    shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
        screen.findViewById(R.id.website).performClick();
        Intent site = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://www.vendor.example", site.getDataString());
    }

    @Test
    public void formHeadingFollowsTheChoiceAndSendNeedsAMessage() {
        choose.edit().putInt("Choosekey", 1).commit();
        // A new form is built after each commit because the heading is read only in onCreate.
        Data_Recovery form = Robolectric.buildActivity(Data_Recovery.class).setup().get();
        assertEquals("Data Recovery Service", ((TextView) form.findViewById(R.id.heading)).getText().toString());

        choose.edit().putInt("Choosekey", 2).commit();
        form = Robolectric.buildActivity(Data_Recovery.class).setup().get();
        assertEquals("Ask an Expert", ((TextView) form.findViewById(R.id.heading)).getText().toString());

        // With the message still empty, send starts nothing and shows a toast.
        form.findViewById(R.id.send).performClick();
        assertNull(shadowOf(form).getNextStartedActivity());
        assertNotNull(ShadowToast.getLatestToast());

        ((EditText) form.findViewById(R.id.message)).setText("My pen drive is not detected");
        form.findViewById(R.id.send).performClick();
        // The started intent is the chooser; the mail itself is its EXTRA_INTENT, holding the
        // recipient array, the heading as subject and the typed text as body.
        Intent mail = shadowOf(form).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"support@vendor.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Ask an Expert", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("My pen drive is not detected", mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
