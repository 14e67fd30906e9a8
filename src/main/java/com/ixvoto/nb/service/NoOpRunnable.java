/*
 * A Runnable whose run method does nothing. It only keeps the listener it was built with.
 */
package com.ixvoto.nb.service;

class NoOpRunnable implements Runnable {
    final ClipChangeListener clipChangeListener;

    NoOpRunnable(ClipChangeListener clipChangeListener) {
        this.clipChangeListener = clipChangeListener;
    }

    @Override
    public void run() {
    }
}
