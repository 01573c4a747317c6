// Stands in for the app's backend (stub server): trip points, latest positions, trip lists and
// the trip and check-in statistics computed from them and from the check-in photos.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

final class Trips {
    private static final String W = "/wz/assistant/api/";
    /** The trip status code of a trip's closing point (the app's START code is "1"). */
    static final String STOP = "9";

    private Trips() {}

    static JsonObject tripBean(Store.Point p) {
        return J.o("avgSpeed", p.avgSpeed, "dataTime", p.dataTime, "startTime", "", "endTime", "", "id", p.id, "lat", p.lat,
                "lng", p.lng, "miles", p.miles, "postTime", J.compact(p.postTime), "totalMiles", p.totalMiles,
                "totalTimes", J.seconds(p.totalTimesFormat), "totalTimesFormat", p.totalTimesFormat, "tripId", p.tripId,
                "tripStatus", p.tripStatus, "userId", p.userId, "selectState", false, "effectiveFlag", p.effectiveFlag,
                "steps", p.steps, "tripSource", 1);
    }

    /** Stores the points (a point's id is the key: a point sent again replaces itself) and returns the last one. */
    private static Object save(Req r) {
        Store.Point last = null;
        for (JsonElement e : r.array()) {
            JsonObject o = e.getAsJsonObject();
            Store.Point p = new Store.Point();
            p.id = J.s(o, "id").isEmpty() ? r.st.id() : J.s(o, "id");
            p.tripId = J.s(o, "tripId");
            p.userId = r.me.id;
            p.lng = J.num(J.s(o, "lng"), 0);
            p.lat = J.num(J.s(o, "lat"), 0);
            p.dataTime = J.s(o, "dataTime");
            p.totalTimesFormat = J.s(o, "totalTimesFormat");
            p.tripStatus = J.s(o, "tripStatus");
            p.miles = J.num(J.s(o, "miles"), 0);
            p.avgSpeed = J.num(J.s(o, "avgSpeed"), 0);
            p.totalMiles = J.num(J.s(o, "totalMiles"), 0);
            p.address = J.s(o, "address");
            p.steps = J.i(o, "steps", 0);
            p.todaySteps = J.i(o, "todaySteps", 0);
            p.signalLevel = J.s(o, "signalLevel");
            if (o.has("effectiveFlag")) p.effectiveFlag = J.s(o, "effectiveFlag");
            p.postTime = Store.now();
            r.st.points.put(p.id, p);
            last = p;
        }
        return last == null ? null : tripBean(last);
    }

    /** One row per trip: id = tripId, start, end ("" while running), totals from the last point. */
    private static JsonObject tripRow(Store.Trip t) {
        JsonObject o = tripBean(t.last);
        o.addProperty("id", t.tripId);
        o.addProperty("startTime", t.start);
        o.addProperty("endTime", t.end);
        return o;
    }

    /** Trips whose start date (yyyy-MM-dd) lies in [begin, end]; an empty bound is open. */
    private static List<Store.Trip> inRange(List<Store.Trip> trips, String begin, String end) {
        return trips.stream().filter(t -> (begin.isEmpty() || t.start.compareTo(begin) >= 0)
                && (end.isEmpty() || t.start.substring(0, Math.min(10, t.start.length())).compareTo(end) <= 0)).collect(Collectors.toList());
    }

    /** The user's check-ins (watermark photos of type "0") taken on a day in [begin, end]; an empty bound is open. */
    private static List<Store.Photo> checkins(Store st, String userId, String begin, String end) {
        return st.photos.stream().filter(p -> p.userId.equals(userId) && p.photoType.equals("0")
                && (begin.isEmpty() || p.createTime.substring(0, 10).compareTo(begin) >= 0)
                && (end.isEmpty() || p.createTime.substring(0, 10).compareTo(end) <= 0)).collect(Collectors.toList());
    }

    /** Totals of a user's trips and check-ins as a TripDataBean. */
    private static JsonObject sums(Store st, String userId, String nickname, List<Store.Trip> trips, List<Store.Photo> signs, String startDate) {
        Set<String> days = new LinkedHashSet<>();
        long secs = 0;
        int steps = 0;
        double miles = 0;
        String maxStart = "";
        for (Store.Trip t : trips) {
            days.add(t.start.substring(0, Math.min(10, t.start.length())));
            secs += t.seconds;
            steps += t.last.steps;
            miles += t.last.totalMiles;
            if (t.start.compareTo(maxStart) > 0) maxStart = t.start;
        }
        return J.o("maxStartTime", maxStart, "nickname", nickname, "startDate", startDate, "sumDays", days.size(),
                "sumRecords", trips.size(), "sumSeconds", secs, "sumSteps", steps, "sumTimeFormat", J.hms(secs),
                "avgMiles", days.isEmpty() ? 0.0 : Math.round(miles / days.size() * 100) / 100.0,
                "sumTotalMiles", Math.round(miles * 100) / 100.0, "userId", userId, "username", st.user(userId).phone,
                "currentType", 1, "sumSignInDays", String.valueOf(signs.stream().map(p -> p.createTime.substring(0, 10)).distinct().count()),
                "sumSignInCount", String.valueOf(signs.size()),
                "latestSignInTime", signs.stream().map(p -> p.createTime).max(Comparator.naturalOrder()).orElse(""));
    }

    /** The members a statistics query covers: of one team, or of every team the caller manages. */
    private static Map<String, String> people(Req r) {
        Map<String, String> ids = new LinkedHashMap<>();
        List<Store.Team> teams = new ArrayList<>();
        if (!r.str("teamId").isEmpty()) teams.add(r.st.team(r.str("teamId")));
        else for (Store.Team t : r.st.teams.values()) if (!t.deleted && r.st.canManage(t, r.me.id)) teams.add(t);
        for (Store.Team t : teams) for (Store.Member m : r.st.joined(t.id)) ids.putIfAbsent(m.userId, r.st.nickIn(m));
        if (teams.isEmpty()) ids.put(r.me.id, r.me.nickname);
        return ids;
    }

    static void register(StubServer s) {
        s.route(W + "trip/saveTrip", true, Trips::save);
        s.route(W + "trip/saveTripV2", true, Trips::save);
        s.route(W + "trip/saveLatestLatLng", true, r -> {
            JsonObject o = r.obj().deepCopy();
            o.addProperty("time", Store.now());
            r.st.latest.put(r.me.id, o);
            return "ok";
        });
        s.route(W + "trip/stopLatestTrip", true, r -> {
            r.st.trips(r.me.id).stream().filter(t -> t.end.isEmpty()).findFirst()
                    .ifPresent(t -> r.st.closedTrips.put(t.tripId, t.last.dataTime));
            return "ok";
        });
        s.route(W + "trip/getTripDetailList", true, r -> r.st.points.values().stream()
                .filter(p -> p.tripId.equals(r.str("tripId"))).sorted(Comparator.comparing((Store.Point p) -> p.dataTime))
                .map(Trips::tripBean).collect(Collectors.toList()));
        s.route(W + "trip/getTripStatisticsList", true, r -> {
            String user = r.str("userId").isEmpty() ? r.me.id : r.str("userId");
            List<Store.Trip> all = inRange(r.st.trips(user), r.str("startTimeBegin"), r.str("startTimeEnd"));
            return new StubServer.Page(Store.page(all, r.num("page", 1), r.num("limit", 0)).stream().map(Trips::tripRow)
                    .collect(Collectors.toList()), all.size());
        });
        s.route(W + "trip/getTripStatisticsSummary", true, r -> {
            String key = r.str("searchKey");
            List<JsonObject> rows = new ArrayList<>();
            for (Map.Entry<String, String> e : people(r).entrySet()) {
                if (!r.str("userId").isEmpty() && !e.getKey().equals(r.str("userId"))) continue;
                if (!key.isEmpty() && !e.getValue().contains(key) && !r.st.user(e.getKey()).phone.contains(key)) continue;
                rows.add(sums(r.st, e.getKey(), e.getValue(), inRange(r.st.trips(e.getKey()), r.str("beginTime"), r.str("endTime")),
                        checkins(r.st, e.getKey(), r.str("beginTime"), r.str("endTime")), ""));
            }
            String field = r.str("orderField").equals("sumTimeFormat") ? "sumSeconds" : r.str("orderField");
            Comparator<JsonObject> by = Comparator.comparing((JsonObject o) -> J.num(J.s(o, field), 0))
                    .thenComparing(o -> J.s(o, field));
            rows.sort(r.str("orderType").equals("desc") ? by.reversed() : by);
            return new StubServer.Page(Store.page(rows, r.num("page", 1), r.num("limit", 0)), rows.size());
        });
        s.route(W + "trip/getTripStatisticsByDay", true, r -> {
            String user = r.str("userId").isEmpty() ? r.me.id : r.str("userId");
            String nick = people(r).getOrDefault(user, r.st.user(user).nickname);
            List<Store.Trip> trips = inRange(r.st.trips(user), r.str("beginTime"), r.str("endTime"));
            Map<String, List<Store.Trip>> byDay = new java.util.TreeMap<>();
            for (Store.Trip t : trips) byDay.computeIfAbsent(t.start.substring(0, Math.min(10, t.start.length())), k -> new ArrayList<>()).add(t);
            List<Store.Photo> signs = checkins(r.st, user, r.str("beginTime"), r.str("endTime"));
            JsonObject all = sums(r.st, user, nick, trips, signs, r.str("beginTime"));
            all.addProperty("sumseconds", all.remove("sumSeconds").getAsLong());
            for (String k : new String[] {"avgMiles", "currentType", "sumSignInDays", "sumSignInCount", "latestSignInTime"}) all.remove(k);
            all.addProperty("userAvatar", r.st.user(user).avatar);
            all.addProperty("tripStatus", r.st.trips(user).stream().filter(t -> t.end.isEmpty()).map(t -> t.last.tripStatus).findFirst().orElse(STOP));
            all.add("tripSumByDayList", J.t(byDay.entrySet().stream().map(e -> sums(r.st, user, nick, e.getValue(), new ArrayList<>(), e.getKey()))
                    .collect(Collectors.toList())));
            Map<String, Long> places = signs.stream().collect(Collectors.groupingBy(p -> p.photoAddress, LinkedHashMap::new, Collectors.counting()));
            all.add("signInSumList", J.t(places.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed())
                    .map(e -> J.o("signInAddress", e.getKey(), "signInSum", String.valueOf(e.getValue()))).collect(Collectors.toList())));
            return all;
        });
        s.route(W + "sys/log/save", true, r -> {
            r.st.sysLogs.add(r.body == null ? J.t(null) : r.body);
            return "ok";
        });
    }
}
