/*
 * Fetches a remote version descriptor and tells a listener whether the app should upgrade.
 * checkVersionUpdata stores the listener and, on a pooled background thread, downloads and parses
 * the JSON into an UpdateEntity; versionCheck then decides. The listener is therefore called on
 * that worker thread. Each check overwrites the listener and entity held by the single shared
 * instance.
 */
package com.zl.autopos.manager;

import android.content.Context;

import com.example.mylibrary.application.ApplicationHelper;
import com.google.gson.Gson;
import com.ls.basic.application.AppUtil;
import com.ls.basic.thread.ThreadPoolExeManager;
import com.ls.basic.util.L;
import com.ls.basic.util.StringUtils;
import com.zl.autopos.model.UpdateEntity;
import com.zl.autopos.net.ApiFactory;
import com.zl.autopos.net.HttpHelperCustom;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 升级管理器
 * 描述：做升级相关操作
 **/
public class UpgradeManager {
	private String TAG = getClass().getSimpleName();
	private UpgeadeListener listener;
	private UpdateEntity updateEntity;
	private static UpgradeManager upgrader;

	private UpgradeManager() {
	}

	public static UpgradeManager getInstance() {
		if (upgrader == null) {
			synchronized (UpgradeManager.class) {
				if (upgrader == null) {
					upgrader = new UpgradeManager();
				}
			}
		}
		return upgrader;
	}

	/**
	 * 版本更新检测
	 */
	public void checkVersionUpdata(final Context context, UpgeadeListener listener) {
		this.listener = listener;
		ThreadPoolExeManager.getInstance().execute(() -> {
			try {
				L.d(TAG, "升级检测：" + ApiFactory.getInstance().getVersionInfo());
				InputStream inputStream = HttpHelperCustom
						.getInstance(ApplicationHelper.getInstance().getApplicationContext())
						.getInputStream(ApiFactory.getInstance().getVersionInfo() + "?" + (Math.random()));
				updateEntity = parseJson(inputStream);
				versionCheck();
			} catch (Exception e) {
				e.printStackTrace();
				// Any failure reports no upgrade, including a null entity from an empty body,
				// which fails inside versionCheck.
				init(false);
			}
		});
	}


	/**
	 * Any string difference counts as an update, so a server version lower than the current one
	 * also triggers it. The listener is not called at all when either version is empty, when they
	 * match, or when the package URL is empty.
	 */
	public void versionCheck() {
		String currentVersion = AppUtil.getCurrentVersion(ApplicationHelper.getInstance().getApplicationContext());
		String serviceVersion = updateEntity.getVersion();
		L.i(String.format("当前版本：%s,服务器版本：%s", currentVersion, serviceVersion));
		if (!StringUtils.isEmpty(currentVersion) && !StringUtils.isEmpty(serviceVersion)
				&& !currentVersion.equals(serviceVersion)) { //服务器上的版本 与当前运行的版本 如果不相同
			if (StringUtils.isEmpty(updateEntity.getUrl())) return;//安装包地址为空
			deviceuniquecode =  LoginManager.instance.getDeviceUniqueCode();
			// Targeted release: the device unique code must appear as a substring of the match
			// codes string, otherwise the result is false.
			if (!StringUtils.isEmpty(updateEntity.getMatchcodes())) { //定向升级
				L.i(TAG, String.format("定向升级，MatchCodes：%s,当前设备号：%s", updateEntity.getMatchcodes(), deviceuniquecode));
				if (StringUtils.isEmpty(deviceuniquecode) || !updateEntity.getMatchcodes().contains(deviceuniquecode)) {//没在定向升级中
					init(false);
					return;
				}
			}
			init(true);
		}
	}


	private String deviceuniquecode;

	private void init(boolean upgrade) {
		if (listener != null) {
			listener.result(upgrade, updateEntity);
		}
	}

	private UpdateEntity parseJson(InputStream inputStream) throws Exception {
		// Lines are rejoined with CRLF, and the reader is closed in finally even when reading
		// fails.
		BufferedReader br = new BufferedReader(new InputStreamReader(inputStream, "UTf-8"));
		StringBuffer buffer = new StringBuffer();
		String sread = null;
		try {
			while ((sread = br.readLine()) != null) {
				buffer.append(sread);
				buffer.append("\r\n");
			}
		} finally {
			br.close();
		}
		String jsonContent = buffer.toString();
		Gson gson = new Gson();
		return gson.fromJson(jsonContent, UpdateEntity.class);

	}

	public interface UpgeadeListener {
		void result(boolean upgrade, UpdateEntity entity);
	}

}
