/*
 * Parses a full login response with Gson and checks scalar fields, nested-object fields, list
 * fields and defaults. It then serialises the entity and compares JSON trees, so the serialised
 * field names must match the response keys.
 */
package com.torritor.sy.sdk.core.web.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

/** Gson reads a login response into the entity and writes it back. */
public class LoginSuccessEntityTest {

    /**
     * The second menu entry carries only a name, to show that missing keys read as null.
     */
    private static final String RESPONSE = "{\"user_id\":42,\"user_name\":\"player\",\"session_id\":\"s\","
            + "\"access_token\":\"tok\",\"is_vip\":1,\"isSelectAutoLogin\":true,\"anti_addiction_real_url\":\"http://real\","
            + "\"activityLink\":{\"corpWeChat\":\"wc\",\"summary\":\"sum\",\"flash\":\"fl\"},"
            + "\"menu_list\":[{\"name\":\"gift\",\"type\":2,\"url\":\"http://gift\"},{\"name\":\"help\"}]}";

    @Test
    public void readsNestedBeansAndWritesSameKeys() {
        Gson gson = new Gson();
        LoginSuccessEntity entity = gson.fromJson(RESPONSE, LoginSuccessEntity.class);
        assertEquals(Integer.valueOf(42), entity.getUserId());
        assertEquals("tok", entity.getAccessToken());
        assertEquals("http://real", entity.getAntRealUrl());
        assertEquals(Boolean.TRUE, entity.getSelectAutoLogin());
        assertEquals("wc", entity.getActivityLink().getCorpWeChat());
        assertEquals(2, entity.getMenuList().size());
        assertEquals(Integer.valueOf(2), entity.getMenuList().get(0).getType());
        assertNull(entity.getMenuList().get(1).getType());
        // auto_login is absent from the response yet reads 0, so the entity starts that field at
        // 0; an explicit JSON null still replaces it.
        assertEquals(Integer.valueOf(0), entity.getAutoLogin());
        assertNull(gson.fromJson("{\"auto_login\":null}", LoginSuccessEntity.class).getAutoLogin());

        JsonObject expected = JsonParser.parseString(RESPONSE).getAsJsonObject();
        // The default 0 is written back, so the expected tree gains it. Gson omits null fields, so
        // the menu entry that has only a name writes back unchanged.
        expected.addProperty("auto_login", 0);
        // JsonObject equality compares members regardless of their order.
        assertEquals(expected, JsonParser.parseString(gson.toJson(entity)));
    }
}
