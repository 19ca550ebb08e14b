/*
 * Subclass of OrgEmployeeDomain that adds nothing beyond its own serialVersionUID.
 */
package cn.com.qj.bff.domain.org;

public class OrgEmployeeReDomain extends OrgEmployeeDomain {
    private static final long serialVersionUID = 1L;
}
