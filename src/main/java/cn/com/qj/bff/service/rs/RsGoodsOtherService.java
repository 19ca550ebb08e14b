package cn.com.qj.bff.service.rs;

import cn.com.qj.bff.common.send.SupperFacade;

import org.springframework.stereotype.Repository;

/**
 * 商品其他信息
 */
@Repository
public class RsGoodsOtherService extends SupperFacade {
}
