/*
 * Plain stand-in for the WanXin channel SDK's (lingwan) order: keeps each value by its setter's name.
 */
package com.lingwan.lssuedsdk.bean.params;

import java.util.HashMap;

public class PayParams extends HashMap<String, Object> {

    public void setGorder(String gorder) {
        put("gorder", gorder);
    }

    public void setServerID(String serverID) {
        put("serverID", serverID);
    }

    public void setServerName(String serverName) {
        put("serverName", serverName);
    }

    public void setRoleID(String roleID) {
        put("roleID", roleID);
    }

    public void setAccessToken(String accessToken) {
        put("accessToken", accessToken);
    }

    public void setRoleLevel(String roleLevel) {
        put("roleLevel", roleLevel);
    }

    public void setRoleVipLevel(String roleVipLevel) {
        put("roleVipLevel", roleVipLevel);
    }

    public void setRoleName(String roleName) {
        put("roleName", roleName);
    }

    public void setMoney(int money) {
        put("money", money);
    }

    public void setRate(int rate) {
        put("rate", rate);
    }

    public void setProductDesc(String productDesc) {
        put("productDesc", productDesc);
    }

    public void setProductId(String productId) {
        put("productId", productId);
    }

    public void setProductName(String productName) {
        put("productName", productName);
    }

    public void setProductNumber(String productNumber) {
        put("productNumber", productNumber);
    }

    public void setExtension(String extension) {
        put("extension", extension);
    }

    public void setNotifyUrl(String notifyUrl) {
        put("notifyUrl", notifyUrl);
    }
}
