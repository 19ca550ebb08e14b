/*
 * Serializable domain type with no fields of its own; all state comes from BaseDomain.
 */
package cn.com.qj.bff.domain.dis;

import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;

public class DisDgoodsuplistDomain extends BaseDomain implements Serializable {

	private static final long serialVersionUID = 1L;
}
