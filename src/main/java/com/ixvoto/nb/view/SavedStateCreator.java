/*
 * Parcelable.Creator that rebuilds MyFragmentTabHost.SavedState from a Parcel and allocates arrays
 * of it when saved state is restored.
 */
package com.ixvoto.nb.view;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator<MyFragmentTabHost.SavedState> {

 @Override
 public MyFragmentTabHost.SavedState createFromParcel(Parcel in) {
     return new MyFragmentTabHost.SavedState(in);
 }

 @Override
 public MyFragmentTabHost.SavedState[] newArray(int size) {
     return new MyFragmentTabHost.SavedState[size];
 }
}
