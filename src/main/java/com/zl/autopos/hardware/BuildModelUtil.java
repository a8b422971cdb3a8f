/*
 * Keeps only the receipt models whose isShow() returns true.
 */
package com.zl.autopos.hardware;

import com.zl.autopos.hardware.bean.ReceiptModel;

import java.util.ArrayList;
import java.util.List;

public class BuildModelUtil {

    /**
     * Shared across all calls: each call clears and refills this same list, so a list returned
     * earlier changes when filterIsShow runs again.
     */
    static List<ReceiptModel> result;

    /**
     * A null input gives an empty list; the order of the input is kept.
     */
    public static List<ReceiptModel> filterIsShow(List<ReceiptModel> data){
        if (result == null){
            result = new ArrayList<>();
        }else {
            result.clear();
        }
        if (data != null){
            for (ReceiptModel receiptModel:data){
                if (receiptModel.isShow()){
                    result.add(receiptModel);
                }
            }
        }
        return result;
    }

}
