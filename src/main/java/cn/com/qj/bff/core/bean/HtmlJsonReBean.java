/*
 * Result bean for write calls, carrying a success flag, an error code, a message and a payload in
 * dataObj.
 */
package cn.com.qj.bff.core.bean;

/***
 * 写操作的返回
 */
public class HtmlJsonReBean {
    public static final String ERRORCODE = "error";

    /**
     * Defaults to true, so a bean made with the no-arg constructor reads as a success until told
     * otherwise.
     */
    private boolean success = true;
    private String errorCode;
    private String msg;
    private Object dataObj;

    public HtmlJsonReBean() {
    }

    public HtmlJsonReBean(String errorCode) {
        this(errorCode, null);
    }

    public HtmlJsonReBean(String errorCode, String msg) {
        // Only the exact code success gives true; ERRORCODE and null both give false.
        this.success = "success".equals(errorCode);
        this.errorCode = errorCode;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getDataObj() {
        return dataObj;
    }

    public void setDataObj(Object dataObj) {
        this.dataObj = dataObj;
    }
}
