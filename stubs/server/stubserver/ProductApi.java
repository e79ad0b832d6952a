// Stand-in for the app's REST server: product lists, filter, search words, product details, collections and
// add-to-cart (seed key "product"), plus the catalogue helpers that HomeApi and the other areas use.
//
// State kept here (fresh per StubServer.start):
// - Cart: State.seed "cart" → "carts": {UserTBID: [item, ...]}, one flat item per specification, with the field
//   names of ShopcartProductInfo.ProductItemInfo: {"CartTBID", "BelongMDStoreID", "ProductTBID", "ProductItemTBID",
//   "SpecificationCombinationName", "Quantity" (integer string), "Price", "Unit", "Inventory"}. InsertCart adds the
//   quantity to the item of the same ProductItemTBID, or appends a new item (CartTBID from State.newId("T")).
//   Price and Inventory are copied from the catalogue at insertion; ProductApi.item(ProductItemTBID) gives the live
//   specification and ProductApi.product(ProductTBID) the product (Name, ImageUrl via info(), MinBatch,
//   PriceModeType, ProductLadderPrice [{CountLow, Price}], ProductItem) and HomeApi.store(id) the StoreName that
//   ShopcartInfo groups by.
// - Collections: seed "product" → "collects": {UserTBID: [{"AttentionTBID": "K…", "ProductTBID": "P1"}]}.
//   InsertAttentionProduct adds one, DeleteAttention (HomeApi) removes it by AttentionTBID.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class ProductApi {
    static void register(StubServer s) {
        s.on("ProductList", r -> {
            List<String> ids = r.s("CategoryIdList").isEmpty() ? null : Arrays.asList(r.s("CategoryIdList").split(","));
            double low = amount(r.s("LowerPrice"), 0), high = amount(r.s("HighPrice"), Double.MAX_VALUE);
            return list(r, p -> matches(p, r.s("Search"))
                    && (r.s("CategoryTBID").isEmpty() || under(p, r.s("CategoryTBID")))
                    && (ids == null || ids.stream().anyMatch(id -> under(p, id)))
                    && price(p, true) >= low && price(p, true) <= high, 8);
        });
        s.on("ScreenList", r -> {
            JsonObject out = new JsonObject();
            out.add("PriceList", catalogue().get("priceRanges"));
            out.add("CategoryList", cats(r.s("CategoryTBID").isEmpty() ? categories() : children(category(r.s("CategoryTBID")))));
            return out;
        });
        s.on("AddScreen", r -> {
            catalogue().getAsJsonArray("screens").add(r.p);
            return "true";
        });
        s.on("HotSearchWord", r -> catalogue().get("hotWords"));
        s.on("GetModelProductDetail", r -> detail(product(r.s("ProductTBID")), r.userId));
        s.on("GetProductFeatured", r -> {
            JsonObject me = product(r.s("ProductTBID"));
            String top = chain(categories(), text(me, "CategoryTBID")).get(0).get("CategoryTBID").getAsString();
            return list(r, p -> p != me && (under(p, top) || text(p, "StoreTBID").equals(text(me, "StoreTBID"))), 16);
        });
        s.on("InsertCart", r -> {
            String user = State.user(r).get("UserTBID").getAsString();
            JsonObject carts = State.seed.getAsJsonObject("cart");
            if (!carts.has("carts")) carts.add("carts", new JsonObject());
            if (!carts.getAsJsonObject("carts").has(user)) carts.getAsJsonObject("carts").add(user, new JsonArray());
            JsonArray cart = carts.getAsJsonObject("carts").getAsJsonArray(user);
            for (JsonElement e : r.p.getAsJsonArray("ProductDetailsList")) {
                String itemId = text(e.getAsJsonObject(), "ProductItemTBID");
                JsonObject item = item(itemId), p = owner(itemId), line = null;
                for (JsonElement c : cart) if (text(c.getAsJsonObject(), "ProductItemTBID").equals(itemId)) line = c.getAsJsonObject();
                if (line == null) {
                    line = new JsonObject();
                    line.addProperty("CartTBID", State.newId("T"));
                    line.addProperty("BelongMDStoreID", text(p, "StoreTBID"));
                    line.addProperty("ProductTBID", text(p, "ProductTBID"));
                    line.addProperty("ProductItemTBID", itemId);
                    line.addProperty("SpecificationCombinationName", text(item, "SpecificationCombinationName"));
                    line.addProperty("Quantity", "0");
                    line.addProperty("Unit", text(p, "ProductUnit"));
                    cart.add(line);
                }
                line.addProperty("Quantity", String.valueOf(Integer.parseInt(text(line, "Quantity"))
                        + Integer.parseInt(text(e.getAsJsonObject(), "Quantity"))));
                line.addProperty("Price", text(item, "Price"));
                line.addProperty("Inventory", text(item, "Inventory"));
            }
            return "true";
        });
        s.on("InsertAttentionProduct", r -> attend(r, "collects", "K", "ProductTBID", product(r.s("ProductTBID")).get("ProductTBID").getAsString()));
    }

    static JsonObject catalogue() {
        return State.seed.getAsJsonObject("product");
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static boolean flag(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }

    static JsonArray categories() {
        return catalogue().getAsJsonArray("categories");
    }

    static JsonArray children(JsonObject category) {
        return category.has("Children") ? category.getAsJsonArray("Children") : new JsonArray();
    }

    /** The categories from the top level down to the one with this id (empty when unknown). */
    static List<JsonObject> chain(JsonArray level, String id) {
        for (JsonElement e : level) {
            JsonObject c = e.getAsJsonObject();
            List<JsonObject> below = text(c, "CategoryTBID").equals(id) ? new ArrayList<>() : chain(children(c), id);
            if (below.size() > 0 || text(c, "CategoryTBID").equals(id)) {
                below.add(0, c);
                return below;
            }
        }
        return new ArrayList<>();
    }

    static JsonObject category(String id) {
        List<JsonObject> chain = chain(categories(), id);
        if (chain.isEmpty()) throw new Fail("分类不存在");
        return chain.get(chain.size() - 1);
    }

    /** The categories as ResCategory / ClassificationInfo: CategoryTBID, ClassName, IconUrl. */
    static JsonArray cats(JsonArray list) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) out.add(cat(e));
        return out;
    }

    static JsonObject cat(JsonElement e) {
        JsonObject c = new JsonObject();
        for (String k : new String[]{"CategoryTBID", "ClassName", "IconUrl"}) c.add(k, e.getAsJsonObject().get(k));
        return c;
    }

    /** Whether the product's category is the category with this id or lies below it. */
    static boolean under(JsonObject p, String categoryId) {
        return chain(categories(), text(p, "CategoryTBID")).stream().anyMatch(c -> text(c, "CategoryTBID").equals(categoryId));
    }

    /** A keyword ("" or "null" for all) found in the name, or the id of the product's store. */
    static boolean matches(JsonObject p, String search) {
        return search.isEmpty() || search.equals("null") || text(p, "Name").toLowerCase().contains(search.toLowerCase())
                || text(p, "StoreTBID").equals(search);
    }

    static JsonObject product(String id) {
        for (JsonElement e : catalogue().getAsJsonArray("products")) {
            if (text(e.getAsJsonObject(), "ProductTBID").equals(id)) return e.getAsJsonObject();
        }
        throw new Fail("商品不存在");
    }

    /** The product that has the specification with this ProductItemTBID. */
    static JsonObject owner(String itemId) {
        for (JsonElement e : catalogue().getAsJsonArray("products")) {
            for (JsonElement i : e.getAsJsonObject().getAsJsonArray("ProductItem")) {
                if (text(i.getAsJsonObject(), "ProductItemTBID").equals(itemId)) return e.getAsJsonObject();
            }
        }
        throw new Fail("商品规格不存在");
    }

    static JsonObject item(String itemId) {
        for (JsonElement i : owner(itemId).getAsJsonArray("ProductItem")) {
            if (text(i.getAsJsonObject(), "ProductItemTBID").equals(itemId)) return i.getAsJsonObject();
        }
        throw new Fail("商品规格不存在");
    }

    /** The lowest (or highest) unit price: of the ladder in price mode "1000", else of the specifications. */
    static double price(JsonObject p, boolean lowest) {
        JsonArray prices = text(p, "PriceModeType").equals("1000") ? p.getAsJsonArray("ProductLadderPrice") : p.getAsJsonArray("ProductItem");
        double best = lowest ? Double.MAX_VALUE : 0;
        for (JsonElement e : prices) {
            double v = Double.parseDouble(text(e.getAsJsonObject(), "Price"));
            best = lowest ? Math.min(best, v) : Math.max(best, v);
        }
        return best;
    }

    /** A price bound as sent ("" = none, the given value); one that is not a number is refused. */
    static double amount(String s, double none) {
        try {
            return s.isEmpty() ? none : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new Fail("价格格式不正确");
        }
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    /** The product as ProductInfo (list rows). */
    static JsonObject info(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("ProductTBID", text(p, "ProductTBID"));
        o.addProperty("Name", text(p, "Name"));
        o.addProperty("Price", money(price(p, true)));
        o.addProperty("ImageUrl", p.getAsJsonArray("ProductAlbum").get(0).getAsString());
        o.addProperty("Sales", text(p, "Sales"));
        o.addProperty("IsFreePostage", Double.parseDouble(text(p, "Freight")) == 0 ? "True" : "False");
        o.addProperty("IsSales", "True");
        return o;
    }

    /** A ResultBody page of the products that pass, sorted by OrderByField ("Sales", "Price" or "" = seed order)
     *  and OrderByType ("asc"/"desc"), as ProductInfo. */
    static Object list(Req r, Predicate<JsonObject> keep, int size) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : catalogue().getAsJsonArray("products")) {
            if (keep.test(e.getAsJsonObject())) found.add(e.getAsJsonObject());
        }
        Comparator<JsonObject> order = r.s("OrderByField").equals("Sales") ? Comparator.comparingDouble(p -> Double.parseDouble(text(p, "Sales")))
                : r.s("OrderByField").equals("Price") ? Comparator.comparingDouble(p -> price(p, true)) : null;
        if (order != null) found.sort(r.s("OrderByType").equals("asc") ? order : order.reversed());
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject p : found) rows.add(info(p));
        return State.page(rows, r, size);
    }

    static JsonObject share(String title, String path, String image, String content) {
        JsonObject o = new JsonObject();
        o.addProperty("Title", title);
        o.addProperty("Link", text(catalogue(), "shareLink") + path);
        o.addProperty("ImgUrl", image);
        o.addProperty("Content", content);
        return o;
    }

    /** The user's record of this kind ("follows"/"collects") whose field holds the id, or null. */
    static JsonObject record(String kind, String user, String field, String id) {
        JsonObject all = catalogue().getAsJsonObject(kind);
        if (all.has(user)) {
            for (JsonElement e : all.getAsJsonArray(user)) {
                if (text(e.getAsJsonObject(), field).equals(id)) return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Adds the logged-in user's record {AttentionTBID, field: id} unless there is one; answers its AttentionTBID. */
    static String attend(Req r, String kind, String prefix, String field, String id) {
        String user = State.user(r).get("UserTBID").getAsString();
        JsonObject rec = record(kind, user, field, id);
        if (rec == null) {
            if (!catalogue().getAsJsonObject(kind).has(user)) catalogue().getAsJsonObject(kind).add(user, new JsonArray());
            rec = new JsonObject();
            rec.addProperty("AttentionTBID", State.newId(prefix));
            rec.addProperty(field, id);
            catalogue().getAsJsonObject(kind).getAsJsonArray(user).add(rec);
        }
        return text(rec, "AttentionTBID");
    }

    /** The product as ProductDetail, for this user (collected or not). */
    private static JsonObject detail(JsonObject p, String user) {
        JsonObject d = new JsonObject(), store = HomeApi.store(text(p, "StoreTBID"));
        String unit = text(p, "ProductUnit"), retail = text(p, "Price_Retail"), min = money(price(p, true)), max = money(price(p, false));
        d.addProperty("ProductTBID", text(p, "ProductTBID"));
        d.addProperty("ProductName", text(p, "Name"));
        for (String k : new String[]{"MinBatch", "InventoryPrompt", "Sales", "Freight", "PriceModeType", "ProductUnit", "Price_Retail",
                "DescriptionMobile", "StoreTBID"}) d.addProperty(k, text(p, k));
        d.addProperty("IsShelves", text(p, "IsShelves"));
        d.add("ProductAlbum", p.get("ProductAlbum"));
        d.addProperty("ImageUrl", p.getAsJsonArray("ProductAlbum").get(0).getAsString());
        d.addProperty("IsSales", "True");
        d.addProperty("PriceModeTypeName", text(p, "PriceModeType").equals("1000") ? "阶梯价" : "规格价");
        d.addProperty("MinPrice", min);
        d.addProperty("MaxPrice", max);
        d.addProperty("MinPrice_Retail", retail);
        d.addProperty("MaxPrice_Retail", retail);
        d.addProperty("Price", text(p, "PriceModeType").equals("1000") ? max : min);
        JsonArray ladder = new JsonArray();
        if (text(p, "PriceModeType").equals("1000")) {
            JsonArray tiers = p.getAsJsonArray("ProductLadderPrice");
            for (int i = 0; i < tiers.size(); i++) {
                JsonObject t = tiers.get(i).getAsJsonObject();
                String high = i + 1 < tiers.size() ? String.valueOf(Integer.parseInt(text(tiers.get(i + 1).getAsJsonObject(), "CountLow")) - 1) : "";
                ladder.add(tier(text(t, "CountLow"), high, text(t, "Price"), "¥" + text(t, "Price"), retail,
                        high.isEmpty() ? "≥" + text(t, "CountLow") + unit : text(t, "CountLow") + "-" + high + unit));
            }
        } else {
            ladder.add(tier(text(p, "MinBatch"), "", min, "¥" + (min.equals(max) ? min : min + "-" + max), retail, text(p, "MinBatch") + unit + "起批"));
        }
        d.add("ProductLadderPrice", ladder);
        int stock = 0;
        JsonArray items = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("ProductItem")) {
            JsonObject i = e.getAsJsonObject().deepCopy();
            stock += Integer.parseInt(text(i, "Inventory"));
            i.addProperty("IsInventory", "True");
            i.addProperty("InventoryPrompt", text(p, "InventoryPrompt"));
            i.addProperty("Quantity", 0);
            items.add(i);
        }
        d.add("ProductItem", items);
        d.addProperty("Inventory", String.valueOf(stock));
        d.addProperty("IsInventory", "True");
        JsonObject rec = record("collects", user, "ProductTBID", text(p, "ProductTBID"));
        d.addProperty("UserAttentionTBID", rec == null ? "" : text(rec, "AttentionTBID"));
        JsonObject si = new JsonObject();
        si.addProperty("StoreTBID", text(store, "StoreTBID"));
        si.addProperty("Logo", text(store, "StoreLogo"));
        si.addProperty("NameCN", text(store, "StoreName"));
        int all = 0, fresh = 0, recommended = 0;
        for (JsonElement e : catalogue().getAsJsonArray("products")) {
            if (!text(e.getAsJsonObject(), "StoreTBID").equals(text(store, "StoreTBID"))) continue;
            all++;
            if (flag(e.getAsJsonObject(), "New")) fresh++;
            if (flag(e.getAsJsonObject(), "Recommend")) recommended++;
        }
        si.addProperty("ProductCount", String.valueOf(all));
        si.addProperty("ProductNewCount", String.valueOf(fresh));
        si.addProperty("ProductRecommendCount", String.valueOf(recommended));
        for (String k : new String[]{"DescriptionMatch", "SellerService", "DeliveryService"}) si.addProperty(k, text(store, k));
        d.add("StoreInfo", si);
        d.add("ShareInfo", share(text(p, "Name"), "product/" + text(p, "ProductTBID"), d.get("ImageUrl").getAsString(),
                "¥" + min + "，" + text(p, "MinBatch") + unit + "起批"));
        return d;
    }

    private static JsonObject tier(String low, String high, String price, String range, String retail, String remark) {
        JsonObject t = new JsonObject();
        t.addProperty("CountLow", low);
        t.addProperty("CountHigh", high);
        t.addProperty("Price", price);
        t.addProperty("Price_Retail", retail);
        t.addProperty("PriceRange", range);
        t.addProperty("PriceRange_Retail", "¥" + retail);
        t.addProperty("PFRemark", remark);
        return t;
    }
}
