/*
 * Inflates its layout and wires btn_start_call. This screen never finishes itself, so it stays
 * beneath GifActivity on the back stack.
 */
package com.quasalio.livevideochatandguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import f.l_2;

/**
 * Before a call: its start control opens the start-call screen, GifActivity.
 */
public class ChooseToTokGuideActivity extends l_2 {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_to_tok_guide);
        findViewById(R.id.btn_start_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the component is taken from the application context; launching from this
                // activity needs no new-task flag.
                startActivity(new Intent(getApplicationContext(), GifActivity.class));
            }
        });
    }
}
