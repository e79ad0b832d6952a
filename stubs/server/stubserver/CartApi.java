// Stand-in for the app's REST server: cart, confirm and place order, payment parameters and receipt (seed key "cart").
// State: seed "cart" → "carts": {userId: [item]}, the item shape that ProductApi's top comment gives (ProductItemInfo
// fields; InsertCart adds to it). An item whose product is off the shelves (IsShelves not empty) or whose specification is
// gone or out of stock is invalid. "payment": {AlipayAppId, WxAppId, WxPartnerId} for the pay parameters.
// Orders go to seed "orders" (shape in OrderApi); addresses are read from seed "personal" → "addresses" (default: IsDefault
// "True"); collections go to seed "product" → "collects" (ProductApi.attend).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static stubserver.OrderApi.find;
import static stubserver.OrderApi.money;
import static stubserver.OrderApi.num;
import static stubserver.OrderApi.obj;
import static stubserver.OrderApi.s;

public class CartApi {
    static void register(StubServer s) {
        s.on("GetListCart", r -> {
            JsonArray valid = new JsonArray(), invalid = new JsonArray();
            for (JsonElement e : cart(r)) {
                JsonObject line = e.getAsJsonObject(), spec = live(line), p = ProductApi.product(s(line, "ProductTBID"));
                JsonObject item = line.deepCopy();
                JsonArray products = invalid;
                if (spec != null) {
                    for (String k : new String[]{"SpecificationCombinationName", "Price", "Inventory"}) item.add(k, spec.get(k));
                    JsonObject store = find(valid, "BelongMDStoreID", s(p, "StoreTBID"));
                    if (store == null) {
                        store = obj("BelongMDStoreID", s(p, "StoreTBID"), "StoreName", s(HomeApi.store(s(p, "StoreTBID")), "StoreName"));
                        store.add("CartProduct", new JsonArray());
                        valid.add(store);
                    }
                    products = store.getAsJsonArray("CartProduct");
                }
                JsonObject product = find(products, "ProductTBID", s(p, "ProductTBID"));
                if (product == null) {
                    products.add(product = product(p));
                }
                product.getAsJsonArray("CartProductItem").add(item);
            }
            JsonObject info = new JsonObject();
            info.add("CartProductValid", valid);
            info.add("CartProductInValid", invalid);
            return info;
        });
        s.on("UpdateCartQuantity", r -> {
            JsonObject line = find(cart(r), "CartTBID", r.s("CartTBID"));
            if (line == null) throw new Fail("购物车商品不存在");
            line.addProperty("Quantity", String.valueOf(Integer.parseInt(r.s("Quantity"))));
            return "true";
        });
        s.on("DeleteCart", r -> {
            for (JsonElement id : r.p.getAsJsonArray("CartTBIDList")) cart(r).remove(find(cart(r), "CartTBID", id.getAsString()));
            return "true";
        });
        s.on("DeleteInvalidCart", r -> {
            for (JsonElement e : new ArrayList<>(cart(r).asList())) if (live(e.getAsJsonObject()) == null) cart(r).remove(e);
            return "true";
        });
        s.on("InsertFocusBath", r -> {
            for (JsonElement id : r.p.getAsJsonArray("ProductTBIDList")) {
                ProductApi.attend(r, "collects", "K", "ProductTBID", ProductApi.product(id.getAsString()).get("ProductTBID").getAsString());
            }
            return "true";
        });
        s.on("ConfirmOrder", CartApi::confirm);
        s.on("PlaceOrder", r -> {
            JsonObject info = confirm(r), a = info.getAsJsonObject("Address");
            if (a == null) throw new Fail("请添加收货地址");
            String user = State.user(r).get("UserTBID").getAsString(), code = "C" + OrderApi.stamp() + State.newId("");
            for (JsonElement e : info.getAsJsonArray("OrderList")) {
                JsonObject g = e.getAsJsonObject(), remark = null;
                if (r.p.has("OrderRemark")) remark = find(r.p.getAsJsonArray("OrderRemark"), "OrderGuid", s(g, "OrderGuid"));
                JsonObject o = obj("OrderTBID", State.newId("O"), "OrderNumber", OrderApi.stamp() + State.newId(""),
                        "CombinationCode", code, "OrderStatus", "1000", "CreateTime", OrderApi.now(), "PaymentTime", "",
                        "ExpressTime", "", "CompleteTime", "", "PaymentType", "", "ExpressFee", s(g, "ExpressFee"),
                        "Remark", remark == null ? "" : s(remark, "Remark"));
                JsonObject address = new JsonObject();
                address.addProperty("ReceiptName", s(a, "ConsigneeName"));
                address.addProperty("ReceiptMobile", s(a, "Mobile"));
                for (String k : new String[]{"ProvinceCode", "ProvinceName", "CityCode", "CityName", "AreaCode", "AreaName",
                        "StreetCode", "StreetName", "Address"}) address.addProperty("Receipt" + k, s(a, k));
                o.add("Address", address);
                JsonArray items = new JsonArray();
                for (JsonElement pe : g.getAsJsonArray("ProductList")) {
                    JsonObject p = pe.getAsJsonObject();
                    for (JsonElement ie : p.getAsJsonArray("ProductItemList")) {
                        JsonObject i = ie.getAsJsonObject();
                        items.add(obj("ProductTBID", s(p, "ProductTBID"), "ProductItemTBID", s(i, "ProductItemTBID"),
                                "ProductName", s(p, "Name"), "ProductImageUrl", s(p, "ImageUrl"),
                                "ProductSpecification", s(i, "SpecificationCombinationName"), "ProductPrice", s(i, "Price"),
                                "Quantity", s(i, "Quantity")));
                    }
                }
                JsonObject store = obj("StoreTBID", s(g, "OrderGuid"), "Name", s(g, "NameCN"), "Logo", s(g, "Logo"));
                store.add("Product", items);
                o.add("Store", store);
                OrderApi.list("orders", user).add(o);
            }
            for (JsonElement id : info.getAsJsonObject("ReqOrder").getAsJsonArray("UserCartTBIDList")) {
                cart(r).remove(find(cart(r), "CartTBID", id.getAsString()));
            }
            return obj("CombinationCode", code, "Result", "True", "RealAmount", s(info, "SUMAmount"));
        });
        s.on("PayOrderThirdParam", r -> {
            List<JsonObject> orders = coded(r);
            orders.removeIf(o -> !s(o, "OrderStatus").equals("1000"));
            if (orders.isEmpty()) throw new Fail("订单不存在或已支付");
            JsonObject pay = State.seed.getAsJsonObject("cart").getAsJsonObject("payment");
            String amount = money(total(orders)), time = String.valueOf(System.currentTimeMillis() / 1000);
            if (r.s("PaymentType").equals("1001")) {
                String biz = StubServer.GSON.toJson(obj("out_trade_no", r.s("OrderCode"), "total_amount", amount,
                        "subject", s(orders.get(0).getAsJsonObject("Store"), "Name"), "product_code", "QUICK_MSECURITY_PAY"));
                String order = "app_id=" + s(pay, "AlipayAppId") + "&biz_content=" + URLEncoder.encode(biz, "UTF-8")
                        + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                        + URLEncoder.encode(OrderApi.now(), "UTF-8") + "&version=1.0";
                // The order string declares sign_type=RSA2, which Alipay defines as an
                // SHA256withRSA signature made with the merchant's private key and sent in Base64.
                // Here sign appends a bare SHA-256 hex digest of the text instead. The Alipay
                // client gets a string of the usual form, but not a signature that Alipay's
                // servers would verify for a real payment.
                return order + "&sign=" + sign(order);
            }
            if (!r.s("PaymentType").equals("1000")) throw new Fail("支付方式有误");
            // The PrepayId is made up locally. A real WeChat Pay APP payment uses the prepay_id
            // that WeChat Pay's unified order call returns.
            JsonObject wx = obj("AppId", s(pay, "WxAppId"), "PartnerId", s(pay, "WxPartnerId"),
                    "PrepayId", "wx" + OrderApi.stamp() + State.newId(""), "Package", "Sign=WXPay",
                    "NonceStr", UUID.randomUUID().toString().replace("-", ""), "TimeStamp", time);
            // WeChat Pay's APP signature is the uppercase MD5 of the appid, partnerid, prepayid,
            // package, noncestr and timestamp pairs in key order, with the API key appended. Here
            // the first 32 hex digits of a SHA-256 over the JSON text give a value of the same
            // length and case, but not one WeChat Pay accepts.
            wx.addProperty("Sign", sign(wx.toString()).substring(0, 32).toUpperCase());
            return wx.toString();
        });
        s.on("PayOrderResult", r -> {
            // The app asks for the receipt once the pay client reports success, so the unpaid orders are marked paid here.
            List<JsonObject> orders = coded(r);
            if (orders.isEmpty()) throw new Fail("订单不存在");
            for (JsonObject o : orders) {
                if (!s(o, "OrderStatus").equals("1000")) continue;
                o.addProperty("OrderStatus", "1001");
                o.addProperty("PaymentType", r.s("PaymentType"));
                o.addProperty("PaymentTime", OrderApi.now());
            }
            JsonObject first = orders.get(0), a = first.getAsJsonObject("Address");
            return obj("ReceiptName", s(a, "ReceiptName"), "ReceiptMobile", s(a, "ReceiptMobile"),
                    "ReceiptAddress", OrderApi.address(a, "Receipt"), "RealAmount", money(total(orders)),
                    "PaymentType", s(first, "PaymentType"), "PaymentTypeName", OrderApi.name("payment", s(first, "PaymentType")),
                    "OrderStatus", s(first, "OrderStatus"), "OrderStatusName", OrderApi.name("order", s(first, "OrderStatus")),
                    "OrderCode", r.s("OrderCode"));
        });
        s.on("GetProductLove", r -> {
            List<String> bought = new ArrayList<>();
            for (JsonObject o : coded(r)) for (JsonElement i : OrderApi.items(o)) bought.add(s(i.getAsJsonObject(), "ProductTBID"));
            JsonArray out = new JsonArray();
            for (JsonElement e : ProductApi.catalogue().getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject();
                if (out.size() < 6 && s(p, "IsShelves").isEmpty() && !bought.contains(s(p, "ProductTBID"))) out.add(ProductApi.info(p));
            }
            return out;
        });
    }

    static JsonArray cart(Req r) {
        String user = State.user(r).get("UserTBID").getAsString();
        JsonObject cart = State.seed.getAsJsonObject("cart");
        if (!cart.has("carts")) cart.add("carts", new JsonObject());
        if (!cart.getAsJsonObject("carts").has(user)) cart.getAsJsonObject("carts").add(user, new JsonArray());
        return cart.getAsJsonObject("carts").getAsJsonArray(user);
    }

    /** The live specification of a cart item, or null when the item can no longer be bought. */
    static JsonObject live(JsonObject line) {
        JsonObject p = ProductApi.product(s(line, "ProductTBID"));
        JsonObject spec = find(p.getAsJsonArray("ProductItem"), "ProductItemTBID", s(line, "ProductItemTBID"));
        return s(p, "IsShelves").isEmpty() && spec != null && Integer.parseInt(s(spec, "Inventory")) > 0 ? spec : null;
    }

    /** The product as ShopcartProductInfo with an empty CartProductItem; ladder price mode "1000" maps its tiers
     *  (CountLow, Price) onto Price0 below LadderCount0, Price01 below LadderCount1, Price1 from there. */
    static JsonObject product(JsonObject p) {
        boolean ladder = s(p, "PriceModeType").equals("1000");
        JsonObject x = obj("BelongMDStoreID", s(p, "StoreTBID"), "ProductTBID", s(p, "ProductTBID"), "Name", s(p, "Name"),
                "ImageUrl", s(ProductApi.info(p), "ImageUrl"), "MinBatch", s(p, "MinBatch"), "PriceModeType", s(p, "PriceModeType"),
                "PriceModeTypeName", ladder ? "阶梯价" : "规格价");
        JsonArray t = ladder ? p.getAsJsonArray("ProductLadderPrice") : null;
        int n = ladder ? t.size() - 1 : 0;
        x.addProperty("LadderCount0", ladder ? s(t.get(Math.min(1, n)).getAsJsonObject(), "CountLow") : "");
        x.addProperty("LadderCount1", ladder ? s(t.get(Math.min(2, n)).getAsJsonObject(), "CountLow") : "");
        x.addProperty("Price0", ladder ? s(t.get(0).getAsJsonObject(), "Price") : "");
        x.addProperty("Price01", ladder ? s(t.get(Math.min(1, n)).getAsJsonObject(), "Price") : "");
        x.addProperty("Price1", ladder ? s(t.get(Math.min(2, n)).getAsJsonObject(), "Price") : "");
        x.add("CartProductItem", new JsonArray());
        return x;
    }

    /** The unit price of a specification when the product is bought in this total quantity. */
    static BigDecimal price(JsonObject p, JsonObject spec, int quantity) {
        if (!s(p, "PriceModeType").equals("1000")) return num(s(spec, "Price"));
        String price = "";
        for (JsonElement t : p.getAsJsonArray("ProductLadderPrice")) {
            if (price.isEmpty() || quantity >= Integer.parseInt(s(t.getAsJsonObject(), "CountLow"))) price = s(t.getAsJsonObject(), "Price");
        }
        return num(price);
    }

    /** The user's address with the UserAddressTBID param, else the default one, else null. */
    static JsonObject address(Req r) {
        JsonObject all = State.seed.getAsJsonObject("personal").getAsJsonObject("addresses");
        String user = State.user(r).get("UserTBID").getAsString();
        JsonArray list = all != null && all.has(user) ? all.getAsJsonArray(user) : new JsonArray();
        JsonObject chosen = r.s("UserAddressTBID").isEmpty() ? null : find(list, "UserAddressTBID", r.s("UserAddressTBID"));
        for (JsonElement e : list) if (chosen == null && s(e.getAsJsonObject(), "IsDefault").equalsIgnoreCase("true")) chosen = e.getAsJsonObject();
        return chosen;
    }

    /** ConfirmOrderInfo for the cart items of UserCartTBIDList, or else the buy-now OrderProductList, one order per store. */
    static JsonObject confirm(Req r) {
        JsonArray cartIds = r.p.has("UserCartTBIDList") ? r.p.getAsJsonArray("UserCartTBIDList") : new JsonArray();
        JsonArray lines = new JsonArray();
        if (cartIds.size() > 0) {
            for (JsonElement id : cartIds) {
                JsonObject line = find(cart(r), "CartTBID", id.getAsString());
                if (line == null) throw new Fail("购物车商品不存在");
                lines.add(obj("ProductItemTBID", s(line, "ProductItemTBID"), "Quantity", s(line, "Quantity")));
            }
        } else if (r.p.has("OrderProductList")) {
            lines = r.p.getAsJsonArray("OrderProductList");
        }
        if (lines.size() == 0) throw new Fail("请选择产品");
        JsonArray orders = new JsonArray();
        for (JsonElement e : lines) {
            JsonObject p = ProductApi.owner(s(e.getAsJsonObject(), "ProductItemTBID"));
            JsonObject spec = ProductApi.item(s(e.getAsJsonObject(), "ProductItemTBID"));
            if (!s(p, "IsShelves").isEmpty()) throw new Fail(s(p, "Name") + s(p, "IsShelves"));
            JsonObject g = find(orders, "OrderGuid", s(p, "StoreTBID"));
            if (g == null) {
                JsonObject store = HomeApi.store(s(p, "StoreTBID"));
                orders.add(g = obj("OrderGuid", s(p, "StoreTBID"), "NameCN", s(store, "StoreName"), "Logo", s(store, "StoreLogo"),
                        "remark", "", "ExpressFee", "0.00"));
                g.add("ProductList", new JsonArray());
            }
            JsonObject product = find(g.getAsJsonArray("ProductList"), "ProductTBID", s(p, "ProductTBID"));
            if (product == null) {
                g.getAsJsonArray("ProductList").add(product = obj("ProductTBID", s(p, "ProductTBID"), "Name", s(p, "Name"),
                        "ImageUrl", s(ProductApi.info(p), "ImageUrl")));
                product.add("ProductItemList", new JsonArray());
                g.addProperty("ExpressFee", money(num(s(g, "ExpressFee")).max(num(s(p, "Freight")))));
            }
            product.getAsJsonArray("ProductItemList").add(obj("ProductItemTBID", s(spec, "ProductItemTBID"),
                    "Quantity", s(e.getAsJsonObject(), "Quantity"), "Unit", s(p, "ProductUnit"),
                    "SpecificationCombinationName", s(spec, "SpecificationCombinationName")));
        }
        BigDecimal express = BigDecimal.ZERO, amount = BigDecimal.ZERO;
        int count = 0, quantity = 0;
        for (JsonElement ge : orders) {
            JsonObject g = ge.getAsJsonObject();
            BigDecimal storeAmount = BigDecimal.ZERO;
            int storeCount = 0, storeQuantity = 0;
            for (JsonElement pe : g.getAsJsonArray("ProductList")) {
                JsonObject p = ProductApi.product(s(pe.getAsJsonObject(), "ProductTBID"));
                int productQuantity = 0;
                for (JsonElement i : pe.getAsJsonObject().getAsJsonArray("ProductItemList")) productQuantity += Integer.parseInt(s(i.getAsJsonObject(), "Quantity"));
                for (JsonElement ie : pe.getAsJsonObject().getAsJsonArray("ProductItemList")) {
                    JsonObject i = ie.getAsJsonObject();
                    BigDecimal unit = price(p, ProductApi.item(s(i, "ProductItemTBID")), productQuantity);
                    BigDecimal line = unit.multiply(num(s(i, "Quantity")));
                    i.addProperty("Price", money(unit));
                    i.addProperty("Money", money(line));
                    storeAmount = storeAmount.add(line);
                    storeCount++;
                }
                storeQuantity += productQuantity;
            }
            g.addProperty("ProductCount", String.valueOf(storeCount));
            g.addProperty("ProductQuantity", String.valueOf(storeQuantity));
            g.addProperty("ProductAmount", money(storeAmount));
            express = express.add(num(s(g, "ExpressFee")));
            amount = amount.add(storeAmount);
            count += storeCount;
            quantity += storeQuantity;
        }
        JsonObject a = address(r);
        JsonObject info = obj("SUMExpressFee", money(express), "SUMStorePreferential", "0.00", "SUMProductAmount", money(amount),
                "SUMProductCount", String.valueOf(count), "SUMProductQuantity", String.valueOf(quantity),
                "SUMAmount", money(amount.add(express)), "IsLimitArea", "False");
        info.add("Address", a);
        info.add("OrderList", orders);
        JsonObject req = obj("UserAddressTBID", a == null ? "" : s(a, "UserAddressTBID"));
        req.add("UserCartTBIDList", cartIds);
        req.add("OrderProductList", cartIds.size() > 0 ? new JsonArray() : lines);
        info.add("ReqOrder", req);
        return info;
    }

    /** The user's orders whose CombinationCode (from the cart) or OrderNumber (from the order list) is the OrderCode param. */
    static List<JsonObject> coded(Req r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : OrderApi.orders(r)) {
            JsonObject o = e.getAsJsonObject();
            if (s(o, "CombinationCode").equals(r.s("OrderCode")) || s(o, "OrderNumber").equals(r.s("OrderCode"))) found.add(o);
        }
        return found;
    }

    static BigDecimal total(List<JsonObject> orders) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject o : orders) sum = sum.add(OrderApi.realAmount(o));
        return sum;
    }

    /** A stand-in signature: SHA-256 hex of the signed text. */
    static String sign(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
        return hex.toString();
    }
}
