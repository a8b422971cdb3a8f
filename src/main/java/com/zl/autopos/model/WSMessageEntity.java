/*
 * Holds one message record that xUtils stores in the WSMessageEntity table, with messageid as the
 * key, and that Gson can fill from message JSON. Every field is a String reached through plain
 * accessors. getMessagepid and setIscall are the only accessors that do more than read or write a
 * field.
 */
package com.zl.autopos.model;

import com.google.gson.annotations.SerializedName;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "WSMessageEntity")
public class WSMessageEntity {
        private String messagepid;
        @Column(name = "bouncedstatus")
        private String bouncedstatus;
        @Column(name = "messagestypename")
        private String messagestypename;
        /**
         * This is the primary key (isId = true), so two entities with the same messageid cannot be
         * stored as separate rows.
         */
        @Column(name = "messageid", isId = true)
        private String messageid;// 消息ID
        @Column(name = "messagetitle")
        private String messagetitle;//消息标题
        @Column(name = "deviceno")
        private String deviceno;
        @Column(name = "messageextras")
        private String messageextras;//扩展字段
        @Column(name = "messageecontent")
        private String messageecontent;//消息明细
        @Column(name = "userid")
        private String userid;
        @Column(name = "subscribestatus")
        private String subscribestatus;
        @Column(name = "messageservicename")
        private String messageservicename;//消息名称
        @Column(name = "shardname")
        private String shardname;
        @Column(name = "platformtype")
        private String platformtype;//平台类型
        @Column(name = "iscall")
        private String iscall;

        /**
         * Gson writes this field under the key messageservicecode. When reading, it accepts that
         * key or either alternate name, receivemessageservicecode or msgtype; if a JSON object
         * carries several of them, the one read last wins.
         */
        @SerializedName(value = "messageservicecode", alternate ={"receivemessageservicecode","msgtype"})
        @Column(name = "messageservicecode")
        private String messageservicecode;//消息服务代码


        /**
         * Turns a null field into an empty string, so callers can use the parent id without a null
         * check; the other getters in this class may return null.
         */
        public String getMessagepid() {
                return messagepid == null ? "" :messagepid;
        }

        public void setMessagepid(String messagepid) {
                this.messagepid = messagepid;
        }

        public String getBouncedstatus() {
                return bouncedstatus;
        }

        public void setBouncedstatus(String bouncedstatus) {
                this.bouncedstatus = bouncedstatus;
        }

        public String getMessagestypename() {
                return messagestypename;
        }

        public void setMessagestypename(String messagestypename) {
                this.messagestypename = messagestypename;
        }

        public String getMessageid() {
                return messageid;
        }

        public void setMessageid(String messageid) {
                this.messageid = messageid;
        }

        public String getMessagetitle() {
                return messagetitle;
        }

        public void setMessagetitle(String messagetitle) {
                this.messagetitle = messagetitle;
        }

        public String getDeviceno() {
                return deviceno;
        }

        public void setDeviceno(String deviceno) {
                this.deviceno = deviceno;
        }

        public String getMessageextras() {
                return messageextras;
        }

        public void setMessageextras(String messageextras) {
                this.messageextras = messageextras;
        }

        public String getMessageecontent() {
                return messageecontent;
        }

        public void setMessageecontent(String messageecontent) {
                this.messageecontent = messageecontent;
        }

        public String getUserid() {
                return userid;
        }

        public void setUserid(String userid) {
                this.userid = userid;
        }

        public String getSubscribestatus() {
                return subscribestatus;
        }

        public void setSubscribestatus(String subscribestatus) {
                this.subscribestatus = subscribestatus;
        }

        public String getMessageservicename() {
                return messageservicename;
        }

        public void setMessageservicename(String messageservicename) {
                this.messageservicename = messageservicename;
        }

        public String getShardname() {
                return shardname;
        }

        public void setShardname(String shardname) {
                this.shardname = shardname;
        }

        public String getPlatformtype() {
                return platformtype;
        }

        public void setPlatformtype(String platformtype) {
                this.platformtype = platformtype;
        }

        public String getMessageservicecode() {
                return messageservicecode;
        }

        public void setMessageservicecode(String messageservicecode) {
                this.messageservicecode = messageservicecode;
        }

        public String getIscall() {
                return iscall;
        }

        /**
         * Returns this entity so the call can end a chain, unlike the other setters, which return
         * void.
         */
        public WSMessageEntity setIscall(String iscall) {
                this.iscall = iscall;
                return this;
        }
}
