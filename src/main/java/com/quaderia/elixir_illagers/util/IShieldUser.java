/*
 * Getters and setters for a shield cooldown tick count and a disabled flag.
 */
package com.quaderia.elixir_illagers.util;

public interface IShieldUser {

    int getShieldCooldownTime();

    void setShieldCooldownTime(int ticks);

    void disableShield(boolean state);

    boolean isShieldDisabled();

}
