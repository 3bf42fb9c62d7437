/*
 * Robolectric tests of what Description does when it is left, bought from, rated and clicked. Each
 * test presets SharedPreferences, opens a page through DescriptionTest.open and idles the main
 * looper after actions, because the BillingClient used here posts every answer there. Billing
 * calls are checked through the log lines that BillingClient writes under its own tag.
 */
package com.example.main.pan_drive_data_recovery_advisor;

import static com.example.main.pan_drive_data_recovery_advisor.DescriptionTest.open;
import static com.example.main.pan_drive_data_recovery_advisor.DescriptionTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.example.main.pan_drive_data_recovery_advisor.contactus.Choose_Bussiness_support;
import com.example.main.pan_drive_data_recovery_advisor.contactus.Data_Recovery;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DescriptionActionsTest {
    /**
     * Runs all tasks posted to the main looper, such as billing answers; a check made before this
     * would miss them.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Gives the newest BillingClient log message, or an empty string if there is none, for example
     * "consumeAsync token-1" after a purchase is consumed.
     */
    private static String lastBillingCall() {
        List<ShadowLog.LogItem> calls = ShadowLog.getLogsForTag("BillingClient");
        return calls.isEmpty() ? "" : calls.get(calls.size() - 1).msg;
    }

    /**
     * Each call consumes one recorded start, so repeated checks in a test look at separate starts.
     */
    private static void assertStarted(Description activity, Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingOnTheSecondOpeningOffersThePurchase() {
        // A purchase value of 1 makes leaving offer the purchase: the getit dialog shows, the
        // value drops to 0 and the page stays open.
        prefs("john").edit().putInt("mypurchasevalue", 1).commit();
        Description activity = open(1);
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.dialog.isShowing());
        assertNotNull(activity.dialog.findViewById(R.id.getit));
        assertEquals(0, prefs("john").getInt("mypurchasevalue", -1));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void leavingWithRateCountTwoShowsTheRateDialog() {
        // A rate count of 2 makes the home button open the rate dialog, which is recognised by its
        // bawesome button.
        prefs("MyPref").edit().putInt("key", 2).commit();
        Description activity = open(1);
        activity.home.performClick();
        assertTrue(activity.dialog.isShowing());
        assertNotNull(activity.dialog.findViewById(R.id.bawesome));
    }

    @Test
    public void leavingOtherwiseShowsTheInterstitialThenCloses() {
        // With neither count set, leaving shows the loaded interstitial, seen through its log
        // line, and then the page finishes.
        Description activity = open(1);
        assertNotNull(activity.mInterstitialAd);
        activity.onBackPressed();
        idle();
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.equals("The ad was shown.")));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void buyNowLaunchesThePurchaseFlowAndStaysUnpaid() {
        Description activity = open(1);
        for (Button buy : new Button[]{activity.buy, activity.buy1}) {
            // Clearing the log before each click ties the checked call to that button.
            ShadowLog.clear();
            buy.performClick();
            idle();
            assertEquals("launchBillingFlow usb.recovery", lastBillingCall());
        }
        // The SKU given to setupBillingClient is the one launched. Every flow comes back
        // cancelled, so nothing is marked as ordered, either in memory or in john.
        activity.setupBillingClient("other.sku");
        idle();
        assertEquals("launchBillingFlow other.sku", lastBillingCall());
        assertFalse(activity.isorder);
        assertFalse(prefs("john").getBoolean("isorder", false));
    }

    @Test
    public void aPurchaseIsStoredAndConsumedWhileCancelOrOwnedChangeNothing() throws Exception {
        Description activity = open(1);
        // The cancel and already-owned answers come with a null list and store nothing; contains
        // tells an absent key apart from a stored false.
        activity.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
        activity.onPurchasesUpdated(new BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED), null);
        idle();
        assertFalse(prefs("john").contains("isorder"));

        Purchase purchase = new Purchase("{\"productIds\":[\"usb.recovery\"],\"purchaseToken\":\"token-1\","
                + "\"purchaseState\":" + Purchase.PurchaseState.PURCHASED + "}", "signature");
        // An OK result with a purchased usb.recovery sets isorder, saves it with the order text in
        // john, and consumes the purchase by its token.
        activity.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), List.of(purchase));
        idle();
        assertTrue(activity.isorder);
        assertTrue(prefs("john").getBoolean("isorder", false));
        assertTrue(prefs("john").getString("info", "").startsWith("you need to email this order number"));
        assertEquals("consumeAsync token-1", lastBillingCall());
    }

    @Test
    public void purchaseOfferButtonsDoTheirJobs() {
        prefs("john").edit().putInt("mypurchasevalue", 1).commit();
        Description activity = open(1);
        // A back press opens the offer; showPurchase reopens it before each further button, since
        // every button closes it.
        activity.onBackPressed();
        idle();
        activity.dialog.findViewById(R.id.getit).performClick();
        assertEquals("launchBillingFlow usb.recovery", lastBillingCall());
        assertFalse(activity.dialog.isShowing());

        activity.showPurchase();
        activity.dialog.findViewById(R.id.visit).performClick();
        assertFalse(activity.dialog.isShowing());
        assertStarted(activity, Choose_Bussiness_support.class);

        activity.showPurchase();
        activity.dialog.findViewById(R.id.sendfriend).performClick();
        assertFalse(activity.dialog.isShowing());
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());

        for (int close : new int[]{R.id.notnow, R.id.cancel}) {
            activity.showPurchase();
            activity.dialog.findViewById(close).performClick();
            assertFalse(activity.dialog.isShowing());
        }
    }

    @Test
    public void pageButtonsMailTheStepsAskAnExpertAndVisitTheWebsite() {
        Description activity = open(2);
        // Both copies of each button are checked, and the mails carry the subject and steps of
        // page 2.
        for (Button sendmail : new Button[]{activity.sendmail, activity.sendmail1}) {
            sendmail.performClick();
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, mail.getAction());
            assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).contains("How to Recover Data"));
            assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Save recovered Data to your computer."));
        }
        for (Button expert : new Button[]{activity.expert, activity.expert1}) {
            // Choose is cleared first, so each click is shown to write Choosekey itself.
            prefs("Choose").edit().clear().commit();
            expert.performClick();
            assertEquals(2, prefs("Choose").getInt("Choosekey", 0));
            assertStarted(activity, Data_Recovery.class);
        }
        for (Button website : new Button[]{activity.visitwebsite, activity.visitwebsite1}) {
            website.performClick();
            assertStarted(activity, Choose_Bussiness_support.class);
        }
    }

    @Test
    public void rateDialogAsksForAReviewWhichFailsWithoutPlayStore() {
        prefs("MyPref").edit().putInt("key", 2).commit();
        Description activity = open(1);
        activity.onBackPressed();
        // bawesome asks for an in-app review, which fails here without the Play Store; even so the
        // dialog closes, key1 reads 0 and the count stays at 2.
        activity.dialog.findViewById(R.id.bawesome).performClick();
        idle();
        assertFalse(activity.dialog.isShowing());
        assertEquals(0, prefs("MyPref").getInt("key1", -1));
        assertEquals(2, prefs("MyPref").getInt("key", 0));
    }

    @Test
    public void rateDialogOpensTheStoreOrSupportOrWaits() {
        // Every round starts the count at 2, and the later rounds also clear john, so each opening
        // starts from the same stored state.
        prefs("MyPref").edit().putInt("key", 2).putInt("key1", 3).commit();
        Description activity = open(1);
        activity.onBackPressed();
        // The text button sets the count to 3, finishes the page and opens applink in the store.
        activity.dialog.findViewById(R.id.text).performClick();
        assertEquals(3, prefs("MyPref").getInt("key", 0));
        assertTrue(activity.isFinishing());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(activity.applink, store.getDataString());

        prefs("MyPref").edit().putInt("key", 2).commit();
        prefs("john").edit().clear().commit();
        activity = open(1);
        activity.onBackPressed();
        activity.dialog.findViewById(R.id.breason).performClick();
        assertEquals(3, prefs("MyPref").getInt("key", 0));
        assertStarted(activity, Choose_Bussiness_support.class);

        prefs("MyPref").edit().putInt("key", 2).commit();
        prefs("john").edit().clear().commit();
        activity = open(1);
        activity.onBackPressed();
        // blater resets the count to 0, so home screen starts must raise it to 2 again before the
        // dialog returns.
        activity.dialog.findViewById(R.id.blater).performClick();
        assertEquals(0, prefs("MyPref").getInt("key", -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adsShowOnceLoaded() {
        Description activity = open(1);
        // A frame holding an AdView and a visible linearads3 are the two effects AdMethod.ShowAds
        // leaves once a banner loads.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        assertEquals(View.VISIBLE, activity.linearads3.getVisibility());
        assertTrue(activity.frameLayout.getChildAt(0) instanceof AdView);
    }
}
