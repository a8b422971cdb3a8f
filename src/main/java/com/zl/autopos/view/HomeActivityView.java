/*
 * Home screen callbacks that receive a TokenBean for the QR code and the authorization check.
 */
package com.zl.autopos.view;

import com.ls.basic.view.BaseView;
import com.zl.autopos.model.TokenBean;

public interface HomeActivityView extends BaseView {
    void qrCode(TokenBean token);
    void checkAuthorize(TokenBean token);
    
}
