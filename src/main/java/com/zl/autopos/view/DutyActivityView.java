/*
 * Duty screen view contract; adds nothing beyond BaseView.
 */
package com.zl.autopos.view;

import com.ls.basic.view.BaseView;

public interface DutyActivityView extends BaseView {
    
}
