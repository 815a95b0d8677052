/*
 * Plain stand-in for the WanXin channel SDK's reward-ad request: keeps each value by its setter's name.
 */
package com.torritor.fx.sdk.core.entity;

import java.util.HashMap;

public class RequestParams extends HashMap<String, Object> {

    public void setAdCodeId(String adCodeId) {
        put("adCodeId", adCodeId);
    }

    public void setRoleId(String roleId) {
        put("roleId", roleId);
    }

    public void setRoleName(String roleName) {
        put("roleName", roleName);
    }

    public void setServerId(String serverId) {
        put("serverId", serverId);
    }

    public void setServerName(String serverName) {
        put("serverName", serverName);
    }

    public void setRewardName(String rewardName) {
        put("rewardName", rewardName);
    }

    public void setRewardAmount(int rewardAmount) {
        put("rewardAmount", rewardAmount);
    }
}
