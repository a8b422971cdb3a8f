/*
 * Holds one promotion as a flat record of 47 fields: 45 Strings and 2 Objects. Every String getter
 * maps null to the empty string, so flags, prices, counts and dates read back as text and never as
 * null. Nothing here parses or validates fields, or relates them to each other. The two Object
 * fields differ: getActivitymemberleveldetail falls back to an empty String, while
 * getActivitybranchdetail returns null unchanged. Setters store exactly what they receive, null
 * included.
 */
package com.zl.autopos.model;

public class PromotionBean {

    /**
     * Inside this class the raw fields can be null, and only the getters add the empty-string
     * default, so any new method here should read through the getters.
     */
    private String activitycode;
    private String saleactivitytypecode;
    private String thenpiecetype;
    private String activityname;
    private String iscouponshare;
    private String shopcode;
    private String activitytimetype;
    private String activitydatestarttime;
    private String activitydateendtime;
    private String timecycle;
    private String weekdetail;
    private String activitybranch;
    private String activitycommodity;
    private String rpcategory;
    private String activitycycletime;
    private String unactivitycommodity;
    private String unrpcategory;
    private String unifieddiscount;
    private String ismemberpriceshare;
    private String iswholeordershare;
    private String rounding;
    private String activitycrowd;
    /**
     * Typed Object, so it holds whatever value the setter receives; the getter's fallback makes
     * its null case a String.
     */
    private Object activitymemberleveldetail;
    private String buyrestrictnum;
    private String isallowcredit;
    private String salediscount;
    private String discountcommodity;
    private String startprice;
    private String endprice;
    private String buynums;
    private String givenums;
    private String isrepeatdiscount;
    private String isfullreductionshare;
    private String isfullfoldshare;
    private String issinglediscountshare;
    private String islimittimediscountshare;
    private String islimittimepriceshare;
    private String activityexplain;
    private String isfullpricegiftshare;
    private String isaddmoneybuyshare;
    private String discountcommodityindex;
    private String activityflag;
    private String discounttype;
    private String itemdiscountamount;
    private Object activitybranchdetail;
    private String voucherdocno;
    private String voucheramount;

    /**
     * With no code set this returns "", so getActivitycode().isEmpty() covers both null and empty,
     * while a comparison with null never matches.
     */
    public String getActivitycode() {
        return activitycode == null ? "" : activitycode;
    }

    public void setActivitycode(String activitycode) {
        this.activitycode = activitycode;
    }

    /**
     * Returned as stored; this class holds no list of allowed codes, so the setter accepts any
     * text, including "".
     */
    public String getSaleactivitytypecode() {
        return saleactivitytypecode == null ? "" : saleactivitytypecode;
    }

    public void setSaleactivitytypecode(String saleactivitytypecode) {
        this.saleactivitytypecode = saleactivitytypecode;
    }

    public String getThenpiecetype() {
        return thenpiecetype == null ? "" : thenpiecetype;
    }

    public void setThenpiecetype(String thenpiecetype) {
        this.thenpiecetype = thenpiecetype;
    }

    public String getActivityname() {
        return activityname == null ? "" : activityname;
    }

    public void setActivityname(String activityname) {
        this.activityname = activityname;
    }

    /**
     * The is... fields are Strings, not booleans, and nothing here maps them to true or false, so
     * callers compare the text themselves.
     */
    public String getIscouponshare() {
        return iscouponshare == null ? "" : iscouponshare;
    }

    public void setIscouponshare(String iscouponshare) {
        this.iscouponshare = iscouponshare;
    }

    public String getShopcode() {
        return shopcode == null ? "" : shopcode;
    }

    public void setShopcode(String shopcode) {
        this.shopcode = shopcode;
    }

    public String getActivitytimetype() {
        return activitytimetype == null ? "" : activitytimetype;
    }

    public void setActivitytimetype(String activitytimetype) {
        this.activitytimetype = activitytimetype;
    }

    /**
     * Start and end are separate strings with no parsing, and nothing checks their order, so a
     * start after the end is stored and returned as given.
     */
    public String getActivitydatestarttime() {
        return activitydatestarttime == null ? "" : activitydatestarttime;
    }

    public void setActivitydatestarttime(String activitydatestarttime) {
        this.activitydatestarttime = activitydatestarttime;
    }

    public String getActivitydateendtime() {
        return activitydateendtime == null ? "" : activitydateendtime;
    }

    public void setActivitydateendtime(String activitydateendtime) {
        this.activitydateendtime = activitydateendtime;
    }

    /**
     * timecycle, weekdetail and activitycycletime are each kept as a single string; this class
     * never splits them.
     */
    public String getTimecycle() {
        return timecycle == null ? "" : timecycle;
    }

    public void setTimecycle(String timecycle) {
        this.timecycle = timecycle;
    }

    public String getWeekdetail() {
        return weekdetail == null ? "" : weekdetail;
    }

    public void setWeekdetail(String weekdetail) {
        this.weekdetail = weekdetail;
    }

    public String getActivitybranch() {
        return activitybranch == null ? "" : activitybranch;
    }

    public void setActivitybranch(String activitybranch) {
        this.activitybranch = activitybranch;
    }

    /**
     * activitycommodity and unactivitycommodity are separate strings, and nothing here stops the
     * same value from appearing in both.
     */
    public String getActivitycommodity() {
        return activitycommodity == null ? "" : activitycommodity;
    }

    public void setActivitycommodity(String activitycommodity) {
        this.activitycommodity = activitycommodity;
    }

    public String getRpcategory() {
        return rpcategory == null ? "" : rpcategory;
    }

    public void setRpcategory(String rpcategory) {
        this.rpcategory = rpcategory;
    }

    public String getActivitycycletime() {
        return activitycycletime == null ? "" : activitycycletime;
    }

    public void setActivitycycletime(String activitycycletime) {
        this.activitycycletime = activitycycletime;
    }

    public String getUnactivitycommodity() {
        return unactivitycommodity == null ? "" : unactivitycommodity;
    }

    public void setUnactivitycommodity(String unactivitycommodity) {
        this.unactivitycommodity = unactivitycommodity;
    }

    public String getUnrpcategory() {
        return unrpcategory == null ? "" : unrpcategory;
    }

    public void setUnrpcategory(String unrpcategory) {
        this.unrpcategory = unrpcategory;
    }

    /**
     * Held as text; a reader that needs a number must parse it and handle "", since
     * Double.parseDouble("") throws NumberFormatException.
     */
    public String getUnifieddiscount() {
        return unifieddiscount == null ? "" : unifieddiscount;
    }

    public void setUnifieddiscount(String unifieddiscount) {
        this.unifieddiscount = unifieddiscount;
    }

    public String getIsmemberpriceshare() {
        return ismemberpriceshare == null ? "" : ismemberpriceshare;
    }

    public void setIsmemberpriceshare(String ismemberpriceshare) {
        this.ismemberpriceshare = ismemberpriceshare;
    }

    public String getIswholeordershare() {
        return iswholeordershare == null ? "" : iswholeordershare;
    }

    public void setIswholeordershare(String iswholeordershare) {
        this.iswholeordershare = iswholeordershare;
    }

    /**
     * rounding is text, and nothing in this class applies it to any amount.
     */
    public String getRounding() {
        return rounding == null ? "" : rounding;
    }

    public void setRounding(String rounding) {
        this.rounding = rounding;
    }

    public String getActivitycrowd() {
        return activitycrowd == null ? "" : activitycrowd;
    }

    public void setActivitycrowd(String activitycrowd) {
        this.activitycrowd = activitycrowd;
    }

    /**
     * Declared as Object yet defaults to a String: with nothing set it returns "", so casting the
     * result to a Map or List throws ClassCastException unless an instanceof check comes first.
     */
    public Object getActivitymemberleveldetail() {
        return activitymemberleveldetail == null ? "" : activitymemberleveldetail;
    }

    /**
     * Stores null as well; after setActivitymemberleveldetail(null) the getter again returns "".
     */
    public void setActivitymemberleveldetail(Object activitymemberleveldetail) {
        this.activitymemberleveldetail = activitymemberleveldetail;
    }

    /**
     * Reads as "" when unset, which a caller must tell apart from an explicit value such as "0".
     */
    public String getBuyrestrictnum() {
        return buyrestrictnum == null ? "" : buyrestrictnum;
    }

    public void setBuyrestrictnum(String buyrestrictnum) {
        this.buyrestrictnum = buyrestrictnum;
    }

    public String getIsallowcredit() {
        return isallowcredit == null ? "" : isallowcredit;
    }

    public void setIsallowcredit(String isallowcredit) {
        this.isallowcredit = isallowcredit;
    }

    public String getSalediscount() {
        return salediscount == null ? "" : salediscount;
    }

    public void setSalediscount(String salediscount) {
        this.salediscount = salediscount;
    }

    public String getDiscountcommodity() {
        return discountcommodity == null ? "" : discountcommodity;
    }

    public void setDiscountcommodity(String discountcommodity) {
        this.discountcommodity = discountcommodity;
    }

    /**
     * startprice and endprice are independent strings; no check keeps one below the other, and an
     * unset bound reads as "" rather than zero.
     */
    public String getStartprice() {
        return startprice == null ? "" : startprice;
    }

    public void setStartprice(String startprice) {
        this.startprice = startprice;
    }

    public String getEndprice() {
        return endprice == null ? "" : endprice;
    }

    public void setEndprice(String endprice) {
        this.endprice = endprice;
    }

    /**
     * buynums and givenums are stored separately as text; for example, "3" and "1" stay strings
     * here, and any relation between them is left to the caller.
     */
    public String getBuynums() {
        return buynums == null ? "" : buynums;
    }

    public void setBuynums(String buynums) {
        this.buynums = buynums;
    }

    public String getGivenums() {
        return givenums == null ? "" : givenums;
    }

    public void setGivenums(String givenums) {
        this.givenums = givenums;
    }

    public String getIsrepeatdiscount() {
        return isrepeatdiscount == null ? "" : isrepeatdiscount;
    }

    public void setIsrepeatdiscount(String isrepeatdiscount) {
        this.isrepeatdiscount = isrepeatdiscount;
    }

    public String getIsfullreductionshare() {
        return isfullreductionshare == null ? "" : isfullreductionshare;
    }

    public void setIsfullreductionshare(String isfullreductionshare) {
        this.isfullreductionshare = isfullreductionshare;
    }

    public String getIsfullfoldshare() {
        return isfullfoldshare == null ? "" : isfullfoldshare;
    }

    public void setIsfullfoldshare(String isfullfoldshare) {
        this.isfullfoldshare = isfullfoldshare;
    }

    public String getIssinglediscountshare() {
        return issinglediscountshare == null ? "" : issinglediscountshare;
    }

    public void setIssinglediscountshare(String issinglediscountshare) {
        this.issinglediscountshare = issinglediscountshare;
    }

    /**
     * Each share getter follows the same rule: null becomes "", and any other value, including
     * unexpected text, passes through unchanged.
     */
    public String getIslimittimediscountshare() {
        return islimittimediscountshare == null ? "" : islimittimediscountshare;
    }

    public void setIslimittimediscountshare(String islimittimediscountshare) {
        this.islimittimediscountshare = islimittimediscountshare;
    }

    public String getIslimittimepriceshare() {
        return islimittimepriceshare == null ? "" : islimittimepriceshare;
    }

    public void setIslimittimepriceshare(String islimittimepriceshare) {
        this.islimittimepriceshare = islimittimepriceshare;
    }

    /**
     * Free text returned as stored, with null read as "".
     */
    public String getActivityexplain() {
        return activityexplain == null ? "" : activityexplain;
    }

    public void setActivityexplain(String activityexplain) {
        this.activityexplain = activityexplain;
    }

    public String getIsfullpricegiftshare() {
        return isfullpricegiftshare == null ? "" : isfullpricegiftshare;
    }

    public void setIsfullpricegiftshare(String isfullpricegiftshare) {
        this.isfullpricegiftshare = isfullpricegiftshare;
    }

    public String getIsaddmoneybuyshare() {
        return isaddmoneybuyshare == null ? "" : isaddmoneybuyshare;
    }

    public void setIsaddmoneybuyshare(String isaddmoneybuyshare) {
        this.isaddmoneybuyshare = isaddmoneybuyshare;
    }

    /**
     * Held as text; Integer.parseInt on an unset value ("") throws NumberFormatException, so check
     * isEmpty first.
     */
    public String getDiscountcommodityindex() {
        return discountcommodityindex == null ? "" : discountcommodityindex;
    }

    public void setDiscountcommodityindex(String discountcommodityindex) {
        this.discountcommodityindex = discountcommodityindex;
    }

    public String getActivityflag() {
        return activityflag == null ? "" : activityflag;
    }

    public void setActivityflag(String activityflag) {
        this.activityflag = activityflag;
    }

    public String getDiscounttype() {
        return discounttype == null ? "" : discounttype;
    }

    public void setDiscounttype(String discounttype) {
        this.discounttype = discounttype;
    }

    /**
     * Kept exactly as given, so formats such as "5" and "5.00" both survive unchanged, and equal
     * amounts may not compare equal as strings.
     */
    public String getItemdiscountamount() {
        return itemdiscountamount == null ? "" : itemdiscountamount;
    }

    public void setItemdiscountamount(String itemdiscountamount) {
        this.itemdiscountamount = itemdiscountamount;
    }

    /**
     * The only getter here with no default: an unset value comes back as null, unlike the other
     * Object field, so callers need a null check.
     */
    public Object getActivitybranchdetail() {
        return activitybranchdetail;
    }

    /**
     * Accepts any object; after setActivitybranchdetail(null) the getter returns null, not "".
     */
    public void setActivitybranchdetail(Object activitybranchdetail) {
        this.activitybranchdetail = activitybranchdetail;
    }

    /**
     * voucherdocno and voucheramount are independent; setting one leaves the other null
     * internally, which its getter reports as "".
     */
    public String getVoucherdocno() {
        return voucherdocno == null ? "" : voucherdocno;
    }

    public void setVoucherdocno(String voucherdocno) {
        this.voucherdocno = voucherdocno;
    }

    public String getVoucheramount() {
        return voucheramount == null ? "" : voucheramount;
    }

    public void setVoucheramount(String voucheramount) {
        this.voucheramount = voucheramount;
    }
}
