/*
 * Builds a receipt as a JSON array of print-line objects from template beans grouped by section.
 * The caller sets groupMap and type on the shared singleton, then calls toJson. toJson resets the
 * array and appends the sections in a fixed order: header, table captions, items, totals, member
 * and footer. Each section reads its group, turns a row into a key-to-bean map with transform, and
 * emits lines through text, line or isQRCodeOrLogo, each carrying the same seven fields. A type of
 * "1" prints a compact receipt; any other value adds barcode, discount, member and footer lines.
 */
package com.zl.autopos.utils.print.printmodel;

import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.model.PrintModelJsonBean;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public enum  PrintContentBuilder {
    /**
     * The sole instance, so groupMap, type and array persist between calls and are shared by every
     * caller.
     */
    INSTANCE;

    /**
     * Section name to rows, each row a list of beans. The "base", "subtotal", "member" and
     * "footer" sections read only row 0, while "commodity" reads every row. It must be set before
     * toJson; a missing section or key leads to a NullPointerException.
     */
    private HashMap<String,List<List<PrintModelJsonBean.ModelContentBean>>> groupMap = null;
    /**
     * Compared with "1" in every section, so it must be non-null before toJson runs.
     */
    private String type;
    /**
     * Output being built; the private section methods append to it in call order.
     */
    private JSONArray array = null;
    public void setGroupMap(HashMap<String, List<List<PrintModelJsonBean.ModelContentBean>>> groupMap) {
        this.groupMap = groupMap;
    }

    public void setType(String type){
        this.type = type;
    }

    /**
     * The order of the section calls below is the order of lines on paper, and the returned array
     * is the same field object the next call replaces.
     */
    public JSONArray toJson(){
        // A fresh array on each call keeps lines from the previous receipt out of this one.
        array = new JSONArray();

        head(type);//生成头部信息

        tablehead(type);

        commdity(type);

        subtotal(type);

        member(type);

        footer(type);

        return array;
    }

    /**
     * Reads row 0 of "base". Both branches print the same lines, except that a type other than "1"
     * adds a "#001" line with size level 1 after the first caption. The logo line takes its
     * content, alignment and size from the shopLogo bean.
     */
    private void head(String type){
        List<PrintModelJsonBean.ModelContentBean> list = groupMap.get("base").get(0);
        HashMap<String,PrintModelJsonBean.ModelContentBean> headMap = transform(list);
        if(type.equals("1")){
            array.put(text("自助收银机","0","0"));
            array.put(isQRCodeOrLogo(headMap.get("shopLogo")));
            array.put(text(headMap.get("shopName").getCases(),"1","0"));
            array.put(text(headMap.get("shopName").getCases(),"1","0"));
            array.put(text(headMap.get("orderno").getLabel()+":"+headMap.get("orderno").getCases(),"0","0"));
            // The device code comes from the login state, not from the template beans.
            array.put(text("设备号:"+LoginManager.instance.getDevicecode(),"0","0"));
            array.put(text(headMap.get("cashierName").getLabel()+":"+headMap.get("cashierName").getCases(),"0","0"));
            array.put(text(headMap.get("saletime").getLabel()+":"+headMap.get("saletime").getCases(),"0","0"));
        } else{
            array.put(text("自助收银机","0","0"));
            array.put(text("#001","0","1"));
            array.put(isQRCodeOrLogo(headMap.get("shopLogo")));
            array.put(text(headMap.get("shopName").getCases(),"1","0"));
            array.put(text(headMap.get("shopName").getCases(),"1","0"));
            array.put(text(headMap.get("orderno").getLabel()+":"+headMap.get("orderno").getCases(),"0","0"));
            array.put(text("设备号:"+LoginManager.instance.getDevicecode(),"0","0"));
            array.put(text(headMap.get("cashierName").getLabel()+":"+headMap.get("cashierName").getCases(),"0","0"));
            array.put(text(headMap.get("saletime").getLabel()+":"+headMap.get("saletime").getCases(),"0","0"));
        }
        array.put(line());
    }

    /**
     * Prints captions only. A type other than "1" adds a barcode caption to match the barcode line
     * that commdity prints for each item.
     */
    private void tablehead(String type){
        if(type.equals("1")){
            array.put(text("品名","0","0"));
            array.put(text("单价-----数量-----小计","0","0"));
        } else{
            array.put(text("品名","0","0"));
            array.put(text("条码","0","0"));
            array.put(text("单价-----数量-----小计","0","0"));
        }
        array.put(line());
    }

    /**
     * One block of lines per commodity row. Type "1" prints the name and then
     * price---quantity---total. Other types prefix the name with the serial number and add
     * barcode, spucode, brand, member price and line-discount lines. Every key used must exist in
     * each row.
     */
    private void commdity(String type){
        List<List<PrintModelJsonBean.ModelContentBean>> commodityList = groupMap.get("commodity");
        double num = 0;
        double total = 0;
        for(List<PrintModelJsonBean.ModelContentBean> temp:commodityList){
            HashMap<String,PrintModelJsonBean.ModelContentBean> commodityMap = transform(temp);
            if(type.equals("1")) {
                array.put(text(commodityMap.get("commodityName").getCases(), "0", "0"));
                array.put(text(commodityMap.get("salePrice").getCases() + "---" + commodityMap.get("saleNums").getCases() + "---" + commodityMap.get("totalPrice").getCases(), "0", "0"));
            }else{
                array.put(text(commodityMap.get("serialNumber").getCases()+"."+commodityMap.get("commodityName").getCases(), "0", "0"));
                array.put(text(commodityMap.get("barcode").getCases(), "0", "0"));
                array.put(text(commodityMap.get("spucode").getCases(), "0", "0"));
                array.put(text(commodityMap.get("brand").getLabel()+":"+commodityMap.get("brand").getCases(), "0", "0"));
                array.put(text(commodityMap.get("memberPrice").getLabel()+":"+commodityMap.get("memberPrice").getCases(), "0", "0"));
                array.put(text(commodityMap.get("salePrice").getCases() + "---" + commodityMap.get("saleNums").getCases() + "---" + commodityMap.get("totalPrice").getCases(), "0", "0"));
                array.put(text("商品行"+commodityMap.get("commodityDiscount").getLabel()+":"+commodityMap.get("commodityDiscount").getCases(), "0", "0"));
            }

            // saleNums and totalPrice must parse as numbers; a weighed saleNums such as "0.5" is
            // summed as it is.
            num = num + Double.parseDouble(commodityMap.get("saleNums").getCases());
            total = total + Double.parseDouble(commodityMap.get("totalPrice").getCases());
        }
        // The closing separator is printed even when the commodity list is empty, directly after
        // the table-head separator.
        array.put(line());
    }

    /**
     * Prints the "count---amount" totals line, then order detail, receivable and paid, then a
     * payment-detail caption followed by two "---" placeholder lines. A type other than "1" also
     * prints the discount lines.
     */
    private void subtotal(String type){
        List<PrintModelJsonBean.ModelContentBean> subTotalList = groupMap.get("subtotal").get(0);
        HashMap<String,PrintModelJsonBean.ModelContentBean> subTotalMap = transform(subTotalList);
        array.put(text("合计:"+subTotalMap.get("totalNumber").getCases()+"---"+subTotalMap.get("totalAmount").getCases(),"0","0"));
        array.put(line());
        if(type.equals("1")) {
            array.put(text("订单明细", "0", "0"));
            array.put(text(subTotalMap.get("originalPrice").getLabel() + ":" + subTotalMap.get("originalPrice").getCases(), "0", "0"));
            array.put(text(subTotalMap.get("allNum").getLabel() + ":" + subTotalMap.get("allNum").getCases(), "0", "0"));
            array.put(line());
            array.put(text(subTotalMap.get("receivable").getLabel() + ":" + subTotalMap.get("receivable").getCases(), "0", "0"));
            array.put(text(subTotalMap.get("paid").getLabel() + ":" + subTotalMap.get("paid").getCases(), "0", "0"));
            array.put(line());
            array.put(text("支付明细:", "0", "0"));
            array.put(text("---", "0", "0"));
            array.put(text("---", "0", "0"));
        }else{
            array.put(text("订单明细", "0", "0"));
            array.put(text(subTotalMap.get("originalPrice").getLabel() + ":" + subTotalMap.get("originalPrice").getCases(), "0", "0"));
            array.put(text(subTotalMap.get("allNum").getLabel() + ":" + subTotalMap.get("allNum").getCases(), "0", "0"));
            array.put(text("优惠合计:"+subTotalMap.get("totalDiscount").getCases(), "0", "0"));
            array.put(text("          会员优惠:"+subTotalMap.get("discount").getCases(), "0", "0"));
            array.put(text("          活动优惠:"+subTotalMap.get("discount").getCases(), "0", "0"));
            array.put(line());
            array.put(text(subTotalMap.get("receivable").getLabel() + ":" + subTotalMap.get("receivable").getCases(), "0", "0"));
            array.put(text(subTotalMap.get("paid").getLabel() + ":" + subTotalMap.get("paid").getCases(), "0", "0"));
            array.put(line());
            array.put(text("支付明细:", "0", "0"));
            array.put(text("---", "0", "0"));
            array.put(text("---", "0", "0"));
        }
    }

    /**
     * The "member" group and its row 0 are read before the type check, so type "1" still needs
     * them even though it prints nothing here.
     */
    private void member(String type){
        List<PrintModelJsonBean.ModelContentBean> memberList = groupMap.get("member").get(0);
        HashMap<String,PrintModelJsonBean.ModelContentBean> memberMap = transform(memberList);
        if(type.equals("1")){

        }else{
            array.put(text(memberMap.get("memberInfo").getLabel()+":"+memberMap.get("memberInfo").getCases(), "0", "0"));
            array.put(text(memberMap.get("memberCode").getLabel()+":"+memberMap.get("memberCode").getCases(), "0", "0"));
            array.put(text(memberMap.get("currentCredit").getLabel()+":"+memberMap.get("currentCredit").getCases(), "0", "0"));
            array.put(text(memberMap.get("accumulatedPoints").getLabel()+":"+memberMap.get("accumulatedPoints").getCases(), "0", "0"));
            array.put(text(memberMap.get("pointsBalance").getLabel()+":"+memberMap.get("pointsBalance").getCases(), "0", "0"));
            array.put(text(memberMap.get("accountBalance").getLabel()+":"+memberMap.get("accountBalance").getCases(), "0", "0"));
            array.put(line());
        }
    }

    /**
     * As in member, the "footer" group is required for every type. Other types print the remark,
     * the QR code image line, a separator and the closing footer text.
     */
    private void footer(String type){
        List<PrintModelJsonBean.ModelContentBean> footerList = groupMap.get("footer").get(0);
        HashMap<String,PrintModelJsonBean.ModelContentBean> footerMap = transform(footerList);
        if(type.equals("1")){

        }else{
            array.put(text(footerMap.get("remark").getLabel()+":"+footerMap.get("remark").getCases(), "0", "0"));
            array.put(isQRCodeOrLogo(footerMap.get("Qrcode")));
            array.put(line());
            array.put(text(footerMap.get("footer").getCases(), "0", "0"));
        }
    }

    /**
     * Fixed dashed rule at layout 0 and size 0 with both image flags empty. A JSONException is
     * only printed, so the object may be returned partly filled.
     */
    private JSONObject line(){
        JSONObject json = new JSONObject();

        try {
            json.put("content","-----------------------------");
            json.put("layout","0");
            json.put("heightLevel","0");
            json.put("widthLevel","0");
            json.put("isQRCode","");
            json.put("isLogo","");
            json.put("bold","0");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Same as isQRCodeOrLogo except that the content is "label:cases" rather than the bare cases
     * value.
     */
    private JSONObject headKeyValue(PrintModelJsonBean.ModelContentBean bean){
        JSONObject json = new JSONObject();
        try {
            json.put("content",bean.getLabel()+":"+bean.getCases());
            json.put("layout",bean.getAlignStyle());
            json.put("heightLevel",bean.getFontStyle());
            json.put("widthLevel",bean.getFontStyle());
            json.put("isQRCode",bean.getKey().equals("Qrcode")?"1":"");
            json.put("isLogo",bean.getKey().equals("shopLogo")?"1":"");
            json.put("bold","0");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Content is the bean's cases value, alignment comes from alignStyle, and fontStyle sets both
     * height and width. The flags follow the key: "Qrcode" sets isQRCode to "1", "shopLogo" sets
     * isLogo to "1", and any other key leaves both empty. A null bean or key throws.
     */
    private JSONObject isQRCodeOrLogo(PrintModelJsonBean.ModelContentBean bean){
        JSONObject json = new JSONObject();
        try {
            json.put("content",bean.getCases());
            json.put("layout",bean.getAlignStyle());
            json.put("heightLevel",bean.getFontStyle());
            json.put("widthLevel",bean.getFontStyle());
            json.put("isQRCode",bean.getKey().equals("Qrcode")?"1":"");
            json.put("isLogo",bean.getKey().equals("shopLogo")?"1":"");
            json.put("bold","0");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Plain text line; the one font value fills both heightLevel and widthLevel. For example,
     * text("A","1","0") gives layout "1" with both levels at "0", both flags empty and bold "0".
     */
    private JSONObject text(String text,String layout,String font){
        JSONObject json = new JSONObject();
        try {
            json.put("content",text);
            json.put("layout",layout);
            json.put("heightLevel",font);
            json.put("widthLevel",font);
            json.put("isQRCode","");
            json.put("isLogo","");
            json.put("bold","0");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Keyed by getKey, so with a duplicate key the later bean wins. A null or empty list gives an
     * empty map, and later get calls then return null.
     */
    private HashMap<String,PrintModelJsonBean.ModelContentBean> transform(List<PrintModelJsonBean.ModelContentBean> list){
        HashMap<String,PrintModelJsonBean.ModelContentBean> map = new HashMap<>();
        if(list != null && list.size() > 0){
            for(PrintModelJsonBean.ModelContentBean bean : list){
                map.put(bean.getKey(),bean);
            }
        }
        return map;
    }
}
