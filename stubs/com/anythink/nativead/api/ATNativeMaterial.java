// Stand-in for the AnyThink/Taku self-render materials (com.anythink.nativead.api.ATNativeMaterial).
package com.anythink.nativead.api;

public interface ATNativeMaterial {
    String getTitle();

    String getDescriptionText();
}
