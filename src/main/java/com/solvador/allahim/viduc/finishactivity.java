package com.solvador.allahim.viduc;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class finishactivity extends  AppCompatActivity {
    int i=0;
    CountDownTimer mCTimer;
    CountDownTimer cTimer;
    ProgressBar mPBar;
    Intent revInt;
    TextView tv1;
    AlertDialog alert11 ;
    com.google.android.gms.ads.InterstitialAd ialAd;
    com.google.android.gms.ads.InterstitialAd CInterstitialAd;
    WebView myWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.finish_activity);
        Chartboost.startWithAppId(this, getResources().getString(R.string.appId),
                getResources().getString(R.string.appSignature));
        Chartboost.onCreate(this);
        Chartboost.cacheInterstitial("Default");
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Supercell-magic-webfont.ttf");
        tv1 =  (TextView) findViewById(R.id.textView7);
        tv1.setTypeface(type);
        count1();
        CInterstitialAd = new InterstitialAd(this);
        CInterstitialAd.setAdUnitId(BASESE.adUnitId);
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        CInterstitialAd.loadAd(interstitialRequest);
        CInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                CInterstitialAd.show();
            }
        });
        getIntent();
        tv1.setText("Connection To Server");
        mPBar = (ProgressBar)findViewById(R.id.progressBar);
        mPBar.setProgress(i);
        mCTimer = new CountDownTimer(40000, 1000) {
            public void onTick(long millisUntilFinished) {
                i+=2;
                mPBar.setProgress(i);
            }
            public void onFinish() {
            }
        }.start();
        NativeExpressAdView adView = (NativeExpressAdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_DEVICE_ID").build();
        adView.loadAd(adRequest);
        NativeExpressAdView adView2 = (NativeExpressAdView) findViewById(R.id.adView2);
        AdRequest adRequest2 = new AdRequest.Builder().addTestDevice("YOUR_DEVICE_ID").build();
        adView2.loadAd(adRequest2);

    }

    public void count1 () {
        cTimer = new CountDownTimer(7000, 1000) {
            public void onTick(long millisUntilFinished) {

            }
            public void onFinish() {
                getIntent();
                tv1.setText("Connection To Server: 10%");
                count2();
            }
        };
        cTimer.start();
    }
    public void count2 () {
        cTimer = new CountDownTimer(9000, 1000) {
            public void onTick(long millisUntilFinished) {
            }
            public void onFinish() {
                tv1.setText("Connection To Server: 30%");
                Chartboost.showInterstitial("Default");
                count3();
            }
        };
        cTimer.start();
    }
    public void count3 () {
        cTimer = new CountDownTimer(7000, 1000) {
            public void onTick(long millisUntilFinished) {
            }
            public void onFinish() {
                tv1.setText("Connection To Server: 40%");
                count4();
                app();
            }
        };
        cTimer.start();
    }

    public void count4 () {
        cTimer = new CountDownTimer(10000, 1000) {
            public void onTick(long millisUntilFinished) {
            }
            public void onFinish() {
                tv1.setText("Connection To Server: 70%");
                count5();
            }
        };
        cTimer.start();
    }

    public void count5 () {
        cTimer = new CountDownTimer(8000, 1000) {
            public void onTick(long millisUntilFinished) {
            }
            public void onFinish() {
                tv1.setText("Connection To Server: 80%");
                Chartboost.showInterstitial("Default");
                count6();

            }
        };
        cTimer.start();
    }

    public void count6 () {
        cTimer = new CountDownTimer(6000, 1000) {
            public void onTick(long millisUntilFinished) {
            }
            public void onFinish() {
                tv1.setText("Connection To Server: 90%");
                Intent revRIntt = new Intent(finishactivity.this, secondactivity.class);
                revInt = revRIntt;
                count7();
            }

        };
        cTimer.start();
    }
    public void count7 () {
        cTimer = new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {
            }
            public void onFinish() {
                alertWebView();
            }
        };
        cTimer.start();
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onStart() {
        super.onStart();
        Chartboost.onStart(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        Chartboost.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        Chartboost.onPause(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        Chartboost.onStop(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        Chartboost.onDestroy(this);
        mCTimer.cancel();
        cTimer.cancel();
        if (myWebView != null) myWebView.destroy();
    }

    public  void alertWebView(){
        myWebView = new WebView(this);
        myWebView.loadUrl("http://www.promo-page.example/vidmaurl.html");
        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keep followed links inside this WebView
                view.loadUrl(url);
                return true;
            }
        });
        new AlertDialog.Builder(this).setView(myWebView).setPositiveButton("Rate APP", new DialogInterface.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
            public void onClick(DialogInterface dialog, int id){
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApplicationContext().getPackageName())));
                } catch (ActivityNotFoundException e) {
                    // No app store on this device: the dialog just closes
                }
            }
        }).show();
    }

public void app()   {
    ialAd = new com.google.android.gms.ads.InterstitialAd(this);
    if(splachactivity.testads) {
        ialAd.setAdUnitId(BASESE.testAdUnitId);
    }else {
        ialAd.setAdUnitId(BASESE.adUnitId);
    }
    AdRequest interstitialRequest = new AdRequest.Builder().build();
    ialAd.loadAd(interstitialRequest);
    ialAd.setAdListener(new AdListener() {
        public void onAdLoaded() {
            ialAd.show();
        }
    });

}
}
