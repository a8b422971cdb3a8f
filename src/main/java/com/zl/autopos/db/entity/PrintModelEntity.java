package com.zl.autopos.db.entity;

import com.zl.autopos.hardware.bean.PrinterModel;

/**
 * 小票模板（queryByModeltype 返回列表的元素），模板内容同 PrinterModel.model
 */
public class PrintModelEntity extends PrinterModel {
}
