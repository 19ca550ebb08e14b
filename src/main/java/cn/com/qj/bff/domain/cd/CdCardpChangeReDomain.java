/*
 * Adds nothing to CdCardpChangeDomain except its own serial id.
 */
package cn.com.qj.bff.domain.cd;

public class CdCardpChangeReDomain extends CdCardpChangeDomain {

	private static final long serialVersionUID = 1L;
}
