/* Stand-in for the maker's laser library (not to be had): Base64 on java.util.Base64. */
package com.yqbsoft.laser.service.tool.codec;

public class Base64 {
    public static byte[] encodeBase64(byte[] bytes) {
        return java.util.Base64.getEncoder().encode(bytes);
    }
}
