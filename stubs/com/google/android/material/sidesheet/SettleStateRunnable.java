// Stand-in for material SideSheetBehavior's settle runnable: applies the state to the behavior.
package com.google.android.material.sidesheet;

public class SettleStateRunnable implements Runnable {
    private final SideSheetBehavior behavior;
    private final int state;

    public SettleStateRunnable(SideSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public void run() {
        behavior.setStateInternal(state);
    }
}
