package com.g.gysdk;

/**
 * Stand-in for the one-tap phone login SDK, which can't be had here: the result of a call.
 */
public class GYResponse {
    private final boolean success;
    private final int code;
    private final String msg;
    private final String gyuid;

    GYResponse(boolean success, int code, String msg, String gyuid) {
        this.success = success;
        this.code = code;
        this.msg = msg;
        this.gyuid = gyuid;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getGyuid() {
        return gyuid;
    }

    @Override
    public String toString() {
        return "GYResponse{success=" + success + ", code=" + code + ", msg=" + msg + ", gyuid=" + gyuid + "}";
    }
}
