// Stand-in for Vault's economy.
package net.milkbowl.vault.economy;

public interface Economy {
	/**
	 * Returns nothing here; Vault's returns an EconomyResponse.
	 */
	void depositPlayer(String playerName, double amount);
}
