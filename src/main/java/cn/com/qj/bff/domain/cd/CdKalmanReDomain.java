/*
 * Pairs a card number with its password as two plain strings, with getters and setters.
 */
package cn.com.qj.bff.domain.cd;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;

/**
 * 卡号和解密后的卡密
 */
public class CdKalmanReDomain extends BaseDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	@ColumnName("卡号")
	private String cardpNumber;
	/**
	 * Held as a plain String and, being neither transient nor static, included whenever this bean
	 * is serialized.
	 */
	@ColumnName("卡密")
	private String password;

	public String getCardpNumber() {
		return cardpNumber;
	}

	public void setCardpNumber(String cardpNumber) {
		this.cardpNumber = cardpNumber;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
