/*
 * Holds one shop entry as a plain bean with no base class and no Serializable marker. Its fields
 * and accessors use snake_case, such as getShop_id, so bean-style mappers derive property names
 * like "shop_id". The timestamps and session values are kept as raw Strings, so no date parsing
 * happens here.
 */
package cn.com.qj.bff.domain.org;

/**
 * 门店
 */
public class JstShopDomain {
    /**
     * Integer key, null until set, unlike the String shopId that OrgCompanyDomain carries.
     */
    private Integer shop_id;
    private String shop_name;
    /**
     * Integer identifier stored exactly as supplied, with no lookup or check.
     */
    private Integer co_id;
    private String shop_site;
    private String shop_url;
    /**
     * Creation time kept as unparsed text; comparing these strings orders them only if every value
     * shares one fixed-width format.
     */
    private String created;
    private String nick;
    /**
     * Session expiry kept as text, so callers must parse it before any time comparison.
     */
    private String session_expired;
    private String session_uid;
    private String short_name;
    private String organization;

    public Integer getShop_id() {
        return shop_id;
    }

    public void setShop_id(Integer shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public Integer getCo_id() {
        return co_id;
    }

    public void setCo_id(Integer co_id) {
        this.co_id = co_id;
    }

    public String getShop_site() {
        return shop_site;
    }

    public void setShop_site(String shop_site) {
        this.shop_site = shop_site;
    }

    public String getShop_url() {
        return shop_url;
    }

    public void setShop_url(String shop_url) {
        this.shop_url = shop_url;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getSession_expired() {
        return session_expired;
    }

    public void setSession_expired(String session_expired) {
        this.session_expired = session_expired;
    }

    public String getSession_uid() {
        return session_uid;
    }

    public void setSession_uid(String session_uid) {
        this.session_uid = session_uid;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }


}
