// Stands in for the app's backend (stub server): the social feed: categories, topics, posts,
// comments, likes, shares, follows, reports and notices.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Circle {
    private static final String V = "/vehicle/business/";

    private Circle() {}

    private static JsonObject topic(Store st, JsonObject t) {
        String id = J.s(t, "topicId");
        long count = st.articles.values().stream().filter(a -> a.topicIds.contains(id)).count();
        JsonObject o = J.fill(t, J.o("isDeleted", 0, "topicIcon", "", "topicId", id, "topicName", "", "topicProviderType", 1,
                "topicRemark", "", "topicTagColor", "", "createTime", "", "creater", "", "updateTime", ""));
        o.addProperty("topicArticleCounts", count);
        return o;
    }

    private static List<String> names(Store st, List<String> topicIds) {
        List<String> r = new ArrayList<>();
        for (String id : topicIds)
            st.topics.stream().filter(t -> J.s(t, "topicId").equals(id)).findFirst().ifPresent(t -> r.add(J.s(t, "topicName")));
        return r;
    }

    /** A feed row for the viewer: counts and the viewer's like and follow state computed. */
    static JsonObject row(Store st, Store.Article a, String viewer) {
        Store.User u = st.user(a.publishUserId);
        List<String> media = new ArrayList<>(a.pictures);
        media.addAll(a.videos);
        return J.o("articleContent", a.content, "articleCover", a.pictures.isEmpty() ? "" : a.pictures.get(0),
                "articleId", a.articleId, "articleIsRecom", a.isRecom, "articleIsTop", a.isTop, "articleLocation", a.location,
                "articleProviderType", 1, "articleTitle", a.title, "articleTopicName", names(st, a.topicIds),
                "articleTopicIdList", a.topicIds, "articleType", a.type, "articleContentType", a.contentType,
                "articleCoverList", a.pictures, "videoList", a.videos, "categoryId", a.categoryId, "clientName", u.nickname,
                "clientNickname", u.nickname, "pictureVideoList", media, "publishTime", J.time(a.publishTime),
                "publishUserId", a.publishUserId, "readCounts", a.readCounts,
                "favoritesCounts", st.likes.stream().filter(l -> l.articleId.equals(a.articleId)).count(),
                "commentCounts", st.comments.stream().filter(c -> c.articleId.equals(a.articleId)).count(),
                "clientAvatar", u.avatar,
                "articleIsFavorites", st.likes.stream().anyMatch(l -> l.articleId.equals(a.articleId) && l.clientId.equals(viewer)) ? 1 : 0,
                "shareCounts", a.shareCounts, "messageTypeLabel", 0, "clientId", a.publishUserId,
                "fansStatus", st.fansStatus(viewer, a.publishUserId), "replyCommentsContent", "", "fatherCommentsContent", "",
                "createTime", J.time(a.publishTime));
    }

    /** Articles passing the filter and published by localTime, top ones first, then newest first, one page. */
    private static Object feed(Req r, Predicate<Store.Article> filter) {
        long until = (long) J.num(r.str("localTime"), Long.MAX_VALUE);
        List<Store.Article> all = r.st.articles.values().stream().filter(a -> a.publishTime <= until).filter(filter)
                .sorted(Comparator.comparing((Store.Article a) -> a.isTop).thenComparing(a -> a.publishTime).reversed())
                .collect(Collectors.toList());
        return new StubServer.Page(Store.page(all, r.num("pageNo", 1), r.num("pageSize", 10)).stream()
                .map(a -> row(r.st, a, r.viewer())).collect(Collectors.toList()), all.size());
    }

    private static Store.Article article(Req r) {
        Store.Article a = r.st.articles.get(r.str("articleId"));
        if (a == null) throw new Fail("000400", "文章不存在");
        return a;
    }

    private static JsonObject fans(Store st, String viewer, String other, long time) {
        Store.User u = st.user(other);
        String status = String.valueOf(st.fansStatus(viewer, other));
        return J.o("clientAvatar", u.avatar, "clientId", other, "clientNickname", u.nickname, "status", status,
                "createTime", J.time(time), "fansStatus", status);
    }

    static void register(StubServer s) {
        s.route(V + "business_kyq_category/getCats", false, r -> r.st.categories.stream().map(c -> J.fill(c, J.o("acategoryIcon", "",
                "categoryId", "", "categoryName", "", "categoryProviderType", 1, "categoryRemark", "", "categoryTagColor", "",
                "createTime", "", "creater", "", "isDeleted", 0, "modifier", ""))).collect(Collectors.toList()));
        s.route(V + "business_kyq_topic/pagelist", false, r -> {
            List<JsonObject> all = r.st.topics.stream().filter(t -> J.s(t, "topicName").contains(r.str("topicName")))
                    .map(t -> topic(r.st, t)).collect(Collectors.toList());
            return new StubServer.Page(Store.page(all, r.num("pageNo", 1), r.num("pageSize", 10)), all.size());
        });
        s.route(V + "business_kyq_topic/info", false, r -> r.st.topics.stream().filter(t -> J.s(t, "topicId").equals(r.str("topicId")))
                .findFirst().map(t -> topic(r.st, t)).orElseThrow(() -> new Fail("000401", "话题不存在")));
        s.route(V + "kyq_portal_article/pagelist", false, r -> feed(r, a -> (r.str("categoryId").isEmpty()
                || a.categoryId.equals(r.str("categoryId"))) && (!r.str("articleIsNotice").equals("1") || a.isNotice == 1)));
        s.route(V + "kyq_portal_article/personal_article_list", false, r -> feed(r, a -> a.publishUserId.equals(r.str("clientId"))));
        s.route(V + "kyq_portal_article/topic/pagelist", false, r -> feed(r, a -> a.topicIds.contains(r.str("articleTopicId"))));
        s.route(V + "kyq_portal_article/add", true, r -> {
            Store.Article a = new Store.Article();
            a.articleId = r.st.id();
            a.publishUserId = r.me.id;
            a.categoryId = r.str("categoryId");
            a.title = r.str("articleTitle");
            a.content = r.str("articleContent");
            a.location = r.str("articleLocation");
            for (JsonElement e : r.arr("articleTopicList")) a.topicIds.add(e.getAsString());
            for (JsonElement e : r.arr("pictureVideoList")) a.pictures.add(e.getAsString());
            for (JsonElement e : r.arr("videoList")) a.videos.add(e.getAsString());
            a.pictures.removeAll(a.videos);
            a.contentType = r.num("articleContentType", 1);
            a.type = r.num("articleType", 2);
            a.isNotice = r.num("articleIsNotice", 0);
            a.isRecom = r.num("articleIsRecom", 0);
            a.publishTime = Store.now();
            r.st.articles.put(a.articleId, a);
            return J.o("message", "发布成功");
        });
        s.route(V + "kyq_comments/create", true, r -> {
            Store.Article a = article(r);
            Store.Comment c = new Store.Comment();
            c.commentsId = r.st.id();
            c.articleId = a.articleId;
            c.userId = r.me.id;
            c.content = r.str("content");
            c.fatherId = r.str("fatherId");
            c.createTime = Store.now();
            r.st.comments.add(c);
            String t = J.time(c.createTime);
            return J.o("articleStatus", 0, "isDeleted", 0, "articleId", a.articleId, "commentUserFace", r.me.avatar,
                    "commentUserId", r.me.id, "commentUserNickname", r.me.nickname, "commentsId", c.commentsId,
                    "content", c.content, "createTime", t, "fatherId", c.fatherId, "updateTime", t);
        });
        s.route(V + "kyq_report/add", true, r -> {
            JsonObject o = r.obj().deepCopy();
            o.addProperty("reporterId", r.me.id);
            o.addProperty("time", J.time(Store.now()));
            r.st.reports.add(o);
            return J.o("message", "举报成功");
        });
        s.route(V + "kyq_favorites/add", true, r -> {
            Store.Article a = article(r);
            if (r.st.likes.stream().noneMatch(l -> l.articleId.equals(a.articleId) && l.clientId.equals(r.me.id))) {
                Store.Like l = new Store.Like();
                l.articleId = a.articleId;
                l.clientId = r.me.id;
                l.time = Store.now();
                r.st.likes.add(l);
            }
            return "ok";
        });
        s.route(V + "kyq_favorites/delete", true, r -> {
            r.st.likes.removeIf(l -> l.articleId.equals(r.str("articleId")) && l.clientId.equals(r.me.id));
            return "ok";
        });
        s.route(V + "kyq_favorites/share/add", true, r -> {
            article(r).shareCounts++;
            return J.o("message", "分享成功");
        });
        s.route(V + "kyq_note_login/add", true, r -> {
            r.st.noticeRead.put(r.me.id + ":" + r.str("loginType"), Store.now());
            return "ok";
        });
        s.route(V + "kyq_fans/add", true, r -> {
            String to = r.str("toUserId");
            if (to.equals(r.me.id) || !r.st.users.containsKey(to)) throw new Fail("000402", "不能关注该用户");
            if (!r.st.follows(r.me.id, to)) {
                Store.Follow f = new Store.Follow();
                f.fromId = r.me.id;
                f.toId = to;
                f.time = Store.now();
                r.st.follows.add(f);
            }
            return r.st.fansStatus(r.me.id, to);
        });
        s.route(V + "kyq_fans/cancel", true, r -> {
            r.st.follows.removeIf(f -> f.fromId.equals(r.me.id) && f.toId.equals(r.str("toUserId")));
            return "ok";
        });
        s.route(V + "kyq_fans/pagelist", true, r -> {
            boolean following = !r.str("type").equals("1"); // the follow screen asks "0" (following) and "1" (fans)
            String nick = r.str("clientNickname");
            List<JsonObject> all = r.st.follows.stream().filter(f -> following ? f.fromId.equals(r.me.id) : f.toId.equals(r.me.id))
                    .sorted(Comparator.comparing((Store.Follow f) -> f.time).reversed())
                    .map(f -> fans(r.st, r.me.id, following ? f.toId : f.fromId, f.time))
                    .filter(o -> J.s(o, "clientNickname").contains(nick)).collect(Collectors.toList());
            return new StubServer.Page(Store.page(all, r.num("pageNo", 1), r.num("pageSize", 10)), all.size());
        });
        s.route(V + "business_kyq_message/fans/message", true, r -> {
            List<JsonObject> all = r.st.follows.stream().filter(f -> f.toId.equals(r.me.id))
                    .sorted(Comparator.comparing((Store.Follow f) -> f.time).reversed())
                    .map(f -> fans(r.st, r.me.id, f.fromId, f.time)).collect(Collectors.toList());
            return new StubServer.Page(Store.page(all, r.num("pageNo", 1), r.num("pageSize", 10)), all.size());
        });
        s.route(V + "business_kyq_message/article/message", true, r -> {
            List<Object[]> events = new ArrayList<>(); // {time, row}
            if (r.str("messageType").equals("0")) {
                for (Store.Like l : r.st.likes) {
                    Store.Article a = r.st.articles.get(l.articleId);
                    if (a != null && a.publishUserId.equals(r.me.id) && !l.clientId.equals(r.me.id))
                        events.add(new Object[] {l.time, event(r, a, l.clientId, l.time, 0, "", "")});
                }
            } else {
                for (Store.Comment c : r.st.comments) {
                    Store.Article a = r.st.articles.get(c.articleId);
                    if (a == null || c.userId.equals(r.me.id)) continue;
                    Store.Comment father = r.st.comments.stream().filter(x -> x.commentsId.equals(c.fatherId)).findFirst().orElse(null);
                    if (father != null && father.userId.equals(r.me.id))
                        events.add(new Object[] {c.createTime, event(r, a, c.userId, c.createTime, 4, c.content, father.content)});
                    else if (father == null && a.publishUserId.equals(r.me.id))
                        events.add(new Object[] {c.createTime, event(r, a, c.userId, c.createTime, 3, "", c.content)});
                }
            }
            events.sort(Comparator.comparing((Object[] e) -> (Long) e[0]).reversed());
            List<Object> rows = events.stream().map(e -> e[1]).collect(Collectors.toList());
            return new StubServer.Page(Store.page(rows, r.num("pageNo", 1), r.num("pageSize", 10)), rows.size());
        });
        s.route("/h5/article", false, r -> {
            Store.Article a = article(r);
            StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                    .append(esc(a.title.isEmpty() ? r.st.user(a.publishUserId).nickname : a.title)).append("</title></head><body><p>")
                    .append(esc(a.content)).append("</p>");
            for (String p : a.pictures) html.append("<img src=\"").append(esc(p)).append("\">");
            html.append("<ul>");
            for (Store.Comment c : r.st.comments)
                if (c.articleId.equals(a.articleId))
                    html.append("<li>").append(esc(r.st.user(c.userId).nickname)).append(": ").append(esc(c.content)).append("</li>");
            html.append("</ul></body></html>");
            return new StubServer.Raw(html.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html; charset=utf-8");
        });
        s.route(V + "business_kyq_message/user/notice", true, r -> {
            Store st = r.st;
            String me = r.me.id;
            long likes = st.noticeRead.getOrDefault(me + ":3", 0L), comments = st.noticeRead.getOrDefault(me + ":4", 0L);
            long fans = st.noticeRead.getOrDefault(me + ":2", 0L);
            return st.likes.stream().anyMatch(l -> l.time > likes && !l.clientId.equals(me) && st.articles.containsKey(l.articleId)
                            && st.articles.get(l.articleId).publishUserId.equals(me))
                    || st.comments.stream().anyMatch(c -> c.createTime > comments && !c.userId.equals(me)
                            && (st.comments.stream().noneMatch(f -> f.commentsId.equals(c.fatherId))
                            ? st.articles.get(c.articleId).publishUserId.equals(me)
                            : st.comments.stream().anyMatch(f -> f.commentsId.equals(c.fatherId) && f.userId.equals(me))))
                    || st.follows.stream().anyMatch(f -> f.time > fans && f.toId.equals(me));
        });
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * A like or comment on the caller's content, as a feed row about the one who acted. A comment on the
     * post comes as fatherCommentsContent; a reply as replyCommentsContent, the comment it answers as father.
     */
    private static JsonObject event(Req r, Store.Article a, String actor, long time, int label, String reply, String father) {
        JsonObject o = row(r.st, a, r.me.id);
        Store.User u = r.st.user(actor);
        o.addProperty("messageTypeLabel", label);
        o.addProperty("clientId", actor);
        o.addProperty("clientNickname", u.nickname);
        o.addProperty("clientName", u.nickname);
        o.addProperty("clientAvatar", u.avatar);
        o.addProperty("fansStatus", r.st.fansStatus(r.me.id, actor));
        o.addProperty("replyCommentsContent", reply);
        o.addProperty("fatherCommentsContent", father);
        o.addProperty("createTime", J.time(time));
        return o;
    }
}
