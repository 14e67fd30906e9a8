/*
 * Binds the share screen's views into a ShareActivity, attaches click listeners to twelve of them,
 * and releases both again in unbind. The constructor finds each view by id in the source view,
 * casts it to the field's type and stores it in the target. The twelve clickable views are also
 * kept in this binding's own fields so unbind can detach their listeners later. The source must
 * already hold the inflated layout, and unbind undoes the work in order: first the base class,
 * then the target's fields, then the listeners.
 */
package com.ixvoto.nb.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity_ViewBinding;

public class ShareActivity_ViewBinding<T extends ShareActivity> extends BaseActivity_ViewBinding<T> {

    /**
     * These hold the twelve clickable views only so that unbind can clear their listeners; each is
     * set once in the constructor and nulled in unbind.
     */
    private View imgCodeView;
    private View rewardTotalView;
    private View userCountView;
    private View weChatGroupShareView;
    private View QQZoneShareView;
    private View weChatShareView;
    private View QQShareView;
    private View sinaWeiboShareView;
    private View linkShareView;
    private View modelEssayBox1View;
    private View modelEssayBox2View;
    private View modelEssayBox3View;

    /**
     * Runs on the UI thread because it touches views and sets listeners. If a required id is
     * missing from source, or a view has the wrong class, the Butterknife lookup throws
     * IllegalStateException, and the quoted description names the field in the message.
     */
    @UiThread
    public ShareActivity_ViewBinding(T target, View source) {
        super(target, source);

        // A scratch variable: each assignment inside findRequiredView feeds castView and is then
        // copied into the matching field below, so the stored View and the target field are the
        // same object.
        View view;
        target.imgCode = Utils.castView(view = Utils.findRequiredView(source, R.id.imgCode, "field 'imgCode' and method 'onViewClicked'"), R.id.imgCode, "field 'imgCode'", ImageView.class);
        this.imgCodeView = view;
        // Every listener is given both this binding and the target. The binding field is saved
        // before the listener is attached, so unbind can find the view again.
        imgCodeView.setOnClickListener(new ShareImgCodeClickListener(this, target));

        // Views with no click handler use the one-step findRequiredViewAsType lookup and are not
        // kept in this binding, because unbind only has to null their target field.
        target.shareReward = Utils.findRequiredViewAsType(source, R.id.shareReward, "field 'shareReward'", TextView.class);
        target.rewardTotal = Utils.castView(view = Utils.findRequiredView(source, R.id.rewardTotal, "field 'rewardTotal' and method 'onViewClicked'"), R.id.rewardTotal, "field 'rewardTotal'", LinearLayout.class);
        this.rewardTotalView = view;
        rewardTotalView.setOnClickListener(new ShareRewardTotalClickListener(this, target));

        target.shareUser = Utils.findRequiredViewAsType(source, R.id.shareUser, "field 'shareUser'", TextView.class);
        target.userCount = Utils.castView(view = Utils.findRequiredView(source, R.id.userCount, "field 'userCount' and method 'onViewClicked'"), R.id.userCount, "field 'userCount'", LinearLayout.class);
        this.userCountView = view;
        // Each clickable view gets a fresh listener instance, so no two views share a listener
        // object.
        userCountView.setOnClickListener(new ShareViewClick(this, target));

        target.shareText = Utils.findRequiredViewAsType(source, R.id.shareText, "field 'shareText'", TextView.class);
        target.weChatGroupIcon = Utils.findRequiredViewAsType(source, R.id.weChatGroupIcon, "field 'weChatGroupIcon'", ImageView.class);
        target.weChatGroup = Utils.findRequiredViewAsType(source, R.id.weChatGroup, "field 'weChatGroup'", TextView.class);
        // The share rows are cast to RelativeLayout, while the reward, user-count and essay boxes
        // are cast to LinearLayout. Changing a row's root type in the layout means changing both
        // the class passed to castView and the target field's type.
        target.weChatGroupShare = Utils.castView(view = Utils.findRequiredView(source, R.id.weChatGroupShare, "field 'weChatGroupShare' and method 'onViewClicked'"), R.id.weChatGroupShare, "field 'weChatGroupShare'", RelativeLayout.class);
        this.weChatGroupShareView = view;
        weChatGroupShareView.setOnClickListener(new ShareActivityWeChatGroupShareClickListener(this, target));

        target.QQZoneIcon = Utils.findRequiredViewAsType(source, R.id.QQZoneIcon, "field 'QQZoneIcon'", ImageView.class);
        target.QQZone = Utils.findRequiredViewAsType(source, R.id.QQZone, "field 'QQZone'", TextView.class);
        target.QQZoneShare = Utils.castView(view = Utils.findRequiredView(source, R.id.QQZoneShare, "field 'QQZoneShare' and method 'onViewClicked'"), R.id.QQZoneShare, "field 'QQZoneShare'", RelativeLayout.class);
        this.QQZoneShareView = view;
        QQZoneShareView.setOnClickListener(new ShareBindingClickListener(this, target));

        target.weChatIcon = Utils.findRequiredViewAsType(source, R.id.weChatIcon, "field 'weChatIcon'", ImageView.class);
        target.weChat = Utils.findRequiredViewAsType(source, R.id.weChat, "field 'weChat'", TextView.class);
        target.weChatShare = Utils.castView(view = Utils.findRequiredView(source, R.id.weChatShare, "field 'weChatShare' and method 'onViewClicked'"), R.id.weChatShare, "field 'weChatShare'", RelativeLayout.class);
        this.weChatShareView = view;
        weChatShareView.setOnClickListener(new ShareWeChatShareClickListener(this, target));

        target.QQIcon = Utils.findRequiredViewAsType(source, R.id.QQIcon, "field 'QQIcon'", ImageView.class);
        target.QQ = Utils.findRequiredViewAsType(source, R.id.QQ, "field 'QQ'", TextView.class);
        target.QQShare = Utils.castView(view = Utils.findRequiredView(source, R.id.QQShare, "field 'QQShare' and method 'onViewClicked'"), R.id.QQShare, "field 'QQShare'", RelativeLayout.class);
        this.QQShareView = view;
        QQShareView.setOnClickListener(new ShareActivityQQShareClickListener(this, target));

        target.sinaWeiboIcon = Utils.findRequiredViewAsType(source, R.id.sinaWeiboIcon, "field 'sinaWeiboIcon'", ImageView.class);
        target.sinaWeibo = Utils.findRequiredViewAsType(source, R.id.sinaWeibo, "field 'sinaWeibo'", TextView.class);
        target.sinaWeiboShare = Utils.castView(view = Utils.findRequiredView(source, R.id.sinaWeiboShare, "field 'sinaWeiboShare' and method 'onViewClicked'"), R.id.sinaWeiboShare, "field 'sinaWeiboShare'", RelativeLayout.class);
        this.sinaWeiboShareView = view;
        sinaWeiboShareView.setOnClickListener(new ShareActivityClickListenerAlt(this, target));

        target.linkIcon = Utils.findRequiredViewAsType(source, R.id.linkIcon, "field 'linkIcon'", ImageView.class);
        target.link = Utils.findRequiredViewAsType(source, R.id.link, "field 'link'", TextView.class);
        target.linkShare = Utils.castView(view = Utils.findRequiredView(source, R.id.linkShare, "field 'linkShare' and method 'onViewClicked'"), R.id.linkShare, "field 'linkShare'", RelativeLayout.class);
        this.linkShareView = view;
        linkShareView.setOnClickListener(new ShareViewLinkShareClickListener(this, target));

        target.shareModelEssay = Utils.findRequiredViewAsType(source, R.id.shareModelEssay, "field 'shareModelEssay'", TextView.class);
        target.shareModelEssayIcon = Utils.findRequiredViewAsType(source, R.id.shareModelEssayIcon, "field 'shareModelEssayIcon'", ImageView.class);
        target.modelEssay1 = Utils.findRequiredViewAsType(source, R.id.modelEssay1, "field 'modelEssay1'", TextView.class);
        target.modelEssayBox1 = Utils.castView(view = Utils.findRequiredView(source, R.id.modelEssayBox1, "field 'modelEssayBox1' and method 'onViewClicked'"), R.id.modelEssayBox1, "field 'modelEssayBox1'", LinearLayout.class);
        this.modelEssayBox1View = view;
        modelEssayBox1View.setOnClickListener(new ShareViewModelEssayBox1ClickListener(this, target));

        target.modelEssay2 = Utils.findRequiredViewAsType(source, R.id.modelEssay2, "field 'modelEssay2'", TextView.class);
        target.modelEssayBox2 = Utils.castView(view = Utils.findRequiredView(source, R.id.modelEssayBox2, "field 'modelEssayBox2' and method 'onViewClicked'"), R.id.modelEssayBox2, "field 'modelEssayBox2'", LinearLayout.class);
        this.modelEssayBox2View = view;
        modelEssayBox2View.setOnClickListener(new ShareModelEssayBox2ClickListener(this, target));

        target.modelEssay3 = Utils.findRequiredViewAsType(source, R.id.modelEssay3, "field 'modelEssay3'", TextView.class);
        // Every target field assigned in this constructor has a matching null in unbind, so any
        // new binding must be added in both places.
        target.modelEssayBox3 = Utils.castView(view = Utils.findRequiredView(source, R.id.modelEssayBox3, "field 'modelEssayBox3' and method 'onViewClicked'"), R.id.modelEssayBox3, "field 'modelEssayBox3'", LinearLayout.class);
        this.modelEssayBox3View = view;
        modelEssayBox3View.setOnClickListener(new ShareModelEssayBox3ClickListener(this, target));

    }

    /**
     * Undoes the constructor and may run at most once: after it, the stored View fields are null,
     * and a second call would fail at the first setOnClickListener.
     */
    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() runs, so the field clearing below
        // does not depend on this.target afterwards.
        ShareActivity target = (ShareActivity) this.target;

        super.unbind();
        // Nulling every bound field drops the activity's references to its views. Code in
        // ShareActivity must not use these fields after unbind.
        target.imgCode = null;
        target.shareReward = null;
        target.rewardTotal = null;
        target.shareUser = null;
        target.userCount = null;
        target.shareText = null;
        target.weChatGroupIcon = null;
        target.weChatGroup = null;
        target.weChatGroupShare = null;
        target.QQZoneIcon = null;
        target.QQZone = null;
        target.QQZoneShare = null;
        target.weChatIcon = null;
        target.weChat = null;
        target.weChatShare = null;
        target.QQIcon = null;
        target.QQ = null;
        target.QQShare = null;
        target.sinaWeiboIcon = null;
        target.sinaWeibo = null;
        target.sinaWeiboShare = null;
        target.linkIcon = null;
        target.link = null;
        target.linkShare = null;
        target.shareModelEssay = null;
        target.shareModelEssayIcon = null;
        target.modelEssay1 = null;
        target.modelEssayBox1 = null;
        target.modelEssay2 = null;
        target.modelEssayBox2 = null;
        target.modelEssay3 = null;
        target.modelEssayBox3 = null;

        // Setting each listener to null breaks the link from the view back to this binding and the
        // target, since each listener was built with both. The field is then cleared as well.
        this.imgCodeView.setOnClickListener(null);
        this.imgCodeView = null;
        this.rewardTotalView.setOnClickListener(null);
        this.rewardTotalView = null;
        this.userCountView.setOnClickListener(null);
        this.userCountView = null;
        this.weChatGroupShareView.setOnClickListener(null);
        this.weChatGroupShareView = null;
        this.QQZoneShareView.setOnClickListener(null);
        this.QQZoneShareView = null;
        this.weChatShareView.setOnClickListener(null);
        this.weChatShareView = null;
        this.QQShareView.setOnClickListener(null);
        this.QQShareView = null;
        this.sinaWeiboShareView.setOnClickListener(null);
        this.sinaWeiboShareView = null;
        this.linkShareView.setOnClickListener(null);
        this.linkShareView = null;
        this.modelEssayBox1View.setOnClickListener(null);
        this.modelEssayBox1View = null;
        this.modelEssayBox2View.setOnClickListener(null);
        this.modelEssayBox2View = null;
        this.modelEssayBox3View.setOnClickListener(null);
        this.modelEssayBox3View = null;
    }
}
