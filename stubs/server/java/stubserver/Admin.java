// Stands in for the app's backend (stub server): operator and test routes under /__admin/
// (SMS codes, reset, seeding, direct login, state, system messages, app versions, feedback handling,
// the time of a photo record).
package stubserver;

import com.google.gson.JsonObject;

final class Admin {
    private static final String A = "/__admin/";

    private Admin() {}

    static void register(StubServer s) {
        s.route(A + "sms", false, r -> {
            Store.Sms m = r.st.sms.get(r.str("phone"));
            if (m == null) throw new Fail("000001", "no SMS code for " + r.str("phone"));
            return m.code;
        });
        s.route(A + "reset", false, r -> {
            s.reset();
            return "ok";
        });
        s.route(A + "seed", false, r -> {
            r.st.seed(r.obj());
            return "ok";
        });
        s.route(A + "login", false, r -> {
            Store.User u = r.st.userOrCreate(r.str("phone"));
            if (r.has("nickname")) u.nickname = r.str("nickname");
            return Accounts.loginBean(u, r.st.issue(u).token);
        });
        s.route(A + "expireTokens", false, r -> {
            Store.User u = r.st.userByPhone(r.str("phone"));
            r.st.tokens.values().stream().filter(t -> u != null && t.userId.equals(u.id)).forEach(t -> t.expiresAt = 0);
            return "ok";
        });
        s.route(A + "state", false, r -> J.t(r.st));
        s.route(A + "photoTime", false, r -> {
            r.st.photos.stream().filter(p -> p.photoId.equals(r.str("photoId"))).findFirst()
                    .orElseThrow(() -> new Fail("000001", "no photo " + r.str("photoId"))).createTime = r.str("createTime");
            return "ok";
        });
        s.route(A + "sysMsg", false, r -> {
            JsonObject m = J.o("title", r.str("title"), "content", r.str("content"));
            Store.User u = r.st.userByPhone(r.str("phone"));
            if (u != null) r.st.sysMsg(u.id, m);
            else r.st.seed(J.o("sysMessages", J.t(java.util.List.of(m))));
            return "ok";
        });
        s.route(A + "weather", false, r -> {
            r.st.weather.put(r.str("city"), r.obj());
            return "ok";
        });
        s.route(A + "appVersion", false, r -> {
            String key = r.parts.stream().anyMatch(p -> p.filename != null) ? J.s(Accounts.upload(r), "key") : "";
            JsonObject o = J.o("appType", r.str("appType"), "appProviderType", r.str("appProviderType"),
                    "appVersion", r.str("appVersion"), "appName", r.str("appName"), "appUpdateIntro", r.str("appUpdateIntro"),
                    "appForceUpdate", r.str("appForceUpdate"));
            if (r.str("appType").isEmpty()) o.remove("appType");
            if (r.str("appProviderType").isEmpty()) o.remove("appProviderType");
            r.st.versions.add(r.st.version(o, key));
            return "ok";
        });
        s.route(A + "feedback", false, r -> {
            Store.Feedback f = r.st.feedback.stream().filter(x -> x.feedbackId.equals(r.str("feedbackId"))).findFirst()
                    .orElseThrow(() -> new Fail("000300", "反馈不存在"));
            f.dealStatus = r.num("dealStatus", f.dealStatus);
            if (r.has("dealContent")) f.dealContent = r.str("dealContent");
            return "ok";
        });
    }
}
