/*
 * A quantity stepper whose decrease button has a floor of one. Add and decrease change num by one,
 * the keyboard Done action parses the typed value, and each path reports through OnGetNumListener.
 * setNum sets the shown value without notifying anyone, and enables decrease only when the value
 * is above one. The listener is called without a null check, so it must be set before any user
 * input.
 */
package com.ellarel.wholesalemarket.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.utils.IToast;

/**
 * 
 * 加减器
 */
public class SelectNumView extends LinearLayout {

	public SelectNumView(final Context context) {
		// Only the attribute constructor inflates the layout and wires the listeners.
		super(context, null);
	}

	private LinearLayout llNumberDecrease;
	private EditText etNumber;
	private LinearLayout llNumberAdd;
	private ImageView imgNumberReduce;

	private OnGetNumListener onGetNumListener;
	private int num;
	private int maxValue;
	public SelectNumView(final Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.layout_num_add_subtract, this, true);
		llNumberDecrease = (LinearLayout) findViewById(R.id.ll_number_decrease);
		etNumber = (EditText) findViewById(R.id.et_number);
		llNumberAdd = (LinearLayout) findViewById(R.id.ll_number_add);
		imgNumberReduce = (ImageView) findViewById(R.id.img_number_reduce);


		llNumberAdd.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Add has no upper limit here.
				num = num + 1;
				onGetNumListener.onGetNum(num);
			}
		});
		llNumberDecrease.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Decrease stops at one: from 2 it goes to 1, and further taps neither change num
				// nor call the listener.
				if (num > 1) {
					num = num - 1;
					onGetNumListener.onGetNum(num);
					
				}
			}
		});

		etNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					// Empty or "0" input shows a toast, and so does a non-numeric entry; in both
					// cases num stays as it was. A typed negative number passes the parse and
					// becomes num.
					if(etNumber.getText().toString()==null ||etNumber.getText().toString().equals("")
							|| etNumber.getText().toString().trim().equals("0")){
						IToast.show(context,"请输入有效的数字");
					}
					else{
					try {
						num = Integer.parseInt(etNumber.getText().toString()
								.trim());
					} catch (NumberFormatException e) {
						IToast.show(context, "请正确填写购买数量");
					}
					}
					// Reported after every Done, whether the input was accepted or not.
					onGetNumListener.onGetNum(num);
				}
				return false;
			}

		});
	}

	public void setNum(int num) {
		this.num = num;
		etNumber.setText(String.valueOf(num));
		etNumber.setSelection(etNumber.getText().length());
		// The enabled state of the decrease controls is refreshed only here, not by the add or
		// decrease clicks.
		if (num > 1) {
			imgNumberReduce.setEnabled(true);
			llNumberDecrease.setEnabled(true);
		} else {
			imgNumberReduce.setEnabled(false);
			llNumberDecrease.setEnabled(false);
		}
	}
	

	public void setOnGetNumListener(OnGetNumListener onGetNumListener) {
		this.onGetNumListener = onGetNumListener;
	}

	public interface OnGetNumListener {
		public void onGetNum(int num);
	}

}
