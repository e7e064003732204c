/*
 * Draws a client-side sell screen that lists sixteen fixed items with coin prices, lets the player
 * pick one and sends the choice to the server. m_7856_ creates the sell button first and then
 * sixteen SellItemButton widgets whose positions in itemButtons match their indices in SELL_ITEMS.
 * Clicking one calls selectItem, which stores selectedItemIndex, moves the highlight and enables
 * the sell button only when the player holds that item. Pressing sell sends a SellItemPacket built
 * from just that index, so the order of SELL_ITEMS decides what each index means. Item counts,
 * totals and the coin balance are recounted from the player's inventory whenever they are drawn
 * rather than cached.
 */
package io.major.enemy.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import io.major.enemy.EnemyMod;
import io.major.enemy.init.EnemyModItems;
import io.major.enemy.init.EnemyModScreens;
import io.major.enemy.item.MCoinItem;
import io.major.enemy.network.SellItemPacket;
import io.major.enemy.world.inventory.SellMenu;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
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

public class SellScreen extends AbstractContainerScreen<SellMenu> implements EnemyModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	
	Button button_sell;
	
	/**
	 * Public and static, filled once by the static block; an entry's position is its identity both
	 * for selection and in the sell packet.
	 */
	public static final List<SellItem> SELL_ITEMS = new ArrayList<>();
	private List<SellItemButton> itemButtons = new ArrayList<>();
	/**
	 * -1 means nothing is chosen; updateSellButton then disables selling and sellSelectedItem
	 * sends nothing.
	 */
	private int selectedItemIndex = -1;
	
	private static class SellItem {
		final ItemStack stack;
		final int price;
		final String name;
		SellItem(ItemStack stack, int price, String name) {
			this.stack = stack.m_41777_();
			// The stored stack's count is set to 1, so each entry describes a single unit,
			// matching a price that is per item.
			this.stack.m_41764_(1);
			this.price = price;
			this.name = name;
		}
	}
	
	// Khởi tạo danh sách items
	static {
		SELL_ITEMS.add(new SellItem(new ItemStack(Items.f_42415_), 5, "Diamond"));
		SELL_ITEMS.add(new SellItem(new ItemStack(Items.f_42418_), 15, "Netherite Ingot"));
		SELL_ITEMS.add(new SellItem(new ItemStack(Items.f_42616_), 3, "Emerald"));
		SELL_ITEMS.add(new SellItem(new ItemStack(Items.f_42417_), 1, "Gold Ingot"));
		SELL_ITEMS.add(new SellItem(new ItemStack(Items.f_42416_), 1, "Iron Ingot"));
		// Block prices are nine times the matching single-item price, for example Diamond Block 45
		// = 9 × 5, Netherite Block 135 = 9 × 15.
		SELL_ITEMS.add(new SellItem(new ItemStack(Items.f_41959_), 45, "Diamond Block"));
		SELL_ITEMS.add(new SellItem(new ItemStack(Items.f_42791_), 135, "Netherite Block"));
		SELL_ITEMS.add(new SellItem(new ItemStack(Items.f_42110_), 27, "Emerald Block"));
		SELL_ITEMS.add(new SellItem(new ItemStack(Items.f_41912_), 9, "Gold Block"));
		SELL_ITEMS.add(new SellItem(new ItemStack(Items.f_41913_), 9, "Iron Block"));
		SELL_ITEMS.add(new SellItem(new ItemStack(Items.f_42686_), 100, "Nether Star"));
		SELL_ITEMS.add(new SellItem(new ItemStack(Items.f_42584_), 6, "Ender Pearl"));
		SELL_ITEMS.add(new SellItem(new ItemStack(Items.f_42585_), 8, "Blaze Rod"));
		SELL_ITEMS.add(new SellItem(new ItemStack(Items.f_42586_), 20, "Ghast Tear"));
		SELL_ITEMS.add(new SellItem(new ItemStack(Items.f_42748_), 30, "Shulker Shell"));
		SELL_ITEMS.add(new SellItem(new ItemStack(Items.f_220224_), 25, "Echo Shard"));
	}
	
	private class SellItemButton extends Button {
		private final int itemIndex;
		private boolean isSelected;
		private final Font font;
		
		public SellItemButton(int x, int y, int width, int height, int itemIndex, OnPress onPress) {
			super(x, y, width, height, Component.m_237119_(), onPress, f_252438_);
			this.itemIndex = itemIndex;
			this.isSelected = false;
			this.font = SellScreen.this.f_96547_;
		}
		
		public void setSelected(boolean selected) {
			this.isSelected = selected;
		}
		
		@Override
		public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
			// Every fill colour carries alpha 0x80 so the panel texture shows through; the
			// selected state wins over the hover state.
			int color = isSelected ? 0x8066FF66 : (f_93622_ ? 0x80666666 : 0x80333333);
			guiGraphics.m_280509_(m_252754_(), m_252907_(), m_252754_() + f_93618_, m_252907_() + f_93619_, color);
			
			int borderColor = isSelected ? 0xFFFFFF00 : 0xFFAAAAAA;
			guiGraphics.m_280637_(m_252754_(), m_252907_(), f_93618_, f_93619_, borderColor);
			
			// A button whose index has no entry draws only its box and border.
			if (itemIndex < SELL_ITEMS.size()) {
				SellItem sellItem = SELL_ITEMS.get(itemIndex);
				
				// Vẽ item icon (14x14)
				int itemSize = 14;
				// Centres the 14-pixel icon horizontally: with the 30-wide buttons from
				// createItemButtons, the offset is (30 - 14) / 2 = 8.
				int itemX = m_252754_() + (f_93618_ - itemSize) / 2;
				int itemY = m_252907_() + 3;
				
				guiGraphics.m_280480_(sellItem.stack, itemX, itemY);
				guiGraphics.m_280370_(font, sellItem.stack, itemX, itemY);
				
				// Vẽ giá
				PoseStack pose = guiGraphics.m_280168_();
				pose.m_85836_();
				float scale = 0.6f;
				// After scaling, every coordinate is multiplied by 0.6, so the positions below are
				// divided by scale to land on the intended pixels; for example, the text baseline
				// y + 20 is passed as (y + 20) / 0.6.
				pose.m_85841_(scale, scale, 1);
				String priceText = sellItem.price + " MC";
				int priceWidth = font.m_92895_(priceText);
				// The text width is multiplied by scale before centring because the text is drawn
				// at 0.6 size.
				float priceX = (m_252754_() + (f_93618_ - priceWidth * scale) / 2.0f) / scale;
				float priceY = (m_252907_() + f_93619_ - 10) / scale;
				guiGraphics.drawString(font, priceText, priceX, priceY, 0xFFFF00, false);
				// Popping restores the pose so later widgets are drawn at normal size.
				pose.m_85849_();
			}
		}
	}
	
	public SellScreen(SellMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel size of 350 by 200 is also passed as the texture size in the background blit.
		this.f_97726_ = 350;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("enemy:textures/screens/sell.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The background is drawn first, then super's drawing, then tooltips and the selection
		// text on top, so the info isn't covered.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		
		// Render hover tooltips
		this.m_280072_(guiGraphics, mouseX, mouseY);
		
		// Render thông tin item đang chọn
		if (selectedItemIndex != -1) {
			renderSelectedItemInfo(guiGraphics);
		}
	}
	
	private void renderSelectedItemInfo(GuiGraphics guiGraphics) {
		// The count is taken anew on each call, so the text follows inventory changes while the
		// screen is open.
		if (selectedItemIndex >= 0 && selectedItemIndex < SELL_ITEMS.size()) {
			SellItem selectedItem = SELL_ITEMS.get(selectedItemIndex);
			
			// Đếm số lượng item trong inventory player
			int playerCount = countPlayerItems(selectedItem.stack);
			
			String infoText = "Selected: " + selectedItem.name;
			String countText = "You have: " + playerCount;
			
			// Render text trong GUI
			guiGraphics.m_280056_(this.f_96547_, infoText, this.f_97735_ + 10, this.f_97736_ + 25, 0xFFFF00, false);
			guiGraphics.m_280056_(this.f_96547_, countText, this.f_97735_ + 10, this.f_97736_ + 35, 0xFFFFFF, false);
			
			if (playerCount > 0) {
				// The total is the count times the unit price; for example, 12 Ender Pearls at 6
				// show 72 MC, and the line is hidden when the player has none.
				String totalText = "Total: " + (playerCount * selectedItem.price) + " MC";
				guiGraphics.m_280056_(this.f_96547_, totalText, this.f_97735_ + 125, this.f_97736_ + 87, 0x00FF00, false);
			}
		}
	}
	
	private int countPlayerItems(ItemStack targetStack) {
		int count = 0;
		// Walks only the f_35974_ list of the inventory and sums the counts of stacks that
		// m_150942_ matches against the stored one-item stack.
		for (ItemStack stack : this.entity.m_150109_().f_35974_) {
			if (ItemStack.m_150942_(stack, targetStack)) {
				count += stack.m_41613_();
			}
		}
		return count;
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture dimensions equal the panel size, so the whole image maps once onto the 350
		// by 200 area.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 calls m_6915_ on the client player and returns true, so super never sees
		// it; all other keys go to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.enemy.sell.label_sell_station"), 12, 15, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.enemy.sell.label_balance"), 219, 15, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.enemy.sell.label_total"), 93, 87, -12829636, false);
		
		// Render MCoin balance (đếm từ inventory)
		int balance = getMCoinCount();
		// The balance is recounted each time the labels are drawn and placed at a fixed position
		// after the balance label at x 219.
		guiGraphics.m_280056_(this.f_96547_, balance + " MC", 270, 15, 0xFFFFFF, false);
	}
	
	private int getMCoinCount() {
		int count = 0;
		// Unlike countPlayerItems, this walks every slot index up to m_6643_ and adds any stack
		// whose item is an MCoinItem.
		for (int i = 0; i < this.entity.m_150109_().m_6643_(); i++) {
			ItemStack stack = this.entity.m_150109_().m_8020_(i);
			if (stack.m_41720_() instanceof MCoinItem) {
				count += stack.m_41613_();
			}
		}
		return count;
	}

	@Override
	public void m_7856_() {
		super.m_7856_();

		// button_sell must exist before updateSellButton runs below, since that method writes its
		// f_93623_ field without a null check.
		button_sell = Button.m_253074_(Component.m_237115_("gui.enemy.sell.button_sell"), e -> {
			sellSelectedItem();
		}).m_252987_(this.f_97735_ + 147, this.f_97736_ + 60, 46, 20).m_253136_();
		m_142416_(button_sell);
		
		// Tạo item buttons (8 bên trái, 8 bên phải)
		createItemButtons();
		
		// Cập nhật trạng thái button sell
		updateSellButton();
	}
	
	private void createItemButtons() {
		// Clearing keeps itemButtons aligned with SELL_ITEMS when init runs again; selectItem
		// relies on itemButtons.get(i) being the button for item i.
		itemButtons.clear();
		
		// Bên trái: 8 items
		int buttonWidth = 30;
		int buttonHeight = 30;
		int spacingX = 35;  // Khoảng cách ngang giữa các nút
		int spacingY = 35;  // Khoảng cách dọc giữa các nút
		int itemsPerColumn = 4;  // 4 items mỗi cột
		
		// Vị trí bắt đầu bên trái
		int leftStartX = f_97735_ + 15;  // Gần mép trái
		int leftStartY = f_97736_ + 50;  // Để có chỗ cho label
		
		// Tạo 8 nút bên trái (2 cột x 4 hàng)
		for (int i = 0; i < 8; i++) {
			// Item i goes to column i / 4 and row i % 4; for example, i = 6 gives column 1, row 2,
			// at leftStartX + 35 and leftStartY + 70. Buttons 30 wide on a 35 pitch leave 5-pixel
			// gaps.
			int column = i / itemsPerColumn;  // 0 hoặc 1
			int row = i % itemsPerColumn;     // 0, 1, 2, hoặc 3
			
			int x = leftStartX + column * spacingX;
			int y = leftStartY + row * spacingY;
			
			// A separate local is needed because the lambda cannot capture the loop variable i,
			// which keeps changing.
			int itemIndex = i;
			SellItemButton button = new SellItemButton(x, y, buttonWidth, buttonHeight, itemIndex, 
				(e) -> selectItem(itemIndex));
			itemButtons.add(button);
			m_142416_(button);
		}
		
		// Bên phải: 8 items
		int rightStartX = f_97735_ + 270;  // Gần mép phải
		int rightStartY = f_97736_ + 50;   // Cùng với bên trái
		
		// Tạo 8 nút bên phải (2 cột x 4 hàng)
		for (int i = 8; i < 16; i++) {
			// Items 8 to 15 reuse the same 2 by 4 layout shifted by 8; for example, i = 13 gives
			// column 1, row 1, at x offset 270 + 35 = 305, and its 30-pixel button ends at 335,
			// inside the 350-wide panel.
			int column = (i - 8) / itemsPerColumn;  // 0 hoặc 1 (cho items 8-15)
			int row = (i - 8) % itemsPerColumn;     // 0, 1, 2, hoặc 3
			
			int x = rightStartX + column * spacingX;
			int y = rightStartY + row * spacingY;
			
			int itemIndex = i;
			SellItemButton button = new SellItemButton(x, y, buttonWidth, buttonHeight, itemIndex, 
				(e) -> selectItem(itemIndex));
			itemButtons.add(button);
			m_142416_(button);
		}
	}
	
	private void selectItem(int itemIndex) {
		// Indices past the end of the list are ignored and the previous selection stays.
		if (itemIndex < SELL_ITEMS.size()) {
			selectedItemIndex = itemIndex;
			
			// Cập nhật trạng thái buttons - chỉ button được chọn mới highlight
			for (SellItemButton button : itemButtons) {
				// Every button is cleared first, so at most one stays highlighted.
				button.setSelected(false);
			}
			if (itemIndex < itemButtons.size()) {
				itemButtons.get(itemIndex).setSelected(true);
			}
			
			// Cập nhật button sell
			updateSellButton();
			
			// Thêm item vào slot input
			addItemToInputSlot();
		}
	}
	
	private void addItemToInputSlot() {
		if (selectedItemIndex != -1) {
			SellItem selectedItem = SELL_ITEMS.get(selectedItemIndex);
			// Chỉ log để biết item đã được chọn
			System.out.println("Added to input slot: " + selectedItem.name);
		}
	}
	
	private void updateSellButton() {
		// With no selection, the sell button stays inactive.
		if (selectedItemIndex == -1) {
			button_sell.f_93623_ = false;
			return;
		}
		
		SellItem selectedItem = SELL_ITEMS.get(selectedItemIndex);
		
		// Đếm số lượng item trong inventory player
		int playerCount = countPlayerItems(selectedItem.stack);
		
		// Bật button nếu có item trong inventory
		button_sell.f_93623_ = playerCount > 0;
	}
	
	private void sellSelectedItem() {
		if (selectedItemIndex == -1) return;
		
		// Only the index goes into the packet; neither price nor item is passed to its
		// constructor.
		EnemyMod.PACKET_HANDLER.sendToServer(new SellItemPacket(selectedItemIndex));
		// Cập nhật lại button state
		updateSellButton();
	}
	
	private void addMCoins(int amount) {
		// Amounts of zero or less are ignored.
		if (amount <= 0) return;
		
		ItemStack coinStack = new ItemStack(EnemyModItems.M_COIN.get(), amount);
		// If m_36054_ returns false, the same coinStack is passed to m_36176_ and the player gets
		// a chat message.
		boolean added = this.entity.m_150109_().m_36054_(coinStack);
		if (!added) {
			this.entity.m_36176_(coinStack, false);
			this.entity.m_213846_(Component.m_237113_("Inventory full! MCoins dropped on ground."));
		}
	}
}
