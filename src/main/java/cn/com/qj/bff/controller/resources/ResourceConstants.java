/*
 * Shared code constants: String codes for goods type, goods origin and sale channel, plus Integer
 * codes 0 and 1 for the opbill data state.
 */
package cn.com.qj.bff.controller.resources;

public class ResourceConstants {

    /*
        商品类型
    */
    public static final String GOODS_TYPE_00 = "00";
    public static final String GOODS_TYPE_07 = "07";

    /*
        货源类型
    */
    public static final String GOODS_ORIGIN_0 = "0";

    /*
        销售渠道
    */
    public static final String SALE_CHANNEL_3 = "3";
    public static final String SALE_CHANNEL_4 = "4";
    public static final String SALE_CHANNEL_5 = "5";

    public static final Integer DATA_OPBILL_STATE_0 = 0;
    public static final Integer DATA_OPBILL_STATE_1 = 1;

}
