package com.zenrino.rmail.android;

final class AdShowRunnable implements Runnable {

    final AdController owner;

    AdShowRunnable(AdController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Uses the AdController tag, matching the load runnable.
        com.badlogic.gdx.h.a.a(AdController.class.getSimpleName(), "Showing ad");
        // Assumes a load was already started on the same ad object.
        owner.ad.a();
    }
}
