/*
 * Shows one of five illustrated pen-drive recovery guides and wraps it in banner and interstitial
 * ads, a rating prompt and an in-app purchase offer. onCreate reads the page index and purchase
 * counters from preferences, starts a billing connection, binds the views in init, loads ads,
 * wires the buttons and fills the text and image slots for the page chosen by the intent's "key"
 * extra. The back and next buttons move between pages by finishing this screen and starting a new
 * one, keeping the stored page index in step with the extra. Leaving goes through onBackPressed,
 * which picks the purchase dialog, the rating dialog or the interstitial. Purchases come back
 * through onPurchasesUpdated, which records the order and consumes each purchase.
 */
package com.example.main.pan_drive_data_recovery_advisor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.example.main.pan_drive_data_recovery_advisor.contactus.Choose_Bussiness_support;
import com.example.main.pan_drive_data_recovery_advisor.contactus.Data_Recovery;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the listener on every BillingClient it builds, so each purchase flow started from
 * this screen reports back to onPurchasesUpdated.
 */
public class Description extends Activity  implements PurchasesUpdatedListener {
    TextView title, tv1,tv2,tv3,tv4,tv5,tv6,tv7,tv11,tv8,tv9,tv10;
    /**
     * Rating state read from MyPref under "key" and "key1". onBackPressed shows the rating dialog
     * only when rate is 2; the code here writes only 0 or 3 to "key". rate1 is 3 after a completed
     * review flow and 0 otherwise, which decides whether the dialog starts an in-app review or
     * opens the store listing.
     */
    int rate,rate1;
    LinearLayout linearads3;
    FrameLayout frameLayout;
    /**
     * Static and replaced each time one of the setupBillingClient methods runs, so
     * onPurchasesUpdated and handlePurchase always use the client built most recently, possibly by
     * another instance of this screen.
     */
    public static BillingClient mBillingClient;
    /**
     * Points at the "get it" view of the current purchase dialog, so the billing callback in
     * setupBillingClient2 can attach the purchase action to that view once product details arrive.
     */
    TextView clicktext;
    /**
     * Store listing opened after the user agrees to rate the app, when an in-app review has
     * already been done.
     */
    String applink = "https://play.google.com/store/apps/details?id=pan.drive.data.recovery.advisor";
    /**
     * sharedPreferences ("flag") holds the page index, sp holds the order flags and the
     * purchase-prompt counter, and pref ("MyPref") holds the rating state.
     */
    SharedPreferences sharedPreferences, pref,sp ;
    /**
     * Filled only inside the purchase query callback with the first product id of each owned
     * purchase, so the last purchase in that list wins.
     */
    String orderId;
    private AdView adView, adView2, adView3;
    /**
     * True once a completed purchase has been recorded. While it is true, onBackPressed never
     * shows the purchase dialog.
     */
    boolean isorder;
    String appname;
    public LinearLayout goBack, home, next;
    /**
     * Page number taken from the launching intent's extras, 1 to 5. It picks the content in the
     * switch at the end of onCreate; any other value leaves the layout's default content.
     */
    int key;
    ImageView image1, image2, image3, image4, image5, image6, image7, image8,image9,image10;
    Button buy,buy1,visitwebsite,visitwebsite1,expert,expert1,sendmail,sendmail1;
    SharedPreferences.Editor editor;
    AlertDialog dialog;
    Intent intent;
    /**
     * Page number stored under "a" in the "flag" preferences. The back and next handlers read and
     * update it, then pass the new value as "key". With the default 0, neither handler does
     * anything.
     */
    int pageIndex;
    /**
     * Null until an interstitial has loaded, and set back to null once it is dismissed or fails to
     * show. showInterstitial uses it as the "ready" check.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Counter that makes the purchase prompt appear on every second visit. onCreate moves it from
     * 0 to 1 or from 1 to 2, and onBackPressed resets it to 0 when it shows the dialog.
     */
    int mypurchasevalue;
    String TAG = "johndoe";
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_description);
        appname = getResources().getString(R.string.app_name);

        goBack = findViewById(R.id.go_back);
        home = findViewById(R.id.home);
        next = findViewById(R.id.next);
        // Read the page index before any handler is wired, because the back and next lambdas use
        // this field as it stands when they run.
        sharedPreferences = getSharedPreferences("flag", MODE_PRIVATE);
        pageIndex = sharedPreferences.getInt("a", 0);
        sp = getSharedPreferences("john", MODE_PRIVATE);
        // A recorded order suppresses the purchase prompt for good, since isorder is only ever set
        // to true.
        isorder = sp.getBoolean("isorder", false);
        mypurchasevalue = sp.getInt("mypurchasevalue", 0);
        // The connection is set up asynchronously. The buy and buy1 listeners are only replaced
        // with working ones in its product-details callback, after init has bound the buttons.
        setupBillingClient1();
        // Worked example with no order: the first visit stores 1 and leaving shows the ad or the
        // rating dialog; the next visit stores 2, so leaving that screen shows the purchase dialog
        // and resets the value to 0, and the cycle repeats. A value that is already 2 is left
        // unchanged here.
        if (mypurchasevalue == 0) {
            mypurchasevalue = 1;
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("mypurchasevalue", 1);
            editor.apply();
        }else if (mypurchasevalue == 1) {
            mypurchasevalue = 2;
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("mypurchasevalue", 2);
            editor.apply();

        }
        activity = this;
        // The launching intent must carry a "key" extra. Every navigation inside this screen
        // supplies one.
        Bundle bundle = getIntent().getExtras();
        key = bundle.getInt("key");
        // init has to run before loadAds and before the listeners below, because both use the
        // views that init looks up.
        init();
        loadAds();
        pref = getSharedPreferences("MyPref", MODE_PRIVATE);
        rate = pref.getInt("key",0);
        rate1 = pref.getInt("key1",0);
        // Stores choice 2 under "Choosekey" in the "Choose" preferences before opening
        // Data_Recovery, which reads that choice from there. expert1 does the same for the second
        // button in the layout.
        expert.setOnClickListener(view -> {
            SharedPreferences sharedPreferences;
            sharedPreferences = getSharedPreferences("Choose", MODE_PRIVATE);
            SharedPreferences.Editor editor;
            editor = sharedPreferences.edit();
            editor.putInt("Choosekey", 2);
            editor.apply();
            Intent intent = new Intent(getApplicationContext(), Data_Recovery.class);
            startActivity(intent);
        });
        expert1.setOnClickListener(view -> {
            SharedPreferences sharedPreferences;
            sharedPreferences = getSharedPreferences("Choose", MODE_PRIVATE);
            SharedPreferences.Editor editor;
            editor = sharedPreferences.edit();
            editor.putInt("Choosekey", 2);
            editor.apply();
            Intent intent = new Intent(getApplicationContext(), Data_Recovery.class);
            startActivity(intent);
        });
        // Left empty on purpose: tapping Buy does nothing until setupBillingClient1 has received
        // product details and installed the listener that starts the billing flow.
        buy.setOnClickListener(view -> {

        });
        buy1.setOnClickListener(view -> {

        });
        visitwebsite.setOnClickListener(view -> {
            startActivity(new Intent(Description.this, Choose_Bussiness_support.class));
        });
        visitwebsite1.setOnClickListener(view -> {
            startActivity(new Intent(Description.this, Choose_Bussiness_support.class));
        });
        sendmail.setOnClickListener(view -> {
            sendmailtofrnd();
        });
        sendmail1.setOnClickListener(view -> {
            sendmailtofrnd();
        });


        // Going back from page 1 just closes the screen. From pages 2 to 5 it saves the previous
        // index and starts a fresh copy of this activity showing that page, so there is never more
        // than one guide page on the back stack. For example, index 3 becomes 2, is saved under
        // "a", and is passed as key 2.
        goBack.setOnClickListener(view -> {
            if (pageIndex == 1) {
                finish();
            } else if (pageIndex == 2) {
                pageIndex = pageIndex - 1;
                // The new index is saved before finish so that the copy started next reads the
                // matching value in its onCreate.
                editor = sharedPreferences.edit();
                editor.putInt("a", pageIndex);
                editor.apply();
                finish();
                intent = new Intent(Description.this, Description.class);
                intent.putExtra("key", 1);
                startActivity(intent);
            } else if (pageIndex == 3) {
                pageIndex = pageIndex - 1;
                editor = sharedPreferences.edit();
                editor.putInt("a", pageIndex);
                editor.apply();
                finish();
                intent = new Intent(Description.this, Description.class);
                intent.putExtra("key", 2);
                startActivity(intent);
            } else if (pageIndex == 4) {
                pageIndex = pageIndex - 1;
                editor = sharedPreferences.edit();
                editor.putInt("a", pageIndex);
                editor.apply();
                finish();
                intent = new Intent(Description.this, Description.class);
                intent.putExtra("key", 3);
                startActivity(intent);
            } else if (pageIndex == 5) {
                pageIndex = pageIndex - 1;
                editor = sharedPreferences.edit();
                editor.putInt("a", pageIndex);
                editor.apply();
                finish();
                intent = new Intent(Description.this, Description.class);
                intent.putExtra("key", 4);
                startActivity(intent);
            }

        });
        // Home uses the same exit path as the system back button, so it can also trigger the
        // purchase dialog, the rating dialog or the interstitial instead of closing straight away.
        home.setOnClickListener(view -> onBackPressed());

        // Moves forward one page in the same way as going back. Page 5 wraps round to page 1, so
        // next always lands on a valid page while the index is between 1 and 5.
        next.setOnClickListener(view -> {
            if (pageIndex == 1) {
                pageIndex = pageIndex + 1;
                editor = sharedPreferences.edit();
                editor.putInt("a", pageIndex);
                editor.apply();
                finish();
                intent = new Intent(Description.this, Description.class);
                intent.putExtra("key", 2);
                startActivity(intent);
            } else if (pageIndex == 2) {
                pageIndex = pageIndex + 1;
                editor = sharedPreferences.edit();
                editor.putInt("a", pageIndex);
                editor.apply();
                finish();
                intent = new Intent(Description.this, Description.class);
                intent.putExtra("key", 3);
                startActivity(intent);

            } else if (pageIndex == 3) {
                pageIndex = pageIndex + 1;
                editor = sharedPreferences.edit();
                editor.putInt("a", pageIndex);
                editor.apply();
                finish();
                intent = new Intent(Description.this, Description.class);
                intent.putExtra("key", 4);
                startActivity(intent);
            } else if (pageIndex == 4) {
                pageIndex = pageIndex + 1;
                editor = sharedPreferences.edit();
                editor.putInt("a", pageIndex);
                editor.apply();
                finish();
                intent = new Intent(Description.this, Description.class);
                intent.putExtra("key", 5);
                startActivity(intent);
            } else if (pageIndex == 5) {
                pageIndex = 1;
                editor = sharedPreferences.edit();
                editor.putInt("a", pageIndex);
                editor.apply();
                finish();
                intent = new Intent(Description.this, Description.class);
                intent.putExtra("key", 1);
                startActivity(intent);
            }


        });


        // Each case fills only the slots its guide needs and hides the rest with GONE. Case 2 is
        // the only one that uses all eleven text views and ten images.
        switch (key) {
            case 5:
                title.setText("\nIf you have erased photos, videos and other data from your Pen Drive:");
                tv1.setText("\nConnect your Device with Machine; Software is available for both Windows and Mac Machines:");
                tv2.setText("\nStep 1: Run DDR Pen Drive Data Recovery Software and Select Signature Search Mode and continue:");
                tv3.setText("\nStep 2: Select your Device from Physical Drive list and follow the recovery process:");
                tv4.setText("\nStep 3: Select the File Format of your Data, and browse the destination path where you want to save the recovered data and continue: ");
                tv5.setText("\nStep 4: Data Recovery is under Process:");
                tv6.setText("\nStep 5: Data has been recovered successfully as shown below:");
                // Html.fromHtml turns the font tag into coloured spans; SPANNABLE keeps those
                // spans in the TextView.
                tv7.setText(Html.fromHtml("<font color='red'>Note: </font>Click on Open Containing Folder button and view recovered data. You can order DDR USB Drive Recovery Advisor by click on Buy Now button: "), TextView.BufferType.SPANNABLE);
                tv8.setVisibility(View.GONE);
                tv9.setVisibility(View.GONE);
                tv10.setVisibility(View.GONE);
                tv11.setVisibility(View.GONE);


                image1.setImageResource(R.drawable.phy5);
                image2.setImageResource(R.drawable.lost1);
                image3.setImageResource(R.drawable.lost3);
                image4.setImageResource(R.drawable.lost4);
                image5.setImageResource(R.drawable.lost5);
                image6.setImageResource(R.drawable.lost6);
                image7.setVisibility(View.GONE);
                image8.setVisibility(View.GONE);
                image9.setVisibility(View.GONE);
                image10.setVisibility(View.GONE);


                break;

            case 4:
                title.setText("\nIf you have deleted files and folders from your Pen Drive:");
                tv1.setText("\nConnect your Device with Machine; Software is available for both Windows and Mac Machines:");
                tv2.setText("\nStep 1: Run DDR Pen Drive Data Recovery Software and Select Basic Search Mode and continue:");
                tv3.setText("\nStep 2: Select your Device from Physical Drive list and follow the recovery process:");
                tv4.setText("\nStep 3: DDR Pen Drive Data recovery Software scanning your USB Drive:");
                tv5.setText("\nStep 4: Data has been recovered successfully as shown below:");
                tv6.setText(Html.fromHtml("<font color='red'>Note: </font>Select your files and click on save data button. You can order DDR USB Drive Recovery Advisor by click on Buy Now button: "), TextView.BufferType.SPANNABLE);
                tv7.setVisibility(View.GONE);
                tv8.setVisibility(View.GONE);
                tv9.setVisibility(View.GONE);
                tv10.setVisibility(View.GONE);
                tv11.setVisibility(View.GONE);
                image1.setImageResource(R.drawable.phy5);
                image2.setImageResource(R.drawable.delete2);
                image3.setImageResource(R.drawable.delete3);
                image4.setImageResource(R.drawable.delete4);
                image5.setImageResource(R.drawable.delete5);
                image6.setVisibility(View.GONE);
                image7.setVisibility(View.GONE);
                image8.setVisibility(View.GONE);
                image9.setVisibility(View.GONE);
                image10.setVisibility(View.GONE);

                break;

            case 3:
                title.setText("\nIf you have formatted your Pen Drive:");
                tv1.setText("\nConnect your Device with Machine; Software is available for both Windows and Mac Machines:");
                tv2.setText("\nStep 1: Run DDR Pen Drive Data recovery Software and Select Basic Search Mode and continue:");
                tv3.setText("\nStep 2: Select your Device from Physical Drive list (In case of deleted or missing partition click on search more partition button) and follow the recovery process:");
                tv4.setText("\nStep 3: DDR Pen Drive Data recovery Software scanning your USB Drive:");
                // The br tags put the note and the next step into one view with a blank line
                // between them, which saves a slot in this layout.
                tv5.setText(Html.fromHtml("<font color='red'>Note: </font>If your data is not recovered in deep searching mode, then choose specialized Signature search mode for data recovery.<br/><br/>Step 4: Data has been recovered successfully as shown below:"), TextView.BufferType.SPANNABLE);
                tv6.setText(Html.fromHtml("<font color='red'>Note: </font>Select your files and click on save data button. You can order DDR USB Drive Recovery Advisor by click on Buy Now button: "), TextView.BufferType.SPANNABLE);
                tv7.setVisibility(View.GONE);
                tv8.setVisibility(View.GONE);
                tv9.setVisibility(View.GONE);
                tv10.setVisibility(View.GONE);
                tv11.setVisibility(View.GONE);
                image1.setImageResource(R.drawable.phy5);
                image2.setImageResource(R.drawable.delete2);
                image3.setImageResource(R.drawable.format3);
                image4.setImageResource(R.drawable.log8);
                image5.setImageResource(R.drawable.log9);
                image6.setVisibility(View.GONE);
                image7.setVisibility(View.GONE);
                image8.setVisibility(View.GONE);
                image9.setVisibility(View.GONE);
                image10.setVisibility(View.GONE);

                break;
            case 2:
                title.setText("\nIf Logical Error Message shown by USB Drive, Some of Major cases are:");
                tv1.setText("\nConnected device shows error message: You need to Format the disk:");
                tv2.setText("\nCyclic Redundancy Error message shown by connected USB Drive:");
                tv3.setText("\nIn Disk Management connected device is unallocated and shows error message to format the disk:");
                tv4.setText("\nPen Drive shows unknown capacity and error message: Windows was unable to complete the format.");
                tv5.setText("\nIf connected Pen drive shows error message: Windows can\u2019t format removable Media.");
                tv6.setText("\nConnect your Device with Machine; Software is available for both Windows and Mac Machines:");
                tv7.setText("\nStep 1: Run DDR Pen Drive Data recovery Software and Select Deep Searching Mode and continue:");
                tv8.setText("\nStep 2: Select your Device from Physical Drive list and follow the recovery process:");
                tv9.setText("\nStep 3: DDR Pen Drive Data recovery Software scanning your USB Drive:");
                tv10.setText(Html.fromHtml("<font color='red'>Note: </font>If your data is not recovered in deep searching mode, then choose specialized Signature search mode for data recovery.<br/><br/>Step 4: Data has been recovered successfully as shown below:"), TextView.BufferType.SPANNABLE);
                tv11.setText(Html.fromHtml("<font color='red'>Note: </font>Select your files and click on save data button. You can order DDR USB Drive Recovery Advisor by click on Buy Now button:<br/>"), TextView.BufferType.SPANNABLE);
                image1.setImageResource(R.drawable.log1);
                image2.setImageResource(R.drawable.log2);
                image3.setImageResource(R.drawable.phy3);
                image4.setImageResource(R.drawable.phy4);
                image5.setImageResource(R.drawable.log4);
                image6.setImageResource(R.drawable.phy5);
                image7.setImageResource(R.drawable.log6);
                image8.setImageResource(R.drawable.log7);
                image9.setImageResource(R.drawable.log8);
                image10.setImageResource(R.drawable.log9);
                break;
            case 1:
                // Page 1 uses eight text and image slots, so only the last three text views and
                // the last two images are hidden.
                tv9.setVisibility(View.GONE);
                tv10.setVisibility(View.GONE);
                tv11.setVisibility(View.GONE);
                image9.setVisibility(View.GONE);
                image10.setVisibility(View.GONE);
                title.setText("If Pen Drive shows Physical Reading Error Messages, Some of Major cases are:");
                tv1.setText("\nNo Media is detected in your machine");
                tv2.setText("\nConnected Device is inaccessible:");
                tv3.setText("\nNo Media is shown in disk management, and shows error messages to format the Disk:");
                tv4.setText("\nCapacity of connected media is unknown and windows was unable to complete the format:");
                tv5.setText("\nStep 1: Open the cover of your USB Drive:");
                tv6.setText("\nStep2: Connect the USB Drive with your Machine and check the pins that connect chips to circuit board. This is the Microscopic view of circuit board:");
                tv7.setText(Html.fromHtml("<font color='red'>Note: </font>There should not be any crack in the pins.<br/><br/>Step 3: Now check the pins that connect connector to circuit board. Short them with screw driver:"), TextView.BufferType.SPANNABLE);
                tv8.setText("Step 4: Now USB Drive is detected in your Machine:");
                image1.setImageResource(R.drawable.phy1);
                image2.setImageResource(R.drawable.phy2);
                image3.setImageResource(R.drawable.phy3);
                image4.setImageResource(R.drawable.phy4);

                image5.setImageResource(R.drawable.phyopen);
                image6.setImageResource(R.drawable.phy6);
                image7.setImageResource(R.drawable.phy7);
                image8.setImageResource(R.drawable.phy8);

                break;
        }


    }

    /**
     * Needs adView, which init binds and hides, so the banner only becomes visible once an ad has
     * actually loaded.
     */
    private void loadAds() {

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adView.setVisibility(View.VISIBLE);

            }
        });
        // Starts loading the interstitial early, so that by the time the user leaves,
        // mInterstitialAd may already be set and showInterstitial can show it.
        loadAd();
        linearads3 = findViewById(R.id.linearads3);
        // Kept hidden here; AdMethod.ShowAds receives both the container and its placeholder
        // frame.
        linearads3.setVisibility(View.GONE);
        frameLayout = findViewById(R.id.fl_adplaceholder1);
        AdMethod.ShowAds(this, frameLayout, linearads3);

        ImageView back = findViewById(R.id.back);
        // The toolbar back icon goes through onBackPressed so that it follows the same exit logic
        // as the hardware back key.
        back.setOnClickListener(view -> {
            onBackPressed();

        });
    }


    /**
     * Binds the fields used by onCreate, loadAds and the billing callbacks. It must run after
     * setContentView, or the lookups return null.
     */
    private void init() {
        adView = findViewById(R.id.adView);
        // Hidden until the banner's onAdLoaded shows it, so no empty ad area appears when loading
        // fails.
        adView.setVisibility(View.GONE);


        title = findViewById(R.id.title);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tv4 = findViewById(R.id.tv4);
        tv5 = findViewById(R.id.tv5);
        tv6 = findViewById(R.id.tv6);
        tv7 = findViewById(R.id.tv7);
        tv8 = findViewById(R.id.tv8);
        tv9 = findViewById(R.id.tv9);
        tv10 = findViewById(R.id.tv10);
        tv11 = findViewById(R.id.tv11);

        tv5 = findViewById(R.id.tv5);

        image1 = findViewById(R.id.image1);
        image2 = findViewById(R.id.image2);
        image3 = findViewById(R.id.image3);
        image4 = findViewById(R.id.image4);
        image5 = findViewById(R.id.image5);
        image6 = findViewById(R.id.image6);
        image7 = findViewById(R.id.image7);
        image8 = findViewById(R.id.image8);
        image9 = findViewById(R.id.image9);
        image10 = findViewById(R.id.image10);
        buy = findViewById(R.id.buy);
        buy1 = findViewById(R.id.buy1);
        visitwebsite = findViewById(R.id.visitebsite);
        visitwebsite1 = findViewById(R.id.visitebsite1);
        expert = findViewById(R.id.expert);
        expert1 = findViewById(R.id.expert1);
        sendmail = findViewById(R.id.sendmail);
        sendmail1 = findViewById(R.id.sendmail1);



}
    /**
     * Opens a chooser for any app that handles a plain-text send, with a fixed subject and
     * step-by-step text, so the user can forward the recovery instructions. Called from the two
     * send-mail buttons and from the purchase dialog.
     */
    public  void  sendmailtofrnd(){
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, "");
        emailIntent.putExtra(Intent.EXTRA_SUBJECT,  "	How to Recover Data using Data Doctor Data Recovery Software?");
        emailIntent.putExtra(Intent.EXTRA_TEXT,  "Here are the steps to recover lost data using Data Doctor Data Recovery Software:"+ "\n \n" +
                "1.       Download DDR Data Recovery Software from: https://www.vendor.example" + "\n" +
                "2.       Connect your storage media to your computer (from which you want to recover your data)" + "\n" +
                "3.       Follow Recovery Steps as suggested by DDR Data Recovery Software" + "\n" +
                "4.       Save recovered Data to your computer." + "\n \n" +
                "If you have not purchased the DDR Recovery Software yet, you can also order data recovery software online form following URL of our website:" + "\n \n" +
                "https://www.vendor.example/order-online.html" + "\n \n" +
                "You can choose any transaction currency on order form. Once your transaction is completed, you'll get FULL version download link instantly. You can find all Payment option on order from." + "\n \n" +
                "It is onetime charge. Once installed, our software never expires." + "\n \n" +
                "If you require any further assistance, please feel free to contact vendor.example Support Team at Email ID: support@vendor.example" );



        // The chooser makes the user pick an app each time instead of reusing a default sender.
        startActivity(Intent.createChooser(emailIntent, "send mail"));
    }


    /**
     * The dialog is shown before setContentView, because AlertDialog builds its window on show and
     * the custom layout has to replace it after that. Back and outside taps are disabled, so one
     * of the buttons must close it.
     */
    private void showRateUs() {
        dialog = new AlertDialog.Builder(Description.this).create();
        dialog.show();
        dialog.setContentView(R.layout.rateus);
        dialog.setCancelable(false);
        dialog.setTitle("");
        Button awesome = dialog.findViewById(R.id.bawesome);
        Button reason = dialog.findViewById(R.id.breason);
        Button mlater = dialog.findViewById(R.id.blater);
        TextView tv = dialog.findViewById(R.id.text);
        // The text and the "awesome" button act the same way. Without an earlier completed review
        // (rate1 0) they start the in-app review. Otherwise they store rate 3, close the screen
        // and open the store listing in its place.
        tv.setOnClickListener(view -> {
            if (rate1 == 0) {
                showRateApp();
                dialog.dismiss();
            } else {
                dialog.dismiss();
                rate = 3;
                pref = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt("key", rate);
                editor.apply();
                finish();
                Uri uri = Uri.parse(applink);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        awesome.setOnClickListener(v -> {
            if (rate1 == 0) {
                showRateApp();
                dialog.dismiss();
            } else {
                dialog.dismiss();
                rate = 3;
                pref = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt("key", rate);
                editor.apply();
                finish();
                Uri uri = Uri.parse(applink);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }

        });

        // "Later" stores rate 0 and closes the screen without showing the ad.
        mlater.setOnClickListener(view -> {
            rate = 0;
            pref = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt("key", rate);
            editor.apply();
            finish();
            dialog.dismiss();

        });

        // The user who gives a reason is marked rated (3) and sent to the support chooser. This
        // screen stays open underneath.
        reason.setOnClickListener(view -> {
            dialog.dismiss();
            rate = 3;
            pref = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt("key", rate);
            editor.apply();
            Intent intent = new Intent(Description.this, Choose_Bussiness_support.class);
            startActivity(intent);
        });

    }

    /**
     * The review flow runs in two asynchronous steps: first a ReviewInfo is requested, then the
     * review is launched with it. Only the second step finishes the screen. If the request fails,
     * key1 is set to 0 and the screen stays open.
     */
    public void showRateApp() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task1 -> {
            if (task1.isSuccessful()) {
                // We can get the ReviewInfo object
                ReviewInfo reviewInfo = task1.getResult();
                Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
                flow.addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        // A successful task here means only that the flow ended. The outcome is
                        // still stored as 3, so the next rating prompt opens the store listing.
                        rate1 = 3;

                    } else {
                        rate1 = 0;

                    }
                    pref = getSharedPreferences("MyPref", MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("key1", rate1);
                    editor.apply();
                    finish();
                });

            } else {
                rate1 = 0;
                pref = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt("key1", rate1);
                editor.apply();


            }
        });


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing each image drops this view's reference to the full-size drawable when the
        // screen is torn down, since every page creation loads up to ten images.
        image1.setImageResource(0);
        image2.setImageResource(0);
        image3.setImageResource(0);
        image4.setImageResource(0);
        image5.setImageResource(0);
        image6.setImageResource(0);
        image7.setImageResource(0);
        image8.setImageResource(0);
        image9.setImageResource(0);
        image10.setImageResource(0);
    }


    @Override
    public void onBackPressed() {
        // Order of priority: an unordered user on a second visit gets the purchase dialog, then a
        // pending rating prompt, and otherwise the interstitial. The counter is reset before the
        // dialog appears, so the next visit starts the cycle again.
        if (!isorder && mypurchasevalue == 2) {
            mypurchasevalue = 0;
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("mypurchasevalue", 0);
            editor.apply();
            showPurchase();

        } else if (rate == 2) {
            showRateUs();
        } else {
            showInterstitial();
        }
    }

    /**
     * Finishing is left to the ad's dismiss or failure callbacks, so the screen closes only after
     * the ad is gone.
     */
    private void showInterstitial() {
        // Show the ad if it's ready. Otherwise, close the screen.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            finish();
        }
    }

    public void loadAd() {

        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from string resources. The callbacks store the loaded ad in
        // mInterstitialAd, which showInterstitial reads.
        InterstitialAd.load(this, getString(R.string.interstitial_full_screen), adRequest, new InterstitialAdLoadCallback() {

            @Override
            public void onAdLoaded( InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;

                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Set to null so that the same ad object is not shown twice.
                        mInterstitialAd = null;
                        // Called when fullscreen content is dismissed.
                        Log.d("TAG", "The ad was dismissed.");
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent( AdError adError) {
                        mInterstitialAd = null;
                        // Called when fullscreen content failed to show.
                        Log.d("TAG", "The ad failed to show.");
                        finish();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad( LoadAdError loadAdError) {

                Log.i("MainActivity", loadAdError.getMessage());
                // On a failed load the field stays null, so leaving the screen just finishes it.
                mInterstitialAd = null;


            }
        });
    }


    /**
     * Builds the purchase offer with five actions. Only "get it" can start a purchase, and only
     * once setupBillingClient2 has received product details. The transparent window background
     * lets the layout's own shape show.
     */
    public void showPurchase() {
        dialog = new AlertDialog.Builder(Description.this).create();
        dialog.show();
        dialog.setContentView(R.layout.purchase_optins);
        dialog.setCancelable(false);
        dialog.setTitle("");
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView notnow, cancel, getit, sendfriend, visit;
        cancel = dialog.findViewById(R.id.cancel);
        getit = dialog.findViewById(R.id.getit);
        notnow = dialog.findViewById(R.id.notnow);
        sendfriend = dialog.findViewById(R.id.sendfriend);

        visit = dialog.findViewById(R.id.visit);

        // Replaces the shared billing client with a new connection tied to this dialog. Its
        // callback points clicktext at getit, so getit has to be assigned before the callback
        // runs.
        setupBillingClient2();
        visit.setOnClickListener(v1 -> {
            startActivity(new Intent(Description.this, Choose_Bussiness_support.class));
            dialog.dismiss();
        });

        // From here on, the billing callback attaches the purchase listener to the same view as
        // getit.
        clicktext = getit;
        // Until product details arrive, tapping "get it" only closes the dialog and sets a
        // listener that also only closes it. The callback later replaces that listener with the
        // one that starts the purchase.
        getit.setOnClickListener(view -> {
            clicktext.setOnClickListener(view1 -> {
                dialog.dismiss();
                 });
            dialog.dismiss();
            });

        sendfriend.setOnClickListener(v1 -> {
                 sendmailtofrnd();
                dialog.dismiss();

        });


        notnow.setOnClickListener(view -> dialog.dismiss());


        cancel.setOnClickListener(view -> dialog.dismiss());
    }

    /**
     * Connects a new billing client. Once the connection reports OK, it queries the in-app product
     * "usb.recovery" and sets the purchase action on clicktext. Nothing happens when the
     * connection fails or the query does not return OK.
     */
    public void setupBillingClient2() {
        mBillingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    loadAllSKUs();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }

            public void loadAllSKUs() {
                List<String> skuList = new ArrayList<>();
                skuList.add("usb.recovery");


                SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
                mBillingClient.querySkuDetailsAsync(params.build(),
                        new SkuDetailsResponseListener() {
                            @Override
                            public void onSkuDetailsResponse(BillingResult billingResult,
                                                             List<SkuDetails> skuDetailsList) {
                                // Process the result.
                                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                                    // The product list is captured in the lambda, and the flow
                                    // always uses its first entry, the single product that was
                                    // requested.
                                    clicktext.setOnClickListener(view -> {
                                        dialog.dismiss();

                                        // IllegalStateException thrown while the billing flow
                                        // starts is turned into a toast asking the user to add an
                                        // account, so the app does not crash.
                                        try{
                                            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                    .setSkuDetails(skuDetailsList.get(0))
                                                    .build();
                                            mBillingClient.launchBillingFlow(Description.this, flowParams).getResponseCode();

                                        }catch (IllegalStateException e){
                                            Log.d("a","a");
                                            Toast.makeText(Description.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                                        }

                                    });


                                }
                            }
                        });


            }
        });

    }


    /**
     * Same connection and query as setupBillingClient2, but the purchase action goes on the two
     * Buy buttons of the guide page instead of the dialog. It runs once from onCreate.
     */
    private void setupBillingClient1() {
        mBillingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {

                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    loadAllSKUs();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }

            public void loadAllSKUs() {

                List<String> skuList = new ArrayList<>();
                skuList.add("usb.recovery");
                SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
                mBillingClient.querySkuDetailsAsync(params.build(),
                        new SkuDetailsResponseListener() {
                            @Override
                            public void onSkuDetailsResponse(BillingResult billingResult,
                                                             List<SkuDetails> skuDetailsList) {
                                // Process the result.
                                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                                    buy.setOnClickListener(view -> {
                                        try{
                                            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                    .setSkuDetails(skuDetailsList.get(0))
                                                    .build();
                                            mBillingClient.launchBillingFlow(Description.this, flowParams).getResponseCode();

                                        }catch (IllegalStateException e){
                                            Log.d("a","a");
                                            Toast.makeText(Description.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                                        }



                                    });

                                    buy1.setOnClickListener(view -> {
                                        try{
                                            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                    .setSkuDetails(skuDetailsList.get(0))
                                                    .build();
                                            mBillingClient.launchBillingFlow(Description.this, flowParams).getResponseCode();

                                        }catch (IllegalStateException e){
                                            Log.d("a","A");
                                            Toast.makeText(Description.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                                        }




                                    });



                                }
                            }
                        });


            }
        });
    }

    /**
     * Unlike the two setups above, it starts the purchase flow for the given SKU as soon as
     * details arrive. It queries without checking the setup result, so the details query itself
     * has to report OK.
     */
    public void setupBillingClient(String SKU_ID) {
        mBillingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                loadAllSKUs();
            }

            @Override
            public void onBillingServiceDisconnected() {
            }

            public void loadAllSKUs() {
                List<String> skuList = new ArrayList<>();
                skuList.add(SKU_ID);
                SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
                mBillingClient.querySkuDetailsAsync(params.build(),
                        new SkuDetailsResponseListener() {
                            @Override
                            public void onSkuDetailsResponse(BillingResult billingResult,
                                                             List<SkuDetails> skuDetailsList) {
                                // Process the result.
                                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                                    BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                            .setSkuDetails(skuDetailsList.get(0))
                                            .build();
                                    mBillingClient.launchBillingFlow(Description.this, flowParams);

                                }
                            }
                        });
            }
        });
    }

    /**
     * Called by every client built here. A non-OK result is only logged. On OK, the purchases
     * passed in mark the order, and a separate query of owned in-app purchases consumes them and
     * sets orderId.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

            // Runs asynchronously. Its loop consumes each owned purchase and sets orderId from the
            // first product id of each, so the last purchase's product wins.
            mBillingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build(),
                    new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {

                                for (Purchase purchase : purchases) {
                                    // Process purchase.
                                    handlePurchase(purchase);
                                   orderId = purchase.getProducts().get(0);

                                }
                            }
                        }
                    }
            );

            // Any single purchase in PURCHASED state is enough to record the order. Pending
            // purchases do not count.
            boolean purchased = false;
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        purchased = true;
                    }
                }
            }

            if (purchased) {
                SharedPreferences.Editor editor = sp.edit();
                // Saves whatever orderId holds at this point. The query above fills it only when
                // its callback runs.
                editor.putString("order", orderId);
                editor.putBoolean("isorder", true);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();

                orderId = sp.getString("order"," ");
                // Updates the field as well as the preferences, so onBackPressed on this same
                // screen already skips the purchase dialog.
                isorder = true;
            }

            // The purchases passed in are consumed here, in addition to those returned by the
            // query, so the same token can reach handlePurchase twice.
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
            Log.d("a","A");
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // Item already owned.
            Log.d("a","A");
        }

    }

    /**
     * Consumes only purchases in PURCHASED state, so the product can be bought again. Pending
     * purchases are left for a later update. The result is only logged.
     */
    void handlePurchase(Purchase purchase) {

        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            ConsumeResponseListener listener = (billingResult, purchaseToken) -> {
                Log.i(TAG, billingResult.getDebugMessage());
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Handle the success of the consume operation.
                    Log.d("a","A");

                }
            };
            // Uses the static client current at this moment, which may be a newer one than the
            // client that reported the purchase.
            mBillingClient.consumeAsync(consumeParams, listener);
        }
    }




}
