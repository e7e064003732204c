/*
 * Presents a paged shop of nineteen priced stacks, ten per page in a five by two grid of clickable
 * tiles, where the player spends MCoin items from their inventory. The static SHOP_ITEMS list is
 * the only catalogue; currentPage times ITEMS_PER_PAGE plus a tile's position maps every tile,
 * price label and selection to a catalogue index. Clicking a tile records selectedIndex and
 * selectedButtonIndex, paging clears them, and updateBuyButton enables the buy button only when
 * the counted balance covers the selected price. Buying counts, removes and inserts items directly
 * on the player's inventory from this screen.
 */
package io.major.enemy.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import io.major.enemy.init.EnemyModItems;
import io.major.enemy.init.EnemyModScreens;
import io.major.enemy.item.MCoinItem;
import io.major.enemy.world.inventory.ShopMenu;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class ShopScreen extends AbstractContainerScreen<ShopMenu> implements EnemyModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private Button button_buy;
	private Button button_prev;
	private Button button_next;
	private int currentPage = 0;
	private static final int ITEMS_PER_PAGE = 10;
	/**
	 * selectedIndex is an absolute catalogue index and selectedButtonIndex the tile position on
	 * the page (0 to 9); both are -1 when nothing is selected, and they are set and cleared
	 * together.
	 */
	private int selectedIndex = -1;
	private int selectedButtonIndex = -1;
	private List<SimpleShopButton> itemButtons = new ArrayList<>();
	/**
	 * Catalogue shared by every instance and filled once by the static block; its order fixes
	 * which page and tile shows each entry.
	 */
	private static final List<ShopItem> SHOP_ITEMS = new ArrayList<>();

	static {
		// Each entry pairs a stack with its price in MCoins; 19 entries at 10 per page give
		// ceil(1.9) = 2 pages, the second showing entries 10 to 18 on tiles 0 to 8 while tile 9
		// stays empty.
		SHOP_ITEMS.add(new ShopItem(new ItemStack(Items.f_42472_), 50));
		SHOP_ITEMS.add(new ShopItem(new ItemStack(Items.f_42473_), 80));
		SHOP_ITEMS.add(new ShopItem(new ItemStack(Items.f_42474_), 70));
		SHOP_ITEMS.add(new ShopItem(new ItemStack(Items.f_42475_), 40));
		SHOP_ITEMS.add(new ShopItem(new ItemStack(Items.f_42480_), 120));
		SHOP_ITEMS.add(new ShopItem(new ItemStack(Items.f_42383_), 20));
		SHOP_ITEMS.add(new ShopItem(new ItemStack(Items.f_42388_), 60));
		SHOP_ITEMS.add(new ShopItem(new ItemStack(Items.f_42393_), 100));
		SHOP_ITEMS.add(new ShopItem(new ItemStack(Items.f_42430_), 15));
		SHOP_ITEMS.add(new ShopItem(new ItemStack(Items.f_42740_), 25));
		SHOP_ITEMS.add(new ShopItem(new ItemStack(Items.f_42411_), 30));
		SHOP_ITEMS.add(new ShopItem(new ItemStack(Items.f_42717_), 45));
		SHOP_ITEMS.add(new ShopItem(new ItemStack(Items.f_42412_), 5));
		SHOP_ITEMS.add(new ShopItem(new ItemStack(Items.f_42436_), 40));
		SHOP_ITEMS.add(new ShopItem(new ItemStack(Items.f_42740_), 25));
		SHOP_ITEMS.add(new ShopItem(new ItemStack(Items.f_42411_), 30));
		SHOP_ITEMS.add(new ShopItem(new ItemStack(Items.f_42717_), 45));
		SHOP_ITEMS.add(new ShopItem(new ItemStack(Items.f_42412_), 5));
		SHOP_ITEMS.add(new ShopItem(new ItemStack(Items.f_42436_), 40));
	}

	/**
	 * Pairs the stack shown on a tile and handed out on purchase with its MCoin price;
	 * buySelectedItem passes the result of m_41777_ on this stored stack to the inventory, never
	 * the field itself.
	 */
	private static class ShopItem {
		final ItemStack stack;
		final int price;

		ShopItem(ItemStack stack, int price) {
			this.stack = stack.m_41777_();
			this.stack.m_41764_(1);
			this.price = price;
		}
	}

	/**
	 * Fixed 36 by 36 tile that knows only its position on the page; the catalogue entry it shows
	 * is recomputed from the outer screen's currentPage on every draw, so paging needs no
	 * rebuilding of tiles.
	 */
	private class SimpleShopButton extends Button {
		private final int buttonIndex;
		private boolean isSelected;

		public SimpleShopButton(int x, int y, int buttonIndex, Button.OnPress onPress) {
			super(x, y, 36, 36, Component.m_237119_(), onPress, f_252438_);
			this.buttonIndex = buttonIndex;
			this.isSelected = false;
		}

		public void setSelected(boolean selected) {
			this.isSelected = selected;
		}

		@Override
		public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
			int color;
			if (isSelected) {
				color = 0x8066FF66;
			} else if (f_93622_) {
				color = 0x80666666;
			} else {
				color = 0x80333333;
			}

			guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, color);

			int borderColor = isSelected ? 0xFFFFFF00 : 0xFFAAAAAA;
			guiGraphics.m_280637_(this.m_252754_(), this.m_252907_(), this.f_93618_, this.f_93619_, borderColor);

			// Tiles past the catalogue end, such as tile 9 on page 2 (index 19), draw only their
			// fill and frame; a shown item sits 10 pixels in from the tile corner.
			int actualIndex = currentPage * ITEMS_PER_PAGE + buttonIndex;
			if (actualIndex < SHOP_ITEMS.size()) {
				ShopItem shopItem = SHOP_ITEMS.get(actualIndex);
				guiGraphics.m_280480_(shopItem.stack, this.m_252754_() + 10, this.m_252907_() + 10);
				guiGraphics.m_280370_(ShopScreen.this.f_96547_, shopItem.stack, this.m_252754_() + 10, this.m_252907_() + 10);
			}
		}
	}

	/**
	 * Takes the world, position and player from the menu; the player is what every balance, coin
	 * and purchase call below works on. The two sizes set here are also the width and height the
	 * background texture is drawn at.
	 */
	public ShopScreen(ShopMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 322;
		this.f_97727_ = 186;
	}

	/**
	 * Empty, so no menu state update changes this screen.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The inherited draws run first so the prices, page counter and selection line drawn after
		// them end up on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);

		// Render item prices
		renderItemPrices(guiGraphics);

		// Render page info
		renderPageInfo(guiGraphics);

		// Render selected item info
		if (selectedIndex != -1) {
			renderSelectedItemInfo(guiGraphics);
		}
	}

	private void renderItemPrices(GuiGraphics guiGraphics) {
		// Iterates tiles, not catalogue entries, so at most ten labels draw and empty tiles get
		// none.
		for (int i = 0; i < itemButtons.size(); i++) {
			SimpleShopButton button = itemButtons.get(i);
			int actualIndex = currentPage * ITEMS_PER_PAGE + i;
			if (actualIndex < SHOP_ITEMS.size()) {
				ShopItem shopItem = SHOP_ITEMS.get(actualIndex);
				String priceText = shopItem.price + " MC";
				int priceWidth = this.f_96547_.m_92895_(priceText);
				// Centres the label under its tile: with the 36 pixel tile and a label measuring
				// 26 pixels, it starts (36 - 26) / 2 = 5 pixels in, and it sits 2 pixels below the
				// tile bottom.
				int priceX = button.m_252754_() + (button.m_5711_() - priceWidth) / 2;
				int priceY = button.m_252907_() + button.m_93694_() + 2;
				guiGraphics.m_280056_(this.f_96547_, priceText, priceX, priceY, 0xFFFFFF, false);
			}
		}
	}

	private void renderSelectedItemInfo(GuiGraphics guiGraphics) {
		// The range check skips drawing for -1 or any index outside the catalogue.
		if (selectedIndex >= 0 && selectedIndex < SHOP_ITEMS.size()) {
			ShopItem selectedItem = SHOP_ITEMS.get(selectedIndex);
			String infoText = "Selected: " + selectedItem.stack.m_41611_().getString();
			guiGraphics.m_280056_(this.f_96547_, infoText, this.f_97735_ + 7, this.f_97736_ + 145, 0xFFFF00, false);
		}
	}

	private void renderPageInfo(GuiGraphics guiGraphics) {
		// Rounds up so a partial last page counts; with 19 entries this gives 2, and the label
		// reads 1/2 or 2/2.
		int totalPages = (int) Math.ceil(SHOP_ITEMS.size() / (double) ITEMS_PER_PAGE);
		String pageText = (currentPage + 1) + "/" + totalPages;
		int pageX = this.f_97735_ + 170;
		int pageY = this.f_97736_ + 167;
		guiGraphics.m_280056_(this.f_96547_, pageText, pageX, pageY, 0xFFFFFF, false);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Blending is switched on only around the texture draw and switched off afterwards, so
		// later draws run without it.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key 256 is consumed here after calling m_6915_ on the client's f_91074_; every other key
		// goes to the inherited handler.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.enemy.shop.label_gun_shop"), 7, 8, -12829636, false);

		// Display MCoin balance
		int balance = getMCoinCount();
		guiGraphics.m_280056_(this.f_96547_, "Balance: " + balance + " MC", 7, 161, -12829636, false);
	}

	/**
	 * Builds all widgets against the current origin f_97735_, f_97736_. Fields such as currentPage
	 * and selectedButtonIndex survive a repeat call while the tiles are rebuilt unselected, so
	 * updateButtons afterwards re-marks the selected tile and sets the arrow states, and
	 * updateBuyButton rechecks affordability.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();

		// Buy button
		this.button_buy = Button.m_253074_(Component.m_237115_("gui.enemy.shop.button_buy"),
				e -> buySelectedItem()).m_252987_(this.f_97735_ + 277, this.f_97736_ + 161, 40, 20).m_253136_();
		this.m_142416_(this.button_buy);

		// Navigation buttons
		this.button_prev = Button.m_253074_(Component.m_237113_("◀"), e -> previousPage())
				.m_252987_(this.f_97735_ + 140, this.f_97736_ + 161, 20, 20).m_253136_();
		// The arrows sit either side of the page counter drawn at x offset 170.
		this.button_next = Button.m_253074_(Component.m_237113_("▶"), e -> nextPage())
				.m_252987_(this.f_97735_ + 200, this.f_97736_ + 161, 20, 20).m_253136_();

		this.m_142416_(this.button_prev);
		this.m_142416_(this.button_next);

		// Initialize item buttons
		createItemButtons();
		updateButtons();
		updateBuyButton();
	}

	/**
	 * Removes the previous tiles from the screen before clearing the list, so repeated calls leave
	 * no stale tiles behind.
	 */
	private void createItemButtons() {
		for (SimpleShopButton button : itemButtons) {
			this.m_169411_(button);
		}
		itemButtons.clear();

		int startX = this.f_97735_ + 23;
		int startY = this.f_97736_ + 25;
		int spacingX = 60;
		int spacingY = 60;
		int itemsPerRow = 5;

		for (int i = 0; i < ITEMS_PER_PAGE; i++) {
			// Tiles fill row by row: tile 7 is row 1, column 2, placed 120 pixels right and 60
			// pixels down from the first tile at offset (23, 25).
			int row = i / itemsPerRow;
			int col = i % itemsPerRow;

			int x = startX + col * spacingX;
			int y = startY + row * spacingY;

			// The loop variable is copied into a final local so each tile's press handler selects
			// its own position.
			final int buttonIndex = i;
			SimpleShopButton button = new SimpleShopButton(x, y, i, e -> selectItem(buttonIndex));

			itemButtons.add(button);
			this.m_142416_(button);
		}
	}

	/**
	 * Clicks on empty tiles are ignored and leave any earlier selection; otherwise only the
	 * clicked tile is marked and affordability is rechecked. Example: tile 3 on page 2 selects
	 * entry 13.
	 */
	private void selectItem(int buttonIndex) {
		int actualIndex = currentPage * ITEMS_PER_PAGE + buttonIndex;
		if (actualIndex < SHOP_ITEMS.size()) {
			selectedIndex = actualIndex;
			selectedButtonIndex = buttonIndex;

			// Update visual selection
			for (int i = 0; i < itemButtons.size(); i++) {
				SimpleShopButton button = itemButtons.get(i);
				button.setSelected(i == buttonIndex);
			}

			updateBuyButton();
		}
	}

	/**
	 * Both page moves clear the selection after updateButtons, so an item picked on one page never
	 * carries over to another.
	 */
	private void previousPage() {
		if (currentPage > 0) {
			currentPage--;
			updateButtons();
			resetSelection();
		}
	}

	private void nextPage() {
		// The last page index is totalPages - 1, so with 2 pages this stops at page index 1.
		int totalPages = (int) Math.ceil(SHOP_ITEMS.size() / (double) ITEMS_PER_PAGE);
		if (currentPage < totalPages - 1) {
			currentPage++;
			updateButtons();
			resetSelection();
		}
	}

	private void resetSelection() {
		selectedIndex = -1;
		selectedButtonIndex = -1;
		for (SimpleShopButton button : itemButtons) {
			button.setSelected(false);
		}
		updateBuyButton();
	}

	/**
	 * Enables each arrow only when a page exists in that direction. If a tile position is still
	 * selected, the selection moves to that position on the current page, or is cleared when that
	 * position is past the catalogue end; when reached from a page move, resetSelection then
	 * clears it anyway.
	 */
	private void updateButtons() {
		int totalPages = (int) Math.ceil(SHOP_ITEMS.size() / (double) ITEMS_PER_PAGE);

		// Update navigation buttons
		button_prev.f_93623_ = currentPage > 0;
		button_next.f_93623_ = currentPage < totalPages - 1;

		// Update selected item display to maintain selection across page changes
		if (selectedButtonIndex != -1) {
			int newSelectedIndex = currentPage * ITEMS_PER_PAGE + selectedButtonIndex;
			if (newSelectedIndex < SHOP_ITEMS.size()) {
				selectedIndex = newSelectedIndex;
				// Update visual selection
				for (int i = 0; i < itemButtons.size(); i++) {
					itemButtons.get(i).setSelected(i == selectedButtonIndex);
				}
			} else {
				// Selected item is no longer on current page
				resetSelection();
			}
		}
	}

	/**
	 * Active only for a valid selection the current balance covers, e.g. a 50 coin entry with 49
	 * coins stays disabled; this is rechecked on select, page change, rebuild and after a
	 * purchase, not every frame.
	 */
	private void updateBuyButton() {
		if (selectedIndex != -1 && selectedIndex < SHOP_ITEMS.size()) {
			ShopItem item = SHOP_ITEMS.get(selectedIndex);
			int balance = getMCoinCount();
			button_buy.f_93623_ = balance >= item.price;
		} else {
			button_buy.f_93623_ = false;
		}
	}

	private void buySelectedItem() {
		// Rechecks selection and balance itself rather than relying on the button state, and
		// reports a shortage to the player through m_213846_.
		if (selectedIndex == -1 || selectedIndex >= SHOP_ITEMS.size()) {
			return;
		}

		ShopItem shopItem = SHOP_ITEMS.get(selectedIndex);
		int balance = getMCoinCount();

		if (balance < shopItem.price) {
			entity.m_213846_(Component.m_237113_("Not enough MCoins!"));
			return;
		}

		// Coins are taken first; if the inventory refuses the purchased stack, the same number of
		// coins is given back through addMCoins.
		if (removeMCoins(shopItem.price)) {
			ItemStack itemToAdd = shopItem.stack.m_41777_();
			boolean added = entity.m_150109_().m_36054_(itemToAdd);
			if (added) {
				entity.m_213846_(Component.m_237113_("Successfully purchased " + shopItem.stack.m_41611_().getString()));
			} else {
				entity.m_213846_(Component.m_237113_("Inventory is full!"));
				addMCoins(shopItem.price);
			}
			updateBuyButton();
		}
	}

	private void addMCoins(int amount) {
		// The refund puts all coins back as one stack of the given count.
		ItemStack coinStack = new ItemStack(EnemyModItems.M_COIN.get(), amount);
		entity.m_150109_().m_36054_(coinStack);
	}

	/**
	 * This sums every MCoinItem stack in every inventory slot, offhand included, as removeMCoins
	 * scans them.
	 */
	private int getMCoinCount() {
		int count = 0;
		for (int i = 0; i < this.entity.m_150109_().m_6643_(); i++) {
			ItemStack stack = this.entity.m_150109_().m_8020_(i);
			if (stack.m_41720_() instanceof MCoinItem) {
				count += stack.m_41613_();
			}
		}
		return count;
	}

	/**
	 * Takes coins slot by slot in inventory order until the amount is covered, e.g. 50 from stacks
	 * of 30 and 40 leaves 0 and 20 and returns true. It returns false when the coins found fall
	 * short of the amount.
	 */
	private boolean removeMCoins(int amount) {
		int remaining = amount;
		for (int i = 0; i < this.entity.m_150109_().m_6643_(); i++) {
			ItemStack stack = this.entity.m_150109_().m_8020_(i);
			if (stack.m_41720_() instanceof MCoinItem && remaining > 0) {
				int remove = Math.min(remaining, stack.m_41613_());
				stack.m_41774_(remove);
				remaining -= remove;
				if (remaining == 0) break;
			}
		}
		return remaining == 0;
	}

	/**
	 * Background drawn by m_7286_ at the size set in the constructor.
	 */
	private static final ResourceLocation texture = new ResourceLocation("enemy:textures/screens/shop.png");
}
