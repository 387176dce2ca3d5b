/*
 * Launcher screen that only inflates activity_main and wires btn_start. It does not finish, so it
 * stays beneath FirstActivity on the back stack.
 */
package com.quasalio.livevideochatandguide.SplashExit.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quasalio.livevideochatandguide.FirstActivity;
import com.quasalio.livevideochatandguide.R;

import f.l_2;

/**
 * The launcher: its start control opens the home screen, FirstActivity.
 */
public class MainActivity extends l_2 {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // findViewById gives null if the layout lacks btn_start, and this chained call would then
        // throw during onCreate.
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), FirstActivity.class));
            }
        });
    }
}
