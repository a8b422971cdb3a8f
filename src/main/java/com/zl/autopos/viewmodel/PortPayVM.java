/*
 * Opens and closes a payment device through PortPayManager and reports the link result on one
 * LiveData. connection marks the DeviceEntity as linked or not and posts it; close shuts the
 * device and clears the manager's device info.
 */
package com.zl.autopos.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zl.autopos.base.BaseViewModel;
import com.zl.autopos.db.entity.DeviceEntity;
import com.zl.autopos.hardware.PortPayManager;
import com.zl.autopos.net.ApiService;
import com.zl.autopos.net.DataResponse;
import com.zl.autopos.net.RetrofitHelper;

public class PortPayVM extends BaseViewModel<ApiService> {

    private MutableLiveData<DataResponse<DeviceEntity>> connection;

    @Override
    protected ApiService initService() {
        return RetrofitHelper.getInstence().getService(ApiService.class);
    }

    public MutableLiveData<DataResponse<DeviceEntity>> getConnection() {
        if (connection == null) {
            connection = new MutableLiveData<>();
        }
        return connection;
    }

    public void connection(DeviceEntity deviceEntity) {
        // postValue, unlike setValue, may be called from any thread, so this listener works
        // whichever thread PortPayManager calls it on.
        PortPayManager.getInstance().openDevice(deviceEntity, (linked, msg) -> {
            deviceEntity.setLinked(linked);
            // A link maps to code "1" and a failure to "-1", with the manager's message and the
            // updated DeviceEntity as data.
            getConnection().postValue(new DataResponse<>(linked ? "1" : "-1", msg, deviceEntity));
        });
    }

    public void close() {
        PortPayManager.getInstance().closeDevice();
        PortPayManager.getInstance().setDeviceInfo(null);
    }
}
