// Replacement for the unserved emulator-detection library: the callback told when the device looks like an emulator.
package device.guard.emulator;

public interface EmulatorListener {

    void findEmulator(String info);
}
