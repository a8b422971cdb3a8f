/*
 * Turns receipt data into printer commands and sends them to the USB printer held by
 * DeviceManager. Each public print method has a receipt template build a list of PrintEntity rows,
 * and printTicket walks that list, sending images, QR codes or formatted text. It then feeds blank
 * lines and may cut the paper, using settings from the DeviceEntity. Images and QR codes become
 * raster bytes through addRastBitImage, and text rows are fitted to the paper width by lines and
 * tableTrans. printCommodityList and printDuty run on the shared thread pool, while printOrder
 * runs on the caller's thread.
 */
package com.zl.autopos.hardware;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.gprinter.command.GpUtils;
import com.ls.basic.thread.ThreadPoolExeManager;
import com.ls.basic.util.FileUtils;
import com.ls.basic.util.L;
import com.ls.basic.util.StringUtils;
import com.zl.autopos.db.entity.DeviceEntity;
import com.zl.autopos.hardware.template.CommodityReceipt;
import com.zl.autopos.hardware.template.GWReceipt;
import com.zl.autopos.hardware.template.JSDReceipt;
import com.zl.autopos.hardware.template.MXDReceipt;
import com.zl.autopos.model.BillBean;
import com.zl.autopos.model.DutyDetailsBean;
import com.zl.autopos.model.PrintDutyBean;
import com.zl.autopos.model.ShopListBean;
import com.zl.autopos.utils.CommUtil;
import com.zl.autopos.utils.print.USBPrinter;
import com.zl.autopos.utils.print.printmodel.PrintEntity;

import java.util.Hashtable;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PrintUtils {
    private static String TAG = PrintUtils.class.getSimpleName();

    /**异步*/
    public static void printCommodityList(final ShopListBean data) {
        // The printer is looked up inside the task, so its presence when the task runs, not when
        // it was queued, decides whether anything prints.
        ThreadPoolExeManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (DeviceManager.getInstance().getUsbPrinter() != null){
                    List<PrintEntity> commodityList = new CommodityReceipt(data).buildReceipt();
                    if (CommUtil.isListNotEmpty(commodityList)){
                        printTicket(commodityList, DeviceManager.getInstance().getUsbPrinter(), DeviceManager.getInstance().getDeviceEntity());
                    }
                }else {
                    L.e(TAG,"打印失败！");
                }
            }
        });
    }

    /**异步*/
    public static void printDuty(final DutyDetailsBean dutyDetailsBean, final PrintDutyBean detailBean) {
        ThreadPoolExeManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Both receipts are sent from one task, so the JSD receipt always goes out before
                // the MXD receipt; either one is skipped when its bean is null.
                if (DeviceManager.getInstance().getUsbPrinter() != null){
                    if (dutyDetailsBean != null){
                        List<PrintEntity> jsdList = new JSDReceipt(dutyDetailsBean).buildReceipt();
                        if (CommUtil.isListNotEmpty(jsdList)){
                            printTicket(jsdList, DeviceManager.getInstance().getUsbPrinter(), DeviceManager.getInstance().getDeviceEntity());
                        }
                    }
                    if (detailBean != null){
                        List<PrintEntity> mxdList = new MXDReceipt(detailBean).buildReceipt();
                        if (CommUtil.isListNotEmpty(mxdList)){
                            printTicket(mxdList, DeviceManager.getInstance().getUsbPrinter(), DeviceManager.getInstance().getDeviceEntity());
                        }
                    }
                }else {
                    L.e(TAG,"打印失败！");
                }
            }
        });
    }

    public static void printOrder(BillBean billBean){
        // Needs both a printer and a non-empty print model from PrintModeManager; if either is
        // missing, only an error is logged.
        if (DeviceManager.getInstance().getUsbPrinter() != null && CommUtil.isListNotEmpty(PrintModeManager.getInstance().getModel())){
            List<PrintEntity> list= new GWReceipt(billBean, PrintModeManager.getInstance().getModel()).buildReceipt();
            if (CommUtil.isListNotEmpty(list)){
                printTicket(list, DeviceManager.getInstance().getUsbPrinter(), DeviceManager.getInstance().getDeviceEntity());
            }
        }else {
            L.e(TAG,"打印失败！");
        }
    }

    /**
     * Sends every entry in order, then the paper feed and the cut; an empty or null list sends
     * nothing at all, not even init.
     */
    public static void printTicket(List<PrintEntity> data, USBPrinter mPrinter, DeviceEntity info) {
        if (data != null && data.size() > 0) {
            mPrinter.init();
            for (int i = 0; i < data.size(); i++) {
                PrintEntity printEntity = data.get(i);
                // A "1" in either the logo or the image flag makes the content a file path or
                // Base64 image, and this is checked before the QR flag.
                if ("1".equals(printEntity.getIsLogo()) || "1".equals(printEntity.getIsImg())) {
                    mPrinter.center();
                    printLogo(getBitmap(printEntity.getContent()), mPrinter);
                    mPrinter.clear();
                } else if ("1".equals(printEntity.getIsQRCode())){
                    if (!TextUtils.isEmpty(printEntity.getContent())) {
                        mPrinter.center();
                        printQRCode(printEntity.getContent(), mPrinter);
                        mPrinter.clear();
                    }
                } else  {
                    // Bold is set on or off for every text entry, so bold from the previous entry
                    // never carries over.
                    if ("1".equals(printEntity.getBold())){//加粗
                        mPrinter.printByteData(boldOn());
                    }else {
                        mPrinter.printByteData(boldOff());
                    }
                    if (printEntity.getLayout() == 1){//居中
                        mPrinter.center();
                    }else if (printEntity.getLayout() == 2){//居右
                        mPrinter.setPrinter(13,2);
                    }else { //居左
                        mPrinter.setPrinter(13,0);
                    }

                        mPrinter.setCharacterMultiple(printEntity.getWidthLevel(), printEntity.getHeightLevel());

                    // Table rows are spread into left, center and right columns; other rows pass
                    // through lines, which only redraws dash rules.
                    if (printEntity.isTable()){
                        mPrinter.printText(tableTrans( info.getPagewidth(), printEntity.getContent()) + "\n");
                    }else {
                        mPrinter.printText(lines( info.getPagewidth(), printEntity.getContent()) + "\n");
                    }

                }
                // Alignment and character size are reset after each entry, whatever its type, so
                // the next entry starts from the defaults.
                mPrinter.setPrinter(13, 0);
                mPrinter.setCharacterMultiple(0,0);
            }

            // The feed count is parsed from the printline string; a non-numeric value throws
            // NumberFormatException before any cut is sent.
            for (int i = 0; i < Integer.parseInt(info.getPrintline()); i++) {
                mPrinter.printText("\n");
            }
            // A configured cutcode is sent as raw bytes from its hex string; otherwise the
            // printer's default full cut is used.
            if (info.isCut()) {
                if (!TextUtils.isEmpty(info.getCutcode())) {
                    mPrinter.printByteData(StringConvert.hexStringToBytes2(info.getCutcode()));
                } else {
                    mPrinter.cutTotalPaper();
                }
            }
        }
    }

    public static void printLogo(Bitmap bmp, USBPrinter mPrinter) {
        if (bmp == null) return;
        // The logo is requested 100 dots wide, which addRastBitImage rounds up to 104.
        byte[] icon = addRastBitImage(PicFromPrintUtil.compressBitmap(bmp, 32), 100, 0);
        mPrinter.printByteData(icon);
    }


    public static void printQRCode(String data, USBPrinter mPrinter) {
        // The QR image is drawn at 250 by 250 and sent 256 dots wide after rounding to a multiple
        // of 8.
        byte[] icon = addRastBitImage(createQRImage(data, 250, 250), 250, 0);
        mPrinter.printByteData(icon);
    }

    /**
     * 生成二维码Bitmap
     *
     * @param url    内容
     * @param width  宽
     * @param height 高
     */
    private static Bitmap createQRImage(String url, final int width, final int height) {
        Bitmap bitmap;
        try {
            // 判断URL合法性
            if (url == null || "".equals(url) || url.length() < 1) {
                return null;
            }
            Hashtable<EncodeHintType, String> hst = new Hashtable<>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 图像数据转换，使用了矩阵转换
            BitMatrix bitMatrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, width, height, hst);
            // Pixels are stored row by row, index y*width+x; with width 250, the module at x=3,
            // y=2 lands at index 503.
            int[] pixels = new int[width * height];
            // 下面这里按照二维码的算法，逐个生成二维码的图片，
            // 两个for循环是图片横列扫描的结果
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y))
                        pixels[y * width + x] = 0xff000000;
                    else
                        pixels[y * width + x] = 0xffffffff;
                }
            }
            // 生成二维码图片的格式
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Builds a raster image command: an 8-byte header with the width in bytes and the height in
     * dots, each as a low and a high byte, then the image data. The returned array is always 40960
     * bytes long, whatever the image size.
     */
    public static byte[] addRastBitImage(Bitmap bmp, int nWidth, int nMode) {
        byte[] command = new byte[40960];
        if (null != bmp) {
            // Rounds the width up to a multiple of 8 because each data byte holds 8 dots, for
            // example 100 to 104 and 250 to 256.
            nWidth = (nWidth + 7) / 8 * 8;
            // Keeps the aspect ratio: a 200 by 100 bitmap at width 104 gets height 100*104/200 =
            // 52.
            int height = bmp.getHeight() * nWidth / bmp.getWidth();
            Bitmap grayBitmap = GpUtils.toGrayscale(bmp);
            Bitmap rszBitmap = GpUtils.resizeImage(grayBitmap, nWidth, height);
            byte[] src = GpUtils.bitmapToBWPix(rszBitmap);
            // The height is recomputed from the length of the converted pixel array, so the header
            // describes the data actually produced.
            height = src.length / nWidth;
            command[0] = 0x1D;
            command[1] = 118;
            command[2] = 48;
            command[3] = (byte) (nMode & 1);
            // Width goes out in bytes: 104 dots is 13 bytes, giving 13 and 0; a height of 300
            // gives 44 and 1.
            command[4] = (byte) (nWidth / 8 % 256);
            command[5] = (byte) (nWidth / 8 / 256);
            command[6] = (byte) (height % 256);
            command[7] = (byte) (height / 256);
            byte[] codecontent = GpUtils.pixToEscRastBitImageCmd(src);
            for (int k = 0; k < codecontent.length; k++) {
                command[k + 8] = codecontent[k];
            }
        } else {
            Log.d("BMP", "bmp.  null ");
        }
        return command;
    }

    /**
     * Content that names an existing file is read from disk; anything else is treated as Base64,
     * and undecodable image bytes yield null, which printLogo skips.
     */
    private static Bitmap getBitmap(String data) {
        Bitmap bmp;
        //文件路径直接读取，否则按base64解码
        if (FileUtils.isExist(data)) {
            bmp = BitmapFactory.decodeFile(data);
        } else {
            byte[] decode = Base64.decode(data, Base64.DEFAULT);
            bmp = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        }
        return bmp;
    }

    /**
     * 开启加粗模式
     *
     * @return byte[]
     */
    public static byte[] boldOn() {
        byte[] result = new byte[]{27, 69, 0x0F};
        return result;
    }

    /**
     * 关闭加粗模式
     *
     * @return byte[]
     */
    public static byte[] boldOff() {
        byte[] result = new byte[]{27, 69, 0};
        return result;
    }

    /**
     * Only content starting with a dash rule changes: it is replaced by a rule sized for the paper
     * width, and an unlisted width leaves an empty line. Without a page width, the content is
     * returned as is.
     */
    private static String lines(String pagewidth, String content) {
        if (StringUtils.isEmpty(pagewidth)) {
            return content;
        }
        String data = content;
        if (data.startsWith("------------------------------")) {
            data = "";
            switch (pagewidth) {
                case "58":
                    data = "--------------------------------";
                    break;
                case "76":
                    data = "------------------------------------------";
                    break;
                case "80":
                    data = "--------------------------------------------";
                    break;
            }
        }
        return data;
    }

    /**
     * Fills a fixed template of L, C and R placeholders with the #L:, #C: and #R: cells, so the
     * row keeps the template's column count. Left text is left-aligned, center and right text are
     * right-aligned, and a CJK character counts as two columns. For "58" and "#L:Tea#C:2#R:9.00#",
     * the row is "Tea" plus 11 spaces, 9 spaces plus "2", then 6 spaces plus "9.00": 34 columns.
     */
    private static String tableTrans(String pagewidth, String text) {
        if (StringUtils.isEmpty(pagewidth)) {
            return text;
        }
        // The lookarounds take the text between a marker and the next '#'; a missing marker gives
        // an empty cell, and its column stays blank.
        String l_str = regStr(text, "(?<=#L:).*?(?=#)");
        String m_str = regStr(text, "(?<=#C:).*?(?=#)");
        String r_str = regStr(text, "(?<=#R:).*?(?=#)");
        // Splitting on "" yields one string per character, which the width loops measure one at a
        // time.
        String[] l_strings = l_str.split("");
        String[] m_strings = m_str.split("");
        String[] r_strings = r_str.split("");
        String data;
        int leftTextWidth,centerTextWidth,rightTextWidth;
        // An unknown paper width returns the text unchanged, markers included.
        switch (pagewidth){
            case "58":
                data = "LLLLLLLLLLLLLLCCCCCCCCCCRRRRRRRRRR";
                break;
            case "76":
                data = "LLLLLLLLLLLLLLLLCCCCCCCCCCCCCCRRRRRRRRRRRRRR";
                break;
            case "80":
                data = "LLLLLLLLLLLLLLLLLLCCCCCCCCCCCCCCRRRRRRRRRRRRRR";
                break;
            default:
                return text;
        }
        //L中具体值
        String L_kind = data.substring(0,data.indexOf("C"));
        //M中具体值
        String M_kind = data.substring(data.indexOf("C"),data.indexOf("R")) ;
        //R中具体值
        String R_kind = data.substring(data.lastIndexOf("C")+1);
        //L非空
        if (!l_str.isEmpty()) {
            // The text is prepended and the same number of columns is cut from the end; for "茶"
            // with 14 placeholders, 15 characters are cut to 13, which prints as 2+12 = 14
            // columns. Math.max keeps the end index from going negative.
            L_kind = l_str + L_kind;
            leftTextWidth = 0;
            for (String L_str : l_strings ){
                if (isContainChinese(L_str)){
                    leftTextWidth += 2;
                }else {
                    leftTextWidth ++;
                }

            }
            L_kind = L_kind.substring(0,Math.max(0,L_kind.length()-leftTextWidth));
        }

        if (!m_str.isEmpty()) {
            M_kind = M_kind + m_str;
            centerTextWidth = 0;
            for (String M_str : m_strings ){
                if (isContainChinese(M_str)){
                    centerTextWidth += 2;
                }else {
                    centerTextWidth ++;
                }
            }
            // The text is appended and placeholders are dropped from the front, so the text ends
            // at the column's right edge; Math.min keeps the start index within the string.
            M_kind = M_kind.substring(Math.min(centerTextWidth,M_kind.length()));
        }

        if (!r_str.isEmpty()) {
            R_kind = R_kind + r_str;
            rightTextWidth = 0;
            for (String R_str : r_strings ){
                if (isContainChinese(R_str)){
                    rightTextWidth += 2;
                }else {
                    rightTextWidth ++;
                }
            }
            // Same right alignment as the center column: with 10 placeholders plus "9.00", the
            // first 4 are dropped.
            R_kind = R_kind.substring(Math.min(rightTextWidth,R_kind.length()));
        }
        String mode = L_kind+M_kind+R_kind;
        mode = mode.replace("L"," ");
        mode = mode.replace("C"," ");
        mode = mode.replace("R"," ");
        return mode;
    }


    /**
     *
     * @param str 需要校验的字符串
     * @return 是否包含中文
     */
    public static boolean isContainChinese(String str) {
        // Only the range U+4E00 to U+9FA5 counts, so other wide characters such as full-width
        // punctuation are measured as one column.
        Pattern p = Pattern.compile("[\u4E00-\u9FA5]");
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        }
        return false;
    }

    /**
     * RegExp过滤代码
     */
    private static String regStr(String input, String pattern) {
        // Returns the whole first match, or an empty string when the pattern finds nothing.
        String str = "";
        Pattern pattern1 = Pattern.compile(pattern);
        Matcher matcher = pattern1.matcher(input);
        if (matcher.find()) {
            str = matcher.group(0);
        } else {
            str = "";
        }
        return str;
    }
}
