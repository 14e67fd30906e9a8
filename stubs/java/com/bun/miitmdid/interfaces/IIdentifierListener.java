// Stand-in for the MSA device-identifier (OAID) service (its servers can't be reached here): the
// listener type InitSdk takes; it is never called, as no device id is supported.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
}
