// Stand-in for the NetEase IM (NIM) service (its servers can't be reached here): event observer, called on the main thread.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
