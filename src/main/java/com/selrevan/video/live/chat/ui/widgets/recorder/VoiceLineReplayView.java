/*
 * Draws a row of 24 thin vertical bars centred on the view's middle line that wobble like a level
 * meter during playback and settle into a fixed resting profile afterwards. onSizeChanged lays out
 * the bars and maps each bar's x onto -1..1. startPlay runs an endless animator, and each tick
 * feeds a random amplitude to setAmplitude, which posts a redraw. Each onDraw then moves volume,
 * the shuffled position map and every bar edge one bounded step toward its target, so motion is
 * smoothed across frames. stopPlay swaps in a one-second animator that only redraws, letting
 * onDraw ease the bars back to initHeights.
 */
package com.selrevan.video.live.chat.ui.widgets.recorder;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.RandomUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class VoiceLineReplayView extends View {
	private float rectWidth = DensityUtils.dpToPx(2);
	private float rectInitHeight = DensityUtils.dpToPx(2);

	private int width = 0;
	private int height;

	private int centerHeight;
	private final int DEFAULT_SAMPLING_SIZE = 23;
	private final int DEFAULT_SENSIBILITY = 5;

	private float[] samplingX;

	/**
	 * Target mapped positions in -1..1, one per bar, permuted by shuffleMaps; usingMapX holds the
	 * positions actually drawn, which creep toward these.
	 */
	private Float[] originalMapX;
	private Float[] usingMapX;

	private int samplingSize;
	private float volume = 0;
	private int sensibility;

	private float perVolume;
	/**
	 * Amplitude that volume approaches by perVolume per drawn frame during play.
	 */
	private int targetVolume = 20;
	/**
	 * Largest distance (0.5dp in pixels, set in init) a bar edge moves per frame before it snaps
	 * to its target.
	 */
	private float perHeight;

	private List<RectF> drawRects = new ArrayList<RectF>();
	private Paint paintVoicLine;
	/**
	 * Step per frame by which each usingMapX entry drifts toward its target in originalMapX.
	 */
	private float perMapShuffle;
	/**
	 * Resting height in dp for each bar; onSizeChanged, resetPos and the settle branch of onDraw
	 * index it from 0 to samplingSize, so it needs at least samplingSize + 1 (24) entries.
	 */
	private float[] initHeights = new float[]{2f, 4f, 6f, 2f, 2f, 2f, 4f, 8f, 12f, 16f, 12f, 8f, 5f, 2f, 4f, 8f, 4f, 2f, 9f, 5f, 2f, 2f, 2f, 2f};
	private ValueAnimator initPosAnimator;
	private ValueAnimator invalidateAnimator;
	private long shuffleIndex = 0;


	private int lineColor = Color.WHITE;
	private float pathArg = 0.35f;

	/**
	 * Cache shared by every instance, mapping a mapped x truncated to thousandths to its falloff
	 * factor 2 / (x² + 2), so each key is computed once.
	 */
	public static final class RecessionCache {

		public static final SparseArray<Double> recessionCache = new SparseArray<>();
	}


	private void animateInitPos() {
		// The only effect of this animator is a redraw on each tick; onDraw sees it running and
		// steps bars toward their resting heights, so the 1000 ms duration bounds how long the
		// settling runs.
		initPosAnimator = ValueAnimator.ofInt(0, 60);
		initPosAnimator.addUpdateListener(this::onAnimateInitUpdate);
		initPosAnimator.setDuration(1000);
		initPosAnimator.start();
	}


	public VoiceLineReplayView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(attrs);
	}

	public VoiceLineReplayView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public VoiceLineReplayView(Context context) {
		super(context);
		init(null);
	}

	private void drawVoiceRect(Canvas canvas) {
		// The paint is built on first draw with the current lineColor; setLineColor updates it
		// afterwards.
		if (paintVoicLine == null) {
			paintVoicLine = new Paint();
			paintVoicLine.setColor(lineColor);
			paintVoicLine.setAntiAlias(true);
			paintVoicLine.setStyle(Paint.Style.FILL);
			paintVoicLine.setDither(true);
		}

		int rectLength = drawRects.size();

		for (int rectIndex = rectLength - 1; rectIndex >= 0; rectIndex--) {
			RectF rect = drawRects.get(rectIndex);
			canvas.drawRect(rect, paintVoicLine);
		}

	}

	private void init(AttributeSet attrs) {
		if (attrs != null) {
			TypedArray a = getContext().obtainStyledAttributes(attrs,
					R.styleable.VoiceLineReplayView,
					0, 0);
			try {
				// Index 0 of the VoiceLineReplayView styleable is read as the bar colour; white
				// stays when it is absent.
				if (a.hasValue(0)) {
					setLineColor(a.getColor(0, Color.WHITE));
				}
			} finally {
				a.recycle();
			}
		}
		sensibility = DEFAULT_SENSIBILITY;
		perVolume = 1f;
		samplingSize = DEFAULT_SAMPLING_SIZE;
		perHeight = DensityUtils.dpToPxFloat(getContext(), 0.5f);
		perMapShuffle = 0.02f;
		// Starting volume is random, so the first play frames ramp from it toward the first
		// amplitude.
		volume = RandomUtils.nextInt(50, 100);
	}

	/** The init animation's step, for the footer's animator listener. */
	public static void onAnimateInitUpdate(VoiceLineReplayView view, ValueAnimator animator) {
		view.onAnimateInitUpdate(animator);
	}

	private void onAnimateInitUpdate(ValueAnimator animator) {
		postInvalidate();
	}

	private void onStartPlayUpdate(ValueAnimator animator) {
		// Runs on every tick of the endless play animator, so a new random target is set and a
		// redraw posted each frame.
		setAmplitude(RandomUtils.nextInt(10, 120));
	}

	private void resetPos() {
		// drawRects is built by onSizeChanged; before that there is nothing to reset.
		if (drawRects.isEmpty()) {
			return;
		}
		// Snaps every bar straight to its resting height, unlike the stepped settling in onDraw.
		for (int i = 0; i <= samplingSize; i++) {
			float dp = DensityUtils.dpToPxFloat(getContext(), initHeights[i]);
			drawRects.get(i).top = (int) (centerHeight - dp / 2f);
			drawRects.get(i).bottom = (int) (centerHeight + dp / 2f);
		}
	}

	private void shuffleMaps() {
		if (originalMapX != null) {
			// Arrays.asList is backed by originalMapX, so the shuffle permutes that array itself;
			// the toArray copy then replaces it.
			List<Float> floatList = Arrays.asList(originalMapX);
			Collections.shuffle(floatList);
			originalMapX = floatList.toArray(new Float[floatList.size()]);
		}
	}

	private void softerChangeMaps() {
		int index = 0;
		for (float x : originalMapX) {
			// Each entry moves by at most perMapShuffle per call and snaps once within it; going
			// from -0.30 to 0.10 takes about 20 frames.
			if (Math.abs(usingMapX[index] - x) > perMapShuffle) {
				if (usingMapX[index] > x) {
					usingMapX[index] -= perMapShuffle;
				} else {
					usingMapX[index] += perMapShuffle;
				}
			} else {
				usingMapX[index] = x;
			}
			index++;
		}
	}

	private void softerChangeVolume() {
		// With perVolume 1, going from 50 to 80 takes 30 frames.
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

	private void stopInitPos() {
		if (initPosAnimator != null) {
			initPosAnimator.removeAllUpdateListeners();
			initPosAnimator.removeAllListeners();
			initPosAnimator.cancel();
		}
	}

	private void stopInvalidateAnimator() {
		if (invalidateAnimator != null) {
			invalidateAnimator.removeAllUpdateListeners();
			invalidateAnimator.removeAllListeners();
			invalidateAnimator.cancel();
		}
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Both animators are cancelled with their listeners removed so they stop posting redraws,
		// then the bars are snapped to rest.
		stopInvalidateAnimator();
		stopInitPos();
		resetPos();
	}

	@Override
	public void onDraw(Canvas canvas) {
		// Only the branch whose animator is running changes the rects; when neither runs, the
		// previous rects are drawn unchanged.
		if (invalidateAnimator != null && invalidateAnimator.isRunning()) {
			softerChangeVolume();
			softerChangeMaps();
			for (int i = 0; i <= samplingSize; i++) {
				// recession values are cached per thousandth of the mapped x
				int recessionKey = (int) (usingMapX[i] * 1000);
				double recession;
				if (RecessionCache.recessionCache.indexOfKey(recessionKey) >= 0) {
					recession = RecessionCache.recessionCache.get(recessionKey);
				} else {
					// Truncating to thousandths means nearby positions reuse the first value
					// stored under their key.
					recession = 2 / (Math.pow(usingMapX[i], 2) + 2);
					RecessionCache.recessionCache.put(recessionKey, recession);
				}
				// Height grows with the square of volume: at x 0.5 and volume 50, 0.889 × 1 × 50 ×
				// 0.35 × 50 × 0.01 ≈ 7.8 px; negative x gives a negative sine, hence the abs
				// below.
				float realHeight = (float) (recession * Math.sin(Math.PI * usingMapX[i]) * volume) * pathArg * volume * 0.01f;
				RectF rectF = drawRects.get(i);
				// This is a half height, since the bar spans centerHeight ± it, so a bar is never
				// shorter than rectInitHeight.
				float targetRectHeight = Math.max(Math.abs(realHeight), rectInitHeight / 2f);
				// Each edge moves at most perHeight per frame toward its target and then snaps, so
				// bars grow and shrink smoothly.
				if (Math.abs(rectF.top - (int) (centerHeight - targetRectHeight)) > perHeight) {
					if (rectF.top > (int) (centerHeight - targetRectHeight)) {
						rectF.top -= perHeight;
					} else {
						rectF.top += perHeight;
					}
				} else {
					rectF.top = (int) (centerHeight - targetRectHeight);
				}

				if (Math.abs(rectF.bottom - (int) (centerHeight + targetRectHeight)) > perHeight) {
					if (rectF.bottom > (int) (centerHeight + targetRectHeight)) {
						rectF.bottom -= perHeight;
					} else {
						rectF.bottom += perHeight;
					}
				} else {
					rectF.bottom = (int) (centerHeight + targetRectHeight);
				}
			}

		} else if (initPosAnimator != null && initPosAnimator.isRunning()) {
			// Same stepping as above, but toward initHeights converted from dp on each frame.
			for (int i = 0; i <= samplingSize; i++) {
				RectF rectF = drawRects.get(i);
				float dp = DensityUtils.dpToPxFloat(getContext(), initHeights[i]);
				if (Math.abs(rectF.top - (int) (centerHeight - dp / 2f)) > perHeight) {
					if (rectF.top > (int) (centerHeight - dp / 2f)) {
						rectF.top -= perHeight;
					} else {
						rectF.top += perHeight;
					}
				} else {
					rectF.top = (int) (centerHeight - dp / 2f);
				}

				if (Math.abs(rectF.bottom - (int) (centerHeight + dp / 2f)) > perHeight) {
					if (rectF.bottom > (int) (centerHeight + dp / 2f)) {
						rectF.bottom -= perHeight;
					} else {
						rectF.bottom += perHeight;
					}
				} else {
					rectF.bottom = (int) (centerHeight + dp / 2f);
				}
			}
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
		originalMapX = new Float[samplingSize + 1];
		List<Float> floatList = new ArrayList<>();
		// Spacing divides width by samplingSize rather than by the bar count, so bars sit at x 0
		// through x width, each end bar half outside the view; width 230 gives 10 px steps.
		float samplingDx = this.width * 1f / samplingSize;
		drawRects.clear();
		for (int index = 0; index <= samplingSize; index++) {
			float x = index * samplingDx;
			samplingX[index] = x;
			// Maps x onto -1..1: 0 gives -1, width/2 gives 0, width gives 1.
			originalMapX[index] = (x / this.width) * 2 - 1f;
			floatList.add((x / this.width) * 2 - 1f);
			float left = x - rectWidth / 2;
			float dp = DensityUtils.dpToPxFloat(getContext(), initHeights[index]);
			float top = (int) (centerHeight - dp / 2f);
			float right = x + rectWidth / 2;
			float bottom = (int) (centerHeight + dp / 2f);
			drawRects.add(new RectF(left, top, right, bottom));
		}
		// usingMapX starts in order while originalMapX is shuffled next, so the first play frames
		// drift between the two.
		usingMapX = floatList.toArray(new Float[floatList.size()]);
		shuffleMaps();
	}

	public void setAmplitude(int amplitude) {
		// Reshuffles on the first call and every 60th after; with the play animator calling per
		// frame that is about once per 60 frames.
		if (shuffleIndex % 60 == 0) {
			shuffleMaps();
		}
		shuffleIndex += 1;
		this.targetVolume = amplitude;
		postInvalidate();
	}

	public void setLineColor(int lineColor) {
		this.lineColor = lineColor;
		if (paintVoicLine != null) {
			paintVoicLine.setColor(lineColor);
		}
	}

	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
	}

	public void startPlay() {
		// While the animator is started or running this does nothing, so repeated calls do not
		// stack animators.
		if (invalidateAnimator == null || (!invalidateAnimator.isStarted() && !invalidateAnimator.isRunning())) {
			stopInitPos();
			shuffleIndex = 0;
			invalidateAnimator = ValueAnimator.ofInt(0, 60);
			invalidateAnimator.addUpdateListener(this::onStartPlayUpdate);
			invalidateAnimator.setRepeatCount(ValueAnimator.INFINITE);
			invalidateAnimator.setRepeatMode(ValueAnimator.RESTART);
			invalidateAnimator.setDuration(1000);
			invalidateAnimator.start();
		}
	}

	public void stopPlay() {
		stopInvalidateAnimator();
		shuffleIndex = 0;
		// With the play animator stopped, the one-second init animator keeps redrawing so onDraw
		// eases the bars back to rest.
		animateInitPos();
	}
}
