/*
 * Declares no members, so everything comes from BasePresenter for DutyActivityView.
 */
package com.zl.autopos.presenter;

import com.ls.basic.presenter.BasePresenter;
import com.zl.autopos.view.DutyActivityView;

public class DutyActivityPresenter extends BasePresenter<DutyActivityView> {

}
