/*
 * Holds a key update: a command type, the key type to update and a password string.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class KeyUpdateAction extends LockBaseAction {
    /**
     * commandType and updateKeyType are independent ints; neither is checked.
     */
    private int commandType;
    private int updateKeyType;
    private String password;

    public int getCommandType() {
        return commandType;
    }

    public void setCommandType(int commandType) {
        this.commandType = commandType;
    }

    public int getUpdateKeyType() {
        return updateKeyType;
    }

    public void setUpdateKeyType(int updateKeyType) {
        this.updateKeyType = updateKeyType;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
