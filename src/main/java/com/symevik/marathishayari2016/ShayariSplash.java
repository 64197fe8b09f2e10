/*
 * Shows the splash layout, waits three seconds on a background task, then opens the menu activity
 * and closes itself. onCreate starts the timer and onDestroy cancels it. The timer's onPostExecute
 * runs on the main thread only if the task was not cancelled, and it does the navigation.
 */
package com.symevik.marathishayari2016;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class ShayariSplash extends AppCompatActivity {
    /**
     * Held so that onDestroy can cancel the same task that onCreate started.
     */
    private SplashTimer splashTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        splashTimer = new SplashTimer();
        splashTimer.execute();
    }

    @Override
    protected void onDestroy() {
        // A splash left by Back before the wait ends opens nothing.
        splashTimer.cancel(true);
        super.onDestroy();
    }

    public class SplashTimer extends AsyncTask<Void, Void, Void> {

        long sleepMS = 3000L;

        public SplashTimer() {
            // Sets the same 3000 ms as the field default, so the wait is three seconds either way.
            this.sleepMS = 3000L;
        }

        @Override
        protected Void doInBackground(Void... params) {
            try{
                // Runs off the main thread. An interrupt ends the wait early; the menu opens
                // unless the task was cancelled.
                Thread.sleep(sleepMS);
            }catch(InterruptedException e)
            {

            }
            return null;
        }
        @Override
        protected void onCancelled() {
            super.onCancelled();
        }
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            try{
                Intent intent = new Intent(ShayariSplash.this,MarathiiMenuPage.class);
                startActivity(intent);
                // Finishing removes the splash from the back stack, so Back from the menu does not
                // return here.
                finish();
            }catch(Exception e)
            {
                e.printStackTrace();
            }
        }

    }
}
