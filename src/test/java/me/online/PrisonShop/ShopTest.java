/*
 * Drives the plug-in through the scripted server. Each test feeds lines on standard input as
 * player Steve, who holds only shop.mine, and passes if every expected fragment appears in the
 * printed output.
 */
package me.online.PrisonShop;

import static org.junit.Assert.assertTrue;

import java.io.*;

import org.bukkit.Server;
import org.junit.Test;

public class ShopTest {

	private void play(String lines, String... expected) throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.in and System.out stay replaced after this call returns.
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(printed));
		Server.main(new String[] {"Steve", "shop.mine"});
		// Only substrings are checked, so the order between separate expected fragments is not
		// tested.
		for(String e : expected) assertTrue(printed.toString().contains(e));
	}
	
	@Test
	public void lists() throws Exception {
		play("/shop list\n", "Shops: Mine, Farm\nnull");
	}
	
	@Test
	public void opens() throws Exception {
		play("/shop mine\n/shop nope\n/shop farm\n/shop\n", "Shop Mine [25: 1 PAPER Prices", "nope does not", "have permission", "list\n/shop\n");
	}
	
	@Test
	public void sells() throws Exception {
		play("/shop mine\nput COAL 4\nput WHEAT 3\nright 26\nleft 26\n/shop mine\nleft 26\n", "cancelled\nShop Mine [0: 4", "3 items could not", "4 items sold for 20$\nSteve is paid 20.0", "[0: 3 WHEAT]", "Place items");
	}
	
	@Test
	public void showsPrices() throws Exception {
		play("/shop mine\nleft 25\nleft 26\n", "COAL Sells for 5$", "Back] | inventory []\ncancelled\nShop Mine");
	}
	
	@Test
	public void closes() throws Exception {
		// Twenty-five STONE fill slots 0 to 24, every slot except the two buttons, before each
		// close.
		play(("/shop mine\n" + "put STONE 1\n".repeat(25) + "close\n").repeat(2) + "/shop mine\nput WHEAT 3\nleft 26\n", "inventory!\nnull | inventory [0: 1 STONE", "dropped 1 STONE", "dropped 3 WHEAT");
	}

}
