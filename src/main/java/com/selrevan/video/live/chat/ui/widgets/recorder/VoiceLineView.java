/*
 * Draws 25 vertical bars centred on the view's middle line whose heights follow a travelling sine
 * wave, scaled by a smoothed volume and tapering toward both ends. onSizeChanged places the bars
 * and maps their x onto -1..1. setAmplitude sets a clamped target volume and posts a redraw. Each
 * onDraw steps volume toward that target, derives the wave phase from time since startAt and sets
 * every bar's top and bottom directly. The view redraws only when invalidated, such as by
 * setAmplitude, and its draw relies on onSizeChanged having filled mapX and drawRects.
 */
package com.selrevan.video.live.chat.ui.widgets.recorder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import com.selrevan.video.live.chat.utility.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class VoiceLineView extends View {
	private float rectWidth = DensityUtils.dpToPx(2);
	private float rectInitHeight = DensityUtils.dpToPx(2);
	private int width = 0;
	private int height;
	private int centerHeight;
	private final float DEFAULT_OFFSET_SPEED = 1200;
	private final int DEFAULT_SAMPLING_SIZE = 24;
	private final int DEFAULT_SENSIBILITY = 5;
	private float[] samplingX;
	private float[] mapX;
	private int samplingSize;
	private float volume = 0;
	private int sensibility;
	private float offsetSpeed;
	private long startAt = System.currentTimeMillis();
	private float perVolume;
	private int targetVolume = 1;
	private List<RectF> drawRects = new ArrayList<>();
	private Paint paintVoicLine;
	private SparseArray<Double> recessionFuncs = new SparseArray<>();
	
	private float pathArg = 0.35f;

	public VoiceLineView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public VoiceLineView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public VoiceLineView(Context context) {
		super(context);
		init();
	}

	private double calcValue(float mapx, float offset) {
		// Keys truncate x to thousandths, so nearby positions share the first value stored; this
		// cache belongs to each instance.
		int recessionIntKey = (int) (mapx * 1000);
		
		double recession;
		if (recessionFuncs.indexOfKey(recessionIntKey) >= 0) {
			recession = recessionFuncs.get(recessionIntKey);
		} else {
			recession = 2 / (Math.pow(mapx, 2) + 2);
			recessionFuncs.put(recessionIntKey, recession);
		}
		// Subtracting (offset % 2)·π shifts the wave one full period per 2 units of offset, which
		// is 2400 ms at the default speed; at offset 0.5 the crest moves from x 0.5 to x 1.
		return recession * Math.sin(mapx * Math.PI - (offset % 2) * Math.PI);
	}

	private void drawVoiceRect(Canvas canvas) {
		if (paintVoicLine == null) {
			paintVoicLine = new Paint();
			paintVoicLine.setColor(Color.WHITE);
			paintVoicLine.setAntiAlias(true);
			// 设置画笔的锯齿效果
			// 设置画笔样式（画线、填充、填充且画线）
			paintVoicLine.setStyle(Paint.Style.FILL);
			// 设置抖动倾向：能使得小图更清晰
			paintVoicLine.setDither(true);
		}

		int rectLength = drawRects.size();

		for (int rectIndex = rectLength - 1; rectIndex >= 0; rectIndex--) {
			RectF rect = drawRects.get(rectIndex);
			canvas.drawRect(rect, paintVoicLine);
		}

	}

	private void init() {
		offsetSpeed = DEFAULT_OFFSET_SPEED;
		sensibility = DEFAULT_SENSIBILITY;
		// Volume moves 2.2 per frame, so going from 50 to 80 takes 14 frames.
		perVolume = 2.2f;
		samplingSize = DEFAULT_SAMPLING_SIZE;
	}

	private void softerChangeVolume() {
		if (Math.abs(volume - targetVolume) > perVolume) {
			if (volume > targetVolume) {
				volume -= perVolume;
			} else {
				volume += perVolume;
			}
		} else {
			volume = targetVolume;
		}
	}

	@Override
	public void onDraw(Canvas canvas) {
		// Offset grows by 1 for every 1200 ms since startAt; float division keeps the fraction.
		float offset = (System.currentTimeMillis() - startAt) / offsetSpeed;
		softerChangeVolume();
		for (int i = 0; i <= samplingSize; i++) {
			double recession = calcValue(mapX[i], offset);
			// At volume 80, x 0.5 and offset 0: 80 × 0.889 × 0.35 × 80 × 0.01 ≈ 19.9 px half
			// height; edges jump straight to it without stepping.
			float realHeight = (float) (volume * recession) * pathArg * volume * 0.01f;
			 RectF rectF = drawRects.get(i);
			 float targetRectHeight = Math.max(Math.abs(realHeight), rectInitHeight / 2f);
			 rectF.top = (int) (centerHeight - targetRectHeight);
			 rectF.bottom = (int) (centerHeight + targetRectHeight);
		}
		drawVoiceRect(canvas);
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		this.height = h;
		this.width = w;
		centerHeight = this.height >> 1;
		samplingX = new float[samplingSize + 1];
		mapX = new float[samplingSize + 1];
		// Spacing is width / 24 for 25 bars, so the first and last bars sit at the edges, half
		// outside the view.
		float samplingDx = w * 1f / samplingSize;
		drawRects.clear();
		for (int index = 0; index <= samplingSize; index++) {
			float x = index * samplingDx;
			samplingX[index] = x;
			mapX[index] = (x / width) * 2 - 1f;
			float left = x - rectWidth / 2;
			float top = (int) (centerHeight - rectInitHeight / 2f);
			float right = x + rectWidth / 2;
			float bottom = (int) (centerHeight + rectInitHeight / 2f);
			drawRects.add(new RectF(left, top, right, bottom));
		}
	}

	public void reset() {
	}

	public void setAmplitude(int amplitude) {
		// Amplitude is floored at 10, multiplied by sensibility 5, then capped at 80, so targets
		// fall in 50..80; 3 gives 50, 12 gives 60, 20 gives 80.
		targetVolume = Math.min(80, Math.max(10, amplitude) * sensibility);
		postInvalidate();
	}

	@Override
	public void setVisibility(int visibility) {
		// Read before super changes it; restarting startAt when the view becomes visible begins
		// the wave at offset 0.
		boolean becameVisible = visibility == VISIBLE && getVisibility() != VISIBLE;
		super.setVisibility(visibility);
		if (becameVisible) {
			startAt = System.currentTimeMillis();
		}
	}

}
