// Stand-in for the app's REST server: start-up, guide, identity and login paths (seed key "core").
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class CoreApi {
    static void register(StubServer s) {
        JsonObject core = State.seed.getAsJsonObject("core");
        s.on("GetAPPStartUpInfo", r -> core.get("startUp"));
        s.on("GetAPPGuideInfo", r -> core.get("guide"));
        s.on("GetMainInfoList", r -> core.get("mainInfo"));
        s.on("AddMainInfo", r -> {
            if (!core.has("deviceMainInfo")) core.add("deviceMainInfo", new JsonObject());
            core.getAsJsonObject("deviceMainInfo").addProperty(r.s("DeviceNumber"), r.s("MainInfoTBID"));
            return null;
        });
        s.on("UserLogin", r -> {
            for (JsonElement e : State.users()) {
                JsonObject u = e.getAsJsonObject();
                if (u.get("Mobile").getAsString().equals(r.s("Mobile")) && u.get("Password").getAsString().equals(r.s("Password"))) {
                    u.addProperty("MainInfoTBID", r.s("MainInfoTBID"));
                    return u;
                }
            }
            throw new Fail("账号或密码错误");
        });
        s.on("WeiXinLogin", r -> {
            for (JsonElement e : State.users()) {
                if (e.getAsJsonObject().get("WeiXinOpenId").getAsString().equals(r.s("WeiXinOpenId"))
                        && !r.s("WeiXinOpenId").isEmpty()) return e;
            }
            JsonObject u = new JsonObject();
            u.addProperty("UserTBID", State.newId("U"));
            u.addProperty("Account", "");
            u.addProperty("Password", "");
            u.addProperty("WeiXinOpenId", r.s("WeiXinOpenId"));
            u.addProperty("WeiXinUnionId", r.s("WeiXinUnionid"));
            u.addProperty("WeiXinPCOpenId", r.s("WeiXinPCopenid"));
            u.addProperty("WeiXinNickName", r.s("WeiXinNickName"));
            u.addProperty("NickName", r.s("WeiXinNickName"));
            u.addProperty("Sex", r.s("Sex"));
            u.addProperty("Birthday", "");
            u.addProperty("WeiXin", "");
            u.addProperty("Mobile", "");
            u.addProperty("SexName", r.s("Sex").equals("1001") ? "男" : r.s("Sex").equals("1002") ? "女" : "保密");
            u.addProperty("HeadImageUrl", r.s("HeadImageUrl"));
            u.addProperty("WeiXinTXOpenId", r.s("WeiXinTXOpenId"));
            u.addProperty("PushID", "");
            State.users().add(u);
            return u;
        });
    }
}
