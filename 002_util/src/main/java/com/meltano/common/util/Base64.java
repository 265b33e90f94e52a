package com.meltano.common.util;

public class Base64 {

    /**
     * 对字节数组进行Base64编码
     * @param data 需要编码的字节数组
     * @return 编码后的字符串
     */
    public String encode(byte[] data) {
        // Standard alphabet with padding and no line breaks; null data throws
        // NullPointerException.
        return java.util.Base64.getEncoder().encodeToString(data);
    }
}
