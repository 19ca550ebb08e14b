/*
 * Read-only holder for the logged-in user, with eight fields exposed through getters; the class
 * declares no setter or constructor that assigns them, so nothing in its own code sets a value.
 */
package cn.com.qj.bff.core.auth;

/***
 * 登录用户
 */
public class UserSession {
    private String userCode;
    private String userPcode;
    private String userName;
    private String userPhone;
    private String tenantCode;
    private String ip;
    private String merberCompname;
    private String userinfoParentCode;

    public String getUserCode() {
        return userCode;
    }

    public String getUserPcode() {
        return userPcode;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public String getIp() {
        return ip;
    }

    public String getMerberCompname() {
        return merberCompname;
    }

    public String getUserinfoParentCode() {
        return userinfoParentCode;
    }
}
