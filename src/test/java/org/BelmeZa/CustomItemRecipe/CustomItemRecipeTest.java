package org.BelmeZa.CustomItemRecipe;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;

import org.BelmeZa.CustomItemRecipe.Functions.ItemSaver;
import org.BelmeZa.CustomItemRecipe.Functions.ListGUI;
import org.BelmeZa.CustomItemRecipe.Main.CustomItemRecipe;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The plugin as the stand-in server enables it, once for the JVM, as on a real server. */
public class CustomItemRecipeTest
{
	/**
	 * Recipe keys are grid slots and values are item ids; startAndStop expects 2: 264 and 8: 280
	 * to print as 2=DIAMOND and 8=STICK.
	 */
	static final String CONFIG = "Items:\n"
			+ "  Sword: {ID: 276, Name: '&bBlade', Lores: ['&7Sharp'], Unbreakable: true,\n"
			+ "    Enchantments: {List: ['damage_all:5'], Hide: true}, Recipe: {2: 264, 5: 264, 8: 280}}\n"
			+ "  Gem: {ID: 264, Name: '&aGem', Recipe: {1: 265}}\n";
	/**
	 * The Sword from CONFIG in the form the stub ItemStack prints it, with its & codes shown as §.
	 */
	static final String SWORD = "DIAMOND_SWORD x1 name §bBlade lore [§7Sharp] flags [HIDE_ENCHANTS] unbreakable enchantments {DAMAGE_ALL=5}";
	/**
	 * Server.enable names the data folder after plugin.yml, so the CustomItemRecipe subfolder
	 * written to here must match that name.
	 */
	static final File FOLDER = new File("target/test-plugins");
	static final ByteArrayOutputStream out = new ByteArrayOutputStream();
	static final Server server = new Server();
	static final Player player = new Player("Steve", true);
	/**
	 * Kept because reload drains the buffer before each test runs.
	 */
	static String started;

	@BeforeClass
	public static void start() throws Exception
	{
		// The folder must exist before write, or Files.write fails.
		new File(FOLDER, "CustomItemRecipe").mkdirs();
		write(CONFIG);
		// Redirected before enable so that the enable messages are caught, since every stub prints
		// through System.out.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server.enable(FOLDER);
		started = output();
	}

	@Before
	public void reload() throws Exception
	{
		write(CONFIG);
		server.dispatch(player, "/customitemrecipe reload");
		output();
	}

	static void write(String config) throws Exception
	{
		Files.write(new File(FOLDER, "CustomItemRecipe/config.yml").toPath(), config.getBytes("UTF-8"));
	}

	static String output() throws Exception
	{
		String text = out.toString("UTF-8");
		// Reset after reading, so each call returns only what was printed since the previous call.
		out.reset();
		return text;
	}

	static Inventory page(int number)
	{
		return ListGUI.getInstance().getInvset().get(number);
	}

	@Test
	public void startAndStop() throws Exception
	{
		// Every recipe has the shape 123/456/789, so the Recipe keys are the slot numbers.
		assertTrue(started.contains("Recipe added: [123, 456, 789] {2=DIAMOND, 5=DIAMOND, 8=STICK} -> " + SWORD + "\n"));
		assertTrue(started.endsWith("[Console] §e§lCustomItemRecipe by ExampleAuthor has been enabled!\n"));
		CustomItemRecipe.getPlugin(CustomItemRecipe.class).onDisable();
		assertTrue(output().contains("has been disabled!"));
	}

	@Test
	public void list() throws Exception
	{
		assertTrue(server.dispatch(player, "/customitemrecipe list"));
		assertTrue(output().startsWith("Steve opens '§eCustomItems List'\n  0: " + SWORD + "\n  1: DIAMOND x1 name §aGem\n  27: STAINED_GLASS_PANE:7 x1 name §f\n"));
		write("Items: {}\n");
		server.dispatch(player, "/customitemrecipe reload");
		server.dispatch(player, "/customitemrecipe list");
		assertNotNull(player.getOpenInventory());
	}

	@Test
	public void clickOnItemGivesCopyAndOutsideIsIgnored() throws Exception
	{
		server.dispatch(player, "/customitemrecipe list");
		// The click is cancelled, and the very object from the saved list lands in slot 0, the
		// first empty slot.
		assertTrue(server.click(player, 1).isCancelled());
		assertSame(ItemSaver.getInstance().getlist().get(1), player.getInventory().getItem(0));
		// Slot -999 gives no clicked inventory, so the event stays uncancelled and nothing is
		// added.
		assertFalse(server.click(player, -999).isCancelled());
		assertNull(player.getInventory().getItem(1));
		// Slot 5 of page 1 is empty; a handler exception would print as Could not pass.
		server.click(player, 5);
		assertFalse(output().contains("Could not pass"));
	}

	@Test
	public void pagesAndArrows() throws Exception
	{
		ArrayList<ItemStack> items = new ArrayList<ItemStack>();
		for(int i = 0; i < 60; i++)
			items.add(new ItemStack(Material.STICK, i + 1));
		ItemSaver.getInstance().setlist(items);
		// A fresh map keeps only the pages built from the 60 sticks.
		ListGUI.getInstance().setInvset(new HashMap<>());
		ListGUI.getInstance().createPages(60);
		// Pages hold 27 items each: items 0-26 go on page 1, 27-53 on page 2, and 54-59 in slots
		// 0-5 of page 3. Slot 27 goes back a page and slot 35 forward.
		assertEquals(3, ListGUI.getInstance().getInvset().size());
		assertEquals("§aPrevious Page", page(2).getItem(27).getItemMeta().getDisplayName());
		assertEquals("§aNext Page", page(2).getItem(35).getItemMeta().getDisplayName());
		assertSame(items.get(54), page(3).getItem(0));
		assertSame(items.get(59), page(3).getItem(5));
		assertNull(page(3).getItem(6));

		server.dispatch(player, "/customitemrecipe list");
		server.click(player, 35);
		server.click(player, 35);
		assertSame(page(3), player.getOpenInventory());
		server.click(player, 27);
		assertSame(page(2), player.getOpenInventory());
		// list reopens page 1, so one Next click gives page 2.
		server.dispatch(player, "/customitemrecipe list");
		server.click(player, 35);
		assertSame(page(2), player.getOpenInventory());
	}

	@Test
	public void reloadRebuildsFromConfigFile() throws Exception
	{
		write("Items:\n  Gem: {ID: 264, Name: '&aJewel', Recipe: {5: 266}}\n  Rod: {ID: 280, Name: '&eRod'}\n");
		assertTrue(server.dispatch(player, "/customitemrecipe reload"));
		String shown = output();
		// Rod has no Recipe, so its ingredient map is empty.
		assertTrue(shown.startsWith("Recipe added: [123, 456, 789] {5=GOLD_INGOT} -> DIAMOND x1 name §aJewel\nRecipe added: [123, 456, 789] {} -> STICK x1 name §eRod\n"));
		assertTrue(shown.endsWith("[Steve] §d[MilkItemRecipe]  §a§lCustomItemRecipe by PluginAuthor has been reloaded!\n"));
		// The rebuilt pages hold the same objects as the new saved list.
		assertSame(ItemSaver.getInstance().getlist().get(1), page(1).getItem(1));
	}

	@Test
	public void helpConsoleAndNoPermission() throws Exception
	{
		// An extra argument brings the help text, yet the command still counts as handled.
		assertTrue(server.dispatch(player, "/customitemrecipe list extra"));
		assertTrue(output().contains("Help Command:"));
		assertTrue(server.dispatch(server.getConsoleSender(), "customitemrecipe list"));
		assertEquals("[Console] §cOnly players can use this command!\n", output());
		// A non-op lacks the permission, so the command returns false with no message.
		assertFalse(server.dispatch(new Player("Guest", false), "/customitemrecipe list"));
		assertEquals("", output());
	}
}
