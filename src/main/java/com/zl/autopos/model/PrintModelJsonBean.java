/*
 * Maps a Gson payload holding a list of PrintModelEntity, and defines ModelContentBean, a flat set
 * of string settings for one template item. Unlike the neighbouring beans, none of these getters
 * replace null. Absent JSON keys therefore stay null, and callers must check before use.
 */
package com.zl.autopos.model;

import com.google.gson.annotations.SerializedName;
import com.zl.autopos.db.entity.PrintModelEntity;

import java.util.List;

public class PrintModelJsonBean {

    private List<PrintModelEntity> list;

    /**
     * Returns the stored reference, or null when it was never set; there is no empty-list default.
     */
    public List<PrintModelEntity> getList() {
        return list;
    }

    public void setList(List<PrintModelEntity> list) {
        this.list = list;
    }

    /**
     * Static nested, so it can be created or parsed without a PrintModelJsonBean. All nine of its
     * fields are Strings, including show, line and empty, which therefore hold text rather than
     * booleans and must be compared as text.
     */
    public static class ModelContentBean {
        private String key;
        private String group;
        private String label;
        private String show;
        private String line;
        private String empty;
        // JSON key "case" is a Java keyword
        @SerializedName("case")
        private String cases;
        private String fontStyle;
        private String alignStyle;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getGroup() {
            return group;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getCases() {
            return cases;
        }

        public void setCases(String cases) {
            this.cases = cases;
        }

        public String getShow() {
            return show;
        }

        public void setShow(String show) {
            this.show = show;
        }

        public String getFontStyle() {
            return fontStyle;
        }

        public void setFontStyle(String fontStyle) {
            this.fontStyle = fontStyle;
        }

        public String getAlignStyle() {
            return alignStyle;
        }

        public void setAlignStyle(String alignStyle) {
            this.alignStyle = alignStyle;
        }

        public String getEmpty() {
            return empty;
        }

        public void setEmpty(String empty) {
            this.empty = empty;
        }

        public String getLine() {
            return line;
        }

        public void setLine(String line) {
            this.line = line;
        }
    }
}
