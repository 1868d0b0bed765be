// Stand-in for the GroMore mediation manager of a loaded ad
// (com.bytedance.sdk.openadsdk.mediation.manager): readiness, the shown eCPM, destroy.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationBaseManager {
    private final MediationAdEcpmInfo showEcpm;
    private boolean destroyed;

    public MediationBaseManager(String ecpm, String sdkName) {
        showEcpm = new MediationAdEcpmInfo(ecpm, sdkName);
    }

    public boolean isReady() {
        return !destroyed;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    public void destroy() {
        destroyed = true;
    }
}
