// Stand-in for the Minecraft server and its services; main plays it as the README says.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import net.milkbowl.vault.economy.Economy;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.inventory.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server implements Economy {
	private Map<String, Command> commands = new HashMap<>();
	private List<Listener> listeners = new ArrayList<>();
	private List<Runnable> tasks = new ArrayList<>();

	public Server getPluginManager() { return this; }
	public Server getScheduler() { return this; }
	public Server getServicesManager() { return this; }
	public Command getPluginCommand(String name) { return commands.get(name); }
	/**
	 * Hands back this server as the economy, whereas Bukkit's ServicesManager returns the
	 * registered provider or null.
	 */
	public <T> T load(Class<T> service) { return service.cast(this); }
	public void depositPlayer(String playerName, double amount) { System.out.println(playerName + " is paid " + amount); }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	/**
	 * Ignores the delay: main runs queued tasks after each input line instead of after the given
	 * ticks.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) { tasks.add(task); }
	public void callEvent(Object event) {
		try {
			for(Listener l : listeners) for(Method m : l.getClass().getMethods()) {
				if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(l, event);
			}
		} catch(ReflectiveOperationException e) {
			// Handler exceptions propagate from here, whereas Bukkit logs them and goes on to
			// other listeners.
			throw new RuntimeException(e.getCause());
		}
	}

	public static void main(String[] args) throws Exception {
		Server s = Bukkit.server = new Server();
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for(String name : ((Map<String, ?>) yml.get("commands")).keySet()) s.commands.put(name, new Command(name));
		((JavaPlugin) Class.forName((String) yml.get("main")).newInstance()).onEnable();
		Player p = new Player(args[0], Arrays.asList(args).subList(1, args.length));
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String line = in.nextLine();
			String[] w = line.split(" ");
			try {
				if(line.startsWith("/")) {
					s.commands.get(w[0].substring(1)).execute(p, Arrays.copyOfRange(w, 1, w.length));
				} else if(w[0].equals("put")) {
					p.getView().addItem(new ItemStack(Material.valueOf(w[1]), Integer.parseInt(w[2])));
				} else if(w[0].equals("close")) {
					p.closeInventory();
				} else {
					InventoryClickEvent e = new InventoryClickEvent(p, Integer.parseInt(w[1]), ClickType.valueOf(w[0].toUpperCase()));
					s.callEvent(e);
					if(e.isCancelled()) System.out.println("cancelled");
				}
				while(!s.tasks.isEmpty()) s.tasks.remove(0).run();
				System.out.println(ChatColor.stripColor(p.getView() + " | " + p.getInventory()));
			} catch(Exception e) {
				System.out.println("can't do " + line + ": " + e);
			}
		}
	}
}
