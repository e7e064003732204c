// Stand-in for net.minecraft.client.Minecraft (host class; Minecraft/Forge can't be had here).
package net.minecraft.client;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;

/**
 * The client of the integrated stand-in game: it shares the server's objects (its player is the
 * server's player) and draws into whatever MultiBufferSource it is handed.
 */
public class Minecraft {
    private static Minecraft instance;

    public Player f_91074_;
    public Screen screen;
    public Font f_91062_ = new Font();
    private final EntityModelSet entityModels = new EntityModelSet();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();
    private final Map<EntityType<?>, EntityRenderer<?>> entityRenderers = new LinkedHashMap<>();

    private Minecraft() {
    }

    /** Creates the client once: collects the model layers, then builds the registered renderers. */
    public static Minecraft bootstrap(IEventBus modBus) {
        if (instance != null) {
            return instance;
        }
        Minecraft minecraft = new Minecraft();
        instance = minecraft;
        EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
        modBus.post(layers);
        layers.getLayers().forEach((location, supplier) -> minecraft.entityModels.register(location, supplier.get()));
        EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
        modBus.post(renderers);
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(minecraft.itemRenderer, minecraft.entityModels);
        renderers.getEntityRenderers().forEach((type, provider) -> minecraft.entityRenderers.put(type, provider.create(context)));
        minecraft.blockEntityRenderDispatcher.createRenderers(renderers.getBlockEntityRenderers(), minecraft.entityModels);
        return minecraft;
    }

    /**
     * Gives null until bootstrap has run, whereas the game's client sets its instance when it is
     * constructed.
     */
    public static Minecraft m_91087_() {
        return instance;
    }

    public ItemRenderer m_91291_() {
        return itemRenderer;
    }

    public BlockEntityRenderDispatcher m_167982_() {
        return blockEntityRenderDispatcher;
    }

    public EntityModelSet m_167973_() {
        return entityModels;
    }

    public void m_91152_(Screen newScreen) {
        if (screen != null) {
            screen.m_7861_();
        }
        screen = newScreen;
        if (newScreen != null) {
            // Every screen is opened at a fixed 427 by 240 GUI size, where the game uses the
            // window's scaled size. A null screen stays null here, while the game opens a title or
            // death screen in its place.
            newScreen.m_6575_(this, 427, 240);
        }
    }

    public Map<EntityType<?>, EntityRenderer<?>> getEntityRenderers() {
        return Collections.unmodifiableMap(entityRenderers);
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> getEntityRenderer(T entity) {
        return (EntityRenderer<? super T>) entityRenderers.get(entity.m_6095_());
    }

    public <T extends Entity> void renderEntity(T entity, PoseStack poseStack, MultiBufferSource bufferSource) {
        renderEntity(entity, 0.0F, poseStack, bufferSource);
    }

    /** Draws the entity with its registered renderer at the pose's origin, full bright. */
    public <T extends Entity> void renderEntity(T entity, float partialTick, PoseStack poseStack,
            MultiBufferSource bufferSource) {
        EntityRenderer<? super T> renderer = getEntityRenderer(entity);
        if (renderer == null) {
            throw new IllegalStateException("No renderer registered for " + entity.m_6095_());
        }
        renderer.m_7392_(entity, entity.m_146908_(), partialTick, poseStack, bufferSource, BlockEntityRenderDispatcher.FULL_BRIGHT);
    }

    public void renderBlockEntity(BlockEntity blockEntity, PoseStack poseStack, MultiBufferSource bufferSource) {
        renderBlockEntity(blockEntity, 0.0F, poseStack, bufferSource);
    }

    public void renderBlockEntity(BlockEntity blockEntity, float partialTick, PoseStack poseStack,
            MultiBufferSource bufferSource) {
        if (!blockEntityRenderDispatcher.render(blockEntity, partialTick, poseStack, bufferSource)) {
            throw new IllegalStateException("No renderer registered for " + blockEntity.m_58903_());
        }
    }

    public void renderItem(ItemStack stack, ItemDisplayContext displayContext, PoseStack poseStack,
            MultiBufferSource bufferSource) {
        itemRenderer.renderStatic(stack, displayContext, BlockEntityRenderDispatcher.FULL_BRIGHT,
                OverlayTexture.f_118083_, poseStack, bufferSource);
    }
}
