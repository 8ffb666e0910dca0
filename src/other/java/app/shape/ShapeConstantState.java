/*
 * Holds the shareable drawing state of a shape drawable: model, colors, tint mode, padding, scale,
 * offset, elevation, insets, alpha, mirroring and paint style. One constructor starts from a model
 * with default values; the other copies every field of an existing state, sharing the model,
 * overlay and color lists by reference but building a new Rect for padding, so changing the copy's
 * padding leaves the source untouched. newDrawable builds a ShapeStateDrawable on this state and
 * marks it dirty.
 */
package app.shape;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.elevation.ElevationOverlay;

public class ShapeConstantState extends Drawable.ConstantState {
    public float strokeWidth;
    /**
     * A null color list means that color is not set.
     */
    public ColorStateList fillColor = null;
    public ColorStateList strokeColor = null;
    public ColorStateList textColor = null;
    public ColorStateList rippleColor = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public Rect padding = null;
    public ShapeModel shapeModel;
    public float scaleY = 1.0f;
    public ElevationOverlay shapeAppearance;
    public float scaleX = 1.0f;
    /**
     * Ranges from 0 to 255; 255 is fully opaque.
     */
    public int alpha = 255;
    public float offsetX = 0.0f;
    public float offsetY = 0.0f;
    public float elevation = 0.0f;
    public int insetLeft = 0;
    public int insetTop = 0;
    public int insetRight = 0;
    public int insetBottom = 0;
    public boolean autoMirror = false;
    public Paint.Style paintStyle = Paint.Style.FILL_AND_STROKE;

    public ShapeConstantState(ShapeModel model) {
        this.shapeModel = model;
        // A state built from a model alone starts with no elevation overlay.
        this.shapeAppearance = null;
    }

    public ShapeConstantState(ShapeConstantState shapeConstantState) {
        this.shapeModel = shapeConstantState.shapeModel;
        this.shapeAppearance = shapeConstantState.shapeAppearance;
        this.strokeWidth = shapeConstantState.strokeWidth;
        this.fillColor = shapeConstantState.fillColor;
        this.strokeColor = shapeConstantState.strokeColor;
        this.tintMode = shapeConstantState.tintMode;
        this.rippleColor = shapeConstantState.rippleColor;
        this.alpha = shapeConstantState.alpha;
        this.scaleX = shapeConstantState.scaleX;
        this.insetRight = shapeConstantState.insetRight;
        this.insetLeft = shapeConstantState.insetLeft;
        this.autoMirror = shapeConstantState.autoMirror;
        this.scaleY = shapeConstantState.scaleY;
        this.offsetX = shapeConstantState.offsetX;
        this.offsetY = shapeConstantState.offsetY;
        this.elevation = shapeConstantState.elevation;
        this.insetTop = shapeConstantState.insetTop;
        this.insetBottom = shapeConstantState.insetBottom;
        this.textColor = shapeConstantState.textColor;
        this.paintStyle = shapeConstantState.paintStyle;
        // A null padding stays null in the copy.
        if (shapeConstantState.padding != null) {
            this.padding = new Rect(shapeConstantState.padding);
        }
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        // 0 means no configuration change is reported as affecting this state.
        return 0;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public Drawable newDrawable() {
        ShapeStateDrawable drawable = new ShapeStateDrawable(this);
        drawable.dirty = true;
        return drawable;
    }
}
