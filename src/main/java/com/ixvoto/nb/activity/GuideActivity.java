/*
 * Runs the start screen. On setup it hides the toolbar, reads the "url" extra and wires clicks on
 * the timer view and the background. It then starts a 3-second countdown that ticks every second
 * and requests banner data for AppConfig.PLATFORM. The countdown and the request run side by side.
 */
package com.ixvoto.nb.activity;

import android.os.Bundle;
import android.os.CountDownTimer;

import com.coorchice.library.SuperTextView;
import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity;
import com.ixvoto.nb.bean.HomeBean;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.utils.AppConfig;

/**
 * 首页广告 3s计时
 */
public class GuideActivity extends BaseActivity {
  SuperTextView adTimerView;


  CountDownTimer countDownTimer;

  int countDownSeconds = 4;

  boolean skipped = false;

  String url;
  String apkUrl;
  boolean needUpdate;

  public void adCountDown() {
    // Cancel any running timer first so two countdowns never run at once.
    if (countDownTimer != null) countDownTimer.cancel();
    // Runs 3000 ms in 1000 ms ticks. start() returns the timer so it can be cancelled later.
    countDownTimer = new GuideCountDownTimer(this, 3000L, 1000L).start();
  }



  @Override
  public void initData(Bundle savedInstanceState) {
    setHideToolBar();

    url = getIntent().getStringExtra("url");

    adTimerView = findViewById(R.id.ad_timer);
    adTimerView.setOnClickListener(new GuideSkipClickListener(this));
    findViewById(R.id.bg).setOnClickListener(new ApkDownloadClickListener(this));
    adCountDown();
    getDataFromServer();
  }


  @Override
  public int getLayoutId() {
    return R.layout.activity_start;
  }

  @Override
  protected void onDestroy() {
    // Cancel before destruction so no tick reaches a destroyed activity.
    if (countDownTimer != null) countDownTimer.cancel();
    super.onDestroy();
  }

  @Override
  protected void getDataFromServer() {
    super.getDataFromServer();
    HttpManager.get("ad2/banner")
            .params("platform", AppConfig.PLATFORM)
            .execute(HomeBean.class)
            .subscribe(new GuideHomeSubscriber(this, activity));
  }
}
