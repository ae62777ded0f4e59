/*
 * Clears HomeFragment's exit state, reaching the fragment through the HomeKeyListener that posted
 * this runnable.
 */
package com.valmetra.noni.fragments;

// Resets the double-back-to-exit state after the timeout.
class ExitResetRunnable implements Runnable {
    final HomeKeyListener owner;

    ExitResetRunnable(HomeKeyListener owner) {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        // owner.owner is the HomeFragment. Setting backCount to 0 makes the next BACK count as a
        // first press again.
        this.owner.owner.backPressed = false;
        this.owner.owner.backCount = 0;
    }
}
