// Stand-in for MPAndroidChart v2 (com.github.mikephil.charting), which no registry here serves:
// base of the chart parts that can be switched on and off.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
