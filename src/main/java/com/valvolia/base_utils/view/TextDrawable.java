/*
 * Draws a filled rectangle, oval or rounded rectangle with an optional border and centered text,
 * configured through a staged fluent builder. A single Builder object implements IShapeBuilder,
 * IConfigBuilder and IBuilder, so beginConfig, endConfig and the shape choices all return that
 * same instance. Its fields accumulate until build copies them into the drawable's final fields.
 * The constructor turns those values into three paints, and draw uses them in the order fill,
 * border, text. A width, height or font size of -1 means the value is taken from the bounds at
 * draw time.
 */
package com.valvolia.base_utils.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.RoundRectShape;

public class TextDrawable extends ShapeDrawable {

    private final Paint textPaint;
    private final Paint borderPaint;
    private final Paint shapePaint;
    /**
     * Kept so that drawShape and drawBorder can pick oval, rounded or plain drawing by its class.
     */
    private final RectShape shape;
    /**
     * This is -1 when not set. drawText then uses the bounds, and the intrinsic size getters
     * report -1, which Drawable treats as no intrinsic size.
     */
    private final int height;
    private final int width;
    private final int fontSize;
    /**
     * Only roundRect sets this. It serves as both corner radii for the fill and for the border.
     */
    private final float radius;
    private final String text;
    private final int textColor;
    private final int borderThickness;
    private final int borderColor;
    private final int shapeColor;

    /**
     * Each call returns a fresh Builder, so settings from one chain never reach another chain.
     */
    public static IShapeBuilder builder() {
        return new Builder();
    }

    public interface IShapeBuilder {
        IConfigBuilder beginConfig();

        IBuilder rect();

        IBuilder round();

        IBuilder roundRect(int radius);

        TextDrawable buildRect(String text, int color);

        TextDrawable buildRound(String text, int color);

        TextDrawable buildRoundRect(String text, int color, int radius);

    }

    public interface IConfigBuilder {
        IConfigBuilder width(int width);

        IConfigBuilder height(int height);

        IConfigBuilder textColor(int color);

        IConfigBuilder withBorder(int thickness);

        IConfigBuilder borderColor(int color);

        IConfigBuilder useFont(Typeface font);

        IConfigBuilder fontSize(int size);

        IConfigBuilder bold();

        IConfigBuilder toUpperCase();

        IShapeBuilder endConfig();

    }

    public interface IBuilder {
        TextDrawable build(String text, int color);

    }

    /**
     * If one Builder is reused for several drawables, every earlier setting carries over. build
     * only overwrites the text and the shape color.
     */
    public static class Builder implements IConfigBuilder, IShapeBuilder, IBuilder {

        private String text = "";
        private int shapeColor = 0xFF888888;

        public int textColor = 0xffffffff;
        private int borderThickness = 0;
        private int borderColor = 0xffffffff;
        private int width = -1;
        private int height = -1;
        private RectShape shape = new RectShape();
        private Typeface font = Typeface.create("sans-serif-light", Typeface.NORMAL);
        /**
         * -1 means the size is derived at draw time as half the smaller of the width and height.
         */
        private int fontSize = -1;
        public float radius;
        private boolean isBold = false;
        private boolean toUpperCase = false;

        private Builder() {
        }

        @Override
        public IConfigBuilder width(int width) {
            this.width = width;
            return this;
        }

        @Override
        public IConfigBuilder height(int height) {
            this.height = height;
            return this;
        }

        @Override
        public IConfigBuilder textColor(int color) {
            this.textColor = color;
            return this;
        }

        @Override
        public IConfigBuilder useFont(Typeface font) {
            this.font = font;
            return this;
        }

        @Override
        public IConfigBuilder fontSize(int size) {
            this.fontSize = size;
            return this;
        }

        @Override
        public IConfigBuilder bold() {
            this.isBold = true;
            return this;
        }

        @Override
        public IConfigBuilder toUpperCase() {
            this.toUpperCase = true;
            return this;
        }

        @Override
        public IConfigBuilder beginConfig() {
            return this;
        }

        @Override
        public IShapeBuilder endConfig() {
            return this;
        }

        @Override
        public IBuilder rect() {
            this.shape = new RectShape();
            return this;
        }

        @Override
        public IBuilder round() {
            this.shape = new OvalShape();
            return this;
        }

        @Override
        public IBuilder roundRect(int radius) {
            this.radius = radius;
            // Eight values give an x and a y radius for each of the four corners, all equal here.
            float[] radii = {radius, radius, radius, radius, radius, radius, radius, radius};
            this.shape = new RoundRectShape(radii, null, null);
            return this;
        }

        @Override
        public IConfigBuilder withBorder(int thickness) {
            this.borderThickness = thickness;
            return this;
        }

        @Override
        public IConfigBuilder borderColor(int color) {
            this.borderColor = color;
            return this;
        }

        @Override
        public TextDrawable build(String text, int color) {
            // Writes the text and color into this same Builder before the constructor copies every
            // field from it.
            this.shapeColor = color;
            this.text = text;
            return new TextDrawable(this);
        }

        @Override
        public TextDrawable buildRect(String text, int color) {
            // Each build* shortcut sets its shape and then builds, replacing any shape chosen
            // earlier in the chain.
            rect();
            return build(text, color);
        }

        @Override
        public TextDrawable buildRound(String text, int color) {
            round();
            return build(text, color);
        }

        @Override
        public TextDrawable buildRoundRect(String text, int color, int radius) {
            roundRect(radius);
            return build(text, color);
        }
    }

    private TextDrawable(Builder builder) {
        super(builder.shape);
        getPaint().setColor(Color.TRANSPARENT);

        // shape properties
        this.shape = builder.shape;
        this.height = builder.height;
        this.width = builder.width;
        this.radius = builder.radius;

        // text and color
        this.text = builder.toUpperCase ? builder.text.toUpperCase() : builder.text;
        this.textColor = builder.textColor;
        this.fontSize = builder.fontSize;
        this.textPaint = new Paint();
        textPaint.setColor(builder.textColor);
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setFakeBoldText(builder.isBold);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(builder.font);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStrokeWidth(builder.borderThickness);

        // border
        this.borderThickness = builder.borderThickness;
        this.borderColor = builder.borderColor;
        this.borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setDither(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        // The stroke is centered on the path, so half the thickness falls on each side of the edge
        // being drawn.
        borderPaint.setStrokeWidth(borderThickness);

        // shape
        this.shapeColor = builder.shapeColor;
        shapePaint = new Paint();
        shapePaint.setAntiAlias(true);
        shapePaint.setDither(true);
        shapePaint.setColor(shapeColor);
        shapePaint.setStyle(Paint.Style.FILL);
    }

    private void drawBorder(Canvas canvas) {
        RectF rect = new RectF(getBounds());
        // The inset is half the thickness minus one, clamped at zero, which is one pixel less than
        // the fill's inset, so the stroke overlaps the fill's edge. Thickness 6 gives an inset of
        // 2; thickness 1 or 2 gives 0.
        rect.inset(borderThickness / 2f - 1 > 0 ? borderThickness / 2f - 1 : 0, borderThickness / 2f - 1 > 0 ? borderThickness / 2f - 1 : 0);
        // The plain-rectangle branch must stay last because OvalShape and RoundRectShape both
        // extend RectShape.
        if (shape instanceof OvalShape) {
            canvas.drawOval(rect, borderPaint);
        } else if (shape instanceof RoundRectShape) {
            canvas.drawRoundRect(rect, radius, radius, borderPaint);
        } else {
            canvas.drawRect(rect, borderPaint);
        }
    }

    private void drawShape(Canvas canvas) {
        RectF rect = new RectF(getBounds());
        // Inset by half the border thickness on each side. With no border, the fill covers the
        // whole bounds.
        rect.inset(borderThickness / 2f, borderThickness / 2f);
        if (shape instanceof OvalShape) {
            canvas.drawOval(rect, shapePaint);
        } else if (shape instanceof RoundRectShape) {
            canvas.drawRoundRect(rect, radius, radius, shapePaint);
        } else {
            canvas.drawRect(rect, shapePaint);
        }
    }

    private void drawText(Canvas canvas) {
        Rect bounds = new Rect(getBounds());
        // A fixed width or height centers the text within that size, measured from the top-left
        // corner of the bounds rather than across the whole bounds.
        int width = this.width < 0 ? bounds.width() : this.width;
        int height = this.height < 0 ? bounds.height() : this.height;
        // With bounds of 100x60 and no sizes set, the font size is min(100, 60) / 2 = 30.
        int fontSize = this.fontSize < 0 ? (Math.min(width, height) / 2) : this.fontSize;
        textPaint.setTextSize(fontSize);
        // ascent is negative, so subtracting the mean of descent and ascent moves the baseline
        // down to center the glyphs vertically. For example, ascent -28 and descent 7 put the
        // baseline 10.5 below the middle.
        canvas.drawText(text, bounds.left + width / 2f, bounds.top + height / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }

    @Override
    public void draw(Canvas canvas) {
        // super.draw paints nothing (its paint is transparent); the fill, border and text are
        // drawn in that order.
        super.draw(canvas);
        drawShape(canvas);
        // A thickness of 0 or less skips the border. Drawing it after the fill keeps it on top.
        if (borderThickness > 0) {
            drawBorder(canvas);
        }
        drawText(canvas);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and the color filter reach only the text paint; the fill and border keep their
        // colors.
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        textPaint.setColorFilter(filter);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

}
