// Stand-in for the NetEase IM (NIM) service (its servers can't be reached here): the in-memory IM behind every
// service. It keeps the login, messages, recent contacts, unread counts and black list, and calls
// observers and callbacks on the main thread. Messages from other accounts arrive only through
// receiveTextMessage / revokeMessage, which a test calls in place of the server.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LocalNim implements AuthService, AuthServiceObserver, FriendService, MsgService,
        MsgServiceObserve, UserService {

    /** Login failure code: no account given. */
    private static final int CODE_NO_ACCOUNT = 302;
    /** Login failure code: the account is banned from chatting. */
    private static final int CODE_FORBIDDEN = 402;

    private static LocalNim instance;

    private final UserInfoProvider provider;
    private StatusCode status = StatusCode.UNLOGIN;
    private String account;
    private String chattingAccount = MSG_CHATTING_ACCOUNT_NONE;
    /** In time order. */
    private final List<LocalMessage> messages = new ArrayList<>();
    private final Map<String, LocalRecentContact> recents = new LinkedHashMap<>();
    private final Set<String> blackList = new HashSet<>();
    /** Accounts the IM server has banned from chatting. */
    private final Set<String> forbidden = new HashSet<>();

    private final List<Observer<StatusCode>> statusObservers = new ArrayList<>();
    private final List<Observer<List<IMMessage>>> receiveObservers = new ArrayList<>();
    private final List<Observer<IMMessage>> msgStatusObservers = new ArrayList<>();
    private final List<Observer<RevokeMsgNotification>> revokeObservers = new ArrayList<>();
    private final List<Observer<List<RecentContact>>> recentObservers = new ArrayList<>();

    private LocalNim(UserInfoProvider provider) {
        this.provider = provider;
    }

    static synchronized LocalNim get() {
        if (instance == null) {
            instance = new LocalNim(null);
        }
        return instance;
    }

    /** Empty memory, as at process start. */
    static synchronized void start(UserInfoProvider provider) {
        instance = new LocalNim(provider);
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Delivers a text message from fromAccount to this device, as the server would: it is kept,
     * counted unread (unless that session is on screen) and handed to the receive and
     * recent-contact observers. A black-listed sender is refused and null is returned.
     */
    public static IMMessage receiveTextMessage(String fromAccount, String text) {
        LocalNim nim = get();
        if (nim.blackList.contains(fromAccount)) {
            return null;
        }
        LocalMessage message = new LocalMessage(fromAccount, SessionTypeEnum.P2P, MsgTypeEnum.text,
                System.currentTimeMillis());
        message.setContent(text);
        message.setIncoming();
        nim.keep(message);
        List<IMMessage> list = new ArrayList<>();
        list.add(message);
        nim.notify(nim.receiveObservers, list);
        return message;
    }

    /**
     * The server bans account from chatting: a login of it fails with code 402 (the code the app
     * reads as muted), and if it is logged in now it goes FORBIDDEN.
     */
    public static void forbid(String account) {
        LocalNim nim = get();
        nim.forbidden.add(account);
        if (account.equals(nim.account)) {
            nim.setStatus(StatusCode.FORBIDDEN);
        }
    }

    /** The sender revokes message: it is dropped and the revoke observers are told. */
    public static void revokeMessage(IMMessage message) {
        LocalNim nim = get();
        for (int i = 0; i < nim.messages.size(); i++) {
            if (nim.messages.get(i).isTheSame(message)) {
                nim.messages.remove(i);
                break;
            }
        }
        RevokeMsgNotification notification = () -> message;
        nim.notify(nim.revokeObservers, notification);
    }

    StatusCode getStatus() {
        return status;
    }

    String getAccount() {
        return account;
    }

    private <T> void notify(List<Observer<T>> observers, T event) {
        post(() -> {
            for (Observer<T> observer : new ArrayList<>(observers)) {
                observer.onEvent(event);
            }
        });
    }

    private static <T> void observe(List<Observer<T>> observers, Observer<T> observer, boolean register) {
        if (!register) {
            observers.remove(observer);
        } else if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    private void setStatus(StatusCode code) {
        status = code;
        notify(statusObservers, code);
    }

    /** Stores message in time order and shows it as its conversation's last message. */
    private void keep(LocalMessage message) {
        int at = messages.size();
        while (at > 0 && messages.get(at - 1).getTime() > message.getTime()) {
            at--;
        }
        messages.add(at, message);
        LocalRecentContact recent = recents.get(message.getSessionId());
        if (recent == null) {
            recent = new LocalRecentContact(message.getSessionId());
            recents.put(message.getSessionId(), recent);
        }
        recent.update(message);
        if (message.countsUnread() && !message.getSessionId().equals(chattingAccount)) {
            recent.setUnreadCount(recent.getUnreadCount() + 1);
        }
        notifyRecent(recent);
    }

    private void notifyRecent(RecentContact recent) {
        List<RecentContact> changed = new ArrayList<>();
        changed.add(recent);
        notify(recentObservers, changed);
    }

    // AuthService

    @Override
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        // Only an empty account or a banned one fails here; the rest of LoginInfo is never
        // checked, whereas the NIM service verifies the login with its server before the status
        // turns LOGINED.
        if (TextUtils.isEmpty(info.getAccount())) {
            return LocalFuture.failed(CODE_NO_ACCOUNT);
        }
        if (forbidden.contains(info.getAccount())) {
            return LocalFuture.failed(CODE_FORBIDDEN);
        }
        account = info.getAccount();
        setStatus(StatusCode.LOGINED);
        return LocalFuture.done(info);
    }

    @Override
    public void logout() {
        account = null;
        setStatus(StatusCode.UNLOGIN);
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        observe(statusObservers, observer, register);
    }

    // FriendService

    @Override
    public boolean isInBlackList(String account) {
        return blackList.contains(account);
    }

    @Override
    public InvocationFuture<Void> addToBlackList(String account) {
        blackList.add(account);
        return LocalFuture.done(null);
    }

    @Override
    public InvocationFuture<Void> removeFromBlackList(String account) {
        blackList.remove(account);
        return LocalFuture.done(null);
    }

    // MsgService

    @Override
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        // The sessionType is ignored here: only the account is compared with each kept message's
        // session id when keep decides whether to raise an unread count.
        chattingAccount = account;
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction,
                                                                int limit, boolean asc) {
        List<IMMessage> session = new ArrayList<>();
        int at = -1;
        for (LocalMessage message : messages) {
            if (message.getSessionId().equals(anchor.getSessionId())
                    && message.getSessionType() == anchor.getSessionType()) {
                if (message.isTheSame(anchor)) {
                    at = session.size();
                }
                session.add(message);
            }
        }
        List<IMMessage> result = new ArrayList<>();
        if (direction == QueryDirectionEnum.QUERY_NEW) {
            for (int i = 0; i < session.size() && result.size() < limit; i++) {
                if (at >= 0 ? i > at : session.get(i).getTime() > anchor.getTime()) {
                    result.add(session.get(i));
                }
            }
        } else {
            for (int i = session.size() - 1; i >= 0 && result.size() < limit; i--) {
                if (at >= 0 ? i < at : session.get(i).getTime() <= anchor.getTime()) {
                    result.add(0, session.get(i));
                }
            }
        }
        if (!asc) {
            Collections.reverse(result);
        }
        return LocalFuture.done(result);
    }

    /**
     * The message is kept at once; delivery (status success, attachment transferred) follows on
     * the main thread, and the status observers are told one step after that, so callbacks posted
     * meanwhile (such as a history query made right after sending) come first.
     */
    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        LocalMessage sent = (LocalMessage) message;
        sent.setStatus(MsgStatusEnum.sending);
        if (!resend) {
            keep(sent);
        }
        // Delivery always succeeds here; unlike the NIM service, a send never ends in a failed
        // status or a failed callback.
        post(() -> {
            if (sent.getAttachment() != null) {
                sent.setAttachStatus(AttachStatusEnum.transferred);
            }
            sent.setStatus(MsgStatusEnum.success);
            notify(msgStatusObservers, sent);
        });
        return LocalFuture.done(null);
    }

    @Override
    public void updateIMMessageStatus(IMMessage message) {
        for (LocalMessage kept : messages) {
            if (kept.isTheSame(message)) {
                kept.setStatus(message.getStatus());
            }
        }
    }

    /** notify: the receive observers get the message too. */
    @Override
    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        keep((LocalMessage) message);
        if (notify) {
            List<IMMessage> list = new ArrayList<>();
            list.add(message);
            notify(receiveObservers, list);
        }
        return LocalFuture.done(null);
    }

    @Override
    public InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message) {
        // No receipt reaches the sender here: the call only marks this device's incoming messages
        // of that session, up to the given message's time, as read, so the sender's isRemoteRead
        // stays false.
        for (LocalMessage kept : messages) {
            if (kept.getSessionId().equals(sessionId) && kept.getDirect() == MsgDirectionEnum.In
                    && kept.getTime() <= message.getTime()) {
                kept.setStatus(MsgStatusEnum.read);
            }
        }
        return LocalFuture.done(null);
    }

    @Override
    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        LocalRecentContact recent = recents.get(account);
        if (recent != null && recent.getUnreadCount() > 0) {
            recent.setUnreadCount(0);
            notifyRecent(recent);
        }
    }

    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        List<RecentContact> list = new ArrayList<RecentContact>(recents.values());
        Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return LocalFuture.done(list);
    }

    // MsgServiceObserve

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        observe(receiveObservers, observer, register);
    }

    @Override
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        observe(msgStatusObservers, observer, register);
    }

    @Override
    public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
        observe(revokeObservers, observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        observe(recentObservers, observer, register);
    }

    // UserService

    @Override
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        List<NimUserInfo> list = new ArrayList<>();
        for (String account : accounts) {
            // Each entry is built from the account and the avatar given by the UserInfoProvider
            // passed to start, not fetched from a server; there is no provider when get() created
            // the instance, and an account the provider does not know still gets an entry, with no
            // avatar.
            UserInfo given = provider == null ? null : provider.getUserInfo(account);
            list.add(new LocalUserInfo(account, given == null ? null : given.getAvatar()));
        }
        return LocalFuture.done(list);
    }

    @Override
    public NimUserInfo getUserInfo(String account) {
        UserInfo given = provider == null ? null : provider.getUserInfo(account);
        return given == null ? null : new LocalUserInfo(account, given.getAvatar());
    }
}
