package com.zl.stubserver;

/**
 * 替代服务端的 OSS 部分所用：CRC-64/ECMA-182（反射多项式，初值与结果异或全 1），即 OSS 在响应头
 * x-oss-hash-crc64ecma 中返回、SDK 开启 CRC 校验时比对的值。Part of the stand-in for the app's backend.
 */
final class Crc64 {

    private static final long POLY = 0xC96C5795D7870F42L;
    private static final long[] TABLE = new long[256];

    static {
        for (int n = 0; n < 256; n++) {
            long crc = n;
            for (int k = 0; k < 8; k++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ POLY : crc >>> 1;
            }
            TABLE[n] = crc;
        }
    }

    private Crc64() {
    }

    static long of(byte[] data) {
        long crc = ~0L;
        for (byte b : data) {
            crc = TABLE[(int) ((crc ^ b) & 0xFF)] ^ (crc >>> 8);
        }
        return ~crc;
    }
}
