/*
 * Launch screen callbacks delivering upgrade information, the logged-in user and shift data from
 * the presenter.
 */
package com.zl.autopos.view;

import com.ls.basic.view.BaseView;
import com.zl.autopos.model.DutyInfoBean;
import com.zl.autopos.model.UpgradeBean;
import com.zl.autopos.model.UserBean;

public interface LaunchActivityView extends BaseView {
    void upgrade(UpgradeBean upgradeBean);

    void login(UserBean userBean);

    void dutyChange(DutyInfoBean data);
}
