/*
 * Holds a session snapshot as a Serializable tree: device settings, a basic map with user, branch
 * and shop parts, and an SSO string. Java serialization requires every object reachable from a
 * UserBean to be serializable, which is why each nested class implements Serializable; adding a
 * field of a non-serializable type anywhere in the tree makes writing fail with
 * NotSerializableException. toString reads directly into nested private fields to build a
 * four-line display summary. Getters throughout return raw values, null included.
 */
package com.zl.autopos.model;

import java.io.Serializable;

/**
 * With no explicit serialVersionUID, the runtime derives one from the class structure, so adding
 * or removing fields changes it, and copies serialized before the change then fail to read with
 * InvalidClassException.
 */
public class UserBean implements Serializable {

    /**
     * Typed as the nested DeviceinfoBean, not the top-level DeviceInfoBean that UserBasicDataBean
     * uses.
     */
    private DeviceinfoBean deviceinfo;
    private BasicmapBean basicmap;
    private String ssoinfo;

    public BasicmapBean getBasicmap() {
        return basicmap;
    }

    public void setBasicmap(BasicmapBean basicmap) {
        this.basicmap = basicmap;
    }

    public DeviceinfoBean getDeviceinfo() {
        return deviceinfo;
    }

    public void setDeviceinfo(DeviceinfoBean deviceinfo) {
        this.deviceinfo = deviceinfo;
    }

    public String getSsoinfo() {
        return ssoinfo;
    }

    public void setSsoinfo(String ssoinfo) {
        this.ssoinfo = ssoinfo;
    }

    /**
     * Returns four lines labelled with the branch name, cashier, device number and login time,
     * read from basicmap.branchmap.branchname, basicmap.usermap.fullname, deviceinfo.devicecode
     * and basicmap.usermap.requesttime. It can touch these private fields because nested classes
     * share the top-level class's access. The method requires basicmap, its branchmap and usermap,
     * and deviceinfo to be non-null, or it throws NullPointerException; a null leaf string prints
     * as "null". Example: branchname "A", fullname "B", devicecode "D01", requesttime "10:00" give
     * "门店名称：A", "收银员：B", "设备号：D01", "登录时间：10:00" on separate lines.
     */
    @Override
    public String toString() {
        String showUser = String.format("门店名称：%s\n收银员：%s\n设备号：%s\n登录时间：%s", basicmap.branchmap.branchname, basicmap.usermap.fullname, deviceinfo.devicecode, basicmap.usermap.requesttime);
        return showUser;
    }

    /**
     * Static nested, so it can be created and deserialized without an enclosing UserBean instance;
     * it holds five device settings as strings, and only devicecode is read by toString.
     */
    public static class DeviceinfoBean  implements Serializable {

        private String devicecode;
        private String deviceflag;
        private String deviceisrecharge;
        private String ismeituanorderauto;
        /**
         * Like the other flags here, these are kept as strings, so no true/false conversion
         * happens in this class.
         */
        private String isonmeituanmsg;

        public String getDeviceisrecharge() {
            return deviceisrecharge;
        }

        public void setDeviceisrecharge(String deviceisrecharge) {
            this.deviceisrecharge = deviceisrecharge;
        }

        public String getDeviceflag() {
            return deviceflag;
        }

        public void setDeviceflag(String deviceflag) {
            this.deviceflag = deviceflag;
        }

        public String getDevicecode() {
            return devicecode;
        }

        public void setDevicecode(String devicecode) {
            this.devicecode = devicecode;
        }

        public String getIsonmeituanmsg() {
            return isonmeituanmsg;
        }

        public void setIsonmeituanmsg(String isonmeituanmsg) {
            this.isonmeituanmsg = isonmeituanmsg;
        }

        public String getIsmeituanorderauto() {
            return ismeituanorderauto;
        }

        public void setIsmeituanorderauto(String ismeituanorderauto) {
            this.ismeituanorderauto = ismeituanorderauto;
        }
    }

    /**
     * Groups the user, branch and shop parts; toString depends on usermap and branchmap, while
     * shopmap is not read anywhere in this file.
     */
    public static class BasicmapBean  implements Serializable{
        /**
         * Supplies fullname and requesttime to UserBean.toString, so it must be set before
         * toString is called.
         */
        private UsermapBean usermap;
        /**
         * Supplies branchname to UserBean.toString, so it must be set before toString is called.
         */
        private BranchmapBean branchmap;
        private ShopmapBean shopmap;

        public UsermapBean getUsermap() {
            return usermap;
        }

        public void setUsermap(UsermapBean usermap) {
            this.usermap = usermap;
        }

        public BranchmapBean getBranchmap() {
            return branchmap;
        }

        public void setBranchmap(BranchmapBean branchmap) {
            this.branchmap = branchmap;
        }

        public ShopmapBean getShopmap() {
            return shopmap;
        }

        public void setShopmap(ShopmapBean shopmap) {
            this.shopmap = shopmap;
        }

        /**
         * Holds thirteen shop strings, each stored and returned unchanged, null included; no
         * accessor here validates or converts a value.
         */
        public static class ShopmapBean  implements Serializable{
            private String shopcode;

            private String shopname;
            private String industryid;
            private String industryname;
            private String tel;
            private String servercode;
            private String regchannel;
            private String softwaretype;
            private String shopflag;
            /**
             * A string, not a boolean, so the getter returns whatever text was stored, or null,
             * and the caller decides what counts as frozen.
             */
            private String isfrozen;
            private String publicmember;
            private String shopcarttype;
            private String companycode;

            public String getShopcode() {
                return shopcode;
            }

            public void setShopcode(String shopcode) {
                this.shopcode = shopcode;
            }

            public String getShopname() {
                return shopname;
            }

            public void setShopname(String shopname) {
                this.shopname = shopname;
            }

            public String getIndustryid() {
                return industryid;
            }

            public void setIndustryid(String industryid) {
                this.industryid = industryid;
            }

            public String getIndustryname() {
                return industryname;
            }

            public void setIndustryname(String industryname) {
                this.industryname = industryname;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getServercode() {
                return servercode;
            }

            public void setServercode(String servercode) {
                this.servercode = servercode;
            }

            public String getRegchannel() {
                return regchannel;
            }

            public void setRegchannel(String regchannel) {
                this.regchannel = regchannel;
            }

            public String getSoftwaretype() {
                return softwaretype;
            }

            public void setSoftwaretype(String softwaretype) {
                this.softwaretype = softwaretype;
            }

            public String getShopflag() {
                return shopflag;
            }

            public void setShopflag(String shopflag) {
                this.shopflag = shopflag;
            }

            public String getIsfrozen() {
                return isfrozen;
            }

            public void setIsfrozen(String isfrozen) {
                this.isfrozen = isfrozen;
            }

            public String getPublicmember() {
                return publicmember;
            }

            public void setPublicmember(String publicmember) {
                this.publicmember = publicmember;
            }

            public String getShopcarttype() {
                return shopcarttype;
            }

            public void setShopcarttype(String shopcarttype) {
                this.shopcarttype = shopcarttype;
            }

            public String getCompanycode() {
                return companycode;
            }

            public void setCompanycode(String companycode) {
                this.companycode = companycode;
            }
        }

        /**
         * Holds twelve branch strings; the accessors follow a different order from the fields, but
         * each pair reads and writes only its own field.
         */
        public static class BranchmapBean  implements Serializable{
            private String branchcode;
            private String groupcode;
            private String marketcode;
            private String shopbranchtype;
            private String branchtype;
            private String branchlogo;
            private String branchname;
            private String isused;
            private String isofficial;
            private String ishead;
            /**
             * Stored as plain text; nothing here parses it as a date or checks it against the
             * current time.
             */
            private String branchexpirestime;
            /**
             * Camel case, unlike the all-lowercase fields around it, so any mapping by field name
             * expects the key "isNeedCoupon".
             */
            private String isNeedCoupon;

            public String getIsused() {
                return isused;
            }

            public void setIsused(String isused) {
                this.isused = isused;
            }

            public String getIsofficial() {
                return isofficial;
            }

            public void setIsofficial(String isofficial) {
                this.isofficial = isofficial;
            }

            public String getIshead() {
                return ishead;
            }

            public void setIshead(String ishead) {
                this.ishead = ishead;
            }

            public String getBranchexpirestime() {
                return branchexpirestime;
            }

            public void setBranchexpirestime(String branchexpirestime) {
                this.branchexpirestime = branchexpirestime;
            }

            public String getBranchcode() {
                return branchcode;
            }

            public void setBranchcode(String branchcode) {
                this.branchcode = branchcode;
            }

            public String getBranchname() {
                return branchname;
            }

            public void setBranchname(String branchname) {
                this.branchname = branchname;
            }

            public String getGroupcode() {
                return groupcode;
            }

            public void setGroupcode(String groupcode) {
                this.groupcode = groupcode;
            }

            public String getMarketcode() {
                return marketcode;
            }

            public void setMarketcode(String marketcode) {
                this.marketcode = marketcode;
            }

            public String getIsNeedCoupon() {
                return isNeedCoupon;
            }

            public void setIsNeedCoupon(String isNeedCoupon) {
                this.isNeedCoupon = isNeedCoupon;
            }

            public String getShopbranchtype() {
                return shopbranchtype;
            }

            public void setShopbranchtype(String shopbranchtype) {
                this.shopbranchtype = shopbranchtype;
            }

            public String getBranchtype() {
                return branchtype;
            }

            public void setBranchtype(String branchtype) {
                this.branchtype = branchtype;
            }

            public String getBranchlogo() {
                return branchlogo;
            }

            public void setBranchlogo(String branchlogo) {
                this.branchlogo = branchlogo;
            }
        }

        /**
         * Holds twelve user strings covering identity, recharge, request time and discount limits;
         * each is stored and returned as given.
         */
        public static class UsermapBean  implements Serializable{

            private String userid;
            private String account;
            private String fullname;
            private String username;
            private String isrecharge;
            /**
             * Printed as-is by toString as the login time, with no parsing or formatting.
             */
            private String requesttime;
            /**
             * The discount and offer values are strings with no numeric or range check here; a
             * caller that needs numbers must parse them and handle null or bad text.
             */
            private String mindiscount;
            private String amountdiscount;
            private String singleofferdiscount;
            private String singleoffer;
            private String rechargegiftamount;
            private String rechargegiftdiscount;

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getFullname() {
                return fullname;
            }

            public void setFullname(String fullname) {
                this.fullname = fullname;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getIsrecharge() {
                return isrecharge;
            }

            public void setIsrecharge(String isrecharge) {
                this.isrecharge = isrecharge;
            }

            public String getRequesttime() {
                return requesttime;
            }

            public void setRequesttime(String requesttime) {
                this.requesttime = requesttime;
            }

            public String getMindiscount() {
                return mindiscount;
            }

            public void setMindiscount(String mindiscount) {
                this.mindiscount = mindiscount;
            }

            public String getAmountdiscount() {
                return amountdiscount;
            }

            public void setAmountdiscount(String amountdiscount) {
                this.amountdiscount = amountdiscount;
            }

            public String getSingleofferdiscount() {
                return singleofferdiscount;
            }

            public void setSingleofferdiscount(String singleofferdiscount) {
                this.singleofferdiscount = singleofferdiscount;
            }

            public String getSingleoffer() {
                return singleoffer;
            }

            public void setSingleoffer(String singleoffer) {
                this.singleoffer = singleoffer;
            }

            public String getRechargegiftamount() {
                return rechargegiftamount;
            }

            public void setRechargegiftamount(String rechargegiftamount) {
                this.rechargegiftamount = rechargegiftamount;
            }

            public String getRechargegiftdiscount() {
                return rechargegiftdiscount;
            }

            public void setRechargegiftdiscount(String rechargegiftdiscount) {
                this.rechargegiftdiscount = rechargegiftdiscount;
            }
        }
    }
}
