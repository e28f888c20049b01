package com.solvador.allahim.viduc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class MainActivity extends Activity {
    Button btn2;
    private Button button_t;
    InterstitialAd ialAd;
    InterstitialAd CInterstitialAd;
    TextView tv1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Supercell-magic-webfont.ttf");
        btn2 = (Button) findViewById(R.id.button2);
        btn2.setTypeface(type);

        NativeExpressAdView adView = (NativeExpressAdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_DEVICE_ID").build();
        adView.loadAd(adRequest);
        NativeExpressAdView adView2 = (NativeExpressAdView) findViewById(R.id.adView2);
        AdRequest adRequest2 = new AdRequest.Builder().addTestDevice("YOUR_DEVICE_ID").build();
        adView2.loadAd(adRequest2);
        app();
        setButton2Click();

        Log.d("testtest", splachactivity.testads + "");
    }
    public void setButton2Click() {
        button_t = (Button) findViewById(R.id.button2);
        button_t.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                app();
                Intent intent = new Intent(MainActivity.this, secondactivity.class);
                MainActivity.this.startActivity(intent);
            }
        });
    }

  public  void app()  {
        ialAd = new InterstitialAd(this);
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
