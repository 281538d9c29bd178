package com.g.gysdk;

/**
 * Stand-in for the one-tap phone login SDK, which can't be had here: the result callback.
 */
public interface GyCallBack {
    void onSuccess(GYResponse response);

    void onFailed(GYResponse response);
}
