package com.zl.autopos.net;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.ls.basic.util.L;
import com.zl.autopos.model.WSMessageEntity;
import com.zl.autopos.utils.GsonUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * WebSocket client for server pushes, at ApiFactory's ws address with the shop, branch and user
 * as query parameters. Each text frame is read as a WSMessageEntity; its message service code
 * (type) and the raw text go to every registered listener on the main thread. A dropped
 * connection is retried every RECONNECT_DELAY_MS until destroy().
 */
public class WSHandler {
    private static final String TAG = "WSHandler";
    private static final long RECONNECT_DELAY_MS = 5000;

    /**
     * Receives one pushed message: its type (messageservicecode, "" when absent) and raw text.
     */
    public interface WsListener {
        void onMessage(String type, String text);
    }

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Map<Activity, WsListener> mListeners = new LinkedHashMap<>();
    private final OkHttpClient mClient = new OkHttpClient.Builder()
            .pingInterval(30, TimeUnit.SECONDS)
            .build();

    private WebSocket mWebSocket;
    private String mUrl;

    private final Runnable mReconnect = new Runnable() {
        @Override
        public void run() {
            connect();
        }
    };

    private static class Holder {
        public static final WSHandler instance = new WSHandler();
    }

    public static WSHandler getInstance() {
        return Holder.instance;
    }

    private WSHandler() {
    }

    /**
     * Opens the socket; an open one is closed first. Does nothing when ApiFactory has no ws
     * address.
     */
    public synchronized void init(String shopcode, String branchcode, String userid) {
        String ws = ApiFactory.getInstance().getWs();
        if (TextUtils.isEmpty(ws)) {
            L.i(TAG, "ws 地址为空，不连接");
            return;
        }
        close();
        mUrl = ws + "?shopcode=" + encode(shopcode) + "&branchcode=" + encode(branchcode) + "&userid=" + encode(userid);
        connect();
    }

    /**
     * One listener per activity; a second call for the same activity replaces the first.
     */
    public void addWsListener(Activity activity, WsListener listener) {
        synchronized (mListeners) {
            mListeners.put(activity, listener);
        }
    }

    public void removeWsListener(Activity activity) {
        synchronized (mListeners) {
            mListeners.remove(activity);
        }
    }

    /**
     * Closes the socket, stops reconnecting and drops every listener.
     */
    public synchronized void destroy() {
        close();
        synchronized (mListeners) {
            mListeners.clear();
        }
    }

    private synchronized void connect() {
        if (mUrl == null) {
            return;
        }
        L.i(TAG, "connect " + mUrl);
        Request request = new Request.Builder().url(mUrl).build();
        mWebSocket = mClient.newWebSocket(request, new Listener());
    }

    private synchronized void close() {
        mMainHandler.removeCallbacks(mReconnect);
        mUrl = null;
        if (mWebSocket != null) {
            mWebSocket.close(1000, "close");
            mWebSocket = null;
        }
    }

    /**
     * Retries only if this socket is still the current one (not closed or replaced meanwhile).
     */
    private synchronized void reconnectLater(WebSocket socket) {
        if (socket == mWebSocket && mUrl != null) {
            mWebSocket = null;
            mMainHandler.removeCallbacks(mReconnect);
            mMainHandler.postDelayed(mReconnect, RECONNECT_DELAY_MS);
        }
    }

    private void dispatch(String text) {
        WSMessageEntity entity;
        try {
            entity = GsonUtil.creatSipmleGson().fromJson(text, WSMessageEntity.class);
        } catch (JsonParseException e) {
            L.e(TAG, "消息解析失败：" + text);
            return;
        }
        if (entity == null) {
            return;
        }
        final String type = entity.getMessageservicecode() == null ? "" : entity.getMessageservicecode();
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                List<WsListener> listeners;
                synchronized (mListeners) {
                    listeners = new ArrayList<>(mListeners.values());
                }
                for (WsListener listener : listeners) {
                    listener.onMessage(type, text);
                }
            }
        });
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private class Listener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            L.i(TAG, "onOpen");
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            L.i(TAG, "onMessage " + text);
            dispatch(text);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(code, reason);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            L.i(TAG, "onClosed " + code + " " + reason);
            reconnectLater(webSocket);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            L.e(TAG, "onFailure " + t.getMessage());
            reconnectLater(webSocket);
        }
    }
}
