// Stands in for the app's backend (stub server): the watermark camera's server clock, adverts and
// logos (operator data from the seed, plus logos users upload), and the watermark photo records.
package stubserver;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class Watermark {
    private static final String W = "/wz/assistant/api/", V = "/vehicle/business/";

    private Watermark() {}

    /** A seed advert: its fields and the picture (Base64), kept as a file. */
    static Store.Advert advert(Store st, JsonObject o) {
        Store.Advert a = new Store.Advert();
        a.advertId = J.s(o, "advertId").isEmpty() ? st.id() : J.s(o, "advertId");
        if (o.has("appProviderType")) a.appProviderType = J.s(o, "appProviderType");
        a.positionNo = J.s(o, "positionNo");
        a.positionName = J.s(o, "positionName");
        a.advertTitle = J.s(o, "advertTitle");
        a.advertStatus = J.i(o, "advertStatus", 1);
        if (!J.s(o, "picture").isEmpty()) {
            Store.Blob b = new Store.Blob();
            b.key = "advert-" + a.advertId + ".png";
            b.filename = b.key;
            b.contentType = "image/png";
            b.bytes = Base64.getDecoder().decode(J.s(o, "picture"));
            st.files.put(b.key, b);
            a.fileKey = b.key;
        }
        return a;
    }

    private static String url(Req r, Store.Advert a) { return a.fileKey.isEmpty() ? "" : r.baseUrl + "/files/" + a.fileKey; }

    /** An advert as the app's banner bean; an unknown one has an empty advertId. */
    private static JsonObject bannerBean(Req r, Store.Advert a) {
        return J.o("advertId", a == null ? "" : a.advertId, "advertTitle", a == null ? "" : a.advertTitle,
                "advertPictureUrl", a == null ? "" : url(r, a), "advertUrlId", "", "advertUrlType", 1, "advertClickUrl", "",
                "advertisingSeconds", 0, "advertStatus", a == null ? 0 : a.advertStatus, "selectItem", false, "couponType", "",
                "advertCouponId", "");
    }

    private static JsonObject logoBean(Req r, Store.Advert a) {
        return J.o("advertId", a.advertId, "advertPictureUrl", url(r, a), "selectItem", false);
    }

    /** Whether a user may use an advert: an active operator advert, or a logo they uploaded. */
    private static boolean usable(Store.Advert a, String userId) {
        return a.advertStatus == 1 && (a.ownerId.isEmpty() || a.ownerId.equals(userId));
    }

    private static JsonObject photoRow(Store.Photo p) {
        return J.o("createTime", p.createTime, "photoUrl", p.photoUrl, "photoId", p.photoId, "photoNote", p.photoNote,
                "vehicleLicense", p.vehicleLicense, "photoAddress", p.photoAddress, "photoType", p.photoType, "bigImageId", 0);
    }

    /** Whether two users are joined members of one team. */
    private static boolean teammates(Store st, String a, String b) {
        return st.members.stream().anyMatch(m -> m.userId.equals(a) && m.invitationStatus.equals("2")
                && st.members.stream().anyMatch(n -> n.teamId.equals(m.teamId) && n.userId.equals(b) && n.invitationStatus.equals("2")));
    }

    static void register(StubServer s) {
        s.route(W + "common/getSystemTime", false, r -> Store.now());

        s.route(V + "business_advert/position/list", false, r -> {
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (Store.Advert a : r.st.adverts) {
                if (!a.ownerId.isEmpty() || a.advertStatus != 1) continue;
                if (r.has("appProviderType") && !a.appProviderType.equals(r.str("appProviderType"))) continue;
                if (r.has("positionNo") && !a.positionNo.equals(r.str("positionNo"))) continue;
                groups.computeIfAbsent(a.positionNo, k -> J.o("positionName", a.positionName, "positionNo", a.positionNo,
                        "adverts", new ArrayList<>())).getAsJsonArray("adverts").add(bannerBean(r, a));
            }
            return new ArrayList<>(groups.values());
        });
        s.route(V + "business_advert/canUse", true, r -> bannerBean(r, r.st.adverts.stream()
                .filter(a -> a.advertId.equals(r.str("advertId")) && usable(a, r.me.id)).findFirst().orElse(null)));
        s.route(V + "business_advert/camera/logos", true, r -> {
            List<Store.Advert> mine = r.st.adverts.stream().filter(a -> a.ownerId.equals(r.me.id)).collect(Collectors.toList());
            Collections.reverse(mine);
            List<JsonObject> rows = mine.stream().map(a -> logoBean(r, a)).collect(Collectors.toList());
            r.st.adverts.stream().filter(a -> a.ownerId.isEmpty() && a.advertStatus == 1 && a.positionNo.equals("1")
                    && (!r.has("appProviderType") || a.appProviderType.equals(r.str("appProviderType"))))
                    .forEach(a -> rows.add(logoBean(r, a)));
            return rows;
        });
        s.route(V + "business_advert/camera/logo/upload", true, r -> {
            JsonObject file = Accounts.upload(r);
            Store.Advert a = new Store.Advert();
            a.advertId = r.st.id();
            a.positionNo = "1";
            a.advertTitle = r.str("width") + "x" + r.str("height");
            a.fileKey = J.s(file, "key");
            a.ownerId = r.me.id;
            r.st.adverts.add(a);
            return logoBean(r, a);
        });

        s.route(W + "watermark/savePhoto", true, r -> {
            if (r.str("photoUrl").isEmpty()) throw new Fail("000500", "照片地址不能为空");
            Store.Photo p = new Store.Photo();
            p.photoId = r.st.id();
            p.userId = r.me.id;
            p.photoNote = r.str("photoNote");
            p.photoAddress = r.str("photoAddress");
            p.vehicleLicense = r.str("vehicleLicense");
            p.photoUrl = r.str("photoUrl");
            p.longitude = r.str("longitude");
            p.latitude = r.str("latitude");
            if (r.has("photoType")) p.photoType = r.str("photoType");
            p.createTime = J.time(Store.now());
            r.st.photos.add(p);
            return p.photoId;
        });
        s.route(W + "watermark/photoPage", true, r -> {
            String userId = r.str("userId").isEmpty() ? r.me.id : r.str("userId");
            if (!userId.equals(r.me.id) && !teammates(r.st, r.me.id, userId)) throw new Fail("000501", "无权查看该用户的照片");
            List<Store.Photo> all = r.st.photos.stream()
                    .filter(p -> p.userId.equals(userId) && (r.str("photoType").isEmpty() || p.photoType.equals(r.str("photoType"))))
                    .sorted(Comparator.comparing((Store.Photo p) -> Long.parseLong(p.photoId)).reversed())
                    .collect(Collectors.toList());
            List<JsonObject> rows = Store.page(all, r.num("page", 1), r.num("limit", 10)).stream().map(Watermark::photoRow)
                    .collect(Collectors.toList());
            return new StubServer.Page(rows, all.size());
        });
    }
}
