/*
 * Callbacks through which the presenter delivers handover details and reports whether the upload
 * succeeded.
 */
package com.zl.autopos.view;

import com.ls.basic.view.BaseView;
import com.zl.autopos.model.ChangeDutyDataJsonBean;

public interface DutyDetailsActivityView extends BaseView {
    void getDutyDetails(ChangeDutyDataJsonBean data);
    void dutyUpload(boolean isSuccess);
}
