package com.zl.enums;

/**
 * 排序方式
 */
public enum SortEnum {

    /**
     * 由小到大
     */
    ASC,
    /**
     * 由大到小
     */
    DESC,
    ;

}
