/*
 * Mirrors one member-detail record whose shape is given by the sample block below: top-level
 * values as Strings, plus four nested static types for the SMS flag, the member level, the paid
 * level and each label. Field names are spelled exactly as the sample's keys, including casing
 * such as creditSumToday and countCouponNumber. Unlike MemberBean, no getter here replaces null
 * with "", so any key absent from the source leaves its getter returning null, and nested objects
 * and the label list may be null too. Numbers, flags and timestamps all stay as text for the
 * caller to interpret.
 */
package com.zl.autopos.model;

import java.util.List;

public class MemberDetailJsonBean {

    /**
     * membername :
     * smsnotifiyflag : {"code":"N","name":"未设置"}
     * cardno :
     * memberno : 1
     * telephone :
     * payauthflag : N
     * credit : 35000.0
     * account : 0.0
     * createtime : 2019-07-10 21:15:55
     * memberlevel : {"discount":"0.00","name":"普通会员","benefitstrategy":"","levelcode":"normal","integralrights":"1","isallowintegral":"N"}
     * cancredit : Y
     * creditlimit : 0
     * availableonaccount : 0.0
     * countCardNumber : 0
     * creditSumToday : 0.00
     * nopassword : N
     * companyname :
     * identitycard :
     * levelexpiretime : 2019-07-10 00:00:00
     * creditsum : 0.0
     * payMemberList : {"integralrights":"1","paylevelcode":"yearmember","paylevelname":"年度会员","periodvalidity":"1","levelexpiretime":"2019-07-10 00:00:00","benefitstrategy":"","discount":"0.8","upgradeawards":"0.0000"}
     * equitycardnum :
     * address :
     * birthday :
     * remark :
     * countCouponNumber : 0
     * memberlabel : []
     */

    private String membername;
    /**
     * This is a nested object rather than a bare flag. Per the sample it carries both a code such
     * as "N" and a separate display name, so the code and the text arrive as two values.
     */
    private SmsnotifiyflagBean smsnotifiyflag;
    private String cardno;
    private String memberno;
    private String telephone;
    /**
     * Per the sample, this field, cancredit and nopassword hold single-letter flags like "Y" or
     * "N" as Strings. Compare them with equals; a null value, which is possible since no default
     * is applied, equals neither.
     */
    private String payauthflag;
    /**
     * Amounts such as credit, account, creditlimit, availableonaccount, creditSumToday and
     * creditsum are text like "35000.0" or "0.00" in the sample. The number of decimal places
     * varies between them, so compare them numerically after parsing, not as strings.
     */
    private String credit;
    private String account;
    /**
     * Kept as raw timestamp text in the sample's year-month-day hour:minute:second layout. Nothing
     * here parses it, so a caller that needs a date must parse it with a matching pattern.
     */
    private String createtime;
    /**
     * Holds the nested MemberlevelBean declared in this class, not the top-level Parcelable
     * MemberLevelBean. The two names differ only in capitalisation, and the types carry different
     * fields.
     */
    private MemberlevelBean memberlevel;
    private String cancredit;
    private String creditlimit;
    private String availableonaccount;
    /**
     * Counts such as countCardNumber and countCouponNumber are also Strings, for example "0".
     * Integer.parseInt is needed before arithmetic, and it throws on null.
     */
    private String countCardNumber;
    private String creditSumToday;
    private String nopassword;
    private String companyname;
    private String identitycard;
    private String levelexpiretime;
    private String creditsum;
    /**
     * Despite the List in its name, this is a single PayMemberListBean object, matching the
     * sample, where payMemberList is one JSON object and not an array.
     */
    private PayMemberListBean payMemberList;
    private String equitycardnum;
    private String address;
    private String birthday;
    private String remark;
    private String countCouponNumber;
    /**
     * This is the only collection field. The sample shows it as an empty array, so callers meet an
     * empty list as well as a possible null.
     */
    private List<MemberlabelBean> memberlabel;

    public String getMembername() {
        return membername;
    }

    public void setMembername(String membername) {
        this.membername = membername;
    }

    public SmsnotifiyflagBean getSmsnotifiyflag() {
        return smsnotifiyflag;
    }

    public void setSmsnotifiyflag(SmsnotifiyflagBean smsnotifiyflag) {
        this.smsnotifiyflag = smsnotifiyflag;
    }

    public String getCardno() {
        return cardno;
    }

    public void setCardno(String cardno) {
        this.cardno = cardno;
    }

    public String getMemberno() {
        return memberno;
    }

    public void setMemberno(String memberno) {
        this.memberno = memberno;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getPayauthflag() {
        return payauthflag;
    }

    public void setPayauthflag(String payauthflag) {
        this.payauthflag = payauthflag;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public MemberlevelBean getMemberlevel() {
        return memberlevel;
    }

    public void setMemberlevel(MemberlevelBean memberlevel) {
        this.memberlevel = memberlevel;
    }

    public String getCancredit() {
        return cancredit;
    }

    public void setCancredit(String cancredit) {
        this.cancredit = cancredit;
    }

    public String getCreditlimit() {
        return creditlimit;
    }

    public void setCreditlimit(String creditlimit) {
        this.creditlimit = creditlimit;
    }

    public String getAvailableonaccount() {
        return availableonaccount;
    }

    public void setAvailableonaccount(String availableonaccount) {
        this.availableonaccount = availableonaccount;
    }

    public String getCountCardNumber() {
        return countCardNumber;
    }

    public void setCountCardNumber(String countCardNumber) {
        this.countCardNumber = countCardNumber;
    }

    public String getCreditSumToday() {
        return creditSumToday;
    }

    public void setCreditSumToday(String creditSumToday) {
        this.creditSumToday = creditSumToday;
    }

    public String getNopassword() {
        return nopassword;
    }

    public void setNopassword(String nopassword) {
        this.nopassword = nopassword;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getIdentitycard() {
        return identitycard;
    }

    public void setIdentitycard(String identitycard) {
        this.identitycard = identitycard;
    }

    public String getLevelexpiretime() {
        return levelexpiretime;
    }

    public void setLevelexpiretime(String levelexpiretime) {
        this.levelexpiretime = levelexpiretime;
    }

    public String getCreditsum() {
        return creditsum;
    }

    public void setCreditsum(String creditsum) {
        this.creditsum = creditsum;
    }

    public PayMemberListBean getPayMemberList() {
        return payMemberList;
    }

    public void setPayMemberList(PayMemberListBean payMemberList) {
        this.payMemberList = payMemberList;
    }

    public String getEquitycardnum() {
        return equitycardnum;
    }

    public void setEquitycardnum(String equitycardnum) {
        this.equitycardnum = equitycardnum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCountCouponNumber() {
        return countCouponNumber;
    }

    public void setCountCouponNumber(String countCouponNumber) {
        this.countCouponNumber = countCouponNumber;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it are seen by this bean.
     */
    public List<MemberlabelBean> getMemberlabel() {
        return memberlabel;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show
     * through getMemberlabel.
     */
    public void setMemberlabel(List<MemberlabelBean> memberlabel) {
        this.memberlabel = memberlabel;
    }

    /**
     * Static nested type for the smsnotifiyflag object.
     */
    public static class SmsnotifiyflagBean {
        /**
         * code : N
         * name : 未设置
         */

        private String code;
        private String name;

        /**
         * Returns the raw code, "N" in the sample, or null when the object arrived without one.
         */
        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * A lighter member-level shape used inside this record: six String fields, no Parcelable
     * support and no null-to-empty getters. It shares name, discount, levelcode, benefitstrategy
     * and integralrights with the top-level MemberLevelBean, while isallowintegral exists only
     * here.
     */
    public static class MemberlevelBean {
        /**
         * discount : 0.00
         * name : 普通会员
         * benefitstrategy :
         * levelcode : normal
         * integralrights : 1
         * isallowintegral : N
         */

        private String discount;
        private String name;
        private String benefitstrategy;
        private String levelcode;
        private String integralrights;
        /**
         * A flag kept as text, "N" in the sample.
         */
        private String isallowintegral;

        /**
         * Returned unparsed. The sample shows "0.00" here and "0.8" for the paid level, so the two
         * discounts arrive with different decimal layouts.
         */
        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBenefitstrategy() {
            return benefitstrategy;
        }

        public void setBenefitstrategy(String benefitstrategy) {
            this.benefitstrategy = benefitstrategy;
        }

        public String getLevelcode() {
            return levelcode;
        }

        public void setLevelcode(String levelcode) {
            this.levelcode = levelcode;
        }

        public String getIntegralrights() {
            return integralrights;
        }

        public void setIntegralrights(String integralrights) {
            this.integralrights = integralrights;
        }

        public String getIsallowintegral() {
            return isallowintegral;
        }

        public void setIsallowintegral(String isallowintegral) {
            this.isallowintegral = isallowintegral;
        }
    }

    /**
     * Paid-level details inside the record: the paid level's code and name, validity period, its
     * own expiry text, benefit strategy, discount and upgrade awards. All are Strings with no
     * defaults.
     */
    public static class PayMemberListBean {
        /**
         * integralrights : 1
         * paylevelcode : yearmember
         * paylevelname : 年度会员
         * periodvalidity : 1
         * levelexpiretime : 2019-07-10 00:00:00
         * benefitstrategy :
         * discount : 0.8
         * upgradeawards : 0.0000
         */

        private String integralrights;
        private String paylevelcode;
        private String paylevelname;
        private String periodvalidity;
        /**
         * Separate from the top-level levelexpiretime field. The record carries an expiry at each
         * place, and nothing here keeps the two equal.
         */
        private String levelexpiretime;
        private String benefitstrategy;
        private String discount;
        /**
         * Text with four decimal places in the sample, such as "0.0000"; parse it before comparing
         * with zero.
         */
        private String upgradeawards;

        public String getLevelexpiretime() {
            return levelexpiretime;
        }

        public void setLevelexpiretime(String levelexpiretime) {
            this.levelexpiretime = levelexpiretime;
        }

        public String getPeriodvalidity() {
            return periodvalidity;
        }

        public void setPeriodvalidity(String periodvalidity) {
            this.periodvalidity = periodvalidity;
        }

        public String getPaylevelcode() {
            return paylevelcode;
        }

        public void setPaylevelcode(String paylevelcode) {
            this.paylevelcode = paylevelcode;
        }

        public String getPaylevelname() {
            return paylevelname;
        }

        public void setPaylevelname(String paylevelname) {
            this.paylevelname = paylevelname;
        }

        public String getIntegralrights() {
            return integralrights;
        }

        public void setIntegralrights(String integralrights) {
            this.integralrights = integralrights;
        }

        public String getBenefitstrategy() {
            return benefitstrategy;
        }

        public void setBenefitstrategy(String benefitstrategy) {
            this.benefitstrategy = benefitstrategy;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getUpgradeawards() {
            return upgradeawards;
        }

        public void setUpgradeawards(String upgradeawards) {
            this.upgradeawards = upgradeawards;
        }
    }

    /**
     * One entry of memberlabel, holding an id and a name, both Strings. Per the sample, the name
     * may be empty while the id is set.
     */
    public static class MemberlabelBean {
        /**
         * labelid : 1003
         * labelname :
         */

        private String labelid;
        private String labelname;

        public String getLabelid() {
            return labelid;
        }

        public void setLabelid(String labelid) {
            this.labelid = labelid;
        }

        public String getLabelname() {
            return labelname;
        }

        public void setLabelname(String labelname) {
            this.labelname = labelname;
        }
    }
}
