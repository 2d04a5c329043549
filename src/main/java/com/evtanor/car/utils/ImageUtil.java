/*
 * Draws one or more lines of white, shadowed text onto a mutable ARGB_8888 copy of a bitmap and
 * returns the copy. The lines are stacked upward from the bottom-left corner.
 */
package com.evtanor.car.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * 图片水印
 */
public class ImageUtil {

    /**
     * 在图片左下角画上水印文字（可多行，用 "\n" 分隔），返回新图片
     */
    public static Bitmap createWatermark(Context context, Bitmap src, String mark) {
        int width = src.getWidth();
        int height = src.getHeight();
        Bitmap bitmap = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        //字号随图片宽度变化，且不小于 12sp
        float minTextSize = 12 * context.getResources().getDisplayMetrics().scaledDensity;
        // A 1920 px wide image gets 1920 / 30 = 64 px text; narrower images fall back to 12sp
        // converted to pixels.
        float textSize = Math.max(width / 30f, minTextSize);
        paint.setTextSize(textSize);
        paint.setShadowLayer(2f, 1f, 1f, Color.BLACK);

        String[] lines = mark.split("\n");
        float margin = textSize / 2;
        float lineHeight = textSize * 1.3f;
        //最后一行贴近底边，往上依次画
        float y = height - margin;
        // drawText takes y as the baseline. With height 1080 and size 64, the last line sits at
        // 1048 and the one before it at 1048 − 83.2 = 964.8.
        for (int i = lines.length - 1; i >= 0; i--) {
            canvas.drawText(lines[i], margin, y, paint);
            y -= lineHeight;
        }
        return bitmap;
    }
}
