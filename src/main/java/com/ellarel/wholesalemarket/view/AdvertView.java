/*
 * Shows a full-screen advert image with a countdown that ticks once a second, then opens
 * NavigationActivity and finishes the host activity. This happens either when the count runs out
 * or when the skip area is tapped. setview inflates the layout, loads the image, wires the skip
 * click and starts the countdown through RunTimer. A Timer thread decrements the shared time field
 * and posts message 1 to the main-thread Handler, which either updates the label or performs the
 * hand-off.
 */
package com.ellarel.wholesalemarket.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.ui.NavigationActivity;
import com.ellarel.wholesalemarket.utils.ImageLoaderUtils;

import java.util.Timer;
import java.util.TimerTask;

public class AdvertView extends RelativeLayout  {
	private Timer timer;
	private LinearLayout ll_start_up_skip;
	private View view;
	private LayoutInflater inflater;
	private TextView text;
	private int time=6;
	private Activity activity;
	private  ImageView img_advert;
	public AdvertView(Context context) {
		super(context);
		Log.e("Tag","AdvertView");
		// The context must be an Activity, since it is cast here and later used both to start
		// NavigationActivity and to finish itself.
		this.activity = (Activity) context;
		inflater = LayoutInflater.from(context);
	}
	
	public View setview(String Url1, int Time){
		 this.time=Time;
		 view = inflater.inflate(R.layout.activity_view,null);
		ll_start_up_skip = (LinearLayout) view.findViewById(R.id.ll_start_up_skip);
		img_advert=(ImageView) view.findViewById(R.id.iv_start_up_bg);
		text=(TextView) view.findViewById(R.id.tv_start_up_time);
		ll_start_up_skip.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// Cancelling first stops any later tick from starting a second navigation after
				// this one.
				timer.cancel();
				activity.startActivity(new Intent(activity, NavigationActivity.class));
				activity.finish();
			}
		});
		

		ImageLoaderUtils.getInstance(activity).loaderImageNoError(Url1, img_advert);
		RunTimer();
		ll_start_up_skip.setVisibility(View.VISIBLE);
		
		return view;
	}
	
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {

			case 1:

				// If the activity is already closing, no more ticks are needed, so the timer stops
				// and the label is left alone.
				if (activity.isFinishing()) {
					timer.cancel();
					break;
				}
				Log.e("Tag", "handler ==");
				// time is decremented before each message is sent. With Time 3 the label shows 2,
				// 1 and 0 on successive ticks, and the tick that makes it -1 navigates away.
				if(time>=0){

					text.setText("" + time);
				}
				else {
					activity.startActivity(new Intent(activity, NavigationActivity.class));
					activity.finish();
					timer.cancel();
				}

				break;

			default:
				break;
			}
		};
	};

	public void RunTimer() {
		Log.e("Tag", "RunTimer ==");
		timer = new Timer();
		TimerTask  task = new TimerTask() {
			private Message message;
			@Override
			public void run() {
				// 倒计时减一，并通知主线程刷新界面
				time--;
				message = handler.obtainMessage();
				message.what = 1;
				handler.sendMessage(message);
				Log.e("Tag", "time ==" + time);

			}
		};

		// 参数分别为任务、延迟第一次的执行时间、以及每次执行的时间间隔。
		timer.schedule(task, 0l, 1000l);

	}
	
	
	
}
