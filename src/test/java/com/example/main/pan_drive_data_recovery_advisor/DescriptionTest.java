/*
 * Robolectric tests of the five Description pages, plus helpers that the other tests import: prefs
 * opens a named SharedPreferences file of the test application, open starts a page, and TITLES
 * holds how each page's title begins. One test checks which pictures and texts each page shows,
 * and the other checks that next and back open the neighbouring page.
 */
package com.example.main.pan_drive_data_recovery_advisor;

import static android.content.Context.MODE_PRIVATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DescriptionTest {
    /**
     * Titles 2 to 5 start with a newline, which startsWith must match as well.
     */
    static final String[] TITLES = {"If Pen Drive shows Physical Reading Error", "\nIf Logical Error Message",
            "\nIf you have formatted", "\nIf you have deleted files", "\nIf you have erased photos"};

    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, MODE_PRIVATE);
    }

    // Opens a page as the home screen does: its index under flag / a and the extra key.
    static Description open(int page) {
        Application app = RuntimeEnvironment.getApplication();
        prefs("flag").edit().putInt("a", page).commit();
        // setup runs create, start and resume, so the page is fully shown; the idle that follows
        // lets posted tasks, such as billing answers, finish before the activity is returned.
        Description activity = Robolectric.buildActivity(Description.class,
                new Intent(app, Description.class).putExtra("key", page)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void eachPageShowsItsOwnTitleTextsAndPictures() {
        // Expected pictures per page, in order from image1; a row's length is how many images
        // show. For example, page 3 shows image1 to image5 with phy5, delete2, format3, log8 and
        // log9, and hides image6 to image10.
        int[][] pictures = {
                {R.drawable.phy1, R.drawable.phy2, R.drawable.phy3, R.drawable.phy4, R.drawable.phyopen,
                        R.drawable.phy6, R.drawable.phy7, R.drawable.phy8},
                {R.drawable.log1, R.drawable.log2, R.drawable.phy3, R.drawable.phy4, R.drawable.log4,
                        R.drawable.phy5, R.drawable.log6, R.drawable.log7, R.drawable.log8, R.drawable.log9},
                {R.drawable.phy5, R.drawable.delete2, R.drawable.format3, R.drawable.log8, R.drawable.log9},
                {R.drawable.phy5, R.drawable.delete2, R.drawable.delete3, R.drawable.delete4, R.drawable.delete5},
                {R.drawable.phy5, R.drawable.lost1, R.drawable.lost3, R.drawable.lost4, R.drawable.lost5,
                        R.drawable.lost6}};
        // How many of tv1 to tv11 show on each page; page 2 shows all 11.
        int[] shownTexts = {8, 11, 6, 6, 7};
        for (int page = 1; page <= 5; page++) {
            Description activity = open(page);
            assertTrue(activity.title.getText().toString().startsWith(TITLES[page - 1]));
            ImageView[] images = {activity.image1, activity.image2, activity.image3, activity.image4,
                    activity.image5, activity.image6, activity.image7, activity.image8, activity.image9,
                    activity.image10};
            TextView[] texts = {activity.tv1, activity.tv2, activity.tv3, activity.tv4, activity.tv5,
                    activity.tv6, activity.tv7, activity.tv8, activity.tv9, activity.tv10, activity.tv11};
            for (int i = 0; i < images.length; i++) {
                boolean shown = i < pictures[page - 1].length;
                assertEquals("page " + page + " image" + (i + 1), shown ? View.VISIBLE : View.GONE,
                        images[i].getVisibility());
                if (shown) {
                    // getCreatedFromResId tells which drawable resource the image was set from.
                    assertEquals(pictures[page - 1][i], shadowOf(images[i].getDrawable()).getCreatedFromResId());
                }
            }
            for (int i = 0; i < texts.length; i++) {
                boolean shown = i < shownTexts[page - 1];
                assertEquals("page " + page + " tv" + (i + 1), shown ? View.VISIBLE : View.GONE,
                        texts[i].getVisibility());
                // Shown texts must be non-empty and hidden ones empty.
                assertEquals(shown, texts[i].length() > 0);
            }
        }
    }

    @Test
    public void nextAndBackStartTheNeighbourPageAndSaveIt() {
        for (int page = 1; page <= 5; page++) {
            // Next wraps from page 5 to page 1.
            int following = page == 5 ? 1 : page + 1;
            Description activity = open(page);
            activity.next.performClick();
            // Next finishes this page and starts the following one, with its number both as the
            // key extra and under flag / a.
            assertTrue(activity.isFinishing());
            assertEquals(following, shadowOf(activity).getNextStartedActivity().getIntExtra("key", 0));
            assertEquals(following, prefs("flag").getInt("a", 0));

            activity = open(page);
            activity.goBack.performClick();
            assertTrue(activity.isFinishing());
            Intent previous = shadowOf(activity).getNextStartedActivity();
            // Back on page 1 only finishes the page: no page is started and flag / a is not
            // checked.
            if (page == 1) {
                assertNull(previous);
            } else {
                assertEquals(page - 1, previous.getIntExtra("key", 0));
                assertEquals(page - 1, prefs("flag").getInt("a", 0));
            }
        }
    }
}
