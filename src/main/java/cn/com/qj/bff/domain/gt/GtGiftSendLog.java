/*
 * Holds one operation log entry for gift sending: a type, the operator, content, time and client
 * IP, all as plain fields. Unlike the other beans here, it neither extends BaseDomain nor
 * implements Serializable, and its fields carry no @ColumnName labels.
 */
package cn.com.qj.bff.domain.gt;

import java.util.Date;

/**
 * 礼包发放操作日志
 */
public class GtGiftSendLog {

    private String logType;

    private String operator;

    private String operateContent;

    private Date operateTime;

    /**
     * Free text; no address format is checked.
     */
    private String operateIp;

    public String getLogType() {
        return logType;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getOperateContent() {
        return operateContent;
    }

    public void setOperateContent(String operateContent) {
        this.operateContent = operateContent;
    }

    public Date getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(Date operateTime) {
        this.operateTime = operateTime;
    }

    public String getOperateIp() {
        return operateIp;
    }

    public void setOperateIp(String operateIp) {
        this.operateIp = operateIp;
    }
}
