// Stand-in for the MSA device-identifier (OAID) service (its servers can't be reached here): the
// code MdidSdkHelper.InitSdk answers with.
package com.bun.miitmdid.core;

public class ErrorCode {
    /** The device id is not supported on this device. */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;
}
