/*
 * Turns a BillBean into the print list for a checkout receipt, driven by the ReceiptModel template
 * entries passed to AbstractTemplate. bindData copies bill fields into the inherited data map
 * under template keys. build handles one template entry at a time: any commodity-group key
 * triggers a single pass that writes the whole item table into printList, and the orderSubtotal
 * and sign keys write fixed blocks. Every other key is handed to the base class. Which columns and
 * item lines appear depends on which keys cacheTemplate holds, and the isCommodity flag stops the
 * item table from being written more than once per instance.
 */
package com.zl.autopos.hardware.template;

import android.text.TextUtils;

import com.google.common.reflect.TypeToken;
import com.ls.basic.util.DateUtil;
import com.zl.autopos.hardware.bean.ReceiptModel;
import com.zl.autopos.model.BillBean;
import com.zl.autopos.model.BillCommodityBean;
import com.zl.autopos.model.BillDiscountDetailBean;
import com.zl.autopos.utils.CommUtil;
import com.zl.autopos.utils.GsonUtil;
import com.zl.autopos.utils.WordsDesensitizationUtil;
import com.zl.autopos.utils.print.printmodel.PrintEntity;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;

/**
 * 收银机打印模版
 */
public class GWReceipt extends AbstractTemplate{

    /**
     * Bill that supplies every printed value; set once by the constructor and read by both
     * bindData and build.
     */
    private BillBean bill;
    /**
     * Set by the first commodity-group key that reaches build. Nothing here clears it, so later
     * commodity keys on the same instance return at once and the item table is written at most
     * once.
     */
    private volatile boolean isCommodity = false;

    /**
     * Hands the template list to AbstractTemplate and keeps the bill; the bill must be non-null
     * because bindData and build dereference it without checks.
     */
    public GWReceipt(BillBean bill, List<ReceiptModel>template){
        super(template);
        this.bill = bill;
    }

    /**
     * Fills the inherited data map with display values keyed by template key. Optional member and
     * credit fields are only put when non-empty, so an absent value leaves its key out of the map;
     * the order subtotal, receivable and paid entries all take the same pay total.
     */
    @Override
    protected void bindData() {
        // Both operator and cashierName take the cashier name.
        data.put("shopName", bill.getShopname());
        data.put("branchname", bill.getBranchname());
        data.put("orderno", bill.getOrderno());
        data.put("saletime", bill.getSaletime());
        data.put("operator", bill.getCashiername());
        if (!TextUtils.isEmpty(bill.getAssistantname())) data.put("guider", bill.getAssistantname());
        data.put("cashierName", bill.getCashiername());
        data.put("orderSubtotal", bill.getPaytotal());
        data.put("originalPrice", bill.getTotal());
        data.put("receivable", bill.getPaytotal());
        data.put("paid", bill.getPaytotal());
        data.put("allNum", bill.getAllnum());
        data.put("totalDiscount", bill.getDiscountamount());
        // discountString returns an empty string when there are no discount details, so this key
        // is always present.
        data.put("discount", discountString(bill.getDiscountdetails()));
        // Pay name and pay total are joined with no separator between them.
        data.put("payDetails", String.format("%s%s", bill.getPayname(), bill.getPaytotal()));

        // Member info depends on the phone alone: with an empty phone nothing is put, even if a
        // name exists. Phone and name are each transformed by WordsDesensitizationUtil before
        // being combined as name(phone).
        if (!TextUtils.isEmpty(bill.getMemberphone())) {
            String memberphone = bill.getMemberphone();
            String membername = bill.getMembername();
            memberphone = WordsDesensitizationUtil.phone(memberphone);
            membername = WordsDesensitizationUtil.around(membername, 1, 0);
            data.put("memberInfo", String.format("%s(%s)",membername,memberphone));
        }
        // Card number is stored independently of the member phone, so it can be present without
        // member info.
        if (!TextUtils.isEmpty(bill.getCardno())){
            String cardno = bill.getCardno();
            data.put("memberCode", cardno);
        }

        // These credit fields are only stored when non-empty; the points balance, account balance,
        // level name and remark below are stored unconditionally.
        if (!TextUtils.isEmpty(bill.getCurrentCredit())) data.put("currentCredit", bill.getCurrentCredit());
        if (!TextUtils.isEmpty(bill.getExpensecreditsum())) data.put("accumulatedPoints", bill.getExpensecreditsum());
        if (!TextUtils.isEmpty(bill.getUsablecredit())) data.put("canusecredit", bill.getUsablecredit());
        data.put("pointsBalance", bill.getCredit());
        data.put("accountBalance", bill.getConsumerecharge());
        data.put("memberlevelname", bill.getMemberlevelname());
        data.put("remark", bill.getRemark());
        // Bill source is a fixed label meaning self-service checkout, not a value read from the
        // bill.
        data.put("billsource", "自助收银机");
        // Print time is taken when bindData runs, not from the bill's sale time.
        data.put("printTime", DateUtil.getTime(System.currentTimeMillis()));
    }

    /**
     * Formats discount details as name:amount. A single entry stays on one line, e.g. voucher A
     * worth 5 gives A:5. Two or more entries start with a newline and each ends with a space and
     * newline, e.g. A worth 5 and B worth 3 give \nA:5 \nB:3 \n, so the block begins below its
     * label. A null or empty list returns an empty string.
     */
    private String discountString(List<BillDiscountDetailBean> disCountDetailEntities){
        String discount = "";
        if (CommUtil.isListNotEmpty(disCountDetailEntities)) {
            StringBuilder builder = new StringBuilder();
            if (disCountDetailEntities.size() == 1) {
                builder.append(String.format("%s:%s",disCountDetailEntities.get(0).getVouchername(),disCountDetailEntities.get(0).getVoucheramount()));
            } else {
                builder.append("\n");
                for (BillDiscountDetailBean entity : disCountDetailEntities) {
                    builder.append(String.format("%s:%s \n", entity.getVouchername(), entity.getVoucheramount()));
                }
            }
            discount = builder.toString();
        }
        return discount;
    }

    /**
     * Dispatches on the template key. Commodity-group keys share one branch that writes the item
     * table, while orderSubtotal and sign write fixed blocks; each of these returns early, and any
     * other key falls through to AbstractTemplate's build.
     */
    @Override
    protected void build(ReceiptModel GWModel) {
        // Any of these keys starts the item table, so whichever of them reaches build first
        // decides where in printList the table goes.
        if (GWModel.getKey().equals("commodityName")
                || GWModel.getKey().equals("barcode")
                || GWModel.getKey().equals("spucode")
                || GWModel.getKey().equals("originSalePrice")
                || GWModel.getKey().equals("salePrice")
                || GWModel.getKey().equals("saleNums")
                || GWModel.getKey().equals("memberPrice")
                || GWModel.getKey().equals("totalPrice")
                || GWModel.getKey().equals("commodityDiscount")
                || GWModel.getKey().equals("serialNumber")
                || GWModel.getKey().equals("unit")
                || GWModel.getKey().equals("brand")
                || GWModel.getKey().equals("serviceName")
                || GWModel.getKey().equals("commodityremark")) {
            if (isCommodity) return;    // 避免重复打印
            isCommodity = true;
            // The header line names only the identity columns present in the template, e.g.
            // commodityName and barcode without spucode give 品名/条码. With no name, barcode or
            // spucode key, no header line is added.
            StringBuilder title = new StringBuilder("品名");
            if (cacheTemplate.containsKey("commodityName")) {
                title.append(cacheTemplate.containsKey("barcode") ? "/条码" : "");
                title.append(cacheTemplate.containsKey("spucode") ? "/货号" : "");
                this.printList.add(PrintEntity.newLine(title.toString(), "0"));
            } else if (cacheTemplate.containsKey("barcode")) {
                title = new StringBuilder("条码");
                title.append(cacheTemplate.containsKey("spucode") ? "/货号" : "");
                this.printList.add(PrintEntity.newLine(title.toString(), "0"));
            } else if (cacheTemplate.containsKey("spucode")) {
                title = new StringBuilder("货号");
                this.printList.add(PrintEntity.newLine(title.toString(), "0"));
            }

            // The second header row is a table whose cells each read #tag:text#; with unit price,
            // quantity and subtotal all present it becomes #L:单价##C:数量##R:小计#. These branches
            // mirror the ones used for each item row below, so headers and values line up.
            if (cacheTemplate.containsKey("salePrice") && cacheTemplate.containsKey("totalPrice")) {
                title = new StringBuilder("#L:单价#");
                title.append(cacheTemplate.containsKey("saleNums") ? "#C:数量#" : "");
                title.append(cacheTemplate.containsKey("totalPrice") ? "#R:小计#" : "");
                this.printList.add(PrintEntity.newTable(title.toString()));
            } else if (cacheTemplate.containsKey("salePrice") && !cacheTemplate.containsKey("totalPrice")) {
                title = new StringBuilder("#L:单价#");
                title.append(cacheTemplate.containsKey("saleNums") ? "#R:数量#" : "");
                this.printList.add(PrintEntity.newTable(title.toString()));
            } else if (!cacheTemplate.containsKey("salePrice") && cacheTemplate.containsKey("saleNums")) {
                if (cacheTemplate.containsKey("totalPrice")) {
                    title = new StringBuilder("#C:数量#");
                    title.append(cacheTemplate.containsKey("totalPrice") ? "#R:小计#" : "");
                } else {
                    title = new StringBuilder("#R:数量#");
                }
                this.printList.add(PrintEntity.newTable(title.toString()));
            } else if (!cacheTemplate.containsKey("salePrice") && !cacheTemplate.containsKey("saleNums") && cacheTemplate.containsKey("totalPrice")) {
                title = new StringBuilder("#R:小计#");
                this.printList.add(PrintEntity.newTable(title.toString()));
            }

            // A null or empty commodity list skips the item rows and the total, but the closing
            // separator below is still added.
            List<BillCommodityBean> commoditys = bill.getCommoditys();
            if (commoditys != null && commoditys.size()>0) {
                for (int i = 0; i < commoditys.size(); i++) {
                    if (cacheTemplate.containsKey("commodityName")) {
                        // The commodityName entry's empty count adds that many blank lines before
                        // every item, e.g. "2" gives two. A non-numeric value makes parseInt throw
                        // NumberFormatException.
                        String commodityName_empty = cacheTemplate.get("commodityName").getEmpty();
                        if (!TextUtils.isEmpty(commodityName_empty)) {
                            int empty = Integer.parseInt(commodityName_empty);
                            for (int j = 0; j < empty; j++) {
                                this.printList.add(PrintEntity.newLine("\n", "0"));
                            }
                        }
                    }
                    // Builds the identity line. For example, with serial numbers on, a first item
                    // named Cola with spec 500ml and barcode 123 gives 1.Cola(500ml)  123.
                    StringBuilder stringBuilder = new StringBuilder();
                    if (cacheTemplate.containsKey("serialNumber")) stringBuilder.append((i + 1) + ".");
                    if (cacheTemplate.containsKey("commodityName")) {
                        stringBuilder.append(commoditys.get(i).getCommodityname());
                        if (!TextUtils.isEmpty(commoditys.get(i).getSpecvalue())) {
                            stringBuilder.append("(");
                            stringBuilder.append(commoditys.get(i).getSpecvalue());
                            stringBuilder.append(")");
                        }
                    }
                    if (cacheTemplate.containsKey("barcode")) stringBuilder.append("  " + commoditys.get(i).getBarcode());
                    if (cacheTemplate.containsKey("spucode")) stringBuilder.append("  " + commoditys.get(i).getSpucode());
                    // The identity line is only printed when commodityName is in the template, so
                    // serial, barcode and spucode alone produce no item line. The line uses
                    // commodityName's align and font styles.
                    if (stringBuilder.length() > 0 && cacheTemplate.containsKey("commodityName")) {
                        this.printList.add(PrintEntity.newLine(stringBuilder.toString(), cacheTemplate.get("commodityName").getAlignStyle(), cacheTemplate.get("commodityName").getFontStyle()));
                    }

                    // Each price row uses the same cell layout as the header chosen above. When
                    // the unit key is present, the quantity is followed directly by the unit name.
                    // Price and subtotal are the paid figures, not the original sale price.
                    if (cacheTemplate.containsKey("salePrice")) {
                        if (cacheTemplate.containsKey("totalPrice")) {
                            title = new StringBuilder();
                            title.append(String.format("#L:%s#", commoditys.get(i).getPaysaleprice()));
                            title.append(cacheTemplate.containsKey("saleNums") ? String.format("#C:%s#", cacheTemplate.containsKey("unit") ? (commoditys.get(i).getSalenums() + commoditys.get(i).getUnitname()) : commoditys.get(i).getSalenums()) : "");
                            title.append(String.format("#R:%s#", commoditys.get(i).getPaysubtotal()));
                            this.printList.add(PrintEntity.newTable(title.toString()));
                        } else {
                            title = new StringBuilder();
                            title.append(String.format("#L:%s#", commoditys.get(i).getPaysaleprice()));
                            title.append(cacheTemplate.containsKey("saleNums") ? String.format("#R:%s#", cacheTemplate.containsKey("unit") ? (commoditys.get(i).getSalenums() + commoditys.get(i).getUnitname()) : commoditys.get(i).getSalenums()) : "");
                            this.printList.add(PrintEntity.newTable(title.toString()));
                        }
                    } else if (cacheTemplate.containsKey("saleNums")) {
                        if (cacheTemplate.containsKey("totalPrice")) {
                            title = new StringBuilder();
                            title.append(String.format("#C:%s#", cacheTemplate.containsKey("unit") ? (commoditys.get(i).getSalenums() + commoditys.get(i).getUnitname()) : commoditys.get(i).getSalenums()));
                            title.append(String.format("#R:%s#", commoditys.get(i).getPaysubtotal()));
                            this.printList.add(PrintEntity.newTable(title.toString()));
                        } else {
                            title = new StringBuilder();
                            title.append(String.format("#R:%s#", cacheTemplate.containsKey("unit") ? (commoditys.get(i).getSalenums() + commoditys.get(i).getUnitname()) : commoditys.get(i).getSalenums()));
                            this.printList.add(PrintEntity.newTable(title.toString()));
                        }
                    } else if (cacheTemplate.containsKey("totalPrice")) {
                        title = new StringBuilder();
                        title.append(String.format("#R:%s#", commoditys.get(i).getPaysubtotal()));
                        this.printList.add(PrintEntity.newTable(title.toString()));
                    }

                    // Original price comes from getSaleprice and is separate from the paid unit
                    // price in the table row.
                    if (cacheTemplate.containsKey("originSalePrice")) {
                        this.printList.add(PrintEntity.newLine("原价:"+commoditys.get(i).getSaleprice(), cacheTemplate.get("originSalePrice").getAlignStyle(), cacheTemplate.get("originSalePrice").getFontStyle()));
                    }
                    // Member price is only shown on bills that carry a member phone.
                    if (!TextUtils.isEmpty(bill.getMemberphone())) {
                        if (cacheTemplate.containsKey("memberPrice")) {
                            this.printList.add(PrintEntity.newLine("会员价:" + commoditys.get(i).getMemberprice(), cacheTemplate.get("memberPrice").getAlignStyle(), cacheTemplate.get("memberPrice").getFontStyle()));
                        }
                    }
                    // Discount lines need a positive discount total: "0.00" prints nothing, while
                    // "1.50" prints 优惠:1.50. A non-numeric total makes parseFloat throw
                    // NumberFormatException.
                    if (!TextUtils.isEmpty(commoditys.get(i).getDiscounttotal())) {
                        if (Float.parseFloat(commoditys.get(i).getDiscounttotal()) > 0) {
                            if (cacheTemplate.containsKey("commodityDiscount")) {
                                this.printList.add(PrintEntity.newLine("优惠:" + commoditys.get(i).getDiscounttotal(), cacheTemplate.get("commodityDiscount").getAlignStyle(), cacheTemplate.get("commodityDiscount").getFontStyle()));
                            }
                            // discountratio is not in the commodity key list, so it only takes
                            // effect here, for items with a positive discount and a non-empty
                            // rate. The rate is printed with 折 appended.
                            if (cacheTemplate.containsKey("discountratio") && !TextUtils.isEmpty(commoditys.get(i).getCmmdtydiscountrate())) {
                                this.printList.add(PrintEntity.newLine("折扣率:" + commoditys.get(i).getCmmdtydiscountrate() + "折", cacheTemplate.get("discountratio").getAlignStyle(), cacheTemplate.get("discountratio").getFontStyle()));
                            }
                        }
                    }
                    if (cacheTemplate.containsKey("brand"))
                        this.printList.add(PrintEntity.newLine("品牌:" + commoditys.get(i).getBrandname(), cacheTemplate.get("brand").getAlignStyle(), cacheTemplate.get("brand").getFontStyle()));

                    // The service staff line needs both a name on the item and the serviceName
                    // key.
                    if (!TextUtils.isEmpty(commoditys.get(i).getServiceassistantname())) {
                        if (cacheTemplate.containsKey("serviceName"))
                            this.printList.add(PrintEntity.newLine("服务人员:" + commoditys.get(i).getServiceassistantname(), cacheTemplate.get("serviceName").getAlignStyle(), cacheTemplate.get("serviceName").getFontStyle()));
                    }
                    // The bill-level shopping guide is inside the item loop, so with the guider
                    // key it is printed once per item.
                    if (!TextUtils.isEmpty(bill.getAssistantname()) && cacheTemplate.containsKey("guider")) {
                        this.printList.add(PrintEntity.newLine("导购员:" + bill.getAssistantname(), cacheTemplate.get("guider").getAlignStyle(), cacheTemplate.get("guider").getFontStyle()));
                    }

                    // The remark label ends in a newline so the remark text starts on its own
                    // line.
                    if (!TextUtils.isEmpty(commoditys.get(i).getRemark()) && cacheTemplate.containsKey("commodityremark")) {
                        this.printList.add(PrintEntity.newLine("单品备注:\n" + commoditys.get(i).getRemark(), cacheTemplate.get("commodityremark").getAlignStyle(), cacheTemplate.get("commodityremark").getFontStyle()));
                    }

                    // commodityName's line count adds that many dashed separators after every
                    // item, using the current entry's align style.
                    if (cacheTemplate.containsKey("commodityName")) {
                        String commodityName_line = cacheTemplate.get("commodityName").getLine();
                        if (!TextUtils.isEmpty(commodityName_line)) {
                            int line = Integer.parseInt(commodityName_line);
                            for (int j = 0; j < line; j++) {
                                this.printList.add(PrintEntity.newLine("--------------------------------", GWModel.getAlignStyle()));
                            }
                        }
                    }
                }
                // The total row uses the bill's overall count and pay total rather than summing
                // the item rows. It carries a subtotal cell only when totalPrice is present.
                if (cacheTemplate.containsKey("total")) {
                    if (cacheTemplate.containsKey("totalPrice")) {
                        title = new StringBuilder();
                        title.append(String.format("#L:合计:#"));
                        title.append(cacheTemplate.containsKey("saleNums") ? String.format("#C:%s#", bill.getAllnum()) : "");
                        title.append(cacheTemplate.containsKey("totalPrice") ? String.format("#R:%s#", bill.getPaytotal()) : "");
                        this.printList.add(PrintEntity.newTable(title.toString()));
                    } else {
                        title = new StringBuilder();
                        title.append(String.format("#L:合计:#"));
                        title.append(cacheTemplate.containsKey("saleNums") ? String.format("#R:%s#", bill.getAllnum()) : "");
                        this.printList.add(PrintEntity.newTable(title.toString()));
                    }
                }
            }
            // The closing separator is always added, even when the bill has no items.
            this.printList.add(PrintEntity.newLine("--------------------------------", GWModel.getAlignStyle()));
            return;
        } else if (GWModel.getKey().equals("orderSubtotal")) {
            if (!TextUtils.isEmpty(GWModel.getEmpty())) {
                int empty = Integer.parseInt(GWModel.getEmpty());
                for (int i = 0; i < empty; i++) {
                    this.printList.add(PrintEntity.newLine("\n", GWModel.getAlignStyle()));
                }
            }
            this.printList.add(PrintEntity.newLine("订单明细", GWModel.getAlignStyle(), GWModel.getFontStyle()));
            if (!TextUtils.isEmpty(GWModel.getLine())) {
                int line = Integer.parseInt(GWModel.getLine());
                for (int i = 0; i < line; i++) {
                    this.printList.add(PrintEntity.newLine("--------------------------------", GWModel.getAlignStyle()));
                }
            }
            return;
        } else if (GWModel.getKey().equals("sign")) {
            if (!TextUtils.isEmpty(GWModel.getEmpty())) {
                // Integer.valueOf unboxes to the same value parseInt would give and throws the
                // same way on non-numeric input.
                int empty = Integer.valueOf(GWModel.getEmpty());
                for (int i = 0; i < empty; i++) {
                    this.printList.add(PrintEntity.newLine("\n", GWModel.getAlignStyle()));
                }
            }
            this.printList.add(PrintEntity.newLine("签字区", GWModel.getAlignStyle(), GWModel.getFontStyle()));
            this.printList.add(PrintEntity.newLine("--------------------------------", GWModel.getAlignStyle()));
            this.printList.add(PrintEntity.newLine("\n", "0"));
            this.printList.add(PrintEntity.newLine("\n", "0"));
            this.printList.add(PrintEntity.newLine("\n", "0"));
            this.printList.add(PrintEntity.newLine("\n", "0"));
            this.printList.add(PrintEntity.newLine("\n", "0"));
            if (!TextUtils.isEmpty(GWModel.getLine())) {
                int line = Integer.valueOf(GWModel.getLine());
                for (int i = 0; i < line; i++) {
                    this.printList.add(PrintEntity.newLine("--------------------------------", GWModel.getAlignStyle()));
                }
            }
            return;
        }
        // Every key not intercepted above, such as shopName or guider, goes to AbstractTemplate's
        // build.
        super.build(GWModel);
    }

    /**
     * Builds a receipt for the given bill from a fixed JSON template, covering header, commodity
     * and footer groups with many keys switched off through show "0".
     */
    public static void test(BillBean billBean){
        String modelStr = "[{\"alignStyle\":\"0\",\"case\":\"001\",\"empty\":\"0\",\"fontStyle\":\"0\",\"group\":\"base\",\"key\":\"orderBrand\",\"label\":\"号牌\",\"line\":\"0\",\"show\":\"1\"},{\"alignStyle\":\"0\",\"case\":\"这是页眉\",\"empty\":\"0\",\"fontStyle\":\"0\",\"group\":\"base\",\"key\":\"header\",\"label\":\"页眉\",\"line\":\"0\",\"show\":\"1\"},{\"alignStyle\":\"1\",\"case\":\"\",\"empty\":\"0\",\"fontStyle\":\"0\",\"group\":\"base\",\"key\":\"shopLogo\",\"label\":\"LOGO\",\"line\":\"0\",\"show\":\"1\"},{\"alignStyle\":\"1\",\"case\":\"当前商户名称\",\"empty\":\"0\",\"fontStyle\":\"1\",\"group\":\"base\",\"key\":\"shopName\",\"label\":\"商户名称\",\"line\":\"0\",\"show\":\"1\"},{\"alignStyle\":\"1\",\"case\":\"门店名称\",\"empty\":\"0\",\"fontStyle\":\"0\",\"group\":\"base\",\"key\":\"branchname\",\"label\":\"门店名称\",\"line\":\"0\",\"show\":\"1\"},{\"alignStyle\":\"0\",\"case\":\"001-20191228151212-000\",\"empty\":\"0\",\"fontStyle\":\"0\",\"group\":\"base\",\"key\":\"reserveorder\",\"label\":\"预约单号\",\"line\":\"0\",\"show\":\"1\"},{\"alignStyle\":\"0\",\"case\":\"2019-12-28 15:12:12\",\"empty\":\"0\",\"fontStyle\":\"0\",\"group\":\"base\",\"key\":\"reservetime\",\"label\":\"预约时间\",\"line\":\"0\",\"show\":\"1\"},{\"alignStyle\":\"0\",\"case\":\"张三\",\"empty\":\"0\",\"fontStyle\":\"0\",\"group\":\"base\",\"key\":\"reservearrivename\",\"label\":\"到店人\",\"line\":\"0\",\"show\":\"1\"},{\"alignStyle\":\"0\",\"case\":\"001-20191228151212-000\",\"empty\":\"0\",\"fontStyle\":\"0\",\"group\":\"base\",\"key\":\"orderno\",\"label\":\"单号\",\"line\":\"0\",\"show\":\"1\"},{\"alignStyle\":\"0\",\"case\":\"管理员\",\"empty\":\"0\",\"fontStyle\":\"0\",\"group\":\"base\",\"key\":\"cashierName\",\"label\":\"收银员\",\"line\":\"0\",\"show\":\"1\"},{\"alignStyle\":\"0\",\"case\":\"张三\",\"empty\":\"0\",\"fontStyle\":\"0\",\"group\":\"base\",\"key\":\"guider\",\"label\":\"导购员\",\"line\":\"0\",\"show\":\"1\"},{\"alignStyle\":\"1\",\"case\":\"\",\"empty\":\"0\",\"fontStyle\":\"0\",\"group\":\"footer\",\"key\":\"Qrcode\",\"label\":\"二维码\",\"line\":\"0\",\"resolve\":\"你好\",\"show\":\"1\",\"value\":\"/storage/emulated/0/Android/data/com.ls.nativePos.test.sit/files/Download/eaf91594-344a-4761-88ac-857df8847109.png\"},{\"key\":\"billsource\",\"show\":\"0\"},{\"alignStyle\":\"0\",\"case\":\"张三\",\"empty\":\"0\",\"fontStyle\":\"0\",\"group\":\"base\",\"key\":\"operator\",\"label\":\"操作员\",\"line\":\"1\",\"show\":\"1\"},{\"alignStyle\":\"0\",\"case\":\"顾客备注\",\"empty\":\"0\",\"fontStyle\":\"0\",\"group\":\"base\",\"key\":\"reserveremark\",\"label\":\"顾客备注\",\"line\":\"0\",\"show\":\"1\"},{\"key\":\"footer\",\"show\":\"0\"},{\"alignStyle\":\"0\",\"case\":\"2019-12-28 15:12:36\",\"empty\":\"0\",\"fontStyle\":\"0\",\"group\":\"base\",\"key\":\"saletime\",\"label\":\"订单时间\",\"line\":\"0\",\"show\":\"1\"},{\"key\":\"orderSubtotal\",\"show\":\"0\"},{\"key\":\"originalPrice\",\"show\":\"0\"},{\"key\":\"allNum\",\"show\":\"0\"},{\"key\":\"receivable\",\"show\":\"0\"},{\"alignStyle\":\"00\",\"case\":\"商品名称\",\"empty\":\"0\",\"fontStyle\":\"00\",\"group\":\"commodity\",\"key\":\"commodityName\",\"label\":\"品名\",\"line\":\"1\",\"show\":\"1\"},{\"alignStyle\":\"00\",\"case\":\"123456789\",\"empty\":\"0\",\"fontStyle\":\"00\",\"group\":\"commodity\",\"key\":\"barcode\",\"label\":\"条码\",\"line\":\"0\",\"show\":\"1\"},{\"alignStyle\":\"00\",\"case\":\"SPU00002\",\"empty\":\"0\",\"fontStyle\":\"00\",\"group\":\"commodity\",\"key\":\"spucode\",\"label\":\"货号\",\"line\":\"0\",\"show\":\"1\"},{\"alignStyle\":\"00\",\"case\":\"10.00\",\"empty\":\"0\",\"fontStyle\":\"00\",\"group\":\"commodity\",\"key\":\"salePrice\",\"label\":\"单价\",\"line\":\"0\",\"show\":\"1\"},{\"alignStyle\":\"22\",\"case\":\"1.000\",\"empty\":\"0\",\"fontStyle\":\"00\",\"group\":\"commodity\",\"key\":\"saleNums\",\"label\":\"数量\",\"line\":\"0\",\"show\":\"1\"},{\"alignStyle\":\"22\",\"case\":\"10.00\",\"empty\":\"0\",\"fontStyle\":\"00\",\"group\":\"commodity\",\"key\":\"totalPrice\",\"label\":\"小计\",\"line\":\"0\",\"show\":\"1\"},{\"alignStyle\":\"0\",\"case\":\"1\",\"empty\":\"0\",\"fontStyle\":\"0\",\"group\":\"commodity\",\"key\":\"serialNumber\",\"label\":\"序号\",\"line\":\"0\",\"show\":\"1\"},{\"alignStyle\":\"0\",\"case\":\"个\",\"empty\":\"0\",\"fontStyle\":\"0\",\"group\":\"commodity\",\"key\":\"unit\",\"label\":\"单位\",\"line\":\"0\",\"show\":\"1\"},{\"alignStyle\":\"0\",\"case\":\"合计\",\"empty\":\"0\",\"fontStyle\":\"0\",\"group\":\"commodity\",\"key\":\"total\",\"label\":\"合计\",\"line\":\"0\",\"show\":\"1\"},{\"alignStyle\":\"00\",\"case\":\"12.00\",\"empty\":\"0\",\"fontStyle\":\"00\",\"group\":\"commodity\",\"key\":\"originSalePrice\",\"label\":\"原价\",\"line\":\"0\",\"show\":\"1\"},{\"alignStyle\":\"00\",\"case\":\"10.00\",\"empty\":\"0\",\"fontStyle\":\"00\",\"group\":\"commodity\",\"key\":\"memberPrice\",\"label\":\"会员价\",\"line\":\"0\",\"show\":\"1\"},{\"alignStyle\":\"0\",\"case\":\"5.00\",\"empty\":\"0\",\"fontStyle\":\"0\",\"group\":\"commodity\",\"key\":\"commodityDiscount\",\"label\":\"优惠\",\"line\":\"0\",\"show\":\"1\"},{\"alignStyle\":\"0\",\"case\":\"8.80折\",\"empty\":\"0\",\"fontStyle\":\"0\",\"group\":\"commodity\",\"key\":\"discountratio\",\"label\":\"折扣率\",\"line\":\"0\",\"show\":\"1\"},{\"alignStyle\":\"0\",\"case\":\"张三\",\"empty\":\"1\",\"fontStyle\":\"0\",\"group\":\"commodity\",\"key\":\"serviceName\",\"label\":\"服务人员\",\"line\":\"1\",\"show\":\"1\"},{\"alignStyle\":\"0\",\"case\":\"李四\",\"empty\":\"0\",\"fontStyle\":\"0\",\"group\":\"commodity\",\"key\":\"commodityAssistant\",\"label\":\"导购员\",\"line\":\"0\",\"show\":\"1\"},{\"alignStyle\":\"0\",\"case\":\"备注内容\",\"empty\":\"0\",\"fontStyle\":\"0\",\"group\":\"commodity\",\"key\":\"commodityremark\",\"label\":\"单品备注\",\"line\":\"0\",\"show\":\"1\"},{\"alignStyle\":\"0\",\"case\":\"三只松鼠\",\"empty\":\"0\",\"fontStyle\":\"0\",\"group\":\"commodity\",\"key\":\"brand\",\"label\":\"品牌\",\"line\":\"0\",\"show\":\"1\"},{\"key\":\"paid\",\"show\":\"0\"},{\"key\":\"singlediscounttotal\",\"show\":\"0\"},{\"key\":\"singledisountdetails\",\"show\":\"0\"},{\"key\":\"orderdiscounttotal\",\"show\":\"0\"},{\"key\":\"orderdisountdetails\",\"show\":\"0\"},{\"key\":\"totalDiscount\",\"show\":\"0\"},{\"key\":\"discount\",\"show\":\"0\"},{\"key\":\"payDetails\",\"show\":\"0\"},{\"key\":\"changemoney\",\"show\":\"0\"},{\"key\":\"memberInfo\",\"show\":\"0\"},{\"key\":\"memberCode\",\"show\":\"0\"},{\"key\":\"currentCredit\",\"show\":\"0\"},{\"key\":\"accumulatedPoints\",\"show\":\"0\"},{\"key\":\"pointsBalance\",\"show\":\"0\"},{\"key\":\"canusecredit\",\"show\":\"0\"},{\"key\":\"accountBalance\",\"show\":\"0\"},{\"key\":\"memberlevelname\",\"show\":\"0\"},{\"key\":\"remark\",\"show\":\"0\"},{\"key\":\"sign\",\"show\":\"0\"}]";
        // The TypeToken carries the generic element type, which a plain class literal would lose
        // to erasure, so Gson produces ReceiptModel elements.
        Type listType = new TypeToken<Collection<ReceiptModel>>() {}.getType();
        List<ReceiptModel> posPrintModel = GsonUtil.creatSipmleGson().fromJson(modelStr, listType);

        GWReceipt GWReceipt = new GWReceipt(billBean, posPrintModel);
        // buildReceipt is inherited; its result is neither returned nor kept here.
        GWReceipt.buildReceipt();
    }
}
