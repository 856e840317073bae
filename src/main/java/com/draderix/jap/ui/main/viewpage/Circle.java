/*
 * Draws a row of page dots near the bottom of the view, one per image in MyPagerAdapter, with the
 * selected dot red and larger and the rest gray. The count is read once from MyPagerAdapter.sum
 * when the view is created. choose stores a new index and invalidates the view, so onDraw repaints
 * with it.
 */
package com.draderix.jap.ui.main.viewpage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class Circle extends View {
    private int radius = 16;// 圆点的半径
    private int count = MyPagerAdapter.sum;// 点的个数
    private int choosePosition = 0;// 选中第几个
    private int gap = 70;// 圆点之间的间距
    private Paint paint;// 画笔

    public Circle(Context context) {
        this(context, null);
    }

    public void choose(int choosePosition) {
        this.choosePosition = choosePosition;
        invalidate();
    }

    public Circle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Circle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        // 去掉锯齿
        paint.setAntiAlias(true);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 获取控件的总宽度
        int width = getWidth();
        int height = getHeight();
        // 计算出第一个圆点的坐标（起始位置）
        int startLeft = (width - (count - 1) * gap) / 2;
        for (int i = 0; i < count; i++) {
            if (choosePosition == i) {
                paint.setColor(Color.RED);
                // The selected dot uses radius + 4 (20 px by default) on the same centre line, 50
                // px above the bottom edge.
                canvas.drawCircle(startLeft + i * gap, height - 50, radius + 4,
                        paint);
            } else {
                paint.setColor(Color.GRAY);
                canvas.drawCircle(startLeft + i * gap, height - 50, radius,
                        paint);
            }
        }
    }

}
