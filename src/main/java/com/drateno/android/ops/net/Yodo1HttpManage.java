/*
 * Runs HTTP requests off the calling thread and delivers the results back to it. initHttp must run
 * first: it stores the application context and creates the single cached thread pool that later
 * calls reuse. connect performs the request synchronously on a pool thread. It then posts the
 * outcome to a Handler on the caller's Looper, or on the main Looper for a thread without one, and
 * calls onSucceed or onFailed according to isSucceed. getResponseObject logs the outcome and wraps
 * the body, or null on failure.
 */
package com.drateno.android.ops.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.drateno.nohttp.NoHttp;
import com.drateno.nohttp.rest.Request;
import com.drateno.nohttp.rest.Response;
import com.drateno.sdk.kit.YLog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Yodo1HttpManage {

	private static final Yodo1HttpManage instance = new Yodo1HttpManage();

	private Context context;

	private ExecutorService executor;

	private Yodo1HttpManage() {
	}

	public static Yodo1HttpManage getInstance() {
		return instance;
	}

	public synchronized void initHttp(Context context) {
		this.context = context.getApplicationContext();
		if (executor == null) {
			executor = Executors.newCachedThreadPool();
		}
	}

	/**
	 * Carries the request out on a pool thread; the listener is told on the calling thread's
	 * Looper (the main Looper when it has none).
	 */
	public <T> void connect(final int what, final Request<T> request, final HttpListener<T> listener, boolean queued) {
		Looper looper = Looper.myLooper();
		final Handler handler = new Handler(looper != null ? looper : context.getMainLooper());
		executor.execute(new Runnable() {
			@Override
			public void run() {
				final Response<T> response = NoHttp.startRequestSync(request);
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (response.isSucceed()) {
							listener.onSucceed(what, response);
						} else {
							listener.onFailed(what, response);
						}
					}
				});
			}
		});
	}

	public Yodo1SDKResponse getResponseObject(int what, Response<String> response) {
		YLog.v("Yodo1HttpManage response " + what + " succeed: " + response.isSucceed());
		return new Yodo1SDKResponse(response.isSucceed() ? response.get() : null);
	}

}
