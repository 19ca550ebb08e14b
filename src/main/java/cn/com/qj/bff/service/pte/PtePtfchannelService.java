package cn.com.qj.bff.service.pte;

import cn.com.qj.bff.common.send.SupperFacade;

import org.springframework.stereotype.Repository;

/**
 * 支付渠道（CardplistCon 注入，未调用其方法）
 */
@Repository
public class PtePtfchannelService extends SupperFacade {
}
