// Stand-in for the app's backend (its server can't be had here): accounts and sessions, profile,
// wallet (assets, recharge orders paid by the payment provider's notice, withdrawals, balance log), VIP, sign-in, daily
// and newcomer rewards, real-name check, invitations, follows and the shop hall.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static backend.StubServer.auth;
import static backend.StubServer.fail;
import static backend.StubServer.open;
import static backend.Store.b;
import static backend.Store.d;
import static backend.Store.i;
import static backend.Store.o;
import static backend.Store.s;

final class UserApi {
    private UserApi() {
    }

    static void register() {
        open("Mobile/Code", r -> {
            if (!r.s("Mobile").matches("1\\d{10}")) throw fail("请输入正确的手机号");
            String code = String.valueOf(100000 + Store.RANDOM.nextInt(900000));
            Store.codes.put(r.s("Mobile"), code);
            System.out.println("[backend stand-in] SMS code for " + r.s("Mobile") + ": " + code);
            return 1;
        });
        open("User/Regist", UserApi::registerUser);
        open("User/Login", r -> {
            JsonObject u = byMobile(r.s("Mobile"));
            if (u == null || !s(u, "Pwd").equalsIgnoreCase(r.s("Pwd"))) throw fail("账号或密码错误");
            return login(u);
        });
        open("User/WxLogin", r -> {
            for (JsonObject u : Store.all("Users")) {
                if (r.has("OpenID") && s(u, "OpenID").equals(r.s("OpenID"))) return login(u);
            }
            return o("UID", 0, "Status", 3, "StatusDesc", "该微信尚未绑定账号，请先用手机号登录后绑定");
        });
        auth("User/WxBind", r -> {
            if (!r.has("OpenID")) throw fail("微信授权失败");
            for (JsonObject u : Store.all("Users")) {
                if (u != r.user && s(u, "OpenID").equals(r.s("OpenID"))) throw fail("该微信已绑定其他账号");
            }
            r.user.addProperty("OpenID", r.s("OpenID"));
            r.user.addProperty("UnionID", r.s("UnionID"));
            r.user.addProperty("WName", r.s("NickName"));
            if (s(r.user, "Header").isEmpty()) r.user.addProperty("Header", r.s("HeadimgUrl"));
            return 1;
        });
        auth("User/MyInfo", r -> info(r.user));
        open("User/MyInfo2", r -> r.user == null ? o("UID", 0) : info(r.user));
        auth("User/MInfo", r -> {
            JsonObject out = Store.obj(Store.settings(), "Assets").deepCopy();
            JsonObject u = r.user;
            out.add("UID", u.get("UID"));
            for (String k : new String[]{"CMoney", "WMoney", "FMoney"}) out.addProperty(k, d(u, k));
            out.addProperty("TotalMoney", Store.money(d(u, "CMoney") + d(u, "WMoney") + d(u, "FMoney")));
            out.addProperty("Credit", i(u, "Credit"));
            out.addProperty("XDNums", i(u, "XDNums"));
            return out;
        });
        auth("User/Upd", r -> {
            if (r.has("Mobile") && !r.s("Mobile").equals(s(r.user, "Mobile"))) {
                if (!r.s("Mobile").matches("1\\d{10}")) throw fail("请输入正确的手机号");
                if (byMobile(r.s("Mobile")) != null) throw fail("该手机号已被使用");
            }
            for (String k : new String[]{"TrueName", "Alipay", "QQ", "Mobile"}) {
                if (r.has(k)) r.user.addProperty(k, r.s(k));
            }
            return 1;
        });
        auth("user/updheader", r -> {
            if (!r.has("ImgSrc")) throw fail("请先上传头像");
            r.user.addProperty("Header", r.s("ImgSrc"));
            return 1;
        });
        auth("User/MoneyLog", r -> StubServer.page(r, Store.where("MoneyLogs", l -> i(l, "UID") == r.uid()),
                "LogID", "Logs", l -> Store.pick(l, "Money", "Title", "OptTime")));
        auth("User/BeVip", UserApi::beVip);
        auth("User/Withdraw", UserApi::withdraw);
        auth("User/WMDetail", r -> StubServer.page(r, Store.where("Withdraws", w -> i(w, "UID") == r.uid()),
                "WID", "Logs", w -> Store.pick(w, "Money", "OptTime", "Platform", "Reason", "Status")));
        auth("Pay/ReqAli", r -> {
            JsonObject order = order(r, "alipay");
            // The order string carries a fixed app_id and no sign or sign_type field, so Alipay's
            // SDK would not accept it; a real Alipay app payment needs an order string signed with
            // the merchant's private key.
            return "app_id=stand-in&out_trade_no=" + s(order, "OrderID") + "&total_amount=" + s(order, "Money")
                    + "&subject=recharge&notify_url=http://" + r.host + "/Pay/Notify";
        });
        // The payment provider's notice that an order is paid: pays it once into the recharge balance.
        open("Pay/Notify", r -> {
            // Only out_trade_no is read, and no signature or trade status is checked, unlike
            // Alipay's asynchronous notices, which are signed and report the trade status.
            JsonObject order = Store.find("Orders", "OrderID", r.i("out_trade_no"));
            if (order == null || b(order, "Paid")) throw fail("订单不存在或已支付");
            order.addProperty("Paid", true);
            Store.pay(Store.user(i(order, "UID")), "CMoney", d(order, "Money"), "充值");
            return "success";
        });
        auth("Pay/ReqWx", r -> {
            JsonObject order = order(r, "wechat");
            // appid, partnerid and prepayid are fixed and sign is empty here, whereas WeChat Pay's
            // app payment needs a prepay id from WeChat's order service and a signature over these
            // fields before the client can pay.
            return o("appid", "stand-in", "partnerid", "stand-in", "prepayid", "stand-in-" + s(order, "OrderID"),
                    "package", "Sign=WXPay", "noncestr", Store.hex(8),
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "",
                    "OrderID", order.get("OrderID"));
        });
        auth("User/WcQrcode", r -> {
            // A QrCode without a scheme names a picture this server hosts (Files in the seed).
            JsonObject out = Store.obj(Store.settings(), "Wechat").deepCopy();
            if (!s(out, "QrCode").startsWith("http")) out.addProperty("QrCode", "http://" + r.host + "/" + s(out, "QrCode"));
            return out;
        });
        auth("Msg/AccInfo", r -> {
            JsonObject peer = Store.user(r.i("ToID"));
            if (peer == null) throw fail("用户不存在");
            if (i(r.user, "Status") == 2) throw fail("您已被禁言，暂时不能发送消息");
            imToken(peer);
            return o("IMAccID", "x" + r.uid(), "IMToken", imToken(r.user), "IMToID", "x" + i(peer, "UID"));
        });
        open("User/Blacks", r -> StubServer.page(r, Store.where("Blacks", x -> true), "BID", "Records",
                x -> {
                    JsonObject out = Store.pick(x, "NoralTime", "Status", "Reason");
                    out.addProperty("UID", s(x, "UID"));
                    return out;
                }));

        auth("Verify", r -> o("VerifyStatus", i(r.user, "VerifyStatus"), "Reason", s(r.user, "VerifyReason")));
        auth("Verify/Save", r -> {
            for (String k : new String[]{"TrueName", "IdCard", "Img1", "Img2", "HandImg"}) {
                if (!r.has(k)) throw fail("请填写完整的认证资料");
            }
            if (i(r.user, "VerifyStatus") == 2) throw fail("您已通过实名认证");
            for (String k : new String[]{"TrueName", "IdCard", "Img1", "Img2", "HandImg"}) r.user.addProperty(k, r.s(k));
            r.user.addProperty("VerifyStatus", b(Store.settings(), "AutoReview") ? 2 : 1);
            r.user.addProperty("VerifyReason", "");
            return 1;
        });

        auth("Sign", r -> {
            JsonObject rule = Store.obj(Store.settings(), "Sign");
            return o("Banner", rule.get("Banner"), "Count", signCount(r.user),
                    "IsToday", Store.contains(Store.arr(r.user, "SignDays"), Store.today()) ? 1 : 0,
                    "SignDesc", s(rule, "SignDesc"), "TotalCount", Store.arr(rule, "Rewards").size());
        });
        auth("Sign/Today", UserApi::signToday);
        auth("User/UTodayTasks", UserApi::todayTasks);
        auth("User/SetTodayReward", r -> claim(r, todayTasks(r).getAsJsonArray("Tasks"), "day:" + Store.today() + ":"));
        auth("User/SetTodayRun", r -> {
            String key = "run:" + Store.today() + ":" + r.i("taskid");
            if (!Store.contains(Store.arr(r.user, "Claimed"), key)) Store.arr(r.user, "Claimed").add(key);
            return 1;
        });
        auth("User/NewTasks", UserApi::newTasks);
        auth("User/SetNewReward", r -> claim(r, newTasks(r).getAsJsonArray("NewSteps"), "new:"));

        auth("Friend/Share", r -> {
            JsonObject share = Store.obj(Store.settings(), "Share").deepCopy();
            String link = s(share, "Link") + (s(share, "Link").contains("?") ? "&" : "?") + "uid=" + r.uid();
            share.remove("Link");
            share.remove("InviteReward");
            List<JsonObject> friends = friends(r.uid(), "");
            share.addProperty("link", link);
            share.addProperty("SLink", link);
            share.addProperty("UID", r.uid());
            share.addProperty("FCount", friends.size());
            share.addProperty("WCount", valid(friends));
            share.addProperty("Reward", Store.fmt(inviteMoney(r.uid())));
            return share;
        });
        auth("Friend/FTotalNums", r -> {
            List<JsonObject> friends = friends(r.uid(), month(r.i("type") == 2 ? -1 : 0));
            double reward = d(Store.obj(Store.settings(), "Share"), "InviteReward") * valid(friends);
            return o("FCount", String.valueOf(friends.size()), "WCount", String.valueOf(valid(friends)),
                    "Reward", Store.fmt(reward));
        });
        auth("Friend/Details", r -> {
            String month = r.i("type") == 1 ? month(0) : r.i("type") == 2 ? month(-1) : "";
            return StubServer.page(r, search(friends(r.uid(), month), r.s("key")), "UID", "Record", f -> {
                boolean ok = approvedCount(i(f, "UID")) > 0;
                return o("UID", s(f, "UID"), "NickName", s(f, "NickName"), "Header", s(f, "Header"),
                        "RegistTime", s(f, "RegistTime"), "TCount", String.valueOf(approvedCount(i(f, "UID"))),
                        "TMoney", earned(i(f, "UID")), "IsValid", ok ? 1 : 0,
                        "IMoney", ok ? d(Store.obj(Store.settings(), "Share"), "InviteReward") : 0);
            });
        });
        auth("Friend/Index", r -> {
            List<JsonObject> list = friends(r.uid(), "");
            if (r.i("level") == 2) {
                List<JsonObject> second = new ArrayList<JsonObject>();
                for (JsonObject f : list) second.addAll(friends(i(f, "UID"), ""));
                list = second;
            }
            return StubServer.page(r, search(list, r.s("key")), "UID", "Record",
                    f -> Store.pick(f, "UID", "NickName", "Header", "RegistTime"));
        });
        auth("Friend/Rewards", r -> StubServer.page(r, Store.where("MoneyLogs", l -> i(l, "UID") == r.uid()
                && s(l, "Title").startsWith(INVITE_TITLE)), "LogID", "Record", l -> o("Money", d(l, "Amount"),
                "Title", s(l, "Title"), "OptTime", s(l, "OptTime"))));

        open("User/Tops", r -> {
            List<JsonObject> shops = Store.where("Users", u -> Store.count("Tasks", t -> TaskApi.listed(t)
                    && i(t, "UID") == i(u, "UID")) > 0);
            AppApi.sortDesc(shops, "TopTime");
            return StubServer.page(r, shops, "UID", "Tops", u -> shop(u, r.user));
        });
        auth("User/SetTop", r -> {
            JsonObject set = Store.settings();
            Store.pay(r.user, "CMoney", -d(set, vip(r.user) > 0 ? "ShopTopVipPrice" : "ShopTopPrice"), "商家推荐置顶");
            r.user.addProperty("TopTime", Store.now());
            return 1;
        });
        auth("Focus/Save", r -> {
            if (Store.user(r.i("FocusUID")) == null) throw fail("用户不存在");
            if (r.i("FocusUID") == r.uid()) throw fail("不能关注自己");
            JsonArray focus = Store.arr(r.user, "Focus");
            Store.removeValue(focus, String.valueOf(r.i("FocusUID")));
            if (r.i("Status") == 1) focus.add(r.i("FocusUID"));
            return 1;
        });
        auth("Focus/MyFocus", r -> {
            final JsonArray focus = Store.arr(r.user, "Focus");
            return StubServer.page(r, Store.where("Users", u -> Store.contains(focus, s(u, "UID"))), "UID", "Tops",
                    u -> shop(u, r.user));
        });
        open("Focus/Infos", r -> {
            JsonObject u = Store.user(r.i("focusid"));
            if (u == null) throw fail("用户不存在");
            return focusInfo(u, r.user);
        });
        open("Focus/TSearchs", r -> Store.arr(Store.root, "TSearchs"));
        open("Focus/Banner", r -> Store.obj(Store.settings(), "FocusBanner"));
    }

    static final String INVITE_TITLE = "邀请好友奖励";

    static JsonObject byMobile(String mobile) {
        for (JsonObject u : Store.all("Users")) {
            if (!mobile.isEmpty() && s(u, "Mobile").equals(mobile)) return u;
        }
        return null;
    }

    private static Object registerUser(StubServer.Req r) {
        String mobile = r.s("Mobile");
        if (!mobile.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        if (!r.s("Pwd").matches("(?i)[0-9a-f]{32}")) throw fail("密码格式错误");
        if (byMobile(mobile) != null) throw fail("该手机号已注册");
        if (!r.s("code").equals(Store.codes.get(mobile))) throw fail("验证码错误");
        Store.codes.remove(mobile);
        Store.insert("Users", "UID", o("Mobile", mobile, "Pwd", r.s("Pwd").toLowerCase(Locale.ROOT),
                "NickName", "用户" + mobile.substring(7), "Header", s(Store.settings(), "DefaultHeader"),
                "CMoney", 0, "WMoney", 0, "FMoney", 0, "XDNums", 0, "Credit", 0, "Viper", 0, "VipTime", "",
                "VerifyStatus", 0, "Status", 1, "RegistTime", Store.now()));
        return 1;
    }

    private static JsonObject login(JsonObject u) {
        int status = i(u, "Status") == 0 ? 1 : i(u, "Status");
        if (status != 1 && status != 2) {
            return o("UID", i(u, "UID"), "Status", status, "StatusDesc",
                    s(u, "StatusDesc").isEmpty() ? "账号已被封禁" : s(u, "StatusDesc"));
        }
        String token = Store.hex(16);
        Store.tokens.put(token, i(u, "UID"));
        return o("UID", i(u, "UID"), "Status", status,
                "StatusDesc", status == 2 ? "登录成功，您已被禁言" : "登录成功", "authtoken", token);
    }

    static int vip(JsonObject u) {
        return s(u, "VipTime").compareTo(Store.now()) > 0 ? Math.max(1, i(u, "Viper")) : 0;
    }

    /** Index of the highest grade whose Credit the user has reached. */
    static int grade(JsonObject u) {
        JsonArray grades = Store.arr(Store.settings(), "Grades");
        int g = 0;
        for (int n = 0; n < grades.size(); n++) {
            if (i(u, "Credit") >= i(grades.get(n).getAsJsonObject(), "Credit")) g = n;
        }
        return g;
    }

    static String gradeName(JsonObject u) {
        JsonArray grades = Store.arr(Store.settings(), "Grades");
        return grades.size() == 0 ? "" : s(grades.get(grade(u)).getAsJsonObject(), "Name");
    }

    static int creditNext(JsonObject u) {
        JsonArray grades = Store.arr(Store.settings(), "Grades");
        int g = grade(u) + 1;
        return g < grades.size() ? i(grades.get(g).getAsJsonObject(), "Credit") : i(u, "Credit");
    }

    private static JsonObject info(JsonObject u) {
        JsonObject out = Store.pick(u, "Alipay", "Header", "Mobile", "QQ", "TrueName", "UID", "VerifyStatus",
                "VipTime", "WName", "StatusDesc");
        for (String k : new String[]{"CMoney", "WMoney", "FMoney"}) out.addProperty(k, d(u, k));
        out.addProperty("TotalMoney", Store.money(d(u, "CMoney") + d(u, "WMoney") + d(u, "FMoney")));
        out.addProperty("Credit", i(u, "Credit"));
        out.addProperty("CreditNext", creditNext(u));
        out.addProperty("GradeName", gradeName(u));
        out.addProperty("IMAccID", "x" + i(u, "UID"));
        out.addProperty("IMToken", imToken(u));
        final int uid = i(u, "UID");
        out.addProperty("IsComplain", Store.count("Complains", c -> i(c, "Status") < 3
                && (i(c, "UID") == uid || i(c, "CUID") == uid)) > 0 ? 1 : 0);
        out.addProperty("IsWebChat", !s(u, "OpenID").isEmpty());
        out.addProperty("LoginName", s(u, "Mobile"));
        out.addProperty("NewsNum", AppApi.unread(u));
        out.addProperty("Status", i(u, "Status") == 0 ? 1 : i(u, "Status"));
        if (s(u, "UEncy").isEmpty()) u.addProperty("UEncy", Store.hex(8));
        out.addProperty("UEncy", s(u, "UEncy"));
        out.addProperty("Viper", vip(u));
        out.addProperty("XDNums", s(u, "XDNums").isEmpty() ? "0" : s(u, "XDNums"));
        return out;
    }

    static String imToken(JsonObject u) {
        if (s(u, "IMToken").isEmpty()) u.addProperty("IMToken", Store.hex(16));
        return s(u, "IMToken");
    }

    /** VipActivity posts no body and wants Data 1; TaskVipActivity posts the level as type and wants "1". */
    private static Object beVip(StubServer.Req r) {
        JsonArray terms = Store.arr(Store.settings(), "VipTerms");
        int type = r.has("type") ? r.i("type") : 1;
        if (type < 1 || type > terms.size()) throw fail("没有这种会员");
        JsonObject term = terms.get(type - 1).getAsJsonObject();
        Store.pay(r.user, "CMoney", -d(term, "Money"), "开通VIP " + s(term, "Name"));
        Calendar c = Calendar.getInstance();
        try {
            if (vip(r.user) > 0) {
                c.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(s(r.user, "VipTime")));
            }
        } catch (java.text.ParseException ignored) {
            // an unreadable end date counts from now
        }
        c.add(Calendar.MONTH, i(term, "Months"));
        r.user.addProperty("VipTime", Store.time(c.getTimeInMillis()));
        r.user.addProperty("Viper", Math.max(type, i(r.user, "Viper")));
        r.message = s(Store.obj(Store.settings(), "Vip"), "SucTip");
        return r.has("type") ? (Object) "1" : (Object) 1;
    }

    private static Object withdraw(StubServer.Req r) {
        JsonObject a = Store.obj(Store.settings(), "Assets");
        int type = r.i("WType");
        int platform = r.i("Platform");
        double money = type == 3 ? r.d("XDNums") : r.d("money");
        String field = type == 1 ? "WMoney" : type == 2 ? "CMoney" : type == 3 ? "XDNums" : null;
        if (field == null) throw fail("请选择提现余额");
        if (platform != 1 && platform != 2) throw fail("请选择提现方式");
        double min = d(a, type == 1 ? "MinWMoney1" : type == 2 ? "MinWMoney2" : "MinXDNums");
        if (money <= 0 || money < min) throw fail("最低提现" + Store.fmt(min) + (type == 3 ? "个" : "元"));
        double max = d(a, platform == 1 ? "MaxWebChat" : "MaxAlipay");
        if (max > 0 && money > max) throw fail("单次最多提现" + Store.fmt(max) + "元");
        if (platform == 2 && s(r.user, "Alipay").isEmpty()) throw fail("请先完善提现资料");
        if (platform == 1 && s(r.user, "OpenID").isEmpty()) throw fail("请先绑定微信");
        if (d(r.user, field) < money) throw fail("余额不足");
        Store.pay(r.user, field, -money, "提现");
        Store.insert("Withdraws", "WID", o("UID", r.uid(), "Money", Store.money(money), "WType", type,
                "Platform", platform, "Status", 1, "Reason", "", "OptTime", Store.now()));
        return 1;
    }

    /** A recharge order; it stays unpaid until the provider's notice (Pay/Notify) comes. */
    private static JsonObject order(StubServer.Req r, String channel) {
        if (r.d("money") <= 0) throw fail("请输入充值金额");
        return Store.insert("Orders", "OrderID", o("UID", r.uid(), "Money", Store.money(r.d("money")),
                "Channel", channel, "Paid", false, "OptTime", Store.now()));
    }

    static int signCount(JsonObject u) {
        JsonArray days = Store.arr(u, "SignDays");
        Calendar c = Calendar.getInstance();
        if (!Store.contains(days, Store.today())) c.add(Calendar.DATE, -1);
        int n = 0;
        while (Store.contains(days, Store.time(c.getTimeInMillis()).substring(0, 10))) {
            n++;
            c.add(Calendar.DATE, -1);
        }
        return n;
    }

    private static Object signToday(StubServer.Req r) {
        JsonObject rule = Store.obj(Store.settings(), "Sign");
        if (Store.contains(Store.arr(r.user, "SignDays"), Store.today())) {
            r.message = "今天已经签到过了";
            return o("status", 2, "count", signCount(r.user));
        }
        if (b(rule, "NeedTask") && approvedCount(r.uid()) == 0) {
            r.message = "完成一个任务后才能签到";
            return o("status", 3, "count", signCount(r.user));
        }
        Store.arr(r.user, "SignDays").add(Store.today());
        int count = signCount(r.user);
        JsonArray rewards = Store.arr(rule, "Rewards");
        if (rewards.size() > 0) {
            double reward = rewards.get(Math.min(count, rewards.size()) - 1).getAsDouble();
            if (reward > 0) Store.pay(r.user, "WMoney", reward, "签到奖励");
        }
        return o("status", 1, "count", count);
    }

    /** Today's approved submissions and earnings decide which daily rewards can be claimed. */
    private static JsonObject todayTasks(StubServer.Req r) {
        JsonObject def = Store.obj(Store.settings(), "Everday");
        final String today = Store.today();
        final int uid = r.uid();
        int done = Store.count("UserTasks", t -> i(t, "UID") == uid && i(t, "Status") == 4
                && s(t, "ChkTime").startsWith(today));
        double money = 0;
        for (JsonObject l : Store.where("MoneyLogs", l -> i(l, "UID") == uid && s(l, "Field").equals("WMoney")
                && d(l, "Amount") > 0 && s(l, "OptTime").startsWith(today))) {
            money += d(l, "Amount");
        }
        JsonArray tasks = new JsonArray();
        for (JsonObject t : Store.objects(Store.arr(def, "Tasks"))) {
            JsonObject x = t.deepCopy();
            boolean claimed = Store.contains(Store.arr(r.user, "Claimed"), "day:" + today + ":" + i(t, "TaskID"));
            boolean reached = done >= i(t, "RequireCount") && money >= d(t, "RequirePrice");
            x.addProperty("Status", claimed ? 3 : reached ? 2 : 1);
            tasks.add(x);
        }
        return o("TaskCount", done, "PriceCount", (int) money, "CountTxt", s(def, "CountTxt"), "Tasks", tasks);
    }

    private static JsonObject newTasks(StubServer.Req r) {
        JsonObject def = Store.obj(Store.settings(), "NewUser");
        JsonObject u = r.user;
        final int uid = r.uid();
        JsonArray steps = new JsonArray();
        boolean all = true;
        for (JsonObject t : Store.objects(Store.arr(def, "Steps"))) {
            String need = s(t, "Need");
            boolean met = need.equals("verify") ? i(u, "VerifyStatus") == 2
                    : need.equals("task") ? approvedCount(uid) > 0
                    : need.equals("withdraw") ? Store.count("Withdraws", w -> i(w, "UID") == uid) > 0
                    : need.equals("sign") ? Store.arr(u, "SignDays").size() > 0
                    : need.equals("wechat") ? !s(u, "OpenID").isEmpty() : true;
            boolean claimed = Store.contains(Store.arr(u, "Claimed"), "new:" + i(t, "TaskID"));
            all &= claimed;
            JsonObject x = Store.pick(t, "TaskID", "Title", "SubTitle", "Reward");
            x.addProperty("Status", claimed ? 3 : met ? 2 : 1);
            steps.add(x);
        }
        return o("FinishStatus", all ? 1 : 0, "Remark", s(def, "Remark"), "NewSteps", steps);
    }

    /** Pays the Reward of the listed reward task TaskID when its Status is 2 (ready to claim). */
    private static Object claim(StubServer.Req r, JsonArray list, String keyPrefix) {
        for (JsonObject t : Store.objects(list)) {
            if (i(t, "TaskID") != r.i("taskid")) continue;
            if (i(t, "Status") == 3) throw fail("奖励已经领取过了");
            if (i(t, "Status") != 2) throw fail("还没有达到领取条件");
            Store.pay(r.user, "WMoney", d(t, "Reward"), s(t, "Title"));
            Store.arr(r.user, "Claimed").add(keyPrefix + i(t, "TaskID"));
            return 1;
        }
        throw fail("没有这个奖励");
    }

    static int approvedCount(final int uid) {
        return Store.count("UserTasks", t -> i(t, "UID") == uid && i(t, "Status") == 4);
    }

    static double earned(final int uid) {
        double sum = 0;
        for (JsonObject l : Store.where("MoneyLogs", l -> i(l, "UID") == uid && s(l, "Field").equals("WMoney")
                && d(l, "Amount") > 0)) {
            sum += d(l, "Amount");
        }
        return Store.money(sum);
    }

    static double inviteMoney(final int uid) {
        double sum = 0;
        for (JsonObject l : Store.where("MoneyLogs", l -> i(l, "UID") == uid && s(l, "Title").startsWith(INVITE_TITLE))) {
            sum += d(l, "Amount");
        }
        return Store.money(sum);
    }

    /** Users invited by uid, registered in the month "yyyy-MM" (any month when empty). */
    static List<JsonObject> friends(final int uid, final String month) {
        return Store.where("Users", u -> i(u, "InviterUID") == uid && s(u, "RegistTime").startsWith(month));
    }

    private static int valid(List<JsonObject> friends) {
        int n = 0;
        for (JsonObject f : friends) {
            if (approvedCount(i(f, "UID")) > 0) n++;
        }
        return n;
    }

    private static List<JsonObject> search(List<JsonObject> list, String key) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject u : list) {
            if (key.isEmpty() || s(u, "NickName").contains(key) || s(u, "UID").equals(key)) out.add(u);
        }
        return out;
    }

    private static String month(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, offset);
        return Store.time(c.getTimeInMillis()).substring(0, 7);
    }

    /** A user as FollowUserBean.TopsBean, with up to three of their listed tasks. */
    private static JsonObject shop(JsonObject u, JsonObject viewer) {
        final int uid = i(u, "UID");
        JsonArray tasks = new JsonArray();
        for (JsonObject t : Store.where("Tasks", t -> TaskApi.listed(t) && i(t, "UID") == uid)) {
            if (tasks.size() < 3) tasks.add(TaskApi.item(t));
        }
        return o("UID", uid, "Header", s(u, "Header"), "NickName", s(u, "NickName"), "Viper", vip(u),
                "IsFocus", follows(viewer, uid) ? 1 : 0, "FocusTs", tasks);
    }

    static boolean follows(JsonObject viewer, int uid) {
        return viewer != null && Store.contains(Store.arr(viewer, "Focus"), String.valueOf(uid));
    }

    private static JsonObject focusInfo(JsonObject u, JsonObject viewer) {
        final int uid = i(u, "UID");
        final String id = String.valueOf(uid);
        List<JsonObject> graded = Store.where("UserTasks", t -> i(TaskApi.find(i(t, "TaskID")), "UID") == uid
                && !s(t, "Grade").isEmpty());
        int good = 0;
        for (JsonObject t : graded) {
            if (i(t, "Grade") == 1) good++;
        }
        return o("UID", uid, "Header", s(u, "Header"), "Credit", i(u, "Credit"), "CreditNext", creditNext(u),
                "Grade", grade(u), "GradeName", gradeName(u), "OptTime", s(u, "RegistTime"),
                "VerifyStatus", i(u, "VerifyStatus"), "Viper", vip(u), "IsFocus", follows(viewer, uid),
                "CJNums", Store.count("UserTasks", t -> i(t, "UID") == uid), "JDNums", approvedCount(uid),
                "TaskNums", Store.count("Tasks", t -> i(t, "UID") == uid),
                "FansNums", Store.count("Users", x -> Store.contains(Store.arr(x, "Focus"), id)),
                "FocusNums", Store.arr(u, "Focus").size(),
                "TSNums", Store.count("Complains", c -> i(c, "CUID") == uid),
                "TS2Nums", Store.count("Complains", c -> i(c, "UID") == uid),
                "CommentRate", graded.isEmpty() ? "100%" : (100 * good / graded.size()) + "%");
    }
}
