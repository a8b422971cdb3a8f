/*
 * Converts between bytes and hex text: bytes2HexString writes each byte as two upper-case digits
 * from a lookup table, and hexStringToBytes2 strips whitespace, pads odd input and parses digit
 * pairs back into bytes.
 */
package com.zl.autopos.hardware;

/**
 * 字节与十六进制字符串互转（串口帧、切刀指令）
 */
public class StringConvert {

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * 字节数组转十六进制字符串，大写，无分隔符，如 {0xAA, 0x81} -> "AA81"
     *
     * @param bytes 数据
     * @param off   起始位置
     * @param len   长度
     */
    public static String bytes2HexString(byte[] bytes, int off, int len) {
        StringBuilder sb = new StringBuilder(len * 2);
        // There is no range check: an off+len past the array's end throws
        // ArrayIndexOutOfBoundsException.
        for (int i = off; i < off + len; i++) {
            // Masking turns a negative byte such as 0xAA (-86) into 170, so both table indexes
            // stay within 0..15.
            int v = bytes[i] & 0xFF;
            sb.append(HEX_DIGITS[v >>> 4]);
            sb.append(HEX_DIGITS[v & 0x0F]);
        }
        return sb.toString();
    }

    /**
     * 十六进制字符串转字节数组，忽略大小写与空白（如用户配置的切刀指令 "1D 56 00"），
     * 奇数长度时最后一位按低半字节处理，非十六进制字符抛出 NumberFormatException
     *
     * @param hex 十六进制字符串
     */
    public static byte[] hexStringToBytes2(String hex) {
        if (hex == null) {
            // Null gives an empty array rather than throwing.
            return new byte[0];
        }
        String s = hex.replaceAll("\\s", "");
        if (s.length() % 2 != 0) {
            // A zero goes in before the last digit, so "1D5" becomes "1D05" and parses to {0x1D,
            // 0x05}.
            s = s.substring(0, s.length() - 1) + "0" + s.charAt(s.length() - 1);
        }
        byte[] result = new byte[s.length() / 2];
        for (int i = 0; i < result.length; i++) {
            int high = Character.digit(s.charAt(i * 2), 16);
            int low = Character.digit(s.charAt(i * 2 + 1), 16);
            if (high < 0 || low < 0) {
                throw new NumberFormatException("not a hex string: " + hex);
            }
            result[i] = (byte) ((high << 4) | low);
        }
        return result;
    }
}
