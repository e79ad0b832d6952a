// Stand-in for the app's REST server: home page, category pages, category tree and store pages (seed keys "home"
// and "product"; the catalogue helpers are in ProductApi).
//
// Follows: State.seed "product" → "follows": {UserTBID: [{"AttentionTBID": "F…", "StoreTBID": "S1"}]}, newest last.
// InsertAttentionStore adds one (and counts the store's "Attention" up), DeleteAttention removes a follow or a
// collection ("collects", see ProductApi) of the logged-in user by AttentionTBID. The followed-shops list
// (GetUserAttention) reads the user's array: per record, HomeApi.store(StoreTBID) gives StoreLogo → Logo,
// StoreName → NameCN, and the record's AttentionTBID is the row's UserAttentionTBID.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.ProductApi.catalogue;
import static stubserver.ProductApi.text;

public class HomeApi {
    static void register(StubServer s) {
        JsonObject home = State.seed.getAsJsonObject("home");
        s.on("GetModelIndex", r -> home.get("modelIndex"));
        s.on("GetListCustomService", r -> home.get("customService"));
        s.on("GetPageListRecommendProduct", r -> ProductApi.list(r, p -> ProductApi.flag(p, "Recommend"), 16));
        s.on("GetCategoryInfo1", r -> ProductApi.cats(ProductApi.categories()));
        s.on("GetCategoryInfo23", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : ProductApi.children(ProductApi.category(r.s("CategoryTBID")))) {
                JsonObject second = ProductApi.cat(e);
                second.add("CategoryList3", ProductApi.cats(ProductApi.children(e.getAsJsonObject())));
                out.add(second);
            }
            return out;
        });
        s.on("GetCategoryIndex", r -> {
            JsonObject c = ProductApi.category(r.s("CategoryTBID")), out = new JsonObject();
            out.addProperty("Category1Name", text(c, "ClassName"));
            out.add("Category1", ProductApi.cats(ProductApi.categories()));
            out.add("Category2", ProductApi.cats(ProductApi.children(c)));
            for (String k : new String[]{"CategoryModule1", "CategoryModule2", "CategoryModule3"}) out.add(k, c.has(k) ? c.get(k) : new JsonArray());
            return out;
        });
        s.on("GetCategoryIndexProduct", r -> ProductApi.list(r, p -> ProductApi.under(p, r.s("CategoryTBID")), 15));
        s.on("StoreInfo", r -> {
            JsonObject st = store(r.s("StoreTBID")), out = new JsonObject();
            for (String k : new String[]{"StoreTBID", "StoreName", "StoreImageUrl", "StoreLogo", "Attention", "IsAttention"}) out.add(k, st.get(k));
            JsonObject rec = ProductApi.record("follows", r.userId, "StoreTBID", text(st, "StoreTBID"));
            out.addProperty("AttentionTBID", rec == null ? "" : text(rec, "AttentionTBID"));
            out.add("ShareInfo", ProductApi.share(text(st, "StoreName"), "store/" + text(st, "StoreTBID"), text(st, "StoreLogo"), text(st, "Description")));
            return out;
        });
        s.on("StoreRecommendProductList", r -> ProductApi.list(r, p -> text(p, "StoreTBID").equals(r.s("StoreTBID")) && ProductApi.flag(p, "Recommend"), 15));
        s.on("StoreProductList", r -> ProductApi.list(r, p -> text(p, "StoreTBID").equals(r.s("StoreTBID")) && ProductApi.matches(p, r.s("Search")), 15));
        s.on("InsertAttentionStore", r -> {
            JsonObject st = store(r.s("BelongMDStoreID"));
            boolean fresh = ProductApi.record("follows", State.user(r).get("UserTBID").getAsString(), "StoreTBID", text(st, "StoreTBID")) == null;
            String id = ProductApi.attend(r, "follows", "F", "StoreTBID", text(st, "StoreTBID"));
            if (fresh) count(st, 1);
            return id;
        });
        s.on("DeleteAttention", r -> {
            String user = State.user(r).get("UserTBID").getAsString();
            for (String kind : new String[]{"follows", "collects"}) {
                JsonObject rec = ProductApi.record(kind, user, "AttentionTBID", r.s("AttentionTBID"));
                if (rec == null) continue;
                catalogue().getAsJsonObject(kind).getAsJsonArray(user).remove(rec);
                if (kind.equals("follows")) count(store(text(rec, "StoreTBID")), -1);
                return "true";
            }
            return "false";
        });
    }

    static JsonObject store(String id) {
        for (JsonElement e : catalogue().getAsJsonArray("stores")) {
            if (text(e.getAsJsonObject(), "StoreTBID").equals(id)) return e.getAsJsonObject();
        }
        throw new Fail("店铺不存在");
    }

    private static void count(JsonObject store, int by) {
        store.addProperty("Attention", String.valueOf(Integer.parseInt(text(store, "Attention")) + by));
    }
}
