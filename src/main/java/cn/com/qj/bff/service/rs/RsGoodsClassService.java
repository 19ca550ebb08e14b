package cn.com.qj.bff.service.rs;

import cn.com.qj.bff.common.send.SupperFacade;

import org.springframework.stereotype.Repository;

/**
 * 商品分类
 */
@Repository
public class RsGoodsClassService extends SupperFacade {
}
