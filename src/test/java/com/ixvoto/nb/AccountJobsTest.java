/*
 * Drives the account features through the real activities under Robolectric, with StubServer
 * answering every request: first-start consent, registration, phone and WeChat login, WeChat
 * binding, profile editing, avatar and real-name uploads, the official-account QR screen and
 * logout. Each job starts screens, types and clicks through the base class helpers, follows
 * started intents with next, and checks toasts, preferences and screen text. Screens reached from
 * the profile tab share the mainController field, which profileTab sets and backToProfile reuses,
 * so profileTab must run first in those jobs. What WeChat sign-in hands back is chosen per job
 * with UMShareAPI.setTestIdentity.
 */
package com.ixvoto.nb;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

import com.ixvoto.nb.activity.BindingwxActivity;
import com.ixvoto.nb.activity.LoginActivity;
import com.ixvoto.nb.activity.MyAssetsActivity;
import com.ixvoto.nb.activity.RealNameActivity;
import com.ixvoto.nb.activity.RegisterActivity;
import com.ixvoto.nb.activity.SettingActivity;
import com.ixvoto.nb.activity.SplashActivity;
import com.ixvoto.nb.activity.UserInfoActivity;
import com.ixvoto.nb.activity.WXBindActivity;
import com.ixvoto.nb.bean.UserInfoBean;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.utils.AppConfig;
import com.umeng.socialize.UMShareAPI;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import backend.StubServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs A1-A12 of the account area, through the app's screens against the backend stand-in. */
public class AccountJobsTest extends AppTestBase {
    /**
     * Holds the MainActivity built by profileTab; backToProfile and the jobs that read what
     * MainActivity started use it, so it holds a screen only after profileTab has run in the same
     * test.
     */
    private ActivityController<MainActivity> mainController;

    // ---- jobs ----

    @Test
    public void a1_agreeingOnFirstStartOpensHomeAndIsRemembered() {
        // Both permissions are granted before the splash starts, so the latest dialog after start
        // is expected to be the agreement.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = start(SplashActivity.class);
        Dialog agreement = ShadowDialog.getLatestDialog();
        // Disagreeing first must show a notice and leave the agreement open, with nothing started
        // from the splash.
        agreement.findViewById(R.id.disagree).performClick();
        settle();
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(notice.getWindow().getDecorView()).contains("你需要同意《示例应用的隐私政策》方可使用本软件"));
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The clock moves three seconds so that any delayed start would have fired; none may have.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull("nothing opens before agreeing", shadowOf(splash).getNextStartedActivity());
        assertTrue(agreement.isShowing());

        agreement.findViewById(R.id.agree).performClick();
        settle();
        next(splash, MainActivity.class);

        // Consent is remembered when the latest dialog before the second start is still the latest
        // after it, meaning no new agreement was shown.
        Dialog last = ShadowDialog.getLatestDialog();
        SplashActivity again = start(SplashActivity.class);
        assertSame("no agreement on the next start", last, ShadowDialog.getLatestDialog());
        // The second start has no dialog to answer, and idling three seconds lets the splash go on
        // to MainActivity by itself.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        settle();
        next(again, MainActivity.class);
    }

    @Test
    public void a2_registerWithSmsCodeThenLogIn() {
        // Login is reached through the profile tab's entry, so this LoginActivity is still open
        // for the login after registering.
        LoginActivity login = loginScreenFromProfile();
        login.findViewById(R.id.regist).performClick();
        settle();
        RegisterActivity register = next(login, RegisterActivity.class);
        String mobile = "13900000009";
        type(register, R.id.et_mobile, mobile);
        click(register, R.id.get_code);
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());
        // StubServer.smsCode answers the code the server issued for this number, as the user would
        // read it from the SMS.
        type(register, R.id.et_code, StubServer.smsCode(mobile));
        type(register, R.id.et_pwd, "abc789");
        type(register, R.id.et_rpwd, "abc789");
        click(register, R.id.btn_register);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // A successful registration closes the register screen and returns to the login screen
        // kept in login.
        assertTrue(register.isFinishing());

        submitLogin(login, mobile, "abc789", true);
        assertEquals("欢迎回来!", ShadowToast.getTextOfLatestToast());
        // The login is saved in the preferences, which the other screens read.
        assertTrue(prefs().isLogin());
    }

    @Test
    public void a3_loginWithPhoneFromProfileTab() {
        LoginActivity login = loginScreenFromProfile();
        // WORKER is the seeded account whose UID is 2, which the profile shows as ID:2 below.
        submitLogin(login, WORKER, PASSWORD, true);
        assertEquals("欢迎回来!", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
        // The login screen closes with RESULT_OK before the profile is shown again.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());

        View profile = backToProfile();
        // Once logged in, the guest overlay overView is hidden and the ID line shows the user's
        // UID.
        assertEquals(View.GONE, profile.findViewById(R.id.overView).getVisibility());
        assertEquals("ID:2", text(profile, R.id.ID));
    }

    @Test
    public void a4_weChatLoginWithABoundWeChat() throws IOException {
        // The WeChat identity is bound on the server first, and the app's own login is cleared
        // afterwards, so the app starts logged out.
        bindOnServer(WORKER, weChat("wx-ming", "阿明微信"));
        LoginActivity login = start(LoginActivity.class);
        // setTestIdentity decides what the WeChat sign-in hands back; it is set before the click
        // that asks for it, and stopBackend clears it.
        UMShareAPI.setTestIdentity(weChat("wx-ming", "阿明微信"));
        click(login, R.id.weixin_login);
        assertEquals("欢迎回来!", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
        assertTrue(prefs().isLogin());
        assertEquals("2", prefs().getUid());

        // The same through the login screen's WeChat icon and the bind screen's WeChat login.
        prefs().clear();
        // The identity set above is still in effect, so the bind screen's WeChat login finds the
        // same bound account.
        LoginActivity again = start(LoginActivity.class);
        click(again, R.id.img_weixin);
        WXBindActivity bind = next(again, WXBindActivity.class);
        click(bind, R.id.weChatLogin);
        assertEquals("欢迎回来!", ShadowToast.getTextOfLatestToast());
        assertTrue(bind.isFinishing());
        assertEquals("2", prefs().getUid());
    }

    @Test
    public void a5_bindWeChatOnTheBindScreenLogsIn() {
        // No code passes the screen its "token" extra (the login screen's WeChat icon opens it in
        // its WeChat-login mode); here it gets a phone login's token as it reads it.
        loginAs(WORKER);
        // The token is kept and the preferences are cleared, so the app is logged out while the
        // bind screen still holds a valid token.
        String token = prefs().getAuthtoken();
        prefs().clear();
        // A LoginActivity is left open underneath, and binding must finish it as well as the bind
        // screen.
        LoginActivity login = start(LoginActivity.class);
        WXBindActivity bind = start(WXBindActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WXBindActivity.class).putExtra("token", token));
        UMShareAPI.setTestIdentity(weChat("wx-ming", "阿明微信"));
        click(bind, R.id.weChatLogin);
        assertEquals("欢迎回来!", ShadowToast.getTextOfLatestToast());
        assertTrue(prefs().isLogin());
        // The bind screen saves the token it was given as the login token.
        assertEquals(token, prefs().getAuthtoken());
        assertTrue(bind.isFinishing());
        assertTrue(login.isFinishing());

        // After binding, the plain WeChat login on a fresh login screen must find the account.
        prefs().clear();
        LoginActivity again = start(LoginActivity.class);
        click(again, R.id.weixin_login);
        assertEquals("bound: WeChat login works", "欢迎回来!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void a6_editProfileFromWalletWithoutWeChat() {
        loginAs(WORKER);
        MyAssetsActivity assets = start(MyAssetsActivity.class);
        // WORKER has no WeChat bound, so withdraw refuses with a toast and opens the profile
        // editor instead.
        click(assets, R.id.withdraw);
        assertEquals("绑定微信后再提现!", ShadowToast.getTextOfLatestToast());
        UserInfoActivity info = next(assets, UserInfoActivity.class);
        // The editor first shows the seeded profile of account 2.
        assertEquals("ID:2", text(info, R.id.uid));
        assertEquals(WORKER, text(info, R.id.phone));
        assertEquals("李明", text(info, R.id.realName));
        assertEquals("ming@example.com", text(info, R.id.payNumber));
        assertEquals("10002", text(info, R.id.QQNumber));
        assertTrue(screenText(info).contains("绑定微信"));

        // The edits to real name, payout account and the QQNumber field must reach the server,
        // which the reopened screen below checks.
        type(info, R.id.realName, "王五");
        type(info, R.id.payNumber, "wang@example.com");
        type(info, R.id.QQNumber, "20002");
        click(info, R.id.btnProfile);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // A number typed into the phone field is the one saved.
        type(info, R.id.phoneNumber, "13900000009");
        click(info, R.id.btnProfile);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // A new editor instance loads the profile from the server again, so these checks see what
        // was saved rather than what was typed.
        UserInfoActivity reopened = start(UserInfoActivity.class);
        assertEquals("13900000009", text(reopened, R.id.phone));
        assertEquals("王五", text(reopened, R.id.realName));
        assertEquals("wang@example.com", text(reopened, R.id.payNumber));
        assertEquals("20002", text(reopened, R.id.QQNumber));
    }

    @Test
    public void a7_changeAvatarFromGallery() throws IOException {
        loginAs(WORKER);
        UserInfoActivity info = start(UserInfoActivity.class);
        // Tapping the avatar shows a chooser, and its item at position 1 must open the picker with
        // request code 4661.
        click(info, R.id.userAvatar);
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        chooser.getListView().performItemClick(null, 1, 1);
        settle();
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(4661, pick.requestCode);
        // A 640x480 PNG written to the app's files is handed back as the picked picture.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(640, 480))));
        settle();

        // The pick leads to a crop request; UCropActivity is run on that intent, and its result
        // code and intent are passed back as if the cropper had closed.
        ShadowActivity.IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        shadowOf(info).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        settle();
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());

        // The stored header path must start with head/2/, where 2 is the logged-in UID, and the
        // file must be downloadable from the base URL.
        String header = myInfo().getHeader();
        assertTrue(header, header.startsWith("head/2/"));
        assertTrue("the uploaded avatar is served", download(header).length > 0);
    }

    @Test
    public void a8_bindThenChangeWeChatFromProfile() {
        loginAs(WORKER);
        UserInfoActivity info = start(UserInfoActivity.class);
        UMShareAPI.setTestIdentity(weChat("wx-ming", "阿明微信"));
        click(info, R.id.tv_wx);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // A freshly started editor must show the bound nickname followed by the change-binding
        // text, joined by screenText's bar.
        UserInfoActivity bound = start(UserInfoActivity.class);
        assertTrue(screenText(bound).contains("阿明微信|更换微信绑定"));

        // Binding a second identity through the same entry replaces the first.
        UMShareAPI.setTestIdentity(weChat("wx-ming-2", "阿明新微信"));
        click(bound, R.id.tv_wx);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screenText(start(UserInfoActivity.class)).contains("阿明新微信|更换微信绑定"));
    }

    @Test
    public void a9_realNameVerificationFromProfile() throws IOException {
        // Account 13800000003 logs in through the app's login screen with its own password and
        // starts without verification, so the profile entry opens the form.
        loginThroughApp("13800000003", "654321");
        View profile = profileTab();
        profile.findViewById(R.id.ll_realname).performClick();
        settle();
        RealNameActivity real = next(mainController.get(), RealNameActivity.class);
        assertEquals(View.VISIBLE, real.findViewById(R.id.ll_upload).getVisibility());
        type(real, R.id.realName, "王小七");
        type(real, R.id.card_num, "110101199001011234");
        // The front and back photos are picked from the album, and pickPhoto uploads each one for
        // its slot.
        pickPhoto(real, R.id.iv_card_front);
        pickPhoto(real, R.id.iv_card_back);
        // The hand-held photo is taken with the camera, storage allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The hand-held slot uses the camera choice of the same dialog, and takePhoto writes the
        // picture to the EXTRA_OUTPUT the activity asked for.
        click(real, R.id.iv_card_hand);
        ShadowDialog.getLatestDialog().findViewById(R.id.camera).performClick();
        settle();
        takePhoto(real);
        click(real, R.id.uploadBtn);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // After the upload, the screen switches to its under-review state.
        assertEquals("证件审核进行中", text(real, R.id.title));

        // The stand-in reviews at once: verified now, the profile entry no longer opens the form.
        profile = backToProfile();
        // Earlier started intents, such as the one for RealNameActivity, are dropped so that the
        // null check below sees only what the second tap starts.
        shadowOf(mainController.get()).clearNextStartedActivities();
        profile.findViewById(R.id.ll_realname).performClick();
        settle();
        assertEquals("已认证", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(mainController.get()).getNextStartedActivity());
    }

    @Test
    public void a10_officialAccountQrCodeShownAndSaved() throws IOException {
        // Nothing opens this screen (WithdrawActivity never shows the payout dialog that would);
        // started as that dialog's WithdrawSubmitListener starts it.
        loginAs(WORKER);
        BindingwxActivity screen = start(BindingwxActivity.class);
        assertEquals("绑定微信公众号", text(screen, R.id.title));
        assertEquals("关注公众号，及时收到任务审核和提现通知", text(screen, R.id.describe));
        click(screen, R.id.save);
        // The QR code is expected in AppConfig.SAVE_PATH as code.jpg, and the toast names that
        // path.
        File saved = new File(AppConfig.SAVE_PATH, "code.jpg");
        assertEquals("二维码保存在" + saved.getPath() + "路径下", ShadowToast.getTextOfLatestToast());
        // ISO-8859-1 maps each byte to one char, so the file's first bytes can be compared with
        // the PNG signature; the content is checked as PNG data whatever the file name.
        assertTrue("the QR picture is saved", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.ISO_8859_1)
                .startsWith("\u0089PNG"));
    }

    @Test
    public void a11_profileTabShowsTheLoggedInUser() {
        // PUBLISHER is the seeded account whose UID is 1.
        loginAs(PUBLISHER);
        View profile = profileTab();
        assertEquals(View.GONE, profile.findViewById(R.id.overView).getVisibility());
        assertEquals("ID:1", text(profile, R.id.ID));
    }

    @Test
    public void a12_logoutFromSettings() {
        loginAs(WORKER);
        View profile = profileTab();
        profile.findViewById(R.id.ll_setting).performClick();
        settle();
        SettingActivity settings = next(mainController.get(), SettingActivity.class);
        // Logging out finishes the settings screen, clears the login flag and leaves the token
        // empty, which is the default getAuthtoken answers when the key is gone.
        click(settings, R.id.exit);
        assertTrue(settings.isFinishing());
        assertFalse(prefs().isLogin());
        assertEquals("", prefs().getAuthtoken());

        profile = backToProfile();
        // Back on the profile, the guest overlay shows again and the ID line reads as it does for
        // a guest.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.overView).getVisibility());
        assertEquals("游客访问", text(profile, R.id.ID));
    }

    // ---- rules and error paths ----

    @Test
    public void registerRefusesMismatchedPasswordAndWrongSmsCode() {
        RegisterActivity register = start(RegisterActivity.class);
        String mobile = "13900000008";
        type(register, R.id.et_mobile, mobile);
        click(register, R.id.get_code);
        // The correct code is typed, so the first refusal can only come from the mismatched
        // confirmation.
        type(register, R.id.et_code, StubServer.smsCode(mobile));
        type(register, R.id.et_pwd, "abc789");
        type(register, R.id.et_rpwd, "abc780");
        click(register, R.id.btn_register);
        assertEquals("请输入正确的确认密码", ShadowToast.getTextOfLatestToast());

        // Now the passwords match and the code is wrong, so the refusal comes from the code check
        // and the screen stays open.
        type(register, R.id.et_code, "000000");
        type(register, R.id.et_rpwd, "abc789");
        click(register, R.id.btn_register);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());

        LoginActivity login = start(LoginActivity.class);
        // A login with the refused number shows that neither attempt created an account.
        submitLogin(login, mobile, "abc789", true);
        assertEquals("no account was made", "账号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginRefusesWithoutConsentWrongPasswordAndBannedAccount() {
        LoginActivity login = start(LoginActivity.class);
        // Each refusal uses the same screen: consent unchecked, then a wrong password, then
        // 13800000004, which the server rejects as banned. None of them logs in or closes the
        // screen.
        submitLogin(login, WORKER, PASSWORD, false);
        assertEquals("请阅读《示例服务隐私政策》并同意", ShadowToast.getTextOfLatestToast());
        submitLogin(login, WORKER, "654321", true);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        submitLogin(login, "13800000004", PASSWORD, true);
        assertEquals("账号因违规被封禁，请联系客服", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(prefs().isLogin());
    }

    @Test
    public void weChatSignInRefusals() {
        LoginActivity login = start(LoginActivity.class);
        // No identity is set, so the WeChat sign-in answers as cancelled and the app shows no
        // toast.
        click(login, R.id.weixin_login);
        assertNull("cancelled: nothing happens", ShadowToast.getTextOfLatestToast());

        // An identity not bound to any account is refused on both routes, the login button and the
        // bind screen's WeChat login.
        UMShareAPI.setTestIdentity(weChat("wx-nobody", "路人"));
        click(login, R.id.weixin_login);
        assertEquals("该微信尚未绑定账号，请先用手机号登录后绑定", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().isLogin());

        // The login screen's WeChat icon opens the bind screen in its WeChat-login mode.
        click(login, R.id.img_weixin);
        assertTrue(login.isFinishing());
        WXBindActivity bind = next(login, WXBindActivity.class);
        click(bind, R.id.weChatLogin);
        assertEquals("该微信尚未绑定账号，请先用手机号登录后绑定", ShadowToast.getTextOfLatestToast());
        assertFalse(bind.isFinishing());
        assertFalse(prefs().isLogin());
    }

    @Test
    public void profileWeChatBindRefusedWhenBoundToAnotherAccount() throws IOException {
        // The identity is bound to PUBLISHER first, so WORKER's bind is refused and the editor
        // still offers binding.
        bindOnServer(PUBLISHER, weChat("wx-red", "小红"));
        loginAs(WORKER);
        UserInfoActivity info = start(UserInfoActivity.class);
        UMShareAPI.setTestIdentity(weChat("wx-red", "小红"));
        click(info, R.id.tv_wx);
        assertEquals("该微信已绑定其他账号", ShadowToast.getTextOfLatestToast());
        assertTrue(screenText(start(UserInfoActivity.class)).contains("绑定微信"));
    }

    @Test
    public void guestProfileLeadsToLoginOnly() {
        // No login happens in this job, so the profile is in its guest state.
        View profile = profileTab();
        assertEquals(View.VISIBLE, profile.findViewById(R.id.overView).getVisibility());
        assertEquals("欢迎您!", text(profile, R.id.realName));
        assertEquals("游客访问", text(profile, R.id.ID));
        // For a guest, collections open nothing, while the overlay opens the login for a result
        // with request code 1001.
        profile.findViewById(R.id.ll_collect).performClick();
        settle();
        assertNull("collections need a login", shadowOf(mainController.get()).getNextStartedActivity());
        profile.findViewById(R.id.overView).performClick();
        settle();
        ShadowActivity.IntentForResult login = shadowOf(mainController.get()).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(1001, login.requestCode);
    }

    @Test
    public void realNameNeedsAllThreePhotos() {
        loginThroughApp("13800000003", "654321");
        // Only the name and card number are filled in; the first missing photo reported is the
        // front, and the form stays visible.
        RealNameActivity real = start(RealNameActivity.class);
        type(real, R.id.realName, "王小七");
        type(real, R.id.card_num, "110101199001011234");
        click(real, R.id.uploadBtn);
        assertEquals("请上传身份证正面照片", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, real.findViewById(R.id.ll_upload).getVisibility());
    }

    // ---- helpers ----

    /** The profile tab of a freshly opened MainActivity. */
    private View profileTab() {
        // setup runs create, start and resume, and the controller is kept in mainController for
        // backToProfile and for reading what MainActivity started.
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        // Tab index 4 is the profile tab.
        return mainTab(mainController.get(), 4).getView();
    }

    /** Back on MainActivity after the screen on top closed: it resumes and the profile refreshes. */
    private View backToProfile() {
        // Pausing and resuming the same MainActivity mimics coming back from a closed screen, and
        // the profile fragment is found again under the tag "4" that mainTab's index gives it.
        mainController.pause().resume();
        settle();
        return mainController.get().getSupportFragmentManager().findFragmentByTag("4").getView();
    }

    private LoginActivity loginScreenFromProfile() {
        View profile = profileTab();
        // loginOrRegister is the profile's login entry, and next starts the LoginActivity it
        // launched.
        profile.findViewById(R.id.loginOrRegister).performClick();
        settle();
        return next(mainController.get(), LoginActivity.class);
    }

    /** Types into the login screen and taps login; the clock moves past the double-tap guard first. */
    private static void submitLogin(LoginActivity login, String mobile, String password, boolean agree) {
        type(login, R.id.et_mobile, mobile);
        type(login, R.id.et_pwd, password);
        ((CheckBox) login.findViewById(R.id.tv_rule)).setChecked(agree);
        // Idling the main looper advances Robolectric's clock by one second, not real time.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        click(login, R.id.btn_login);
    }

    private static void loginThroughApp(String mobile, String password) {
        submitLogin(start(LoginActivity.class), mobile, password, true);
        // The job stops at once if the app did not save a login, so a later step never runs logged
        // out by accident.
        assertTrue(prefs().isLogin());
    }

    /** Binds a WeChat identity to an account on the server, as the profile screen's bind does. */
    private static void bindOnServer(String mobile, Map<String, String> identity) {
        loginAs(mobile);
        // The fields are filled as the profile's bind sends them, with the identity's uid as
        // OpenID and its openid as UnionID.
        String json = "{\"OpenID\":\"" + identity.get("uid") + "\",\"UnionID\":\"" + identity.get("openid")
                + "\",\"NickName\":\"" + identity.get("name") + "\"}";
        // "Data":1 in the answer marks a successful bind, and the app login is cleared afterwards
        // so the caller starts logged out.
        assertTrue(post(prefs().getAuthtoken(), "User/WxBind", json).contains("\"Data\":1"));
        prefs().clear();
    }

    /** The logged-in user's profile as the app reads it from the server. */
    private static UserInfoBean myInfo() {
        // A one-element array lets the lambda hand the bean out, and settle lets the request
        // finish before out[0] is checked.
        UserInfoBean[] out = new UserInfoBean[1];
        HttpManager.get("User/MyInfo").execute(UserInfoBean.class).subscribe(bean -> out[0] = (UserInfoBean) bean);
        settle();
        assertNotNull(out[0]);
        return out[0];
    }

    private static byte[] download(String path) throws IOException {
        Request request = new Request.Builder().url(AppConfig.baseUrl + path).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // A failed response answers an empty array, which callers check with length > 0.
            return response.isSuccessful() ? response.body().bytes() : new byte[0];
        }
    }

    /** A picture in the app's files, as the gallery would hand it back. */
    private static File photo(int width, int height) throws IOException {
        // System.nanoTime in the name makes each picture a new file, and the image is a blank RGB
        // picture of the given size.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo" + System.nanoTime() + ".png");
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /** Taps a card slot, picks "album" and hands back a picture; it is uploaded for that slot. */
    private static void pickPhoto(RealNameActivity real, int slot) throws IOException {
        click(real, slot);
        // R.id.photo is the album choice of the card slot dialog, and the 800x500 picture handed
        // back is then uploaded for that slot.
        ShadowDialog.getLatestDialog().findViewById(R.id.photo).performClick();
        settle();
        ShadowActivity.IntentForResult pick = shadowOf(real).getNextStartedActivityForResult();
        shadowOf(real).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(800, 500))));
        settle();
    }
}
