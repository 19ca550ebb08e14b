/*
 * Subclass of OrgCompanyDomain that adds no fields or methods, only its own serialVersionUID.
 */
package cn.com.qj.bff.domain.org;

public class OrgCompanyReDomain extends OrgCompanyDomain {

	private static final long serialVersionUID = 1L;
}
