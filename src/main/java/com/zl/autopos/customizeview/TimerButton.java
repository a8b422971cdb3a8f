/*
 * A MaterialButton that can resize its compound drawables from layout attributes and run a
 * repeating countdown on a background executor. Construction reads the texts, the interval and the
 * drawable sizes from the styled attributes, then scales the four drawables. startCountDown queues
 * a loop that once a second decrements time under the button's lock, builds prefix + time + suffix
 * and posts it to MyHandler. The handler shows that text on its own thread and, on the tick that
 * reaches zero, puts the normal text back, clicks the button and calls the listener. The volatile
 * flags and time are shared between that loop and the public methods.
 */
package com.zl.autopos.customizeview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;
import com.zl.autopos.R;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 可设置四周图片大小并支持倒计时的按钮
 */

public class TimerButton extends MaterialButton {

	/**
	 * 普通状态时显示的文本
	 */
	private String text;

	/**
	 * 普通状态后时间的前缀
	 */
	private String prefixText;
	/**
	 * 时间的后缀
	 */
	private String suffixText;

	/**
	 * 设置在TimerButton左边的图片大小
	 */
	private int mLeftWidth;
	private int mLeftHeight;

	/**
	 * 设置在TimerButton顶部的图片大小
	 */
	private int mTopWidth;
	private int mTopHeight;
	/**
	 * 设置在TimerButton右边的图片大小
	 */
	private int mRightWidth;
	private int mRightHeight;
	/**
	 * 设置在TimerButton底部的图片大小
	 */
	private int mBottomWidth;
	private int mBottomHeight;

	// 倒计时是否进行中
	private volatile boolean isContinue = true;
	// Whether a countdown task has been queued or is running
	private volatile boolean isRunning;
	// 倒计时
	private volatile int time;
	// 间隔时间
	private int retryInterval;

	private static final int UPDATE_UI_CODE = 101;

    /**
     * Starts as a single-thread executor; countDown replaces it with a cached pool if
     * destoryTimerButton has shut it down.
     */
    private ExecutorService mExecutorService = Executors.newSingleThreadExecutor();

    /**
     * Created on the thread that constructs the button, so the Handler binds to that thread's
     * looper and every tick's text update runs there.
     */
    private Handler myHandler = new MyHandler(TimerButton.this);

	public TimerButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TimerButton(Context context) {
		this(context, null);
	}

	public TimerButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TimerButton);
		text = typedArray.getString(10);
		prefixText = typedArray.getString(8);
		suffixText = typedArray.getString(9);
		// The interval defaults to 60 when the attribute is absent. time and retryInterval start
		// equal, and each startCountDown copies retryInterval back into time.
		time = retryInterval = typedArray.getInt(11, 60);

		// Sizes default to 0, which setDrawableBounds treats as not given for that dimension.
		mLeftWidth = typedArray.getDimensionPixelOffset(3, 0);
		mLeftHeight = typedArray.getDimensionPixelOffset(2, 0);

		mTopWidth = typedArray.getDimensionPixelOffset(7, 0);
		mTopHeight = typedArray.getDimensionPixelOffset(6, 0);

		mRightWidth = typedArray.getDimensionPixelOffset(5, 0);
		mRightHeight = typedArray.getDimensionPixelOffset(4, 0);

		mBottomWidth = typedArray.getDimensionPixelOffset(1, 0);
		mBottomHeight = typedArray.getDimensionPixelOffset(0, 0);

		typedArray.recycle();

		setDrawablesSize();

	}

	/**
	 * 计算并设置四张图片的大小
	 */
	private void setDrawablesSize() {
		// getCompoundDrawables returns left, top, right and bottom in that order, with null for
		// any side that has no drawable; each slot is paired with its own width and height.
		Drawable[] drawables = getCompoundDrawables();
		for (int i = 0; i < drawables.length; i++) {
			switch (i) {
			case 0:
				setDrawableBounds(drawables[0], mLeftWidth, mLeftHeight);
				break;
			case 1:
				setDrawableBounds(drawables[1], mTopWidth, mTopHeight);
				break;
			case 2:
				setDrawableBounds(drawables[2], mRightWidth, mRightHeight);
				break;
			case 3:
				setDrawableBounds(drawables[3], mBottomWidth, mBottomHeight);
				break;
			default:
				break;
			}
		}
		// The plain setCompoundDrawables is used so the bounds just set are kept rather than
		// replaced by intrinsic sizes.
		setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
	}

	/**
	 * 设置四张图片的大小
	 * @param drawable
	 * @param width
	 * @param height
     */
	private void setDrawableBounds(Drawable drawable, int width, int height) {
		// A side is left alone when it has no drawable or when both of its sizes are 0.
		if (drawable != null && (width != 0 || height != 0)) {
			/** 计算图片的原始高宽比例 */
			double rate = (double) drawable.getIntrinsicHeight() / (double) drawable.getIntrinsicWidth();
			// If neither width nor height is given, the existing bounds are kept.
			drawable.setBounds(0, 0, width, height);
			// 获取设置后的高宽
			Rect bounds = drawable.getBounds();
			if (bounds.right != 0 || bounds.bottom != 0) {
				// 如果没设置width的值，则通过比例将width计算出来
				if (bounds.right == 0) {
					// Example: a drawable with intrinsic width 20 and height 40 gives rate 2, so
					// height 30 with width 0 yields width 30 / 2 = 15.
					bounds.right = (int) (bounds.bottom / rate);
					drawable.setBounds(bounds);
				}
				// Example: the same 20 by 40 drawable with width 30 and height 0 yields height 30
				// * 2 = 60.
				if (bounds.bottom == 0) {
					// 如果没设置height的值，则通过比例将height计算出来
					bounds.bottom = (int) (bounds.right * rate);
					drawable.setBounds(bounds);
				}
			}

		}
	}

	/**
	 * 获取倒计时是否进行
	 * @return
     */
	public boolean isContinue() {
		// MyHandler reads this same flag to tell whether a tick was the last one.
		return isContinue;
	}

	/**
	 * 设置显示的文本内容
	 * @param text 要设置的文本内容
	 * @return
     */
	public TimerButton setText(String text) {
		// The stored text is what the button shows again when a countdown ends; ticks go through
		// the CharSequence setText and leave this field unchanged.
		this.text = text;
		super.setText(text);
		return this;
	}

	/**
	 * 设置时间前缀内容
	 * @param prefixText
     */
	public TimerButton setTimePrefixText(String prefixText){
		// Takes effect from the next tick; the tick text passes through Html.fromHtml, so markup
		// in the prefix is rendered.
		this.prefixText = prefixText;
		return this;
	}

	/**
	 * Same as the prefix: read on each tick and rendered through Html.fromHtml.
	 */
	public TimerButton setTimeSuffixText(String suffixText){
		this.suffixText = suffixText;
		return this;
	}

	/**
	 * 设置倒计时时间
	 * @param time 要设置的时间
	 * @return
     */
	public synchronized TimerButton setTime(int time) {
		// Sets both the interval and the current count, so a loop already running goes on from the
		// new value.
		this.retryInterval = this.time = time;
		return this;
	}

	/**
	 * 开始倒计时
	 * @return
     */
	public synchronized TimerButton startCountDown() {
		// Every call restarts from the full interval, even while a countdown is already running.
		time = retryInterval;
		isContinue = true;
		// isRunning keeps a second loop from being queued; a loop already running just picks up
		// the reset time.
		if (!isRunning) {
			isRunning = true;
			countDown();
		}
		return this;
	}

	/**
	 * 设置暂停倒计时
	 * @return
     */
	public synchronized TimerButton pauseCountDown() {
        // A running loop stops at its next check without sending another tick, then sets
        // isContinue back to true; a later startCountDown begins again from the full interval.
        isContinue = false;
        return this;
    }

	/**
	 * 设置停止倒计时
	 * @return
     */
	public synchronized TimerButton stopCountDown() {
		// The loop counts down to 0 on its next pass, sends one more update and stops.
		time = 1;
		return this;
	}

	/**
	 * 销毁控件
     */
	public void destoryTimerButton() {
		if (mExecutorService != null) {
			// shutdownNow interrupts the loop's sleep, and the resulting InterruptedException ends
			// the task inside its catch.
			mExecutorService.shutdownNow();
		}
		// Cleared so that a later startCountDown queues a new loop, for which countDown builds a
		// fresh executor and handler.
		isRunning = false;
		if (myHandler != null) {
			// Removes ticks already queued so none of them reaches the view after this point.
			myHandler.removeCallbacksAndMessages(null);
			myHandler = null;
		}
	}

	/**
	 * 开始倒计时
	 */
	private void countDown() {
		final Runnable countDownRun = new Runnable() {
			@Override
			public void run() {
				try {
					// keepCounting holds the lock and clears isRunning in the same step that ends
					// the loop, so startCountDown either sees the loop still running or queues a
					// new one.
					while (keepCounting()) {
						synchronized (TimerButton.this) {
							// Tests, then decrements: starting from time 3 the ticks show 2, 1 and
							// 0, and the tick showing 0 is the one that clears isContinue. With
							// the default 60 the first tick shows 59.
							isContinue = time-- > 1 ? true : false;
						}
						// A null prefix or suffix is left out.
						String second = (prefixText == null ? "" : prefixText) + time + (suffixText == null ? "" : suffixText);
						Message msg = new Message();
						msg.obj = second;
						msg.what = UPDATE_UI_CODE;
						myHandler.sendMessage(msg);
						// The send comes before the sleep, so the first tick appears at once and
						// later ones one second apart.
						Thread.sleep(1000);
					}
					// Sets the flag back once the loop has ended, so isContinue() reads true again
					// while idle.
					isContinue = true;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		// Rebuilds what destoryTimerButton tore down, so a countdown can start again after it.
		if (mExecutorService == null || mExecutorService.isShutdown()) {
			mExecutorService = Executors.newCachedThreadPool();
		}
		if (myHandler == null) {
			myHandler = new MyHandler(TimerButton.this);
		}
		mExecutorService.execute(new Thread(countDownRun));
	}

	/**
	 * Checks whether the loop goes on, and marks the task as ended when it does not.
	 */
	private synchronized boolean keepCounting() {
		if (!isContinue) {
			isRunning = false;
		}
		return isContinue;
	}

	// 单次倒计时结束的监听接口
	private SingleCountDownEndListener singleCountDownEndListener;

	/**
	 * The listener runs on the handler's thread after the finishing tick, following performClick.
	 */
	public void setSingleCountDownEndListener(SingleCountDownEndListener singleCountDownEndListener){
		this.singleCountDownEndListener = singleCountDownEndListener;
	}

	public interface SingleCountDownEndListener{
		void onSingleCountDownEnd();
	}

	/**
	 * Static and holding only a weak reference, so queued messages do not keep the button
	 * reachable.
	 */
	static class MyHandler extends Handler {
		private final WeakReference<TimerButton> mTimerButton;

		MyHandler(TimerButton timerButton) {
			mTimerButton = new WeakReference<> (timerButton);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			TimerButton timerButton = mTimerButton.get();

			switch (msg.what) {
				case UPDATE_UI_CODE:
					if (msg.obj != null) {
						timerButton.setText(Html.fromHtml(msg.obj.toString()));
					}
					// isContinue being false at this tick means the count has finished: the normal
					// text is restored, the button clicks itself, then the listener runs.
					if (!timerButton.isContinue) {
						/* 倒计时结束，执行点击 */
						if (timerButton.text != null) {
							timerButton.setText(timerButton.text);
						}
						timerButton.performClick();
						if (timerButton.singleCountDownEndListener != null) {
							timerButton.singleCountDownEndListener.onSingleCountDownEnd();
						}
					}
					break;

				default:
					break;
			}
		}
	}
}
