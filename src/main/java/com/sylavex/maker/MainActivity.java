/*
 * Shows the activity_main layout and starts its heartbeat view for four beats as the activity is
 * created.
 */
package com.sylavex.maker;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sylavex.maker.Utils.LieHeartBeatView;

public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, or findViewById returns null.
        setContentView(R.layout.activity_main);
        LieHeartBeatView heartBeat = findViewById(R.id.heart_beat);
        heartBeat.startHeartBeat(4);
    }
}
