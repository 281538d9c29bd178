package com.g.gysdk;

import com.g.gysdk.cta.ELoginThemeConfig;

/**
 * Stand-in for the one-tap phone login SDK, which can't be had here. The phone's own number comes
 * from the system property gysdk.phone: with one, pre-login gives it back in msg's JSON and login
 * gives a gyuid made from it; with none, both fail with code 30005, as on a phone without a SIM
 * card. Callbacks run on the caller's thread.
 */
public class GYManager {
    private static final int NO_SIM_CARD = 30005;
    private static final GYManager INSTANCE = new GYManager();
    private String preLoginNumber;

    public static GYManager getInstance() {
        return INSTANCE;
    }

    private static String phone() {
        String phone = System.getProperty("gysdk.phone");
        return phone == null || phone.isEmpty() ? null : phone;
    }

    public synchronized void ePreLogin(int timeout, GyCallBack callBack) {
        String phone = phone();
        if (phone == null) {
            preLoginNumber = null;
            callBack.onFailed(new GYResponse(false, NO_SIM_CARD, "未检测到SIM卡", null));
            return;
        }
        preLoginNumber = phone;
        callBack.onSuccess(new GYResponse(true, 30000, "{\"number\":\"" + phone + "\"}", null));
    }

    public synchronized boolean isPreLoginResultValid() {
        return preLoginNumber != null && preLoginNumber.equals(phone());
    }

    public synchronized void eAccountLogin(ELoginThemeConfig config, GyCallBack callBack) {
        if (!isPreLoginResultValid()) {
            callBack.onFailed(new GYResponse(false, NO_SIM_CARD, "未检测到SIM卡", null));
            return;
        }
        String gyuid = "gy" + Integer.toHexString(preLoginNumber.hashCode());
        callBack.onSuccess(new GYResponse(true, 30000, "登录成功", gyuid));
    }

    public void finishAuthActivity() {
    }
}
