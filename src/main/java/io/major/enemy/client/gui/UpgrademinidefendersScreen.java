/*
 * Shows an upgrade panel: a 300 by 100 background texture, seven translated labels at fixed
 * positions and one upgrade button. The button's press handler is empty and updateMenuState
 * changes no visible state, so pressing upgrade has no effect from this screen. Drawing order,
 * blending around the background and the handling of key 256 follow the same pattern as the shop
 * screen.
 */
package io.major.enemy.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import io.major.enemy.init.EnemyModScreens;
import io.major.enemy.world.inventory.UpgrademinidefendersMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class UpgrademinidefendersScreen extends AbstractContainerScreen<UpgrademinidefendersMenu> implements EnemyModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set to true and back to false within updateMenuState, so it reads false whenever any other
	 * method runs.
	 */
	private boolean menuStateUpdateActive = false;

	Button button_upgrade;

	public UpgrademinidefendersScreen(UpgrademinidefendersMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes are also the width and height the background texture is drawn at in m_7286_.
		this.f_97726_ = 300;
		this.f_97727_ = 100;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The inherited draws run in this fixed order; this screen adds no text of its own here.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	private static final ResourceLocation texture = new ResourceLocation("enemy:textures/screens/upgrademinidefenders.png");

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key 256 calls m_6915_ on f_91074_ and is consumed; other keys fall through to the
		// inherited handler.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Labels use fixed coordinates without adding f_97735_ and f_97736_, unlike the button;
		// they form columns at x 5, 86 and 194, and the cost label sits above the button.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.enemy.upgrademinidefenders.label_upgrade_cost"), 194, 55, -256, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.enemy.upgrademinidefenders.label_feature"), 5, 55, -13369345, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.enemy.upgrademinidefenders.label_mini_defender"), 5, 10, -16711732, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.enemy.upgrademinidefenders.label_radius"), 5, 37, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.enemy.upgrademinidefenders.label_effect"), 86, 37, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.enemy.upgrademinidefenders.label_damage"), 194, 37, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.enemy.upgrademinidefenders.label_bullet_count"), 194, 10, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();

		// The press handler is empty, so the button only shows; it is placed from the panel origin
		// so it moves with the panel.
		button_upgrade = Button.m_253074_(Component.m_237115_("gui.enemy.upgrademinidefenders.button_upgrade"), e -> {
		}).m_252987_(this.f_97735_ + 230, this.f_97736_ + 73, 61, 20).m_253136_();
		this.m_142416_(button_upgrade);

	}
}
