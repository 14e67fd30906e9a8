/*
 * A bare AppCompatActivity that only sets activity_test as its content view.
 */
package com.ixvoto.nb.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ixvoto.nb.R;

public class TestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
    }
}
