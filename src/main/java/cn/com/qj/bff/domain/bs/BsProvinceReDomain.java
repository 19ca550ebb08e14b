/*
 * Same fields as BsProvinceDomain, adding only its own serial id.
 */
package cn.com.qj.bff.domain.bs;

public class BsProvinceReDomain extends BsProvinceDomain {

	private static final long serialVersionUID = 1L;
}
