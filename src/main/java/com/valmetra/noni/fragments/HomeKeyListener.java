/*
 * Implements double-BACK-to-exit. The first release sets the count to 1, shows a toast and
 * schedules a reset after 2000 ms. A second release before the reset finishes the activity.
 */
package com.valmetra.noni.fragments;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

class HomeKeyListener implements View.OnKeyListener {
    final HomeFragment owner;

    HomeKeyListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event)
    {

        if ((event.getAction() == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_BACK)) {

            // Example: two releases one second apart give 1, then 2, which finishes the activity.
            // With three seconds between them, the reset sets the count back to 0 in between, so
            // the second release counts as 1 again.
            this.owner.backCount = (1 + this.owner.backCount);
            if (this.owner.backCount == 1) {
                this.owner.backPressed = true;
                Toast.makeText(this.owner.getActivity(), "Please click BACK again to exit",
                        Toast.LENGTH_SHORT).show();
                // The no-arg Handler binds to the calling thread's looper, which is the thread
                // delivering key events, so the reset runs there too.
                new Handler().postDelayed(new ExitResetRunnable(this), 2000L);
            }else{
                owner.getActivity().finish();
            }
            return true;


        }

        return false;
    }
}
