/*
 * A callback that reports either a success string or an error string.
 */
package com.ls.basic.net;

public interface ICallback<T> {

    void onSuccess(String res);

    void onFailed(String error);

}
