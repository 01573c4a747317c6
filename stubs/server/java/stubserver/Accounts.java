// Stands in for the app's backend (stub server): login, tokens, profile, devices, points, feedback,
// files, app versions and weather.
package stubserver;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

final class Accounts {
    private static final String W = "/wz/assistant/api/", V = "/vehicle/business/";
    private static final Random RANDOM = new Random();
    static final String[] DEAL_LABELS = {"待处理", "处理中", "已完成"};

    private Accounts() {}

    /** The user a token belongs to: unknown or missing token -> "401", expired -> "000029". */
    static Store.User caller(Req r) {
        Store.Token t = r.st.tokens.get(r.token);
        Store.User u = t == null ? null : r.st.users.get(t.userId);
        if (u == null || u.cancelled) throw new Fail("401", "请先登录");
        if (t.expiresAt < Store.now()) throw new Fail("000029", "token已过期");
        return u;
    }

    /** The caller on a route that also serves guests: null without a valid token. */
    static Store.User callerOrNull(Req r) {
        try {
            return caller(r);
        } catch (Fail f) {
            return null;
        }
    }

    static JsonObject loginBean(Store.User u, String token) {
        return J.o("id", u.id, "isDeleted", 0, "nickname", u.nickname, "token", token, "userAvatar", u.avatar,
                "username", u.phone, "secret", u.secret);
    }

    static JsonObject upload(Req r) {
        Multipart.Part p = r.file();
        Store.Blob b = new Store.Blob();
        String name = p.filename.isEmpty() ? "file" : p.filename;
        int dot = name.lastIndexOf('.');
        b.key = r.st.id() + (dot >= 0 ? name.substring(dot) : "");
        b.filename = name;
        b.contentType = p.contentType.startsWith("multipart/") ? guessType(name) : p.contentType;
        b.bytes = p.bytes;
        // Uploads are kept in this stub's Store, and the returned url points back at this server's
        // /files/{key} route, so the file is reachable only while this server runs with that
        // Store. A name such as "a.JPG" gives the key id + ".JPG".
        r.st.files.put(b.key, b);
        String url = r.baseUrl + "/files/" + b.key;
        return J.o("key", b.key, "url", url, "imageUrl", url);
    }

    private static String guessType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }

    static void register(StubServer s) {
        // ---- login and tokens ----
        s.route(W + "user/sendMassage", false, r -> {
            String phone = r.plain("phone");
            if (phone.isEmpty()) throw new Fail("000010", "手机号不能为空");
            Store.Sms m = new Store.Sms();
            m.code = String.format("%06d", RANDOM.nextInt(1_000_000));
            m.expiresAt = Store.now() + 5 * 60_000;
            r.st.sms.put(phone, m);
            // No message leaves this stub: the code is only printed to standard output, and
            // user/login accepts it for five minutes (5 × 60,000 ms), once.
            System.out.println("stub server: SMS code for " + phone + " is " + m.code);
            return "ok";
        });
        s.route(W + "user/login", false, r -> {
            String phone = r.plain("phone");
            Store.Sms m = r.st.sms.get(phone);
            if (m == null || m.expiresAt < Store.now() || !m.code.equals(r.plain("verifyCode")))
                throw new Fail("000011", "验证码错误");
            r.st.sms.remove(phone);
            Store.User u = r.st.userOrCreate(phone);
            return loginBean(u, r.st.issue(u).token);
        });
        s.route(W + "user/refreshToken", false, r -> {
            String secret = r.str("secret");
            if (secret.isEmpty() && r.body != null && r.body.isJsonPrimitive()) secret = r.body.getAsString();
            final String key = secret;
            Store.User u = r.st.users.values().stream().filter(x -> !x.cancelled && x.secret.equals(key)).findFirst()
                    .orElseThrow(() -> new Fail("000145", "请重新登录"));
            return loginBean(u, r.st.issue(u).token);
        });
        s.route(W + "user/logout", true, r -> {
            r.st.tokens.remove(r.token);
            return loginBean(r.me, "");
        });
        s.route(W + "user/cancellation", true, r -> {
            r.me.cancelled = true;
            r.st.tokens.values().removeIf(t -> t.userId.equals(r.me.id));
            for (Store.Team t : r.st.teams.values()) if (t.captainId.equals(r.me.id)) t.deleted = true;
            r.st.members.removeIf(m -> m.userId.equals(r.me.id) || r.st.teams.get(m.teamId).deleted);
            return "注销成功";
        });
        s.route(W + "user/mobile/info/save", true, r -> {
            r.me.device = r.obj();
            return new JsonObject();
        });
        s.route("/common/user/user/common_login", true, r -> new JsonObject());
        s.route(W + "device/saveDeviceToken", true, r -> {
            JsonObject o = r.obj();
            r.st.deviceTokens.removeIf(d -> J.s(d, "deviceToken").equals(J.s(o, "deviceToken")));
            o.addProperty("userId", r.me.id);
            r.st.deviceTokens.add(o);
            return "ok";
        });
        // Also served without a valid token: the app sends it next to user/logout, which may end the token first.
        s.route(W + "device/delDeviceToken", false, r -> {
            String userId = r.me != null ? r.me.id : r.str("clientId");
            r.st.deviceTokens.removeIf(d -> J.s(d, "deviceToken").equals(r.str("deviceToken")) && J.s(d, "userId").equals(userId));
            return "ok";
        });

        // ---- profile and points ----
        s.route(W + "user/getCurUserInfo", true, r -> {
            Store st = r.st;
            List<Store.Trip> trips = st.trips(r.me.id);
            long teams = st.members.stream().filter(m -> m.userId.equals(r.me.id) && m.invitationStatus.equals("2")).count();
            return J.o("username", r.me.phone, "nickname", r.me.nickname, "userAvatar", r.me.avatar, "roleType", r.me.roleType,
                    "msgPushFlag", r.me.msgPushFlag, "teamTotal", teams, "tripTotal", trips.size(),
                    "milesTotal", trips.stream().mapToDouble(t -> t.last.totalMiles).sum());
        });
        s.route(W + "user/updateMy", true, r -> {
            if (r.has("nickname")) r.me.nickname = r.str("nickname");
            if (r.has("userAvatar")) r.me.avatar = r.str("userAvatar");
            if (r.has("roleType")) r.me.roleType = r.str("roleType");
            if (r.has("msgPushFlag")) r.me.msgPushFlag = r.num("msgPushFlag", 1);
            return "修改成功";
        });
        s.route(V + "business_client/client_info", true, r -> {
            String id = r.str("id").isEmpty() ? r.str("otherClientId") : r.str("id");
            Store.User u = r.st.users.get(id);
            if (u == null) throw new Fail("000200", "用户不存在");
            Store st = r.st;
            int pts = st.points(u.id);
            return J.o("clientAvatar", u.avatar, "clientCode", "", "clientId", u.id, "clientIntegration", pts,
                    "clientName", u.nickname, "clientNickname", u.nickname, "clientOpenid", "", "clientPhone", u.phone,
                    "createTime", u.createTime, "creater", "", "fansStatus", st.fansStatus(r.me.id, u.id),
                    "fansTotal", st.follows.stream().filter(f -> f.toId.equals(u.id)).count(),
                    "followTotal", st.follows.stream().filter(f -> f.fromId.equals(u.id)).count(),
                    "isCancel", u.cancelled ? 1 : 0, "isDeleted", 0, "personalCouponCount", 0, "totalPoints", pts,
                    "updateTime", u.createTime, "userRole", 0, "clientSex", 1, "clientBirthday", "");
        });
        s.route(V + "business_points_log/upload/integral", true, r -> {
            r.st.pointsLog.add(J.o("clientId", r.me.id, "ruleNumber", r.str("ruleNumber"), "points", 1, "time", J.time(Store.now())));
            return new JsonObject();
        });

        // ---- feedback ----
        s.route(V + "business_feedback/add", true, r -> {
            Store.Feedback f = new Store.Feedback();
            f.feedbackId = r.st.id();
            f.clientId = r.me.id;
            f.clientName = r.str("clientName");
            f.content = r.str("content");
            f.type = r.str("type");
            f.phone = r.str("phone");
            f.sourceCode = r.str("sourceCode");
            f.platform = r.str("platform");
            f.appVersion = r.str("appVersion");
            f.photos = r.arr("photos");
            f.createTime = J.time(Store.now());
            r.st.feedback.add(f);
            return f.feedbackId;
        });
        s.route(V + "business_feedback/listAll", true, r -> {
            List<Store.Feedback> mine = r.st.feedback.stream().filter(f -> f.clientId.equals(r.me.id))
                    .sorted(Comparator.comparing((Store.Feedback f) -> Long.parseLong(f.feedbackId)).reversed())
                    .collect(Collectors.toList());
            List<JsonObject> rows = Store.page(mine, r.num("pageNo", 1), r.num("pageSize", 10)).stream()
                    .map(f -> J.o("content", f.content, "feedbackId", f.feedbackId, "createTime", f.createTime,
                            "dealStatusLabel", DEAL_LABELS[Math.min(2, Math.max(0, f.dealStatus))]))
                    .collect(Collectors.toList());
            return new StubServer.Page(rows, mine.size());
        });
        s.route(V + "business_feedback/{feedbackId}", true, r -> {
            String id = r.path.substring(r.path.lastIndexOf('/') + 1);
            Store.Feedback f = r.st.feedback.stream().filter(x -> x.feedbackId.equals(id)).findFirst()
                    .orElseThrow(() -> new Fail("000300", "反馈不存在"));
            return J.o("dealStatus", f.dealStatus, "feedbackClass", f.feedbackClass, "feedbackId", f.feedbackId,
                    "clientId", f.clientId, "content", f.content, "type", f.type, "phone", f.phone, "createTime", f.createTime,
                    "photos", f.photos, "dealContent", f.dealContent);
        });

        // ---- files ----
        s.route(W + "common/upload", true, Accounts::upload);
        s.route(V + "business_image/upload", true, Accounts::upload);
        s.route("/driver-app-gateway/v1/file/remove", true, r -> {
            r.st.files.remove(r.str("attachmentId"));
            return "ok";
        });
        s.route("/files/{key}", false, r -> {
            Store.Blob b = r.st.files.get(r.path.substring("/files/".length()));
            if (b == null) throw new Fail("404", "no file");
            return new StubServer.Raw(b.bytes, b.contentType);
        });

        // ---- app versions ----
        s.route(V + "static/app/update_version", false, r -> {
            // The newest published version, newer or not: the app compares it with its own (null: none published).
            Store.Version v = versions(r).stream().findFirst().orElse(null);
            if (v == null) return null;
            return J.o("appVersion", v.appVersion, "appDownUrl", v.fileKey.isEmpty() ? "" : r.baseUrl + "/files/" + v.fileKey,
                    "appName", v.appName, "appUpdateIntro", v.appUpdateIntro, "appForceUpdate", v.appForceUpdate);
        });
        s.route(V + "app/pagelist", false, r -> versions(r).stream()
                .map(v -> J.o("appUpdateIntro", v.appUpdateIntro, "updateTime", v.updateTime, "appVersion", v.appVersion))
                .collect(Collectors.toList()));

        // ---- weather ----
        s.route(W + "common/getWeatherV2", false, Accounts::weather);
        s.route(W + "common/getWeather", false, Accounts::weather);
    }

    /** Published versions for the request's appType and appProviderType, newest first. */
    private static List<Store.Version> versions(Req r) {
        List<Store.Version> vs = new ArrayList<>();
        for (Store.Version v : r.st.versions)
            if ((r.str("appType").isEmpty() || v.appType.equals(r.str("appType")))
                    && (r.str("appProviderType").isEmpty() || v.appProviderType.equals(r.str("appProviderType")))) vs.add(v);
        vs.sort((a, b) -> J.compareVersions(b.appVersion, a.appVersion));
        return vs;
    }

    /** The reading stored for the city (or the caller's last reported city); status 1 when there is none. */
    private static Object weather(Req r) {
        JsonObject loc = r.me == null ? null : r.st.latest.get(r.me.id);
        String city = r.str("city").isEmpty() && loc != null ? J.s(loc, "city") : r.str("city");
        // Readings come only from the stub's Store. A miss retries the name with a trailing 市
        // dropped or added, so "上海" finds an entry stored under "上海市", and the other way round.
        JsonObject w = r.st.weather.get(city);
        if (w == null) w = r.st.weather.get(city.endsWith("市") ? city.substring(0, city.length() - 1) : city + "市");
        JsonObject now = J.fill(w, J.o("feels_like", 0, "rh", 0, "temp", 0, "text", "", "uptime", "", "wind_class", "", "wind_dir", ""));
        JsonObject location = J.o("city", city, "country", "中国", "id", "", "name", city, "province", loc == null ? "" : J.s(loc, "province"));
        JsonObject result = J.o("location", location, "now", now);
        if (w == null) return J.o("message", "no weather data", "result", result, "status", 1, "weather", "", "temperature", "");
        return J.o("message", "ok", "result", result, "status", 0, "weather", J.s(now, "text"), "temperature", J.s(now, "temp"));
    }

}
