/*
 * Holds the login response, with Gson mapping each field to a JSON key through @SerializedName.
 * The annotation string sets the wire name, so a Java field can be renamed freely but the key must
 * match the server exactly. The keys mix snake_case (user_id) with camelCase (loginMethod,
 * activityLink), and some field names differ from their key, for example antRealUrl is read from
 * anti_addiction_real_url. Two nested types hold the activityLink object and each menu_list entry.
 * Most setters return this for chaining, but setLoginMethod, setCredential and
 * ActivityLinkBean.setCorpWeChat return void and end a chain.
 */
package com.torritor.sy.sdk.core.web.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Numbers and flags use Integer and Boolean wrappers, so any key missing from the JSON leaves its
 * field null rather than 0 or false. Unboxing such a value, as in int id = getUserId(), then
 * throws NullPointerException. The class has only the implicit no-arg constructor, so Gson builds
 * instances through it and field initializers such as autoLogin = 0 still apply.
 */
public class LoginSuccessEntity implements Serializable {
    @SerializedName("login_flag")
    private Integer loginFlag;
    @SerializedName("tel")
    private String tel;
    @SerializedName("bind_flag")
    private Integer bindFlag;
    @SerializedName("credential")
    private String credential;
    @SerializedName("session_id")
    private String sessionId;
    @SerializedName("bind_status")
    private Integer bindStatus;
    @SerializedName("user_id")
    private Integer userId;
    /**
     * This key is camelCase, unlike most keys here, and must stay as the server sends it.
     */
    @SerializedName("loginMethod")
    private String loginMethod;
    /**
     * The accessors are getSelectAutoLogin and setSelectAutoLogin, without the "is" prefix. The
     * JSON key keeps its isSelectAutoLogin spelling through this annotation.
     */
    @SerializedName("isSelectAutoLogin")
    private Boolean isSelectAutoLogin;
    /**
     * Read as a 32-bit Integer, so a JSON number outside the int range makes Gson parsing fail
     * instead of being truncated.
     */
    @SerializedName("register_time")
    private Integer registerTime;
    @SerializedName("activity_url")
    private String activityUrl;
    @SerializedName("is_vip")
    private Integer isVip;
    @SerializedName("vip_push")
    private String vipPush;
    @SerializedName("activityLink")
    private ActivityLinkBean activityLink;
    /**
     * The field name is a shortened form of the key. Code that looks the value up by key must use
     * anti_addiction_real_url, and getAntRealUrl reads this field.
     */
    @SerializedName("anti_addiction_real_url")
    private String antRealUrl;
    @SerializedName("voucher_url")
    private String voucherUrl;
    @SerializedName("access_token")
    private String accessToken;
    /**
     * Null when menu_list is missing. The getter hands out this list itself, so a caller that
     * changes the list also changes the entity.
     */
    @SerializedName("menu_list")
    private List<MenuListBean> menuList;
    @SerializedName("float_url")
    private String floatUrl;
    @SerializedName("update_gift_url")
    private String updateGiftUrl;
    @SerializedName("is_silent_login")
    private Boolean isSilentLogin;
    @SerializedName("is_box_login")
    private Integer isBoxLogin;
    @SerializedName("vip_link")
    private String vipLink;
    @SerializedName("password")
    private String password;
    @SerializedName("ios_password")
    private String iosPassword;
    @SerializedName("is_open_activity_url")
    private Boolean isOpenActivityUrl;
    @SerializedName("id_card_status")
    private Boolean idCardStatus;
    @SerializedName("login_type")
    private String loginType;
    /**
     * Starts at 0, so getAutoLogin returns 0 rather than null when the response has no auto_login
     * key, unlike every other wrapper field.
     */
    @SerializedName("auto_login")
    private Integer autoLogin = 0;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("force_bind_tel")
    private Integer forceBindTel;

    public String getLoginMethod() {
        return loginMethod;
    }

    /**
     * Returns void, unlike most setters here, so it cannot be chained after or before them.
     */
    public void setLoginMethod(String loginMethod) {
        this.loginMethod = loginMethod;
    }

    public String getCredential() {
        return credential;
    }

    /**
     * Returns void, like setLoginMethod, so it cannot be chained.
     */
    public void setCredential(String credential) {
        this.credential = credential;
    }

    public String getTel() {
        return tel;
    }

    public LoginSuccessEntity setTel(String tel) {
        this.tel = tel;
        return this;
    }

    public Integer getAutoLogin() {
        return autoLogin;
    }

    public LoginSuccessEntity setAutoLogin(Integer autoLogin) {
        this.autoLogin = autoLogin;
        return this;
    }

    public String getLoginType() {
        return loginType;
    }

    public LoginSuccessEntity setLoginType(String loginType) {
        this.loginType = loginType;
        return this;
    }

    public String getSessionId() {
        return sessionId;
    }

    public LoginSuccessEntity setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public Integer getUserId() {
        return userId;
    }

    public LoginSuccessEntity setUserId(Integer userId) {
        this.userId = userId;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public LoginSuccessEntity setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public LoginSuccessEntity setPassword(String password) {
        this.password = password;
        return this;
    }

    public String getIosPassword() {
        return iosPassword;
    }

    public LoginSuccessEntity setIosPassword(String iosPassword) {
        this.iosPassword = iosPassword;
        return this;
    }

    public Integer getLoginFlag() {
        return loginFlag;
    }

    public LoginSuccessEntity setLoginFlag(Integer loginFlag) {
        this.loginFlag = loginFlag;
        return this;
    }

    /**
     * May return null when the key was absent, so a direct if (getSelectAutoLogin()) throws
     * NullPointerException in that case.
     */
    public Boolean getSelectAutoLogin() {
        return isSelectAutoLogin;
    }

    public LoginSuccessEntity setSelectAutoLogin(Boolean selectAutoLogin) {
        isSelectAutoLogin = selectAutoLogin;
        return this;
    }

    public Integer getBindFlag() {
        return bindFlag;
    }

    public LoginSuccessEntity setBindFlag(Integer bindFlag) {
        this.bindFlag = bindFlag;
        return this;
    }

    public Integer getBindStatus() {
        return bindStatus;
    }

    public LoginSuccessEntity setBindStatus(Integer bindStatus) {
        this.bindStatus = bindStatus;
        return this;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public LoginSuccessEntity setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    /**
     * Boolean wrapper, so a missing id_card_status key gives null here, not false.
     */
    public Boolean getIdCardStatus() {
        return idCardStatus;
    }

    public LoginSuccessEntity setIdCardStatus(Boolean idCardStatus) {
        this.idCardStatus = idCardStatus;
        return this;
    }

    public Integer getForceBindTel() {
        return forceBindTel;
    }

    public LoginSuccessEntity setForceBindTel(Integer forceBindTel) {
        this.forceBindTel = forceBindTel;
        return this;
    }

    public Boolean getOpenActivityUrl() {
        return isOpenActivityUrl;
    }

    public LoginSuccessEntity setOpenActivityUrl(Boolean openActivityUrl) {
        isOpenActivityUrl = openActivityUrl;
        return this;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public LoginSuccessEntity setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
        return this;
    }

    public Integer getRegisterTime() {
        return registerTime;
    }

    public LoginSuccessEntity setRegisterTime(Integer registerTime) {
        this.registerTime = registerTime;
        return this;
    }

    public Integer getIsVip() {
        return isVip;
    }

    public LoginSuccessEntity setIsVip(Integer isVip) {
        this.isVip = isVip;
        return this;
    }

    public String getVipPush() {
        return vipPush;
    }

    public LoginSuccessEntity setVipPush(String vipPush) {
        this.vipPush = vipPush;
        return this;
    }

    public String getVipLink() {
        return vipLink;
    }

    public LoginSuccessEntity setVipLink(String vipLink) {
        this.vipLink = vipLink;
        return this;
    }

    public ActivityLinkBean getActivityLink() {
        return activityLink;
    }

    public LoginSuccessEntity setActivityLink(ActivityLinkBean activityLink) {
        this.activityLink = activityLink;
        return this;
    }

    public String getAntRealUrl() {
        return antRealUrl;
    }

    public LoginSuccessEntity setAntRealUrl(String antRealUrl) {
        this.antRealUrl = antRealUrl;
        return this;
    }

    public String getVoucherUrl() {
        return voucherUrl;
    }

    public LoginSuccessEntity setVoucherUrl(String voucherUrl) {
        this.voucherUrl = voucherUrl;
        return this;
    }

    /**
     * Returns the stored reference with no copy, and null if the response had no menu list.
     */
    public List<MenuListBean> getMenuList() {
        return menuList;
    }

    public LoginSuccessEntity setMenuList(List<MenuListBean> menuList) {
        this.menuList = menuList;
        return this;
    }

    public String getFloatUrl() {
        return floatUrl;
    }

    public LoginSuccessEntity setFloatUrl(String floatUrl) {
        this.floatUrl = floatUrl;
        return this;
    }

    public String getUpdateGiftUrl() {
        return updateGiftUrl;
    }

    public LoginSuccessEntity setUpdateGiftUrl(String updateGiftUrl) {
        this.updateGiftUrl = updateGiftUrl;
        return this;
    }

    /**
     * Returns null when is_silent_login was absent, so compare with Boolean.TRUE.equals(...) to
     * avoid unboxing a null.
     */
    public Boolean getSilentLogin() {
        return isSilentLogin;
    }

    public LoginSuccessEntity setSilentLogin(Boolean silentLogin) {
        isSilentLogin = silentLogin;
        return this;
    }

    /**
     * This flag is an Integer, while the silent-login flag is a Boolean.
     */
    public Integer getBoxLogin() {
        return isBoxLogin;
    }

    public LoginSuccessEntity setBoxLogin(Integer boxLogin) {
        isBoxLogin = boxLogin;
        return this;
    }

    /**
     * Maps the activityLink JSON object. It is static so Gson can create it without an enclosing
     * LoginSuccessEntity. It must be Serializable because the outer class holds it in a field, and
     * Java serialization of the outer object would otherwise throw NotSerializableException.
     */
    public static class ActivityLinkBean implements Serializable {
        @SerializedName("corpWeChat")
        private String corpWeChat;
        @SerializedName("summary")
        private String summary;
        @SerializedName("flash")
        private String flash;

        public String getCorpWeChat() {
            return corpWeChat;
        }

        /**
         * Returns void, unlike setSummary and setFlash, so it cannot be chained.
         */
        public void setCorpWeChat(String corpWeChat) {
            this.corpWeChat = corpWeChat;
        }

        public String getSummary() {
            return summary;
        }

        public ActivityLinkBean setSummary(String summary) {
            this.summary = summary;
            return this;
        }

        public String getFlash() {
            return flash;
        }

        public ActivityLinkBean setFlash(String flash) {
            this.flash = flash;
            return this;
        }
    }

    /**
     * Maps one element of menu_list. Like ActivityLinkBean it must stay Serializable so the list
     * can be serialized along with the outer entity.
     */
    public static class MenuListBean implements Serializable {
        @SerializedName("name")
        private String name;
        @SerializedName("type")
        private Integer type;
        @SerializedName("emit")
        private String emit;
        @SerializedName("icon_url")
        private String iconUrl;
        @SerializedName("url")
        private String url;
        /**
         * A camelCase key inside an otherwise snake_case-named menu entry (icon_url). The
         * annotation must match the key exactly as sent.
         */
        @SerializedName("hintUrl")
        private String hintUrl;
        /**
         * Null when the entry has no fullScreen key, so treat null separately from false when
         * choosing a display mode.
         */
        @SerializedName("fullScreen")
        private Boolean fullScreen;

        public String getName() {
            return name;
        }

        public MenuListBean setName(String name) {
            this.name = name;
            return this;
        }

        public Integer getType() {
            return type;
        }

        public MenuListBean setType(Integer type) {
            this.type = type;
            return this;
        }

        public String getEmit() {
            return emit;
        }

        public MenuListBean setEmit(String emit) {
            this.emit = emit;
            return this;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public MenuListBean setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public String getUrl() {
            return url;
        }

        public MenuListBean setUrl(String url) {
            this.url = url;
            return this;
        }

        public String getHintUrl() {
            return hintUrl;
        }

        public MenuListBean setHintUrl(String hintUrl) {
            this.hintUrl = hintUrl;
            return this;
        }

        public Boolean getFullScreen() {
            return fullScreen;
        }

        public MenuListBean setFullScreen(Boolean fullScreen) {
            this.fullScreen = fullScreen;
            return this;
        }
    }
}
