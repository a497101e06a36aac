package com.example.hxjblinklibrary.blinkble.entity.requestaction;

/**
 * A command for one lock: the lock it goes to (its authentication details) and its protocol
 * version, which is the lock's own unless set on the command.
 */
public class LockBaseAction extends BleProtocolAction {
    private BlinkyAuthAction baseAuthAction;

    public BlinkyAuthAction getBaseAuthAction() {
        return baseAuthAction;
    }

    public void setBaseAuthAction(BlinkyAuthAction baseAuthAction) {
        this.baseAuthAction = baseAuthAction;
    }

    @Override
    public int getBleProtocolVer() {
        if (super.getBleProtocolVer() == 0 && baseAuthAction != null) {
            return baseAuthAction.getBleProtocolVer();
        }
        return super.getBleProtocolVer();
    }
}
