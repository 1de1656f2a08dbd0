/*
 * Draws a gray text label centered across the list just below one chosen row and reserves space
 * under that row for it. getItemOffsets makes the gap at layout time and onDraw paints the text
 * into it. Both key on the adapter position given to the constructor.
 */
package game.taptap.realStockTrading.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import game.taptap.realStockTrading.R;

public class DividerWithTextItemDecoration extends RecyclerView.ItemDecoration {

    private Paint mPaint;
    private Rect mTextBounds;
    private String mText;
    private int mTextSize;
    private int mDividerHeight;
    /**
     * Adapter position of the row the label follows, compared against each child's adapter
     * position.
     */
    private int linePosition;
    private int mPadding;

    public DividerWithTextItemDecoration(Context context, String text, int position) {
        mText = text;
        linePosition = position;
        mTextSize = context.getResources().getDimensionPixelSize(R.dimen.text_size);
        mDividerHeight = context.getResources().getDimensionPixelSize(R.dimen.divider_height);
        mPadding = context.getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin);
        mPaint = new Paint();
        mPaint.setColor(Color.GRAY);
        mPaint.setTextSize(mTextSize);
        mPaint.setAntiAlias(true);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mTextBounds = new Rect();
        mPaint.getTextBounds(mText, 0, mText.length(), mTextBounds);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (position == linePosition) {
            // Only the bottom offset is set, so the gap of mPadding pixels appears under that one
            // row.
            outRect.bottom = mPadding;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);

        // Only attached children are visited, so the label is drawn only while its row is on
        // screen.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == linePosition) {
                int top = child.getBottom() + mPadding / 2;
                mPaint.setColor(Color.GRAY);
                float x = (float) parent.getWidth() / 2;
                // This y is the text baseline, half a text size below the middle of the gap. With
                // a padding of 32 and a text size of 24, the baseline sits 16 + 12 = 28 pixels
                // below the row.
                float y = top + mTextSize / 2.0f;
                canvas.drawText(mText, x, y, mPaint);
            }
        }

    }
}
