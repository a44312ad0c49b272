package com.calrilor.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView drawn inside a ring that fills clockwise from the top as the progress grows
 * towards the maximum. The ring moves to a new progress over a given time.
 */
class RoundProgressTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private val strokeWidth = 3 * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@RoundProgressTextView.strokeWidth
        color = Color.rgb(235, 235, 235)
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@RoundProgressTextView.strokeWidth
        strokeCap = Paint.Cap.ROUND
    }
    private val oval = RectF()
    private var startColor = Color.GRAY
    private var endColor = Color.GRAY
    private var maxProgress = 100
    private var progress = 0f
    private var animator: ValueAnimator? = null

    /** The ring runs from startColor at the top round to endColor. */
    fun setProgressColor(startColor: Int, endColor: Int) {
        this.startColor = startColor
        this.endColor = endColor
        progressPaint.shader = null
        invalidate()
    }

    fun setMaxProgress(max: Int) {
        maxProgress = max
        invalidate()
    }

    /** Moves the ring from where it is to progress in duration milliseconds (0: at once). */
    fun setProgress(progress: Int, duration: Int) {
        animator?.cancel()
        if (duration <= 0) {
            this.progress = progress.toFloat()
            invalidate()
            return
        }
        animator = ValueAnimator.ofFloat(this.progress, progress.toFloat()).apply {
            this.duration = duration.toLong()
            addUpdateListener {
                this@RoundProgressTextView.progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    /** setProgress for callers off the UI thread: the change runs on the main thread, in call order. */
    fun setProgressNotInUiThread(progress: Int, duration: Int) {
        Handler(Looper.getMainLooper()).post { setProgress(progress, duration) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        progressPaint.shader = null
    }

    override fun onDraw(canvas: Canvas) {
        val half = strokeWidth / 2
        val size = minOf(width, height).toFloat()
        val left = (width - size) / 2
        val top = (height - size) / 2
        oval.set(left + half, top + half, left + size - half, top + size - half)
        if (progressPaint.shader == null) {
            progressPaint.shader = SweepGradient(oval.centerX(), oval.centerY(), startColor, endColor).also {
                val matrix = Matrix()
                matrix.setRotate(-90f, oval.centerX(), oval.centerY())
                it.setLocalMatrix(matrix)
            }
        }
        canvas.drawOval(oval, trackPaint)
        if (maxProgress > 0) {
            canvas.drawArc(oval, -90f, 360f * progress.coerceIn(0f, maxProgress.toFloat()) / maxProgress, false, progressPaint)
        }
        super.onDraw(canvas)
    }
}
