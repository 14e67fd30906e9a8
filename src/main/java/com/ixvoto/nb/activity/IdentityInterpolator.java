/*
 * Linear TimeInterpolator that returns the input fraction unchanged, so an animation using it runs
 * at constant speed.
 */
package com.ixvoto.nb.activity;

import android.animation.TimeInterpolator;

class IdentityInterpolator
  implements TimeInterpolator
{
  final ReadDetailActivity activity;
  
  IdentityInterpolator(ReadDetailActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public float getInterpolation(float input)
  {
    return input;
  }
}
