// Stands in for the app's backend (stub server): teams, members, starred members, join requests,
// invitations and messages.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

final class Teams {
    private static final String W = "/wz/assistant/api/";
    private static final Random RANDOM = new Random();

    private Teams() {}

    static JsonObject teamBean(Store st, Store.Team t, String me) {
        List<Store.Member> joined = st.joined(t.id);
        return J.o("captainId", t.captainId, "createTime", t.createTime, "creater", t.captainId, "id", t.id, "isDeleted", 0,
                "modifier", "", "name", t.name, "teamAvatar", t.avatar, "totalUserNum", joined.size(), "updateTime", t.updateTime,
                "warnFlag", t.warnFlag, "warnOverTime", t.warnOverTime, "warnTimeList", t.warnTimeList,
                "noReadTotal", st.unread(me, "", t.id), "selectState", false,
                "managerIds", joined.stream().filter(m -> m.authType.equals("2")).map(m -> m.userId).collect(Collectors.toList()),
                "teamNo", t.teamNo, "joinAuditFlag", t.joinAuditFlag);
    }

    static JsonObject memberBean(Store st, Store.Member m, String me) {
        if (m == null) {
            m = new Store.Member();
            m.id = m.teamId = m.userId = m.authType = m.invitationStatus = m.sharedLocationFlag = m.createTime = "";
        }
        final Store.Member x = m;
        JsonObject pos = m.userId.isEmpty() ? null : st.lastPosition(m.userId);
        boolean online = pos != null && Store.now() - pos.get("time").getAsLong() < 10 * 60_000;
        return J.o("createTime", m.createTime, "id", m.id, "isDeleted", 0, "joinTime", m.joinTime,
                "nickname", m.userId.isEmpty() ? "" : st.nickIn(m), "teamId", m.teamId, "userId", m.userId,
                "userAvatar", st.user(m.userId).avatar, "onlineFlag", online ? 1 : 0, "updateTime", m.createTime,
                "creater", "", "current_type", "", "invitationStatus", m.invitationStatus,
                "sharedLocationFlag", m.sharedLocationFlag,
                "collected", st.collects.stream().anyMatch(c -> c.teamId.equals(x.teamId) && c.ownerId.equals(me)
                        && c.targetId.equals(x.userId)) ? "1" : "0",
                "assistantTrip", pos == null ? null : J.o("dataTime", J.s(pos, "dataTime"), "tripStatus", J.s(pos, "tripStatus"),
                        "lng", pos.get("lng"), "lat", pos.get("lat"), "todaySteps", pos.get("todaySteps")));
    }

    private static Store.Member addMember(Store st, Store.Team t, String userId, String authType, String status, String nick) {
        Store.Member m = new Store.Member();
        m.id = st.id();
        m.teamId = t.id;
        m.userId = userId;
        m.authType = authType;
        m.invitationStatus = status;
        m.nickname = nick;
        m.createTime = J.time(Store.now());
        m.joinTime = status.equals("2") ? m.createTime : "";
        st.members.add(m);
        return m;
    }

    private static void join(Store st, Store.Member m) {
        m.invitationStatus = "2";
        m.joinTime = J.time(Store.now());
        st.teamMsg(st.team(m.teamId), m.userId, st.nickIn(m) + "加入了团队");
    }

    private static Store.Team managed(Req r, String teamId) {
        Store.Team t = r.st.team(teamId);
        if (!r.st.canManage(t, r.me.id)) throw new Fail("000101", "只有队长和管理员可更改！");
        return t;
    }

    /** A required query parameter: empty gets HTTP 400, as a backend that binds it to a number answers. */
    private static String required(Req r, String key) {
        if (r.str(key).isEmpty()) throw new Fail("400", key + " is required");
        return r.str(key);
    }

    private static List<String> ids(JsonArray a) {
        List<String> r = new ArrayList<>();
        for (JsonElement e : a) r.add(e.getAsString());
        return r;
    }

    private static void settings(Store st, Store.Team t, Req r) {
        if (r.has("name")) t.name = r.str("name");
        if (r.has("teamAvatar")) t.avatar = r.str("teamAvatar");
        if (r.has("warnFlag")) t.warnFlag = r.num("warnFlag", 0);
        if (r.has("warnOverTime")) t.warnOverTime = r.num("warnOverTime", 0);
        if (r.has("joinAuditFlag") && r.num("joinAuditFlag", -1) >= 0) t.joinAuditFlag = r.num("joinAuditFlag", 0);
        if (r.has("warnTimeList")) {
            t.warnTimeList = new JsonArray();
            for (JsonElement e : r.arr("warnTimeList")) {
                JsonObject w = e.getAsJsonObject();
                t.warnTimeList.add(J.o("beginTime", J.s(w, "beginTime"), "endTime", J.s(w, "endTime"),
                        "id", J.s(w, "id").isEmpty() ? st.id() : J.s(w, "id"), "teamId", t.id, "createTime", J.time(Store.now())));
            }
        }
        t.updateTime = J.time(Store.now());
    }

    private static List<Store.Team> myTeams(Store st, String me, boolean managedOnly) {
        return st.members.stream().filter(m -> m.userId.equals(me) && m.invitationStatus.equals("2")
                        && (!managedOnly || !m.authType.equals("3")))
                .map(m -> st.teams.get(m.teamId)).filter(t -> !t.deleted).collect(Collectors.toList());
    }

    static void register(StubServer s) {
        s.route(W + "team/getMyTeam", true, r -> Store.page(myTeams(r.st, r.me.id, false), r.num("page", 1), r.num("limit", 0))
                .stream().map(t -> teamBean(r.st, t, r.me.id)).collect(Collectors.toList()));
        s.route(W + "team/getMyManageTeam", true, r -> Store.page(myTeams(r.st, r.me.id, true), r.num("page", 1), r.num("limit", 0))
                .stream().map(t -> teamBean(r.st, t, r.me.id)).collect(Collectors.toList()));
        s.route(W + "team/add", true, r -> {
            Store.Team t = new Store.Team();
            t.id = r.st.id();
            do t.teamNo = String.valueOf(100000 + RANDOM.nextInt(900000));
            while (r.st.teams.values().stream().anyMatch(x -> x.teamNo.equals(t.teamNo)));
            t.captainId = r.me.id;
            t.createTime = J.time(Store.now());
            settings(r.st, t, r);
            r.st.teams.put(t.id, t);
            addMember(r.st, t, r.me.id, "1", "2", r.str("nickname"));
            return t.id;
        });
        s.route(W + "team/update", true, r -> {
            Store.Team t = managed(r, r.str("id"));
            settings(r.st, t, r);
            if (r.has("nickname")) r.st.member(t.id, r.me.id).nickname = r.str("nickname");
            r.st.teamMsg(t, r.me.id, "团队设置已更新");
            return "ok";
        });
        s.route(W + "team/getTeamDetail", true, r -> {
            Store.Team t = r.st.team(r.str("id"));
            Store.Member mine = r.st.member(t.id, r.me.id);
            JsonObject o = teamBean(r.st, t, r.me.id);
            for (String k : new String[] {"creater", "modifier", "managerIds", "selectState", "updateTime"}) o.remove(k);
            o.addProperty("nickname", mine == null ? "" : r.st.nickIn(mine));
            o.add("curTeamUserInfo", memberBean(r.st, mine, r.me.id));
            return o;
        });
        s.route(W + "team/getTeamUser", true, r -> {
            Store.Team t = r.st.team(required(r, "teamId"));
            String auth = r.str("authType"), inv = r.str("invitationStatus"), share = r.str("sharedLocationFlag");
            List<Store.Member> all = r.st.members.stream().filter(m -> m.teamId.equals(t.id)
                            && (auth.isEmpty() || m.authType.equals(auth)) && (inv.isEmpty() || m.invitationStatus.equals(inv))
                            && (share.isEmpty() || m.sharedLocationFlag.equals(share)))
                    .sorted(Comparator.comparing((Store.Member m) -> m.authType).thenComparing(m -> m.createTime))
                    .collect(Collectors.toList());
            return new StubServer.Page(Store.page(all, r.num("page", 1), r.num("limit", 0)).stream()
                    .map(m -> memberBean(r.st, m, r.me.id)).collect(Collectors.toList()), all.size());
        });
        s.route(W + "team/inviteUser", true, r -> {
            Store.Team t = r.st.team(r.str("teamId"));
            Store.User u = r.st.userOrCreate(r.plain("username"));
            if (r.st.member(t.id, u.id) != null) throw new Fail("000102", "该用户已在团队中");
            Store.Member m = addMember(r.st, t, u.id, "3", "1", "");
            Store.Msg g = r.st.msg(u.id, "2", "团队邀请", r.me.nickname + "邀请你加入团队" + t.name);
            g.fromUserId = r.me.id;
            g.otherId = t.id;
            g.invitationStatus = "1";
            g.invitationTeamId = t.id;
            g.memberId = m.id;
            return "ok";
        });
        s.route(W + "team/joinTeam", true, r -> {
            Store.Team t = r.st.teams.values().stream().filter(x -> !x.deleted && x.teamNo.equals(r.str("teamNo")))
                    .findFirst().orElseThrow(() -> new Fail("000100", "团队不存在"));
            Store.Member m = r.st.member(t.id, r.me.id);
            if (m != null && m.invitationStatus.equals("2")) return J.o("type", 1, "message", "您已在该团队中", "teamId", t.id);
            boolean invited = m != null && r.st.msgs.stream().anyMatch(g -> g.memberId.equals(m.id) && g.toUserId.equals(r.me.id));
            if (m != null && !invited) return J.o("type", 3, "message", "已提交申请，等待审核", "teamId", t.id);
            if (m == null && t.joinAuditFlag == 1) {
                Store.Member p = addMember(r.st, t, r.me.id, "3", "1", "");
                for (Store.Member a : r.st.joined(t.id)) {
                    if (a.authType.equals("3")) continue;
                    Store.Msg g = r.st.msg(a.userId, "2", "入团申请", r.me.nickname + "申请加入团队" + t.name);
                    g.fromUserId = r.me.id;
                    g.otherId = t.id;
                    g.invitationStatus = "1";
                    g.invitationTeamId = t.id;
                    g.memberId = p.id;
                }
                return J.o("type", 3, "message", "已提交申请，等待审核", "teamId", t.id);
            }
            Store.Member j = m != null ? m : addMember(r.st, t, r.me.id, "3", "1", "");
            join(r.st, j);
            for (Store.Msg g : r.st.msgs) if (g.memberId.equals(j.id)) { g.invitationStatus = "2"; g.lookFlag = 1; }
            return J.o("type", 2, "message", "加入成功", "teamId", t.id);
        });
        s.route(W + "team/setUserAuth", true, r -> {
            Store.Team t = r.st.team(r.str("teamId"));
            if (!t.captainId.equals(r.me.id)) throw new Fail("000103", "只有队长可设置管理员");
            for (String id : ids(r.arr("userIds"))) {
                Store.Member m = r.st.member(t.id, id);
                if (m != null && !m.authType.equals("1")) m.authType = r.str("authType");
            }
            return "ok";
        });
        s.route(W + "team/removeUser", true, r -> {
            Store.Team t = managed(r, r.str("teamId"));
            List<String> ids = ids(r.arr("userIds"));
            ids.remove(t.captainId);
            r.st.members.removeIf(m -> m.teamId.equals(t.id) && ids.contains(m.userId));
            r.st.collects.removeIf(c -> c.teamId.equals(t.id) && (ids.contains(c.targetId) || ids.contains(c.ownerId)));
            return "移除成功";
        });
        s.route(W + "team/remove", true, r -> {
            Store.Team t = r.st.team(r.str("id"));
            if (!t.captainId.equals(r.me.id)) throw new Fail("000103", "只有队长可解散团队");
            r.st.teamMsg(t, r.me.id, "团队" + t.name + "已解散");
            t.deleted = true;
            r.st.members.removeIf(m -> m.teamId.equals(t.id));
            r.st.collects.removeIf(c -> c.teamId.equals(t.id));
            return "ok";
        });
        s.route(W + "team/quit_team", true, r -> {
            Store.Team t = r.st.team(r.str("id"));
            if (t.captainId.equals(r.me.id)) throw new Fail("000104", "队长不能退出团队，请解散团队");
            Store.Member m = r.st.member(t.id, r.me.id);
            if (m == null) throw new Fail("000105", "不是团队成员");
            r.st.members.remove(m);
            r.st.collects.removeIf(c -> c.teamId.equals(t.id) && (c.ownerId.equals(r.me.id) || c.targetId.equals(r.me.id)));
            r.st.teamMsg(t, r.me.id, r.st.nickIn(m) + "退出了团队");
            return "ok";
        });
        s.route(W + "team/setSharedLocation", true, r -> {
            Store.Team t = managed(r, r.str("teamId"));
            for (String id : ids(r.arr("userIds"))) {
                Store.Member m = r.st.member(t.id, id);
                if (m != null) m.sharedLocationFlag = r.str("sharedLocationFlag");
            }
            return new JsonObject(); // the app reads this reply as an object
        });
        s.route(W + "team_user_collect/toCollect", true, r -> {
            Store.Team t = r.st.team(r.str("teamId"));
            String target = r.str("targetUserId");
            if (r.st.collects.stream().noneMatch(c -> c.teamId.equals(t.id) && c.ownerId.equals(r.me.id) && c.targetId.equals(target))) {
                Store.Collect c = new Store.Collect();
                c.teamId = t.id;
                c.ownerId = r.me.id;
                c.targetId = target;
                r.st.collects.add(c);
            }
            return "ok";
        });
        s.route(W + "team_user_collect/cancelCollect", true, r -> {
            r.st.collects.removeIf(c -> c.teamId.equals(r.str("teamId")) && c.ownerId.equals(r.me.id) && c.targetId.equals(r.str("targetUserId")));
            return "ok";
        });
        s.route(W + "team_user_collect/myCollectedList", true, r -> {
            String teamId = required(r, "teamId");
            return r.st.collects.stream().filter(c -> c.teamId.equals(teamId) && c.ownerId.equals(r.me.id))
                    .map(c -> r.st.member(c.teamId, c.targetId)).filter(m -> m != null)
                    .map(m -> memberBean(r.st, m, r.me.id)).collect(Collectors.toList());
        });
        s.route(W + "team/getTeamUserLastedTrip", true, r -> {
            Store.Team t = r.st.team(r.str("teamId"));
            List<JsonObject> rows = new ArrayList<>();
            for (Store.Member m : r.st.joined(t.id)) {
                JsonObject p = r.st.lastPosition(m.userId);
                if (p == null) continue;
                JsonObject trip = J.o("avgSpeed", p.get("avgSpeed"), "dataTime", J.s(p, "dataTime"), "id", J.s(p, "id"),
                        "lat", p.get("lat"), "lng", p.get("lng"), "miles", p.get("miles"), "postTime", J.compact(p.get("time").getAsLong()),
                        "totalMiles", p.get("totalMiles"), "totalTimes", p.get("totalTimes"), "totalTimesFormat", J.s(p, "totalTimesFormat"),
                        "tripId", J.s(p, "tripId"), "tripStatus", J.s(p, "tripStatus"), "userId", m.userId);
                rows.add(J.o("assistantTrip", trip, "createTime", m.createTime, "id", m.id, "isDeleted", 0, "joinTime", m.joinTime,
                        "userAvatar", r.st.user(m.userId).avatar, "nickname", r.st.nickIn(m), "teamId", t.id,
                        "updateTime", m.createTime, "sharedLocationFlag", m.sharedLocationFlag, "userId", m.userId));
            }
            return rows;
        });

        // ---- messages ----
        s.route(W + "msg/msgCenter", true, r -> {
            List<Store.Msg> mine = mine(r.st, r.me.id, "", null);
            JsonArray sys = new JsonArray(), invite = new JsonArray(), team = new JsonArray();
            mine.stream().filter(m -> m.msgType.equals("1")).findFirst().ifPresent(m -> sys.add(sysBean(r.st, m)));
            mine.stream().filter(m -> m.msgType.equals("2")).findFirst().ifPresent(m -> invite.add(sysBean(r.st, m)));
            List<String> seen = new ArrayList<>();
            for (Store.Msg m : mine) {
                if (!m.msgType.equals("3") || seen.contains(m.otherId)) continue;
                seen.add(m.otherId);
                Store.Team t = r.st.teams.get(m.otherId);
                team.add(J.o("content", m.content, "createTime", J.time(m.createTime), "id", m.id, "isDeleted", 0,
                        "lookFlag", m.lookFlag, "msgType", m.msgType, "msgTypeAlias", "团队消息",
                        "noReadTotal", r.st.unread(r.me.id, "3", m.otherId), "otherId", m.otherId, "title", m.title,
                        "teamName", t == null ? "" : t.name, "teamAvatar", t == null ? "" : t.avatar, "userId", m.toUserId));
            }
            return J.o("sysMsg", sys, "invite", invite, "teamMsg", team);
        });
        s.route(W + "msg/getNoReadTotal", true, r -> r.st.unread(r.me.id, r.str("msgType"), null));
        s.route(W + "msg/listPage", true, r -> {
            List<Store.Msg> all = mine(r.st, r.me.id, r.str("msgType"), r.str("otherId").isEmpty() ? null : r.str("otherId"));
            return new StubServer.Page(Store.page(all, r.num("page", 1), r.num("limit", 0)).stream().map(m -> {
                Store.Team t = r.st.teams.get(m.otherId.isEmpty() ? m.invitationTeamId : m.otherId);
                return J.o("content", m.content, "createTime", J.time(m.createTime), "id", m.id, "isDeleted", 0,
                        "lookFlag", m.lookFlag, "msgType", m.msgType, "otherId", m.otherId, "userId", m.toUserId, "title", m.title,
                        "teamName", t == null ? "" : t.name, "userAvatar", r.st.user(m.fromUserId).avatar,
                        "invitationStatus", m.invitationStatus, "invitationTeamId", m.invitationTeamId);
            }).collect(Collectors.toList()), all.size());
        });
        s.route(W + "msg/auditInvite", true, r -> {
            Store.Msg g = r.st.msgs.stream().filter(m -> m.id.equals(r.str("id")) && m.toUserId.equals(r.me.id)).findFirst()
                    .orElseThrow(() -> new Fail("000110", "消息不存在"));
            if (!g.invitationStatus.equals("1")) throw new Fail("000111", "该消息已处理");
            Store.Member m = r.st.members.stream().filter(x -> x.id.equals(g.memberId)).findFirst()
                    .orElseThrow(() -> new Fail("000112", "邀请已失效"));
            String status = r.str("invitationStatus");
            if (status.equals("2")) join(r.st, m);
            else r.st.members.remove(m);
            for (Store.Msg x : r.st.msgs) if (x.memberId.equals(g.memberId)) { x.invitationStatus = status; x.lookFlag = 1; }
            return J.o("msg", status.equals("2") ? "已同意" : "已拒绝", "invitationStatus", status);
        });
        s.route(W + "msg/looked", true, r -> {
            for (Store.Msg m : r.st.msgs)
                if (m.toUserId.equals(r.me.id) && (r.str("msgType").isEmpty() || m.msgType.equals(r.str("msgType")))
                        && (r.str("otherId").isEmpty() || m.otherId.equals(r.str("otherId")))
                        && (r.str("id").isEmpty() || m.id.equals(r.str("id")))) m.lookFlag = 1;
            return "ok";
        });
        s.route(W + "msg/sendMsg", true, r -> {
            Store.Msg m = r.st.msg(r.str("toUserId").isEmpty() ? r.me.id : r.str("toUserId"),
                    r.str("msgType").isEmpty() ? "1" : r.str("msgType"), r.str("title"), r.str("content"));
            m.fromUserId = r.me.id;
            m.otherId = r.str("otherId");
            return m.id;
        });
    }

    /** The user's messages of a type ("" = all), and of a team if given, newest first. */
    private static List<Store.Msg> mine(Store st, String me, String type, String otherId) {
        return st.msgs.stream().filter(m -> m.toUserId.equals(me) && (type.isEmpty() || m.msgType.equals(type))
                        && (otherId == null || m.otherId.equals(otherId)))
                .sorted(Comparator.comparing((Store.Msg m) -> m.createTime).thenComparing(m -> Long.parseLong(m.id)).reversed())
                .collect(Collectors.toList());
    }

    private static JsonObject sysBean(Store st, Store.Msg m) {
        return J.o("content", m.content, "createTime", J.time(m.createTime), "id", m.id, "isDeleted", 0, "lookFlag", m.lookFlag,
                "msgType", m.msgType, "msgTypeAlias", m.msgType.equals("1") ? "系统消息" : "验证消息",
                "noReadTotal", st.unread(m.toUserId, m.msgType, null), "title", m.title, "updateTime", J.time(m.createTime),
                "userId", m.toUserId, "fromId", m.fromUserId, "invitationStatus", m.invitationStatus,
                "invitationTeamId", m.invitationTeamId);
    }
}
