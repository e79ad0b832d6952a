// Stand-in for the app's REST server: my orders, logistics and after-sales paths (seed key "orders").
// State (seed "orders"), lists kept oldest first and answered newest first:
//   "names": display names by code: "order" (OrderStatusName), "orderDetail" (OrderStatusDetail), "refund" (RefundStatusName),
//            "refundList" (OrderRefundStatusName, also an item's RefundBTN), "refundType" (RefundTypeName), "payment" (PaymentTypeName)
//   "expresses": [ExpressInfo {ExpressTBID, ExpressName}], the carriers for a return shipment
//   "returnAddress": AddressInfo, where the goods of an approved return go back to
//   "orders": {userId: [order]}; order = {OrderTBID, OrderNumber, CombinationCode (shared by the orders of one PlaceOrder),
//       OrderStatus, CreateTime, PaymentTime, ExpressTime, CompleteTime ("yyyy-MM-dd HH:mm:ss" or ""), PaymentType, ExpressFee,
//       Remark, Address: ResOrderDetailAddress, Store: {StoreTBID, Name, Logo, Product: [item {ProductTBID, ProductItemTBID,
//       ProductName, ProductImageUrl, ProductSpecification, ProductPrice, Quantity}]}, optional OrderDetailPriceReduction:
//       [{ReductionCause, ReductionMoney}], and once shipped Express: {OrderExpressTBID, ExpressType, ExpressTypeName,
//       ExpressName, ExpressNumber, Data: [ResExpressDetail {Context, Time}] newest first}}
//   "refunds": {userId: [refund]}; refund = {OrderItemRefundTBID, RefundCode, OrderTBID, ProductItemTBID, RefundType,
//       RefundStatus, RefundMoney, Reason, CreateTime, CheckTime, CheckRemark, ExpressTBID, ExpressName, ExpressNumber,
//       ExpressRemark, RefundAlbum: [RefundAlbumInfo {OrderItemRefundAlbumTBID, ImageUrl, ImageUrlBig}]}
// Amounts, names and each item's refund state are worked out when answering.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class OrderApi {
    static final String IMG = "http://127.0.0.1:8089/img/";

    static void register(StubServer s) {
        s.on("GetPageListOrder", r -> {
            JsonArray refunds = refunds(r);
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement e : newestFirst(orders(r))) {
                if (r.s("OrderStatus").isEmpty() || r.s("OrderStatus").equals(s(e.getAsJsonObject(), "OrderStatus"))) {
                    rows.add(row(e.getAsJsonObject(), refunds));
                }
            }
            return State.page(rows, r, 15);
        });
        s.on("GetOrderDetail", r -> detail(order(r), refunds(r)));
        s.on("UserCloseOrder", r -> finish(order(r, "1000"), "1004"));
        s.on("ConfirmReceipt", r -> finish(order(r, "1002"), "1003"));
        s.on("DeliveryMessage", r -> {
            order(r, "1001");
            return "true";
        });
        s.on("UserDeleteOrder", r -> {
            JsonObject o = order(r, "1003", "1004");
            orders(r).remove(o);
            for (JsonElement f : newestFirst(refunds(r))) {
                if (s(f.getAsJsonObject(), "OrderTBID").equals(s(o, "OrderTBID"))) refunds(r).remove(f);
            }
            return "true";
        });
        s.on("GetExpressInfo", r -> {
            JsonObject o = order(r);
            if (!o.has("Express")) throw new Fail("暂无物流信息");
            JsonObject x = o.getAsJsonObject("Express").deepCopy();
            x.addProperty("ExpressTime", s(o, "ExpressTime"));
            x.addProperty("Address", address(o.getAsJsonObject("Address"), "Receipt"));
            JsonArray products = new JsonArray();
            for (JsonElement e : items(o)) {
                JsonObject it = e.getAsJsonObject();
                JsonObject p = find(products, "ProductTBID", s(it, "ProductTBID"));
                if (p == null) {
                    p = obj("ProductTBID", s(it, "ProductTBID"), "ProductName", s(it, "ProductName"), "ImageUrl", s(it, "ProductImageUrl"));
                    p.addProperty("ProductItemCount", "0");
                    products.add(p);
                }
                p.addProperty("ProductItemCount", String.valueOf(p.get("ProductItemCount").getAsInt() + 1));
            }
            x.add("ProductData", products);
            return x;
        });
        s.on("GetRefundOrderItem", r -> {
            JsonObject f = r.s("OrderItemRefundTBID").isEmpty() ? null : refund(r, "1001", "1006");
            JsonObject o = find(orders(r), "OrderTBID", f == null ? r.s("OrderTBID") : s(f, "OrderTBID"));
            JsonObject it = o == null ? null : find(items(o), "ProductItemTBID", f == null ? r.s("ProductItemTBID") : s(f, "ProductItemTBID"));
            if (it == null) throw new Fail("商品不存在");
            JsonObject x = obj("ProductItemTBID", s(it, "ProductItemTBID"), "ImageUrl", s(it, "ProductImageUrl"),
                    "ProductName", s(it, "ProductName"), "ProductSpecification", s(it, "ProductSpecification"),
                    "Quantity", s(it, "Quantity"), "Price", s(it, "ProductPrice"), "RealPrice", s(it, "ProductPrice"),
                    "MaxRefundMoney", money(num(s(it, "ProductPrice")).multiply(num(s(it, "Quantity")))),
                    "OrderTBID", s(o, "OrderTBID"), "IsRefundPostage", "False");
            for (String k : new String[]{"OrderItemRefundTBID", "RefundType", "RefundMoney", "Reason"}) x.addProperty(k, f == null ? "" : s(f, k));
            x.addProperty("RefundTypeName", f == null ? "" : name("refundType", s(f, "RefundType")));
            x.add("RefundAlbum", f == null ? new JsonArray() : f.get("RefundAlbum"));
            return x;
        });
        s.on("ApplyRefundOrderItem", r -> {
            JsonObject o = order(r, "1001", "1002");
            JsonObject it = find(items(o), "ProductItemTBID", r.s("ProductItemTBID"));
            if (it == null) throw new Fail("商品不存在");
            if (refundOf(refunds(r), o, it) != null) throw new Fail("该商品已申请售后");
            JsonObject f = obj("OrderItemRefundTBID", State.newId("R"), "RefundCode", stamp() + State.newId(""),
                    "OrderTBID", s(o, "OrderTBID"), "ProductItemTBID", s(it, "ProductItemTBID"), "RefundStatus", "1001",
                    "CreateTime", now(), "CheckTime", "", "CheckRemark", "", "ExpressTBID", "", "ExpressName", "",
                    "ExpressNumber", "", "ExpressRemark", "");
            f.add("RefundAlbum", new JsonArray());
            edit(f, r);
            refunds(r).add(f);
            return s(f, "OrderItemRefundTBID");
        });
        s.on("UpdApplyRefundOrderItem", r -> {
            JsonObject f = refund(r, "1001", "1006");
            JsonArray drop = r.p.has("DelRefundAlbumIDList") ? r.p.getAsJsonArray("DelRefundAlbumIDList") : new JsonArray();
            for (JsonElement id : drop) f.getAsJsonArray("RefundAlbum").remove(find(f.getAsJsonArray("RefundAlbum"), "OrderItemRefundAlbumTBID", id.getAsString()));
            f.addProperty("RefundStatus", "1001");
            f.addProperty("CheckRemark", "");
            edit(f, r);
            return "true";
        });
        s.on("GetPageListOrderRefund", r -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement e : newestFirst(refunds(r))) {
                JsonObject f = e.getAsJsonObject();
                JsonObject o = find(orders(r), "OrderTBID", s(f, "OrderTBID"));
                JsonObject x = status(f);
                for (String k : new String[]{"OrderItemRefundTBID", "OrderTBID", "RefundType"}) x.addProperty(k, s(f, k));
                x.addProperty("FactRefundMoney", s(f, "RefundMoney"));
                x.addProperty("StoreTBID", s(o.getAsJsonObject("Store"), "StoreTBID"));
                x.addProperty("StoreName", s(o.getAsJsonObject("Store"), "Name"));
                x.addProperty("StoreLogo", s(o.getAsJsonObject("Store"), "Logo"));
                x.add("OrderItem", item(o, find(items(o), "ProductItemTBID", s(f, "ProductItemTBID")), refunds(r)));
                rows.add(x);
            }
            return State.page(rows, r, 15);
        });
        s.on("GetRefundDetail", r -> {
            JsonObject f = refund(r);
            JsonObject it = find(items(find(orders(r), "OrderTBID", s(f, "OrderTBID"))), "ProductItemTBID", s(f, "ProductItemTBID"));
            JsonObject x = f.deepCopy();
            for (Map.Entry<String, JsonElement> e : status(f).entrySet()) x.add(e.getKey(), e.getValue());
            x.addProperty("RefundTypeName", name("refundType", s(f, "RefundType")));
            x.addProperty("NowTime", now());
            x.addProperty("ProductName", s(it, "ProductName"));
            x.addProperty("Quantity", s(it, "Quantity"));
            x.addProperty("RealPrice", s(it, "ProductPrice"));
            x.addProperty("ProductImageUrl", s(it, "ProductImageUrl"));
            x.addProperty("ProductSpecification", s(it, "ProductSpecification"));
            x.add("Address", seed().get("returnAddress"));
            return x;
        });
        s.on("DelRefund", r -> {
            // The after-sales list sends no user id, so the refund is found by its id among every user's.
            for (Map.Entry<String, JsonElement> u : seed().getAsJsonObject("refunds").entrySet()) {
                JsonObject f = find(u.getValue().getAsJsonArray(), "OrderItemRefundTBID", r.s("OrderItemRefundTBID"));
                if (f == null) continue;
                if (!Arrays.asList("1001", "1002").contains(s(f, "RefundStatus"))) throw new Fail("售后状态已变更");
                u.getValue().getAsJsonArray().remove(f);
                return "true";
            }
            throw new Fail("售后申请不存在");
        });
        s.on("GetExpress", r -> seed().get("expresses"));
        s.on("RefundExpress", r -> {
            JsonObject f = refund(r, "1002");
            JsonObject e = find(seed().getAsJsonArray("expresses"), "ExpressTBID", r.s("ExpressTBID"));
            if (e == null || !s(f, "RefundType").equals("1002")) throw new Fail("物流信息有误");
            for (String k : new String[]{"ExpressTBID", "ExpressNumber", "ExpressRemark"}) f.addProperty(k, r.s(k));
            f.addProperty("ExpressName", s(e, "ExpressName"));
            f.addProperty("RefundStatus", "1003");
            return "true";
        });
    }

    static JsonObject seed() {
        return State.seed.getAsJsonObject("orders");
    }

    static JsonArray list(String key, String userId) {
        JsonObject all = seed().getAsJsonObject(key);
        if (!all.has(userId)) all.add(userId, new JsonArray());
        return all.getAsJsonArray(userId);
    }

    static JsonArray orders(Req r) {
        return list("orders", State.user(r).get("UserTBID").getAsString());
    }

    static JsonArray refunds(Req r) {
        return list("refunds", State.user(r).get("UserTBID").getAsString());
    }

    static List<JsonElement> newestFirst(JsonArray a) {
        List<JsonElement> l = new ArrayList<>();
        a.forEach(l::add);
        Collections.reverse(l);
        return l;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    static JsonObject find(JsonArray a, String key, String value) {
        for (JsonElement e : a) if (s(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    static String name(String kind, String code) {
        return s(seed().getAsJsonObject("names").getAsJsonObject(kind), code);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String stamp() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }

    static BigDecimal num(String v) {
        return v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Province, city, area, street and detail joined, from fields named prefix + "ProvinceName" etc. */
    static String address(JsonObject a, String prefix) {
        StringBuilder b = new StringBuilder();
        for (String k : new String[]{"ProvinceName", "CityName", "AreaName", "StreetName", "Address"}) b.append(s(a, prefix + k));
        return b.toString();
    }

    /** The user's order named by the OrderTBID param, which must be in one of the given statuses (any if none). */
    static JsonObject order(Req r, String... statuses) {
        JsonObject o = find(orders(r), "OrderTBID", r.s("OrderTBID"));
        if (o == null) throw new Fail("订单不存在");
        if (statuses.length > 0 && !Arrays.asList(statuses).contains(s(o, "OrderStatus"))) throw new Fail("订单状态已变更");
        return o;
    }

    /** The user's refund named by the OrderItemRefundTBID param, which must be in one of the given statuses (any if none). */
    static JsonObject refund(Req r, String... statuses) {
        JsonObject f = find(refunds(r), "OrderItemRefundTBID", r.s("OrderItemRefundTBID"));
        if (f == null) throw new Fail("售后申请不存在");
        if (statuses.length > 0 && !Arrays.asList(statuses).contains(s(f, "RefundStatus"))) throw new Fail("售后状态已变更");
        return f;
    }

    static Object finish(JsonObject o, String status) {
        o.addProperty("OrderStatus", status);
        o.addProperty("CompleteTime", now());
        return "true";
    }

    /** Applies an apply/modify form: amount, type, reason, and the uploaded photos added to the album. */
    static void edit(JsonObject f, Req r) {
        for (String k : new String[]{"RefundMoney", "RefundType", "Reason"}) f.addProperty(k, r.s(k));
        for (int i = 0; i < r.files.size(); i++) {
            String id = State.newId("A");
            f.getAsJsonArray("RefundAlbum").add(obj("OrderItemRefundAlbumTBID", id, "ImageUrl", IMG + "refund/" + id + "_s.png",
                    "ImageUrlBig", IMG + "refund/" + id + ".png"));
        }
    }

    static JsonObject status(JsonObject f) {
        return obj("RefundStatus", s(f, "RefundStatus"), "RefundStatusName", name("refund", s(f, "RefundStatus")),
                "OrderRefundStatusName", name("refundList", s(f, "RefundStatus")), "RefundTypeName", name("refundType", s(f, "RefundType")));
    }

    static JsonArray items(JsonObject o) {
        return o.getAsJsonObject("Store").getAsJsonArray("Product");
    }

    static JsonObject refundOf(JsonArray refunds, JsonObject o, JsonObject it) {
        for (JsonElement e : refunds) {
            JsonObject f = e.getAsJsonObject();
            if (s(f, "OrderTBID").equals(s(o, "OrderTBID")) && s(f, "ProductItemTBID").equals(s(it, "ProductItemTBID"))) return f;
        }
        return null;
    }

    /** An order item as ResOrderItem, with its refund's id and status, and the after-sales button label. */
    static JsonObject item(JsonObject o, JsonObject it, JsonArray refunds) {
        JsonObject x = it.deepCopy();
        JsonObject f = refundOf(refunds, o, it);
        String status = s(o, "OrderStatus");
        x.addProperty("ProductRealPrice", s(it, "ProductPrice"));
        x.addProperty("ProductPriceMart", s(it, "ProductPrice"));
        x.addProperty("OrderItemRefundTBID", f == null ? "" : s(f, "OrderItemRefundTBID"));
        x.addProperty("RefundStatus", f == null ? "" : s(f, "RefundStatus"));
        x.addProperty("RefundBTN", f != null ? name("refundList", s(f, "RefundStatus"))
                : status.equals("1001") || status.equals("1002") ? "申请售后" : "");
        return x;
    }

    static JsonArray decorated(JsonObject o, JsonArray refunds) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items(o)) a.add(item(o, e.getAsJsonObject(), refunds));
        return a;
    }

    static BigDecimal productMoney(JsonObject o) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : items(o)) sum = sum.add(num(s(e.getAsJsonObject(), "ProductPrice")).multiply(num(s(e.getAsJsonObject(), "Quantity"))));
        return sum;
    }

    static BigDecimal realAmount(JsonObject o) {
        BigDecimal sum = productMoney(o).add(num(s(o, "ExpressFee")));
        if (o.has("OrderDetailPriceReduction")) {
            for (JsonElement e : o.getAsJsonArray("OrderDetailPriceReduction")) sum = sum.subtract(num(s(e.getAsJsonObject(), "ReductionMoney")));
        }
        return sum;
    }

    /** An order as PageListOrder. */
    static JsonObject row(JsonObject o, JsonArray refunds) {
        JsonObject store = o.getAsJsonObject("Store");
        JsonObject x = obj("OrderTBID", s(o, "OrderTBID"), "OrderNumber", s(o, "OrderNumber"), "StoreTBID", s(store, "StoreTBID"),
                "ExpressFee", s(o, "ExpressFee"), "StoreName", s(store, "Name"), "StoreLogo", s(store, "Logo"),
                "OrderStatus", s(o, "OrderStatus"), "OrderStatusName", name("order", s(o, "OrderStatus")),
                "RealAmount", money(realAmount(o)), "ProductCount", String.valueOf(items(o).size()),
                "IsEvaluate", "False", "IsShowEvaluate", "false", "IsShowEvaluateSelect", "false");
        x.add("OrderItem", decorated(o, refunds));
        return x;
    }

    /** An order as OrderDetail. */
    static JsonObject detail(JsonObject o, JsonArray refunds) {
        JsonObject x = o.deepCopy();
        JsonObject express = o.getAsJsonObject("Express");
        x.remove("Express");
        x.addProperty("NowTime", now());
        x.addProperty("OrderStatusName", name("order", s(o, "OrderStatus")));
        x.addProperty("OrderStatusDetail", name("orderDetail", s(o, "OrderStatus")));
        x.addProperty("ProductMoney", money(productMoney(o)));
        x.addProperty("AdjustAmount", "0.00");
        x.addProperty("RealAmount", money(realAmount(o)));
        x.addProperty("PaymentTypeName", name("payment", s(o, "PaymentType")));
        x.addProperty("IsEvaluate", "False");
        x.addProperty("IsShowEvaluate", "false");
        x.addProperty("IsShowEvaluateSelect", "false");
        if (!x.has("OrderDetailPriceReduction")) x.add("OrderDetailPriceReduction", new JsonArray());
        x.add("LastExpressAdress", express == null || express.getAsJsonArray("Data").size() == 0 ? null : express.getAsJsonArray("Data").get(0));
        x.addProperty("OrderExpressTBID", express == null ? "" : s(express, "OrderExpressTBID"));
        x.getAsJsonObject("Store").add("Product", decorated(o, refunds));
        return x;
    }
}
