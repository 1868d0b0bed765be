// Stand-in for the AnyThink/Taku info of a shown ad (com.anythink.core.api.ATAdInfo): network firm
// id, eCPM, show id (the transaction id) and the encrypted eCPM; toString gives them as JSON.
package com.anythink.core.api;

import java.util.UUID;

public class ATAdInfo {
    private final String placementId;
    private final int networkFirmId;
    private final double ecpm;
    private final String showId;
    private final String encEcpmInfo;

    public ATAdInfo(String placementId, double ecpm) {
        this.placementId = placementId;
        this.networkFirmId = 8;
        this.ecpm = ecpm;
        this.showId = "taku_" + UUID.randomUUID().toString().replace("-", "");
        this.encEcpmInfo = "enc_" + (long) ecpm;
    }

    public int getNetworkFirmId() {
        return networkFirmId;
    }

    public double getEcpm() {
        return ecpm;
    }

    public String getShowId() {
        return showId;
    }

    public String getEncEcpmInfo() {
        return encEcpmInfo;
    }

    @Override
    public String toString() {
        return "{\"adunit_id\":\"" + placementId + "\",\"network_firm_id\":" + networkFirmId
                + ",\"ecpm\":" + ecpm + ",\"show_id\":\"" + showId + "\"}";
    }
}
