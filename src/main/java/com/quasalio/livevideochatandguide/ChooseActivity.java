/*
 * Only inflates activity_choose: it looks up no views, sets no listeners and keeps no state.
 */
package com.quasalio.livevideochatandguide;

import android.os.Bundle;

import f.l_2;

/**
 * The guide: a short text on how to use the app.
 */
public class ChooseActivity extends l_2 {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose);
    }
}
