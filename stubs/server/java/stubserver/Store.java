// Stands in for the app's backend (stub server): everything it was sent, kept in memory.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

final class Store {
    static final class User {
        String id, phone, nickname = "", avatar = "", roleType = "", secret, createTime;
        int msgPushFlag = 1;
        boolean cancelled;
        JsonObject device = new JsonObject();
    }

    static final class Token { String token, userId; long expiresAt; }

    static final class Sms { String code; long expiresAt; }

    static final class Team {
        String id, teamNo, name = "", avatar = "", captainId, createTime, updateTime;
        int warnFlag, warnOverTime, joinAuditFlag;
        JsonArray warnTimeList = new JsonArray();
        boolean deleted;
    }

    /** authType "1" captain, "2" manager, "3" member; invitationStatus "2" joined (the app filters joined members with "2", as an accepted invitation), "1" pending. */
    static final class Member {
        String id, teamId, userId, nickname = "", authType = "3", invitationStatus = "2", sharedLocationFlag = "0";
        String joinTime = "", createTime;
    }

    static final class Collect { String teamId, ownerId, targetId; }

    static final class Point {
        String id, tripId, userId, dataTime = "", totalTimesFormat = "", tripStatus = "", address = "";
        String signalLevel = "", effectiveFlag = "1";
        double lng, lat, miles, avgSpeed, totalMiles;
        int steps, todaySteps;
        long postTime;
    }

    /** msgType "1" system, "2" invitation or join request, "3" team. */
    static final class Msg {
        String id, toUserId, fromUserId = "", msgType, otherId = "", title = "", content = "";
        String invitationStatus = "", invitationTeamId = "", memberId = "";
        long createTime;
        int lookFlag;
    }

    static final class Feedback {
        String feedbackId, clientId, clientName, content, type, phone, sourceCode, platform, appVersion, createTime;
        String dealContent = "";
        int dealStatus, feedbackClass;
        JsonArray photos = new JsonArray();
    }

    static final class Blob {
        String key, filename, contentType;
        transient byte[] bytes;
    }

    static final class Version {
        String appType = "1", appProviderType = "16", appVersion, appName = "", appUpdateIntro = "", fileKey = "", updateTime;
        int appForceUpdate;
    }

    static final class Article {
        String articleId, publishUserId, categoryId = "", title = "", content = "", location = "";
        List<String> topicIds = new ArrayList<>(), pictures = new ArrayList<>(), videos = new ArrayList<>();
        int contentType, type, isNotice, isRecom, isTop, readCounts, shareCounts;
        long publishTime;
    }

    static final class Comment { String commentsId, articleId, userId, content, fatherId; long createTime; }

    static final class Like { String articleId, clientId; long time; }

    static final class Follow { String fromId, toId; long time; }

    /** An advert of a position ("1" logo, "2" bottom picture, "3" QR code); ownerId: a logo a user uploaded, only theirs. */
    static final class Advert {
        String advertId, appProviderType = "16", positionNo = "", positionName = "", advertTitle = "", fileKey = "", ownerId = "";
        int advertStatus = 1;
    }

    /** A watermark photo record; photoType "0" check-in, "1" photo. */
    static final class Photo {
        String photoId, userId, photoNote = "", photoAddress = "", vehicleLicense = "", photoUrl = "", longitude = "", latitude = "";
        String photoType = "1", createTime;
    }

    long seq = 1000;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Token> tokens = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final List<JsonObject> deviceTokens = new ArrayList<>();
    final List<JsonObject> pointsLog = new ArrayList<>();
    final Map<String, Team> teams = new LinkedHashMap<>();
    final List<Member> members = new ArrayList<>();
    final List<Collect> collects = new ArrayList<>();
    final Map<String, Point> points = new LinkedHashMap<>();
    final Map<String, JsonObject> latest = new HashMap<>();
    final Map<String, String> closedTrips = new HashMap<>();
    final List<Msg> msgs = new ArrayList<>();
    final List<JsonElement> sysLogs = new ArrayList<>();
    final Map<String, Blob> files = new LinkedHashMap<>();
    final List<Version> versions = new ArrayList<>();
    final Map<String, JsonObject> weather = new LinkedHashMap<>();
    final List<Feedback> feedback = new ArrayList<>();
    final List<JsonObject> categories = new ArrayList<>();
    final List<JsonObject> topics = new ArrayList<>();
    final List<JsonObject> sysMessages = new ArrayList<>();
    final Map<String, Article> articles = new LinkedHashMap<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Like> likes = new ArrayList<>();
    final List<Follow> follows = new ArrayList<>();
    final List<JsonObject> reports = new ArrayList<>();
    final Map<String, Long> noticeRead = new HashMap<>();
    final List<Advert> adverts = new ArrayList<>();
    final List<Photo> photos = new ArrayList<>();
    /** Seconds a token lives; 0 = no expiry. */
    long tokenTtl;
    String aesKey = "YOUR_AES_KEY_16B";

    String id() { return String.valueOf(++seq); }

    static long now() { return System.currentTimeMillis(); }

    /** Operator data: categories, topics, weather by city, system messages, app versions, settings. */
    void seed(JsonObject s) {
        for (JsonElement e : J.arr(s, "categories")) categories.add(e.getAsJsonObject());
        for (JsonElement e : J.arr(s, "topics")) topics.add(e.getAsJsonObject());
        if (s.has("weather")) for (Map.Entry<String, JsonElement> e : s.getAsJsonObject("weather").entrySet())
            weather.put(e.getKey(), e.getValue().getAsJsonObject());
        for (JsonElement e : J.arr(s, "sysMessages")) {
            sysMessages.add(e.getAsJsonObject());
            for (User u : users.values()) sysMsg(u.id, e.getAsJsonObject());
        }
        for (JsonElement e : J.arr(s, "appVersions")) versions.add(version(e.getAsJsonObject(), ""));
        for (JsonElement e : J.arr(s, "adverts")) adverts.add(Watermark.advert(this, e.getAsJsonObject()));
        if (s.has("tokenTtl")) tokenTtl = s.get("tokenTtl").getAsLong();
        if (s.has("aesKey")) aesKey = J.s(s, "aesKey");
    }

    Version version(JsonObject o, String fileKey) {
        Version v = new Version();
        if (o.has("appType")) v.appType = J.s(o, "appType");
        if (o.has("appProviderType")) v.appProviderType = J.s(o, "appProviderType");
        v.appVersion = J.s(o, "appVersion");
        v.appName = J.s(o, "appName");
        v.appUpdateIntro = J.s(o, "appUpdateIntro");
        v.appForceUpdate = J.i(o, "appForceUpdate", 0);
        v.fileKey = fileKey.isEmpty() ? J.s(o, "fileKey") : fileKey;
        v.updateTime = J.time(now());
        return v;
    }

    // ---- users ----

    User userByPhone(String phone) {
        return users.values().stream().filter(u -> !u.cancelled && u.phone.equals(phone)).findFirst().orElse(null);
    }

    User userOrCreate(String phone) {
        User u = userByPhone(phone);
        if (u != null) return u;
        u = new User();
        u.id = id();
        u.phone = phone;
        u.nickname = phone.length() >= 4 ? "用户" + phone.substring(phone.length() - 4) : "";
        u.secret = java.util.UUID.randomUUID().toString().replace("-", "");
        u.createTime = J.time(now());
        users.put(u.id, u);
        for (JsonObject m : sysMessages) sysMsg(u.id, m);
        return u;
    }

    User user(String id) {
        User u = users.get(id);
        if (u != null) return u;
        u = new User();
        u.id = id;
        u.phone = "";
        return u;
    }

    Token issue(User u) {
        Token t = new Token();
        t.token = java.util.UUID.randomUUID().toString();
        t.userId = u.id;
        t.expiresAt = tokenTtl > 0 ? now() + tokenTtl * 1000 : Long.MAX_VALUE;
        tokens.put(t.token, t);
        return t;
    }

    // ---- teams ----

    Team team(String id) {
        Team t = teams.get(id);
        if (t == null || t.deleted) throw new Fail("000100", "团队不存在");
        return t;
    }

    Member member(String teamId, String userId) {
        return members.stream().filter(m -> m.teamId.equals(teamId) && m.userId.equals(userId)).findFirst().orElse(null);
    }

    List<Member> joined(String teamId) {
        return members.stream().filter(m -> m.teamId.equals(teamId) && m.invitationStatus.equals("2"))
                .sorted(Comparator.comparing((Member m) -> m.authType).thenComparing(m -> m.joinTime))
                .collect(Collectors.toList());
    }

    boolean canManage(Team t, String userId) {
        Member m = member(t.id, userId);
        return m != null && m.invitationStatus.equals("2") && (m.authType.equals("1") || m.authType.equals("2"));
    }

    String nickIn(Member m) { return m.nickname.isEmpty() ? user(m.userId).nickname : m.nickname; }

    // ---- messages ----

    Msg msg(String to, String type, String title, String content) {
        Msg m = new Msg();
        m.id = id();
        m.toUserId = to;
        m.msgType = type;
        m.title = title;
        m.content = content;
        m.createTime = now();
        msgs.add(m);
        return m;
    }

    void sysMsg(String to, JsonObject o) { msg(to, "1", J.s(o, "title"), J.s(o, "content")); }

    /** A team message to every joined member except the one who acted. */
    void teamMsg(Team t, String actorId, String content) {
        for (Member m : joined(t.id)) {
            if (m.userId.equals(actorId)) continue;
            Msg g = msg(m.userId, "3", t.name, content);
            g.fromUserId = actorId;
            g.otherId = t.id;
        }
    }

    int unread(String userId, String type, String otherId) {
        return (int) msgs.stream().filter(m -> m.toUserId.equals(userId) && m.lookFlag == 0
                && (type.isEmpty() || m.msgType.equals(type)) && (otherId == null || m.otherId.equals(otherId))).count();
    }

    // ---- trips ----

    static final class Trip {
        String tripId, userId, start, end;
        List<Point> pts;
        Point last;
        long seconds;
    }

    /** The user's trips, built from their points, newest start first. */
    List<Trip> trips(String userId) {
        Map<String, List<Point>> by = new LinkedHashMap<>();
        for (Point p : points.values()) if (p.userId.equals(userId)) by.computeIfAbsent(p.tripId, k -> new ArrayList<>()).add(p);
        List<Trip> r = new ArrayList<>();
        for (Map.Entry<String, List<Point>> e : by.entrySet()) {
            Trip t = new Trip();
            t.tripId = e.getKey();
            t.userId = userId;
            t.pts = e.getValue();
            t.pts.sort(Comparator.comparing((Point p) -> p.dataTime));
            t.last = t.pts.get(t.pts.size() - 1);
            t.start = t.pts.get(0).dataTime;
            t.end = t.pts.stream().filter(p -> p.tripStatus.equals(Trips.STOP)).map(p -> p.dataTime).findFirst()
                    .orElse(closedTrips.getOrDefault(t.tripId, ""));
            t.seconds = J.seconds(t.last.totalTimesFormat);
            r.add(t);
        }
        r.sort(Comparator.comparing((Trip t) -> t.start).reversed());
        return r;
    }

    /** The last known position of a user: the latest report or the latest trip point. */
    JsonObject lastPosition(String userId) {
        Point p = points.values().stream().filter(x -> x.userId.equals(userId))
                .max(Comparator.comparing((Point x) -> x.dataTime)).orElse(null);
        JsonObject l = latest.get(userId);
        if (l != null && (p == null || l.get("time").getAsLong() >= p.postTime)) {
            return J.o("dataTime", J.compact(l.get("time").getAsLong()), "tripStatus", "", "lng", J.num(J.s(l, "lng"), 0),
                    "lat", J.num(J.s(l, "lat"), 0), "todaySteps", J.i(l, "todaySteps", 0), "time", l.get("time").getAsLong(),
                    "avgSpeed", 0, "miles", 0, "totalMiles", 0, "totalTimes", 0, "totalTimesFormat", "", "tripId", "", "id", "");
        }
        if (p == null) return null;
        return J.o("dataTime", J.toCompact(p.dataTime), "tripStatus", p.tripStatus, "lng", p.lng, "lat", p.lat,
                "todaySteps", p.todaySteps, "time", p.postTime, "avgSpeed", p.avgSpeed, "miles", p.miles,
                "totalMiles", p.totalMiles, "totalTimes", J.seconds(p.totalTimesFormat), "totalTimesFormat", p.totalTimesFormat,
                "tripId", p.tripId, "id", p.id);
    }

    // ---- car circle ----

    /** 0 not following, 1 following, 2 mutual: the viewer's relation to the other user. */
    int fansStatus(String viewer, String other) {
        boolean a = follows(viewer, other), b = follows(other, viewer);
        return a ? (b ? 2 : 1) : 0;
    }

    boolean follows(String from, String to) {
        return follows.stream().anyMatch(f -> f.fromId.equals(from) && f.toId.equals(to));
    }

    int points(String userId) {
        return pointsLog.stream().filter(p -> J.s(p, "clientId").equals(userId)).mapToInt(p -> J.i(p, "points", 0)).sum();
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        if (size <= 0) return all;
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static boolean eq(String a, String b) { return Objects.equals(a, b); }
}
