// Stand-in for the app's backend (its server can't be had here): reward tasks, from publishing
// (paid from the recharge balance) through sign-up, submission, review and payout, with task
// management, red packets, browse rewards, ratings, reports and complaints.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static backend.StubServer.auth;
import static backend.StubServer.fail;
import static backend.StubServer.open;
import static backend.Store.b;
import static backend.Store.d;
import static backend.Store.i;
import static backend.Store.o;
import static backend.Store.s;

final class TaskApi {
    private TaskApi() {
    }

    /**
     * Sign-up states: 1 doing, 2 timed out unsubmitted, 3 submitted, 4 approved, 5 rejected (may
     * resubmit), 6 rejected, 8 abandoned.
     */
    static final int DOING = 1, EXPIRED = 2, SUBMITTED = 3, APPROVED = 4, RETRY = 5, REJECTED = 6, ABANDONED = 8;

    static void register() {
        open("Task/Types", r -> o("TypeDesc", s(Store.settings(), "TypeDesc"),
                "TaskTypes", Store.arr(Store.root, "TaskTypes")));
        open("Task/Index", r -> {
            final int type = r.i("typeid");
            return StubServer.pageList(r, hall(t -> type == 0 || i(t, "TypeID") == type), "TaskID", TaskApi::item);
        });
        open("Task/RIndex", r -> {
            final int type = r.i("typeid");
            final int uid = r.uid();
            JsonArray out = new JsonArray();
            for (JsonObject t : hall(t -> (type == 0 || i(t, "TypeID") == type) && i(t, "UID") != uid
                    && Store.count("UserTasks", u -> i(u, "UID") == uid && i(u, "TaskID") == i(t, "TaskID")) == 0)) {
                if (out.size() < 10) out.add(item(t));
            }
            return out;
        });
        open("Focus/Index", r -> StubServer.page(r, hall(t -> i(t, "UID") == r.i("uid")), "TaskID", "Tasks", TaskApi::item));
        open("Focus/TIndex", r -> {
            final JsonArray focus = r.user == null ? new JsonArray() : Store.arr(r.user, "Focus");
            List<JsonObject> tasks = hall(t -> Store.contains(focus, s(t, "UID")));
            if (tasks.isEmpty()) tasks = hall(t -> true);
            return o("Banner", Store.obj(Store.settings(), "DiscoverBanner"),
                    "Tasks", StubServer.pageList(r, tasks, "TaskID", TaskApi::item));
        });
        open("Task/Details", TaskApi::details);
        auth("Task/DetailSteps", r -> {
            JsonObject t = task(r.i("taskid"));
            JsonObject out = Store.pick(t, "TypeID", "TaskID", "PName", "Title", "Desc", "IsRepeat", "SubLimit",
                    "AuditLimit", "Credit", "Reward", "Nums", "Status");
            out.add("Steps", steps(t));
            out.addProperty("SeviceRate", d(t, "ServiceFee"));
            return out;
        });
        auth("Task/Subscribe", TaskApi::publish);
        auth("Task/SubscribeAgain", TaskApi::edit);
        auth("Task/My", r -> {
            final int type = r.i("type");
            List<JsonObject> mine = new ArrayList<JsonObject>();
            for (JsonObject row : managed(r.uid())) {
                if (type == 4 || type == 0 || (type == 3 ? i(row, "Status") >= 3 : i(row, "Status") == type)) mine.add(row);
            }
            return StubServer.page(r, mine, "TaskID", "Tasks", row -> row);
        });
        auth("Task/MyNums", r -> {
            int[] nums = new int[4];
            for (JsonObject row : managed(r.uid())) nums[Math.min(i(row, "Status"), 3)]++;
            return o("AllNums", nums[1] + nums[2] + nums[3], "IngNums", nums[1], "PauseNums", nums[2], "EndNums", nums[3]);
        });
        auth("Task/Main", r -> manageView(own(r, r.i("taskid"))));
        auth("Task/SetStatus", TaskApi::setStatus);
        auth("Task/SetPrice", r -> {
            JsonObject t = running(own(r, r.i("TaskID")));
            double add = r.d("Price");
            if (add < 0.1) throw fail("增加悬赏单价最低为0.1元");
            Store.pay(r.user, "CMoney", -add * (i(t, "Nums") - count(t, APPROVED)), "增加赏金:" + s(t, "Title"));
            t.addProperty("Reward", Store.money(d(t, "Reward") + add));
            return 1;
        });
        auth("Task/SetTaskCredit", r -> {
            JsonObject t = running(own(r, r.i("TaskID")));
            double credit = r.d("Price");
            if (credit < 10) throw fail("保证金最低10元");
            if (credit <= d(t, "Credit")) throw fail("保证金只能增加");
            double cost = (credit - d(t, "Credit")) * i(t, "Nums");
            Store.pay(r.user, "CMoney", -cost, "任务保证金:" + s(t, "Title"));
            Store.pay(r.user, "FMoney", cost, "任务保证金冻结:" + s(t, "Title"));
            t.addProperty("Credit", credit);
            return 1;
        });
        auth("Task/SetTaskNums", r -> {
            JsonObject t = running(own(r, r.i("TaskID")));
            int nums = r.i("Nums");
            if (nums < 5) throw fail("最少增加5个悬赏数量");
            Store.pay(r.user, "CMoney", -(d(t, "Reward") + d(t, "Credit")) * nums, "增加名额:" + s(t, "Title"));
            if (d(t, "Credit") > 0) {
                Store.pay(r.user, "FMoney", d(t, "Credit") * nums, "任务保证金冻结:" + s(t, "Title"));
            }
            t.addProperty("Nums", i(t, "Nums") + nums);
            return 1;
        });
        auth("Task/SetTaskTop", TaskApi::setTop);
        auth("Task/SetTmsg", r -> {
            task(r.i("TaskID"));
            if (reported(r.uid(), r.i("TaskID"))) throw fail("您已经举报过了，请不要重复举报");
            if (r.s("Reason").trim().isEmpty() && !r.has("ReasonType")) throw fail("请选择举报原因");
            Store.insert("TaskReports", "RID", o("TaskID", r.i("TaskID"), "UID", r.uid(), "ReasonType", r.i("ReasonType"),
                    "Reason", r.s("Reason"), "ReasonImg", r.s("ReasonImg"), "OptTime", Store.now()));
            return 1;
        });
        auth("Task/IsReport", r -> reported(r.uid(), r.i("taskid")));

        auth("UserTask/Report", TaskApi::signUp);
        auth("UserTask/Submit", TaskApi::submit);
        auth("UserTask/Cancel", TaskApi::cancel);
        auth("UserTask/Index", r -> {
            final int type = r.i("type");
            expire();
            List<JsonObject> list = Store.where("UserTasks", u -> i(u, "UID") == r.uid() && inTab(type, i(u, "Status")));
            JsonObject page = StubServer.page(r, list, "TUID", "Tasks", u -> mineItem(u, r.uid()));
            page.addProperty("Total", list.size());
            return page;
        });
        auth("UserTask/Check", TaskApi::check);
        auth("UserTask/AuditNums", r -> {
            JsonObject t = own(r, r.i("taskid"), true);
            return o("WaitNums", String.valueOf(count(t, SUBMITTED)), "PassNums", String.valueOf(count(t, APPROVED)),
                    "UnPassNums", String.valueOf(count(t, RETRY) + count(t, REJECTED)),
                    "ReportNums", String.valueOf(Store.count("Complains", c -> i(c, "TaskID") == i(t, "TaskID"))));
        });
        auth("UserTask/AuditList", r -> {
            final JsonObject t = own(r, r.i("taskid"), true);
            final int type = r.i("type");
            List<JsonObject> list = Store.where("UserTasks", u -> i(u, "TaskID") == i(t, "TaskID")
                    && (type == 1 ? i(u, "Status") == SUBMITTED : type == 2 ? i(u, "Status") == APPROVED
                    : type == 3 ? i(u, "Status") == RETRY || i(u, "Status") == REJECTED : i(u, "Status") >= SUBMITTED
                    && i(u, "Status") <= REJECTED));
            return StubServer.page(r, list, "TUID", "Tasks", u -> {
                JsonObject out = Store.pick(u, "TUID", "TaskID", "UID", "Status", "ChkTime", "MaxCheckTime", "Reason",
                        "ComplainUID");
                out.addProperty("RowID", i(u, "TUID"));
                out.addProperty("Header", s(Store.user(i(u, "UID")), "Header"));
                out.addProperty("IsComplain", i(u, "IsComplain"));
                return out;
            });
        });
        auth("UserTask/AuditInfo", r -> {
            JsonObject u = record(r.i("tuid"));
            JsonObject t = task(i(u, "TaskID"));
            if (i(t, "UID") != r.uid() && i(u, "UID") != r.uid()) throw fail("无权查看");
            JsonArray out = new JsonArray();
            for (JsonObject step : Store.objects(steps(t))) {
                // Only the steps the worker filled in are reviewed.
                if (!s(step, "SType").equals("collectInfo") && !s(step, "SType").equals("collectPic")) continue;
                String content = s(step, "Content");
                for (JsonObject sub : Store.objects(Store.arr(u, "Steps"))) {
                    if (i(sub, "StepID") == i(step, "StepID")) content = s(sub, "Content");
                }
                out.add(o("Title", s(step, "Title"), "SType", s(step, "SType"), "Content", content));
            }
            return o("TaskID", i(t, "TaskID"), "Title", s(t, "Title"), "UID", i(u, "UID"),
                    "Header", s(Store.user(i(u, "UID")), "Header"), "Reward", Store.fmt(d(t, "Reward")),
                    "Status", i(u, "Status"), "FirstTime", s(u, "ReportTime"), "ReportTime", s(u, "ReportTime"),
                    "SubmitTime", s(u, "SubmitTime"), "Steps", out);
        });

        auth("Comment/SaveComment", r -> {
            JsonObject u = mine(r, r.i("TUID"));
            if (i(u, "Status") != APPROVED) throw fail("任务通过后才能评价");
            if (i(u, "IsComment") == 1) throw fail("您已经评价过了");
            if (r.s("Content").trim().isEmpty()) throw fail("请输入评价内容");
            u.addProperty("Grade", r.has("Grade") ? r.i("Grade") : 1);
            u.addProperty("Comment", r.s("Content").trim());
            u.addProperty("IsComment", 1);
            return 1;
        });
        auth("Comment/CurComment", r -> {
            JsonObject u = record(r.i("tuid"));
            return o("Grade", i(u, "Grade"), "Content", s(u, "Comment"));
        });

        auth("Complain/Nums", r -> o("WaitAnNums", String.valueOf(complaints(r.uid(), 1).size()),
                "WaitResultNums", String.valueOf(complaints(r.uid(), 2).size()),
                "EndNums", String.valueOf(complaints(r.uid(), 3).size())));
        auth("Complain/CurComplain", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : complaints(r.uid(), r.i("type"))) {
                JsonObject x = Store.pick(c, "AnImage", "AnReason", "AnTime", "CImage", "CType", "MaxCTime", "OptTime",
                        "Reason", "Status", "TCID", "TUID", "TaskID", "UID");
                x.addProperty("CUID", s(c, "CUID"));
                x.addProperty("Title", s(find(i(c, "TaskID")), "Title"));
                x.addProperty("Header", s(Store.user(i(c, "UID")), "Header"));
                out.add(x);
            }
            return out;
        });
        auth("Complain/Save", r -> complain(r, r.i("TUID"), r.s("Reason"), r.s("CImage")));
        // IsComplain 1: a defence against the complaint ID; otherwise a complaint about the submission ID.
        auth("Complain/Answer", r -> {
            if (r.i("IsComplain") != 1) return complain(r, r.i("ID"), r.s("AnReason"), r.s("AnImage"));
            JsonObject c = Store.find("Complains", "TCID", r.i("ID"));
            if (c == null || i(c, "CUID") != r.uid()) throw fail("没有这条投诉");
            if (i(c, "Status") != 1) throw fail("该投诉已不能辩诉");
            if (r.s("AnReason").trim().isEmpty()) throw fail("请输入辩诉内容");
            c.addProperty("AnReason", r.s("AnReason").trim());
            c.addProperty("AnImage", r.s("AnImage"));
            c.addProperty("AnTime", Store.now());
            c.addProperty("Status", 2);
            return 1;
        });

        auth("Red/SetRed", r -> {
            JsonObject t = running(own(r, r.i("TaskID")));
            double price = r.d("Price");
            int nums = r.i("Nums");
            if (price <= 0 || nums <= 0) throw fail("请填写红包金额和数量");
            Store.pay(r.user, "CMoney", -price * nums, "任务红包:" + s(t, "Title"));
            JsonObject red = Store.insert("Reds", "TRedID", o("TaskID", i(t, "TaskID"), "UID", r.uid(),
                    "UnitPrice", Store.money(price), "Nums", nums, "LeftNums", nums, "Status", 1, "OptTime", Store.now()));
            t.addProperty("TRedID", i(red, "TRedID"));
            return 1;
        });
        open("Red/Index", r -> StubServer.page(r, Store.where("Reds", x -> i(x, "LeftNums") > 0), "TRedID", "Reds", x -> {
            JsonObject out = Store.pick(x, "TRedID", "UID", "Status", "TaskID", "LeftNums");
            out.addProperty("Title", s(find(i(x, "TaskID")), "Title"));
            out.addProperty("TotalMoney", Store.money(d(x, "UnitPrice") * i(x, "Nums")));
            out.addProperty("UnitPrice", Store.fmt(d(x, "UnitPrice")));
            out.addProperty("Header", s(Store.user(i(x, "UID")), "Header"));
            return out;
        }));
        open("Red/Details", r -> {
            JsonObject red = Store.find("Reds", "TRedID", r.i("tredid"));
            if (red == null) throw fail("红包不存在");
            JsonObject out = StubServer.page(r, Store.where("RedLogs", l -> i(l, "TRedID") == i(red, "TRedID")),
                    "DetailID", "Details", l -> {
                        JsonObject x = Store.pick(l, "DetailID", "UID", "Money", "OptTime");
                        x.addProperty("Header", s(Store.user(i(l, "UID")), "Header"));
                        return x;
                    });
            out.add("RedInfos", o("leftnums", i(red, "LeftNums"), "totalnums", i(red, "Nums"),
                    "leftmoney", Store.money(d(red, "UnitPrice") * i(red, "LeftNums")),
                    "totalmoney", Store.money(d(red, "UnitPrice") * i(red, "Nums"))));
            return out;
        });
        auth("Red/Receive", r -> {
            JsonObject red = Store.find("Reds", "TRedID", r.i("TRedID"));
            if (red == null || i(red, "TaskID") != r.i("TaskID")) throw fail("红包不存在");
            if (claimedRed(i(red, "TRedID"), r.uid())) {
                // The app reads Data as {status, redmoney} whatever the outcome: the log opens again with the earlier share.
                r.message = "您已经领取过这个红包了";
                return o("status", 1, "redmoney", Store.fmt(d(red, "UnitPrice")));
            }
            if (Store.count("UserTasks", u -> i(u, "UID") == r.uid() && i(u, "TaskID") == r.i("TaskID")
                    && i(u, "Status") == APPROVED) == 0) {
                r.message = "完成任务后才能领取红包";
                return o("status", 0, "redmoney", "0");
            }
            if (i(red, "LeftNums") <= 0) throw fail("红包已经领完了");
            red.addProperty("LeftNums", i(red, "LeftNums") - 1);
            Store.pay(r.user, "WMoney", d(red, "UnitPrice"), "任务红包");
            Store.insert("RedLogs", "DetailID", o("TRedID", i(red, "TRedID"), "UID", r.uid(),
                    "Money", d(red, "UnitPrice"), "OptTime", Store.now()));
            return o("status", 1, "redmoney", Store.fmt(d(red, "UnitPrice")));
        });

        auth("Explore/Add", r -> {
            JsonObject t = running(own(r, r.i("TaskID")));
            JsonObject e = Store.find("Explores", "ExploreID", i(t, "ExploreID"));
            double price = e != null ? d(e, "MPrice") : r.d("Price");
            int nums = r.i("ANums");
            if (price <= 0 || nums <= 0) throw fail("请填写浏览单价和数量");
            Store.pay(r.user, "CMoney", -price * nums, "浏览悬赏:" + s(t, "Title"));
            if (e == null) {
                e = Store.insert("Explores", "ExploreID", o("TaskID", i(t, "TaskID"), "UID", r.uid(), "MType", 1,
                        "MPrice", Store.money(price), "MLeftNums", 0, "OptTime", Store.now()));
                t.addProperty("ExploreID", i(e, "ExploreID"));
            }
            e.addProperty("MLeftNums", i(e, "MLeftNums") + nums);
            return 1;
        });
        open("Explore/Index", r -> StubServer.page(r, Store.where("Explores", e -> i(e, "MLeftNums") > 0),
                "ExploreID", "Explores", e -> {
                    JsonObject out = Store.pick(e, "TaskID", "ExploreID", "MPrice", "MType", "MLeftNums", "OptTime");
                    out.addProperty("Title", s(exploreTarget(e), "Title"));
                    out.addProperty("Header", s(Store.user(i(e, "UID")), "Header"));
                    out.addProperty("TaskType", i(e, "MType") == 1 ? 1 : i(exploreTarget(e), "TaskType"));
                    out.addProperty("IsGet", gotExplore(i(e, "ExploreID"), r.uid()) ? 1 : 0);
                    return out;
                }));
        auth("Explore/Finish", r -> {
            JsonObject e = Store.find("Explores", "ExploreID", r.i("ExploreID"));
            if (e == null) throw fail("浏览悬赏不存在");
            if (i(e, "UID") == r.uid()) throw fail("不能领取自己发布的浏览悬赏");
            if (gotExplore(i(e, "ExploreID"), r.uid())) throw fail("您已经领取过了");
            if (i(e, "MLeftNums") <= 0) throw fail("浏览悬赏已经领完了");
            e.addProperty("MLeftNums", i(e, "MLeftNums") - 1);
            Store.pay(r.user, "WMoney", d(e, "MPrice"), "浏览奖励");
            Store.insert("ExploreLogs", "LogID", o("ExploreID", i(e, "ExploreID"), "TaskID", i(e, "TaskID"),
                    "MType", i(e, "MType"), "UID", r.uid(), "OptTime", Store.now()));
            return 1;
        });
        open("Explore/Details", r -> StubServer.page(r, Store.where("ExploreLogs", l -> i(l, "TaskID") == r.i("taskid")
                && i(l, "MType") == 1), "LogID", "Explores", l -> browseItem(l, i(l, "UID"))));
        auth("Explore/Eutasks", r -> StubServer.page(r, Store.where("ExploreLogs", l -> i(l, "UID") == r.uid()),
                "LogID", "Explores", l -> browseItem(l, i(exploreTarget(l), "UID"))));
    }

    // ---- lookups ----

    static JsonObject find(int id) {
        return Store.find("Tasks", "TaskID", id);
    }

    static JsonObject task(int id) {
        JsonObject t = find(id);
        if (t == null) throw fail("任务不存在");
        return t;
    }

    private static JsonObject own(StubServer.Req r, int id) {
        return own(r, id, false);
    }

    /**
     * The caller's task with this id; with ads, else the caller's ad (task management's ad rows send
     * their ad's id; ads and reward tasks share one id sequence).
     */
    private static JsonObject own(StubServer.Req r, int id, boolean ads) {
        JsonObject t = find(id);
        if (t == null && ads) t = Store.find("Ads", "TaskID", id);
        if (t == null) throw fail("任务不存在");
        if (i(t, "UID") != r.uid()) throw fail("这不是您发布的任务");
        return t;
    }

    private static JsonObject running(JsonObject t) {
        if (i(t, "Status") >= 3) throw fail("任务已结束");
        return t;
    }

    private static JsonObject record(int tuid) {
        JsonObject u = Store.find("UserTasks", "TUID", tuid);
        if (u == null) throw fail("没有这条任务记录");
        return u;
    }

    private static JsonObject mine(StubServer.Req r, int tuid) {
        JsonObject u = record(tuid);
        if (i(u, "UID") != r.uid()) throw fail("这不是您的任务记录");
        return u;
    }

    /** Shown in the hall: running and passed review. */
    static boolean listed(JsonObject t) {
        return i(t, "Status") == 1 && i(t, "CheckStatus") == 1;
    }

    /** Listed tasks matching p: pinned first, then most recently refreshed. */
    private static List<JsonObject> hall(java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> list = Store.where("Tasks", t -> listed(t) && p.test(t));
        Collections.sort(list, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int top = Boolean.compare(b(b, "IsTop"), b(a, "IsTop"));
                return top != 0 ? top : s(b, "RefreshTime").compareTo(s(a, "RefreshTime"));
            }
        });
        return list;
    }

    static int count(JsonObject t, int status) {
        return Store.count("UserTasks", u -> i(u, "TaskID") == i(t, "TaskID") && i(u, "Status") == status);
    }

    static int left(JsonObject t) {
        return i(t, "Nums") - count(t, DOING) - count(t, SUBMITTED) - count(t, APPROVED);
    }

    private static JsonObject activeRed(JsonObject t) {
        JsonObject red = Store.find("Reds", "TRedID", i(t, "TRedID"));
        return red != null && i(red, "LeftNums") > 0 ? red : null;
    }

    private static boolean claimedRed(int tredId, int uid) {
        return Store.count("RedLogs", l -> i(l, "TRedID") == tredId && i(l, "UID") == uid) > 0;
    }

    private static boolean gotExplore(int exploreId, int uid) {
        return Store.count("ExploreLogs", l -> i(l, "ExploreID") == exploreId && i(l, "UID") == uid) > 0;
    }

    /** The task or ad a browse reward (or a browse log) belongs to. */
    private static JsonObject exploreTarget(JsonObject e) {
        return i(e, "MType") == 1 ? find(i(e, "TaskID")) : Store.find("Ads", "TaskID", i(e, "TaskID"));
    }

    private static boolean reported(int uid, int taskId) {
        return Store.count("TaskReports", x -> i(x, "UID") == uid && i(x, "TaskID") == taskId) > 0;
    }

    private static JsonObject type(int id) {
        for (JsonObject t : Store.all("TaskTypes")) {
            if (i(t, "TTypeID") == id) return t;
        }
        return null;
    }

    private static JsonArray steps(JsonObject t) {
        JsonArray out = new JsonArray();
        for (JsonObject step : Store.objects(Store.arr(t, "Steps"))) {
            JsonObject x = step.deepCopy();
            x.addProperty("FK_TaskID", i(t, "TaskID"));
            out.add(x);
        }
        return out;
    }

    // ---- views ----

    /** A task as TaskBean.TasksBean. */
    static JsonObject item(JsonObject t) {
        JsonObject owner = Store.user(i(t, "UID"));
        JsonObject out = Store.pick(t, "PName", "TaskID", "Title");
        out.addProperty("Reward", d(t, "Reward"));
        out.addProperty("UID", s(t, "UID"));
        out.addProperty("OptTime", s(t, "RefreshTime"));
        out.addProperty("CheckNums", count(t, APPROVED));
        out.addProperty("LeftNums", left(t));
        out.addProperty("Credit", i(t, "Credit"));
        out.addProperty("IsTop", b(t, "IsTop"));
        out.addProperty("IsRed", activeRed(t) != null ? 1 : 0);
        out.addProperty("IsMPV", i(t, "ExploreID") > 0 ? 1 : 0);
        out.addProperty("TypeName", s(type(i(t, "TypeID")), "TypeName"));
        out.addProperty("Header", s(owner, "Header"));
        out.addProperty("NickName", s(owner, "NickName"));
        out.addProperty("IsVerify", i(owner, "VerifyStatus") == 2 ? 1 : 0);
        out.addProperty("Viper", UserApi.vip(owner));
        return out;
    }

    private static Object details(StubServer.Req r) {
        expire();
        JsonObject t = task(r.i("taskid"));
        t.addProperty("PVNum", i(t, "PVNum") + 1);
        JsonObject owner = Store.user(i(t, "UID"));
        JsonObject u = null;
        if (r.user != null) {
            u = Store.find("UserTasks", "TUID", r.i("tuid"));
            if (u == null || i(u, "UID") != r.uid() || i(u, "TaskID") != i(t, "TaskID")) {
                List<JsonObject> list = Store.where("UserTasks", x -> i(x, "UID") == r.uid()
                        && i(x, "TaskID") == i(t, "TaskID"));
                u = list.isEmpty() ? null : list.get(0);
            }
        }
        JsonObject red = activeRed(t);
        int status = i(t, "Status") >= 3 || (left(t) <= 0 && u == null) ? 3 : i(t, "Status");
        JsonObject info = Store.pick(t, "Credit", "Desc", "ExploreID", "IsRepeat", "Nums", "PName", "Reward",
                "ServiceFee", "TaskID", "Title", "TypeID");
        // ExploreID 0 tells the browse mode that this user's browse reward is already claimed.
        if (gotExplore(i(t, "ExploreID"), r.uid())) info.addProperty("ExploreID", 0);
        info.addProperty("CheckHour", d(t, "AuditLimit"));
        info.addProperty("SubmitHour", d(t, "SubLimit"));
        info.addProperty("CheckNums", count(t, APPROVED));
        info.addProperty("LeftNums", left(t));
        info.addProperty("OptTime", s(t, "RefreshTime"));
        info.addProperty("Status", status);
        info.addProperty("TStatus", u == null ? 0 : i(u, "Status"));
        info.addProperty("TUID", u == null ? 0 : i(u, "TUID"));
        info.addProperty("IsRed", red != null ? 1 : 0);
        info.addProperty("RDesc", red != null ? "完成任务可领取红包" + Store.fmt(d(red, "UnitPrice")) + "元" : "");
        info.addProperty("IsLow", 0);
        info.addProperty("TypeName", s(type(i(t, "TypeID")), "TypeName"));
        info.addProperty("UID", s(t, "UID"));
        info.addProperty("Header", s(owner, "Header"));
        info.addProperty("Grade", UserApi.grade(owner));
        info.addProperty("VerifyStatus", i(owner, "VerifyStatus"));
        info.addProperty("Viper", UserApi.vip(owner));
        JsonArray steps = steps(t);
        for (JsonObject step : Store.objects(steps)) {
            for (JsonObject sub : Store.objects(u == null ? new JsonArray() : Store.arr(u, "Steps"))) {
                if (i(sub, "StepID") == i(step, "StepID")) step.addProperty("Content", s(sub, "Content"));
            }
        }
        return o("Info", info, "Steps", steps);
    }

    /** The rows of the user's task management: reward tasks, then forward and red-packet ads (TaskType 2, 3). */
    private static List<JsonObject> managed(int uid) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject t : Store.where("Tasks", t -> i(t, "UID") == uid)) rows.add(manageItem(t));
        for (JsonObject a : Store.where("Ads", a -> i(a, "UID") == uid && i(a, "TaskType") != 1)) rows.add(adManageItem(a));
        return rows;
    }

    /** An ad's shares left: its browse reward's, else its LimitNums. */
    static int adLeft(JsonObject a) {
        JsonObject e = Store.find("Explores", "ExploreID", i(a, "ExploreID"));
        return e != null ? i(e, "MLeftNums") : i(a, "LimitNums");
    }

    /** An ad as a TaskManageBean row; ads without Status or CheckStatus are running and passed review. */
    private static JsonObject adManageItem(JsonObject a) {
        JsonObject out = Store.pick(a, "TaskID", "Title", "PVNum", "Reason", "TaskType");
        out.addProperty("Status", a.has("Status") ? i(a, "Status") : 1);
        out.addProperty("CheckStatus", a.has("CheckStatus") ? i(a, "CheckStatus") : 1);
        out.addProperty("Reward", Store.fmt(d(a, "Reward")));
        out.addProperty("Link", s(a, "ShareLink"));
        out.addProperty("IngNum", 0);
        out.addProperty("WaitChkNum", 0);
        out.addProperty("LeftNum", adLeft(a));
        out.addProperty("ChkTime", s(a, "OptTime"));
        out.addProperty("IsCredit", false);
        return out;
    }

    private static JsonObject manageItem(JsonObject t) {
        JsonObject out = Store.pick(t, "TaskID", "Title", "Status", "PVNum", "Reason", "CheckStatus");
        out.addProperty("Reward", Store.fmt(d(t, "Reward")));
        out.addProperty("Link", s(Store.obj(Store.settings(), "Share"), "Link") + "?tid=" + i(t, "TaskID"));
        out.addProperty("IngNum", count(t, DOING));
        out.addProperty("WaitChkNum", count(t, SUBMITTED));
        out.addProperty("LeftNum", left(t));
        out.addProperty("ChkTime", s(t, "OptTime"));
        out.addProperty("TaskType", 1);
        out.addProperty("IsCredit", d(t, "Credit") > 0);
        return out;
    }

    private static JsonObject manageView(JsonObject t) {
        JsonObject owner = Store.user(i(t, "UID"));
        JsonObject share = Store.obj(Store.settings(), "Share");
        JsonObject e = Store.find("Explores", "ExploreID", i(t, "ExploreID"));
        JsonObject red = Store.find("Reds", "TRedID", i(t, "TRedID"));
        JsonObject out = Store.pick(t, "TaskID", "Title", "Status", "PVNum", "IsRepeat", "TRedID", "ExploreID", "PName");
        out.addProperty("Reward", Store.fmt(d(t, "Reward")));
        out.addProperty("DLink", s(share, "Link") + "?tid=" + i(t, "TaskID") + "&data=1");
        out.addProperty("IsIndex", b(t, "IsTop") ? 1 : 0);
        out.addProperty("Leftnum", left(t));
        out.addProperty("IsRefresh", Store.today().equals(s(t, "RefreshDate")) ? "1" : "0");
        out.addProperty("STitle", s(t, "Title"));
        out.addProperty("SDesc", s(t, "Desc"));
        out.addProperty("SImg", s(owner, "Header"));
        out.addProperty("SLink", s(share, "Link") + "?tid=" + i(t, "TaskID"));
        out.addProperty("TypeName", s(type(i(t, "TypeID")), "TypeName"));
        out.addProperty("TaskNum", i(t, "Nums"));
        out.addProperty("PassNum", count(t, APPROVED));
        out.addProperty("FailNum", count(t, REJECTED) + count(t, RETRY));
        out.addProperty("IngNum", count(t, DOING));
        out.addProperty("ComplainNum", Store.count("Complains", c -> i(c, "TaskID") == i(t, "TaskID")));
        out.addProperty("ReportNums", Store.count("TaskReports", x -> i(x, "TaskID") == i(t, "TaskID")));
        out.addProperty("Viper", String.valueOf(UserApi.vip(owner)));
        out.addProperty("MLeftNums", e == null ? "0" : s(e, "MLeftNums"));
        out.addProperty("MSubPrice", e == null ? "0" : Store.fmt(d(e, "MPrice")));
        out.addProperty("IsCredit", d(t, "Credit") > 0 ? 1 : 0);
        out.addProperty("UnitPrice", red == null ? "0" : Store.fmt(d(red, "UnitPrice")));
        return out;
    }

    /** UserTask/Index tabs: 1 under review (and rejected but resubmittable), 2 passed, 3 failed, 4 doing. */
    private static boolean inTab(int tab, int status) {
        return tab == 1 ? status == SUBMITTED || status == RETRY : tab == 2 ? status == APPROVED
                : tab == 3 ? status == REJECTED || status == ABANDONED : tab != 4 || status == DOING || status == EXPIRED;
    }

    private static JsonObject mineItem(JsonObject u, int uid) {
        JsonObject t = find(i(u, "TaskID"));
        JsonObject owner = Store.user(i(t, "UID"));
        JsonObject red = Store.find("Reds", "TRedID", i(t, "TRedID"));
        JsonObject out = Store.pick(u, "TUID", "TaskID", "MaxSubTime", "MaxCheckTime", "Status", "ChkTime", "Reason",
                "ReasonImg", "ComplainUID");
        out.addProperty("UID", i(t, "UID"));
        out.addProperty("Title", s(t, "Title"));
        out.addProperty("Reward", d(t, "Reward"));
        out.addProperty("TRedID", i(t, "TRedID"));
        out.addProperty("RedStatus", red == null ? 0 : claimedRed(i(red, "TRedID"), uid) ? 2 : 1);
        out.addProperty("IsComplain", i(u, "IsComplain"));
        out.addProperty("IsComment", i(u, "IsComment"));
        out.addProperty("Header", s(owner, "Header"));
        out.addProperty("Viper", UserApi.vip(owner));
        return out;
    }

    private static JsonObject browseItem(JsonObject l, int uid) {
        JsonObject target = exploreTarget(l);
        return o("TaskID", i(l, "TaskID"), "OptTime", s(l, "OptTime"), "Title", s(target, "Title"),
                "Header", s(Store.user(uid), "Header"), "UID", uid, "IsMPV", i(l, "MType") == 1 ? 1 : 0);
    }

    // ---- publishing and managing ----

    private static Object publish(StubServer.Req r) {
        JsonObject type = type(r.i("TypeID"));
        if (type == null) throw fail("请选择任务类型");
        if (r.s("Title").trim().isEmpty()) throw fail("请填写任务标题");
        double reward = r.d("Reward");
        int nums = r.i("Nums");
        if (reward < d(type, "MinMoney") || reward <= 0) {
            throw fail("悬赏单价最低" + Store.fmt(d(type, "MinMoney")) + "元");
        }
        if (nums < Math.max(1, i(type, "MinNums"))) throw fail("悬赏名额最少" + i(type, "MinNums") + "人");
        double credit = r.d("Credit");
        JsonArray steps = readSteps(r);
        Store.pay(r.user, "CMoney", -(reward + credit) * nums, "发布任务:" + r.s("Title"));
        if (credit > 0) Store.pay(r.user, "FMoney", credit * nums, "任务保证金冻结:" + r.s("Title"));
        JsonObject t = o("UID", r.uid(), "TypeID", r.i("TypeID"), "PName", r.s("PName"), "Title", r.s("Title").trim(),
                "Desc", r.s("Desc"), "IsRepeat", r.i("IsRepeat") == 0 ? 1 : r.i("IsRepeat"),
                "SubLimit", r.d("SubLimit"), "AuditLimit", r.d("AuditLimit"), "Credit", credit, "Reward", reward,
                "Nums", nums, "ServiceFee", d(type, UserApi.vip(r.user) > 0 ? "VipService" : "ServiceFee"),
                "Status", 1, "CheckStatus", b(Store.settings(), "AutoReview") ? 1 : 0, "Reason", "", "PVNum", 0,
                "IsTop", false, "OptTime", Store.now(), "RefreshTime", Store.now(), "Steps", steps);
        Store.insert("Tasks", "TaskID", t);
        r.message = "发布成功，等待审核";
        return i(t, "TaskID");
    }

    private static Object edit(StubServer.Req r) {
        JsonObject t = own(r, r.i("TaskID"));
        if (i(t, "Status") >= 3) throw fail("任务已结束，请重新发布");
        double reward = r.has("Reward") ? r.d("Reward") : d(t, "Reward");
        if (reward < d(t, "Reward")) throw fail("悬赏单价不能低于" + Store.fmt(d(t, "Reward")) + "元");
        JsonArray steps = readSteps(r);
        if (reward > d(t, "Reward")) {
            Store.pay(r.user, "CMoney", -(reward - d(t, "Reward")) * (i(t, "Nums") - count(t, APPROVED)),
                    "增加赏金:" + s(t, "Title"));
            t.addProperty("Reward", reward);
        }
        for (String k : new String[]{"PName", "Title", "Desc"}) {
            if (r.has(k)) t.addProperty(k, r.s(k));
        }
        for (String k : new String[]{"SubLimit", "AuditLimit", "IsRepeat"}) {
            if (r.d(k) > 0) t.addProperty(k, r.d(k));
        }
        t.add("Steps", steps);
        t.addProperty("CheckStatus", b(Store.settings(), "AutoReview") ? 1 : 0);
        r.message = "修改成功，等待审核";
        return i(t, "TaskID");
    }

    private static JsonArray readSteps(StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject step : Store.objects(r.a("Steps"))) {
            JsonObject x = Store.pick(step, "SType", "Title", "SData", "ImgUrl", "Content", "Pic");
            x.addProperty("StepID", out.size() + 1);
            out.add(x);
        }
        if (out.size() == 0) throw fail("请添加任务步骤");
        return out;
    }

    /**
     * 1 resume, 2 pause, 3/4 end; ending refunds the unpaid rewards and the deposit. The ad rows
     * send their ad's id (an ad has no takers; its unpaid rewards are its shares left).
     */
    private static Object setStatus(StubServer.Req r) {
        JsonObject t = own(r, r.i("TaskID"), true);
        boolean ad = find(i(t, "TaskID")) == null;
        int to = r.i("Status");
        int now = i(t, "Status");
        if (now >= 3) {
            r.message = "任务已结束";
            return 0;
        }
        if (to == 1 || to == 2) {
            if (to == 1 && t.has("CheckStatus") && i(t, "CheckStatus") != 1) {
                r.message = "任务还在审核中";
                return 0;
            }
            t.addProperty("Status", to);
            return 1;
        }
        if (to != 3 && to != 4) throw fail("未知的操作");
        if (count(t, DOING) + count(t, SUBMITTED) > 0) {
            r.message = "有进行中的任务，不能取消";
            return 2;
        }
        double refund = d(t, "Reward") * (ad ? adLeft(t) : i(t, "Nums") - count(t, APPROVED));
        double deposit = d(t, "Credit") * i(t, "Nums");
        if (refund > 0) Store.pay(r.user, "CMoney", refund, "任务结束退款:" + s(t, "Title"));
        if (deposit > 0) {
            Store.pay(r.user, "FMoney", -deposit, "任务保证金解冻:" + s(t, "Title"));
            Store.pay(r.user, "CMoney", deposit, "任务保证金解冻:" + s(t, "Title"));
        }
        JsonObject e = ad ? Store.find("Explores", "ExploreID", i(t, "ExploreID")) : null;
        if (e != null) e.addProperty("MLeftNums", 0);
        t.addProperty("Status", 4);
        return 1;
    }

    /** Type 1 pin, 2 share, 3 free refresh (once a day), 4 paid refresh. */
    private static Object setTop(StubServer.Req r) {
        JsonObject t = running(own(r, r.i("TaskID"), true));
        JsonObject set = Store.settings();
        int type = r.i("Type");
        if (type == 1) {
            double price = d(set, UserApi.vip(r.user) > 0 ? "TopVipPrice" : "TopPrice");
            Store.pay(r.user, "CMoney", -price, "任务置顶:" + s(t, "Title"));
            t.addProperty("IsTop", true);
        } else if (type == 2) {
            t.addProperty("ShareNums", i(t, "ShareNums") + 1);
            return 1;
        } else if (type == 3) {
            if (Store.today().equals(s(t, "RefreshDate"))) throw fail("今天的免费刷新已经用过了");
            t.addProperty("RefreshDate", Store.today());
        } else if (type == 4) {
            Store.pay(r.user, "CMoney", -d(set, "RefreshPrice"), "任务刷新:" + s(t, "Title"));
        } else {
            throw fail("未知的操作");
        }
        t.addProperty("RefreshTime", Store.now());
        return 1;
    }

    // ---- doing tasks ----

    /** Signs the caller up; Data is the new (or still open) sign-up's TUID. */
    private static Object signUp(StubServer.Req r) {
        JsonObject t = task(r.i("taskid"));
        final int uid = r.uid();
        expire();
        if (i(t, "UID") == uid) throw fail("不能参与自己发布的任务");
        if (i(t, "CheckStatus") != 1) throw fail("任务还在审核中");
        if (i(t, "Status") == 2) throw fail("任务已暂停");
        if (i(t, "Status") >= 3) throw fail("任务已结束");
        List<JsonObject> mine = Store.where("UserTasks", u -> i(u, "UID") == uid && i(u, "TaskID") == i(t, "TaskID"));
        for (JsonObject u : mine) {
            int st = i(u, "Status");
            if (st == DOING || st == SUBMITTED || st == RETRY) {
                r.message = "您已经报名了这个任务";
                return i(u, "TUID");
            }
            if (i(t, "IsRepeat") == 1 && st != ABANDONED && st != EXPIRED) throw fail("该任务每人只能做一次");
            if (i(t, "IsRepeat") == 3 && s(u, "ReportTime").startsWith(Store.today())) {
                throw fail("该任务每天只能做一次");
            }
        }
        if (left(t) <= 0) throw fail("任务名额已满");
        JsonObject u = Store.insert("UserTasks", "TUID", o("TaskID", i(t, "TaskID"), "UID", uid, "Status", DOING,
                "ReportTime", Store.now(), "MaxSubTime", Store.hoursLater(d(t, "SubLimit")), "SubmitTime", "",
                "MaxCheckTime", "", "ChkTime", "", "Reason", "", "ReasonImg", "", "IsComplain", 0, "IsComment", 0));
        r.message = "报名成功";
        return i(u, "TUID");
    }

    /** Sign-ups still not submitted at their MaxSubTime time out. */
    private static void expire() {
        final String now = Store.now();
        for (JsonObject u : Store.where("UserTasks", u -> i(u, "Status") == DOING
                && !s(u, "MaxSubTime").isEmpty() && s(u, "MaxSubTime").compareTo(now) < 0)) {
            u.addProperty("Status", EXPIRED);
        }
    }

    /** Data 1 submitted, 2 the task is paused, 3 the task has ended. */
    private static Object submit(StubServer.Req r) {
        expire();
        JsonObject u = mine(r, r.i("TUID"));
        JsonObject t = task(i(u, "TaskID"));
        if (i(t, "Status") == 2) {
            r.message = "任务已暂停";
            return 2;
        }
        if (i(t, "Status") >= 3) {
            r.message = "任务已结束";
            return 3;
        }
        if (i(u, "Status") != DOING && i(u, "Status") != RETRY) throw fail("该任务当前不能提交");
        JsonArray given = r.a("Steps");
        for (JsonObject step : Store.objects(steps(t))) {
            String type = s(step, "SType");
            if (!type.equals("collectInfo") && !type.equals("collectPic")) continue;
            boolean found = false;
            for (JsonObject g : Store.objects(given)) {
                found |= i(g, "StepID") == i(step, "StepID") && !s(g, "Content").isEmpty();
            }
            if (!found) throw fail("第" + i(step, "StepID") + "步需要提交数据!");
        }
        JsonArray kept = new JsonArray();
        for (JsonObject g : Store.objects(given)) kept.add(o("StepID", i(g, "StepID"), "Content", s(g, "Content")));
        u.add("Steps", kept);
        u.addProperty("Status", SUBMITTED);
        u.addProperty("SubmitTime", Store.now());
        u.addProperty("MaxCheckTime", Store.hoursLater(d(t, "AuditLimit")));
        return 1;
    }

    /** Type 1 delete a finished record, 2 cancel a sign-up not yet submitted, 3 abandon. */
    private static Object cancel(StubServer.Req r) {
        JsonObject u = mine(r, r.i("TUID"));
        int st = i(u, "Status");
        int type = r.i("Type");
        if (type == 1) {
            if (st == DOING || st == SUBMITTED) throw fail("进行中的任务不能删除");
            Store.remove("UserTasks", u);
        } else if (type == 2) {
            if (st != DOING) throw fail("只能取消未提交的报名");
            Store.remove("UserTasks", u);
        } else if (type == 3) {
            if (st == APPROVED || st == ABANDONED) throw fail("该任务不能放弃");
            u.addProperty("Status", ABANDONED);
            for (JsonObject c : Store.where("Complains", c -> i(c, "TUID") == i(u, "TUID") && i(c, "Status") < 3)) {
                c.addProperty("Status", 5);
            }
        } else {
            throw fail("未知的操作");
        }
        return 1;
    }

    /**
     * The publisher's review: Status 1 approves (and pays the worker the reward less the service
     * fee), 2 rejects with a chance to resubmit, 3 rejects for good.
     */
    private static Object check(StubServer.Req r) {
        JsonObject u = record(r.i("TUID"));
        JsonObject t = own(r, i(u, "TaskID"));
        int st = i(u, "Status");
        int to = r.i("Status");
        if (to == 1) {
            if (st != SUBMITTED && st != RETRY && st != REJECTED) throw fail("该任务当前不能审核");
            JsonObject worker = Store.user(i(u, "UID"));
            u.addProperty("Status", APPROVED);
            u.addProperty("ChkTime", Store.now());
            Store.pay(worker, "WMoney", d(t, "Reward") * (1 - d(t, "ServiceFee")), "任务奖励:" + s(t, "Title"));
            worker.addProperty("Credit", i(worker, "Credit") + 1);
            JsonObject inviter = Store.user(i(worker, "InviterUID"));
            double bonus = d(Store.obj(Store.settings(), "Share"), "InviteReward");
            if (inviter != null && bonus > 0 && UserApi.approvedCount(i(worker, "UID")) == 1) {
                Store.pay(inviter, "WMoney", bonus, UserApi.INVITE_TITLE + "(" + s(worker, "NickName") + ")");
            }
            for (JsonObject c : Store.where("Complains", c -> i(c, "TUID") == i(u, "TUID") && i(c, "Status") < 3)) {
                c.addProperty("Status", 4);
            }
            return 1;
        }
        if (to != 2 && to != 3) throw fail("未知的审核结果");
        if (st != SUBMITTED) throw fail("该任务当前不能审核");
        if (r.s("Reason").trim().isEmpty()) throw fail("请填写不通过的原因");
        u.addProperty("Status", to == 2 ? RETRY : REJECTED);
        u.addProperty("ChkTime", Store.now());
        u.addProperty("Reason", r.s("Reason").trim());
        u.addProperty("ReasonImg", r.s("ReasonImg"));
        return 1;
    }

    // ---- complaints ----

    /** Complaints the user made or received: tab 1 awaiting defence, 2 awaiting judgement, 3 closed. */
    private static List<JsonObject> complaints(final int uid, final int tab) {
        return Store.where("Complains", c -> (i(c, "UID") == uid || i(c, "CUID") == uid)
                && (tab == 3 ? i(c, "Status") >= 3 : i(c, "Status") == tab));
    }

    /** A complaint about a submission, by its worker (CType 2) or by the task's publisher (CType 1). */
    private static Object complain(StubServer.Req r, int tuid, String reason, String image) {
        JsonObject u = record(tuid);
        JsonObject t = task(i(u, "TaskID"));
        int against;
        int ctype;
        if (i(u, "UID") == r.uid()) {
            against = i(t, "UID");
            ctype = 2;
        } else if (i(t, "UID") == r.uid()) {
            against = i(u, "UID");
            ctype = 1;
        } else {
            throw fail("只能投诉自己参与的任务");
        }
        if (Store.count("Complains", c -> i(c, "TUID") == i(u, "TUID") && i(c, "UID") == r.uid()
                && i(c, "Status") < 3) > 0) {
            throw fail("您已经投诉过了，请等待处理");
        }
        if (reason.trim().isEmpty()) throw fail("请输入投诉原因");
        Store.insert("Complains", "TCID", o("TUID", i(u, "TUID"), "TaskID", i(t, "TaskID"), "UID", r.uid(),
                "CUID", String.valueOf(against), "CType", ctype, "Reason", reason.trim(), "CImage", image,
                "OptTime", Store.now(), "MaxCTime", Store.hoursLater(d(Store.settings(), "DefendHours")),
                "AnReason", "", "AnImage", "", "AnTime", "", "Status", 1));
        u.addProperty("IsComplain", 1);
        u.addProperty("ComplainUID", r.uid());
        return 1;
    }
}
