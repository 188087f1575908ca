/*
 * Delegates drawing, sizing, state, level, tint and similar calls to a single child drawable. The
 * wrapper registers itself as the child's callback, so the child's invalidate and schedule
 * requests are raised again as the wrapper's own and reach whatever holds the wrapper. Most
 * delegating methods dereference the child directly, so a non-null child must be set before the
 * wrapper is drawn or configured.
 */
package drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import compat.DrawableUtils;

public abstract class DrawableWrapper extends Drawable implements Drawable.Callback{

    private Drawable drawable;

    public DrawableWrapper(Drawable drawable){
        setDrawable(drawable);
    }


    public Drawable getDrawable(){
        return drawable;
    }

    /**
     * @param d the new child drawable
     */
    public void setDrawable(Drawable d){
        // Detaches the old child's callback first so that child no longer invalidates this
        // wrapper. The new child then gets this wrapper as its callback and the current bounds. A
        // null argument leaves the wrapper with no child.
        if(drawable != null)
            drawable.setCallback(null);
        drawable = d;
        if(d != null) {
            d.setCallback(this);
            // When this runs from the constructor, the bounds are the Drawable default, an empty
            // rectangle, until onBoundsChange supplies real ones.
            d.setBounds(getBounds());
        }
    }

    @Override
    public void draw(Canvas canvas) {
        drawable.draw(canvas);
    }

    @Override
    public int getChangingConfigurations() {
        return drawable.getChangingConfigurations();
    }

    @Override
    public Drawable getCurrent() {
        // Returns the child's current drawable rather than the wrapper, so callers reach past the
        // wrapper.
        return drawable.getCurrent();
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getMinimumHeight() {
        return drawable.getMinimumHeight();
    }

    @Override
    public int getMinimumWidth() {
        return drawable.getMinimumWidth();
    }

    @Override
    public int getOpacity() {
        return drawable.getOpacity();
    }

    @Override
    public boolean getPadding(Rect padding) {
        return drawable.getPadding(padding);
    }

    @Override
    public int[] getState() {
        return drawable.getState();
    }

    @Override
    public Region getTransparentRegion() {
        return drawable.getTransparentRegion();
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // The who argument is ignored, and any invalidation from the child redraws the whole
        // wrapper through its own callback.
        invalidateSelf();
    }

    @Override
    public boolean isAutoMirrored() {
        return DrawableUtils.isAutoMirrored(drawable);
    }

    @Override
    public boolean isStateful() {
        return drawable.isStateful();
    }

    @Override
    public void jumpToCurrentState() {
        drawable.jumpToCurrentState();
    }

    /**
     * The child gets its bounds when it is set and through this hook, so it always draws into the
     * wrapper's rectangle.
     */
    @Override
    protected void onBoundsChange(Rect bounds) {
        drawable.setBounds(bounds);
    }

    @Override
    protected boolean onLevelChange(int level) {
        // The child's result is returned so that the base setLevel knows whether anything changed
        // and needs redrawing.
        return drawable.setLevel(level);
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        // The runnable is scheduled through the wrapper's own callback, since the child's callback
        // is this wrapper.
        scheduleSelf(what, when);
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setAutoMirrored(boolean mirrored) {
        DrawableUtils.setAutoMirrored(drawable, mirrored);
    }

    @Override
    public void setChangingConfigurations(int configs) {
        drawable.setChangingConfigurations(configs);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        drawable.setColorFilter(cf);
    }

    @Override
    public void setDither(boolean dither) {
        drawable.setDither(dither);
    }

    @Override
    public void setFilterBitmap(boolean filter){
        drawable.setFilterBitmap(filter);
    }


    @Override
    public void setHotspot(float x, float y) {
        DrawableUtils.setHotspot(drawable, x, y);
    }

    @Override
    public void setHotspotBounds(int left, int top, int right, int bottom) {
        DrawableUtils.setHotspotBounds(drawable, left, top, right, bottom);
    }

    @Override
    public boolean setState(int[] stateSet) {
        // State is kept entirely in the child, matching getState above, so the wrapper's own
        // onStateChange is not reached.
        return drawable.setState(stateSet);
    }

    @Override
    public void setTint(int color) {
        DrawableUtils.setTint(drawable, color);
    }

    @Override
    public void setTintList(ColorStateList tint) {
        DrawableUtils.setTintList(drawable, tint);
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        DrawableUtils.setTintMode(drawable, tintMode);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        // Both sides run, so the child follows even when only the wrapper's visibility changes.
        return super.setVisible(visible, restart) | drawable.setVisible(visible, restart);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        // Mirrors scheduleDrawable, so cancellation also goes through the wrapper's callback.
        unscheduleSelf(what);
    }
}
