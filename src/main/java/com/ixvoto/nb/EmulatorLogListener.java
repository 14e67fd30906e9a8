/*
 * Receives emulator-detection reports and writes each report's text to the debug log with a short
 * prefix.
 */
package com.ixvoto.nb;

import core.app.kit.log.LogHelper;
import device.guard.emulator.EmulatorListener;

class EmulatorLogListener implements EmulatorListener {
    final MainActivity activity;

    EmulatorLogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void findEmulator(String info) {
        LogHelper.d("是啥：" + info);
    }
}
