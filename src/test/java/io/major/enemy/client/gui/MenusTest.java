/*
 * Drives the shop, sell and upgrade screens through a real game, opened by command. The tests
 * click widgets, read back the strings drawn, and check the player's inventory, chat messages and
 * open menu. Widgets are found by their label; item-slot buttons have an empty label, so they are
 * picked by position in that list. JUnit builds a new instance for each test, so each test gets
 * its own TestGame from the field.
 */
package io.major.enemy.client.gui;

import static org.junit.jupiter.api.Assertions.*;

import io.major.enemy.EnemyMod;
import io.major.enemy.TestGame;
import io.major.enemy.init.EnemyModItems;
import io.major.enemy.network.SellItemPacket;
import io.major.enemy.world.inventory.SellMenu;
import io.major.enemy.world.inventory.ShopMenu;
import io.major.enemy.world.inventory.UpgrademinidefendersMenu;

import java.awt.image.BufferedImage;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class MenusTest {
	private final TestGame game = new TestGame();

	private Screen open(String command) {
		assertEquals(1, game.run(command));
		// Returns whatever screen the client has open once the command has succeeded.
		return Minecraft.m_91087_().screen;
	}

	/** Renders the screen and returns every string it drew. */
	private static List<String> drawn(Screen screen) {
		GuiGraphics g = new GuiGraphics(new BufferedImage(screen.width, screen.height, BufferedImage.TYPE_INT_ARGB));
		// The mouse is placed at −1, −1, off the screen, so no hover state changes what gets
		// drawn.
		screen.m_88315_(g, -1, -1, 0.0F);
		return g.drawnStrings;
	}

	private static List<AbstractWidget> widgets(Screen screen, String message) {
		return screen.children().stream().map(AbstractWidget.class::cast)
				.filter(w -> w.getMessage().getString().equals(message)).collect(Collectors.toList());
	}

	private static AbstractWidget button(Screen screen, String message) {
		return widgets(screen, message).get(0);
	}

	private static void click(Screen screen, AbstractWidget w) {
		// Clicks 1 pixel inside the widget's top-left corner with button 0.
		screen.m_6375_(w.m_252754_() + 1, w.m_252907_() + 1, 0);
	}

	private void give(int slot, Item item, int count) {
		// Overwrites the slot in the player's f_35974_ list directly, replacing whatever stack was
		// there.
		game.player.m_150109_().f_35974_.set(slot, new ItemStack(item, count));
	}

	private int count(Item item) {
		return game.player.m_150109_().m_18947_(item);
	}

	private void escapeCloses(Screen screen, String png) {
		screen.saveScreenshot(Path.of("target/screens", png));
		// Key code 256 is GLFW's escape key. It must be handled, close the screen and leave the
		// player's f_36096_ null.
		assertTrue(screen.m_7933_(256, 0, 0));
		assertNull(Minecraft.m_91087_().screen);
		assertNull(game.player.f_36096_);
	}

	@Test
	void shopBuysTheSelectedItem() {
		give(0, EnemyModItems.M_COIN.get(), 60);
		Screen shop = open("/shop");
		assertInstanceOf(ShopScreen.class, shop);
		assertInstanceOf(ShopMenu.class, game.player.f_36096_);
		click(shop, widgets(shop, "").get(0)); // diamond helmet, 50
		assertTrue(drawn(shop).contains("Balance: 60 MC"));
		AbstractWidget buy = button(shop, "Buy");
		assertTrue(buy.f_93623_);
		click(shop, buy);
		// 60 coins minus the helmet's price of 50 leaves 10. Buy is then inactive, since 10 cannot
		// pay for another.
		assertEquals(10, count(EnemyModItems.M_COIN.get()));
		assertEquals(1, count(Items.f_42472_));
		assertEquals("Successfully purchased Diamond Helmet", game.player.messages.get(game.player.messages.size() - 1));
		assertFalse(buy.f_93623_);
		escapeCloses(shop, "shop.png");
	}

	@Test
	void shopBuyStaysInactiveWithTooFewCoins() {
		give(0, EnemyModItems.M_COIN.get(), 40);
		Screen shop = open("/shop");
		click(shop, widgets(shop, "").get(0));
		assertFalse(button(shop, "Buy").f_93623_);
		// A click on the inactive button must change nothing: the 40 coins stay and no helmet
		// arrives.
		click(shop, button(shop, "Buy"));
		assertEquals(40, count(EnemyModItems.M_COIN.get()));
		assertEquals(0, count(Items.f_42472_));
	}

	@Test
	void shopNextPageShowsTheLastNineEntries() {
		Screen shop = open("/shop");
		assertFalse(button(shop, "Buy").f_93623_); // nothing chosen yet
		assertTrue(drawn(shop).contains("1/2"));
		assertFalse(button(shop, "◀").f_93623_);
		click(shop, button(shop, "▶"));
		List<String> page = drawn(shop);
		assertTrue(page.contains("2/2"));
		// The second page holds nine priced entries, in the order they are drawn.
		assertEquals(List.of("30 MC", "45 MC", "5 MC", "40 MC", "25 MC", "30 MC", "45 MC", "5 MC", "40 MC"),
				page.stream().filter(s -> s.matches("\\d+ MC")).collect(Collectors.toList()));
		assertFalse(button(shop, "▶").f_93623_);
		assertTrue(button(shop, "◀").f_93623_);
		// Index 9 is the tenth empty-label button, which has no entry on the last page.
		click(shop, widgets(shop, "").get(9)); // the empty tenth slot selects nothing
		assertTrue(drawn(shop).stream().noneMatch(s -> s.startsWith("Selected:")));
	}

	@Test
	void shopRefundsMCoinsWhenTheInventoryIsFull() {
		give(0, EnemyModItems.M_COIN.get(), 60);
		// Slots 1 to 35 are filled with full stacks, leaving only the coin slot in use. The
		// purchase then fails, the 60 coins are refunded, and no item is added.
		for (int i = 1; i < 36; i++)
			give(i, Items.f_42415_, 64);
		Screen shop = open("/shop");
		click(shop, widgets(shop, "").get(0));
		click(shop, button(shop, "Buy"));
		assertEquals("Inventory is full!", game.player.messages.get(game.player.messages.size() - 1));
		assertEquals(60, count(EnemyModItems.M_COIN.get()));
		assertEquals(0, count(Items.f_42587_));
		assertEquals(0, count(Items.f_42472_));
	}

	@Test
	void sellStationSellsOneDiamond() {
		give(0, Items.f_42415_, 3);
		Screen sell = open("/sell");
		assertInstanceOf(SellScreen.class, sell);
		assertInstanceOf(SellMenu.class, game.player.f_36096_);
		click(sell, widgets(sell, "").get(0)); // Diamond
		List<String> texts = drawn(sell);
		// With 3 diamonds at 5 MC each, the total shown is 15 MC, while a sale sells only one: 2
		// diamonds and 5 coins remain.
		assertTrue(texts.containsAll(List.of("Sell Station", "Selected: Diamond", "You have: 3", "Total: 15 MC")), texts.toString());
		click(sell, button(sell, "Sell"));
		assertEquals(2, count(Items.f_42415_));
		assertEquals(5, count(EnemyModItems.M_COIN.get()));
		assertEquals("Sold 1 Diamond for 5 MC!", game.player.messages.get(game.player.messages.size() - 1));
		escapeCloses(sell, "sell.png");
	}

	@Test
	void sellButtonStaysInactiveWithoutDiamonds() {
		Screen sell = open("/sell");
		click(sell, widgets(sell, "").get(0));
		assertFalse(button(sell, "Sell").f_93623_);
		click(sell, button(sell, "Sell"));
		// Clicking the inactive Sell button sends nothing, so no chat message and no coins appear.
		assertTrue(game.player.messages.isEmpty());
		assertEquals(0, count(EnemyModItems.M_COIN.get()));
	}

	@Test
	void sellPacketRefusesBadRequests() {
		open("/sell");
		EnemyMod.PACKET_HANDLER.sendToServer(new SellItemPacket(0));
		// Index 0 with no diamonds draws exactly one refusal message.
		assertEquals(List.of("You don't have any Diamond!"), game.player.messages);
		give(0, Items.f_42415_, 3);
		// Indices 16 and −1 are refused without any message. After m_6915_ on the player, even a
		// valid index 0 with diamonds present sells nothing, so the inventory and the single
		// message stay as they were.
		EnemyMod.PACKET_HANDLER.sendToServer(new SellItemPacket(16));
		EnemyMod.PACKET_HANDLER.sendToServer(new SellItemPacket(-1));
		game.player.m_6915_();
		EnemyMod.PACKET_HANDLER.sendToServer(new SellItemPacket(0));
		assertEquals(3, count(Items.f_42415_));
		assertEquals(0, count(EnemyModItems.M_COIN.get()));
		assertEquals(1, game.player.messages.size());
	}

	@Test
	void upgradePanelShowsItsLabels() {
		Screen panel = open("/upgrade");
		assertInstanceOf(UpgrademinidefendersScreen.class, panel);
		assertInstanceOf(UpgrademinidefendersMenu.class, game.player.f_36096_);
		assertTrue(drawn(panel).containsAll(List.of("Mini Defender", "Bullet Count", "Radius", "Effect", "Damage",
				"Feature", "Upgrade Cost", "Upgrade")));
		// The "Upgrade" label must belong to exactly one widget, even though the same word is also
		// drawn as text.
		assertEquals(1, widgets(panel, "Upgrade").size());
		escapeCloses(panel, "upgrademinidefenders.png");
	}
}
