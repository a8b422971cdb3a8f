/*
 * Presenter bound to DeviceActivityView, adding nothing beyond what BasePresenter provides.
 */
package com.zl.autopos.presenter;

import com.ls.basic.presenter.BasePresenter;
import com.zl.autopos.view.DeviceActivityView;

public class DeviceActivityPresenter extends BasePresenter<DeviceActivityView> {

}
