package com.zl.autopos.presenter;

import com.ls.basic.presenter.BasePresenter;
import com.zl.autopos.view.HardwareConfigActivityView;

/**
 * Binds HardwareConfigActivityView to the base presenter; it adds no requests of its own.
 */
public class HardwareConfigActivityPresenter extends BasePresenter<HardwareConfigActivityView> {

}
