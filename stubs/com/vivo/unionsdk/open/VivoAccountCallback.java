// Stand-in for the vivo account SDK (not served here): the account callback.
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {
    void onVivoAccountLogin(String openId, String authToken, String userName);

    void onVivoAccountLogout(int reason);

    void onVivoAccountLoginCancel();
}
