/*
 * Contract for mobs whose shield can be switched off for a timed cooldown.
 */
package com.quaderia.elixir_illagers;

public interface IShieldUser {

    int getShieldCooldownTime();

    void setShieldCooldownTime(int cooldownTime);

    void disableShield(boolean guaranteeDisable);

    boolean isShieldDisabled();

}
