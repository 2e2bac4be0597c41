/*
 * Builds the wallpaper scene: a screen-sized camera, a frame animation over every region of
 * "atlas.atlas", and a sprite from its first frame, so Assets.INSTANCE.manager must already hold
 * that atlas, as LwpGdx.switchScreen ensures before construction. The constructor sends input to
 * this object through a ScreenTouchAdapter. Touch down halves the frame duration when game.speedUp
 * is set, and touch up restores it. resize scales the 768 by 512 image to cover the screen and
 * keeps the horizontal scroll inside it.
 */
package com.selladex.WildSunset;

import backend.InputState;

import graphics.ViewCamera;

import scene.FrameAnimation;
import scene.FrameRegion;
import scene.RegionAtlas;
import scene.SceneStage;
import scene.SpriteImage;

import input.ScreenTouchAdapter;

import core.Services;

import util.ItemArray;

import java.lang.reflect.Array;

import touch.TouchHandler;

public class WallpaperScreen implements TouchHandler, Data{
    public final SceneStage stage;
    public final ViewCamera viewport;
    public float holdTime = 0f;
    public boolean touching = false;
    public boolean hidden = false;
    public final SpriteImage sprite;
    public final FrameAnimation animation;
    public final LwpGdx game;
    public float halfWidth = 0f;
    public float maxX = 0f;
    public float scrollX = 0f;
    public float scrollOffset = 0f;

    public WallpaperScreen(LwpGdx game){
        this.game = game;
        stage = new SceneStage();
        viewport = new ViewCamera(Services.graphics.width, Services.graphics.height);

        int screenWidth = Services.graphics.width;

        // Shifts the camera by half the screen width on both axes; the resize call that follows
        // construction in LwpGdx.switchScreen replaces this position.
        viewport.position.set(viewport.position.x + screenWidth/2f, viewport.position.y + screenWidth/2f,
                viewport.position.z + 0f);

        // Converts milliseconds to seconds: the default speed of 125 gives 0.125 s per frame.
        float frameDuration = game.speed / 1000f;
        ItemArray regions = ((RegionAtlas) Assets.INSTANCE.manager.get(RegionAtlas.class, "atlas.atlas"))
                .regions;
        FrameAnimation anim = new FrameAnimation();
        anim.playMode = 1;
        anim.frameDuration = frameDuration;
        // copy the atlas regions into an array of their own component type
        Object[] frames = (Object[]) Array.newInstance(regions.items.getClass().getComponentType(), regions.size);
        int count = regions.size;
        for (int i = 0; i < count; i++) {
            frames[i] = regions.get(i);
        }
        anim.keyFrames = frames;
        anim.animationDuration = frames.length * anim.frameDuration;
        animation = anim;
        animation.playMode = 3;

       sprite = new SpriteImage((FrameRegion) animation.getKeyFrame(0f), 0);

        InputState input = Services.input;
        ScreenTouchAdapter touchAdapter = new ScreenTouchAdapter(this);
        synchronized (input) {
            input.processor = touchAdapter;
        }
    }

    @Override
    public final void update(){

    }

    @Override
    public final void touchUp(int x, int y, int button, int ptr){
        holdTime = 0f;
        touching = false;
        if(game.speedUp){
            float normalSpeed = game.speed / 1000f;
            animation.setFrameDuration(normalSpeed);
        }
    }

    @Override
    public final void touchDown(int x, int y, int ptr){
        touching = true;
        if(game.speedUp){
            // Multiplying by 1f first keeps the halving in floating point, so a speed of 125 gives
            // 0.0625 s rather than a value truncated to whole milliseconds.
            float speedUp = game.speed * 1f / 2 / 1000f;
            animation.setFrameDuration(speedUp);
        }
    }

    @Override
    public final void touchDragged(int x, int y, int ptr){

    }

    public final void resize(int w, int h) {
        float a = 512f / 768f;
        // Scales by width when the screen is at least as wide as the image's 768:512 shape, else
        // by height, so the sprite always covers the screen; e.g. 1080x1920 gives h/w 1.78, scale
        // 1920/512 = 3.75 and a 2880x1920 sprite.
        float scale =  (float) h / w <= a
                ? w / 768f : h / 512f;

        float newX = scale * 768f;
        float newY = scale * 512f;
        sprite.setSize(newX, newY);

        viewport.viewportWidth = w;
        viewport.viewportHeight = h;
        halfWidth = w / 2f;
        // In that example halfWidth is 540 and maxX is 2340, so the camera centre stays within
        // 540..2340 and never shows past the image's left or right edge.
        maxX = newX - halfWidth;
        float startX = newX * 1f / 2f;
        float startY = newY - h / 2f;
        // A scrollX of 0 means not yet placed, so the first resize centres on the image (1440 in
        // the example); later resizes keep the old position, clamped to the new range.
        if(scrollX == 0f) scrollX = startX;
        if(scrollX > maxX) scrollX = maxX;
        else if(scrollX < halfWidth) scrollX = halfWidth;
        viewport.position.set(scrollX, startY, 0f);
    }
}
