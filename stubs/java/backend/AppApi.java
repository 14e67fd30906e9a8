// Stand-in for the app's backend (its server can't be had here): app content (home data, notices,
// contacts, VIP terms), the ad board and read/forward tasks with their comments, favourites and
// visit records, search, and file uploads.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.StubServer.auth;
import static backend.StubServer.fail;
import static backend.StubServer.open;
import static backend.Store.i;
import static backend.Store.o;
import static backend.Store.s;

final class AppApi {
    private AppApi() {
    }

    static void register() {
        open("ad2/banner", AppApi::home);
        open("App/Announce", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject n : Store.where("Notices", x -> true)) {
                out.add(Store.pick(n, "AnID", "Title", "Content", "OptTime", "ContentType"));
                if (r.user != null && !Store.contains(Store.arr(r.user, "ReadNotices"), s(n, "AnID"))) {
                    Store.arr(r.user, "ReadNotices").add(i(n, "AnID"));
                }
            }
            return out;
        });
        auth("Msg/UnRead", r -> unread(r.user));
        open("App/Link", r -> Store.obj(Store.settings(), "Contact"));
        open("App/Viper", r -> Store.obj(Store.settings(), "Vip"));
        open("App/Ip", r -> r.ip);
        auth("Upload/Image", AppApi::upload);

        open("ad2/index", r -> {
            final int payWay = r.i("payway");
            final int jieWay = r.i("jieway");
            List<JsonObject> ads = Store.where("Ads", a -> i(a, "TaskType") == 1
                    && (payWay == 0 || (payWay == 1) == (i(a, "PayWay") == 1))
                    && (jieWay == 0 || i(a, "JieWay") == jieWay));
            int order = r.i("orderway");
            if (order == 1) sortDesc(ads, "RefreshTime");
            else if (order == 2) sortDesc(ads, "OptTime");
            else if (order == 3) sortDesc(ads, "PVNum");
            JsonObject page = StubServer.page(r, ads, "TaskID", "Tasks", a -> readItem(a, r.user));
            if (r.i("page") <= 1) {
                JsonArray tops = new JsonArray();
                for (JsonObject a : Store.where("Ads", a -> i(a, "TaskType") == 1 && Store.b(a, "IsTop"))) {
                    tops.add(Store.pick(a, "Reward", "TaskID", "Title"));
                }
                page.add("Tops", tops);
            }
            return page;
        });
        open("ad2/hot", r -> {
            List<JsonObject> ads = Store.where("Ads", a -> i(a, "TaskType") == 1);
            sortDesc(ads, "PVNum");
            return StubServer.pageList(r, ads, "TaskID", a -> readItem(a, r.user));
        });
        open("ad2/item", r -> {
            JsonObject a = ad(r.i("taskid"));
            a.addProperty("PVNum", i(a, "PVNum") + 1);
            JsonObject out = readItem(a, r.user);
            out.add("Content", Store.json(s(a, "Content")));
            return out;
        });
        open("ad2/find", r -> {
            if (!r.has("val")) return Store.arr(Store.root, "HotSearch");
            final String val = r.s("val").toLowerCase(Locale.ROOT);
            List<JsonObject> ads = Store.where("Ads", a -> i(a, "TaskType") == 1
                    && (s(a, "Title") + " " + s(a, "Content")).toLowerCase(Locale.ROOT).contains(val));
            return StubServer.pageList(r, ads, "TaskID", a -> readItem(a, r.user));
        });
        open("comment", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : Store.where("Comments", c -> i(c, "TaskID") == r.i("taskid"))) {
                JsonObject u = Store.user(i(c, "UID"));
                out.add(o("UID", s(c, "UID"), "OptTime", s(c, "OptTime"), "NickName", s(u, "NickName"),
                        "Header", s(u, "Header"), "Content", s(c, "Content")));
            }
            return out;
        });
        auth("comment/save", r -> {
            ad(r.i("TaskID"));
            if (r.s("Content").trim().isEmpty()) throw fail("请输入评论内容");
            Store.insert("Comments", "CID", o("TaskID", r.i("TaskID"), "UID", r.uid(),
                    "Content", r.s("Content").trim(), "OptTime", Store.now()));
            return 1;
        });
        auth("focus/setshou", r -> {
            ad(r.i("TaskID"));
            JsonArray shou = Store.arr(r.user, "Shou");
            Store.removeValue(shou, String.valueOf(r.i("TaskID")));
            if (r.i("Status") == 1) shou.add(r.i("TaskID"));
            r.message = r.i("Status") == 1 ? "收藏成功" : "已取消收藏";
            return 1;
        });
        auth("focus/shou", r -> {
            final JsonArray shou = Store.arr(r.user, "Shou");
            List<JsonObject> ads = Store.where("Ads", a -> Store.contains(shou, s(a, "TaskID")));
            return StubServer.page(r, ads, "TaskID", "Tasks", a -> readItem(a, r.user));
        });

        open("Ad", r -> StubServer.page(r, Store.where("Ads", a -> i(a, "TaskType") != 1 && (!a.has("CheckStatus")
                || i(a, "CheckStatus") == 1)), "TaskID", "Tasks",
                a -> readItem(a, r.user)));
        // Task management's Costs sends a reward task's id too (ads and tasks share one id sequence).
        open("Ad/Detail", r -> {
            JsonObject t = TaskApi.find(r.i("taskid"));
            JsonObject a = t != null ? t : ad(r.i("taskid"));
            a.addProperty("PVNum", i(a, "PVNum") + 1);
            JsonObject owner = Store.user(i(a, "UID"));
            JsonObject out = Store.pick(a, "Desc", "ExploreID", "LimitNums", "OptTime", "OrginLink", "Reward",
                    "ShareImg", "ShareLink", "TaskID", "TaskType", "Title", "UID");
            out.addProperty("LeftNums", t != null ? TaskApi.left(t) : TaskApi.adLeft(a));
            if (t != null) {
                out.add("LimitNums", t.get("Nums"));
                out.addProperty("TaskType", 1);
            }
            out.addProperty("Header", s(owner, "Header"));
            out.addProperty("NickName", s(owner, "NickName"));
            out.addProperty("GradeName", UserApi.gradeName(owner));
            if (r.user != null && Store.count("Visits", v -> i(v, "TaskID") == i(a, "TaskID")
                    && i(v, "UID") == r.uid()) == 0) {
                Store.insert("Visits", "VisitID", o("TaskID", i(a, "TaskID"), "UID", r.uid(), "IPAddr", r.ip,
                        "OptTime", Store.now(), "OrginLink", s(a, "OrginLink")));
            }
            return out;
        });
        open("Ad/Records", r -> StubServer.page(r, Store.where("Visits", v -> i(v, "TaskID") == r.i("taskid")),
                "VisitID", "Details", v -> {
                    JsonObject out = Store.pick(v, "IPAddr", "OptTime", "OrginLink");
                    out.addProperty("UID", s(v, "UID"));
                    out.addProperty("Header", s(Store.user(i(v, "UID")), "Header"));
                    return out;
                }));
        auth("Ad/Publish", AppApi::publishAd);
    }

    static JsonObject ad(int id) {
        JsonObject a = Store.find("Ads", "TaskID", id);
        if (a == null) throw fail("该任务已撤回");
        return a;
    }

    /** An ad as ReadTaskBean.TasksBean (and the common part of DetailsBean). */
    static JsonObject readItem(JsonObject a, JsonObject viewer) {
        final String id = s(a, "TaskID");
        JsonObject owner = Store.user(i(a, "UID"));
        JsonObject out = Store.pick(a, "JieWay", "OptTime", "PVNum", "PayWay", "TaskID", "ThumbImgs", "Title", "UID");
        out.addProperty("Header", s(owner, "Header"));
        out.addProperty("NickName", s(owner, "NickName"));
        out.addProperty("IsVerify", i(owner, "VerifyStatus") == 2 ? 1 : 0);
        out.addProperty("IsShou", viewer != null && Store.contains(Store.arr(viewer, "Shou"), id) ? 1 : 0);
        out.addProperty("ShouNum", Store.count("Users", u -> Store.contains(Store.arr(u, "Shou"), id)));
        return out;
    }

    static void sortDesc(List<JsonObject> list, final String key) {
        Collections.sort(list, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                String x = s(a, key);
                String y = s(b, key);
                boolean numeric = Store.parse(x) != 0 || Store.parse(y) != 0;
                return numeric ? Double.compare(Store.parse(y), Store.parse(x)) : y.compareTo(x);
            }
        });
    }

    private static JsonObject home(StubServer.Req r) {
        JsonObject out = Store.pick(Store.obj(Store.settings(), "Home"), "ActHour", "ActImg", "ActLink", "CdnDomain",
                "IsAct", "IsStore", "VerNo");
        // A VerUrl without a scheme names an APK this server hosts (Files in the seed).
        JsonObject ver = out.getAsJsonObject("VerNo");
        if (!s(ver, "VerUrl").startsWith("http")) ver.addProperty("VerUrl", "http://" + r.host + "/" + s(ver, "VerUrl"));
        JsonArray iface = new JsonArray();
        for (JsonObject f : Store.all("IFace")) {
            if (i(f, "Status") == 1) iface.add(f);
        }
        out.add("IFace", iface);
        out.addProperty("NewsNum", r.user == null ? 0 : unread(r.user));
        return out;
    }

    static int unread(final JsonObject user) {
        return Store.count("Notices", n -> !Store.contains(Store.arr(user, "ReadNotices"), s(n, "AnID")));
    }

    /**
     * A multipart/form-data upload: keeps the "file" part under the relative path given in the
     * "key" part and answers that path.
     */
    private static Object upload(StubServer.Req r) {
        Map<String, byte[]> parts = parts(r.raw);
        String key = parts.containsKey("key")
                ? new String(parts.get("key"), StandardCharsets.UTF_8).trim().replaceAll("^/+", "") : "";
        if (key.isEmpty() || key.contains("..")) throw fail("缺少文件路径");
        byte[] file = parts.get("file");
        if (file == null || file.length == 0) throw fail("文件为空");
        Store.files.put(key, file);
        return key;
    }

    /** The parts of a multipart body by field name; the first line of the body is the boundary. */
    private static Map<String, byte[]> parts(byte[] raw) {
        Map<String, byte[]> out = new HashMap<String, byte[]>();
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        int eol = text.indexOf("\r\n");
        if (!text.startsWith("--") || eol < 0) return out;
        for (String part : text.split(Pattern.quote("\r\n" + text.substring(0, eol)))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
            if (name.find()) {
                out.put(name.group(1), part.substring(head + 4).getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        return out;
    }

    /** Publishes (TaskID 0) or edits a read/forward task; a new one pays Reward x LimitNums. */
    private static Object publishAd(StubServer.Req r) {
        if (r.s("Title").trim().isEmpty()) throw fail("请输入标题");
        // ThumbImgs too: every ad keeps it ("" when none is given), as the share-to-earn rows split it.
        String[] texts = {"Title", "Desc", "OrginLink", "ShareImg", "ShareLink", "ThumbImgs"};
        if (r.i("TaskID") > 0) {
            JsonObject a = ad(r.i("TaskID"));
            if (i(a, "UID") != r.uid()) throw fail("只能修改自己的任务");
            for (String k : texts) {
                if (r.has(k)) a.addProperty(k, r.s(k));
            }
            a.addProperty("CheckStatus", Store.b(Store.settings(), "AutoReview") ? 1 : 0);
            return 1;
        }
        double reward = r.d("Reward");
        int nums = r.i("LimitNums");
        if (reward <= 0 || nums <= 0) throw fail("请填写单价和数量");
        Store.pay(r.user, "CMoney", -reward * nums, "发布转发任务");
        JsonObject a = o("UID", r.uid(), "TaskType", r.i("TaskType") == 3 ? 3 : 2, "Reward", reward,
                "LimitNums", nums, "PVNum", 0, "OptTime", Store.now(), "RefreshTime", Store.now());
        for (String k : texts) a.addProperty(k, r.s(k));
        Store.insert("Ads", "TaskID", a);
        JsonObject e = Store.insert("Explores", "ExploreID", o("TaskID", i(a, "TaskID"), "UID", r.uid(),
                "MType", i(a, "TaskType"), "MPrice", reward, "MLeftNums", nums, "OptTime", Store.now()));
        a.addProperty("ExploreID", i(e, "ExploreID"));
        return 1;
    }
}
