// Stand-in for the app's REST server: personal area (profile, account, SMS codes, specialist, help, addresses,
// collections, followed stores, suppliers). Seed key "personal":
//   "addresses": {userId: [AddressInfo…]} (IsDefault "True"/"False", at most one "True"; the cart reads the default here),
//   "merchants": {userId: [{"AttentionTBID","StoreTBID"}]} (suppliers, stores of seed "product"),
//   "specialists": [{"PushID","Name","Mobile","ImageUrl"}] (a user's PushID names one; "0" = none),
//   "articles": [HelpCententPublicInfo…], "newUser": field defaults of a registered user, "imageBase": avatar URL prefix.
// Uses seed "core" users, "product" products/stores/collects/follows, "orders" orders (by OrderStatus) and refunds.
// SMS is not sent: codes issued for a phone are kept in PersonalApi.codes (phone → code).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public class PersonalApi {
    /** Verification codes issued by AddSign/AddSignBound/RegisterAddSign, phone → code. */
    public static final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Uploaded avatars, URL → bytes. */
    public static final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private static final Map<String, String> names = new HashMap<>();
    private static final String[] ADDRESS = {"ConsigneeName", "Mobile", "Tel", "PostCode", "Address",
            "ProvinceCode", "CityCode", "AreaCode", "StreetCode"};
    private static final Random RND = new Random();

    static void register(StubServer s) throws Exception {
        JsonObject p = State.seed.getAsJsonObject("personal");
        codes.clear();
        images.clear();
        regions();
        s.on("GetUserInfo", r -> info(State.user(r)));
        s.on("GetUserInfoByID", r -> info(State.user(r)));
        s.on("RegisterAddSign", r -> {
            if (byPhone(r.s("Mobile")) != null) throw new Fail("该手机号已注册");
            return issue(r);
        });
        s.on("AddSign", PersonalApi::issue);
        s.on("AddSignBound", PersonalApi::issue);
        s.on("VerificationCode", r -> {
            code(r);
            return "true";
        });
        s.on("UserRegister", r -> {
            code(r);
            if (byPhone(r.s("Mobile")) != null) throw new Fail("该手机号已注册");
            JsonObject u = p.getAsJsonObject("newUser").deepCopy();
            u.addProperty("UserTBID", State.newId("U"));
            u.addProperty("Account", r.s("Mobile"));
            u.addProperty("Mobile", r.s("Mobile"));
            u.addProperty("NickName", r.s("Mobile"));
            u.addProperty("Password", r.s("Password"));
            State.users().add(u);
            codes.remove(r.s("Mobile"));
            return u;
        });
        s.on("UpdUserPwdInfo", r -> {
            code(r);
            JsonObject u = byPhone(r.s("Mobile"));
            if (u == null) throw new Fail("该手机号未注册");
            u.addProperty("Password", r.s("Password"));
            codes.remove(r.s("Mobile"));
            return "true";
        });
        s.on("BoundPhoneNumber", r -> {
            code(r);
            JsonObject u = null;
            for (JsonElement e : State.users()) {
                if (!r.s("WeiXinUnionId").isEmpty() && e.getAsJsonObject().get("WeiXinUnionId").getAsString().equals(r.s("WeiXinUnionId"))) u = e.getAsJsonObject();
            }
            if (u == null) throw new Fail("微信账号不存在");
            JsonObject other = byPhone(r.s("Mobile"));
            if (other != null && other != u) throw new Fail("该手机号已被绑定");
            u.addProperty("Account", r.s("Mobile"));
            u.addProperty("Mobile", r.s("Mobile"));
            u.addProperty("Password", r.s("Password"));
            codes.remove(r.s("Mobile"));
            return u;
        });
        s.on("UpdateUserMobile", r -> {
            code(r);
            JsonObject u = State.user(r), other = byPhone(r.s("Mobile"));
            if (other != null && other != u) throw new Fail("该手机号已被绑定");
            u.addProperty("Account", r.s("Mobile"));
            u.addProperty("Mobile", r.s("Mobile"));
            codes.remove(r.s("Mobile"));
            return "true";
        });
        s.on("UpdateHeaderImg", r -> {
            JsonObject u = State.user(r);
            if (r.files.isEmpty()) throw new Fail("请选择头像");
            String url = p.get("imageBase").getAsString() + State.newId("head") + ".png";
            images.put(url, r.files.get(0));
            u.addProperty("HeadImageUrl", url);
            return url;
        });
        s.on("UpdateNickName", r -> set(r, "NickName", r.s("NickName")));
        s.on("UpdateBirthday", r -> set(r, "Birthday", r.s("Birthday")));
        s.on("UpdateUserSex", r -> {
            set(r, "SexName", r.s("Sex").equals("1001") ? "男" : r.s("Sex").equals("1002") ? "女" : "保密");
            return set(r, "Sex", r.s("Sex"));
        });
        s.on("UpdateUserPassword", r -> {
            if (!State.user(r).get("Password").getAsString().equals(r.s("OldPassword"))) throw new Fail("原密码错误");
            return set(r, "Password", r.s("Password"));
        });
        s.on("BoundWeiXin", r -> {
            JsonObject u = State.user(r);
            for (JsonElement e : State.users()) {
                if (e != u && !r.s("WeiXinOpenId").isEmpty() && e.getAsJsonObject().get("WeiXinOpenId").getAsString().equals(r.s("WeiXinOpenId"))) {
                    throw new Fail("该微信已绑定其他账号");
                }
            }
            u.addProperty("WeiXinOpenId", r.s("WeiXinOpenId"));
            u.addProperty("WeiXinUnionId", r.s("WeiXinUnionid"));
            u.addProperty("WeiXinPCOpenId", r.s("WeiXinPCopenid"));
            u.addProperty("WeiXinNickName", r.s("WeiXinNickName"));
            if (u.get("HeadImageUrl").getAsString().isEmpty()) u.addProperty("HeadImageUrl", r.s("HeadImageUrl"));
            return u;
        });
        s.on("PushInfo", r -> {
            JsonObject sp = specialist(p, State.user(r).get("PushID").getAsString());
            if (sp == null) throw new Fail("暂无营销专员");
            return sp;
        });
        s.on("VerificationPushID", r -> specialist(p, r.s("PushID")) == null ? "0" : r.s("PushID"));
        s.on("UpdatePushID", r -> {
            if (specialist(p, r.s("PushID")) == null) throw new Fail("邀请码无效");
            return set(r, "PushID", r.s("PushID"));
        });
        s.on("GetListSysArticle", r -> {
            List<JsonElement> all = new ArrayList<>();
            for (JsonElement a : p.getAsJsonArray("articles")) {
                if (a.getAsJsonObject().get("ArticleType").getAsString().equals(r.s("ArticleType"))) all.add(a);
            }
            return State.page(all, r, 10);
        });

        s.on("GetListAddress", r -> list(p, "addresses", State.user(r)));
        s.on("InsertAddress", r -> {
            JsonObject a = new JsonObject();
            a.addProperty("UserAddressTBID", State.newId(""));
            list(p, "addresses", State.user(r)).add(a);
            return save(p, r, a);
        });
        s.on("UpdateAddress", r -> {
            for (JsonElement a : list(p, "addresses", State.user(r))) {
                if (a.getAsJsonObject().get("UserAddressTBID").getAsString().equals(r.s("UserAddressTBID"))) return save(p, r, a.getAsJsonObject());
            }
            throw new Fail("地址不存在");
        });
        s.on("DelAddress", r -> {
            JsonArray all = list(p, "addresses", State.user(r));
            for (JsonElement id : r.p.getAsJsonArray("IdList")) {
                for (int i = all.size() - 1; i >= 0; i--) {
                    if (all.get(i).getAsJsonObject().get("UserAddressTBID").getAsString().equals(String.valueOf(id.getAsInt()))) all.remove(i);
                }
            }
            return "true";
        });
        s.on("GetListAreas", r -> {
            JsonArray streets = new JsonArray();
            for (String suffix : new String[]{"001", "002"}) {
                String code = r.s("FatherCode") + suffix;
                if (!names.containsKey(code)) continue;
                JsonObject a = new JsonObject();
                a.addProperty("iAreaCode", code);
                a.addProperty("iFatherCode", r.s("FatherCode"));
                a.addProperty("vcName", names.get(code));
                a.addProperty("iDeep", r.s("Deep"));
                streets.add(a);
            }
            return streets;
        });

        JsonObject product = State.seed.getAsJsonObject("product");
        s.on("GetCollectInfo", r -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement c : read(product, "collects", State.user(r))) {
                JsonObject pr = ProductApi.product(c.getAsJsonObject().get("ProductTBID").getAsString()), row = ProductApi.info(pr);
                row.add("PriceMart", pr.get("Price_Retail"));
                row.add("UserAttentionTBID", c.getAsJsonObject().get("AttentionTBID"));
                rows.add(row);
            }
            return State.page(rows, r, 8);
        });
        s.on("GetUserAttention", r -> State.page(stores(product, read(product, "follows", State.user(r))), r, 8));
        s.on("GetMyMerchantInfo", r -> State.page(stores(product, list(p, "merchants", State.user(r))), r, 8));
        s.on("DelMerchantInfo", r -> {
            JsonArray all = list(p, "merchants", State.user(r));
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).getAsJsonObject().get("AttentionTBID").getAsString().equals(r.s("AttentionTBID"))) {
                    all.remove(i);
                    return "true";
                }
            }
            return "false";
        });
    }

    /** Code → name of provinces, cities and districts of src/main/assets/city.json, plus two streets per district. */
    private static void regions() throws Exception {
        String text = new String(Files.readAllBytes(Paths.get(System.getProperty("stub.root", "."), "src/main/assets/city.json")), StandardCharsets.UTF_8);
        for (JsonElement pe : StubServer.GSON.fromJson(text, JsonArray.class)) {
            JsonObject pr = pe.getAsJsonObject();
            names.put(pr.get("ProvinceCode").getAsString(), pr.get("ProvinceName").getAsString());
            for (JsonElement ce : pr.getAsJsonArray("City")) {
                JsonObject c = ce.getAsJsonObject();
                names.put(c.get("CityCode").getAsString(), c.get("CityName").getAsString());
                if (!c.has("Area") || c.get("Area").isJsonNull()) continue;
                for (JsonElement ae : c.getAsJsonArray("Area")) {
                    String code = ae.getAsJsonObject().get("AreaCode").getAsString(), name = ae.getAsJsonObject().get("AreaName").getAsString();
                    names.put(code, name);
                    names.put(code + "001", name + "街道一");
                    names.put(code + "002", name + "街道二");
                }
            }
        }
    }

    private static String issue(Req r) {
        codes.put(r.s("Mobile"), String.format("%06d", RND.nextInt(1000000)));
        return "true";
    }

    private static void code(Req r) {
        if (r.s("Code").isEmpty() || !r.s("Code").equals(codes.get(r.s("Mobile")))) throw new Fail("验证码错误");
    }

    private static JsonObject byPhone(String mobile) {
        for (JsonElement e : State.users()) {
            if (e.getAsJsonObject().get("Mobile").getAsString().equals(mobile)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String set(Req r, String field, String value) {
        State.user(r).addProperty(field, value);
        return "true";
    }

    /** UserInformation: the profile (no password), PushID "0" when unset, and the order counts by status. */
    private static JsonObject info(JsonObject u) {
        JsonObject i = u.deepCopy();
        i.remove("Password");
        if (i.get("PushID").getAsString().isEmpty()) i.addProperty("PushID", "0");
        JsonObject orders = State.seed.getAsJsonObject("orders");
        String[][] counts = {{"Countforpayment", "1000"}, {"Countsendtgoods", "1001"}, {"Countforgoods", "1002"}, {"Countcompleted", "1003"}};
        for (String[] c : counts) {
            int n = 0;
            for (JsonElement o : read(orders, "orders", u)) {
                if (o.getAsJsonObject().get("OrderStatus").getAsString().equals(c[1])) n++;
            }
            i.addProperty(c[0], String.valueOf(n));
        }
        int refunds = 0;
        for (JsonElement f : read(orders, "refunds", u)) {
            String st = f.getAsJsonObject().get("RefundStatus").getAsString();
            if (!st.equals("1005") && !st.equals("1006")) refunds++;
        }
        i.addProperty("RefundStatus", String.valueOf(refunds));
        return i;
    }

    private static JsonObject specialist(JsonObject p, String pushId) {
        for (JsonElement e : p.getAsJsonArray("specialists")) {
            if (e.getAsJsonObject().get("PushID").getAsString().equals(pushId)) return e.getAsJsonObject();
        }
        return null;
    }

    /** area[key][userId], created empty when missing. */
    private static JsonArray list(JsonObject area, String key, JsonObject user) {
        if (!area.has(key)) area.add(key, new JsonObject());
        JsonObject byUser = area.getAsJsonObject(key);
        String id = user.get("UserTBID").getAsString();
        if (!byUser.has(id)) byUser.add(id, new JsonArray());
        return byUser.getAsJsonArray(id);
    }

    /** area[key][userId] of another area's state, read only (empty when missing). */
    private static JsonArray read(JsonObject area, String key, JsonObject user) {
        JsonElement byUser = area.get(key), list = byUser == null ? null : byUser.getAsJsonObject().get(user.get("UserTBID").getAsString());
        return list == null ? new JsonArray() : list.getAsJsonArray();
    }

    /** PublicListInfo rows of the stores named by {"AttentionTBID","StoreTBID"} records. */
    private static List<JsonElement> stores(JsonObject product, JsonArray attentions) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement f : attentions) {
            JsonObject st = HomeApi.store(f.getAsJsonObject().get("StoreTBID").getAsString());
            int count = 0;
            for (JsonElement pr : product.getAsJsonArray("products")) {
                if (pr.getAsJsonObject().get("StoreTBID").equals(st.get("StoreTBID"))) count++;
            }
            JsonObject row = new JsonObject();
            row.add("UserAttentionTBID", f.getAsJsonObject().get("AttentionTBID"));
            row.add("StoreTBID", st.get("StoreTBID"));
            row.add("NameCN", st.get("StoreName"));
            row.add("Logo", st.get("StoreLogo"));
            row.addProperty("CountProduct", String.valueOf(count));
            rows.add(row);
        }
        return rows;
    }

    /** Fills an address from the params (absent → ""), with region names; IsDefault is kept as sent, and "True" clears the others. */
    private static String save(JsonObject p, Req r, JsonObject a) {
        for (String k : ADDRESS) a.addProperty(k, r.s(k));
        String[] codeKeys = {"ProvinceCode", "CityCode", "AreaCode", "StreetCode"};
        for (String k : codeKeys) {
            String name = names.get(r.s(k));
            a.addProperty(k.replace("Code", "Name"), name == null ? "" : name);
        }
        if (r.s("IsDefault").equals("True")) {
            for (JsonElement o : list(p, "addresses", State.user(r))) o.getAsJsonObject().addProperty("IsDefault", "False");
        }
        a.addProperty("IsDefault", r.s("IsDefault"));
        return "true";
    }
}
