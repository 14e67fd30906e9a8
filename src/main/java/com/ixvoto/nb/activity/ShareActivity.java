/*
 * Invite screen: it loads share data from the server and lets the user spread an invite link. The
 * link can go to a social platform, a copy dialog holding either a model text or the bare link, or
 * a full-screen poster popup. getDataFromServer sends a GET to Friend/Share and hands the parsed
 * ShareBean to a subscriber. Every share action reads the shareBean field: shareTo does nothing
 * while it is null, and showShareDialog dereferences it directly. The dialog and popup are
 * inflated once and reused, and each showing rewrites their contents. The poster bitmap is
 * recycled when the activity is destroyed. Umeng share results return through onActivityResult,
 * which forwards them to the SDK.
 */
package com.ixvoto.nb.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity;
import com.ixvoto.nb.bean.ShareBean;
import com.ixvoto.nb.net.HttpManager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareActivity extends BaseActivity {
	@BindView(R.id.userCount)
	LinearLayout userCount;
	@BindView(R.id.rewardTotal)
	LinearLayout rewardTotal;
	@BindView(R.id.weChatIcon)
	ImageView weChatIcon;
	@BindView(R.id.weChat)
	TextView weChat;
	@BindView(R.id.weChatShare)
	RelativeLayout weChatShare;
	@BindView(R.id.weChatGroupIcon)
	ImageView weChatGroupIcon;
	@BindView(R.id.weChatGroup)
	TextView weChatGroup;
	@BindView(R.id.weChatGroupShare)
	RelativeLayout weChatGroupShare;
	@BindView(R.id.QQIcon)
	ImageView QQIcon;
	@BindView(R.id.QQ)
	TextView QQ;
	@BindView(R.id.QQShare)
	RelativeLayout QQShare;
	@BindView(R.id.QQZoneIcon)
	ImageView QQZoneIcon;
	@BindView(R.id.QQZone)
	TextView QQZone;
	@BindView(R.id.QQZoneShare)
	RelativeLayout QQZoneShare;
	@BindView(R.id.sinaWeiboIcon)
	ImageView sinaWeiboIcon;
	@BindView(R.id.sinaWeibo)
	TextView sinaWeibo;
	@BindView(R.id.sinaWeiboShare)
	RelativeLayout sinaWeiboShare;
	@BindView(R.id.linkIcon)
	ImageView linkIcon;
	@BindView(R.id.link)
	TextView link;
	@BindView(R.id.linkShare)
	RelativeLayout linkShare;
	@BindView(R.id.shareUser)
	TextView shareUser;
	@BindView(R.id.shareReward)
	TextView shareReward;
	@BindView(R.id.imgCode)
	ImageView imgCode;
	@BindView(R.id.shareText)
	TextView shareText;
	@BindView(R.id.shareModelEssayIcon)
	ImageView shareModelEssayIcon;
	@BindView(R.id.shareModelEssay)
	TextView shareModelEssay;
	@BindView(R.id.modelEssay1)
	TextView modelEssay1;
	@BindView(R.id.modelEssayBox1)
	LinearLayout modelEssayBox1;
	@BindView(R.id.modelEssay2)
	TextView modelEssay2;
	@BindView(R.id.modelEssayBox2)
	LinearLayout modelEssayBox2;
	@BindView(R.id.modelEssay3)
	TextView modelEssay3;
	@BindView(R.id.modelEssayBox3)
	LinearLayout modelEssayBox3;

	@Override
	public int getLayoutId() {
		return R.layout.activity_share;
	}

	@Override
	protected void getDataFromServer() {
		super.getDataFromServer();
		// The response is parsed as a ShareBean and handed to a subscriber that receives both this
		// activity and its context.
		HttpManager.get("Friend/Share")
				.execute(ShareBean.class)
				.subscribe(new ShareSubscriber(this,activity));
	}

    @Override
	public void initData(Bundle savedInstanceState) {
		// The fetch starts right after the title is set, so the share buttons can be tapped before
		// any data has arrived.
		setTitle("邀请好友，赏金多一点");
		getDataFromServer();
	}

	@OnClick({R.id.userCount, R.id.weChatShare, R.id.weChatGroupShare, R.id.QQShare, R.id.QQZoneShare, R.id.sinaWeiboShare, R.id.linkShare, R.id.imgCode, R.id.modelEssayBox1, R.id.modelEssayBox2, R.id.modelEssayBox3, 2131231329})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.userCount:
				//点击我的好友，查看用户列表
				Router.newIntent(activity).to(MyContactsActivity.class).launch();
				break;
			// Each platform button passes its Umeng platform constant to the same shareTo routine.
			case R.id.weChatShare:
				shareTo(SHARE_MEDIA.WEIXIN);
				break;
			case R.id.weChatGroupShare:
				shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
				break;
			case R.id.QQShare:
				shareTo(SHARE_MEDIA.QQ);
				break;
			case R.id.QQZoneShare:
				shareTo(SHARE_MEDIA.QZONE);
				break;
			case R.id.sinaWeiboShare:
				shareTo(SHARE_MEDIA.SINA);
				break;
			case R.id.linkShare:
				//弹出框
				showShareDialog(3);
				break;
			case R.id.imgCode:
				//弹出框
				showPosterPopup(view);
				break;
			case R.id.modelEssayBox1:
				// Indexes 0 to 2 select the matching model text from the share data's example
				// list.
				showShareDialog(0);
				break;
			case R.id.modelEssayBox2:
				showShareDialog(1);
				break;
			case R.id.modelEssayBox3:
				showShareDialog(2);
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The result is forwarded to the Umeng SDK so it can complete platform logins and report
		// share outcomes.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Builds a web-page share from the loaded link, title, description and thumbnail, then sends
	 * it to the chosen platform. Returns silently while no share data is loaded.
	 */
	private void shareTo(SHARE_MEDIA media) {
		if (null == shareBean) {
			return;
		}
		UMWeb web = new UMWeb(shareBean.getSLink());
		web.setTitle(shareBean.getSTitle());
		web.setDescription(shareBean.getSDesc());
		web.setThumb(new UMImage(activity,shareBean.getSImg()));
		// The share result is reported to a listener that holds this activity.
		new ShareAction(activity).withMedia(web).setPlatform(media).setCallback(new ShareResultListener(this)).share();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The bitmap is recycled only if one exists, and the field is cleared either way so it is
		// not used after recycling.
		if (null != posterBitmap) {
			posterBitmap.recycle();
		}
		posterBitmap=null;
	}

	/**
	 * Read by the poster popup and recycled in onDestroy.
	 */
	Bitmap posterBitmap;

	PopupWindow posterPopup;

	private View posterView;

	/**
	 * The popup is created on first use as a focusable full-screen window (-1 means match parent)
	 * and reused afterwards.
	 */
	private void showPosterPopup(View view) {
		if (null == posterPopup) {
			posterView = View.inflate(this, R.layout.popup_share_poster, null);
			posterPopup = new PopupWindow(posterView, -1, -1, true);
		}
		// The click listener on the poster image is reattached on every showing.
		posterView.findViewById(R.id.posterCode).setOnClickListener(new ShareDismissListener(this));
		// While no bitmap is set, the popup shows whatever the layout provides.
		if (null != posterBitmap) {
			((ImageView) posterView.findViewById(R.id.posterCode)).setImageBitmap(posterBitmap);
		}
		posterPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
	}

	ShareBean shareBean;

	Dialog shareDialog;

	private View shareDialogView;

	/**
	 * Precondition: shareBean is loaded and, for indexes 0 to 2, its example list holds that
	 * index. The dialog is built once and cannot be cancelled by back or an outside tap, so the
	 * close icon is the way out.
	 */
	private void showShareDialog(int position){
		if (null == shareDialog) {
			shareDialogView = View.inflate(this, R.layout.dialog_share, null);
			((ImageView) shareDialogView.findViewById(R.id.shareClose)).setOnClickListener(new ShareDismissListenerTwo(this));
			shareDialog = new AlertDialog.Builder(this).setView(shareDialogView).setCancelable(false).create();
		}
		View textView1 = shareDialogView.findViewById(R.id.shareExplain);
		TextView textView2 = (TextView) shareDialogView.findViewById(R.id.shareLink);
		View textView3 = shareDialogView.findViewById(R.id.copyTips);
		LinearLayout copy = (LinearLayout) shareDialogView.findViewById(R.id.shareCopy);

		// For a model text, the explanation is hidden and the text plus link is shown
		// left-aligned. For example, index 1 with examples A, B and C and link L shows and stores
		// BL.
		if (position != 3) {
			((TextView)textView1).setVisibility(View.GONE);
			textView2.setGravity(Gravity.LEFT);
			textView2.setText(shareBean.getExamples().get(position) + shareBean.getLink());
			((TextView)textView3).setText("复制范文");
			// shareContent receives the same plain text that is displayed.
			shareContent = shareBean.getExamples().get(position) + shareBean.getLink();
		} else {
			((TextView)textView1).setVisibility(View.VISIBLE);
			((TextView)textView1).setText("他人点击该链接加入" + getResources().getString(R.string.app_name) + "即成为你的人脉");
			textView2.setGravity(Gravity.CENTER);
			// In link mode the displayed link is parsed as HTML, but shareContent receives the
			// unparsed link string.
			textView2.setText(Html.fromHtml(shareBean.getLink()));
			((TextView)textView3).setText("复制链接");
			shareContent = shareBean.getLink();
		}

		// The copy listener is attached after shareContent is set for this showing.
		copy.setOnClickListener(new ShareCopyClickListener(this));
		shareDialog.show();
	}

	/**
	 * Text prepared by the most recent showShareDialog call; null until the dialog has been shown.
	 */
	String shareContent;

}
