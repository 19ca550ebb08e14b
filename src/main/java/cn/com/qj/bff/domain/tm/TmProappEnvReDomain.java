/*
 * Adds nothing to BaseDomain but a fixed serialization id; it declares no fields of its own.
 */
package cn.com.qj.bff.domain.tm;

import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;

public class TmProappEnvReDomain extends BaseDomain implements Serializable {

	private static final long serialVersionUID = 1L;
}
