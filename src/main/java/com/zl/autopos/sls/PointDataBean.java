/*
 * Data shapes for one behavior-tracking log entry. Callers build a MessageBean describing the
 * operation and wrap it in a Content, which adds fixed category values, the client IP, the
 * environment and a timestamp. They serialize that Content to JSON and store the string in a
 * PointDataBean. SLSService turns the PointDataBean into log fields by reflecting over its
 * declared fields, which include the three static strings at the bottom as well as content. The
 * getter and setter pairs are what the JSON library reads, so their names set the JSON keys.
 */
package com.zl.autopos.sls;

import com.ls.basic.util.DateUtil;

/**
 * 日志服务数据结构
 */

public class PointDataBean {
    /**
     * Holds the serialized Content JSON; SLSService reads it by reflection under the key
     * "content", so renaming the field renames the log key, and any field added here must be a
     * String or the cast there fails.
     */
    private String content;

    public PointDataBean(String content) {
        this.content = content;
    }

    /**
     * Top-level JSON object of an entry. Four fields start with fixed values, and only the IP,
     * environment and message come from the constructor. timelocal is stamped when the object is
     * built, not when it is sent.
     */
    public static class Content {
        /**
         * Has no default and is not set by the constructor, so it stays null unless setT is
         * called.
         */
        private String t;
        /**
         * These initializers read the static strings at the end of PointDataBean; reading them
         * initializes that class first, so their declaration order does not matter.
         */
        private String analysistype = businessanalysis;//数据类型为业务分析类型，String
        private String timelocal;//当前时间，String
        private String clientip;//客户端IP地址，String
        private String bptype = none;//数据类型none，String
        private String system = "autopos";//收银端autopos，String
        private String env;//环境信息，String
        /**
         * The same default is repeated in MessageBean, so both levels of the JSON carry bpbuzcode.
         */
        private String bpbuzcode = shopoperationlogrecord;
        private MessageBean message;

        public Content(String clientip, String env, MessageBean message) {
            this.clientip = clientip;
            this.env = env;
            this.message = message;
            this.timelocal = DateUtil.getTime(System.currentTimeMillis());
        }

        public String getAnalysistype() {
            return analysistype;
        }

        public void setAnalysistype(String analysistype) {
            this.analysistype = analysistype;
        }

        public String getTimelocal() {
            return timelocal;
        }

        public void setTimelocal(String timelocal) {
            this.timelocal = timelocal;
        }

        public String getClientip() {
            return clientip;
        }

        public void setClientip(String clientip) {
            this.clientip = clientip;
        }

        public String getBptype() {
            return bptype;
        }

        public void setBptype(String bptype) {
            this.bptype = bptype;
        }

        public String getSystem() {
            return system;
        }

        public void setSystem(String system) {
            this.system = system;
        }

        public String getEnv() {
            return env;
        }

        public void setEnv(String env) {
            this.env = env;
        }

        public String getBpbuzcode() {
            return bpbuzcode;
        }

        public void setBpbuzcode(String bpbuzcode) {
            this.bpbuzcode = bpbuzcode;
        }

        public MessageBean getMessage() {
            return message;
        }

        public void setMessage(MessageBean message) {
            this.message = message;
        }

        public String getT() {
            return t;
        }

        public void setT(String t) {
            this.t = t;
        }

        /**
         * Describes the operation: who did it (shop, branch, account, full name, device), from
         * which address (ip), and what it was (operation code, name and message). source defaults
         * to "1".
         */
        public static class MessageBean {

            private String shopcode;
            private String branchcode;
            private String branchname;
            private String account;
            private String fullname;
            private String deviceuniquecode;
            private String bpbuzcode = shopoperationlogrecord;
            private String ip;
            private String source = "1";
            private String operatecode;
            private String operatename;
            private String operatenmessage;
            private String operatetime;

            /**
             * Ten positional String parameters, so swapping two arguments still compiles;
             * SLSLogPoint passes the WAN address as ip.
             */
            public MessageBean(String shopcode, String branchcode, String branchname, String account, String fullname, String deviceuniquecode, String ip, String operatecode, String operatename, String operatenmessage) {
                this.shopcode = shopcode;
                this.branchcode = branchcode;
                this.branchname = branchname;
                this.account = account;
                this.fullname = fullname;
                this.deviceuniquecode = deviceuniquecode;

                this.ip = ip;
                this.operatecode = operatecode;
                this.operatename = operatename;
                this.operatenmessage = operatenmessage;
                // Stamped separately from Content.timelocal, so the two times can differ by the
                // time between the two constructors.
                this.operatetime = DateUtil.getTime(System.currentTimeMillis());
            }

            public String getShopcode() {
                return shopcode;
            }

            public void setShopcode(String shopcode) {
                this.shopcode = shopcode;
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

            public String getDeviceuniquecode() {
                return deviceuniquecode;
            }

            public void setDeviceuniquecode(String deviceuniquecode) {
                this.deviceuniquecode = deviceuniquecode;
            }

            public String getBpbuzcode() {
                return bpbuzcode;
            }

            public void setBpbuzcode(String bpbuzcode) {
                this.bpbuzcode = bpbuzcode;
            }

            public String getIp() {
                return ip;
            }

            public void setIp(String ip) {
                this.ip = ip;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getOperatecode() {
                return operatecode;
            }

            public void setOperatecode(String operatecode) {
                this.operatecode = operatecode;
            }

            public String getOperatename() {
                return operatename;
            }

            public void setOperatename(String operatename) {
                this.operatename = operatename;
            }

            public String getOperatenmessage() {
                return operatenmessage;
            }

            public void setOperatenmessage(String operatenmessage) {
                this.operatenmessage = operatenmessage;
            }

            public String getOperatetime() {
                return operatetime;
            }

            public void setOperatetime(String operatetime) {
                this.operatetime = operatetime;
            }
        }
    }

    /**
     * Package-private defaults for the fields above. getDeclaredFields also returns static fields,
     * so SLSService.add(PointDataBean) puts each of these three into the log next to content,
     * under its field name.
     */
    static String shopoperationlogrecord = "shopoperationlogrecord";
    static String businessanalysis = "businessanalysis";
    static String none = "none";
}
