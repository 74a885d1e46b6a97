// Stand-in for Minecraft, not the real code.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {
    private final Map<String, PlayerTeam> teams = new HashMap<>();
    private final Map<String, PlayerTeam> teamsByPlayer = new HashMap<>();

    public PlayerTeam addPlayerTeam(String name) {
        return teams.computeIfAbsent(name, PlayerTeam::new);
    }

    public PlayerTeam m_83489_(String name) {
        return teams.get(name);
    }

    public boolean m_6546_(String member, PlayerTeam team) {
        if (team == null) {
            return false;
        }
        teamsByPlayer.put(member, team);
        return true;
    }

    public PlayerTeam getPlayersTeam(String member) {
        return teamsByPlayer.get(member);
    }
}
