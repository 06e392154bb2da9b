// Stand-in for the ArcProgressStackView library, which no registry here serves: draws each model
// as a background ring with its progress arc (percent of the circle) and animates to the progress.
package devlight.io.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ArcProgressStackView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private List<Model> mModels = new ArrayList<>();
    private float mDrawWidthFraction = 0.5f;
    private float mAnimatedFraction = 1f;

    public ArcProgressStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    public void setModels(List<Model> models) {
        mModels = models;
        invalidate();
    }

    public List<Model> getModels() {
        return mModels;
    }

    /** Part of the radius that the rings take together. */
    public void setDrawWidthFraction(float drawWidthFraction) {
        mDrawWidthFraction = drawWidthFraction;
        invalidate();
    }

    // This stand-in draws no shadow.
    public void setShadowDistance(float shadowDistance) {
    }

    public void setShadowAngle(float shadowAngle) {
    }

    public void setShadowRadius(float shadowRadius) {
    }

    public void animateProgress() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mAnimatedFraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float stroke = radius * mDrawWidthFraction / Math.max(1, mModels.size());
        mPaint.setStrokeWidth(stroke);
        for (int i = 0; i < mModels.size(); i++) {
            Model model = mModels.get(i);
            float inset = stroke * (i + 0.5f);
            mOval.set(getWidth() / 2f - radius + inset, getHeight() / 2f - radius + inset,
                    getWidth() / 2f + radius - inset, getHeight() / 2f + radius - inset);
            mPaint.setColor(model.mBgColor);
            canvas.drawArc(mOval, 0f, 360f, false, mPaint);
            mPaint.setColor(model.mColor);
            canvas.drawArc(mOval, -90f, 3.6f * model.mProgress * mAnimatedFraction, false, mPaint);
        }
    }

    public static class Model {
        private final int mBgColor;
        private final int mColor;
        private float mProgress;

        /**
         * The title is ignored, so no text is drawn on the rings, whereas the library's model
         * keeps its title and can draw it along the arc.
         */
        public Model(String title, float progress, int bgColor, int color) {
            mProgress = progress;
            mBgColor = bgColor;
            mColor = color;
        }

        public float getProgress() {
            return mProgress;
        }

        public void setProgress(float progress) {
            mProgress = progress;
        }
    }
}
