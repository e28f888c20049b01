/*
 * A full-screen screen that keeps the display awake and shows one button, drawn in a font loaded
 * from the app's assets, that starts finishactivity.
 */
package com.solvador.allahim.viduc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

public class secondactivity extends Activity {
    Button btn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This request has to come before setContentView, since Android throws once content has
        // been added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.second_activity);
        // Typeface.createFromAsset throws a RuntimeException if this asset path is not packaged
        // with the app.
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Supercell-magic-webfont.ttf");
        btn = (Button) findViewById(R.id.button);
        btn.setTypeface(type);
        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // This screen is not finished, so it stays on the back stack under finishactivity.
                Intent intent = new Intent(secondactivity.this, finishactivity.class);
                secondactivity.this.startActivity(intent);
            }
        });
    }
}
