// Stand-in for the AnyThink/Taku init callback (com.anythink.core.api.ATSDKInitListener).
package com.anythink.core.api;

public interface ATSDKInitListener {
    void onSuccess();

    void onFail(String errorMsg);
}
