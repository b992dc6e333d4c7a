/*
 * Shows a splash layout and, after a fixed delay, opens Select_option and finishes itself.
 * onCreate posts the single shared DelayedStartTask on a Handler, and onDestroy removes that same
 * task. Leaving the splash early therefore cancels the pending start instead of opening the next
 * screen from a destroyed activity.
 */
package com.qualevel.hindienglishdictionary.SplashExit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.qualevel.hindienglishdictionary.R;
import com.qualevel.hindienglishdictionary.Select_option;

public class ad_SplashActivity extends Activity {

    public final Handler handler = new Handler();
    public final DelayedStartTask delayedStart = new DelayedStartTask();

    class DelayedStartTask implements Runnable {
        public DelayedStartTask() {

        }

        @Override
        public void run() {
            startActivity(new Intent(ad_SplashActivity.this, Select_option.class));
            // Finishing removes the splash from the back stack, so pressing Back in Select_option
            // does not return here.
            ad_SplashActivity.this.finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ad_splash_activity);
        // The Handler is bound to the main looper. After 2000 ms it opens Select_option, unless
        // the splash is destroyed first.
        handler.postDelayed(delayedStart, 2000L);
    }

    @Override
    public void onDestroy() {
        // removeCallbacks matches by instance, which is why the task is kept in a field rather
        // than created inline in onCreate.
        handler.removeCallbacks(delayedStart);
        super.onDestroy();
    }


}
