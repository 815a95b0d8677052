/*
 * Plain stand-in for the WanXin channel SDK's (lingwan) role report: keeps each value by its setter's name.
 */
package com.lingwan.lssuedsdk.bean.params;

import java.util.HashMap;

public class GameRoleParams extends HashMap<String, Object> {

    public void setReportType(int reportType) {
        put("reportType", reportType);
    }

    public void setRoleId(String roleId) {
        put("roleId", roleId);
    }

    public void setRoleName(String roleName) {
        put("roleName", roleName);
    }

    public void setRoleLevel(String roleLevel) {
        put("roleLevel", roleLevel);
    }

    public void setRoleUnionName(String roleUnionName) {
        put("roleUnionName", roleUnionName);
    }

    public void setServerId(String serverId) {
        put("serverId", serverId);
    }

    public void setServerName(String serverName) {
        put("serverName", serverName);
    }

    public void setServerCreatedTime(String serverCreatedTime) {
        put("serverCreatedTime", serverCreatedTime);
    }

    public void setRoleCreateTime(long roleCreateTime) {
        put("roleCreateTime", roleCreateTime);
    }

    public void setRoleVipLevel(String roleVipLevel) {
        put("roleVipLevel", roleVipLevel);
    }

    public void setRoleUpLevelTime(long roleUpLevelTime) {
        put("roleUpLevelTime", roleUpLevelTime);
    }

    public void setRoleBalance(float roleBalance) {
        put("roleBalance", roleBalance);
    }

    public void setTotal_recharge(int total_recharge) {
        put("total_recharge", total_recharge);
    }

    public void setFxGameroleSum(int fxGameroleSum) {
        put("fxGameroleSum", fxGameroleSum);
    }

    public void setFxLevelItemType(int fxLevelItemType) {
        put("fxLevelItemType", fxLevelItemType);
    }

    public void setFxLevelItemId(String fxLevelItemId) {
        put("fxLevelItemId", fxLevelItemId);
    }
}
