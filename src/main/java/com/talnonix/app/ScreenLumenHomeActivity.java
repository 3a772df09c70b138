package com.talnonix.app;

import android.app.Activity;
import android.os.Bundle;

/** The launcher screen: shows the home layout and keeps its bold text bold. */
public class ScreenLumenHomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_lumen_home);
        TalnonixWeight.watch(getWindow());
    }
}
