/*
 * Base for presenters that build signed, encrypted request bodies. encryptParams adds a "Times"
 * timestamp to the parameters and serializes them to JSON. It signs that JSON with an HMAC keyed
 * by the api_mac_key string resource, encrypts it with the first 16 characters of the same key,
 * and wraps the MAC, data, fixed protocol fields and user ID into a RequestBodyString.
 */
package com.ellarel.wholesalemarket.ui.base;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ellarel.wholesalemarket.model.RequestBodyString;
import com.ellarel.wholesalemarket.model.RequestEntity;
import com.ellarel.wholesalemarket.utils.DateUtils;
import com.ellarel.wholesalemarket.utils.encrypt.AESUtil;
import com.ellarel.wholesalemarket.utils.encrypt.Digest;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public abstract class BasePresenter {
    protected AppComponent appComponent;
    /**
     * Read from the application's resources when each presenter is constructed, so BaseApplication
     * must already have an instance.
     */
    private String keyForMac = com.ellarel.wholesalemarket.BaseApplication.getInstance().getString(com.ellarel.wholesalemarket.R.string.api_mac_key);
    /**
     * The key resource must have at least 16 characters, or substring throws during construction.
     */
    private String keyForAes = keyForMac.substring(0, 16);

    protected RequestBodyString encryptParams(Map<String, Object> info, String userId) {
        // A null map becomes empty, so the request still carries Times. A non-null caller map is
        // modified in place.
        if (info == null) {
            info = new HashMap<>();
        }
        info.put("Times", DateUtils.getTimeForDate(System.currentTimeMillis(), ""));
        Gson gson = new Gson();
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        String dataJsonString = gson.toJson(info, type);
        Log.i("dataJsonString", dataJsonString);
        // The MAC is taken over the plaintext JSON, the same string that is encrypted below.
        String mac = Digest.hmacSign(dataJsonString, keyForMac);
        RequestBodyString requestBodyString = new RequestBodyString();
        RequestEntity requestEntity = new RequestEntity();
        requestEntity.setMac(mac);  // Mac 码
        requestEntity.setVersion("2.6.4");  // 版本号

        requestEntity.setActionType("1002");
        String senString = AESUtil.encrypt(dataJsonString, keyForAes);
        requestEntity.setData(senString);      // 发送的 Data数据
        requestEntity.setDecryptType("1000"); // 加密方式

        requestEntity.setUserID(userId);
        requestBodyString.setJsonString(requestEntity);
        Log.i("", requestBodyString.toString());
        return requestBodyString;
    }
}
